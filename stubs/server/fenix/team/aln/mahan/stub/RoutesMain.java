// Stand-in for the app's own server: home, sign-in by SMS code, account/device validity, push, settings,
// profile and inbox endpoints of component.ApiInterface.
package fenix.team.aln.mahan.stub;

import com.google.gson.*;

import java.security.SecureRandom;
import java.util.*;

abstract class RoutesMain extends Core {
    final Random rnd = new SecureRandom();

    RoutesMain() {
        long nowSec = System.currentTimeMillis() / 1000;
        for (JsonObject s : rows("stories")) if (num(s, "ended_at") <= 0) s.addProperty("ended_at", nowSec + 7 * 86400);

        on("v2/home firstpage6", q -> {
            JsonObject s = session(q), u = me(q), r = ok();
            if (s == null && q.has("token")) return put(fail("login error: please sign in again"), "error", 3, "error_code", 3);
            merge(r, obj(db, "config"));
            if (u != null) {
                for (JsonElement m : parseArr(q.s("marking_file")))
                    add("marks", put(m.getAsJsonObject(), "id_user_app", num(u, "id")));
            }
            int uid = num(u, "id");
            put(r, "sliders", arr(rows("sliders", "place", "slider")), "notifications", arr(rows("sliders", "place", "notification")),
                    "banners", arr(rows("sliders", "place", "banner")), "main_buttons", arr(rows("items", "group", "main")),
                    "services_buttons", arr(rows("items", "group", "service")), "free_files", arr(rows("files", "free_home", 1)),
                    "channels", channels(arr(rows("channels")), q), "carets", arr(rows("carets")), "review", arr(rows("reviews")), "courses", arr(rows("courses")),
                    "suggesteds", arr(rows("suggesteds")), "list_training", arr(rows("trainings")), "stories", stories(uid),
                    "current_time", System.currentTimeMillis() / 1000,
                    "active_device", s == null || num(s, "active") == 1 || num(s, "user_id") == 0 ? 1 : 0,
                    "is_active", u == null ? 1 : num(u, "is_active"), "wallet", u == null ? "0" : str(u, "wallet"),
                    "message_count", u == null ? 0 : unread(uid), "course_id_buy", ids(rows("purchases", "id_user_app", uid, "type", "course"), "id_value"),
                    "chat_count", rows("chat_titles", "id_user_app", uid).stream().mapToInt(t -> rows("chat_messages", "chat_title_id", num(t, "id"), "messageStatus", 1, "seen", 0).size()).sum(),
                    "admin_channel_status", u != null && row("channels", "admin", uid) != null ? 1 : 0,
                    "user_bahooshsho_status", u == null ? 1 : num(u, "bahoosh_status"),
                    "status_buy_plus", row("purchases", "id_user_app", uid, "type", "campain") != null ? 1 : 0);
            if (s != null && q.has("push_token")) s.addProperty("push_token", q.s("push_token"));
            return r;
        });

        // ----- sign-in by SMS code: no SMS is sent; the code is kept for lastCode(phone) -----
        on("v1/auth/send-code sendcode", q -> {
            String phone = q.has("mobile") ? q.s("mobile") : q.s("number_phone");
            if (!phone.matches("09\\d{9}")) throw new Http(406, "invalid mobile");
            String code = String.valueOf(10000 + rnd.nextInt(90000)), token = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
            codes.put(phone, code);
            add("sessions", o("token", token, "user_id", 0, "phone", phone, "code", code, "active", 0));
            return ok("status", true, "token", token, "msg", "code sent");
        });
        on("v1/auth/verification-code checkcodev3", q -> {
            JsonObject s = q.has("number_phone") ? last(rows("sessions", "phone", q.s("number_phone"), "active", 0)) : session(q);
            if (s == null || str(s, "code").isEmpty() || !str(s, "code").equals(String.valueOf(q.i("code")))) throw new Http(422, "wrong code");
            String phone = str(s, "phone");
            JsonObject u = userFor(phone);
            put(s, "user_id", num(u, "id"), "active", 1, "code", "", "device_id", q.s("device_id"), "device_name", q.s("device_name"),
                    "type_os", q.has("type_os") ? q.s("type_os") : q.s("type_device"), "version_name", q.s("version_name"));
            JsonObject d = o("token", str(s, "token"), "name", str(u, "name"), "family", str(u, "family"), "mobile", phone, "image", str(u, "img"),
                    "wallet", str(u, "wallet"), "reagentCode", num(u, "code_reagents"), "status", true, "gender", num(u, "gender"));
            return ok("data", d, "token", str(s, "token"));
        });
        on("v1/user/update", q -> {
            JsonObject u = mustMe(q);
            put(u, "name", q.s("first_name"), "family", q.s("last_name"), "reagent_code", q.s("reagent_code"));
            return ok("data", userOut(u));
        });
        on("updateuserv2", q -> {
            JsonObject u = mustMe(q);
            put(u, "name", q.s("fname"), "family", q.s("lname"));
            if (q.f.containsKey("img")) u.addProperty("img", q.s("img"));
            return ok();
        });
        on("userprofile", q -> ok("user_detail", userOut(mustMe(q)), "document_show", num(obj(db, "config"), "document_show"),
                "document_counter", rows("user_documents", "id_user_app", uid(q)).size()));
        on("useruploadimg", q -> {
            JsonObject u = mustMe(q);
            String p = q.up.values().stream().findFirst().orElseThrow(() -> new Http(422, "no file"));
            u.addProperty("img", p);
            return ok("pathfile", p, "size", q.i("upload_size"));
        });
        on("deleteimg", q -> { mustMe(q).addProperty("img", ""); return ok("img", ""); });

        on("check_active", q -> {
            JsonObject s = session(q), u = me(q);
            return ok("is_active", u == null ? 1 : num(u, "is_active"), "active_device", s == null || num(s, "active") == 1 || num(s, "user_id") == 0 ? 1 : 0,
                    "version_app", str(obj(db, "config"), "version_app"));
        });
        on("v1/user/devices/list", q -> {
            int uid = num(mustMe(q), "id");
            JsonArray a = new JsonArray();
            for (JsonObject s : rows("sessions", "user_id", uid, "active", 1))
                a.add(o("uuid", num(s, "id"), "name", str(s, "device_name"), "type_os", str(s, "type_os")));
            return ok("data", a);
        });
        on("v1/user/devices/revoke/reasons-list", q -> ok("data", arr(rows("reasons"))));
        on("v1/user/devices/revoke", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject s = need("sessions", "id", q.i("revokedDevice_id"), "user_id", uid);
            s.addProperty("active", 0);
            add("revokes", o("id_user_app", uid, "session", num(s, "id"), "reason_id", q.i("reason_id"), "description", q.s("description")));
            return ok("data", o("user_can_revoke", true, "message", "device removed"));
        });
        on("pushtoken", q -> {
            JsonObject s = session(q);
            if (s != null) s.addProperty("push_token", q.s("push_token"));
            else add("push_tokens", o("push_token", q.s("push_token"), "device_id", q.s("device_id")));
            return ok();
        });
        on("v1/push-notifications/on-click", q -> {
            add("push_clicks", o("push_notification_id", q.i("push_notification_id"), "id_user_app", uid(q)));
            return ok();
        });
        on("v1/setting/get", q -> {
            JsonObject r = row("settings", "type", q.s("type"), "slug", q.s("slug"));
            if (r == null) r = need("settings", "slug", q.s("slug"));
            return put(ok(), "data", r.get("data"), "extra", r.get("extra"));
        });
        on("v1/home/contact-us", q -> {
            JsonObject c = obj(db, "config");
            return ok("address", str(c, "address_contact"), "email", str(c, "email_contact"), "tel", str(c, "tel_contact"),
                    "lat", str(c, "lat"), "lng", str(c, "lng"), "about_us", str(c, "about_us"));
        });

