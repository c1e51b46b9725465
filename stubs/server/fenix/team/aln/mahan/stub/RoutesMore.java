// Stand-in for the app's own server: catalogue (trainings, courses, files), channels and posts, forum and
// bahoosh Q&A, hashtags endpoints of component.ApiInterface.
package fenix.team.aln.mahan.stub;

import com.google.gson.*;

import java.util.*;

abstract class RoutesMore extends RoutesMain {
    RoutesMore() {
        // ----- catalogue -----
        on("categorysv2 categorys", q -> ok("category", page(rows("categories"), q), "categories", page(rows("categories"), q)));
        on("cttraining moretraining", q -> ok("questionnaire", quest(), "training",
                page(q.has("id_category") ? rows("trainings", "id_category", q.i("id_category")) : rows("trainings"), q)));
        on("trainingsearch", q -> ok("training", page(like(rows("trainings"), q.s("values"), "name", "description"), q)));
        on("morecourse", q -> ok("courses", page(rows("courses"), q)));
        on("v2/training/single trainingsinglev3", q -> {
            JsonObject t = need("trainings", "id", q.i("id_training"));
            int uid = uid(q), id = num(t, "id"), paid = paid(uid, t, "training") ? 1 : 0;
            List<JsonObject> cs = courses(uid, id);
            return ok("train_single", t, "status_pay", paid, "status_train_buy", paid, "count_course", cs.size(),
                    "count_buy_training", rows("purchases", "type", "training", "id_value", id).size(),
                    "count_learning", filter(cs, c -> num(c, "percent") > 0 && num(c, "percent") < 100).size(),
                    "count_finished", filter(cs, c -> num(c, "percent") >= 100).size(), "course_list", page(cs, q),
                    "slider", arr(rows("sliders", "place", "training", "value", id)), "result_user", arr(rows("results", "id_training", id)),
                    "status_buy_all", num(t, "status_buy_all"), "status_user_introduce", paid, "show_status", 1,
                    "guaranty_status", num(t, "guaranty_status"), "guaranty_img", str(t, "guaranty_img"), "questionnaire", quest());
        });
        on("v2/training/course/list", q -> {
            String ty = q.s("type");
            List<JsonObject> cs = courses(uid(q), q.i("id_training"));
            if (ty.matches("doing|learning")) cs = filter(cs, c -> num(c, "percent") > 0 && num(c, "percent") < 100);
            if (ty.matches("completed|finished")) cs = filter(cs, c -> num(c, "percent") >= 100);
            return ok("course_list", page(cs, q));
        });
        on("coursegsinglev7 course/subCourse/single allfileCourse", q -> {
            boolean sub = q.path.startsWith("course/");
            JsonObject c = sub ? need("subcourses", "id", q.i("t_product_id")) : need("courses", "id", q.i("id_course"));
            JsonObject t = row("trainings", "id", num(c, "id_training"));
            int uid = uid(q);
            boolean pay = paid(uid, c, sub ? "training_product" : "course") || paid(uid, t, "training");
            List<JsonObject> fs = new ArrayList<>();
            for (JsonObject f : rows("files", sub ? "id_subcourse" : "id_course", num(c, "id"))) fs.add(put(copy(f), "token", pay || num(f, "is_free") == 1 ? str(f, "token") : ""));
            JsonObject r = ok("course_single", c, "train_single", t, "sub_course", put(copy(c), "t_product_able", row("courses", "id", num(c, "id_course"))),
                    "status_pay", pay ? 1 : 0, "show_status", 1, "slider", arr(rows("sliders", "place", "course", "value", num(c, "id"))),
                    "questionnaire", quest(), "course_id_buy", ids(rows("purchases", "id_user_app", uid, "type", "course"), "id_value"),
                    "file_list", page(q.has("type") ? filter(fs, f -> str(f, "type").equals(q.s("type"))) : fs, q));
            for (String k : new String[]{"voice", "video", "pdf", "vr"}) r.addProperty("status_exsist_" + k, filter(fs, f -> str(f, "type").equals(k)).isEmpty() ? 0 : 1);
            return r;
        });
        on("filequalityv2", q -> ok("files_quality", need("files", "id", q.i("id_file")).get("qualities")));
        on("v2/product/setUserStudiesFile", q -> {
            int uid = num(mustMe(q), "id");
            JsonArray out = new JsonArray();
            for (JsonElement e : parseArr(q.s("file_studies"))) {
                JsonObject s = e.getAsJsonObject();
                int fid = s.has("file_id") ? num(s, "file_id") : num(s, "id_file");
                JsonObject r = row("studies", "id_user_app", uid, "id_file", fid);
                if (r == null) r = add("studies", o("id_user_app", uid, "id_file", fid));
                for (Map.Entry<String, JsonElement> k : s.entrySet()) r.add(k.getKey(), k.getValue());
                out.add(o("id_file", fid, "success", 1));
            }
            return out;
        });
        on("getfilequestion", q -> ok("file_question", need("questions", "id", q.i("id_question"))));
        on("setfileanswer", q -> {
            JsonObject u = mustMe(q), qu = need("questions", "id", q.i("id_question"));
            add("answers", o("id_user_app", num(u, "id"), "id_question", num(qu, "id"), "answer", q.s("answer"), "answer_check", q.s("answer_check")));
            return ok();
        });
        on("edulist", q -> ok("list_edu", page(rows("edu"), q)));
        on("reviewshowall", q -> ok("reviews", page(newest(rows("reviews")), q)));
        on("reviewtrainsingle", q -> ok("reviews", page(newest(rows("reviews", "id_training", q.i("id_training"))), q)));
        on("submitreview", q -> {
            JsonObject u = mustMe(q), t = need("trainings", "id", q.i("id_training"));
            add("reviews", o("id_training", num(t, "id"), "trainname", str(t, "name"), "username", str(u, "name"), "userfamily", str(u, "family"),
                    "img", str(u, "img"), "content", q.s("content"), "link", q.s("link"), "type", q.s("type"), "size", q.s("size"), "id_user_app", num(u, "id")));
            return ok("pathfile", q.s("link"));
        });
        on("uploadboth", q -> { mustMe(q); return ok("pathfile", upload(q)); });
        on("historyfilevoteuser", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject v = row("story_votes", "id_file", q.i("id_file"), "id_user_app", uid);
            if (v == null) v = add("story_votes", o("id_file", q.i("id_file"), "id_user_app", uid));
            put(v, "vote", q.i("vote"), "description", q.s("description"));
            return ok();
        });
        on("submitfilemarking", q -> {
            JsonObject u = mustMe(q);
            add("marks", o("id_user_app", num(u, "id"), "id_file", q.i("id_file"), "title", q.s("title"), "content", q.s("content"), "type_file", q.s("type_file"), "time_file", q.s("time_file")));
            return ok();
        });
        // course Q&A
        on("discusscoursesingle", q -> {
            int uid = uid(q);
            List<JsonObject> l = newest(filter(rows("discuss", "id_course", q.i("id_course")), d -> num(d, "status") == 1 || num(d, "id_user_app") == uid));
            if ("vote".equals(q.s("type"))) l.sort((a, b) -> votes("discuss", num(b, "id"))[0] - votes("discuss", num(a, "id"))[0]);
            JsonArray a = new JsonArray();
            for (JsonElement e : page(l, q)) a.add(put(copy(e.getAsJsonObject()), "vote", votes("discuss", num(e.getAsJsonObject(), "id"))[0],
                    "status_like", myVote("discuss", num(e.getAsJsonObject(), "id"), uid) == 1 ? 1 : 0));
            return ok("discuss", a, "list_question", a);
        });
        on("submitdiscuss", q -> {
            JsonObject u = mustMe(q);
            need("courses", "id", q.i("id_course"));
            add("discuss", o("id_course", q.i("id_course"), "id_user_app", num(u, "id"), "content", q.s("content"), "answer", "", "status", 1,
                    "username", str(u, "name"), "userfamily", str(u, "family"), "user_img", str(u, "img")));
            return ok();
        });
        on("submitvotediscuss", q -> ok("status", vote("discuss", need("discuss", "id", q.i("id_discuss")), num(mustMe(q), "id"), 1)[0]));

