package com.pelnotor.nicaifu.ui.modules.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.http.NCFResponse;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHMobileLoginActivity;
import com.pelnotor.nicaifu.ui.modules.login.control.SHVCodeActivity;
import com.pelnotor.nicaifu.ui.welcome.WelcomeActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import server.ApiServer;
import unnamed.AccountPrefs;
import unnamed.ApiClient;
import unnamed.AppInfoUtil;
import unnamed.LockPatternHelper;
import unnamed.PreferenceStore;
import unnamed.SettingsCache;
import unnamed.ToastHelper;
import unnamed.UserActionManager;
import unnamed.UserInfoManager;

/**
 * Drives the app's screens against the server replacement: the server's log stands for the phone
 * that receives the SMS codes; activities the app starts are brought up as Android would.
 */
public abstract class AppDriver {
    protected ApiServer server;
    private Path log;

    @Before
    public void startServer() throws IOException {
        log = Files.createTempFile("api-server", ".log");
        System.setProperty("server.log", log.toString());
        server = ApiServer.start();
        ApiClient.setServerUrl(server.url());
        AccountPrefs.guideEnabled = true;
        AccountPrefs.loggingOut = false;
        AccountPrefs.pendingLogout = false;
        UserActionManager.instance = null;
        UserInfoManager.instance = null;
        ToastHelper.instance = null;
        LockPatternHelper.patternShowing = false;
        LockPatternHelper.lastPatternTime = -1;
        NCFResponse.dialogShowing = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The first group of the latest log line matching the regex; the log is emptied after. */
    protected String fromLog(String regex) {
        Pattern pattern = Pattern.compile(regex);
        String[] found = new String[1];
        await(() -> {
            try {
                Matcher m = pattern.matcher(new String(Files.readAllBytes(log), StandardCharsets.UTF_8));
                while (m.find()) {
                    found[0] = m.group(1);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return found[0] != null;
        });
        try {
            Files.write(log, new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return found[0];
    }

    protected String smsCode(String mobile) {
        return fromLog("to " + mobile + ": your verification code is (\\d{6})");
    }

    /** The next intent by which the app started an activity of the type (the ones before it are passed over). */
    public static Intent started(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] intent = new Intent[1];
        await(() -> {
            for (Intent i = app.getNextStartedActivity(); i != null && intent[0] == null; i = app.getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    intent[0] = i;
                }
            }
            return intent[0] != null;
        });
        return intent[0];
    }

    /** Brings up the next activity of the type that the app started. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    public static <T extends Activity> T next(Class<T> type) {
        return start(type).get();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    public static void clickText(Activity activity, String text) {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** The program's start (launcher) as a returning user, consent given and guide seen: the main screen. */
    public static ActivityController<MainActivity> startApp() {
        returningUser();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        if (welcome.findViewById(R.id.layout_click).getVisibility() == View.VISIBLE) {
            click(welcome, R.id.layout_skip); // the splash ad of an earlier start
        }
        return start(MainActivity.class);
    }

    public static void returningUser() {
        PreferenceStore.putBoolean("isDialogShow", false);
        PreferenceStore.putInt("version", AppInfoUtil.getVersionCode());
    }

    /** The program's start, then the Mine tab. */
    public static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = startApp();
        clickText(main.get(), "我的");
        await(() -> main.get().findViewById(R.id.layout_un_login) != null && SettingsCache.getAppSwitch() != null);
        return main;
    }

    /** From the Mine tab: the login screen, the number, the SMS code. */
    protected void logIn(MainActivity main, String mobile) {
        click(main, R.id.layout_un_login);
        logIn(next(SHMobileLoginActivity.class), mobile);
    }

    /** On the login screen: the number, the SMS code. */
    protected void logIn(SHMobileLoginActivity login, String mobile) {
        type(login, R.id.edit_number, mobile);
        click(login, R.id.img_check);
        click(login, R.id.tv_get_code);
        SHVCodeActivity code = next(SHVCodeActivity.class);
        type(code, R.id.codeEditView, smsCode(mobile));
        await(() -> mobile.equals(AccountPrefs.getPhoneNumber()));
    }
}
