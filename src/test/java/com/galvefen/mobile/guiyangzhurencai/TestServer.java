package com.galvefen.mobile.guiyangzhurencai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;

import org.robolectric.Robolectric;
import org.xutils.common.Callback;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stub.server.GyrcServer;

/**
 * Starts the backend stand-in (stubs/server) once, on a free port of this machine, with the shared
 * seed file, and points the app at it; lets the app's requests land on the main looper.
 */
public final class TestServer {
    /**
     * 0 means not started yet. Once set, later calls reuse the running server.
     */
    private static int port;

    /**
     * Synchronized so two callers can't both see port 0 and start two servers.
     */
    public static synchronized int start() throws Exception {
        // the requests an earlier test left running must not answer into this one
        for (Callback.Cancelable request : NetUtil.cancelableList) {
            request.cancel();
        }
        if (port == 0) {
            // Port 0 lets the server pick a free port; the port it returns is the one used from
            // then on.
            port = GyrcServer.start(0, "stubs/server/seed.json");
            // Set only after the server is up, so the app's first request already has a port to
            // reach.
            System.setProperty("gyrc.server", "http://127.0.0.1:" + port);
        }
        return port;
    }

    /** Waits until the app starts another activity (the next in the order started), then creates, starts and resumes it, as the system does. */
    public static Activity next(Activity from) throws Exception {
        // Peeks first because getNextStartedActivity removes the intent. It is taken only once it
        // exists.
        idleUntil(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // Only explicit intents can be followed: the intent must name a component class.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until done holds, 15 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before any idling, so one that already holds returns at once.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // On timeout, prints every thread's stack to show where a request or the app is
                // stuck.
                for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                    System.err.println("THREAD " + t.getKey().getName() + " " + t.getKey().getState());
                    for (StackTraceElement e : t.getValue()) System.err.println("    at " + e);
                }
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            // The pause gives request threads time to post their answers before the next idle.
            Thread.sleep(20);
        }
    }

    /** The texts the user sees in the activity's window, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree, whatever its
        // children's own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts add no line. The order is depth-first, with children in index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
