/*
 * Read-only version record filled from the JSON keys versionCode, versionName and downloadUrl, the
 * keys HbiServer publishes.
 */
package com.app.library.model;

public class AppVersion {
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
