/*
 * Reads and writes values in the app-private SharedPreferences file named config, opening it
 * afresh through the given Context on each call; onLoginSuccess writes the login record.
 */
package com.app.code.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.code.vo.DouyouUser;

public class SPUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and disk later, so a getString right after this already
        // sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void onLoginSuccess(Context context, String account, String password, String userId,
                                      DouyouUser user, boolean isThirdPartyLogin) {
        // Because one edit holds all four values, they are applied together.
        sp(context).edit()
                .putString("account", account)
                .putString("password", password)
                .putString("userId", userId)
                .putBoolean("isThirdPartyLogin", isThirdPartyLogin)
                .apply();
    }
}
