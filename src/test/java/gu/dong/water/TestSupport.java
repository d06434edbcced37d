package gu.dong.water;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adconfig.AdConfigServer;
import gu.dong.water.activty.LauncherActivity;
import gu.dong.water.common.AppConfig;
import gu.dong.water.entity.ApiConfig;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Shared steps: the ad-config stand-in, the app's start, and waiting on the main looper.
 */
final class TestSupport {

    static final String PACKAGE = "com.jieya.zhiwu.asdguozhi.vivo";

    /** An ad config that turns ads on, for PACKAGE; extra fields override it. */
    static String config(String extra) {
        return "{\"" + PACKAGE + "\":{\"status\":1,\"adMode\":2,\"recordNumber\":\"R-1\",\"adAppId\":\"app-1\","
                + "\"splashCodeId\":\"splash-1\",\"videoCodeId\":\"video-1\",\"bannerCodeId\":\"banner-1\","
                + "\"feedCodeId\":\"feed-1\",\"umengId\":\"umeng-key-1\",\"bannerCodeId_600x150\":\"banner-2\"" + extra + "}}";
    }

    static AdConfigServer startServer(String configs) throws IOException {
        File file = File.createTempFile("configs", ".json");
        Files.write(file.toPath(), configs.getBytes(StandardCharsets.UTF_8));
        AdConfigServer server = new AdConfigServer(URI.create(ApiConfig.baseUrl).getPort(), file);
        server.start();
        return server;
    }

    /** AppConfig as the app has it before any config arrives. */
    static void resetConfig() {
        AppConfig.skipAds = false;
        AppConfig.adMode = 0;
        AppConfig.splashAdEnabled = true;
        AppConfig.videoAdEnabled = true;
        AppConfig.recordNumber = "";
        AppConfig.setSplashCodeId(null);
    }

    /** Runs the main looper, its clock and the network until done holds, or fails. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** Waits until launcher starts its next screen, and opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main screen as LauncherActivity leaves it when ads are off. */
    static MainActivity mainWithoutAds() {
        resetConfig();
        AppConfig.skipAds = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type + " not shown");
    }

    /** Taps view as a user does, then lets the main looper run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on view, for views that read touches rather than clicks. */
    static void touch(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Every view of type under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
