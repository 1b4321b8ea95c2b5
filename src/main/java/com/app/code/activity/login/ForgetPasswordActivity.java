/*
 * Sets up a screen whose creation only records itself in the inherited mcontext field after the
 * base setup.
 */
package com.app.code.activity.login;

import android.os.Bundle;

import com.app.code.activity.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();

    }
    private void initData() {
        mcontext = this;

    }
}
