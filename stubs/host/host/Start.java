// The start, standing in for an Android device: it starts the stand-in server HbiServer on a loopback port
// (publishing the version its arguments give: versionCode versionName downloadUrl, or none), points the app at
// it (setting hbi.server), and runs the app under Robolectric as Android would: the Application, then the
// launcher activity that the manifest names, then each activity the app starts. It prints each activity that
// opens or finishes and each dialog shown, until nothing has happened for 5 seconds.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class Start {

    public static void main(String[] args) throws Exception {
        HbiServer server = new HbiServer(args);
        System.setProperty("hbi.server", "http://127.0.0.1:" + server.port());
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Device {

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            List<Activity> open = new ArrayList<>();
            AlertDialog shown = null;
            long quietSince = System.currentTimeMillis();
            while (System.currentTimeMillis() - quietSince < 5000) {
                if (intent != null) {
                    if (intent.getComponent() == null) {
                        System.out.println("asks Android to open: " + intent.getAction() + " " + intent.getDataString());
                    } else {
                        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                        System.out.println("opened: " + cls.getName());
                        open.add(Robolectric.buildActivity(cls, intent).setup().get());
                    }
                    quietSince = System.currentTimeMillis();
                }
                for (Activity activity : new ArrayList<>(open)) {
                    if (activity.isFinishing()) {
                        System.out.println("finished: " + activity.getClass().getName());
                        open.remove(activity);
                    }
                }
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    quietSince = System.currentTimeMillis();
                    System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
                            + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }
}
