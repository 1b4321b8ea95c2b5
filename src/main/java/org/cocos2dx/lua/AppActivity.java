/*
 * Game activity that registers itself as MyApplication.gameActivity once it is created, so later
 * Lua bridge calls run on it.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.quavetia.MyApplication;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.gameActivity = this;
    }
}
