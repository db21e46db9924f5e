/*
 * Drives an in-app update. showUpdateDialog builds a message comparing the installed version name
 * with the offered VersionBean.Version and shows an UpdateDialog that receives this updater.
 * showDownloadDialog shows a DownDialog and starts a background thread running DownloadTask, and
 * installApk opens the package installer on the downloaded file and finishes the activity.
 * DownloadTask and ProgressHandler both receive this object and share its progress, cancelled flag
 * and dialog fields. The context passed in must be an Activity, because getActivity casts it.
 */
package com.zalvonix.jingle.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.dialog.DownDialog;
import com.zalvonix.jingle.app.dialog.UpdateDialog;
import com.zalvonix.jingle.app.entity.VersionBean;
import com.zalvonix.jingle.app.version.VersionUtils;

import java.io.File;

@SuppressLint("HandlerLeak")
public class AppUpdater {
	VersionBean.Version version;
	/**
	 * Download state that DownloadTask and ProgressHandler read and write through their reference
	 * to this updater.
	 */
	int progress;
	DownDialog downloadDialog;
	boolean cancelled = false;
	BaseApplication app;
	@SuppressLint("HandlerLeak")
	Handler handler = new ProgressHandler(this);

	Context context;

	@SuppressLint("WorldReadableFiles")
	public AppUpdater(VersionBean.Version version, Context context) {
		this.context = context;
		this.version = version;
		// The cast requires the application object to be a BaseApplication, otherwise construction
		// throws ClassCastException.
		app = (BaseApplication) context.getApplicationContext();
	}

	private Thread downloadThread;

	private void startDownloadThread() {
		// Each call creates a new Thread around the single downloadTask instance built when the
		// field was initialized.
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}

	private Runnable downloadTask = new DownloadTask(this);

	final void installApk() {
		File apkFile = new File(getApkFilePath());
		// Does nothing when no APK exists yet at getApkFilePath.
		if (!apkFile.exists()) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		// Finishes the calling activity once the installer has been started.
		getActivity().finish();
	}

	public void showUpdateDialog() {
		StringBuffer sb = new StringBuffer();
		sb.append("当前版本").append(VersionUtils.getVersionName(context))
				.append("\n");
		sb.append("新版本").append(version.getVer_name()).append("\n");
		sb.append("\n");
		sb.append("更新说明").append("\n");
		sb.append(version.getVer_info());
		UpdateDialog dialog = new UpdateDialog(getActivity(), this);
		dialog.setTitle(getActivity().getApplication().getString(
				R.string.classupdate_new_version_title));
		dialog.setMessages(sb.toString());
		dialog.show();
	}

	public void showDownloadDialog() {
		downloadDialog = new DownDialog(getActivity());
		downloadDialog.setTitle(getActivity().getApplication().getString(
				R.string.classupdate_new_version_downing));
		downloadDialog.show();
		startDownloadThread();
	}

	/**
	 * Creates the download directory on first use. The result is the StoragePathHelper root plus
	 * the fixed directory and file name, for example root + "/WanShiDingDang/app/linetoy.apk".
	 */
	public String getApkFilePath() {
		String filePath = getDownloadDirectory();
		File filePathFile = new File(filePath);
		if (!filePathFile.exists()) {
			filePathFile.mkdirs();
		}
		String apkFileName = "linetoy.apk";
		return filePath + apkFileName;
	}

	public String getDownloadDirectory() {
		String directoryName = "/WanShiDingDang/app/";
		StoragePathHelper storageHelper = getStorageHelper();
		String root = storageHelper.getRootPath();
		return root + directoryName;
	}

	public StoragePathHelper getStorageHelper() {
		return new StoragePathHelper();
	}

	public Activity getActivity() {
		return (Activity) context;
	}
}
