/*
 * Gives the test JVM one BackendServer, started lazily on a free loopback port over
 * stubs/backend/data, and tells the app its address through the system property backend.url; await
 * polls a condition while draining the Robolectric main looper.
 */
package testsupport;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The backend stand-in for tests: one server on loopback per test JVM, and waiting for async work. */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the server once and points the app at it. */
    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = new BackendServer(Paths.get("stubs/backend/data")).start(0);
        }
        // Set on every call, not only the first, so start() after unreachable() points the app
        // back at the live server.
        System.setProperty("backend.url", server.baseUrl());
        return server;
    }

    /** Points the app at a loopback port where nothing listens. */
    public static void unreachable() {
        System.setProperty("backend.url", "http://127.0.0.1:9/");
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any sleep, so one already true returns at once; each
        // later 20 ms round first runs the main looper's posted work.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
