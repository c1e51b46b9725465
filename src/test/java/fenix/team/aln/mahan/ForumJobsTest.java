/*
 * Drives the forum screens end to end under Robolectric against the shared fake server, then
 * checks the rows the server stored. Every test signs in a fresh phone number with the helpers
 * borrowed from ChannelJobsTest and taps through AppRunner. Most tests open the forum through the
 * home screen and read results from the server's data tables rather than only from the screen.
 * tenCategoriesShowOnce extends the server's category table and restores it in a finally block.
 * pickCategory feeds a category picker's result back to the asking screen by hand, and voteOf
 * reads a user's topic vote from the server.
 */
package fenix.team.aln.mahan;

import static fenix.team.aln.mahan.ChannelJobsTest.home;
import static fenix.team.aln.mahan.ChannelJobsTest.login;
import static fenix.team.aln.mahan.ChannelJobsTest.row;
import static fenix.team.aln.mahan.ChannelJobsTest.rowWith;
import static fenix.team.aln.mahan.ChannelJobsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import fenix.team.aln.mahan.bahosh_activity.BahoshJobsTest;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Talar;
import fenix.team.aln.mahan.dialog.Dialog_SendAnswer;
import fenix.team.aln.mahan.stub.FakeServer;

/** The forum ("talar"): list, read, vote, ask and answer. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {
    /**
     * Replaced before every test; data(name) gives the server's stored rows, which the tests read
     * to see what the app's requests saved.
     */
    FakeServer server;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() throws Exception { server = TestServer.get(); }

    /**
     * Returns the newest row of a server table; on an empty array the index is -1, so the get
     * throws instead of returning null.
     */
    static JsonObject last(JsonArray a) { return a.get(a.size() - 1).getAsJsonObject(); }

    /**
     * Runs the launcher-to-home path first, then starts the forum activity directly with an
     * explicit intent.
     */
    static Act_Talar forum() {
        home();
        return AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Talar.class));
    }

    @Test
    public void readVoteAndAnswerTopic() throws Exception {
        int me = login(server, "09120006101");
        Act_Talar forum = forum();
        // Opens the seeded topic by tapping the card of the row that shows its title.
        AppRunner.tap(rowWith(forum.allTalarFragment.getView(), R.id.rvList, "How do I start saving?").findViewById(R.id.cv_item));
        // follow waits up to 5000 ms for the tap to start the topic screen and returns that
        // activity.
        Activity topic = AppRunner.follow(forum, Act_single_talar.class, 5000);
        // Waits for the seeded answer to appear before checking that the question text is on
        // screen as well.
        AppRunner.waitUntil(() -> screen(topic).contains("Save 10% first, every month."), 10000);
        assertTrue(screen(topic).contains("I spend all my salary."));

        // own finds the like control inside this screen's decor view; the vote is then checked on
        // the server, not on screen.
        AppRunner.tap(ChannelJobsTest.own(topic.getWindow().getDecorView(), R.id.rl_like));
        // voteOf returns 0 until a topic vote row for this user exists, so this polls until the
        // like request lands with value 1.
        AppRunner.waitUntil(() -> voteOf(me) == 1, 10000);

        AppRunner.tap(ChannelJobsTest.own(topic.getWindow().getDecorView(), R.id.tv_submit));
        // Submitting from the topic opens the answer dialog as an activity of its own, which
        // follow returns.
        Activity answer = AppRunner.follow(topic, Dialog_SendAnswer.class, 5000);
        ((EditText) answer.findViewById(R.id.edtComment)).setText("Automate the transfer.");
        AppRunner.tap(answer.findViewById(R.id.tvsubmit));
        // Waiting for the dialog to finish gives its request time to reach the server before the
        // newest reply row is read.
        AppRunner.waitUntil(answer::isFinishing, 10000);
        JsonObject reply = last(server.data("replies"));
        assertEquals("Automate the transfer.", reply.get("replyContent").getAsString());
        // The opened topic is expected to carry id 1 on the server.
        assertEquals(1, reply.get("id_topic").getAsInt());
        assertEquals(me, reply.get("id_user_app").getAsInt());
    }

    /**
     * Scans the votes table and returns the vote of the first row whose kind is "topic" and whose
     * user matches. Rows of other kinds or users are skipped, and the topic id is not checked. 0
     * means no such row, which is the value the like test polls away from.
     */
    int voteOf(int user) {
        for (JsonElement e : server.data("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("kind").getAsString().equals("topic") && v.get("id_user_app").getAsInt() == user) return v.get("vote").getAsInt();
        }
        return 0;
    }

    @Test
    public void askTopicShowsInMyList() throws Exception {
        login(server, "09120006102");
        Act_Talar forum = forum();
        // Switches the forum to the tab of myTalarFragment, where the new-topic button sits; tab()
        // is borrowed from BahoshJobsTest.
        BahoshJobsTest.tab(forum, forum.findViewById(R.id.rl_Review));
        AppRunner.tap(forum.myTalarFragment.getView().findViewById(R.id.tvNewTopic));
        Act_New_conversation ask = AppRunner.follow(forum, Act_New_conversation.class, 5000);
        // A category is chosen first; pickCategory runs the picker activity by hand and returns
        // its result to this screen.
        pickCategory(ask, "General");
        ((EditText) ask.findViewById(R.id.edt_title)).setText("Index funds?");
        ((EditText) ask.findViewById(R.id.et_description)).setText("Which one is cheapest?");
        AppRunner.tap(ask.findViewById(R.id.tvsubmit));
        // A successful post opens the confirmation dialog, and only after that is the newest topic
        // row checked.
        Activity ok = AppRunner.follow(ask, Dialog_Ok_Talar.class, 10000);
        JsonObject t = last(server.data("topics"));
        assertEquals("Index funds?", t.get("topicName").getAsString());
        // The picked "General" category is expected to have id 1 on the server.
        assertEquals(1, t.get("id_category").getAsInt());

        ok.onBackPressed();
        // Backing out of the confirmation leads to a new forum screen, whose own-topics list is
        // then searched for the new title.
        Act_Talar again = AppRunner.follow(ok, Act_Talar.class, 5000);
        BahoshJobsTest.tab(again, again.findViewById(R.id.rl_Review));
        rowWith(again.myTalarFragment.getView(), R.id.rvList, "Index funds?");
    }

    // The server sends all ten forum categories in one answer; scrolled to their end, the list still holds each once
    @Test
    public void tenCategoriesShowOnce() throws Exception {
        login(server, "09120006105");
        // seed is a deep copy of the category table taken before it grows, so the finally block
        // can put the original rows back.
        JsonArray cats = server.data("forum_categories"), seed = cats.deepCopy();
        try {
            // Counts what the server returns for type=category and appends forum rows with ids
            // 800+k until there are ten. For example, with 3 seeded categories k runs from 3 to 9
            // and adds ids 803 to 809.
            for (int k = BahoshJobsTest.post("froumlistcategory", "type=category").getAsJsonArray("categories").size(); k < 10; k++)
                cats.add(com.google.gson.JsonParser.parseString("{\"id\":" + (800 + k) + ",\"name\":\"Forum " + k + "\",\"type\":\"forum\",\"parent\":0,\"status\":1}"));
            fenix.team.aln.mahan.dialog.Dilotg_Category_Sort d = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(),
                    fenix.team.aln.mahan.dialog.Dilotg_Category_Sort.class).putExtra("type_choose", "category"));
            // Waits until the adapter exists and holds at least ten items; index 9 below is the
            // tenth and last row.
            AppRunner.waitUntil(() -> d.rvSelect.getAdapter() != null && d.rvSelect.getAdapter().getItemCount() >= 10, 10000);
            d.rvSelect.scrollToPosition(9);   // to the list's end
            AppRunner.settle(1000);
            assertEquals(10, d.rvSelect.getAdapter().getItemCount());
        } finally {
            while (cats.size() > 0) cats.remove(0);
            cats.addAll(seed);
        }
    }

    /**
     * Robolectric records an activity started for a result but does not run it. The helper
     * therefore takes the recorded intent, starts the picker itself, and taps the row with the
     * given name. It then delivers the picker's result code and intent back to the asking screen.
     * The short settles let pending main-thread work run before the tap and after the result.
     */
    static void pickCategory(Activity screen, String name) {
        AppRunner.settle(50);
        AppRunner.tap(screen.findViewById(R.id.tvCategory));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity dialog = AppRunner.start(pick.intent);
        AppRunner.tap(rowWith(dialog.getWindow().getDecorView(), R.id.rvSelect, name));
        shadowOf(screen).receiveResult(pick.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        AppRunner.settle(100);
    }

    @Test
    public void searchTopics() throws Exception {
        login(server, "09120006103");
        Act_Talar forum = forum();
        rowWith(forum.allTalarFragment.getView(), R.id.rvList, "How do I start saving?");
        // The seeded topic is found first, so the later match on the search screen is not caused
        // by a list that failed to load.
        EditText box = forum.allTalarFragment.getView().findViewById(R.id.etSearch);
        box.requestFocus();
        shadowOf(forum).setCurrentFocus(box); // the user taps the box: Robolectric tracks the activity's focus itself
        box.setText("saving");
        // With the query typed and the box focused, the search icon opens the search results
        // screen, which must list the matching topic.
        AppRunner.tap(forum.allTalarFragment.getView().findViewById(R.id.ivSearch));
        Activity found = AppRunner.follow(forum, Act_Search_Talar.class, 5000);
        rowWith(found.getWindow().getDecorView(), R.id.rvList, "How do I start saving?");
    }

    @Test
    public void emptyQuestionOrAnswerIsRefused() throws Exception {
        login(server, "09120006104");
        // Row counts are taken before any attempt, so the final checks show that no refused submit
        // stored a topic or a reply.
        int topics = server.data("topics").size(), replies = server.data("replies").size();
        Act_Talar forum = forum();
        BahoshJobsTest.tab(forum, forum.findViewById(R.id.rl_Review));
        AppRunner.tap(forum.myTalarFragment.getView().findViewById(R.id.tvNewTopic));
        Act_New_conversation ask = AppRunner.follow(forum, Act_New_conversation.class, 5000);
        ((EditText) ask.findViewById(R.id.edt_title)).setText("Index funds?");
        ((EditText) ask.findViewById(R.id.et_description)).setText("Which one is cheapest?");
        // No category has been picked yet, so the submit is refused with a toast.
        AppRunner.tap(ask.findViewById(R.id.tvsubmit));
        assertEquals("لطفا دسته بندی را بررسی نمایید.", ShadowToast.getTextOfLatestToast());
        pickCategory(ask, "General");
        ((EditText) ask.findViewById(R.id.edt_title)).setText("Why");
        AppRunner.tap(ask.findViewById(R.id.tvsubmit));
        assertEquals("لطفا عنوان را بررسی نمایید.", ShadowToast.getTextOfLatestToast());

        // The answer dialog is started directly for topic 1 and submitted while its comment box is
        // still empty.
        Activity answer = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Dialog_SendAnswer.class).putExtra("id_topic", 1));
        AppRunner.tap(answer.findViewById(R.id.tvsubmit));
        assertEquals("ابتدا سوال خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        // Gives any stray request half a second to reach the server before the row counts are
        // compared.
        AppRunner.settle(500);
        assertEquals(topics, server.data("topics").size());
        assertEquals(replies, server.data("replies").size());
    }
}
