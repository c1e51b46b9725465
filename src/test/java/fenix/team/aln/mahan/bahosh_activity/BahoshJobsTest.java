/*
 * Robolectric tests of the Q&A section that run against the shared FakeServer returned by
 * TestServer.get(). The static helpers fall into three groups. The first seeds and reads server
 * state through the same form API the app calls (post, login, ask, answer) or through the server's
 * tables directly (id, rowsOf). The second reads screens by gathering every text through
 * AppRunner.texts (screen, waitText, clickRow, listTexts, rowWith). The third moves between
 * activities (pick, tab, click). Each test signs a user in before starting a screen, drives the
 * screen, then asserts on views, toasts or server rows; tests that grow a table copy it first and
 * restore it in a finally block.
 */
package fenix.team.aln.mahan.bahosh_activity;

import static fenix.team.aln.mahan.AppRunner.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.stub.FakeServer;

/** Jobs of the Q&A section (bahosh), run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BahoshJobsTest {
    /**
     * Same server instance in every test; setUp fetches it so tests can read and edit its tables
     * directly.
     */
    FakeServer server;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /** Signs the phone in at the server stand-in (code sent, code checked) and stores the session as the app does. */
    public static String login(String phone) {
        // The session is stored in shared preferences, so login must run before any screen that
        // needs a user starts; a later login switches the signed-in phone.
        FakeServer s = TestServer.get();
        // sendcode must come first: it makes the server issue the code that lastCode reads back
        // for checkcodev3.
        post("sendcode", "number_phone=" + phone);
        JsonObject r = post("checkcodev3", "number_phone=" + phone + "&code=" + s.lastCode(phone));
        String token = r.get("token").getAsString();
        JsonObject u = s.userByPhone(phone);
        // Stores the token and profile fields the way the app's own sign-in does; the empty string
        // and "0" are passed as they stand.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(token, u.get("name").getAsString(),
                u.get("family").getAsString(), phone, "", "0", u.get("code_reagents").getAsString());
        return token;
    }

    public static JsonObject post(String path, String form) {
        try {
            // The mahan.server property must end with a slash, because the path is appended
            // directly.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mahan.server") + "application/api/" + path).openConnection();
            // The form is sent as the body, so the caller must pass it already URL-encoded; free
            // text goes through enc.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
            // A status of 400 or above is read from the error stream, so refusals still come back
            // as parsed JSON instead of throwing.
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            // The body must be a JSON object; an array or plain text makes getAsJsonObject throw,
            // which the catch turns into a test failure.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Any network or parse failure becomes an AssertionError, so callers need no checked
            // exceptions and the test fails at this call.
            throw new AssertionError(e);
        }
    }

    public static String screen(Activity a) {
        // Texts are collected depth-first from the whole window and joined with newlines, so
        // contains checks match across views.
        List<String> t = new ArrayList<>();
        AppRunner.texts(a.getWindow().getDecorView(), t);
        return String.join("\n", t);
    }

    public static void waitText(Activity a, String text) {
        try {
            // Polls the screen for up to 15000 ms; the match is on a substring, so "Q&A" also
            // matches any longer text that contains it.
            AppRunner.waitUntil(() -> screen(a).contains(text), 15000);
        } catch (AssertionError e) {
            // Replaces the bare timeout with the full screen text, so a failure shows what was
            // visible instead.
            throw new AssertionError("no \"" + text + "\" in:\n" + screen(a));
        }
    }

    /** Clicks the row of a list whose texts contain the text. */
    public static void clickRow(RecyclerView rv, String text) {
        // Only the children currently attached are searched, not every adapter item, so the wanted
        // row must already be laid out on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            AppRunner.texts(rv.getChildAt(i), t);
            // The click goes to the first descendant with a click listener, falling back to the
            // row itself when it has none.
            View c = clickable(rv.getChildAt(i));
            // A substring match on the row's joined texts; the first matching row wins and later
            // rows are never looked at.
            if (String.join("\n", t).contains(text)) { click(c != null ? c : rv.getChildAt(i)); return; }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of every row of a list, scrolled through as a user would. */
    public static List<String> listTexts(RecyclerView rv) {
        List<String> t = new ArrayList<>();
        // Walks every adapter item through row(rv, i) into one flat list, so contains(x) matches a
        // single exact text of any row; with no adapter the list is empty.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) AppRunner.texts(row(rv, i), t);
        return t;
    }

    static View clickable(View v) {
        // Pre-order depth-first search: a view with its own listener wins over its children;
        // returns null when nothing in the subtree has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** Asks a question at the server stand-in as this user; returns its id. */
    public static int ask(String token, String title, int subCategory) {
        // The content is the title plus " text", with id_topic and id_reply 0 and no carets; only
        // title and content are encoded.
        post("bahooshosubmittopicreplayv2", "token=" + token + "&title=" + enc(title) + "&content=" + enc(title + " text")
                + "&id_sub_category=" + subCategory + "&id_topic=0&id_reply=0&carets=");
        // Looks the new topic up by its title, so titles must be unique per test; a title that was
        // never stored gives 0.
        return id("topics", "topicName", title);
    }

    /** Answers a question at the server stand-in as this user; the moderator approves it. */
    public static void answer(String token, int topic, String text) {
        // Posts the reply without moderation, so it is not yet approved.
        post("bahooshosubmittopicreplayv2", "token=" + token + "&content=" + enc(text) + "&id_topic=" + topic + "&id_reply=0");
        // Approval is written straight into the replies table as status 1, skipping the manager
        // screens; every reply with exactly this text is approved.
        rowsOf("replies").stream().filter(r -> r.get("replyContent").getAsString().equals(text)).forEach(r -> r.addProperty("status", 1));
    }

    /** The id of the last row of a server table whose key holds the value. */
    public static int id(String table, String key, String value) {
        // Starts at 0, which is the result when no row matches.
        int id = 0;
        for (com.google.gson.JsonElement e : TestServer.get().data(table))
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) id = e.getAsJsonObject().get("id").getAsInt();
        return id;
    }

    public static List<JsonObject> rowsOf(String table) {
        List<JsonObject> l = new ArrayList<>();
        // Each element is cast to an object; answer sets properties on these rows in place.
        for (com.google.gson.JsonElement e : TestServer.get().data(table)) l.add(e.getAsJsonObject());
        return l;
    }

    static String enc(String s) {
        // Spaces become "+" and non-ASCII text is sent as UTF-8 percent escapes.
        try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { throw new AssertionError(e); }
    }

    /** Runs a result-returning screen started by {@code from}, lets {@code act} pick, and hands the result back. */
    public static <T extends Activity> void pick(Activity from, Class<T> type, java.util.function.Consumer<T> act) {
        // Waits up to 5000 ms for `from` to start the given screen.
        T dialog = AppRunner.follow(from, type, 5000);
        act.accept(dialog);
        // Gives the picker 200 ms to set its result after the choice.
        AppRunner.settle(200);
        org.robolectric.shadows.ShadowActivity sd = shadowOf(dialog), sf = shadowOf(from);
        // Robolectric matches this intent against the pending request of `from`, so the picker
        // must have been started for a result.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), type);
        // Delivers the picker's result code and data to the screen's result callback, as returning
        // from the picker would.
        sf.receiveResult(started, sd.getResultCode(), sd.getResultIntent());
    }

    /** Taps as a user does, through AppRunner.tap. */
    public static void click(View v) {
        AppRunner.tap(v);
    }

    /** Taps a tab whose page slides into a pager, and lets it slide in. */
    public static void tab(Activity screen, View tab) {
        AppRunner.tap(tab);
        // Lets the decor view finish the pager slide, so the page's list is laid out before it is
        // read.
        AppRunner.slide(screen.getWindow().getDecorView());
    }

    /**
     * The text of the most recent toast in the test, which may be left over from an earlier step;
     * null if no toast was shown.
     */
    public static String toast() { return org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); }

    // Home grid "Q&A" tile -> Q&A hub with the questions of the server, in sight on a small phone
    @Test
    public void openHubFromHome() {
        // The question is seeded before home starts, so the hub's first load already holds it.
        ask(login("09121110001"), "Hub question A1", 3);
        Act_Main_New home = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Main_New.class));
        waitText(home, "Q&A");
        RecyclerView items = home.findViewById(R.id.rv_items);
        clickRow(items, "Q&A");
        Act_Home_Bahoosh hub = AppRunner.follow(home, Act_Home_Bahoosh.class, 5000);
        assertEquals(View.VISIBLE, hub.rl_bahoshmain.getVisibility());
        waitText(hub, "Hub question A1");
        // The first row's title must have a visible rectangle on the window, not merely exist in
        // the hierarchy.
        View title = hub.homeFragment.questionAnswerFragment.rvList.getChildAt(0).findViewById(R.id.tvTopic);
        assertTrue(title.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    // Read the questions, filter by category, search
    @Test
    public void browseFilterSearch() {
        String token = login("09121110002");
        int mine = ask(token, "Budget question A2", 3);
        // All three extra titles contain "Budget question A2", so a search for that prefix matches
        // four topics.
        for (String t : new String[]{"rent", "car", "loan"}) ask(token, "Budget question A2 " + t, 3);   // four results
        // Two unencoded one-word replies give the first topic the most answers, for the sort step
        // below.
        for (String a : new String[]{"one", "two"}) post("bahooshosubmittopicreplayv2", "token=" + token + "&content=" + a + "&id_topic=" + mine);
        Act_Read read = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Read.class));
        waitText(read, "Budget question A2");
        click(read.findViewById(R.id.rlCategoryClick));
        pick(read, fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory.class, d -> {
            waitText(d, "Income tax");
            clickRow(d.findViewById(R.id.rvSelect), "Income tax");
        });
        // The category label changes only through the result that pick delivered.
        assertEquals("Income tax", read.tv_category.getText().toString());
        waitText(read, "Budget question A2");
        click(read.findViewById(R.id.rlSortClick));
        pick(read, fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory.class, d -> {
            waitText(d, "Most answered");
            clickRow(d.findViewById(R.id.rvSelect), "Most answered");
        });
        assertEquals("Most answered", read.tv_sort.getText().toString());
        waitText(read, "Budget question A2");
        click(read.findViewById(R.id.ivSearch));
        // A one-letter query is expected to produce a toast instead of a search screen; only the
        // presence of a toast is checked.
        read.etSearch.setText("A");
        click(read.findViewById(R.id.iv_search));
        assertNotNull(toast());
        read.etSearch.setText("Budget question");
        click(read.findViewById(R.id.iv_search));
        // The longer query opens the search screen.
        Act_Search_Bahosh search = AppRunner.follow(read, Act_Search_Bahosh.class, 5000);
        waitText(search, "Budget question A2");
        // A topic that does not match the query must not be listed.
        assertFalse(screen(search).contains("Do I pay tax on savings?"));
        search.etSearch.setText("loan");
        click(search.findViewById(R.id.ivSearch));
        // Refining to "loan" must drop the "rent" topic while the "loan" topic stays.
        AppRunner.waitUntil(() -> !screen(search).contains("Budget question A2 rent"), 5000);
        waitText(search, "Budget question A2 loan");
    }

    // The server sends all ten categories in one answer; scrolled to their end, the list still holds each once
    @Test
    public void tenCategoriesShowOnce() {
        login("09121110029");
        // The deep copy is the restore point for the finally block, because this test grows a
        // shared table.
        com.google.gson.JsonArray cats = server.data("forum_categories"), seed = cats.deepCopy();
        try {
            // The server's current count is read once and the table is filled up to ten; for
            // example, with 4 returned, k runs 4 to 9 and adds ids 704 to 709.
            for (int k = post("bahoosholistcategory", "type=category").getAsJsonArray("categories").size(); k < 10; k++)
                cats.add(JsonParser.parseString("{\"id\":" + (700 + k) + ",\"name\":\"Sub " + k + "\",\"type\":\"bahoosh\",\"parent\":2,\"status\":1}"));
            fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory d = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(),
                    fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory.class).putExtra("type_choose", "category"));
            AppRunner.waitUntil(() -> d.rvSelect.getAdapter() != null && d.rvSelect.getAdapter().getItemCount() >= 10, 10000);
            // Index 9 is the last of ten, so reaching the end would set off any further load of
            // the list.
            d.rvSelect.scrollToPosition(9);   // to the list's end
            AppRunner.settle(1000);
            // Exactly ten: a category appended twice when the end is reached would make the count
            // 11 or more.
            assertEquals(10, d.rvSelect.getAdapter().getItemCount());
        } finally {
            while (cats.size() > 0) cats.remove(0);
            cats.addAll(seed);
        }
    }

    // Read a thread that has an answer, like it, report it
    @Test
    public void readVoteReport() {
        // A second user writes the thread and its approved answer, so the reader is not the
        // author.
        String other = login("09121110013");
        int topic = ask(other, "Thread A3", 3);
        answer(other, topic, "Answer A3");
        login("09121110003");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Act_Single_Topic.class).putExtra("id_topic", topic);
        Act_Single_Topic t = AppRunner.start(i);
        waitText(t, "Answer A3");
        click(t.findViewById(R.id.rl_like));
        // Waits for the like counter to read 1 after the tap.
        AppRunner.waitUntil(() -> "1".equals(t.tv_like.getText().toString().trim()), 5000);
        // Exactly one topic vote of +1 must exist for this topic, so a tap that was sent twice
        // would fail here.
        assertEquals(1, rowsOf("votes").stream().filter(v -> v.get("id_value").getAsInt() == topic
                && v.get("kind").getAsString().equals("topic") && v.get("vote").getAsInt() == 1).count());
        click(t.tvReport);
        // Reporting must add a reports row for the topic.
        AppRunner.waitUntil(() -> rowsOf("reports").stream().anyMatch(r -> r.get("id_value").getAsInt() == topic), 5000);
    }

    // Answer a question that has an answer already; an empty answer is refused
    @Test
    public void answerAnsweredQuestion() {
        String other = login("09121110014");
        int topic = ask(other, "Thread A4", 3);
        answer(other, topic, "First answer A4");
        login("09121110004");
        Act_Single_Topic t = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Topic.class).putExtra("id_topic", topic));
        waitText(t, "First answer A4");
        click(t.findViewById(R.id.tv_submit));
        fenix.team.aln.mahan.bahosh_dialog.Dialog_SendAnswer_bahosh d = AppRunner.follow(t, fenix.team.aln.mahan.bahosh_dialog.Dialog_SendAnswer_bahosh.class, 5000);
        click(d.tvsubmit);
        AppRunner.settle(300);
        // An empty answer must not reach the server: no reply exists with empty content.
        assertEquals(0, id("replies", "replyContent", ""));
        // Thirty repeated lines give a long text; trim drops the final newline.
        String text = "Answer A4, one paragraph of many.\n".repeat(30).trim();   // a long answer: the box stays above the button
        d.edtComment.setText(text);
        click(d.tvsubmit);
        // The confirmation screen opens only after a successful send.
        AppRunner.follow(d, fenix.team.aln.mahan.bahosh_dialog.Dialog_Ok_Answer_Bahosh.class, 5000);
        int reply = id("replies", "replyContent", text);
        assertTrue(reply > 0);
        // The stored reply must be linked to the question it was written on.
        assertEquals(topic, rowsOf("replies").stream().filter(r -> r.get("id").getAsInt() == reply)
                .findFirst().get().get("id_topic").getAsInt());
    }

    // Ask a question from the hub tile; title and category are required
    @Test
    public void askFromTheHubTile() {
        login("09121110005");
        // Sets the section flag in preferences before the hub starts, as the other hub tests do.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        Act_Home_Bahoosh hub = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        waitText(hub, "Ask");
        click(hub.findViewById(R.id.rl_bepors));
        Act_Ask ask = AppRunner.follow(hub, Act_Ask.class, 5000);
        ask.edt_content.setText("How much tax on interest?");
        ((android.widget.EditText) row(ask.rv_carets, 0).findViewById(R.id.edt_phone)).setText("saving");
        click(ask.tvsubmit);
        // The title check comes before the category check: with no title, this toast is expected
        // first.
        assertEquals("عنوان سوال را وارد نمایید", toast());
        ask.edt_title.setText("Question A5");
        click(ask.tvsubmit);
        assertEquals("دسته بندی را انتخاب نمایید", toast());
        click(ask.tv_category);
        pick(ask, fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory.class, d -> {
            waitText(d, "Income tax");
            clickRow(d.findViewById(R.id.rvSelect), "Income tax");
        });
        click(ask.tvsubmit);
        AppRunner.follow(ask, fenix.team.aln.mahan.bahosh_dialog.Dialog_Ok_Question_Bahosh.class, 5000);
        JsonObject topic = rowsOf("topics").stream().filter(t -> t.get("topicName").getAsString().equals("Question A5")).findFirst().get();
        // Picking "Income tax" must store category id 3.
        assertEquals(3, topic.get("id_category").getAsInt());
        assertEquals("saving", topic.getAsJsonArray("caret").get(0).getAsJsonObject().get("caret").getAsString());
    }

    // A user the server bars from the section sees the ban message; a guest's "my" tab asks for login
    @Test
    public void bannedAndGuest() {
        login("09121110021");
        // The ban flag is set on the server after sign-in, so the hub learns it from the server.
        server.userByPhone("09121110021").addProperty("bahoosh_status", 0);
        Act_Main_New home = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Main_New.class));
        waitText(home, "Q&A");
        clickRow(home.findViewById(R.id.rv_items), "Q&A");
        Act_Home_Bahoosh hub = AppRunner.follow(home, Act_Home_Bahoosh.class, 5000);
        assertEquals(View.VISIBLE, hub.rl_block.getVisibility());
        assertEquals(View.GONE, hub.rl_bahoshmain.getVisibility());
        assertEquals("Your access to Q&A is limited.", hub.tv_msgban.getText().toString());
        ClsSharedPreference prefs = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        // Signing out while the section flag stays set gives a guest who can still open the hub.
        prefs.logoutUser();
        prefs.setIsActive_bahosh(1);
        Act_Home_Bahoosh guest = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        click(guest.ll_MyQuestion);
        // The guest's "my questions" tab must start the sign-in screen instead of listing
        // anything.
        assertEquals(fenix.team.aln.mahan.Act_RegLog.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    // Another user's profile and their questions; rate the expert
    @Test
    public void userDetailAndRate() {
        // The name is set before anything is shown, so the profile can be found by "Expert8".
        server.userByPhone("09121110018").addProperty("name", "Expert8");
        ask(login("09121110018"), "Expert question A8", 3);
        // The id of the user being viewed, passed to both screens as a string.
        String expert = server.userByPhone("09121110018").get("id").getAsString();
        login("09121110008");
        Act_User_Detail d = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_User_Detail.class).putExtra("id_user_app", expert));
        waitText(d, "Expert8");
        waitText(d, "Expert question A8");
        fenix.team.aln.mahan.bahosh_dialog.Dialog_Rate rate = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(),
                fenix.team.aln.mahan.bahosh_dialog.Dialog_Rate.class).putExtra("id_user_app", expert));
        rate.rateBar.setRating(4);
        click(rate.tvsubmit);
        // The rating dialog closes itself once the send ends.
        AppRunner.waitUntil(() -> rate.isFinishing(), 5000);
        assertEquals(4, server.userByPhone("09121110018").get("expert_rate").getAsInt());
        // The app's global rate flag must be set after rating.
        assertTrue(fenix.team.aln.mahan.component.Global.rate_score);
    }

    // Register as an expert: category, province, city, job; the job is required; the expert tab lists that category's questions
    @Test
    public void registerExpert() {
        // Adds category 5 only when it is absent, so a repeated run does not duplicate it; the
        // question on the next lines uses id 5.
        if (id("forum_categories", "name", "Deposits") == 0)
            server.data("forum_categories").add(JsonParser.parseString("{\"id\":5,\"name\":\"Deposits\",\"type\":\"bahoosh\",\"parent\":2,\"status\":1}"));
        String other = login("09121110019");
        ask(other, "Income tax question A9", 3);
        ask(other, "Deposits question A9", 5);
        login("09121110009");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        Act_Expert e = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Expert.class));
        // Waits until the form is shown, which follows the screen's first load.
        AppRunner.waitUntil(() -> e.llMain.getVisibility() == View.VISIBLE, 5000);
        click(e.findViewById(R.id.rlCategory));
        pick(e, fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory.class, d -> {
            waitText(d, "Income tax");
            clickRow(d.findViewById(R.id.rvSelect), "Income tax");
        });
        click(e.findViewById(R.id.rlprovince));
        // The province is chosen before the city, because the city step comes after it in the
        // form.
        pick(e, fenix.team.aln.mahan.dialog.Dialog_Select_City.class, d -> {
            waitText(d, "Tehran");
            clickRow(d.findViewById(R.id.rvSelect_city), "Tehran");
        });
        click(e.findViewById(R.id.rlCity));
        pick(e, fenix.team.aln.mahan.dialog.Dialog_Select_City.class, d -> {
            waitText(d, "Karaj");
            clickRow(d.findViewById(R.id.rvSelect_city), "Karaj");
        });
        click(e.findViewById(R.id.rlsubmit_expert));
        // The job is the field still empty, so this toast is expected.
        assertEquals("لطفا شغل خود را بررسی نمایید.", toast());
        e.et_work.setText("Accountant");
        click(e.findViewById(R.id.rlsubmit_expert));
        Act_Home_Bahoosh hub = AppRunner.follow(e, Act_Home_Bahoosh.class, 5000);
        JsonObject u = server.userByPhone("09121110009");
        assertEquals("Karaj", u.get("expert_city").getAsString());
        assertEquals("Accountant", u.get("expert_work").getAsString());
        // The server stores the chosen category ids as the string "3".
        assertEquals("3", u.get("expert_id_categories").getAsString());
        View expertTab = hub.homeFragment.getView().findViewById(R.id.ll_Expert);
        AppRunner.waitUntil(expertTab::isShown, 5000);
        click(expertTab);
        RecyclerView experts = hub.homeFragment.exportQuestionFragment.rvList;
        // The expert tab lists questions of category 3 only: the category 5 question must be
        // missing.
        AppRunner.waitUntil(() -> listTexts(experts).contains("Income tax question A9"), 10000);
        assertFalse(listTexts(experts).contains("Deposits question A9"));
    }

    // The leaderboard from the hub tile
    @Test
    public void leaderboard() {
        login("09121110010");
        JsonObject u = server.userByPhone("09121110010");
        u.addProperty("name", "Top10");
        // Points stamped with the current time count for this week.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        server.data("points").add(JsonParser.parseString("{\"id\":9010,\"id_user_app\":" + u.get("id") + ",\"value\":5000,\"type_point\":\"reply\",\"type_point_id\":1,\"created_at\":\"" + now + "\"}"));
        // Phones ending 152 to 156 get 4000, 3500, 3000, 2500 and 2000 points (5000 - 500i) with
        // ids 9012 to 9016; Top10's 5000 stays the highest.
        for (int i = 2; i <= 6; i++) {   // five more winners this week: two beside Top10 on the podium, three below it
            JsonObject o = server.userByPhone("0912111015" + i);
            o.addProperty("name", "Win" + i);
            server.data("points").add(JsonParser.parseString("{\"id\":" + (9010 + i) + ",\"id_user_app\":" + o.get("id") + ",\"value\":" + (5000 - 500 * i)
                    + ",\"type_point\":\"reply\",\"type_point_id\":1,\"created_at\":\"" + now + "\"}"));
        }
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        Act_Home_Bahoosh hub = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        AppRunner.waitUntil(() -> "Winners".equals(hub.homeFragment.tv_winner.getText().toString()), 5000);
        assertEquals("Experts", hub.homeFragment.tv_export.getText().toString());
        click(hub.findViewById(R.id.rl_winner));
        Act_Winner w = AppRunner.follow(hub, Act_Winner.class, 5000);
        AppRunner.waitUntil(() -> w.tvname1.getText().toString().startsWith("Top10"), 5000);
        // The expected first-place point text, shown here as written.
        assertEquals("5000 امتیاز", w.tvpoint1.getText().toString());
        AppRunner.settle(300);   // the screen lays its answer out
        // The podium takes the top three, so the list below it must hold the fourth to sixth; the
        // failure message is the list itself.
        assertTrue(listTexts(w.rvListItem).toString(), listTexts(w.rvListItem).containsAll(List.of("Win4", "Win5", "Win6")));
        click(w.spinnerlike);
        w.spinnerlike.setSelection(1, false);   // the user picks "week" (the host's setSelection(int) would call the listener twice)
        // After the switch to "week", the same three must still be listed.
        AppRunner.waitUntil(() -> "week".equals(w.filterType) && listTexts(w.rvListItem).containsAll(List.of("Win4", "Win5", "Win6")), 5000);
    }

    // An admin approves and scores an answer; a non-admin gets no manager tile and the server refuses him
    @Test
    public void moderation() {
        int topic = ask(login("09121110011"), "Question A11", 3);
        String author = login("09121110031");
        // The reply is posted without answer(), so it stays waiting for moderation.
        post("bahooshosubmittopicreplayv2", "token=" + author + "&content=Answer+A11&id_topic=" + topic + "&id_reply=0");
        int reply = id("replies", "replyContent", "Answer A11");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        Act_Home_Bahoosh hub = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        // Gives the hub 1500 ms to load before checking that the manager tile never appeared.
        AppRunner.settle(1500);
        assertNotEquals(View.VISIBLE, hub.homeFragment.rl_Manager.getVisibility());
        // The server must refuse the admin list to a non-admin with success 0.
        assertEquals(0, post("bahoosholisttopicadmin", "token=" + author + "&type=waiting").get("success").getAsInt());
        login("09120000001");
        hub = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        // A final copy of the hub for use in the lambda.
        Act_Home_Bahoosh h = hub;
        AppRunner.waitUntil(() -> h.homeFragment.rl_Manager.getVisibility() == View.VISIBLE, 5000);
        click(hub.findViewById(R.id.rl_manager));
        // The manager screen is built from the intent the hub recorded and kept as a controller,
        // so it can be paused and resumed below.
        org.robolectric.android.controller.ActivityController<Act_Manager> manager =
                org.robolectric.Robolectric.buildActivity(Act_Manager.class, shadowOf(hub).getNextStartedActivity()).setup();
        Act_Manager m = manager.get();
        click(m.findViewById(R.id.ll_waiting_question));
        waitText(m, "Answer A11");
        RecyclerView rv = m.waitingQuestionFragment.rvList;
        click(row(rv, 0).findViewById(R.id.rl_change));
        fenix.team.aln.mahan.bahosh_dialog.Dialog_Change c = AppRunner.follow(m, fenix.team.aln.mahan.bahosh_dialog.Dialog_Change.class, 5000);
        AppRunner.assertSpansScreen(c.getWindow());
        // The second radio button is expected to carry the accept label.
        assertEquals(c.getString(R.string.accept_b), c.radiobutton2.getText().toString()); // status 1
        click(c.radiobutton2);
        click(c.tvsubmit);
        // The reply's status must become 1 on the server.
        AppRunner.waitUntil(() -> rowsOf("replies").stream().anyMatch(r -> r.get("id").getAsInt() == reply && r.get("status").getAsInt() == 1), 5000);
        AppRunner.waitUntil(c::isFinishing, 5000);
        // Pausing and resuming brings the manager back to the foreground so its lists load again.
        manager.pause().resume(); // back on the manager screen: its lists reload
        click(m.findViewById(R.id.ll_all_question));
        // Waits up to 10000 ms until the first row's score button is actually shown.
        AppRunner.waitUntil(() -> row(m.allQuestionFragment.rvList, 0).findViewById(R.id.rl_score).isShown(), 10000);
        click(row(m.allQuestionFragment.rvList, 0).findViewById(R.id.rl_score));
        fenix.team.aln.mahan.bahosh_dialog.Dialog_Score sc = AppRunner.follow(m, fenix.team.aln.mahan.bahosh_dialog.Dialog_Score.class, 5000);
        sc.edt_score.setText("15");
        click(sc.tvsubmit);
        // The score is stored as a points row whose type_point_id is the reply's id and whose
        // value is 15.
        AppRunner.waitUntil(() -> rowsOf("points").stream().anyMatch(p -> p.get("type_point_id").getAsInt() == reply && p.get("value").getAsInt() == 15), 5000);
    }

    // Notification preferences are stored at the server and shown again
    @Test
    public void notificationPrefs() {
        login("09121110012");
        Act_Setting_Bahoosh s = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Setting_Bahoosh.class));
        AppRunner.waitUntil(() -> s.sv_Main.getVisibility() == View.VISIBLE, 5000);
        // A new user starts with this switch off.
        assertFalse(s.swType_question.isChecked());
        click(s.swType_question);
        click(s.cl_submit);
        // String.valueOf on a JSON element gives its JSON text, so "1" matches only the number 1;
        // the string "1" would give a quoted value.
        AppRunner.waitUntil(() -> server.userByPhone("09121110012").has("push_detail")
                && "1".equals(String.valueOf(server.userByPhone("09121110012").getAsJsonObject("push_detail").get("bahooshsho_reply_questions"))), 5000);
        // A fresh screen must read the saved choice back from the server.
        Act_Setting_Bahoosh again = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Setting_Bahoosh.class));
        AppRunner.waitUntil(() -> again.swType_question.isChecked(), 5000);
        // Only the switch that was tapped may change.
        assertFalse(again.swType_expert.isChecked());
    }

    // The campaign banner of a thread with an answer opens the campaign page (two posts); register; its results list the videos
    @Test
    public void campaignAndResults() {
        // Makes sure the second post exists, so the page shows two posts.
        if (rowsOf("campaign_posts").size() < 2) server.data("campaign_posts").add(JsonParser.parseString(
                "{\"id\":2,\"text\":\"Plus plan stories\",\"extra\":\"\",\"description\":\"Members talk\",\"size_file\":0,\"time_file\":\"03:00\",\"file\":\"camp2.mp4\"}"));
        String other = login("09121110023");
        int topic = ask(other, "Thread A13", 3);
        answer(other, topic, "Answer A13");
        login("09121110013");
        Act_Single_Topic t = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Topic.class).putExtra("id_topic", topic));
        waitText(t, "Answer A13");
        click(t.findViewById(R.id.rl_campain));
        Act_Campain c = AppRunner.follow(t, Act_Campain.class, 5000);
        // The campaign screen must be told it was opened from a single topic.
        assertEquals("single_topic", c.getIntent().getStringExtra("source"));
        waitText(c, "Plus plan intro");
        waitText(c, "Plus plan stories");
        click(c.findViewById(R.id.rlClickregister));
        // Registration is only checked through the intent it started, which is never followed.
        Intent register = shadowOf(c).getNextStartedActivity();
        assertEquals(fenix.team.aln.mahan.dialog.Dialog_Temp_Create_User.class.getName(), register.getComponent().getClassName());
        // The source extra is passed on to registration.
        assertEquals("single_topic", register.getStringExtra("source"));
        click(c.findViewById(R.id.tvResult));
        Act_Result r = AppRunner.follow(c, Act_Result.class, 5000);
        waitText(r, "Plus plan intro");
    }

    // The server refuses a later page of the results: its message shows and the results already loaded stay on screen
    @Test
    public void resultsStayWhenALaterPageIsRefused() {
        login("09121110027");
        com.google.gson.JsonArray posts = server.data("campaign_posts"), seed = posts.deepCopy();
        try {
            // Fills the table up to 12 posts with ids 100 + i, enough for a second page.
            for (int i = posts.size() + 1; i <= 12; i++) posts.add(JsonParser.parseString("{\"id\":" + (100 + i) + ",\"text\":\"Result " + i
                    + "\",\"extra\":\"\",\"description\":\"\",\"size_file\":0,\"time_file\":\"01:00\",\"file\":\"camp1.mp4\"}"));
            // The next request for page 2 is refused with this message.
            server.refuseNext("kampeinpelasallvideo", "page_param", "2", "Results are closed now");
            Act_Result r = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Result.class));
            AppRunner.waitUntil(() -> {   // the user scrolls to the list's end
                // Each poll scrolls to the last row so the next page is asked for.
                if (r.rvListTraining.getAdapter() != null) r.rvListTraining.scrollToPosition(r.rvListTraining.getAdapter().getItemCount() - 1);
                return "Results are closed now".equals(toast());
            }, 10000);
            assertFalse(r.isFinishing());
            // 12 posts with the second page refused leave the 10 rows of the first page on screen.
            assertEquals(10, r.rvListTraining.getAdapter().getItemCount());
        } finally {
            while (posts.size() > 0) posts.remove(0);
            posts.addAll(seed);
        }
    }

    // Two pages shown, a third asked for offline; the retry reloads while the user scrolls the old rows: every page still loads
    @Test
    public void resultsRetryAfterOfflinePageLoadsEveryPage() {
        login("09121110028");
        com.google.gson.JsonArray posts = server.data("campaign_posts"), seed = posts.deepCopy();
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        try {
            // 25 posts give two full pages of 10 and a third page of 5.
            for (int i = posts.size() + 1; i <= 25; i++) posts.add(JsonParser.parseString("{\"id\":" + (100 + i) + ",\"text\":\"Result " + i
                    + "\",\"extra\":\"\",\"description\":\"\",\"size_file\":0,\"time_file\":\"01:00\",\"file\":\"camp1.mp4\"}"));
            Act_Result r = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Result.class));
            RecyclerView rv = r.rvListTraining;
            AppRunner.waitUntil(() -> {   // the user scrolls to the list's end until two pages show
                // Scrolls only while fewer than 20 rows show, then waits for exactly 20.
                if (rv.getAdapter() != null && rv.getAdapter().getItemCount() < 20) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20;
            }, 10000);
            // Network gone: the third page's request has to fail.
            shadowOf(cm).setActiveNetworkInfo(null);
            // Scrolling to row 19 asks for page 3; the offline layout must appear.
            AppRunner.waitUntil(() -> { rv.scrollToPosition(19); return r.rlNoWifi.getVisibility() == View.VISIBLE; }, 5000);
            shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                    android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
            // While the server is locked it answers nothing, so the retry's request waits while
            // rows 0 and 19 are bound.
            synchronized (server) {   // page 1 is on its way while the user scrolls the rows still shown
                click(r.findViewById(R.id.tvAll_tryconnection));
                row(rv, 0);
                row(rv, 19);
            }
            // Once the lock is released, scrolling must bring in every page, for 25 rows in all.
            AppRunner.waitUntil(() -> { rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); return rv.getAdapter().getItemCount() == 25; }, 10000);
        } finally {
            while (posts.size() > 0) posts.remove(0);
            posts.addAll(seed);
        }
    }

    // Two of my questions, then two of my answers, deleted one right after the other (the server
    // answers the first while the second is being confirmed): each delete takes the row the user confirmed
    @Test
    public void deleteTwoInARow() {
        String other = login("09121110026");
        int theirs = ask(other, "Their question A6b", 3);
        String token = login("09121110036");
        // Three questions by this user and three of their answers to the other user's question.
        for (String q : new String[]{"Mine A6b one", "Mine A6b two", "Mine A6b three"}) {
            ask(token, q, 3);
            post("bahooshosubmittopicreplayv2", "token=" + token + "&content=" + enc(q + " answer") + "&id_topic=" + theirs + "&id_reply=0");
        }
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).setIsActive_bahosh(1);
        Act_Home_Bahoosh hub = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Home_Bahoosh.class));
        tab(hub, hub.ll_MyQuestion);
        waitText(hub, "Mine A6b three");
        deleteTwo(hub.myQuestionFragment.rvList, "Mine A6b three", "Mine A6b two");
        // The second delete must remove "two", not a row shifted into its place.
        AppRunner.waitUntil(() -> id("topics", "topicName", "Mine A6b two") == 0, 5000);
        // "one" was never confirmed for deletion, so it must still exist.
        assertTrue(id("topics", "topicName", "Mine A6b one") > 0);
        tab(hub, hub.ll_MyAnswer);
        waitText(hub, "Mine A6b three answer");
        deleteTwo(hub.myAnswerFragment.rvList, "Mine A6b three answer", "Mine A6b two answer");
        AppRunner.waitUntil(() -> id("replies", "replyContent", "Mine A6b two answer") == 0, 5000);
        assertTrue(id("replies", "replyContent", "Mine A6b one answer") > 0);
    }

    /** Deletes the row of {@code first}, and while the server still holds that delete opens the delete of {@code second};
     *  confirms the second once the first row has left the list. */
    static void deleteTwo(RecyclerView rv, String first, String second) {
        AppRunner.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 5000);   // the text may show elsewhere first
        // The count before any delete, used to spot when the first row leaves.
        int rows = rv.getAdapter().getItemCount();
        synchronized (TestServer.get()) {   // the server answers nothing while this holds it
            click(rowWith(rv, first).findViewById(R.id.rl_delete));
            // Confirms the first delete in the newest dialog while the server is held.
            click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
            // Opens the second delete while the first request is still unanswered.
            click(rowWith(rv, second).findViewById(R.id.rl_delete));
        }
        // The lock is released at this point; waiting for one row fewer means the first delete has
        // been applied to the list.
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == rows - 1, 5000);
        // Confirms the second delete after the list has shifted.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
    }

    static View rowWith(RecyclerView rv, String text) {
        // Goes through every adapter item with row(rv, i), not only the attached children.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            List<String> t = new ArrayList<>();
            AppRunner.texts(row(rv, i), t);
            // Matches one whole text exactly, unlike clickRow, so "Mine A6b three" does not match
            // its answer "Mine A6b three answer".
            if (t.contains(text)) return row(rv, i);
        }
        throw new AssertionError("no row " + text);
    }

    // A score box left empty or holding no number is refused, and nothing is sent
    @Test
    public void scoreMustBeNumber() {
        // Signs in as the phone that sees the manager tile in the moderation test.
        login("09120000001");
        // The starting count of the points table, compared at the end.
        int points = rowsOf("points").size();
        fenix.team.aln.mahan.bahosh_dialog.Dialog_Score sc = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(),
                fenix.team.aln.mahan.bahosh_dialog.Dialog_Score.class).putExtra("id", 1));
        // The first submit is made with the box empty.
        click(sc.tvsubmit);
        sc.edt_score.setText("ten");
        click(sc.tvsubmit);
        AppRunner.settle(300);
        // After both refusals the dialog must stay open.
        assertFalse(sc.isFinishing());
        // Neither submit may add a points row.
        assertEquals(points, rowsOf("points").size());
    }
}
