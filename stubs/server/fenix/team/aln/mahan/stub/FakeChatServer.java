// Stand-in for the support chat server: socket.io (netty-socketio) on 127.0.0.1, at the address that the home
// reply hands the app (config "chatserver"). The app connects with "?token=<session token>" and suffixes every
// event with "-<token>" (online_chat.Act_chat_history). Messages are kept in the server stand-in's table
// "chat_messages" per chat title of that user; the support side is the test, through answer() and read().
// Support's messages count as seen by the user once the chat screen has received them (history or live).
package fenix.team.aln.mahan.stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class FakeChatServer {
    static final int LIMIT = 20;
    private final FakeServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private SocketIOServer io;
    private String address;

    public FakeChatServer(FakeServer server) { this.server = server; }

    /** Starts on a free port; returns the address "http://127.0.0.1:PORT/". */
    public synchronized String start() throws IOException {
        if (io == null) {
            int port;
            try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
            Configuration c = new Configuration();
            c.setHostname("127.0.0.1");
            c.setPort(port);
            io = new SocketIOServer(c);
            io.addConnectListener(this::connected);
            io.start();
            address = "http://127.0.0.1:" + port + "/";
        }
        return address;
    }

    public synchronized void stop() {
        if (io != null) { io.stop(); io = null; tokens.clear(); }
    }

    /** The stored messages of a chat title, oldest first (live rows). */
    public List<JsonObject> messages(int chatTitleId) {
        synchronized (server) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : server.data("chat_messages"))
                if (e.getAsJsonObject().get("chat_title_id").getAsInt() == chatTitleId) l.add(e.getAsJsonObject());
            return l;
        }
    }

    /** Support writes in a chat: the user's screens see it typing, then the message. */
    public void answer(int chatTitleId, String text) {
        String token = owner(chatTitleId);
        JsonObject m = store(chatTitleId, "s" + (server.data("chat_messages").size() + 1), text, 1);
        Map<String, Object> out = new HashMap<>();
        for (String k : new String[]{"text", "id", "type", "createdAt", "date"}) out.put(k, k.equals("type") ? m.get(k).getAsInt() : m.get(k).getAsString());
        io.getRoomOperations(token).sendEvent("typing-" + token);
        io.getRoomOperations(token).sendEvent("getMessage-" + token, out);
        if (!io.getRoomOperations(token).getClients().isEmpty()) synchronized (server) { m.addProperty("seen", 1); }
    }

    /** Support has read the chat: the user's messages become seen. */
    public void read(int chatTitleId) {
        String token = owner(chatTitleId), last = "";
        for (JsonObject m : messages(chatTitleId))
            if (m.get("messageStatus").getAsInt() == 0) { m.addProperty("seen", 1); last = m.get("id").getAsString(); }
        io.getRoomOperations(token).sendEvent("receivedadmin-" + token, result(true, last));
    }

    private void connected(SocketIOClient client) {
        String token = client.getHandshakeData().getSingleUrlParam("token");
        if (token == null || user(token) == 0) { client.disconnect(); return; }
        client.joinRoom(token);
        if (!tokens.add(token)) return;
        io.addEventListener("getAllMessage-" + token, Map.class, (c, d, ack) -> {
            int title = num(d, "chat_title_id"), page = Math.max(1, num(d, "page"));
            if (!mine(token, title)) return;
            List<JsonObject> all = messages(title);
            int to = Math.max(0, all.size() - (page - 1) * LIMIT), from = Math.max(0, to - LIMIT);
            JsonArray docs = new JsonArray();
            for (JsonObject m : all.subList(from, to)) docs.add(m);
            Map<String, Object> out = new HashMap<>();
            out.put("limit", LIMIT);
            out.put("docs", docs.toString());
            synchronized (server) { for (JsonElement m : docs) if (m.getAsJsonObject().get("messageStatus").getAsInt() == 1) m.getAsJsonObject().addProperty("seen", 1); }
            c.sendEvent("sendAllMessage-" + token, out);
        });
        io.addEventListener("sendMessage-" + token, Map.class, (c, d, ack) -> {
            int title = num(d, "chat_title_id");
            String text = String.valueOf(d.get("text")).trim(), id = String.valueOf(d.get("id_msg"));
            boolean ok = d.get("text") != null && !text.isEmpty() && mine(token, title) && open(title);
            if (ok) store(title, id, text, 0);
            c.sendEvent("received-" + token, result(ok, id));
        });
        io.addEventListener("typing-" + token, Object.class, (c, d, ack) -> { });
    }

    private JsonObject store(int title, String id, String text, int from) {
        Date now = new Date();
        JsonObject m = new JsonObject();
        m.addProperty("chat_title_id", title);
        m.addProperty("id", id);
        m.addProperty("text", text);
        m.addProperty("type", 0);
        m.addProperty("messageStatus", from);
        m.addProperty("seen", 0);
        m.addProperty("createdAt", new SimpleDateFormat("HH:mm", Locale.US).format(now));
        m.addProperty("date", new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(now));
        synchronized (server) { server.data("chat_messages").add(m); }
        return m;
    }

    private static Map<String, Object> result(boolean status, String id) {
        Map<String, Object> r = new HashMap<>();
        r.put("status", status);
        r.put("id_msg", id);
        return r;
    }

    private static int num(Map<?, ?> d, String k) {
        try { return (int) Double.parseDouble(String.valueOf(d.get(k))); } catch (Exception e) { return 0; }
    }

    /** The user id of a signed-in session token, or 0. */
    private int user(String token) {
        synchronized (server) {
            for (JsonElement e : server.data("sessions")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("token").getAsString().equals(token) && s.get("active").getAsInt() == 1) return s.get("user_id").getAsInt();
            }
            return 0;
        }
    }

    private JsonObject title(int id) {
        synchronized (server) {
            for (JsonElement e : server.data("chat_titles")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            return null;
        }
    }

    private boolean mine(String token, int title) { JsonObject t = title(title); return t != null && t.get("id_user_app").getAsInt() == user(token); }

    private boolean open(int title) { return title(title).get("status").getAsInt() == 0; }

    private String owner(int title) {
        int uid = title(title).get("id_user_app").getAsInt();
        synchronized (server) {
            for (JsonElement e : server.data("sessions")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("user_id").getAsInt() == uid && s.get("active").getAsInt() == 1 && tokens.contains(s.get("token").getAsString())) return s.get("token").getAsString();
            }
        }
        throw new IllegalStateException("the owner of chat " + title + " is not connected");
    }
}
