/*
 * Returns the external storage directory's path on each call; nothing is created or checked.
 */
package com.zalvonix.jingle.app.util;

import android.os.Environment;

/**
 * Where the app keeps its files: the root of the external storage.
 */
public class StoragePathHelper {

	public String getRootPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}
}
