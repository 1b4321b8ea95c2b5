/*
 * Launch screen that hides the navigation bar, stores fixed screen sizes in MyApplication, then
 * posts a version query. It opens AppActivity and finishes when the request fails or no newer
 * version is found. It retries every three seconds when the response has no version object, and it
 * stays open when compareVersion reports a newer version.
 */
package com.quavetia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.code.util.AppUpdateUtil;
import com.app.library.http.FinalHttpClient;
import com.app.library.http.JsonResponse;
import com.app.library.model.AppVersion;
import com.quavetia.mssbb.R;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;

public class WelcomeActivity extends Activity {
	private ImageView iv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Sticky immersive mode lets a swipe show the navigation bar for a moment, after which it
		// hides again.
		params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		window.setAttributes(params);

		// Fixed at 1280 by 1920 whatever the real display is, and copied into the GAME_ fields.
		MyApplication.SCREEN_WIDTH = 1280;
		MyApplication.SCREEN_HEIGHT = 1920;
		MyApplication.GAME_SCREEN_WIDTH = MyApplication.SCREEN_WIDTH;
		MyApplication.GAME_SCREEN_HEIGHT = MyApplication.SCREEN_HEIGHT;
		CheckVersion(WelcomeActivity.this);
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations removes the transition when this screen closes.
		overridePendingTransition(0,0);
	}

	public void CheckVersion(Activity activity){
		Map<String, String> params = new HashMap();
		params.put("type", "1");
		params.put("applicationType", "4");
		params.put("interfaceType", "J");
		FinalHttpClient.getInstance().post("http://203.0.113.10:8080/hbiInterface/version/queryVersion", params,new FinalHttpClient.OnRequestListener() {
			@Override
			public void onFinish(JsonResponse response) {
				// Stops a late callback from starting activities or scheduling retries after the
				// screen has closed.
				if (isFinishing() || isDestroyed()) {
					return;
				}
				if (response.isSuccess()) {
					AppVersion version = response.readObject(AppVersion.class);
					if(version == null){
						// There is no retry limit: each null version schedules another query 3000
						// ms later, and each retry checks isFinishing again.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								CheckVersion(WelcomeActivity.this);
							}
						}, 3000);
					}else {
						// When this returns true, nothing more happens in this class and the
						// welcome screen stays open.
						boolean hasNew = AppUpdateUtil.compareVersion(activity,version);
						if (!hasNew) {
							startActivity(new Intent(WelcomeActivity.this,AppActivity.class));
							finish();
						}
					}
				} else {
					startActivity(new Intent(WelcomeActivity.this,AppActivity.class));
					finish();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
