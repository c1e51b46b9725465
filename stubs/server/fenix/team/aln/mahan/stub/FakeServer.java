// Stand-in for the app's own server: an HTTP server on 127.0.0.1 (ephemeral port) answering the endpoints of
// component.ApiInterface and Network.RetrofitApiInterface from in-memory tables seeded by
// fake_server_seed.json, and serving stored files (uploads, seeded blobs) to GET requests.
// Tests: System.setProperty("mahan.server", server.start()) before the app starts.
package fenix.team.aln.mahan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FakeServer extends RoutesShop {
    private HttpServer http;
    private ExecutorService pool;

    /** Starts on an ephemeral port; returns the base address "http://127.0.0.1:PORT/". */
    public synchronized String start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", x -> { try { handle(x); } finally { x.close(); } });
            pool = Executors.newCachedThreadPool();
            http.setExecutor(pool);
            http.start();
        }
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    /** The last sign-in code issued to this phone number (no SMS is sent), or null. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** Sets the wallet balance of the user with this phone number (creating the user if needed). */
    public synchronized void setWallet(String phone, long amount) { userByPhone(phone).addProperty("wallet", amount); }

    /** The stored user row of this phone number (live; a test may read or change it, e.g. is_active). */
    public synchronized JsonObject userByPhone(String phone) { return userFor(phone); }

    /** A stored table (live rows), e.g. "posts", "orders", "topics"; created empty if absent. */
    public synchronized JsonArray data(String table) { return table(table); }

    /** Home-screen settings returned by v2/home (live; e.g. version_app, error, msg). */
    public synchronized JsonObject config() { return obj(db, "config"); }

    /** The next request of this route whose field has this value (e.g. page_param 2) is answered with success 0 and the
     *  message, as the server answers a request it refuses; every other request is answered as before. */
    public synchronized void refuseNext(String path, String field, String value, String msg) {
        refuseNext(path, field, value, fail(msg));
    }

    /** As above, answered with this refusal (the jet routes refuse with success false and a message). */
    public synchronized void refuseNext(String path, String field, String value, JsonObject refusal) {
        H h = routes.get(path);
        routes.put(path, q -> {
            if (!q.s(field).equals(value)) return h.on(q);
            routes.put(path, h);
            return refusal;
        });
    }

    /** Stores a file that GET requests to any path ending in "/" + path return. */
    public synchronized void putFile(String path, byte[] data) { blobs.put(path, data); }

    public synchronized byte[] file(String path) { return blob(path); }

    public synchronized String fileText(String path) { byte[] b = blob(path); return b == null ? null : new String(b, StandardCharsets.UTF_8); }
}
