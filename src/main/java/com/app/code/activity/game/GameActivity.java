/*
 * Holds the state of a game screen with a live video area. onCreate keeps the screen on, inflates
 * the layout and creates a manager for embedded activities. A Handler acts as a small state
 * machine for a streaming session: stream commands arrive as message codes, and the handler flips
 * isConnecting, isSessionStarted, isSessionReady and needRestartAfterStopped. Some commands post
 * follow-up codes back to the same handler, so each transition completes on a later pass through
 * the message queue.
 */
package com.app.code.activity.game;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.code.activity.base.BaseActivity;
import com.quavetia.mssbb.R;

import java.util.Timer;

public class GameActivity extends BaseActivity {
    private RelativeLayout game_rl, live_rl, btn_container_rl, live_container_rl, base_rl;
    private ImageView live_zoom_bt, live_close_bt;
    private SurfaceView live_sfv;
    protected LocalActivityManager mLocalActivityManager;
    private static final String TAG = "GameActivity";
    /**
     * Message codes for the handler. Only codes 0 through 6 have cases in the switch, so codes 7
     * to 9 reach the base handleMessage alone.
     */
    private static final int EVENT_RECORDER_CONNECTING = 0;
    private static final int EVENT_RECORDER_STARTED = 1;
    private static final int EVENT_RECORDER_STOPPED = 2;
    private static final int EVENT_SESSION_PREPARED = 3;
    private static final int EVENT_RESTART_STREAMING = 4;
    private static final int EVENT_RECONNECT_SERVER = 5;
    private static final int EVENT_STOP_STREAMING = 6;
    private static final int EVENT_SHOW_TOAST_MESSAGE = 7;
    private static final int EVENT_RESIZE_CAMERA_PREVIEW = 8;
    private static final int EVENT_START_LIVE = 9;
    private Timer hideLiveBtnTimer;
    private boolean isLiveZoomed, isLiveBtnShowed;
    private double widthRadio, heightRadio;
    private boolean isLiveBtnHideInterrupt, isLiving;
    private boolean isPlaying;
    private String playAddress;
    private String streamAddress;
    private String decodeType = null;
    private boolean isSessionReady = false;
    private boolean isSessionStarted = false;
    private boolean isConnecting = false;
    private boolean needRestartAfterStopped = false;
    private int mWeakConnectionHintCount = 0;

    private int mVideoWidth = 640;
    private int mVideoHeight = 480;
    private int mFrameRate = 15;
    /**
     * 400 * 1024 gives 409600 bits per second.
     */
    private int mBitrate = 400 * 1024; // 400kbps

    private int baseLiveWidth = 960;
    private int baseLiveHeight = 540;
    private int preLiveWidth = 273;
    private int preLiveHeight = 228;
    private int preLiveMarginLeft = 338;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * every case runs one at a time there. The session flags are read and written only inside this
     * handler.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EVENT_RECORDER_CONNECTING:
                    isConnecting = true;
                    break;

                case EVENT_RECORDER_STARTED:
                    Log.i(TAG, "Starting Streaming succeeded!");
                    isSessionStarted = true;
                    needRestartAfterStopped = false;
                    isConnecting = false;
                    break;

                case EVENT_RECORDER_STOPPED:
                    Log.i(TAG, "Stopping Streaming succeeded!");
                    isSessionStarted = false;
                    needRestartAfterStopped = false;
                    isConnecting = false;
                    break;

                case EVENT_SESSION_PREPARED:
                    isSessionReady = true;
                    break;

                case EVENT_RESTART_STREAMING:
                    // Ignored while a connect is in progress, so repeated restart requests
                    // collapse into one. On acceptance isConnecting is set here, and the
                    // CONNECTING message posted below sets it again on a later turn.
                    if (!isConnecting) {
                        Log.i(TAG, "Restarting session...");
                        isConnecting = true;
                        needRestartAfterStopped = true;
                        if (isSessionReady) {

                        }
                        handler.sendEmptyMessage(EVENT_RECORDER_CONNECTING);
                    }
                    break;

                // Unlike restart and stop, this case has no isConnecting guard, so each request
                // posts another CONNECTING message.
                case EVENT_RECONNECT_SERVER:
                    Log.i(TAG, "Reconnecting to server...");
                    if (isSessionReady) {

                    };
                    handler.sendEmptyMessage(EVENT_RECORDER_CONNECTING);
                    break;

                case EVENT_STOP_STREAMING:
                    // Stop is skipped while connecting. Otherwise the posted STOPPED message
                    // clears isSessionStarted, needRestartAfterStopped and isConnecting together.
                    if (!isConnecting) {
                        Log.i(TAG, "Stopping current session...");
                        if (isSessionReady) {

                        }
                        handler.sendEmptyMessage(EVENT_RECORDER_STOPPED);
                    }
                    break;
            }

            super.handleMessage(msg);
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_game);

        // With singleMode true, at most one embedded activity is kept resumed at a time.
        // dispatchCreate then passes the saved state on to the embedded activities.
        mLocalActivityManager = new LocalActivityManager(this, true);
        mLocalActivityManager.dispatchCreate(savedInstanceState);

        // Runs after setContentView, so any view lookup finds the inflated layout.
        initView();


    }

    private void initView() {
    }

}