        // ----- inbox -----
        on("allmessage", q -> {
            int uid = num(mustMe(q), "id");
            JsonArray a = new JsonArray();
            for (JsonElement e : page(newest(inbox(uid)), q)) {
                JsonObject m = copy(e.getAsJsonObject());
                int mid = num(m, "id");
                a.add(put(m, "count_unread", filter(rows("conversations", "id_message", mid), c -> !"user".equals(str(c, "type_user")) && num(c, "status") == 0).size()
                        + (row("reads", "id_message", mid, "id_user_app", uid) == null ? 1 : 0)));
            }
            return ok("message", a, "count", unread(uid));
        });
        on("singlemessage", q -> {
            int uid = num(mustMe(q), "id"), mid = q.i("id_message");
            JsonObject m = inbox(uid).stream().filter(r -> num(r, "id") == mid).findFirst().orElseThrow(() -> new Http(404, "no message"));
            if (row("reads", "id_message", mid, "id_user_app", uid) == null) add("reads", o("id_message", mid, "id_user_app", uid));
            List<JsonObject> conv = filter(rows("conversations", "id_message", mid), c -> num(c, "id_user") == uid || !"user".equals(str(c, "type_user")));
            conv.forEach(c -> { if (!"user".equals(str(c, "type_user"))) c.addProperty("status", 1); });
            return ok("message", m, "conversation", page(conv, q), "message_detail", arr(rows("message_details", "id_message", mid)),
                    "message_count", unread(uid), "discount_time_new", num(m, "discount_time"));
        });
        on("submitconveration", q -> {
            int uid = num(mustMe(q), "id");
            if (inbox(uid).stream().noneMatch(r -> num(r, "id") == q.i("id_message"))) throw new Http(404, "no message");
            add("conversations", o("id_message", q.i("id_message"), "id_user", uid, "conetnt", q.s("content"), "type_user", "user", "status", 1, "extra", ""));
            return ok();
        });
    }

    static JsonArray parseArr(String s) {
        try { JsonElement e = JsonParser.parseString(s); return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); } catch (Exception e) { return new JsonArray(); }
    }

    static JsonObject last(List<JsonObject> l) { return l.isEmpty() ? null : l.get(l.size() - 1); }

    JsonObject userOut(JsonObject u) {
        return put(copy(u), "active", 1, "active_device", 1, "status_bahoosh", num(u, "bahoosh_status") == 1, "status_img", !str(u, "img").isEmpty());
    }

    JsonArray stories(int uid) {
        JsonArray a = new JsonArray();
        for (JsonObject s : rows("stories")) {
            JsonObject v = row("story_votes", "id_file", num(s, "id"), "id_user_app", uid);
            a.add(put(copy(s), "myvote", v == null ? 0 : num(v, "vote"), "is_watch", v == null ? 0 : 1));
        }
        return a;
    }

    /** Channels as a reader's list shows them: posts published since the app's stored date of each (update_date_end), and the last post. */
    JsonArray channels(JsonArray l, Q q) {
        Map<Integer, String> seen = new HashMap<>();
        for (JsonElement c : parseArr(q.s("update_date_end"))) seen.put(num(c.getAsJsonObject(), "id"), str(c.getAsJsonObject(), "updated_at"));
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            JsonObject c = e.getAsJsonObject();
            String since = seen.getOrDefault(num(c, "id"), "");
            List<JsonObject> ps = newest(filter(rows("posts", "id_channel", num(c, "id")), p -> num(p, "status") == 1));
            JsonObject last = ps.isEmpty() ? null : ps.get(0);
            a.add(put(copy(c), "count_not_read", filter(ps, p -> str(p, "created_at").compareTo(since) > 0).size(),
                    "created_at_post_end", str(last, "created_at"), "description_post_end", str(last, "description")));
        }
        return a;
    }

    List<JsonObject> inbox(int uid) { return filter(rows("messages"), m -> num(m, "id_user_app") == 0 || num(m, "id_user_app") == uid); }

    int unread(int uid) { return (int) inbox(uid).stream().filter(m -> row("reads", "id_message", num(m, "id"), "id_user_app", uid) == null).count(); }
}
