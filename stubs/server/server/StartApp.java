package server;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.welcome.GuideAct;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiClient;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): starts the server replacement,
 * points the app at it, launches the manifest's launcher activity under Robolectric and follows a
 * first launch (consent, guide, main screen and each of its tabs), printing each screen and its
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        ApiClient.setServerUrl(server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = launch(intent);
            settle(() -> false, 1500);
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (shown != null) {
                print("dialog", shown);
            }
            if (shown != null && find(shown, "同意") != null) {
                System.out.println("> tap 同意");
                click(shown, "同意");
            } else if (screen instanceof GuideAct) {
                System.out.println("> tap skip");
                ((GuideAct) screen).skipButton.performClick();
            } else if (screen instanceof MainActivity) {
                openTabs((MainActivity) screen);
            }
            intent = next(app);
        }
        server.stop();
    }

    /** Taps each bottom tab and prints the page it shows. */
    static void openTabs(MainActivity main) {
        for (int i = 0; i < main.bottomTab.getChildCount(); i++) {
            View tab = main.bottomTab.getChildAt(i);
            tab.performClick();
            settle(() -> false, 1000);
            Fragment page = main.getCurrentFragment();
            print("tab " + String.join("", texts(tab)) + ", " + page.getClass().getSimpleName(), page.getView());
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app starts, waiting up to 5 s for its background work. */
    static Intent next(Application app) {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static boolean settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown text view with this text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void print(String name, View root) {
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
    }
}
