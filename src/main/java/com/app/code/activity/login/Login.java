/*
 * Signs a player in against an HTTP login endpoint and spreads the result through the app.
 * loginDouyou builds the form from the credentials plus profile values stored by SPUtil and posts
 * it. loginDouyouInThirdParty_WX wraps it with input checks and a callback that stores the token
 * and calls handleLogin to fill MyApplication's static fields and persist the login. The callback
 * then reports success or failure to the Lua side through LuaJavaBridgeTest and finishes the given
 * activity.
 */
package com.app.code.activity.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.code.activity.base.BaseActivity;
import com.app.code.util.Md5Util;
import com.app.code.util.SPUtil;
import com.app.code.view.PublicViews;
import com.app.code.vo.DouyouUser;
import com.app.library.http.FinalHttpClient;
import com.app.library.http.JsonResponse;
import com.cocos2dx.sample.LuaJavaBridgeTest.LuaJavaBridgeTest;
import com.quavetia.MyApplication;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Login {
	private static final String TAG = "Login";

	private Context context;
	private boolean isAutoLoagin = false;
	private static final int DELAY_TIME = 3000;
	private BaseActivity activity;

	/**
	 * Leaves activity null. Only the BaseActivity constructor sets it, and onLoginFail
	 * dereferences it.
	 */
	public Login(Context context) {
		this.context = context;
	}

	public Login(BaseActivity activity) {
		this.activity = activity;
		this.context = activity;
	}

	// 第3方登录斗鱼账号
    public void loginDouyouInThirdParty_WX(final String username, final String password, boolean isNeedMD5, final Activity activity) {
        // An empty or null username or password ends the flow at once: a toast shows, the activity
        // finishes, Lua hears of the failure, and no request is sent.
        if(TextUtils.isEmpty(username)){
            Toast.makeText(context, "平台用户不存在，登录失败", Toast.LENGTH_SHORT).show();
            activity.finish();
            LuaJavaBridgeTest.loginFail();
            return;
        }
        if(TextUtils.isEmpty(password)){
            Toast.makeText(context, "平台用户账号，登录失败", Toast.LENGTH_SHORT).show();
            activity.finish();
            LuaJavaBridgeTest.loginFail();
            return;
        }
        loginDouyou(username, password, isNeedMD5, activity, new FinalHttpClient.OnRequestListener() {
            @Override
            public void onFinish(JsonResponse response) {
                // The change-account dialog is hidden before the result is inspected, so it closes
                // on success and failure alike.
                PublicViews.HideChangeAccountDialog();
                if (response.isSuccess()) {
                    DouyouUser user = response.readObject(DouyouUser.class);
                    if(user == null){
                        Toast.makeText(context, "平台账号信息异常，登录失败", Toast.LENGTH_SHORT).show();
                        LuaJavaBridgeTest.loginFail();
                        activity.finish();
                        return;
                    }
                    // A null token is stored as an empty string, so UserToken is always a non-null
                    // string.
                    String token = "";
                    if (null != user.getToken()) {
                        token = user.getToken();
                    }
                    SPUtil.setString(context, "UserToken", token);
                    Login.handleLogin(username,password,user,true,activity);


                    LuaJavaBridgeTest.loginsuccess();
                } else {
                    Toast.makeText(context, "平台账号登录失败", Toast.LENGTH_SHORT).show();
                    LuaJavaBridgeTest.loginFail();
                }
                // Reached on success and on server failure. The null-user branch has already
                // finished the activity and returned.
                activity.finish();
            }
        });
    }

	//登录斗鱼账号
	public void loginDouyou(String username, String password,boolean isNeedMD5,Activity activity,FinalHttpClient.OnRequestListener onRequestListener) {
		Map<String, String> source = new HashMap<String, String>();
		source.put("phone", username);
		// With isNeedMD5 set, the server receives the MD5 digest of the password rather than the
		// text as passed.
		if (isNeedMD5){
			String md5pw = Md5Util.MD5(password);
			source.put("password", md5pw);
		} else {
			source.put("password", password);
		}

		String wxphoto = SPUtil.getString(activity,"wxphoto","");
		String wxnickname = SPUtil.getString(activity,"wxnickname","");
		// Profile values are read from keys saved earlier. When none are stored, photo and
		// nickname are sent empty and gender is sent as 2.
		String wxsex = SPUtil.getString(activity,"wxsex","2");
		source.put("photo",wxphoto);
		source.put("nickname",wxnickname);
		source.put("gender",wxsex);
		source.put("type", "P");
		source.put("device", "1");
		source.put("longitude", "0");
		source.put("latitude", "0");
		String url = "http://203.0.113.10:8080/hbiInterface/userLogin";
		// The reply goes to onRequestListener. This method returns nothing and does not inspect
		// the result.
		FinalHttpClient.getInstance().post(url,  source, onRequestListener);
	}


	/**
	 * Copies the server user into MyApplication's static session fields, turning the level into a
	 * string and reading the birthday number through Date(long) as milliseconds since the epoch.
	 * The login is then saved through SPUtil with the password exactly as passed in.
	 */
	public static void handleLogin(String username, String password, DouyouUser user, boolean isThirdPartyLogin, Context context){
		MyApplication.token = user.getToken();
		MyApplication.userId = user.getUserId();
		MyApplication.userAccount = username;
		MyApplication.userCoinAmount = user.getCoinAmount();
		MyApplication.nickName = user.getNickName();
		MyApplication.phone = user.getPhone();
		MyApplication.photoUrl = user.getPhotoUrl();
		MyApplication.province = user.getProvince();
		MyApplication.town = user.getTown();
		MyApplication.sex = user.getSex();
		MyApplication.level = String.valueOf(user.getLevel());
		MyApplication.society = user.getSociety();
		MyApplication.societyId = user.getSocietyId();
		MyApplication.birthday = new Date(user.getBirthday());
		MyApplication.bindCompereId = user.getBindCompereId();
		MyApplication.promoterId = user.getPromoterId();

		// set userId to SP
		SPUtil.onLoginSuccess(context,username,password,user.getUserId(),user,isThirdPartyLogin);
	}

	private void loginEMChat(String username, String password, final boolean isNeedMD5) {
		if (isNeedMD5) {
			Md5Util.MD5(password);
		}
	}

	/**
	 * Sleeps the calling thread for delayTime milliseconds when it is positive, then finishes the
	 * activity. An interrupt only prints the trace and cuts the wait short.
	 */
	private void onLoginFail(long delayTime){

		if (delayTime > 0) {
			try {
				Thread.sleep(delayTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		activity.defaultFinish();
	}

	private void onLoginSuccess() {
	}

	private void initializeContacts() {
	}

	private void handleLoginError(String message) {
	}
}
