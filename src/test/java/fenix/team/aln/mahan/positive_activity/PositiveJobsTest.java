/*
 * Tests the positive section against the shared FakeServer: hubs, full lists, single article,
 * podcast and video screens, comments, buying, hashtags and music upload. Each test that needs an
 * account first calls login(), which signs in over HTTP and stores the session as the app does. It
 * then starts screens with AppRunner and waits for views to fill or for server tables to change.
 * Tests seed or edit server tables directly through server.data(...), and the ones that change
 * seeded rows put them back in a finally block. setUp creates the local database each time, and
 * queued() reads the download queue from it. Picked, picked() and answer() together play the part
 * of a file picker.
 */
package fenix.team.aln.mahan.positive_activity;

import static fenix.team.aln.mahan.AppRunner.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_Webview_MasterMind;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.positive_frg.Frg_My_Hashtag;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.stub.FakeServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs of the positive section and its subscription content, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PositiveJobsTest {
    /**
     * Set in setUp from TestServer.get(), so every test uses the same server instance.
     */
    private FakeServer server;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // The home screen creates the app's database before any of these screens is reached.
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();
    }

    /**
     * All taps go through AppRunner.tap, so every test clicks in the same way.
     */
    private static void click(View v) { AppRunner.tap(v); }

    /** Signs in through the server's SMS-code sign-in and stores the session (and jet access token) as the app does. */
    private void login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String api = ApiClient.BASE_URL;
        // sendcode makes the server record a code, which lastCode reads back. The response is
        // closed unread because only its side effect matters.
        http.newCall(new Request.Builder().url(api + "sendcode").post(new FormBody.Builder().add("number_phone", phone).build()).build()).execute().close();
        String body = http.newCall(new Request.Builder().url(api + "checkcodev3")
                .post(new FormBody.Builder().add("number_phone", phone).add("code", server.lastCode(phone)).build()).build()).execute().body().string();
        // checkcodev3 answers with a JSON object whose token field is the session token used from
        // here on.
        String token = JsonParser.parseString(body).getAsJsonObject().get("token").getAsString();
        // Exchanges the session token at the jet API for an access token, found under
        // data.access_token in the reply.
        String access = http.newCall(new Request.Builder().url(ApiClient.BASE_URL_JET + "user/access_token")
                .post(new FormBody.Builder().add("token", token).build()).build()).execute().body().string();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.createLoginSession(token, "Sara", "Ahmadi", phone, "", "0", "");
        // As the hub's first step does before any of these screens is reached.
        pref.set_access_token(JsonParser.parseString(access).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString());
    }

    /** The test's own grant of a subscription on the stand-in (billing never grants one). */
    private void subscribe(String phone, String expires) {
        // Each call appends a purchase row and never replaces one. A second call for the same
        // phone leaves two rows for that user.
        server.data("purchases").add(JsonParser.parseString("{\"id_user_app\":" + server.userByPhone(phone).get("id")
                + ",\"type\":\"subscription\",\"id_value\":1,\"expires\":\"" + expires + "\"}"));
    }

    private static Intent intent(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    /**
     * Returns -1 while the RecyclerView has no adapter, so a wait on an exact count cannot pass
     * before the list is set up.
     */
    private static int count(RecyclerView rv) { return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount(); }

    /** The next activity of this class that {@code from} started, or null. */
    private static Intent started(Activity from, Class<?> c) {
        // Drains started intents until one targets class c. Intents it skips are used up, so a
        // later call cannot see them. It returns null once the queue is empty.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) return i;
        return null;
    }

    private static Ser_Files queued(String link) {
        // Opens a new adapter on each call; the finally block closes it even when the loop returns
        // a match.
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        try {
            // Matches on the end of the stored token, so a link such as jet1.mp3 finds the row
            // whatever server prefix comes before it.
            for (Ser_Files f : db.SELECT_LISTMEDIA()) if (f.getToken() != null && f.getToken().endsWith(link)) return f;
            return null;
        } finally { db.close(); }
    }

    private Act_Positive_New hub() {
        // The hub is started with type "all"; clMain turning visible is taken as the sign that its
        // content has loaded.
        Act_Positive_New hub = AppRunner.start(intent(Act_Positive_New.class).putExtra("type", "all"));
        AppRunner.waitUntil(() -> hub.clMain.getVisibility() == View.VISIBLE, 10000);
        return hub;
    }

    @Test
    public void hubShowsContentAndBuyBannerWithoutSubscription() throws Exception {
        login("09120009001");
        Act_Positive_New hub = hub();
        assertEquals(View.VISIBLE, hub.ll_share.getVisibility());
        assertEquals(hub.getString(R.string.sale_share), hub.tvsubmit.getText().toString());
        // Counts come from the seeded server data: 2 full podcasts and 1 article.
        assertEquals(2, count(hub.rv_podcast_jet_full));
        assertEquals(1, count(hub.rv_article));
        click(hub.tvsubmit);
        // Each started() call drains the queue up to the match, so each later check only sees
        // intents from its own click.
        assertNotNull(started(hub, Act_BuyShare.class));
        click(hub.findViewById(R.id.rl_dream_board));
        assertNotNull(started(hub, Act_Dream_Board.class));
        click(hub.findViewById(R.id.rl_music));
        assertNotNull(started(hub, Act_list_AllAudio_Pos.class));
        click(hub.findViewById(R.id.rl_send_music));
        assertNotNull(started(hub, Act_Send_Music.class));
    }

    @Test
    public void hubBannerFollowsSubscription() throws Exception {
        login("09120009002");
        // A purchase row with this expires value makes the hub show the banner with the
        // tamdid_share text and the Monthly plan.
        subscribe("09120009002", "2001-01-01 00:00:00");
        Act_Positive_New hub = hub();
        assertEquals(View.VISIBLE, hub.ll_share.getVisibility());
        assertEquals(hub.getString(R.string.tamdid_share), hub.tvsubmit.getText().toString());
        assertTrue(hub.tv_content_share.isShown() && hub.tv_content_share.getText().toString().contains("Monthly"));
        click(hub.tvsubmit);
        assertNotNull(started(hub, Act_BuyShare.class));

        // Adds a second purchase row. A new hub instance then hides the banner and the button.
        subscribe("09120009002", "");
        Act_Positive_New active = hub();
        assertEquals(View.GONE, active.ll_share.getVisibility());
        assertFalse(active.tvsubmit.isShown());
    }

    @Test
    public void fullListsOpenFromHub() throws Exception {
        login("09120009003");
        Act_Positive_New hub = hub();
        click(hub.findViewById(R.id.rv_more_podcast_jet_full));
        Act_list_AllPodcast_Jet podcasts = AppRunner.follow(hub, Act_list_AllPodcast_Jet.class, 5000);
        click(hub.findViewById(R.id.tv_more_educational_clip_pos));
        Act_list_AllVideo_Jet videos = AppRunner.follow(hub, Act_list_AllVideo_Jet.class, 5000);
        click(hub.findViewById(R.id.tv_more_article_pos));
        Act_list_AllArticle_Jet articles = AppRunner.follow(hub, Act_list_AllArticle_Jet.class, 5000);
        click(hub.findViewById(R.id.rv_more_Seen_pos));
        Act_list_AllMostSeen_Jet most = AppRunner.follow(hub, Act_list_AllMostSeen_Jet.class, 5000);
        // All four lists are checked in one wait because they load at the same time; the expected
        // sizes are 2, 2, 1 and 5.
        AppRunner.waitUntil(() -> count(podcasts.rvList) == 2 && count(videos.rvList) == 2 && count(articles.rvList) == 1 && count(most.rvList) == 5, 10000);
        click(row(articles.rvList, 0).findViewById(R.id.rl_parent));
        Intent open = started(articles, Act_Article_Single_Jet.class);
        // The only article in the seeded data has id 3, passed on as article_id.
        assertEquals(3, open.getIntExtra("article_id", 0));
    }

    @Test
    public void subscriberReadsPaidArticle() throws Exception {
        login("09120009004");
        subscribe("09120009004", "");
        Act_Article_Single_Jet a = AppRunner.start(intent(Act_Article_Single_Jet.class).putExtra("article_id", 3).putExtra("subscription", ""));
        // A subscriber gets the full text, including the members-only part, and the share panel
        // stays hidden.
        AppRunner.waitUntil(() -> a.rttext.getText().toString().contains("Members only part"), 10000);
        assertEquals(View.GONE, a.cl_content_share.getVisibility());
    }

    @Test
    public void unsubscribedUserGetsOnlyTheFreePartOfPaidArticle() throws Exception {
        login("09120009005");
        Act_Article_Single_Jet a = AppRunner.start(intent(Act_Article_Single_Jet.class).putExtra("article_id", 3).putExtra("subscription", ""));
        AppRunner.waitUntil(() -> a.rttext.getText().toString().contains("Members guide"), 10000);
        // Without a subscription the free part shows, the members-only text is missing and the
        // share panel is visible.
        assertFalse(a.rttext.getText().toString().contains("Members only"));
        assertEquals(View.VISIBLE, a.cl_content_share.getVisibility());
    }

    @Test
    public void articleTurnedWhileLoadingShowsInTheNewScreen() throws Exception {
        login("09120009025");
        ActivityController<Act_Article_Single_Jet> turned;
        // While the lock is held, neither instance can get its reply, so the recreate happens
        // before any data arrives.
        synchronized (server) {                                             // the replies wait while the device turns
            turned = Robolectric.buildActivity(Act_Article_Single_Jet.class, intent(Act_Article_Single_Jet.class).putExtra("article_id", 3).putExtra("subscription", "")).setup();
            turned.recreate();
        }
        Act_Article_Single_Jet a = turned.get();
        AppRunner.waitUntil(() -> a.rttext.getText().toString().contains("Members guide"), 10000);
        // Gives the first instance's late replies time to arrive. The test fails if handling them
        // throws.
        AppRunner.settle(500);                                              // the old screen's replies arrive too
    }

    @Test
    public void articleRefusedShowsRetry() throws Exception {
        login("09120009026");
        // The next post/{} request with path_id 3 gets success false and this message. The screen
        // shows it as a toast, and the retry then loads normally.
        server.refuseNext("post/{}", "path_id", "3", JsonParser.parseString("{\"success\":false,\"message\":\"Article is closed\"}").getAsJsonObject());
        Act_Article_Single_Jet a = AppRunner.start(intent(Act_Article_Single_Jet.class).putExtra("article_id", 3).putExtra("subscription", ""));
        AppRunner.waitUntil(() -> "Article is closed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        click(a.findViewById(R.id.tvRetry));
        AppRunner.waitUntil(() -> a.rttext.getText().toString().contains("Members guide"), 10000);
    }

    @Test
    public void podcastIsQueuedForDownload() throws Exception {
        login("09120009006");
        Act_Padcast_Single_Jet p = AppRunner.start(intent(Act_Padcast_Single_Jet.class).putExtra("podcast_id", 1).putExtra("subscription", "").putExtra("is_paid", false));
        AppRunner.waitUntil(() -> count(p.rv_list) == 1, 10000);
        click(row(p.rv_list, 0).findViewById(R.id.iv_play));
        // Playing a free podcast opens the download list for file 1 and adds a queue row with
        // status 0.
        assertEquals(1, started(p, Act_ListDownload.class).getIntExtra("id_file", 0));
        assertEquals(0, queued("jet1.mp3").getStatus());
    }

    @Test
    public void unsubscribedUserCannotPlayPaidPodcast() throws Exception {
        login("09120009007");
        Act_Padcast_Single_Jet p = AppRunner.start(intent(Act_Padcast_Single_Jet.class).putExtra("podcast_id", 4).putExtra("subscription", "").putExtra("is_paid", true));
        AppRunner.waitUntil(() -> count(p.rv_list) == 1, 10000);
        // An unsubscribed user sees the share panel on a paid podcast.
        assertEquals(View.VISIBLE, p.cl_content_share.getVisibility());
        click(p.findViewById(R.id.tv_comment));
        assertEquals(4, started(p, Act_Comment_List_Jet.class).getIntExtra("comment_id", 0));
        click(row(p.rv_list, 0).findViewById(R.id.iv_play));
        assertEquals("ابتدا باید اشتراک خریداری نمایید.", ShadowToast.getTextOfLatestToast());
        // The paid file is neither opened for download nor added to the local queue.
        assertNull(started(p, Act_ListDownload.class));
        assertNull(queued("jet4.mp3"));
        click(p.tv_pay);
        assertNotNull(started(p, Act_BuyShare.class));
        click(p.findViewById(R.id.iv_back_list));
        // The back icon finishes the screen.
        assertTrue(p.isFinishing());
    }

    @Test
    public void subscriberDownloadsPaidVideoAndFreeVideoOpensInWebView() throws Exception {
        login("09120009008");
        subscribe("09120009008", "");
        Act_Video_Single_Jet v = AppRunner.start(intent(Act_Video_Single_Jet.class).putExtra("video_id", 5).putExtra("subscription", "").putExtra("is_paid", true));
        AppRunner.waitUntil(() -> count(v.rv_list) == 1, 10000);
        click(row(v.rv_list, 0).findViewById(R.id.iv_play));
        // With a subscription the paid video goes to the download list under id_file 5.
        assertEquals(5, started(v, Act_ListDownload.class).getIntExtra("id_file", 0));

        Act_Video_Single_Jet free = AppRunner.start(intent(Act_Video_Single_Jet.class).putExtra("video_id", 2).putExtra("subscription", "").putExtra("is_paid", false));
        AppRunner.waitUntil(() -> count(free.rv_list) == 1, 10000);
        click(free.findViewById(R.id.tv_comment));
        assertEquals(2, started(free, Act_Comment_List_Jet.class).getIntExtra("comment_id", 0));
        click(row(free.rv_list, 0).findViewById(R.id.rl_play));
        // A free video is not downloaded; the web view opens BASE_SERVER plus files/jet2.mp4.
        assertTrue(started(free, Act_Webview_MasterMind.class).getStringExtra("url_form").equals(ApiClient.BASE_SERVER + "files/jet2.mp4"));
        click(free.findViewById(R.id.ivBack));
        assertTrue(free.isFinishing());
    }

    @Test
    public void commentIsWrittenAndShownInTheList() throws Exception {
        login("09120009009");
        // Built with a controller so the list can be resumed after the comment is stored.
        ActivityController<Act_Comment_List_Jet> c = Robolectric.buildActivity(Act_Comment_List_Jet.class, intent(Act_Comment_List_Jet.class).putExtra("comment_id", 2)).setup();
        Act_Comment_List_Jet list = c.get();
        AppRunner.waitUntil(() -> list.rlLoading.getVisibility() != View.VISIBLE, 10000);
        click(list.findViewById(R.id.tv_comment));
        Act_Comment_Store_Jet store = AppRunner.follow(list, Act_Comment_Store_Jet.class, 5000);
        click(store.tvsubmitComment);
        // Submitting with an empty field shows the toast and keeps the screen open.
        assertEquals("ابتدا نظر خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        store.edtComment.setText("Great talk");
        click(store.tvsubmitComment);
        AppRunner.waitUntil(store::isFinishing, 10000);
        // Resuming the list reloads it, and it must then hold the single new comment.
        c.pause().resume();
        AppRunner.waitUntil(() -> count(list.rv_list) == 1, 10000);
        // The newest jet_comments row must carry the text typed and post_id 2, taken from the
        // comment_id extra.
        JsonObject saved = server.data("jet_comments").get(server.data("jet_comments").size() - 1).getAsJsonObject();
        assertEquals("Great talk", saved.get("message").getAsString());
        assertEquals(2, saved.get("post_id").getAsInt());
    }

    @Test
    public void buyingOpensPaymentPageAndStaysUnpaid() throws Exception {
        login("09120009010");
        Act_BuyShare b = AppRunner.start(intent(Act_BuyShare.class));
        AppRunner.waitUntil(() -> count(b.rv_list_price) == 1, 10000);
        click(b.tv_pay);
        // Paying before a price is checked only shows the toast.
        assertEquals("نوع اشتراک را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
        click(row(b.rv_list_price, 0).findViewById(R.id.checkbox));
        click(b.tv_pay);
        AppRunner.waitUntil(b::isFinishing, 10000);
        // After a price is picked the screen finishes and opens a VIEW intent whose URL contains
        // /payment/.
        Intent pay = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertTrue(pay.getDataString().contains("/payment/"));
        int uid = server.userByPhone("09120009010").get("id").getAsInt();
        boolean unpaid = false;
        for (JsonElement e : server.data("payments")) {
            JsonObject p = e.getAsJsonObject();
            // Keeps the status of this user's last payments row, so the result reflects the
            // payment just made.
            if (p.get("id_user_app").getAsInt() == uid) unpaid = "unpaid".equals(p.get("status").getAsString());
        }
        assertTrue(unpaid);
        // No purchase may exist for the user, because the payment was never completed.
        for (JsonElement e : server.data("purchases")) assertNotEquals(uid, e.getAsJsonObject().get("id_user_app").getAsInt());
    }

    @Test
    public void guestCannotBuy() throws Exception {
        // Count taken before a guest tries to buy; it must not grow.
        int payments = server.data("payments").size();
        Act_BuyShare b = AppRunner.start(intent(Act_BuyShare.class));
        AppRunner.waitUntil(() -> count(b.rv_list_price) == 1, 10000);
        click(row(b.rv_list_price, 0).findViewById(R.id.checkbox));
        click(b.tv_pay);
        AppRunner.settle(500);
        // Without a session the screen stays open and starts nothing.
        assertFalse(b.isFinishing());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertEquals(payments, server.data("payments").size());
    }

    @Test
    public void legacyHubOpensItsListsAndAnArticle() throws Exception {
        login("09120009011");
        Act_Positive hub = AppRunner.start(intent(Act_Positive.class));
        AppRunner.waitUntil(() -> hub.llMain.getVisibility() == View.VISIBLE, 10000);
        // The section title comes from the seeded pos_lists data.
        assertEquals("Music", hub.tv_music.getText().toString());
        click(hub.findViewById(R.id.tv_more_music));
        Act_list_AllAudio_Pos audio = AppRunner.follow(hub, Act_list_AllAudio_Pos.class, 5000);
        click(hub.findViewById(R.id.tv_more_forth));
        Act_list_AllArticle_Pos pdfs = AppRunner.follow(hub, Act_list_AllArticle_Pos.class, 5000);
        AppRunner.waitUntil(() -> count(audio.rvList) == 1 && count(pdfs.rvList) == 1, 10000);
        // Opening the one PDF row must load the article titled Gratitude notes.
        click(row(pdfs.rvList, 0).findViewById(R.id.root));
        Act_Article_Single_Pos article = AppRunner.follow(pdfs, Act_Article_Single_Pos.class, 5000);
        AppRunner.waitUntil(() -> "Gratitude notes".equals(article.tv_title.getText().toString()), 10000);
    }

    @Test
    public void legacyVideoFavouriteAndComment() throws Exception {
        login("09120009012");
        int uid = server.userByPhone("09120009012").get("id").getAsInt();
        Act_Video_Single_Pos v = AppRunner.start(intent(Act_Video_Single_Pos.class).putExtra("id", 1));
        AppRunner.waitUntil(() -> "Small wins".equals(v.tv_title.getText().toString()), 10000);
        assertFalse(v.findViewById(R.id.tv_pay).isShown());             // no pay button without a listener
        click(v.iv_fav);
        AppRunner.waitUntil(() -> v.pb_fav.getVisibility() != View.VISIBLE, 10000);
        boolean fav = false;
        for (JsonElement e : server.data("votes")) {
            JsonObject r = e.getAsJsonObject();
            // Finds a vote by this user on id_value 1, the video opened above.
            fav |= r.get("id_user_app").getAsInt() == uid && r.get("id_value").getAsInt() == 1;
        }
        assertTrue(fav);
        click(v.findViewById(R.id.tv_comment));
        Act_Comment_List_Pos list = AppRunner.follow(v, Act_Comment_List_Pos.class, 5000);
        click(list.findViewById(R.id.tv_comment));
        Act_Comment_Store_Pos store = AppRunner.follow(list, Act_Comment_Store_Pos.class, 5000);
        store.edtComment.setText("Loved it");
        click(store.tvsubmitComment);
        AppRunner.waitUntil(store::isFinishing, 10000);
        // A new list instance for the same video and type must show the stored comment.
        Act_Comment_List_Pos again = AppRunner.start(intent(Act_Comment_List_Pos.class).putExtra("id_value", 1).putExtra("comment_able_type", "course"));
        AppRunner.waitUntil(() -> count(again.rv_list) == 1, 10000);
        click(v.findViewById(R.id.ivBack));
        assertTrue(v.isFinishing());
    }

    @Test
    public void legacyVideoFavouriteIconFollowsTheUsersChoice() throws Exception {
        login("09120009020");
        Act_Video_Single_Pos v = AppRunner.start(intent(Act_Video_Single_Pos.class).putExtra("id", 1));
        AppRunner.waitUntil(() -> "Small wins".equals(v.tv_title.getText().toString()), 10000);
        // The icon starts as ic_like_new and changes to ic_fav_pos once the vote is stored.
        assertEquals(R.drawable.ic_like_new, shadowOf(v.iv_fav.getDrawable()).getCreatedFromResId());
        click(v.iv_fav);
        AppRunner.waitUntil(() -> v.pb_fav.getVisibility() != View.VISIBLE, 10000);
        assertEquals(R.drawable.ic_fav_pos, shadowOf(v.iv_fav.getDrawable()).getCreatedFromResId());
        // A new instance must read the choice back from the server, not only from the previous
        // screen.
        Act_Video_Single_Pos again = AppRunner.start(intent(Act_Video_Single_Pos.class).putExtra("id", 1));
        AppRunner.waitUntil(() -> "Small wins".equals(again.tv_title.getText().toString()), 10000);
        assertEquals(R.drawable.ic_fav_pos, shadowOf(again.iv_fav.getDrawable()).getCreatedFromResId());
        assertTrue(server.data("votes").toString().contains("\"kind\":\"pos_course\",\"id_value\":1,"));   // on the video, not on a comment
    }

    @Test
    public void legacyVideoDescriptionShowsTheSameClipTwice() throws Exception {
        login("09120009021");
        JsonObject f = server.data("pos_files").get(0).getAsJsonObject();
        // The same video tag appears twice in one description to check that both copies get links.
        String clip = "<video controls><source src=\"http://127.0.0.1/clip.mp4\" type=\"video/mp4\"></video>", before = f.get("description").getAsString();
        // Edited under the server's lock so a request being served never reads a half-changed row.
        synchronized (server) { f.addProperty("description", "Watch " + clip + " and again " + clip); }
        try {
            Act_Video_Single_Pos v = AppRunner.start(intent(Act_Video_Single_Pos.class).putExtra("id", 1));
            AppRunner.waitUntil(() -> "Small wins".equals(v.tv_title.getText().toString()), 10000);
            AppRunner.settle(200);
            // Each clip becomes one ClickableSpan, so two copies give exactly 2 spans.
            assertEquals(2, ((android.text.Spanned) v.rttext.getText()).getSpans(0, v.rttext.length(), android.text.style.ClickableSpan.class).length);
        } finally {
            // Restores the seeded description so later tests see the original text.
            synchronized (server) { f.addProperty("description", before); }
        }
    }

    @Test
    public void dreamBoardFillsAfterFollowingAHashtag() throws Exception {
        login("09120009013");
        ActivityController<Act_Dream_Board> c = Robolectric.buildActivity(Act_Dream_Board.class, intent(Act_Dream_Board.class)).setup();
        Act_Dream_Board board = c.get();
        // The board opens the hashtag screen by itself, with no tap, when the user follows
        // nothing.
        Act_Hashtag tags = AppRunner.follow(board, Act_Hashtag.class, 10000);
        tags.etSearch.setText("mon");
        AppRunner.waitUntil(() -> count(tags.rvList) == 1, 10000);
        click(row(tags.rvList, 0).findViewById(R.id.rl_item));
        Act_Hashtag_Single single = AppRunner.follow(tags, Act_Hashtag_Single.class, 5000);
        // The hashtag money is expected to show a count of 3.
        AppRunner.waitUntil(() -> "3 هشتگ".equals(single.tv_count_hashtag.getText().toString()), 10000);
        click(single.tv_follow);
        AppRunner.waitUntil(() -> "دنبال می کنید".equals(single.tv_follow.getText().toString()), 10000);
        Act_Hashtag_Single again = AppRunner.start(intent(Act_Hashtag_Single.class).putExtra("caret", "money"));
        // A new hashtag screen must read the followed state from the server.
        AppRunner.waitUntil(() -> "دنبال می کنید".equals(again.tv_follow.getText().toString()), 10000);
        c.pause().resume();
        // After resume the board lists the 3 items of the followed hashtag.
        AppRunner.waitUntil(() -> count(board.rv_list) == 3, 10000);
    }

    @Test
    public void hashtagSearchReachesItsLastPage() throws Exception {
        login("09120009016");
        // Adds ids 101 to 120. For k=1 and k=2 the names are calm1 and calm2; k=3 to 20 gives
        // goal1 to goal18. So calm matches 2 and goal matches 18.
        for (int k = 1; k <= 20; k++)
            server.data("carets").add(JsonParser.parseString("{\"id\":" + (100 + k) + ",\"caret\":\"" + (k <= 2 ? "calm" + k : "goal" + (k - 2))
                    + "\",\"img\":\"\",\"type_value\":\"mosbatsho\",\"id_value\":0,\"count_caret\":0,\"file_counter\":0}"));
        Act_Hashtag tags = AppRunner.follow(AppRunner.start(intent(Act_Dream_Board.class)), Act_Hashtag.class, 10000);
        tags.etSearch.setText("calm");
        AppRunner.waitUntil(() -> count(tags.rvList) == 2, 10000);
        tags.etSearch.setText("goal");
        // The first page fills with at least 10 rows; scrolling to the end must bring in the rest.
        AppRunner.waitUntil(() -> count(tags.rvList) >= 10, 10000);
        tags.rvList.scrollToPosition(count(tags.rvList) - 1);   // to the list's end
        AppRunner.settle(1000);
        // Exactly 18 rows with goal18 last means the later page was neither lost nor repeated.
        assertEquals(18, count(tags.rvList));
        assertEquals("goal18", ((TextView) row(tags.rvList, 17).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A picker's answer: files served by content:// URIs with a MIME type from the name. */
    public static class Picked extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; picked() sets the
         * folder it reads from.
         */
        static File dir;
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) {
            String n = uri.getLastPathSegment();
            // Picks the type by suffix only, so any name that ends in neither .mp3 nor .jpg is
            // reported as audio/wav.
            return n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".jpg") ? "image/jpeg" : "audio/wav";
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Ignores projection and selection and returns one row with the DATA column holding
            // the file's full path.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{new File(dir, uri.getLastPathSegment()).getAbsolutePath()});
            return c;
        }
        /**
         * Writes are not supported: insert gives null, and delete and update change 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Uri picked(Activity a, String name) throws Exception {
        Picked.dir = a.getExternalFilesDir(null);
        // Writes a short text built from the name, which the upload test later compares with the
        // uploaded file.
        Files.write(new File(Picked.dir, name).toPath(), ("stand-in " + name).getBytes());
        // The authority must match the one sendMusic registers for Picked.
        Uri uri = Uri.parse("content://positive9.picked/" + name);
        // Gives the media player a 185000 ms (3 min 5 s) duration for this URI, which the screen
        // shows as 5 : 3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, uri), new ShadowMediaPlayer.MediaInfo(185000, 0));
        return uri;
    }

    private static void answer(Activity a, Uri uri) {
        // Takes the pending startActivityForResult request; there must be one, or this line
        // throws.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers it with RESULT_OK and the picked URI, as a real picker would.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private Act_Send_Music sendMusic() {
        // Registers Picked at the authority the picked() URIs use.
        Robolectric.setupContentProvider(Picked.class, "positive9.picked");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the home screen stores the server's audio size limit before this screen can be reached
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_max_size_channel_post_audio(20000000);
        return AppRunner.start(intent(Act_Send_Music.class));
    }

    @Test
    public void musicAndCoverAreUploadedAndSent() throws Exception {
        login("09120009014");
        Act_Send_Music m = sendMusic();
        click(m.clRoot);
        answer(m, picked(m, "song.mp3"));
        // 185000 ms is 3 minutes 5 seconds, shown as 5 : 3.
        AppRunner.waitUntil(() -> m.tv_warn_upload.getText().toString().contains("5 : 3"), 10000);
        click(m.ll_pic);
        answer(m, picked(m, "cover.jpg"));
        AppRunner.waitUntil(() -> m.iv_pic.getVisibility() == View.VISIBLE, 10000);
        m.et_name.setText("My song");
        click(m.tv_submit);
        AppRunner.waitUntil(m::isFinishing, 10000);
        // The newest pos_user_files row must carry the title and both uploaded files, matched by
        // their contents.
        JsonObject sent = server.data("pos_user_files").get(server.data("pos_user_files").size() - 1).getAsJsonObject();
        assertEquals("My song", sent.get("title").getAsString());
        assertEquals("stand-in song.mp3", server.fileText(sent.get("file_path").getAsString()));
        assertEquals("stand-in cover.jpg", server.fileText(sent.get("photo_path").getAsString()));
    }

    @Test
    public void onlyMp3IsUploadedAndMusicIsRequired() throws Exception {
        login("09120009015");
        Act_Send_Music m = sendMusic();
        click(m.clRoot);
        // A .wav file is not taken as music, so the submit below still asks for a music file.
        answer(m, picked(m, "song.wav"));
        AppRunner.settle(500);
        m.et_name.setText("Wrong type");
        click(m.tv_submit);
        assertEquals("فایل موزیک را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        // No row with this title may reach the server.
        assertFalse(server.data("pos_user_files").toString().contains("Wrong type"));
    }

    @Test
    public void legacyHubKeepsEachSectionInItsOwnRowAndIgnoresMoreOfAnEmptySlot() throws Exception {
        login("09120009101");
        JsonArray lists = server.data("pos_lists");
        // Copied so the finally block can rebuild the seeded sections.
        JsonArray seed = lists.deepCopy();
        try {   // three sections: video, video, and an audio section with no items yet
            lists.get(1).getAsJsonObject().addProperty("type", "video");
            lists.get(2).getAsJsonObject().addProperty("type", "audio");
            // Removing index 3 leaves three sections: video, video and an audio section with no
            // items.
            lists.remove(3);
            Act_Positive hub = AppRunner.start(intent(Act_Positive.class));
            AppRunner.waitUntil(() -> hub.llMain.getVisibility() == View.VISIBLE, 10000);
            // Each section must fill its own row: the video row shows Small wins, and the music
            // row shows Calm mind.
            assertEquals("Small wins", ((TextView) row(hub.rl_video, 0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("Calm mind", ((TextView) row(hub.rl_music, 0).findViewById(R.id.tv_name)).getText().toString());
            click(hub.findViewById(R.id.tv_more_forth));
            // The fourth slot is now empty, so its more link opens nothing.
            assertNull(started(hub, Act_list_AllArticle_Pos.class));
        } finally {
            while (lists.size() > 0) lists.remove(0);
            lists.addAll(seed);
        }
    }

    @Test
    public void coverIsPickedWhenCameraIsAlreadyGranted() throws Exception {
        login("09120009102");
        Act_Send_Music m = sendMusic();
        // Camera is granted before the tap, so the picker must open at once; answer() needs that
        // pending request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(m.ll_pic);
        answer(m, picked(m, "cover.jpg"));
        AppRunner.waitUntil(() -> m.iv_pic.getVisibility() == View.VISIBLE, 10000);
    }

    // A row stored as downloaded whose file is gone is queued again, under its link
    @Test
    public void downloadedAudioWithMissingFileIsQueuedAgain() throws Exception {
        login("09120009017");
        Act_Positive hub = AppRunner.start(intent(Act_Positive.class));
        // The first play adds pos2.mp3 to the queue.
        click(row(hub.rl_music, 0).findViewById(R.id.tv_play));
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Status 2 marks the row as downloaded even though no file exists for it.
        db.UPDATE_STATUS_DOWNLOAD(queued("pos2.mp3").getToken(), 2);   // downloaded; the file is removed later
        db.close();
        Act_Positive again = AppRunner.start(intent(Act_Positive.class));
        click(row(again.rl_music, 0).findViewById(R.id.tv_play));
        Ser_Files requeued = queued("pos2.mp3");
        assertNotNull(requeued);
        // Playing again finds the file missing and queues it anew with status 0.
        assertEquals(0, requeued.getStatus());
    }

    @Test
    public void likingACommentAddsOneToItsCount() throws Exception {
        login("09120009018");
        server.data("pos_comments").add(JsonParser.parseString("{\"id\":9001,\"able_id\":901,\"able_type\":\"course\",\"content\":\"Nice\",\"user\":{\"name\":\"Ali\",\"image\":\"\"}}"));
        // Three votes from users 9901 to 9903 give comment 9001 a count of 3.
        for (int u = 1; u <= 3; u++)
            server.data("votes").add(JsonParser.parseString("{\"kind\":\"pos_comments\",\"id_value\":9001,\"id_user_app\":" + (9900 + u) + ",\"vote\":1}"));
        Act_Comment_List_Pos list = AppRunner.start(intent(Act_Comment_List_Pos.class).putExtra("id_value", 901).putExtra("comment_able_type", "course"));
        View r = row(list.rv_list, 0);
        assertEquals("3", ((TextView) r.findViewById(R.id.tv_like)).getText().toString());
        click(r.findViewById(R.id.rl_like));
        AppRunner.waitUntil(() -> r.findViewById(R.id.tv_like).getVisibility() == View.VISIBLE, 10000);
        AppRunner.settle(200);
        // One like from the signed-in user brings it to 4, read from the row bound again after the
        // update.
        assertEquals("4", ((TextView) row(list.rv_list, 0).findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void myHashtagsRetryAfterALaterPageFailedShowsEachOnce() throws Exception {
        login("09120009019");
        int uid = server.userByPhone("09120009019").get("id").getAsInt();
        // 12 followed hashtags, zest1 to zest12 with ids 201 to 212, make one page of 10 and one
        // of 2.
        for (int k = 1; k <= 12; k++) {
            server.data("carets").add(JsonParser.parseString("{\"id\":" + (200 + k) + ",\"caret\":\"zest" + k
                    + "\",\"img\":\"\",\"type_value\":\"mosbatsho\",\"id_value\":0,\"count_caret\":0,\"file_counter\":0}"));
            server.data("follows").add(JsonParser.parseString("{\"caret\":\"zest" + k + "\",\"id_user_app\":" + uid + "}"));
        }
        Act_Hashtag tags = AppRunner.start(intent(Act_Hashtag.class).putExtra("search", "zest"));
        Frg_My_Hashtag my = tags.myHashtagFragment;
        AppRunner.waitUntil(() -> my.rvList != null, 10000);
        click(tags.findViewById(R.id.ll_my_hashtag));
        setOnline(false);                                   // the network drops while page 1 is on its way
        // Page 1 still arrives; the dropped network only affects the next request.
        AppRunner.waitUntil(() -> count(my.rvList) == 10, 10000);
        my.rvList.scrollToPosition(9);
        // Scrolling to row 9 asks for page 2, which is not sent while offline, so the no-network
        // panel shows.
        AppRunner.waitUntil(() -> my.rlNoWifi.getVisibility() == View.VISIBLE, 10000);   // page 2 not sent
        setOnline(true);
        click(my.rootView.findViewById(R.id.tvAll_tryconnection));
        AppRunner.waitUntil(() -> count(my.rvList) >= 10, 10000);
        my.rvList.scrollToPosition(count(my.rvList) - 1);   // to the list's end
        AppRunner.settle(1000);
        // 12 rows after the retry mean page 1 was not added twice: 10 + 2.
        assertEquals(12, count(my.rvList));
    }

    private static void setOnline(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // null clears the active network so the app sees no connection; otherwise a connected
        // Wi-Fi network is reported.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
