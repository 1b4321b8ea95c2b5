/*
 * Starts HbiServer with a published version, or with none, opens WelcomeActivity and checks where
 * it goes. When the version is not newer it goes to AppActivity; when it is newer it shows an
 * update dialog whose button starts an ACTION_VIEW download. With no version it retries three
 * seconds later, and that retry opens the game once the server is gone.
 */
package com.quavetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class VersionCheckTest extends WithHbiServer {

    /**
     * The arguments are versionCode, versionName and download address; with none, queryVersion's
     * data is null.
     */
    private WelcomeActivity welcome(String... version) throws Exception {
        serve(version);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void versionNotNewerOpensTheGame() throws Exception {
        // The test expects versionCode 1 not to be newer than the installed app.
        WelcomeActivity welcome = welcome("1", "1.0", "http://127.0.0.1/mssbb.apk");
        assertEquals(AppActivity.class.getName(), awaitStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void newerVersionIsShownWithItsDownload() throws Exception {
        WelcomeActivity welcome = welcome("2", "2.0", "http://127.0.0.1/mssbb-2.apk");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2.0", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent download = awaitStarted(welcome);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/mssbb-2.apk", download.getDataString());
        // The welcome screen stays open behind the download.
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void noVersionAsksAgainAfterThreeSecondsAndNoServerOpensTheGame() throws Exception {
        WelcomeActivity welcome = welcome();
        // Waits until the main looper holds a task due later, which is the delayed retry.
        await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        server.stop();
        // Advancing the clock 3 s runs the retry, whose request now fails because the server is
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AppActivity.class.getName(), awaitStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
