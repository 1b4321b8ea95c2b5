// Stand-in for the cocos2d-x engine's game activity (org.cocos2dx.lib): the engine, its GL view and the
// native Lua runtime are not here. It is a plain Activity; "GL thread" work runs at once on the caller's thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
