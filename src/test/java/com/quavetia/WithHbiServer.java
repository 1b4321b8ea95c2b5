package com.quavetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import host.HbiServer;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the app's tests against the stand-in server, on a loopback port that hbi.server names. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithHbiServer {
    protected HbiServer server;

    protected void serve(String... version) throws IOException {
        server = new HbiServer(version);
        System.setProperty("hbi.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("hbi.server");
    }

    /** Lets the main thread run what the background posts to it, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
