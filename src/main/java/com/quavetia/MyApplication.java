/*
 * Holds state for the whole process in public static fields that any activity can read or write;
 * WelcomeActivity, for example, sets the screen sizes here. attachBaseContext installs MultiDex
 * before onCreate runs. onCreate then publishes this instance through instance and
 * applicationContext, resets nowcount and is_Screen_OFF, and reads the device display metrics.
 */
package com.quavetia;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.sdk.android.oss.OSSClient;

import java.util.Date;

import org.cocos2dx.lua.AppActivity;

public class MyApplication extends Application {
	public static int  power = 100;
	/**
	 * Stays null until onCreate runs, so getInstance returns null if it is called earlier.
	 */
	public static MyApplication instance=null;
	private float density;
	public static String phone;
	public static String getGameCode;
	public static String compereId;
	public static String compereSex;
	public static String token;
	public static String userId;
	public static String bindCompereId;
	public static String nickName;
	public static String sex;
	public static String userAccount;
	public static String activityId;
	public static String inviteCode;
	public static String level;
	public static String photoUrl;
	public static int userCoinAmount;
	public static AppActivity gameActivity;
	public static WebActivity webActivity;
	public static View ly_record_voice;
	public static WebView webView;
	public static Date birthday;
	public static String cityId = "1";
	public static String city;
	public static String province;
	public static String town;
	public static String locatedCityId;
	public static String locatedCityName;
	public static String longitude;
	public static String latitude;
	public static long promoterId;
	public static String nowcount;
	public static int GAME_SCREEN_WIDTH;
	public static int GAME_SCREEN_HEIGHT;
	public static boolean is_Screen_OFF;
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	/**
	 * Written only by getDisplayInfo and never read in this class; these are separate from the
	 * static SCREEN_WIDTH and SCREEN_HEIGHT fields.
	 */
	private int screenWidth;
	private int screenHeight;
	private int screenDensityDpi;
	public static int nowEnterGame;
	public static int nowReloadGameId;
	public static boolean isInGame = false;
	public static int gamelevel = 0;
	public static int tableId  ;
	public static int extract;
	public static OSSClient ossClient ;
	public static String bucketName;
	public static Context applicationContext;
	public static String societyId ;
	public static String society ;
	public static int groupChip ;



	@Override
	public void onCreate() {
		super.onCreate();
		applicationContext=this;
		instance=this;
		nowcount = "";
		is_Screen_OFF = false;
		getDisplayInfo();
	}
	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext, so secondary dex files are loaded before onCreate or any
		// class inside them is used.
		MultiDex.install(this);
	}

	private void getDisplayInfo(){
		DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		screenDensityDpi = dm.densityDpi;
		density = dm.density;
	}
}
