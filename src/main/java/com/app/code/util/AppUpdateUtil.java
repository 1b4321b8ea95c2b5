/*
 * Compares the versionCode a server reports in an AppVersion with the installed app's versionCode.
 * Only when the server's code is higher does it show a dialog whose download button opens the
 * download address through an ACTION_VIEW intent.
 */
package com.app.code.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.app.library.model.AppVersion;

public class AppUpdateUtil {

    /** Shows the user the newer version, if it is newer than the app's own; returns whether it is. */
    public static boolean compareVersion(final Activity activity, final AppVersion version) {
        int current;
        try {
            current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package counts as version 0, so any positive server versionCode is then
            // newer.
            current = 0;
        }
        // Equal codes are not newer: server 3 against installed 3 returns false and shows no
        // dialog.
        if (version.getVersionCode() <= current) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(version.getVersionName())
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
                    }
                })
                .show();
        return true;
    }
}
