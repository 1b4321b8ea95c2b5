// Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua runtime here, so a call into a Lua
// global function is written to the log (tag Cocos2dxLuaJavaBridge) instead of being run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + "(" + value + ")");
        return 0;
    }
}
