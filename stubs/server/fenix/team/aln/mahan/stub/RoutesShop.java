// Stand-in for the app's own server: billing (always unpaid; wallet only as a test sets it), store orders,
// campaign, chat titles, invitations, identity documents, the "positive" section, its "jet" API and the
// book store of Network.RetrofitApiInterface.
package fenix.team.aln.mahan.stub;

import com.google.gson.*;

import java.util.*;

abstract class RoutesShop extends RoutesMore {
    RoutesShop() {
        // ----- billing: a payment gets a token for the bank gateway, which never pays -----
        on("payment/submit/pay/v3 submitpaymentv2 submitpaymentcampain submitwalletcharge", q -> {
            JsonObject s = session(q);
            if (s == null || num(s, "user_id") == 0) throw new Http(401, "login required");
            String type = q.path.equals("submitwalletcharge") ? "wallet" : q.path.equals("submitpaymentcampain") ? "campain" : q.s("type");
            long price = type.equals("wallet") ? Long.parseLong("0" + q.s("price").replaceAll("\\D", "")) : price(type, q.i("id_value"), num(s, "user_id"));
            JsonObject p = add("payments", o("id_user_app", num(s, "user_id"), "type", type, "id_value", q.i("id_value"), "price", price, "id_utm", q.i("id_utm"), "status", "unpaid"));
            p.addProperty("token", String.valueOf(100000 + num(p, "id")));
            return ok("token", str(p, "token"), "success_code", 0, "link_payment", "{base}payment/" + str(p, "token"));
        });
        on("payment/{}", q -> {
            JsonObject p = need("payments", "token", q.s("path_id"));
            return put(fail("payment gateway is not available: nothing was paid"), "status_pay", 0, "type", str(p, "type"), "price", str(p, "price"));
        });
        on("submitdiscount shopsubmitdiscount", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject p = q.path.startsWith("shop") ? null : need("payments", "token", q.s("token_payment"), "id_user_app", uid);
            JsonObject d = row("discounts", "code", q.s("discount_payment"));
            if (d == null || row("discount_uses", "code", str(d, "code"), "id_user_app", uid) != null) return fail("invalid discount code");
            long old = p != null ? Long.parseLong(str(p, "price")) : cartTotal(cart(uid));
            long val = Long.parseLong(str(d, "value_discount")), nw = Math.max(0, num(d, "type_discount") == 1 ? old - old * val / 100 : old - val);
            add("discount_uses", o("code", str(d, "code"), "id_user_app", uid));
            if (p != null) put(p, "price", nw, "discount", str(d, "code"));
            else put(cart(uid), "price_discount", old - nw, "id_discount", num(d, "id"));
            if (p != null && nw == 0) grant(uid, str(p, "type"), num(p, "id_value"));
            return ok("price_old", String.valueOf(old), "price_new", String.valueOf(nw), "type_discount", num(d, "type_discount"),
                    "value_discount", str(d, "value_discount"), "success_code", nw == 0 ? 1 : 0, "token", p == null ? "" : str(p, "token"));
        });
        on("payment/submit/wallet/v2", q -> {
            JsonObject u = mustMe(q);
            int uid = num(u, "id");
            long price = price(q.s("type"), q.i("id_value"), uid), w = Long.parseLong(str(u, "wallet").isEmpty() ? "0" : str(u, "wallet"));
            if (w < price) return put(fail("wallet balance is not enough"), "wallet", String.valueOf(w), "success_code", 0);
            u.addProperty("wallet", w - price);
            add("wallet_history", o("id_user_app", uid, "price", "-" + price, "type", q.s("type")));
            grant(uid, q.s("type"), q.i("id_value"));
            return ok("wallet", String.valueOf(w - price), "success_code", 1);
        });
        on("userwalletallv2", q -> ok("wallet", page(newest(rows("wallet_history", "id_user_app", num(mustMe(q), "id"))), q)));

