/*
 * Caches text files from the app's assets in a static map keyed by file name, and shows a cached
 * text in an alert dialog. initAssets must have succeeded for a name before showUserPrivate is
 * called with it, or the dialog opens with no message.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {

    //assets文件名 -> 文本
    private static final Map<String, String> assetTexts = new HashMap<>();

    //读取assets中的文本
    public static void initAssets(Context context, String fileName) {
        // Reads in 4 KB chunks until read returns -1, and decodes as UTF-8 only once all bytes are
        // in, so a multi-byte character split across two chunks still decodes whole; a second read
        // of the same name replaces the stored text.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            assetTexts.put(fileName, out.toString("UTF-8"));
        } catch (IOException e) {
            // A missing or unreadable asset is only logged; any text stored earlier under that
            // name stays.
            Log.e("UserUtils", "initAssets: " + fileName, e);
        }
    }

    //弹窗显示已读取的文本
    public static void showUserPrivate(Activity activity, String fileName, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(assetTexts.get(fileName))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
