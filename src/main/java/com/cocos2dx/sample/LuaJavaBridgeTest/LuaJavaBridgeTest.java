/*
 * Tells the game's Lua code about login results by calling a Lua global function with an empty
 * string, queued on the GL thread of MyApplication.gameActivity. AppActivity.onCreate sets that
 * field, so an AppActivity must have been created first.
 */
package com.cocos2dx.sample.LuaJavaBridgeTest;

import com.quavetia.MyApplication;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class LuaJavaBridgeTest {

    public static void loginFail() {
        callLua("loginFail");
    }

    public static void loginsuccess() {
        callLua("loginsuccess");
    }

    private static void callLua(final String function) {
        MyApplication.gameActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, "");
            }
        });
    }
}
