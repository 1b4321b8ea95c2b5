/*
 * An activity that adds nothing to the platform Activity class.
 */
package com.quavetia;

import android.app.Activity;

public class WebActivity extends Activity {
}
