/*
 * Logs an error line; a null message is written as the text null.
 */
package com.app.code.util;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
