/*
 * Keeps one app-wide dialog in a static field and dismisses it only while it is showing; the field
 * may be null.
 */
package com.app.code.view;

import android.app.Dialog;

public class PublicViews {
    public static Dialog changeAccountDialog;

    public static void HideChangeAccountDialog() {
        if (changeAccountDialog != null && changeAccountDialog.isShowing()) {
            changeAccountDialog.dismiss();
        }
    }
}
