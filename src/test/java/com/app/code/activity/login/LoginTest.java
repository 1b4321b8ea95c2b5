/*
 * Drives WeChat quick registration and third-party login against HbiServer and checks what the app
 * leaves behind. The checks cover the last Lua bridge call (read back from the log the bridge
 * writes), the latest toast, MyApplication's user fields and the config preferences. Each attempt
 * gets a fresh plain Activity and counts as done once that Activity is finishing.
 */
package com.app.code.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.code.util.SPUtil;
import com.quavetia.MyApplication;
import com.quavetia.WithHbiServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends WithHbiServer {
    private AppActivity game;

    @Before
    public void openGame() throws Exception {
        // The server publishes no version, and each test starts with no accounts.
        serve();
        // Building AppActivity sets MyApplication.gameActivity, which the Lua calls need.
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The asserts expect these WeChat profile values to reach MyApplication's nickName,
        // photoUrl and sex after login.
        SPUtil.setString(game, "wxphoto", "http://127.0.0.1/wx.png");
        SPUtil.setString(game, "wxnickname", "小明");
        SPUtil.setString(game, "wxsex", "1");
    }

    private static String lua() {
        List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge");
        // The bridge logs a call as name(value) with an empty value, so a success reads
        // loginsuccess(); null means no call since the last clear.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1).msg;
    }

    private Activity signIn() {
        // Clearing first keeps calls from earlier attempts out of lua().
        ShadowLog.clear();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private String loginWx(String openid) throws Exception {
        Activity signIn = signIn();
        new Register(game).thirdPartyQuickRegist_WX(Map.of("openid", openid), signIn);
        await(signIn::isFinishing);
        assertEquals("loginsuccess()", lua());
        return MyApplication.userId;
    }

    @Test
    public void wxQuickRegisterLogsTheAccountIn() throws Exception {
        // The first account gets phone 13800000000 and userId 10001, because HbiServer numbers
        // both by how many accounts it already holds.
        String first = loginWx("wx-1");
        assertEquals("13800000000", MyApplication.userAccount);
        assertEquals(MyApplication.token, SPUtil.getString(game, "UserToken", null));
        assertFalse(MyApplication.token.isEmpty());
        assertEquals("13800000000", SPUtil.getString(game, "account", null));
        assertEquals(first, SPUtil.getString(game, "userId", null));
        assertEquals("小明", MyApplication.nickName);
        assertEquals("http://127.0.0.1/wx.png", MyApplication.photoUrl);
        assertEquals("1", MyApplication.sex);
        // level is 1 because HbiServer's accounts start at level 1, held here as text.
        assertEquals("1", MyApplication.level);

        // A different openid makes a second account, 13800000001, while repeating wx-1 finds the
        // first account again, so its userId comes back.
        String second = loginWx("wx-2");
        assertNotEquals(first, second);
        assertEquals("13800000001", MyApplication.userAccount);
        assertEquals(first, loginWx("wx-1"));
    }

    @Test
    public void loginFailuresToastCloseAndTellLua() throws Exception {
        // Each row holds an account, a password and the expected toast.
        String[][] cases = {
                {"", "pw", "平台用户不存在，登录失败"},
                {"13800000000", "", "平台用户账号，登录失败"},
                {"13800000000", "wrong", "平台账号登录失败"}};
        // Registering wx-1 first creates 13800000000, so in the third row only the password is
        // wrong.
        loginWx("wx-1");
        for (String[] c : cases) {
            Activity signIn = signIn();
            new Login(game).loginDouyouInThirdParty_WX(c[0], c[1], true, signIn);
            await(signIn::isFinishing);
            assertTrue(signIn.isFinishing());
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals("loginFail()", lua());
        }
    }

    @Test
    public void refusedOrUnreadableAnswersTellLuaLoginFail() throws Exception {
        Activity signIn = signIn();
        // With no params, HbiServer refuses with success false.
        new Register(game).thirdPartyQuickRegist_WX(Map.of(), signIn);
        await(signIn::isFinishing);
        assertEquals("loginFail()", lua());

        // This second server answers every path with success true but data that is a bare string
        // where an object is expected.
        HttpServer odd = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        odd.createContext("/", exchange -> {
            byte[] answer = "{\"success\":true,\"data\":\"unreadable\"}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        odd.start();
        // Pointing hbi.server here reroutes the next requests; stopServer clears the property
        // afterward.
        System.setProperty("hbi.server", "http://127.0.0.1:" + odd.getAddress().getPort());
        try {
            signIn = signIn();
            new Register(game).thirdPartyQuickRegist_WX(Map.of("openid", "wx-1"), signIn);
            await(signIn::isFinishing);
            assertEquals("loginFail()", lua());

            signIn = signIn();
            new Login(game).loginDouyouInThirdParty_WX("13800000000", "pw", true, signIn);
            // Here the wait ends on the first Lua call rather than on the activity finishing.
            await(() -> lua() != null);
            assertEquals("平台账号信息异常，登录失败", ShadowToast.getTextOfLatestToast());
            assertEquals("loginFail()", lua());
        } finally {
            odd.stop(0);
        }
    }

    @Test
    public void quickRegisterAloneLogsInOrTellsLuaLoginFail() throws Exception {
        ShadowLog.clear();
        new Register(game).thirdPartyQuickRegist(Map.of("openid", "lua-1"));
        await(() -> lua() != null);
        assertEquals("loginsuccess()", lua());
        assertEquals("13800000000", MyApplication.userAccount);
        assertEquals(MyApplication.userId, SPUtil.getString(game, "userId", null));

        ShadowLog.clear();
        new Register(game).thirdPartyQuickRegist(Map.of());
        await(() -> lua() != null);
        assertEquals("loginFail()", lua());
    }
}
