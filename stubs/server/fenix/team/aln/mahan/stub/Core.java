// Stand-in for the app's own server (test side): the HTTP plumbing, request parsing and the in-memory
// table store that the route classes work on. Seeded from fake_server_seed.json.
package fenix.team.aln.mahan.stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;

import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Core {
    interface H { Object on(Q q) throws Exception; }

    /** An HTTP error answer (e.g. 406 for a bad phone number). */
    static class Http extends RuntimeException {
        final int code;
        Http(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: path, form/multipart/query fields, uploaded files (field -> stored path). */
    static class Q {
        String path, method;
        final Map<String, String> f = new HashMap<>(), up = new HashMap<>();
        String s(String k) { String v = f.get(k); return v == null ? "" : v; }
        int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        boolean has(String k) { return !s(k).isEmpty(); }
        int page() { for (String k : new String[]{"page_param", "page_number", "page", "paged"}) if (has(k)) return Math.max(1, i(k)); return 1; }
        int per() { for (String k : new String[]{"per_param", "per_page"}) if (i(k) > 0) return i(k); return 10; }
    }

    final Gson gson = new Gson();
    final Map<String, H> routes = new HashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    JsonObject db;

    Core() {
        try (InputStream in = seed()) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
        for (Map.Entry<String, JsonElement> e : obj(db, "blobs").entrySet()) {
            String v = e.getValue().getAsString();  // pictures are stored as "base64:..."
            blobs.put(e.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static InputStream seed() throws IOException {
        InputStream in = Core.class.getResourceAsStream("/fake_server_seed.json");
        return in != null ? in : new FileInputStream("stubs/server-data/fake_server_seed.json");
    }

    void on(String paths, H h) { for (String p : paths.split(" ")) routes.put(p, h); }

    // ---------- HTTP ----------
    void handle(HttpExchange x) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Q q = parse(x);
            H h = null;
            for (String p = q.path; h == null && blob(q.path) == null; p = p.substring(p.indexOf('/') + 1)) {
                String pat = p.replaceFirst("/\\d+$", "/{}");
                if ((h = routes.get(p)) == null && (h = routes.get(pat)) != null) q.f.put("path_id", p.substring(p.lastIndexOf('/') + 1));
                if (h != null) q.path = p;
                if (p.indexOf('/') < 0) break;
            }
            if (h == null) {
                byte[] b = blob(x.getRequestURI().getPath());
                if (b == null) throw new Http(404, "not found");
                out = b;
                type = "application/octet-stream";
            } else {
                Object r;
                synchronized (this) { r = h.on(q); }
                String host = x.getRequestHeaders().getFirst("Host");
                out = gson.toJson(J(r)).replace("{base}", "http://" + (host != null ? host : "127.0.0.1") + "/").getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http e) {
            code = e.code;
            out = gson.toJson(fail(e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = gson.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    byte[] blob(String path) {
        String p = path.replaceFirst("^/+", "");
        if (blobs.containsKey(p)) return blobs.get(p);
        for (Map.Entry<String, byte[]> e : blobs.entrySet()) if (p.endsWith("/" + e.getKey())) return e.getValue();
        // A course file is downloaded by its token (the app's link); its bytes are stored under its "link".
        JsonObject f = p.isEmpty() || db == null ? null : row("files", "token", p.substring(p.lastIndexOf('/') + 1));
        return f == null || str(f, "link").isEmpty() || !blobs.containsKey(str(f, "link")) ? null : blobs.get(str(f, "link"));
    }

    Q parse(HttpExchange x) throws IOException {
        Q q = new Q();
        q.method = x.getRequestMethod();
        q.path = x.getRequestURI().getPath().replaceFirst("^/(?:.*?/)?api/", "").replaceFirst("^/+", "");
        form(q, x.getRequestURI().getRawQuery());
        q.f.put("_base", "http://" + x.getRequestHeaders().getFirst("Host") + "/");
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth != null) q.f.put("Authorization", auth.replaceFirst("^Bearer\\s+", ""));
        byte[] body = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) multipart(q, body, ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
        else form(q, new String(body, StandardCharsets.UTF_8));
        return q;
    }

    static void form(Q q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.f.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    void multipart(Q q, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + boundary;
        for (int at = all.indexOf(sep); at >= 0; ) {
            int next = all.indexOf(sep, at + sep.length());
            if (next < 0) break;
            String part = all.substring(at + sep.length(), next);
            int hEnd = part.indexOf("\r\n\r\n");
            if (hEnd > 0) {
                String head = part.substring(0, hEnd);
                byte[] data = part.substring(hEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    String fn = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.\\-]", "_");
                    String path = "uploads/" + (blobs.size() + 1) + "_" + fn;
                    blobs.put(path, data);
                    q.up.put(name, path);
                    q.f.put("upload_size", String.valueOf(data.length));
                } else q.f.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    // ---------- JSON and tables ----------
    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonElement J(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object o : (Collection<?>) v) a.add(J(o)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], J(kv[k + 1]));
        return o;
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], J(kv[k + 1]));
        return o;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
        return into;
    }

    static JsonObject ok(Object... kv) { return put(o("success", 1, "error", 0, "error_code", 0, "msg", "ok"), kv); }

    static JsonObject fail(String msg) { return o("success", 0, "error", 1, "error_code", 1, "msg", msg); }

    static String str(JsonObject r, String k) { JsonElement e = r == null ? null : r.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static int num(JsonObject r, String k) { try { return (int) Double.parseDouble(str(r, k)); } catch (Exception e) { return 0; } }

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Rows of a table whose keys equal the given values (compared as text). */
    List<JsonObject> rows(String t, Object... kv) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(t)) {
            JsonObject r = e.getAsJsonObject();
            boolean m = true;
            for (int k = 0; k + 1 < kv.length && m; k += 2) m = str(r, (String) kv[k]).equals(String.valueOf(kv[k + 1]));
            if (m) l.add(r);
        }
        return l;
    }

    JsonObject row(String t, Object... kv) { List<JsonObject> l = rows(t, kv); return l.isEmpty() ? null : l.get(0); }

    JsonObject need(String t, Object... kv) {
        JsonObject r = row(t, kv);
        if (r == null) throw new Http(404, t + " not found");
        return r;
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    /** Rows whose text keys contain the search text (empty text keeps all). */
    static List<JsonObject> like(List<JsonObject> l, String text, String... keys) {
        if (text == null || text.trim().isEmpty()) return l;
        return filter(l, r -> Arrays.stream(keys).anyMatch(k -> str(r, k).contains(text.trim())));
    }

    static List<JsonObject> newest(List<JsonObject> l) { l.sort((a, b) -> num(b, "id") - num(a, "id")); return l; }

    static JsonArray page(List<JsonObject> l, Q q) { return page(l, q.page(), q.per()); }

    static JsonArray page(List<JsonObject> l, int page, int per) {
        JsonArray a = new JsonArray();
        for (int k = (page - 1) * per; k < l.size() && k < page * per; k++) a.add(l.get(k));
        return a;
    }

    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    /** Stores a row with the next id and its dates; returns it. */
    JsonObject add(String t, JsonObject r) {
        int id = 0;
        for (JsonElement e : table(t)) id = Math.max(id, num(e.getAsJsonObject(), "id"));
        put(r, "id", id + 1);
        for (String k : new String[]{"created_at", "created_at2", "created_at3", "updated_at", "date"}) if (!r.has(k)) r.addProperty(k, now());
        table(t).add(r);
        return r;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    static JsonObject copy(JsonObject r) { return r == null ? null : r.deepCopy(); }

    static String ids(List<JsonObject> l, String key) { return l.stream().map(r -> str(r, key)).collect(Collectors.joining(",")); }

    // ---------- sessions ----------
    /** The session row of a token (any state), or null. */
    JsonObject session(Q q) {
        String t = q.has("token") ? q.s("token") : q.s("Authorization");
        return t.isEmpty() ? null : row("sessions", "token", t);
    }

    /** The signed-in user (verified, device still active), or null for a guest. */
    JsonObject me(Q q) {
        JsonObject s = session(q);
        return s == null || num(s, "active") != 1 ? null : row("users", "id", num(s, "user_id"));
    }

    JsonObject mustMe(Q q) {
        JsonObject u = me(q);
        if (u == null) throw new Http(401, "login required");
        return u;
    }

    int uid(Q q) { return num(me(q), "id"); }

    JsonObject userFor(String phone) {
        JsonObject u = row("users", "number_phone", phone);
        return u != null ? u : add("users", o("number_phone", phone, "name", "", "family", "", "img", "", "email", "", "wallet", 0, "is_active", 1,
                "bahoosh_status", 1, "blue_check", 0, "gender", 0, "code_reagents", 1000 + table("users").size() + 1));
    }
}