        // ----- channels and posts -----
        on("listchannel adminlistchannel", q -> {
            int uid = uid(q);
            List<JsonObject> l = q.path.startsWith("admin") ? rows("channels", "admin", uid) : rows("channels");
            return ok("list_channels", channels(page(l, q), q), "total_page", (l.size() + q.per() - 1) / q.per());
        });
        on("channelv2 adminsinglechannel searchchannel", q -> {
            JsonObject c = need("channels", "id", q.i("id_channel"));
            int uid = uid(q);
            boolean admin = num(c, "admin") == uid && uid > 0;
            List<JsonObject> l = newest(filter(rows("posts", "id_channel", num(c, "id")), p -> num(p, "status") == 1 || admin));
            if (q.path.startsWith("admin") && q.i("type") > 1) l = filter(l, p -> num(p, "status") == (q.i("type") == 2 ? 1 : 0));
            List<JsonObject> shown = like(l, q.s("key"), "text", "description");
            JsonArray page = posts(shown, q, uid);
            if (q.path.equals("channelv2")) {   // the reader's route: a "date" row over each post whose day differs from the older post's (the list is newest first, drawn bottom up)
                JsonArray rows = new JsonArray();
                int k = (q.page() - 1) * q.per();
                for (JsonElement e : page) {
                    rows.add(e);
                    String day = str(shown.get(k), "created_at").split(" ")[0];
                    if (++k == shown.size() || !str(shown.get(k), "created_at").split(" ")[0].equals(day)) rows.add(o("type", "date", "text", day));
                }
                page = rows;
            }
            int dates = 0;   // the page's "date" separator rows; the app expects more pages when a page holds dates + limit_count items
            for (JsonElement e : page) if (str(e.getAsJsonObject(), "type").equals("date")) dates++;
            return ok("single_channel", c, "list_post", page, "count_date_object", dates);
        });
        on("caretsearchchannel", q -> ok("single_channel", new JsonObject(), "list_post",
                posts(newest(filter(rows("posts"), p -> hasCaret(p, q.s("caret")))), q, uid(q))));
        on("singlepost adminsinglepost adminlistcomment", q -> {
            JsonObject p = need("posts", "id", q.i("id_post"));
            int uid = uid(q);
            boolean admin = uid > 0 && num(need("channels", "id", num(p, "id_channel")), "admin") == uid;
            if (q.path.equals("singlepost")) p.addProperty("view", num(p, "view") + 1);
            List<JsonObject> cs = newest(filter(rows("comments", "id_post", num(p, "id")), c -> admin || num(c, "status") == 1 || num(c, "id_user_app") == uid));
            return ok("single_post", posts(List.of(p), null, uid).get(0), "list_comment", page(cs, q), "count_comment", cs.size());
        });
        on("submitcommentchannel", q -> {
            JsonObject u = mustMe(q), p = need("posts", "id", q.i("id_post"));
            if (num(p, "status_comment") != 1) throw new Http(403, "comments closed");
            add("comments", o("id_post", num(p, "id"), "id_user_app", num(u, "id"), "name", str(u, "name"), "family", str(u, "family"),
                    "content", q.s("comment"), "answer", "", "status", 0, "vote", 0, "type", "text"));
            return ok();
        });
        on("submitvotepostchannel", q -> {
            JsonObject p = need("posts", "id", q.has("id_post") ? q.i("id_post") : q.i("id"));
            int[] v = vote("post", p, num(mustMe(q), "id"), q.i("status"));
            return ok("status", v[0], "like_count", v[1], "dislike_num", v[2]);
        });
        on("adminsinglecomment adminstatuscomment", q -> {
            JsonObject c = need("comments", "id", q.i("id_comment"));
            adminOf(q, num(need("posts", "id", num(c, "id_post")), "id_channel"));
            if (q.path.equals("adminstatuscomment")) put(c, "status", q.i("status"), "answer", q.s("answer"));
            return ok("single_comment", c, "status", num(c, "status"));
        });
        on("adminsubmitpost", q -> {
            int cid = q.i("id_channel");
            adminOf(q, cid);
            JsonObject p = q.i("id_post") > 0 ? need("posts", "id", q.i("id_post"), "id_channel", cid) : add("posts", o("id_channel", cid, "count_like", 0, "count_dislike", 0, "view", 0, "pinned_message", 0));
            put(p, "type", q.s("type"), "status_comment", q.i("status_comment"), "push_status", q.i("push_status"), "mute_status", q.i("mute"),
                    "text", q.s("title"), "description", q.s("description"), "file", q.s("file-path"), "time_file", q.s("time"), "size_file", q.s("size"),
                    "extra", q.s("photo-path-video"), "type_like", q.s("type_like"), "status", q.i("status"), "channel_title", str(need("channels", "id", cid), "name"),
                    "caret", carets(q.s("description")));
            need("channels", "id", cid).addProperty("last_update_message", now());
            return ok("single_post", p);
        });
        on("adminuploadfilepostphoto adminuploadfilepostvideo adminuploadfilepostaudio", q -> {
            mustMe(q);
            return ok("pathfile", upload(q), "size", q.i("upload_size"));
        });

