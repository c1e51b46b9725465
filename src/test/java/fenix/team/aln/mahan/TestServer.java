package fenix.team.aln.mahan;

import fenix.team.aln.mahan.stub.FakeServer;

import java.io.IOException;

/**
 * The server stand-in shared by the tests. The app reads the server address once (component.ApiClient), and
 * Robolectric keeps one sandbox for all test classes, so one server serves them all; call get() before the app.
 */
public final class TestServer {
    private static FakeServer server;

    private TestServer() {}

    public static synchronized FakeServer get() {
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
