/*
 * Loads a file from the app's assets into a String by copying its bytes into memory in 1 KB chunks
 * and decoding them with the platform default charset. Returns null when the asset cannot be
 * opened or read, after printing the stack trace.
 */
package com.zalvonix.jingle.app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

    public static String readAssetAsString(Context context, String assetPath) {
        String str = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(assetPath);
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Loops until read returns -1 at end of stream, and each chunk writes only the
                // count bytes actually read.
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count == -1)
                        break;
                    baos.write(buffer, 0, count);
                }
                // Closed here on success. The finally block closes it again, which also covers the
                // failure paths.
                inputStream.close();
                baos.close();
                str = new String(baos.toByteArray());
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }
}
