package com.galvefen.mobile.guiyangzhurencai;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stub.server.GyrcServer;

/**
 * Starts the backend stand-in (stubs/server) once, on a free port of this machine, with the shared
 * seed file, and points the app at it; lets the app's requests land on the main looper.
 */
public final class TestServer {
    private static int port;

    public static synchronized int start() throws Exception {
        if (port == 0) {
            port = GyrcServer.start(0, "stubs/server/seed.json");
            System.setProperty("gyrc.server", "http://127.0.0.1:" + port);
        }
        return port;
    }

    /** Runs the main looper until done holds, 15 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
