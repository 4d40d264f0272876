package com.galvefen.mobile.guiyangzhurencai;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;
import com.galvefen.mobile.guiyangzhurencai.activity.login.SplashActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.WelcomeGuideActivity;
import com.galvefen.mobile.guiyangzhurencai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the app as a phone does, from the manifest's application
 * and launcher activity, following each activity it starts (through the first-run guide) until
 * MainActivity2 shows its home tab; prints the screen's visible texts and saves target/start-screen.png.
 * Then launches once more with the state the first launch saved: the guide is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's permission checks pass and the launch chain doesn't stop
        // at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ends only once MainActivity2 is up. Each step waits at most 15 s in TestServer.next, so
        // a chain that never reaches it fails with a timeout instead of looping.
        while (!(current instanceof MainActivity2)) {
            final Activity shown = current;
            if (shown instanceof WelcomeGuideActivity) {
                ViewPager pager = shown.findViewById(R.id.vp_guide);
                // Jumps to the last page without animation. The login button is only looked up
                // after idling, because it may exist only once that page is shown.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                TestServer.idleUntil(() -> shown.findViewById(R.id.btn_login) != null);
                shown.findViewById(R.id.btn_login).performClick();
            }
            current = TestServer.next(shown);
            System.out.println("started: " + current.getClass().getName());
        }
        final Activity main = current;
        // the home tab's requests land
        long end = System.currentTimeMillis() + 3000;
        // Keeps the looper running for 3 s so the home tab's responses are applied before the
        // texts and screenshot. That is well under idleUntil's 15 s limit.
        TestServer.idleUntil(() -> System.currentTimeMillis() > end);
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        System.out.println(TestServer.texts(main));
        // The decor view must already be laid out. createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist under the working directory, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== second launch ==");
        // Drains every intent still queued on the application, so next() sees only what the new
        // SplashActivity starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the first launch started over the home tab (the launch ad) is behind us
        }
        // Nothing is asserted here; the class started after the second splash is only printed.
        Activity again = TestServer.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        System.out.println("started: " + again.getClass().getName());
    }
}
