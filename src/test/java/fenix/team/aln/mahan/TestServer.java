/*
 * Keeps one FakeServer for the whole test JVM, started on the first get() and published through
 * the mahan.server system property, which the app reads as its server address. Every get() also
 * sets ButterKnife's click-debouncing flag back to enabled.
 */
package fenix.team.aln.mahan;

import fenix.team.aln.mahan.stub.FakeServer;

import java.io.IOException;

/**
 * The server stand-in shared by the tests. The app reads the server address once (component.ApiClient), and
 * Robolectric keeps one sandbox for all test classes, so one server serves them all; call get() before the app.
 * It also re-enables ButterKnife's clicks: its debouncing flag is static and waits for a main-looper post that
 * Robolectric's reset between tests can drop, which would leave every later click ignored.
 */
public final class TestServer {
    private static FakeServer server;

    private TestServer() {}

    public static synchronized FakeServer get() {
        try {
            // Runs on every call, not only the first, so each test starts with clicks enabled; a
            // missing field fails the test with an AssertionError.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The method is synchronized, so concurrent first calls cannot start two servers; start
        // returns the address that goes into mahan.server.
        if (server == null) {
            server = new FakeServer();
            try {
                System.setProperty("mahan.server", server.start());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return server;
    }
}