        // ----- hashtags -----
        on("caretsearch caretsearchfile caretsearchbahosho caretuserfollowlist", q -> {
            String c = q.s("caret"), tv = q.s("type_value");
            if (q.path.equals("caretsearchfile")) return ok("list", page(filter(rows("files"), f -> hasCaret(f, c)), q));
            if (q.path.equals("caretuserfollowlist"))
                return ok("list", page(filter(rows("pos_files"), f -> rows("follows", "id_user_app", uid(q)).stream().anyMatch(w -> hasCaret(f, str(w, "caret")))), q));
            if (q.path.equals("caretsearchbahosho")) return ok("list_topics", topics(filter(rows("topics"), t -> hasCaret(t, c)), q, uid(q)));
            List<JsonObject> l = like(tv.isEmpty() ? rows("carets") : rows("carets", "type_value", tv), c, "caret");
            if ("my".equals(q.s("list_type")))
                l = filter(l, r -> row("follows", "caret", str(r, "caret"), "id_user_app", uid(q)) != null);
            return ok("list", page(l, q));
        });
        on("caretsingle", q -> {
            JsonObject c = row("carets", "caret", q.s("caret"));
            List<JsonObject> all = filter(rows("pos_files"), f -> hasCaret(f, q.s("caret"))), fs = filter(all, f -> !q.has("file_type") || str(f, "type").equals(q.s("file_type")));
            return ok("single_caret", put(copy(c), "title", str(c, "caret"), "counter", all.size(),
                    "follow_status", row("follows", "caret", q.s("caret"), "id_user_app", uid(q)) == null ? 0 : 1), "list_file", page(fs, q));
        });
        on("caretuserfollow", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject f = row("follows", "caret", q.s("caret"), "id_user_app", uid);
            if (f != null) table("follows").remove(f); else add("follows", o("caret", q.s("caret"), "id_user_app", uid));
            return ok("status", f == null ? 1 : 0);
        });

        // ----- forum ("talar") and bahoosh Q&A -----
        on("froumlistcategory", q -> ok("categories", arr("sort".equals(q.s("type")) ? rows("sorts") : rows("forum_categories", "type", "forum"))));
        on("bahoosholistcategory", q -> {
            if ("sort".equals(q.s("type"))) return ok("categories", arr(rows("sorts")));
            JsonArray a = new JsonArray();
            for (JsonObject c : rows("forum_categories", "type", "bahoosh", "parent", 0)) {
                a.add(put(copy(c), "type", "category"));
                for (JsonObject s : rows("forum_categories", "type", "bahoosh", "parent", num(c, "id"))) a.add(put(copy(s), "type", "sub_category"));
            }
            return ok("categories", a);
        });
        on("froumlisttopic bahoosholisttopic bahoosholisttopicsforexpert bahooshosearchtitle", q -> {
            int uid = uid(q), cat = q.i("cat_id"), sort = q.has("sort_type") ? q.i("sort_type") : q.i("sort_type_id");
            String ty = q.s("type");
            List<JsonObject> l = rows("topics", "kind", q.path.startsWith("froum") ? "forum" : "bahoosh");
            if ("my".equals(ty) || "mytopics".equals(ty)) l = filter(l, t -> num(t, "id_user_app") == uid);
            else if ("waiting".equals(ty)) l = filter(l, t -> num(t, "status") == 0);
            else l = filter(l, t -> num(t, "status") == 1 || num(t, "id_user_app") == uid);
            if (cat > 0) l = filter(l, t -> num(t, "id_category") == cat || num(t, "id_parent_category") == cat);
            if (q.path.equals("bahoosholisttopicsforexpert")) { // the categories the user registered as expert in (bahoshosubmitexpert)
                List<String> mine = new ArrayList<>(Arrays.asList(str(me(q), "expert_id_categories").split("\\s*,\\s*")));
                mine.remove("");
                l = filter(l, t -> mine.contains(str(t, "id_category")) || mine.contains(str(row("forum_categories", "id", num(t, "id_category")), "parent")));
            }
            l = newest(like(l, q.s("key"), "topicName", "content"));
            if (sort == 2) l.sort((a, b) -> num(b, "viewCount") - num(a, "viewCount"));
            if (sort == 3) l.sort((a, b) -> rows("replies", "id_topic", num(b, "id")).size() - rows("replies", "id_topic", num(a, "id")).size());
            if (q.path.equals("bahooshosearchtitle")) return ok("list_title", J(l.stream().map(t -> str(t, "topicName")).limit(20).collect(java.util.stream.Collectors.toList())));
            return ok("list_topics", topics(l, q, uid));
        });
        on("bahoosholisttopicadmin", q -> {
            if (num(mustMe(q), "bahoosh_admin") != 1) throw new Http(403, "not admin");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : newest(rows("replies"))) {
                JsonObject t = row("topics", "id", num(r, "id_topic"), "kind", "bahoosh");
                if (t != null && (!"waiting".equals(q.s("type")) || num(r, "status") == 0))
                    l.add(put(copy(r), "id", num(t, "id"), "id_reply", num(r, "id"), "topicName", str(t, "topicName"), "content", str(r, "replyContent")));
            }
            return ok("list_topics", page(l, q));
        });
        on("froumsingletopic bahooshotopicsinglev2", q -> {
            int uid = uid(q);
            JsonObject t = need("topics", "id", q.i("topic_id"));
            t.addProperty("viewCount", num(t, "viewCount") + 1);
            JsonObject tv = topics(List.of(t), null, uid).get(0).getAsJsonObject();
            put(tv, "name", str(t, "topicName"), "categoryName", str(t, "name_category"), "userApImg", str(t, "userAppImg"));
            return ok("singleTopic", tv, "topic_replies", replies(num(t, "id"), 0, uid, q), "single_topic_status", str(t, "status"), "single_topic_img", str(t, "img"));
        });
        on("fromsumtopicreplay bahooshosubmittopicreplayv2", q -> {
            JsonObject u = mustMe(q);
            String kind = q.path.startsWith("from") ? "forum" : "bahoosh";
            int cat = q.path.startsWith("from") ? q.i("id_category") : q.i("id_sub_category");
            JsonObject who = o("id_user_app", num(u, "id"), "userAppName", str(u, "name"), "userAppFamily", str(u, "family"), "userAppImg", str(u, "img"), "blue_check", num(u, "blue_check"));
            if (q.i("id_topic") <= 0) {
                JsonObject c = row("forum_categories", "id", cat);
                add("topics", put(who, "kind", kind, "id_category", cat, "name_category", str(c, "name"), "topicName", q.s("title"), "content", q.s("content"),
                        "status", 1, "viewCount", 0, "topic_status", kind.equals("forum") ? 1 : 0, "caret", carets(("," + q.s("carets")).replaceAll(",\\s*#?", " #") + " " + q.s("content"))));
                add("activities", o("id_user_app", num(u, "id"), "type_activity", "topic", "text_type", q.s("title")));
            } else {
                need("topics", "id", q.i("id_topic"));
                add("replies", put(who, "id_topic", q.i("id_topic"), "id_reply", q.i("id_reply"), "replyContent", q.s("content"), "status", kind.equals("forum") ? 1 : 0, "score", 0, "viewCount", 0));
                add("activities", o("id_user_app", num(u, "id"), "type_activity", "reply", "text_type", q.s("content")));
            }
            return ok();
        });
        on("bahooshosubmitvote froumsubmitvotereply", q -> {
            boolean topic = "topic".equals(q.s("type"));
            int[] v = vote(topic ? "topic" : "reply", need(topic ? "topics" : "replies", "id", q.i("id_value")), num(mustMe(q), "id"), q.i("status"));
            return ok("status", v[0] * q.i("status"), "count_like", v[1], "count_dislike", v[2]);
        });
        on("bahooshodelete", q -> {
            int uid = num(mustMe(q), "id");
            JsonObject r = need("topic".equals(q.s("type_value")) ? "topics" : "replies", "id", q.i("id_value"), "id_user_app", uid);
            table("topic".equals(q.s("type_value")) ? "topics" : "replies").remove(r);
            return ok();
        });
        on("bahooshoreportabuse", q -> {
            add("reports", o("id_user_app", num(mustMe(q), "id"), "type_value", q.s("type_value"), "id_value", q.i("id_value")));
            return ok();
        });
        on("bahooshosubmitscoreadmin bahooshosubmitstatusadmin", q -> {
            if (num(mustMe(q), "bahoosh_admin") != 1) throw new Http(403, "not admin");
            JsonObject r = need("replies", "id", q.i("id_reply"));
            if (q.path.contains("score")) {
                r.addProperty("score", q.i("score"));
                add("points", o("id_user_app", num(r, "id_user_app"), "value", q.i("score"), "type_point", "reply", "type_point_id", num(r, "id"), "text_type", "score"));
            } else r.addProperty("status", q.i("status"));
            return ok();
        });
        on("bahooshofirstpage", q -> {
            JsonObject u = me(q), c = obj(db, "config");
            JsonObject r = ok("caret_count", num(c, "caret_count"), "count_forum_question", rows("topics", "kind", "bahoosh").size(), "forum_rule", str(c, "forum_rule"),
                    "questionnaire", quest(), "sliders", arr(rows("sliders", "place", "bahoosh")), "status_admin_bahosho", num(u, "bahoosh_admin"));
            for (int k = 1; k <= 5; k++) r.addProperty("forum_button" + k, str(c, "forum_button" + k));
            return r;
        });
        on("bahooshomyanswers", q -> {
            int uid = num(mustMe(q), "id");
            JsonArray a = new JsonArray();
            for (JsonElement e : page(newest(rows("replies", "id_user_app", uid)), q)) {
                JsonObject r = e.getAsJsonObject();
                a.add(put(copy(r), "id_topic", num(r, "id_topic"), "content", str(r, "replyContent"), "title", str(row("topics", "id", num(r, "id_topic")), "topicName"),
                        "count_like", votes("reply", num(r, "id"))[0], "count_dislike", votes("reply", num(r, "id"))[1], "created_at3", str(r, "created_at")));
            }
            return ok("list_topics", a);
        });
        on("bahooshodetailuser", q -> {
            int id = q.i("id_user_app") > 0 ? q.i("id_user_app") : num(mustMe(q), "id");
            JsonObject u = need("users", "id", id);
            List<JsonObject> l = "topics".equals(q.s("type")) ? rows("topics", "id_user_app", id)
                    : filter(rows("topics"), t -> !rows("replies", "id_topic", num(t, "id"), "id_user_app", id).isEmpty());
            JsonObject d = o("NameUser", str(u, "name"), "FamilyUser", str(u, "family"), "ImgUser", str(u, "img"), "blue_check", num(u, "blue_check"),
                    "expert_status", num(u, "expert_status"), "expert_category", str(u, "expert_category"), "expert_rate", num(u, "expert_rate"),
                    "expert_rate_text", str(u, "expert_rate_text"), "expert_province", str(u, "expert_province"), "expert_city", str(u, "expert_city"));
            return merge(ok("detailUser", d, "list_topics", topics(newest(l), q, uid(q)), "sum_points", points(id)), d);
        });
        on("bahoosholistmypointsv2", q -> ok("sum_points", points(num(mustMe(q), "id")), "list_point", arr(rows("points", "id_user_app", uid(q))),
                "point_rule", str(obj(db, "config"), "point_rule"), "link_app", str(obj(db, "config"), "link_app"), "msg_invite_user", str(obj(db, "config"), "msg_invite_user")));
        on("bahoosholistmypointshistory", q -> ok("list_point", page(newest(rows("points", "id_user_app", num(mustMe(q), "id"))), q)));
        on("chargewalletfrompoint", q -> {
            JsonObject u = mustMe(q);
            int uid = num(u, "id"), sum = points(uid), rate = Math.max(1, num(obj(db, "config"), "point_price"));
            if (sum <= 0) return fail("no points to convert");
            add("points", o("id_user_app", uid, "value", -sum, "type_point", "regenerate", "type_point_id", 0, "text_type", "wallet"));
            long wallet = (long) Double.parseDouble("0" + str(u, "wallet")) + (long) sum * rate;
            u.addProperty("wallet", wallet);
            add("wallet_history", o("id_user_app", uid, "price", String.valueOf((long) sum * rate), "type", "point"));
            return ok("wallet", String.valueOf(wallet), "msg", sum + " points added to your wallet");
        });
        on("bahoosholistmyactivity", q -> ok("list_activity", page(newest(rows("activities", "id_user_app", num(mustMe(q), "id"))), q)));
        on("bahoosholistwinners", q -> {
            int days = "week".equals(q.s("type")) ? 7 : "month".equals(q.s("type")) ? 30 : 0;
            String since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : rows("users")) {
                int s = rows("points", "id_user_app", num(u, "id")).stream().filter(p -> days == 0 || (str(p, "created_at") + str(p, "created_at2")).compareTo(since) >= 0)
                        .mapToInt(p -> num(p, "value")).sum();
                if (s > 0) l.add(o("id_user_app", num(u, "id"), "name", str(u, "name"), "family", str(u, "family"), "img", str(u, "img"), "blue_check", num(u, "blue_check"), "score", s));
            }
            l.sort((a, b) -> num(b, "score") - num(a, "score"));
            return ok("list_winners", page(l, q));
        });
        on("bahoshoshowexpert", q -> {
            JsonObject u = mustMe(q);
            return ok("expert_category", str(u, "expert_category"), "expert_city", str(u, "expert_city"), "expert_province", str(u, "expert_province"),
                    "expert_work", str(u, "expert_work"), "id_category", str(u, "expert_id_categories"), "id_city", num(u, "expert_id_city"),
                    "id_province", num(row("cities", "id", num(u, "expert_id_city")), "province_id"), "expert_status", num(u, "expert_status"));
        });
        on("bahoshosubmitexpert", q -> {
            JsonObject u = mustMe(q), c = row("cities", "id", q.i("id_city"));
            put(u, "expert_status", q.i("status"), "expert_id_city", q.i("id_city"), "expert_city", str(c, "name"),
                    "expert_province", str(row("provinces", "id", num(c, "province_id")), "name"), "expert_work", q.s("work"), "expert_id_categories", q.s("id_categories"),
                    "expert_category", Arrays.stream(q.s("id_categories").split(",")).map(id -> str(row("forum_categories", "id", id.trim()), "name"))
                            .filter(n -> !n.isEmpty()).collect(java.util.stream.Collectors.joining(", ")));
            return ok();
        });
        on("bahoshosubmitrateforexpert", q -> {
            mustMe(q);
            JsonObject s = row("sessions", "token", q.s("token_user"));
            JsonObject e = s != null ? need("users", "id", num(s, "user_id")) : need("users", "id", q.i("token_user"));
            add("expert_rates", o("id_expert", num(e, "id"), "rate", q.s("rate"), "id_user_app", uid(q)));
            e.addProperty("expert_rate", (int) Math.round(rows("expert_rates", "id_expert", num(e, "id")).stream().mapToDouble(r -> Double.parseDouble(str(r, "rate"))).average().orElse(0)));
            return ok();
        });
        on("user/get-detail user/update-detail", q -> {
            JsonObject u = mustMe(q), d = obj(u, "push_detail");
            if (q.path.endsWith("update-detail"))
                for (String k : new String[]{"add_training", "add_course", "add_file", "bahooshsho_reply_questions", "bahooshsho_related_questions"}) d.addProperty(k, q.i(k));
            return merge(ok("data", d), d);
        });
        on("listprovincescities", q -> ok("list", arr(q.i("province_id") > 0 ? rows("cities", "province_id", q.i("province_id")) : rows("provinces"))));
    }

    JsonObject quest() { return obj(obj(db, "config"), "questionnaire"); }

    boolean paid(int uid, JsonObject item, String type) {
        return item != null && ("0".equals(str(item, "price")) || row("purchases", "id_user_app", uid, "type", type, "id_value", num(item, "id")) != null);
    }

    /** Courses of a training with the user's progress and purchase state. */
    List<JsonObject> courses(int uid, int training) {
        boolean all = paid(uid, row("trainings", "id", training), "training");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows("courses", "id_training", training)) {
            List<JsonObject> fs = rows("files", "id_course", num(c, "id"));
            double pc = fs.stream().mapToDouble(f -> { JsonObject s = row("studies", "id_user_app", uid, "id_file", num(f, "id")); return s == null ? 0 : Double.parseDouble("0" + str(s, "percent").replaceAll("[^\\d.]", "")); }).sum();
            JsonArray subs = new JsonArray();
            for (JsonObject s : rows("subcourses", "id_course", num(c, "id"))) subs.add(put(copy(s), "status_pay", all || paid(uid, s, "training_product") ? 1 : 0, "percent", 0));
            out.add(put(copy(c), "percent", fs.isEmpty() ? 0 : (int) Math.min(100, pc / fs.size()), "status_pay", all || paid(uid, c, "course") ? 1 : 0, "sub_items", subs));
        }
        return out;
    }

    String upload(Q q) { return q.up.values().stream().findFirst().orElseThrow(() -> new Http(422, "no file")); }

    void adminOf(Q q, int channel) {
        if (num(need("channels", "id", channel), "admin") != num(mustMe(q), "id")) throw new Http(403, "not channel admin");
    }

    static boolean hasCaret(JsonObject r, String c) {
        if (c.isEmpty()) return false;
        for (String k : new String[]{"caret", "carets"})
            for (JsonElement e : r.has(k) && r.get(k).isJsonArray() ? r.getAsJsonArray(k) : new JsonArray())
                if (str(e.getAsJsonObject(), "caret").equals(c)) return true;
        return false;
    }

    JsonArray carets(String text) {
        JsonArray a = new JsonArray();
        for (String w : text.split("[\\s,]+"))
            if (w.startsWith("#") && w.length() > 1) {
                String c = w.substring(1);
                JsonObject r = row("carets", "caret", c);
                if (r == null) r = add("carets", o("caret", c, "img", "", "type_value", "", "count_caret", 0, "file_counter", 0));
                r.addProperty("count_caret", num(r, "count_caret") + 1);
                a.add(o("id", num(r, "id"), "caret", c));
            }
        return a;
    }

    JsonArray posts(List<JsonObject> l, Q q, int uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : q == null ? arr(l) : page(l, q)) {
            JsonObject p = e.getAsJsonObject();
            int[] v = votes("post", num(p, "id"));
            a.add(put(copy(p), "count_like", v[0], "count_dislike", v[1], "status_vote_user", myVote("post", num(p, "id"), uid),
                    "channel_title", str(row("channels", "id", num(p, "id_channel")), "name"), "channel_name", str(row("channels", "id", num(p, "id_channel")), "name")));
        }
        return a;
    }

    JsonArray topics(List<JsonObject> l, Q q, int uid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : q == null ? arr(l) : page(l, q)) {
            JsonObject t = e.getAsJsonObject();
            int id = num(t, "id"), my = myVote("topic", id, uid);
            List<JsonObject> rs = rows("replies", "id_topic", id);
            JsonObject lr = last(rs);
            int[] v = votes("topic", id);
            a.add(put(copy(t), "count_like", v[0], "count_dislike", v[1], "count_reply", rs.size(), "status_favorite", my,
                    "lastReplierName", str(lr, "userAppName"), "lastReplierFamily", str(lr, "userAppFamily"), "lastReplyDate", lr == null ? str(t, "created_at") : str(lr, "created_at")));
        }
        return a;
    }

    JsonArray replies(int topic, int parent, int uid, Q q) {
        List<JsonObject> l = filter(rows("replies", "id_topic", topic, "id_reply", parent), r -> num(r, "status") == 1 || num(r, "id_user_app") == uid);
        JsonArray a = new JsonArray();
        for (JsonElement e : q == null ? arr(l) : page(l, q)) {
            JsonObject r = e.getAsJsonObject();
            int id = num(r, "id");
            int[] v = votes("reply", id);
            JsonObject u = row("users", "id", num(r, "id_user_app"));
            a.add(put(copy(r), "reply_id", id, "lastReplyDate", str(r, "created_at"), "count_like", v[0], "count_dislike", v[1], "status_favorite", myVote("reply", id, uid),
                    "expert_status", num(u, "expert_status"), "expert_category", str(u, "expert_category"), "expert_rate", num(u, "expert_rate"),
                    "expert_rate_text", str(u, "expert_rate_text"), "reply_list", replies(topic, id, uid, null)));
        }
        return a;
    }

    int points(int uid) { return rows("points", "id_user_app", uid).stream().mapToInt(p -> num(p, "value")).sum(); }

    /** Toggles the user's vote (1 = like, other = dislike) on a row: {1 recorded / 0 withdrawn, likes, dislikes}. */
    int[] vote(String kind, JsonObject target, int uid, int value) {
        int id = num(target, "id");
        JsonObject r = row("votes", "kind", kind, "id_value", id, "id_user_app", uid);
        int status = 1;
        if (r != null && num(r, "vote") == value) { table("votes").remove(r); status = 0; }
        else { if (r == null) r = add("votes", o("kind", kind, "id_value", id, "id_user_app", uid)); r.addProperty("vote", value); }
        int[] v = votes(kind, id);
        return new int[]{status, v[0], v[1]};
    }

    int[] votes(String kind, int id) {
        List<JsonObject> l = rows("votes", "kind", kind, "id_value", id);
        int likes = filter(l, r -> num(r, "vote") == 1).size();
        return new int[]{likes, l.size() - likes};
    }

    int myVote(String kind, int id, int uid) { return num(row("votes", "kind", kind, "id_value", id, "id_user_app", uid), "vote"); }
}
