/*
 * Downloads the APK at owner.version's URL to owner.getApkFilePath(), creating the download
 * directory first; it runs as a Runnable, off the handler's thread. It updates owner.progress as a
 * percentage and signals owner.handler. Message 1 follows each read, 2 marks the end of the
 * stream, and 3 reports a bad URL or an I/O error. Setting owner.cancelled stops the loop after
 * the current chunk.
 */
package com.zalvonix.jingle.app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
    final AppUpdater owner;

    DownloadTask(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(owner.version.getUrl());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            File file = new File(owner.getDownloadDirectory());
            if (!file.exists()) {
                file.mkdirs();
            }

            File apkFile = new File(owner.getApkFilePath());
            FileOutputStream fos = new FileOutputStream(apkFile);
            int count = 0;
            byte[] buf = new byte[1024];

            do {
                int numread = is.read(buf);
                // read returns -1 at end of stream, and Math.max keeps count from decreasing. For
                // example, 512 of 2048 bytes gives a progress of 25.
                count += Math.max(numread, 0);
                owner.progress = (int) (((float) count / (float) length) * 100.0F);
                owner.handler.sendEmptyMessage(1);
                // Message 2 is posted only at the real end of the stream, and ProgressHandler
                // turns it into installApk. A cancelled download never posts it.
                if (numread <= 0) {
                    owner.handler.sendEmptyMessage(2);
                    break;
                }

                fos.write(buf, 0, numread);
            } while (!owner.cancelled);

            fos.close();
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            owner.handler.sendEmptyMessage(3);
        } catch (IOException e) {
            e.printStackTrace();
            owner.handler.sendEmptyMessage(3);
        }

    }
}