        // ----- store -----
        on("shoplistcategory shoplistproduct", q -> {
            int c = q.has("id_subcategory") ? q.i("id_subcategory") : q.i("id_category");
            return ok("list_category", arr(rows("store_categories", "parent", c)), "list_product", page(rows("products", "id_category", c), q));
        });
        on("shopsingleproduct", q -> {
            JsonObject p = need("products", "id", q.i("id_product"));
            int uid = uid(q);
            return ok("single_product", p, "sliders", arr(rows("sliders", "place", "product", "value", num(p, "id"))),
                    "count_suborder", uid == 0 ? 0 : rows("suborders", "id_order", num(cart(uid), "id")).size());
        });
        on("shopaddsuborder", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject p = need("products", "id", q.i("id_product"));
            if (num(p, "available_status") != 1 || q.i("count") < 1) throw new Http(422, "not available");
            long price = Long.parseLong(str(p, "price")), off = num(p, "price_discount"), unit = off > 0 ? off : price;
            add("suborders", o("id_order", num(cart(uid), "id"), "id_product", num(p, "id"), "title", str(p, "title"), "img", str(p, "img"),
                    "count", q.i("count"), "size", q.s("size"), "status_size", num(p, "status_size"), "available_status", 1,
                    "price", price, "price_discount", off > 0 ? off : 0, "price_pay", unit * q.i("count")));
            return ok();
        });
        on("shopremovesuborder", q -> {
            table("suborders").remove(need("suborders", "id", q.i("id_suborder"), "id_order", num(cart(num(mustMe(q), "id")), "id")));
            return ok();
        });
        on("shopprefactor shopsingleorder", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject o = q.path.equals("shopprefactor") || q.i("id_order") == 0 ? cart(uid) : need("orders", "id", q.i("id_order"), "id_user_app", uid);
            if (num(o, "status") == 0 && rows("suborders", "id_order", num(o, "id")).isEmpty()) return put(fail("your basket is empty"), "error_code", 2);
            long total = cartTotal(o);
            put(o, "price", total, "price_pay", total - num(o, "price_discount") + num(o, "price_send"));
            return ok("single_orders", o, "list_suborders", page(rows("suborders", "id_order", num(o, "id")), q), "info", customer(uid));
        });
        on("shoplistorders", q -> ok("list_order", page(newest(filter(rows("orders", "id_user_app", num(mustMe(q), "id")), o -> num(o, "status") != 0)), q)));
        on("shopshowinfocustomer shopupdateinfocustomer", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject c = customer(uid);
            if (q.has("list_product")) {
                if (rows("suborders", "id_order", num(cart(uid), "id")).isEmpty()) return put(fail("your basket is empty"), "error_code", 2);
                for (JsonElement e : parseArr(q.s("list_product"))) {
                    JsonObject l = e.getAsJsonObject(), s = row("suborders", "id", num(l, "id_suborder"), "id_order", num(cart(uid), "id"));
                    if (s != null && num(l, "count") > 0) put(s, "count", num(l, "count"), "price_pay", (num(s, "price_discount") > 0 ? num(s, "price_discount") : num(s, "price")) * num(l, "count"));
                }
            }
            if (q.path.contains("update")) {
                for (String k : new String[]{"name_customer", "address", "tel", "zip_code", "description", "mobile"}) c.addProperty(k, q.s(k));
                for (Map.Entry<String, JsonElement> e : c.entrySet()) if (!e.getKey().equals("id")) cart(uid).add(e.getKey(), e.getValue());
            }
            return ok("info", c, "info_customer", c);
        });

        // ----- campaign -----
        on("kampeinpelas kampeinpositive", q -> {
            JsonObject s = session(q);
            return put(merge(ok("list_posts", arr(rows("campaign_posts"))), obj(obj(db, "config"), "campaign")),
                    "status_buy", s != null && row("purchases", "id_user_app", num(s, "user_id"), "type", "campain") != null ? 1 : 0);
        });
        on("kampeinpelasallvideo", q -> ok("list_videos", page(rows("campaign_posts"), q)));
        on("kampeincreateuser", q -> {
            if (!q.s("number_phone").matches("09\\d{9}")) throw new Http(406, "invalid mobile");
            JsonObject u = userFor(q.s("number_phone"));
            if (str(u, "name").isEmpty()) u.addProperty("name", q.s("name"));
            String t = Long.toHexString(rnd.nextLong());
            add("sessions", o("token", t, "user_id", num(u, "id"), "active", 0, "kind", "campain", "source", q.s("source"), "id_utm", q.i("id_utm")));
            JsonObject c = obj(obj(db, "config"), "campaign"), p = null;
            if (row("purchases", "id_user_app", num(u, "id"), "type", "campain") == null) {   // not bought: to the gateway, unpaid
                p = add("payments", o("id_user_app", num(u, "id"), "type", "campain", "id_value", 0, "price", price("campain", 0, num(u, "id")), "id_utm", q.i("id_utm"), "status", "unpaid"));
                p.addProperty("token", String.valueOf(100000 + num(p, "id")));
            }
            return ok("token_user", t, "id_training", num(c, "id_training"), "id_plus", num(c, "id_training"),
                    "link_payment", p == null ? "" : "{base}payment/" + str(p, "token"), "status_buy", p == null ? 1 : 2);
        });

        // ----- chat titles, invitations, documents -----
        on("firstpagechatroom", q -> {
            int uid = num(mustMe(q), "id");
            List<JsonObject> ts = filter(rows("trainings"), t -> paid(uid, t, "training"));
            return ok("list_training", arr(ts), "list_course", arr(q.i("id_training") > 0 ? rows("courses", "id_training", q.i("id_training")) : new ArrayList<>()));
        });
        on("listchatroom", q -> ok("list_chartoom", arr(rows("chat_rooms"))));
        on("submitChatTitle", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject t = add("chat_titles", o("id_user_app", uid, "title", q.s("title"), "train_id", q.i("train_id"), "course_id", q.i("course_id"),
                    "chat_room_id", q.i("chat_room_id"), "status", 0, "supporter_type", "support", "training_name", str(row("trainings", "id", q.i("train_id")), "name"),
                    "course_name", str(row("courses", "id", q.i("course_id")), "name")));
            return ok("id_title", num(t, "id"));
        });
        on("getChatTitles", q -> ok("data", page(newest(rows("chat_titles", "id_user_app", num(mustMe(q), "id"))), q)));
        on("listintroducing", q -> {
            int uid = num(mustMe(q), "id");
            List<JsonObject> l = rows("introducing", "id_user_app", uid, "id_training", q.i("id_training"));
            JsonObject c = obj(db, "config");
            return ok("list_introducing", arr(l), "add_submit", l.size() < num(c, "introducing_max") ? 1 : 0, "add_msg", str(c, "introducing_msg"));
        });
        on("storeintroducing successintroduce", q -> {
            int uid = num(mustMe(q), "id");
            if (!q.s("number_phone").matches("09\\d{9}")) throw new Http(406, "invalid mobile");
            JsonObject r = row("introducing", "id_user_app", uid, "id_training", q.i("id_training"), "number_phone", q.s("number_phone"));
            JsonObject f = row("users", "number_phone", q.s("number_phone"));
            if (r == null) r = add("introducing", o("id_user_app", uid, "id_training", q.i("id_training"), "number_phone", q.s("number_phone"),
                    "name", str(f, "name"), "family", str(f, "family"), "name_training", str(row("trainings", "id", q.i("id_training")), "name"), "success", 0));
            if (q.f.containsKey("success")) r.addProperty("success", q.i("success"));
            return ok("user_introducing", r);
        });
        on("get_user_documents", q -> {
            int uid = num(mustMe(q), "id");
            JsonArray a = new JsonArray();
            for (JsonObject f : rows("doc_fields")) {
                JsonObject d = row("user_documents", "id_user_app", uid, "field_id", num(f, "field_id"));
                a.add(put(copy(f), "user_document_path", str(d, "path"), "user_document_status", d == null ? -1 : num(d, "status"), "status_change", 0));
            }
            return ok("fields", a, "fields_count", a.size(), "text_types_file", str(obj(db, "config"), "text_types_file"));
        });
        on("upload_user_documents", q -> { mustMe(q); return ok("path", upload(q)); });
        on("store_user_documents", q -> {
            int uid = num(mustMe(q), "id");
            for (JsonElement e : parseArr(q.s("documents"))) {
                JsonObject d = e.getAsJsonObject(), r = row("user_documents", "id_user_app", uid, "field_id", num(d, "field_id"));
                if (r == null) r = add("user_documents", o("id_user_app", uid, "field_id", num(d, "field_id")));
                put(r, "path", str(d, "path"), "status", 0);
            }
            return ok();
        });

        // ----- "positive" section -----
        on("mosbatshofirstpagev3", q -> {
            JsonObject u = me(q);
            JsonArray lists = new JsonArray();
            for (JsonObject l : rows("pos_lists")) lists.add(put(copy(l), "list", page(rows("pos_files", "id_list", num(l, "id")), 1, 10)));
            return ok("list_files", lists, "slider", arr(rows("sliders", "place", "positive")), "status_sokhtjet", 1,
                    "user", o("account_id", num(u, "id"), "email", str(u, "email"), "name", str(u, "name"), "family", str(u, "family"), "number_phone", str(u, "number_phone")),
                    "account_id", num(u, "id"), "email", str(u, "email"), "name", str(u, "name"), "family", str(u, "family"), "number_phone", str(u, "number_phone"));
        });
        on("mosbatsholoadmorev2", q -> {
            List<JsonObject> l = q.i("id") > 0 ? rows("pos_files", "id_list", q.i("id")) : rows("pos_files");
            return ok("list_video", page(ofType(l, "video"), q), "list_audio", page(ofType(l, "audio"), q), "list_pdf", page(ofType(l, "pdf"), q));
        });
        on("mosbatshosinglefile mosbatshosinglevideo", q -> {
            JsonObject f = need("pos_files", "id", q.has("id_video") ? q.i("id_video") : q.i("id_file"));
            f.addProperty("visit_counter", num(f, "visit_counter") + 1);
            return ok("single_file", f, "video_single", f, "category", str(f, "category"), "visit_counter", num(f, "visit_counter"),
                    "status_favorite", myVote("pos_course", num(f, "id"), uid(q)),
                    "list_video", page(filter(rows("pos_files", "type", str(f, "type")), r -> num(r, "id") != num(f, "id")), q));
        });
        on("uploadmosbatshofile", q -> { mustMe(q); return ok("path", upload(q)); });
        on("savemosbatshofile", q -> {
            JsonObject u = mustMe(q);
            add("pos_user_files", o("id_user_app", num(u, "id"), "title", q.s("title"), "size", q.s("size"), "time", q.s("time"), "file_path", q.s("file_path"), "photo_path", q.s("photo_path")));
            return ok("path", q.s("file_path"));
        });
        on("comment/list", q -> {
            List<JsonObject> l = newest(rows("pos_comments", "able_id", q.i("comment_able_id"), "able_type", q.s("comment_able_type")));
            JsonArray a = new JsonArray();
            for (JsonElement e : page(l, q.page(), 10)) { JsonObject c = e.getAsJsonObject(); a.add(put(copy(c), "likes", votes("pos_comments", num(c, "id"))[0], "like_status", myVote("pos_comments", num(c, "id"), uid(q)))); }
            return ok("data", a, "meta", o("current_page", q.page(), "per_page", 10, "total", l.size()));
        });
        on("comment/store", q -> {
            JsonObject u = mustMe(q);
            add("pos_comments", o("able_id", q.i("comment_able_id"), "able_type", q.s("comment_able_type"), "content", q.s("content"),
                    "user", o("name", (str(u, "name") + " " + str(u, "family")).trim(), "image", str(u, "img"))));
            return ok();
        });
        on("action/store", q -> {
            int[] v = vote("pos_" + q.s("action_able_type"), o("id", q.i("action_able_id")), num(mustMe(q), "id"), q.i("value"));
            return o("status", true, "vote", v[0], "likes_count", v[1], "disLikes_count", v[2]);
        });
        on("infoPostSokhtJet", q -> {
            JsonObject p = need("jet_posts", "id", q.i("post_id"));
            return ok("banner", row("sliders", "place", "jet"), "data", p, "message", "ok");
        });
        on("checkuseremail", q -> str(mustMe(q), "email").isEmpty() ? fail("no email") : ok());
        on("updateuseremail", q -> {
            if (!q.s("email").matches("[^@\\s]+@[^@\\s]+\\.\\w+")) throw new Http(422, "invalid email");
            mustMe(q).addProperty("email", q.s("email"));
            return ok();
        });

        // ----- "jet" API of the positive section (success is a boolean there) -----
        on("user/access_token", q -> jet(o("access_token", str(session(q), "token"))));
        on("user/profile", q -> {
            JsonObject sub = last(rows("purchases", "id_user_app", uid(q), "type", "subscription"));
            return jet(o("is_active", subscribed(q), "subscription", sub == null ? "" : str(row("subscriptions", "id", num(sub, "id_value")), "name")));
        });
        on("home", q -> jet(o("podcast", jetOut(rows("jet_posts", "kind", "podcast"), q), "video", jetOut(rows("jet_posts", "kind", "video"), q),
                "post", jetOut(rows("jet_posts", "kind", "post"), q), "most_view", jetOut(mostViewed(), q))));
        on("user/subscriptions", q -> jet(arr(rows("subscriptions"))));
        on("user/buy_subscription", q -> {
            JsonObject u = mustMe(q), s = need("subscriptions", "id", q.i("subscription_id"));
            JsonObject p = add("payments", o("id_user_app", num(u, "id"), "type", "subscription", "id_value", num(s, "id"), "price", str(s, "price"), "status", "unpaid"));
            p.addProperty("token", String.valueOf(100000 + num(p, "id")));
            return jet(o("url", "{base}payment/" + str(p, "token")));
        });
        on("most_view podcast video post", q -> jet(page(jetOut(q.path.equals("most_view") ? mostViewed() : rows("jet_posts", "kind", q.path), q), q.page(), 10)));
        on("podcast/{} video/{} post/{}", q -> {
            JsonObject p = need("jet_posts", "id", q.i("path_id"));
            p.addProperty("view", String.valueOf(num(p, "view") + 1));
            return jet(jetOut(List.of(p), q).get(0));
        });
        on("comment/{}", q -> {
            if (q.method.equals("GET")) return jet(page(newest(rows("jet_comments", "post_id", q.i("path_id"))), q.page(), 10));
            JsonObject u = mustMe(q);
            if (q.s("content").trim().isEmpty()) throw new Http(422, "empty comment");
            JsonObject c = add("jet_comments", o("post_id", q.i("path_id"), "message", q.s("content"), "user_name", (str(u, "name") + " " + str(u, "family")).trim(), "user_avatar", str(u, "img")));
            put(c, "comment_id", num(c, "id"), "created_date", str(c, "created_at"));
            return jet(null);
        });

        // ----- book store (Network.RetrofitApiInterface) -----
        on("v1/z-book/home", q -> o("sliders", arr(rows("sliders", "place", "book")), "banner", arr(rows("sliders", "place", "book_banner"))));
        on("v1/z-book/category-list", q -> o("data", arr(rows("book_categories")), "meta", new JsonObject(), "status", true));
        on("v1/z-book/get-list", q -> {
            List<JsonObject> l = like(rows("books"), q.s("search_text"), "title", "author", "description");
            for (String k : new String[]{"is_free", "is_most_popular", "is_most_visit"}) if (q.i(k) == 1) l = filter(l, b -> num(b, k) == 1);
            for (String k : new String[]{"category_id", "author_id"}) if (q.i(k) > 0) l = filter(l, b -> num(b, k) == q.i(k));
            return o("data", page(l, q.page(), q.per()));
        });
        on("v1/z-book/single-book", q -> {
            JsonObject b = copy(need("books", "id", q.i("book_id")));
            boolean open = paid(num(me(q), "id"), b, "book");
            if (open && !"0".equals(str(b, "price"))) b.addProperty("price", "-2");   // the bought state
            for (JsonElement f : b.has("files") ? b.getAsJsonArray("files") : new JsonArray())
                for (String k : new String[]{"path", "video"}) {
                    JsonObject d = obj(f.getAsJsonObject(), "file");
                    d.addProperty(k, sealed(open && !str(d, k).isEmpty() ? q.s("_base") + "files/" + str(d, k) : ""));
                }
            return o("data", b);
        });
        on("v1/z-book/comment-list", q -> {
            List<JsonObject> l = newest(rows("book_comments", "book_id", q.i("book_id")));
            return o("data", page(l, q.page(), 10), "meta", o("current_page", q.page(), "per_page", 10, "total", l.size()));
        });
        on("v1/z-book/store-comment", q -> {
            JsonObject u = mustMe(q);
            need("books", "id", q.i("book_id"));
            add("book_comments", o("book_id", q.i("book_id"), "content", q.s("text"), "rate", q.s("rate"), "user", o("name", str(u, "name"), "family", str(u, "family"), "image", str(u, "img"))));
            return o("message", "ok");
        });
        on("v1/payment/prepare", q -> {
            JsonObject u = mustMe(q);
            JsonObject p = add("payments", o("id_user_app", num(u, "id"), "type", "book", "id_value", q.i("product_id"), "price", str(need("books", "id", q.i("product_id")), "price"), "status", "unpaid"));
            p.addProperty("token", String.valueOf(100000 + num(p, "id")));
            return o("url", "{base}payment/" + str(p, "token"), "status", true);
        });
        on("v1/wallet/submit", q -> {
            JsonObject u = mustMe(q), b = need("books", "id", q.i("product_id"));
            long price = Long.parseLong(str(b, "price")), w = Long.parseLong("0" + str(u, "wallet"));
            if (w < price) return o("status", false, "message", "wallet balance is not enough");
            u.addProperty("wallet", w - price);
            add("wallet_history", o("id_user_app", num(u, "id"), "price", "-" + price, "type", "book"));
            grant(num(u, "id"), "book", num(b, "id"));
            return o("status", true, "message", "paid from wallet");
        });
    }

    /** A book file link as the app reads it: AES/CBC (zero IV), Base64, with the key of the "mahan.key_token" setting. */
    static String sealed(String link) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(System.getProperty("mahan.key_token", "").getBytes(), "AES"),
                new javax.crypto.spec.IvParameterSpec("0000000000000000".getBytes()));
        return Base64.getEncoder().encodeToString(c.doFinal(link.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    static JsonObject jet(Object data) { return o("success", true, "message", "ok", "data", data); }

    /** A subscription is active while the user has a purchased one (set only by a test) not past its "expires" date. */
    boolean subscribed(Q q) {
        JsonObject s = last(rows("purchases", "id_user_app", uid(q), "type", "subscription"));
        return uid(q) > 0 && s != null && (str(s, "expires").isEmpty() || str(s, "expires").compareTo(now()) > 0);
    }

    /** Jet items as this user sees them: is_active follows the subscription; paid text only with it. */
    List<JsonObject> jetOut(List<JsonObject> l, Q q) {
        boolean on = subscribed(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) out.add(put(copy(p), "is_active", on, "content_paid", on || !p.get("is_paid").getAsBoolean() ? str(p, "content_paid") : ""));
        return out;
    }

    static List<JsonObject> ofType(List<JsonObject> l, String type) { return filter(l, r -> str(r, "type").equals(type)); }

    List<JsonObject> mostViewed() {
        List<JsonObject> l = new ArrayList<>(rows("jet_posts"));
        l.sort((a, b) -> num(b, "view") - num(a, "view"));
        return l;
    }

    long price(String type, int id, int uid) {
        String t = switch (type) {
            case "course" -> "courses";
            case "training" -> "trainings";
            case "training_product" -> "subcourses";
            case "book" -> "books";
            default -> "";
        };
        if (t.isEmpty() && "campain".equals(type)) return Long.parseLong(str(obj(obj(db, "config"), "campaign"), "price"));
        if (t.isEmpty()) { JsonObject o = need("orders", "id", id, "id_user_app", uid); return cartTotal(o) - num(o, "price_discount") + num(o, "price_send"); }
        return Long.parseLong("0" + str(need(t, "id", id), "price"));
    }

    void grant(int uid, String type, int id) {
        if (row("purchases", "id_user_app", uid, "type", type, "id_value", id) == null) add("purchases", o("id_user_app", uid, "type", type, "id_value", id));
        if ("product".equals(type)) { JsonObject o = row("orders", "id", id); if (o != null) put(o, "status", 2, "status_pay", 1, "date_buy", now()); }
    }

    JsonObject cart(int uid) {
        JsonObject o = row("orders", "id_user_app", uid, "status", 0);
        return o != null ? o : add("orders", o("id_user_app", uid, "status", 0, "status_pay", 0, "price", 0, "price_discount", 0, "price_send", 0, "description", "", "date_buy", ""));
    }

    long cartTotal(JsonObject o) { return rows("suborders", "id_order", num(o, "id")).stream().mapToLong(s -> num(s, "price_pay")).sum(); }

    JsonObject customer(int uid) {
        JsonObject c = row("customers", "id_user_app", uid);
        if (c == null) { JsonObject u = row("users", "id", uid); c = add("customers", o("id_user_app", uid, "name_customer", (str(u, "name") + " " + str(u, "family")).trim(), "mobile", str(u, "number_phone"), "tel", "", "address", "", "zip_code", "")); }
        return c;
    }
}
