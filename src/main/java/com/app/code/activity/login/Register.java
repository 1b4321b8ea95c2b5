/*
 * Runs a quick registration that yields login credentials, then signs in with them. Both methods
 * post the same form to the quickRegister endpoint. The reply data must be JSON with non-empty
 * phone and password, which are saved as the account name and passed to Login with MD5 hashing on.
 * thirdPartyQuickRegist handles the login reply itself and only notifies the Lua side, while
 * thirdPartyQuickRegist_WX hands off to loginDouyouInThirdParty_WX and finishes the given activity
 * on every failure it sees.
 */
package com.app.code.activity.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.code.activity.base.BaseActivity;
import com.app.code.util.Logger;
import com.app.code.util.SPUtil;
import com.app.code.vo.DouyouUser;
import com.app.library.http.FinalHttpClient;
import com.app.library.http.JsonResponse;
import com.cocos2dx.sample.LuaJavaBridgeTest.LuaJavaBridgeTest;
import com.quavetia.MyApplication;

import java.util.Map;

import org.json.JSONObject;

public class Register {
	private static final String TAG = "Register";

	private Context context;
	private BaseActivity activity;

	public Register(BaseActivity activity) {
		this.activity = activity;
		this.context = activity;
	}

	/**
	 * Leaves activity null. Both methods here use only context and their own parameters.
	 */
	public Register(Context context) {
		this.context = context;
	}

	public void thirdPartyQuickRegist(Map<String, String> source) {
        String url = "http://203.0.113.10:8080/hbiInterface/playerUser/quickRegister";
        FinalHttpClient.getInstance().post(url,  source, new FinalHttpClient.OnRequestListener() {
            @Override
            public void onFinish(JsonResponse response) {
				if(response.isSuccess()){
					try {
						// getString throws when a key is absent, and that lands in the catch below
						// as a login failure. Data that is not a JSON object fails the same way.
						JSONObject json = new JSONObject(response.getData());
						String phone = json.getString("phone");
						String password = json.getString("password");

						if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password))
						{
							MyApplication.userAccount = phone;
							// The server-issued password is hashed with MD5 before sending, while
							// handleLogin below receives it as issued. MyApplication.gameActivity
							// supplies the stored profile values for the form.
							new Login(context).loginDouyou(phone, password, true, MyApplication.gameActivity, new FinalHttpClient.OnRequestListener() {
								@Override
								public void onFinish(JsonResponse response) {
									// A failed reply and an unreadable user both count as failure.
									DouyouUser user = response.isSuccess() ? response.readObject(DouyouUser.class) : null;
									if (user == null) {
										LuaJavaBridgeTest.loginFail();
										return;
									}
									SPUtil.setString(context, "UserToken", null != user.getToken() ? user.getToken() : "");
									Login.handleLogin(phone, password, user, true, context);
									LuaJavaBridgeTest.loginsuccess();
								}
							});
						}
						else
						{
							LuaJavaBridgeTest.loginFail();
						}

					} catch (Exception e) {
						Logger.e(TAG, e.getLocalizedMessage());
						LuaJavaBridgeTest.loginFail();
					}
				}else{
					Logger.e(TAG, response.getError());
					LuaJavaBridgeTest.loginFail();
				}
            }
        });
	}

	public void thirdPartyQuickRegist_WX(Map<String, String> source, final Activity activity) {
        String url = "http://203.0.113.10:8080/hbiInterface/playerUser/quickRegister";
        FinalHttpClient.getInstance().post(url,  source, new FinalHttpClient.OnRequestListener() {
            @Override
            public void onFinish(JsonResponse response) {
				if(response.isSuccess()){
					try {
						JSONObject json = new JSONObject(response.getData());
						String phone = json.getString("phone");
						String password = json.getString("password");

						if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password))
						{
							MyApplication.userAccount = phone;
							// Toasts inside the login use gameActivity as their context, while
							// finish calls go to the activity passed in here.
							Login login = new Login(MyApplication.gameActivity);
							login.loginDouyouInThirdParty_WX(phone, password, true, activity);
						}
						else
						{
							Toast.makeText(context, "平台账号信息解析异常2", Toast.LENGTH_SHORT).show();
							LuaJavaBridgeTest.loginFail();
							activity.finish();
						}

					} catch (Exception e) {
						Logger.e(TAG, e.getLocalizedMessage());
						LuaJavaBridgeTest.loginFail();
						activity.finish();
					}
				}else{
					Logger.e(TAG, response.getError());
					LuaJavaBridgeTest.loginFail();
					activity.finish();
				}
            }
        });
	}
}
