/*
 * Checks the app's wiring under Robolectric: the Application registers itself in MyApplication's
 * statics, and the manifest's launcher is WelcomeActivity. It also checks that activities come up
 * in the expected state and that GroupBureauInfo survives a Parcel round trip with the fields the
 * test fills intact.
 */
package com.quavetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.code.activity.game.GameActivity;
import com.app.code.activity.login.ForgetPasswordActivity;
import com.app.code.vo.GroupBureauInfo;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsWithItsApplicationAndWelcomeAsLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, MyApplication.applicationContext);
        // getLaunchIntentForPackage reads the launcher entry from the manifest.
        assertEquals(WelcomeActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void gameActivityBecomesTheApplicationsGame() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(game, MyApplication.gameActivity);
    }

    @Test
    public void liveScreenKeepsTheScreenOnWithItsLayout() {
        GameActivity live = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Masking with FLAG_KEEP_SCREEN_ON tests just that bit among the window flags.
        assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // Exactly one child under the content frame means one layout was set.
        assertEquals(1, ((ViewGroup) live.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void forgetPasswordOpens() {
        assertFalse(Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get().isFinishing());
    }

    @Test
    public void groupBureauInfoComesBackWholeFromAParcel() throws Exception {
        GroupBureauInfo info = new GroupBureauInfo();
        // Each String field gets its own name and each int gets 1, 2, 3 and so on. Each long gets
        // n times 10^10, which is beyond the int range. A field written or read with the wrong
        // width or in the wrong order therefore shows up, while fields of other types keep their
        // defaults.
        int n = 1;
        for (Field f : GroupBureauInfo.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (f.getType() == String.class) {
                f.set(info, f.getName());
            } else if (f.getType() == int.class) {
                f.setInt(info, n++);
            } else if (f.getType() == long.class) {
                f.setLong(info, n++ * 10_000_000_000L);
            }
        }
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Reading must start from the beginning, where the write started.
        parcel.setDataPosition(0);
        Gson gson = new Gson();
        // Comparing the Gson JSON checks field by field without relying on an equals method.
        assertEquals(gson.toJson(info), gson.toJson(GroupBureauInfo.CREATOR.createFromParcel(parcel)));
    }
}
