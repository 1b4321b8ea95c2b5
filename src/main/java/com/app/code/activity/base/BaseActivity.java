/*
 * Activity base that gives subclasses a context field and a finish shortcut.
 */
package com.app.code.activity.base;

import android.app.Activity;
import android.content.Context;

public class BaseActivity extends Activity {
    protected Context mcontext;

    public void defaultFinish() {
        finish();
    }
}
