/*
 * Robolectric tests that drive the app's channel screens against a FakeServer reached over HTTP at
 * ApiClient.BASE_URL, then check both what the screens show and what lands in the server's JSON
 * tables. Each test starts from the server that setUp takes, signs a user in with login, and seeds
 * rows with adminChannel or addRow, which append to the live tables so that screens opened later
 * load them. It then walks the screens with the static navigation helpers and reaches list rows
 * through rowWith and row, which wait for a row to be bound before touching it. File picks need
 * Picked registered under the "picked" authority before pick is called, and downloads are finished
 * by running the captured service intent by hand.
 */
package fenix.team.aln.mahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_Downloading;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Msg;
import fenix.team.aln.mahan.dialog.Dialog_Play_Voice_New;
import fenix.team.aln.mahan.fragment.Frg_Hashtag_channel;
import fenix.team.aln.mahan.service.DlResumService_Chat;
import fenix.team.aln.mahan.stub.FakeServer;

/**
 * Channel jobs: read channel posts, vote and comment, hashtags, download and play channel audio; the channel
 * admin publishes (with upload), edits and moderates; the rules those rest on. Helpers here serve the
 * forum and course Q&A tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    /**
     * Phone number that readChannelPostsAndComment signs in with; every other test passes its own
     * literal number to login.
     */
    static final String READER = "09120006001";
    /**
     * The server whose tables the instance helpers adminChannel and addRow append to; set afresh
     * by setUp before each test.
     */
    FakeServer server;

    /**
     * Runs after every test, pass or fail, so AppRunner.quiet gets its turn even when an assertion
     * threw.
     */
    @After
    public void quiet() {
        AppRunner.quiet();
    }

    /**
     * Takes the server from TestServer before each test, so adminChannel and addRow always work on
     * the current instance.
     */
    @Before
    public void setUp() throws Exception { server = TestServer.get(); }

    /** Signs in through the server's own code check and stores the session as the app's login does. */
    static int login(FakeServer server, String phone) throws Exception {
        // The code request must come before the check: lastCode reads back the code the server
        // issued for this phone, so reversing the two calls leaves nothing to check.
        post("sendcode", "number_phone=" + phone);
        JsonObject r = post("checkcodev3", "number_phone=" + phone + "&code=" + server.lastCode(phone));
        // The token from the checkcodev3 reply goes into the same preference session the app's
        // screens read, with fixed profile fields; only the token and phone come from the sign-in.
        new ClsSharedPreference(RuntimeEnvironment.getApplication())
                .createLoginSession(r.get("token").getAsString(), "Reza", "", phone, "", "0", "");
        // The id comes from the server's own user record, so a caller can pass it straight to
        // adminChannel to make this user a channel's admin.
        return server.userByPhone(phone).get("id").getAsInt();
    }

    /**
     * Sends a form-encoded POST to ApiClient.BASE_URL plus the given path and returns the reply
     * parsed as a JSON object; a reply that is not a JSON object makes the parse throw.
     */
    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiClient.BASE_URL + path).openConnection();
        // setDoOutput(true) turns the HttpURLConnection into a POST, and the body is written
        // before the reply is read.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        // getInputStream throws an IOException on an HTTP error status, so a refused request fails
        // the calling test here rather than returning a partial object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The view with this id in the row at this position of a screen's list, once the list shows it. */
    static View row(Activity a, int list, int pos, int id) { return row(a.getWindow().getDecorView(), list, pos, id); }

    /**
     * Looks the list up under root, lets AppRunner.row hand back the view for that adapter
     * position, and then searches only inside that row for the id.
     */
    static View row(View root, int list, int pos, int id) {
        return AppRunner.row(root.findViewById(list), pos).findViewById(id);
    }

    /** The home screen as Splash opens it, once its home request is answered. */
    static Act_Main_New home() {
        // Starting Act_Main_New directly, the wait ends only once rv_items has an adapter with at
        // least one item, with 15000 as its bound; callers sign in first so the home request
        // carries the session.
        Act_Main_New home = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Main_New.class));
        RecyclerView items = home.findViewById(R.id.rv_items);
        AppRunner.waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0, 15000);
        return home;
    }

    /** The row of a screen's list that shows this text (scrolling to it as the user would). */
    static View rowWith(View root, int list, String text) {
        // Walks the adapter one position at a time inside the wait, so every row is checked even
        // when it is off screen at first.
        RecyclerView rv = root.findViewById(list);
        // Single-element arrays hold the position and the match because the lambda can only
        // capture effectively final locals yet must change them across polls.
        int[] at = {0};
        View[] hit = new View[1];
        AppRunner.waitUntil(() -> {
            if (rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) return false;
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(at[0]);
            // A position with no bound holder is scrolled to and retried on the next poll instead
            // of being skipped.
            if (h == null) { rv.scrollToPosition(at[0]); return false; }
            List<String> t = new ArrayList<>();
            AppRunner.texts(h.itemView, t);
            if (t.contains(text)) hit[0] = h.itemView;
            else at[0] = (at[0] + 1) % rv.getAdapter().getItemCount();
            return hit[0] != null;
        }, 10000);
        return hit[0];
    }

    /** The screen's own view with this id, not one inside a list row. */
    static View own(View v, int id) {
        // Depth-first search in child order that returns the first view with the id; it never
        // descends into a RecyclerView, so an id shared with a row's view resolves to the screen's
        // own copy.
        if (v.getId() == id) return v;
        if (!(v instanceof android.view.ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View hit = own(((android.view.ViewGroup) v).getChildAt(i), id);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * All texts on the screen joined with newlines; tests check it with contains, so a phrase
     * split across two views does not match.
     */
    static String screen(Activity a) {
        List<String> t = new ArrayList<>();
        AppRunner.texts(a.getWindow().getDecorView(), t);
        return String.join("\n", t);
    }

    /** A channel of the admin with this user id, stored on the server like the seed's channels. */
    JsonObject adminChannel(int admin, String name) {
        // Builds the channel from a deep copy of the table's first row, so the seed row is left
        // untouched and every other field is inherited from it.
        JsonArray all = server.data("channels");
        JsonObject c = all.get(0).getAsJsonObject().deepCopy();
        // The new id is the last row's id plus one: with the last row at 7 the channel gets 8.
        // Each call appends, so repeated calls give consecutive ids.
        c.addProperty("id", all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        c.addProperty("name", name);
        c.addProperty("admin", admin);
        // The returned object is the one stored in the table, so later changes made to it through
        // the server are visible on it.
        all.add(c);
        return c;
    }

    /** Home FAB, the admin's channel, its post list and the "new post" kinds, to the editor for this kind. */
    static Act_Send_Post newPost(Act_Main_New home, String kind) {
        // The add-post button only appears for a user who administers a channel (postRules checks
        // it stays hidden otherwise), so callers create the admin's channel before opening home.
        AppRunner.waitUntil(() -> home.findViewById(R.id.cv_add_post_channel).getVisibility() == View.VISIBLE, 10000);
        AppRunner.tap(home.findViewById(R.id.cv_add_post_channel));
        Activity channels = AppRunner.follow(home, Act_ListChannel_For_Edit.class, 5000);
        // Always taps the first row of the admin's channel list, which is the created channel as
        // long as the signed-in user administers just that one.
        AppRunner.tap(row(channels, R.id.rvList, 0, R.id.rl_item));
        Activity posts = AppRunner.follow(channels, Act_List_Post.class, 5000);
        AppRunner.tap(posts.findViewById(R.id.rlListPost_add));
        Activity kinds = AppRunner.follow(posts, Act_Select_Post.class, 5000);
        // "audio" picks the audio entry and any other kind picks the text entry.
        AppRunner.tap(kinds.findViewById(kind.equals("audio") ? R.id.rlSelectPost_audio : R.id.rlSelectPost_text));
        return AppRunner.follow(kinds, Act_Send_Post.class, 5000);
    }

    /** Picks this file in the system's chooser that the screen opens for a result. */
    static void pick(Activity screen, File file) throws Exception {
        // Grants the wake-lock and storage permissions up front so the screen's permission checks
        // pass before it handles the picked file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.tap(screen.findViewById(R.id.llfile));
        // Robolectric does not open the chooser; the test takes the intent the screen started for
        // a result and answers it itself below.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The URI carries the file's absolute path under the "picked" authority, so Picked
        // resolves it straight back to the file through uri.getPath().
        Uri uri = Uri.parse("content://picked" + file.getAbsolutePath());
        // Gives the media player shadow a 65000 ms duration for this URI, so the screen can
        // prepare the audio; 65000 ms is 1 minute 5 seconds, the "1 : 5" that later tests wait
        // for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, uri), new ShadowMediaPlayer.MediaInfo(65000, 0));
        // Delivers RESULT_OK with the URI as the chooser's answer, which needs Picked registered
        // for the "picked" authority first or the screen cannot query the file.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Creates a file of exactly size bytes in the app's external files directory; setLength only
     * fixes the length, and the tests rely on nothing but that length.
     */
    static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    /** A channel file of 3000 bytes that the player refuses to load. */
    static void savedButNotAudio(String name) throws Exception {
        // Places the file where the app keeps channel downloads, so a post naming it is treated as
        // already saved; its 3000 bytes match the size_file "3000" the calling tests store.
        File saved = new File(Global.GET_DIRECTORY_FILE_channel, name);
        saved.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(saved, "rw")) { r.setLength(3000); }
        // Makes the player shadow throw for this path, so any attempt to load the saved file
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(saved.getPath()), new java.io.IOException("not audio"));
    }

    /** Taps play on a voice player whose file cannot load: the button comes back, not shown as playing. */
    static void tapPlayAndSeeItReady(Activity player) {
        // After the tap the play label must become visible again within the wait, and after a
        // short settle the button must still be tappable and the label must differ from the
        // playing text the assertion names.
        TextView play = player.findViewById(R.id.tv_play);
        AppRunner.tap(player.findViewById(R.id.rl_paly));
        AppRunner.waitUntil(() -> play.getVisibility() == View.VISIBLE, 10000);
        AppRunner.settle(200);
        assertTrue(player.findViewById(R.id.rl_paly).isClickable());
        assertTrue(!play.getText().toString().equals("توقف فایل"));
    }

    /** The device's document picker: serves files by path with their type. */
    public static class Picked extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The MIME type is chosen by extension alone: a path ending ".mp3" is audio/mpeg, ".mp4"
         * is video/mp4 and anything else, including talk.wav, is image/jpeg.
         */
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp3") ? "audio/mpeg" : uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/jpeg"; }
        /**
         * Every query returns exactly one row, whatever the projection asked, with the path under
         * DATA and the file name under DISPLAY_NAME, which is where the send screen gets the name
         * it shows.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{uri.getPath(), new File(uri.getPath()).getName()});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the real file read-only whatever mode is asked; a missing path throws
            // FileNotFoundException to the caller.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Writes are never needed by the picker flow, so insert returns null and delete and update
         * report no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void adminPublishesAudioPost() throws Exception {
        // Registers Picked under the "picked" authority that pick builds its URIs with; without it
        // the picked file cannot be resolved.
        Robolectric.setupContentProvider(Picked.class, "picked");
        int me = login(server, "09120006002");
        JsonObject channel = adminChannel(me, "Desk");
        Act_Send_Post send = newPost(home(), "audio");
        // A 3000-byte file stays well under the audio size limit that postRules exercises, so the
        // pick is kept.
        pick(send, file("talk.mp3", 3000));
        TextView type = send.findViewById(R.id.tvType);
        // The type line starting with the file name shows the pick was accepted; setting the title
        // before this could race the screen's handling of the result.
        AppRunner.waitUntil(() -> type.getText().toString().startsWith("talk.mp3"), 10000);
        ((EditText) send.findViewById(R.id.edtTitle)).setText("Weekly talk");
        ((EditText) send.findViewById(R.id.edtComment)).setText("Listen #budget");
        AppRunner.tap(send.findViewById(R.id.tv_send));
        // The send screen finishes only after a successful upload, so the wait also bounds the
        // upload.
        AppRunner.waitUntil(send::isFinishing, 10000);

        JsonArray posts = server.data("posts");
        // The new post is taken as the last row, since the server appends to the posts table.
        JsonObject p = posts.get(posts.size() - 1).getAsJsonObject();
        assertEquals(channel.get("id").getAsInt(), p.get("id_channel").getAsInt());
        assertEquals("Weekly talk", p.get("text").getAsString());
        assertEquals("audio", p.get("type").getAsString());
        // The uploaded file is found by the name the post row stores and must be the full 3000
        // bytes picked.
        assertEquals(3000, server.file(p.get("file").getAsString()).length);
        // Readers of the channel see the new post.
        Activity read = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Channel.class).putExtra("id_channel", p.get("id_channel").getAsInt()));
        // rowWith fails the test unless a row with this title turns up within its wait, so no
        // assertion is needed.
        rowWith(read.getWindow().getDecorView(), R.id.rvListItem, "Weekly talk");
    }

    /** Stores a copy of the table's first row with these values and the next id. */
    JsonObject addRow(String table, Object... kv) {
        // Same id rule as adminChannel: a deep copy of the first row with the last row's id plus
        // one, so any key not given keeps the first row's value.
        JsonArray all = server.data(table);
        JsonObject r = all.get(0).getAsJsonObject().deepCopy();
        r.addProperty("id", all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
        // Arguments come in key, value pairs; Gson turns numbers, strings and JsonArrays into the
        // matching JSON and null into JsonNull. An odd count throws at kv[k + 1].
        for (int k = 0; k < kv.length; k += 2) r.add((String) kv[k], new com.google.gson.Gson().toJsonTree(kv[k + 1]));
        all.add(r);
        return r;
    }

    /** Home FAB, the admin's channel, and its one post in the admin post list, opened. */
    static Act_Show_Post adminPost(Act_Main_New home) {
        // Same route as newPost up to the admin's post list, then opens the first post row, so the
        // channel must hold only the post the test added or that post must sort first.
        AppRunner.waitUntil(() -> home.findViewById(R.id.cv_add_post_channel).getVisibility() == View.VISIBLE, 10000);
        AppRunner.tap(home.findViewById(R.id.cv_add_post_channel));
        Activity channels = AppRunner.follow(home, Act_ListChannel_For_Edit.class, 5000);
        AppRunner.tap(row(channels, R.id.rvList, 0, R.id.rl_item));
        Activity posts = AppRunner.follow(channels, Act_List_Post.class, 5000);
        AppRunner.tap(row(posts, R.id.rvList, 0, R.id.rlItem_click));
        return AppRunner.follow(posts, Act_Show_Post.class, 5000);
    }

    @Test
    public void adminEditsPost() throws Exception {
        int me = login(server, "09120006003");
        // caret is set to an empty JSON array rather than left at the copied row's value, while
        // description is left as copied.
        JsonObject post = addRow("posts", "id_channel", adminChannel(me, "Ledger").get("id").getAsInt(), "text", "Old title", "caret", new JsonArray());
        Act_Show_Post show = adminPost(home());
        AppRunner.tap(show.findViewById(R.id.tv_edit));
        Activity edit = AppRunner.follow(show, Act_Edit_post.class, 5000);
        EditText title = edit.findViewById(R.id.edtTitle);
        // Waiting for the stored title makes sure the editor's fields were filled from the server
        // before the test changes them.
        AppRunner.waitUntil(() -> title.getText().toString().equals("Old title"), 10000);
        title.setText("New title");
        AppRunner.tap(edit.findViewById(R.id.tv_send));
        AppRunner.waitUntil(edit::isFinishing, 10000);
        // post is the object stored in the table, so the server's update shows up on it without a
        // fresh read.
        assertEquals("New title", post.get("text").getAsString());
        // The description copied from the first post row must survive an edit that only changed
        // the title.
        assertEquals("Welcome #money", post.get("description").getAsString());
    }

    @Test
    public void adminDescribesPostAndSeesItOnReturn() throws Exception {
        int me = login(server, "09120006605");
        // An explicit empty description, so the text typed later is the only description the post
        // has.
        addRow("posts", "id_channel", adminChannel(me, "Notes").get("id").getAsInt(), "text", "Bare note", "description", "", "caret", new JsonArray());
        Act_Show_Post show = adminPost(home());
        AppRunner.tap(show.findViewById(R.id.tv_edit));
        Activity edit = AppRunner.follow(show, Act_Edit_post.class, 5000);
        EditText title = edit.findViewById(R.id.edtTitle);
        AppRunner.waitUntil(() -> title.getText().toString().equals("Bare note"), 10000);
        ((EditText) edit.findViewById(R.id.edtComment)).setText("Now described");
        AppRunner.tap(edit.findViewById(R.id.tv_send));
        AppRunner.waitUntil(edit::isFinishing, 10000);
        // Calling onResume by hand brings the show screen back as if the editor had closed over
        // it; the wait then proves that screen reloads the post.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(show);   // back on the post
        AppRunner.waitUntil(() -> screen(show).contains("Now described"), 10000);
    }

    @Test
    public void adminHearsPostVoiceToItsEndThenSavesEdit() throws Exception {
        int me = login(server, "09120006103");
        JsonObject post = addRow("posts", "id_channel", adminChannel(me, "Talks").get("id").getAsInt(), "type", "audio", "text", "Old talk",
                "file", "c1-voice.mp3", "filename", "c1-voice.mp3", "caret", new JsonArray());
        Act_Show_Post show = adminPost(home());
        AppRunner.tap(show.findViewById(R.id.tv_edit));
        Activity edit = AppRunner.follow(show, Act_Edit_post.class, 5000);
        EditText title = edit.findViewById(R.id.edtTitle);
        AppRunner.waitUntil(() -> title.getText().toString().equals("Old talk"), 10000);
        title.setText("New talk");
        // The edit screen streams the file from ApiClient.BASE_SERVER plus "public/" and the file
        // name; a 1000 ms duration makes playback end within the wait.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(edit, Uri.parse(ApiClient.BASE_SERVER + "public/c1-voice.mp3")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextView play = edit.findViewById(R.id.tv_play);
        // The label is read before the tap so the two waits below can see it change to the playing
        // text and then change again when playback ends.
        String idle = play.getText().toString();
        AppRunner.tap(edit.findViewById(R.id.rl_paly));
        AppRunner.waitUntil(() -> !play.getText().toString().equals(idle), 10000);
        String playing = play.getText().toString();
        AppRunner.waitUntil(() -> !play.getText().toString().equals(playing), 10000);   // heard to its end
        assertTrue(!edit.isFinishing());   // the edit goes on
        AppRunner.tap(edit.findViewById(R.id.tv_send));
        AppRunner.waitUntil(edit::isFinishing, 10000);
        assertEquals("New talk", post.get("text").getAsString());
    }

    @Test
    public void adminPostVoiceWithNoFileSaysSo() throws Exception {
        int me = login(server, "09120006601");
        // file is stored as JSON null through Gson, so the post has audio type but no file.
        addRow("posts", "id_channel", adminChannel(me, "Empty").get("id").getAsInt(), "type", "audio", "text", "No file",
                "file", null, "caret", new JsonArray());
        Act_Show_Post show = adminPost(home());
        AppRunner.tap(show.findViewById(R.id.rl_paly));
        AppRunner.waitUntil(() -> show.findViewById(R.id.tv_play).getVisibility() == View.VISIBLE, 10000);
        // The toast text is compared exactly, spaces included.
        assertEquals("خطا در محتوای فایل", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adminPostVoiceThatCannotLoadLeavesPlayReady() throws Exception {
        int me = login(server, "09120006602");
        addRow("posts", "id_channel", adminChannel(me, "Lost").get("id").getAsInt(), "type", "audio", "text", "Lost talk",
                "file", "lost-voice.mp3", "caret", new JsonArray());
        Act_Show_Post show = adminPost(home());
        // The exception is registered for the exact address the show screen builds for this file,
        // so the load fails at that step.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ApiClient.BASE_SERVER + "content/public//lost-voice.mp3"), new java.io.IOException("not found"));
        tapPlayAndSeeItReady(show);
    }

    @Test
    public void adminApprovesAndAnswersComment() throws Exception {
        int me = login(server, "09120006004");
        JsonObject post = addRow("posts", "id_channel", adminChannel(me, "Board").get("id").getAsInt(), "text", "Rates", "caret", new JsonArray());
        // status 0 is the starting status; the spinner choice below must change it to 1.
        JsonObject comment = addRow("comments", "id_post", post.get("id").getAsInt(), "content", "When?", "status", 0);
        Act_Show_Post show = adminPost(home());
        AppRunner.tap(show.findViewById(R.id.tv_comment));
        Activity list = AppRunner.follow(show, Act_Admin_ListComment.class, 5000);
        AppRunner.tap(row(list, R.id.rvList, 0, R.id.rlClick));
        Activity single = AppRunner.follow(list, Act_Admin_Comment_Single.class, 5000);
        AppRunner.waitUntil(() -> screen(single).contains("When?"), 10000);

        AppRunner.tap(single.findViewById(R.id.rl_answer_comment));
        // The answer box is started for a result; the test starts it itself from the captured
        // intent and later feeds its result back to the comment screen.
        ShadowActivity.IntentForResult ask = shadowOf(single).getNextStartedActivityForResult();
        Activity dialog = AppRunner.start(ask.intent);
        // Thirty copies of the line, with trim removing only the final newline, so the stored
        // answer must equal exactly this text.
        String answer = "Next week, once the new rates are out.\n".repeat(30).trim();   // a long answer: the box stays above the button
        ((EditText) dialog.findViewById(R.id.edtComment)).setText(answer);
        AppRunner.settle(100);
        // The dialog window must span the screen, and the submit button must keep a height of at
        // least 24 pixels with the long answer in the box.
        AppRunner.assertSpansScreen(dialog.getWindow());
        assertTrue(dialog.findViewById(R.id.tvsubmit).getHeight() >= 24);
        AppRunner.tap(dialog.findViewById(R.id.tvsubmit));
        AppRunner.settle(100);
        // Hands the dialog's result code and intent to the comment screen as onActivityResult
        // would, which is how the typed answer reaches it.
        shadowOf(single).receiveResult(ask.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        ((Spinner) single.findViewById(R.id.spinner_status)).setSelection(1);
        AppRunner.tap(single.findViewById(R.id.tvsubmit));
        AppRunner.waitUntil(single::isFinishing, 10000);
        assertEquals(1, comment.get("status").getAsInt());
        assertEquals(answer, comment.get("answer").getAsString());
    }

    @Test
    public void postRules() throws Exception {
        // A user who is no channel's admin gets no admin entry on the home screen.
        login(server, "09120006005");
        Act_Main_New plain = home();
        AppRunner.settle(500);
        // GONE, not just hidden, for a user who administers no channel.
        assertEquals(View.GONE, plain.findViewById(R.id.cv_add_post_channel).getVisibility());

        // From here a second user signs in, becomes an admin, and picks files, so the provider is
        // registered now.
        Robolectric.setupContentProvider(Picked.class, "picked");
        int me = login(server, "09120006006");
        adminChannel(me, "Rules");
        // The post count before any attempt; it must be unchanged at the end, proving neither
        // refused send reached the server.
        int before = server.data("posts").size();
        Act_Send_Post send = newPost(home(), "audio");
        // A file over the home reply's audio limit (20 MB) is not uploaded.
        pick(send, file("long.mp3", 20_000_001));
        AppRunner.settle(1000);
        assertTrue(screen(send).contains("20 مگابایت"));
        // An empty type line shows the oversized file was not kept, so the next send has no file.
        assertEquals("", ((TextView) send.findViewById(R.id.tvType)).getText().toString());
        // Without a file, or with an empty title, nothing is sent.
        ((EditText) send.findViewById(R.id.edtTitle)).setText("Weekly talk");
        ((EditText) send.findViewById(R.id.edtComment)).setText("Listen");
        AppRunner.tap(send.findViewById(R.id.tv_send));
        // With a title but no file, this toast is the refusal; the test compares its text exactly.
        assertEquals("صوت  نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.edtTitle)).setText("");
        AppRunner.tap(send.findViewById(R.id.tv_send));
        AppRunner.settle(1000);
        // With an empty title and still no file nothing is added and the screen stays open.
        assertEquals(before, server.data("posts").size());
        assertTrue(!send.isFinishing());
    }

    @Test
    public void readHashtagPosts() throws Exception {
        login(server, "09120006007");
        Act_Main_New home = home();
        // Tapping the row with that label opens Act_List_All_Caters, the full hashtag list.
        AppRunner.tap(rowWith(home.getWindow().getDecorView(), R.id.rv_hashtag, "# بیشتر").findViewById(R.id.cl_Recruitment_click));
        Activity all = AppRunner.follow(home, Act_List_All_Caters.class, 5000);
        AppRunner.tap(rowWith(all.getWindow().getDecorView(), R.id.rv_carets, "# money").findViewById(R.id.cl_Recruitment_click));
        Act_List_Caters caret = AppRunner.follow(all, Act_List_Caters.class, 5000);
        // The channel tab's list lives in the Frg_Hashtag_channel fragment; searching that
        // fragment's own view ties R.id.rvList to its list. get() throws if the fragment is
        // missing.
        AppRunner.tap(caret.findViewById(R.id.tvCaters_channel));
        View posts = caret.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_Hashtag_channel).findFirst().get().getView();
        AppRunner.tap(rowWith(posts, R.id.rvList, "Welcome").findViewById(R.id.rlItem));
        Activity post = AppRunner.follow(caret, Act_Single_post_Hashtag.class, 5000);
        AppRunner.waitUntil(() -> screen(post).contains("Welcome #money"), 10000);
    }

    @Test
    public void savedHashtagVoiceThatCannotPlayLeavesPlayReady() throws Exception {
        login(server, "09120006603");
        // No id_channel is given, so the post keeps the first row's channel; size_file "3000"
        // matches the 3000-byte file savedButNotAudio places.
        JsonObject post = addRow("posts", "type", "audio", "text", "Mute talk", "file", "mute-voice.mp3", "filename", "mute-voice.mp3", "size_file", "3000");
        home();
        savedButNotAudio("mute-voice.mp3");
        Activity single = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_post_Hashtag.class).putExtra("id", post.get("id").getAsInt()));
        // The voice block shows once the post is loaded; tapping before that would hit a hidden
        // view.
        AppRunner.waitUntil(() -> single.findViewById(R.id.rl_play_voice).getVisibility() == View.VISIBLE, 10000);
        AppRunner.tap(single.findViewById(R.id.rl_click_play_voice));
        Activity player = AppRunner.follow(single, fenix.team.aln.mahan.dialog.Dialog_Play_Voice.class, 5000);
        tapPlayAndSeeItReady(player);
    }

    @Test
    public void hashtagVideoWatchedAgainPlaysFromTheCache() throws Exception {
        server.putFile("talk.mp4", "stand-in video bytes".getBytes(StandardCharsets.UTF_8));
        // The extras mirror what the post's play button passes: the file's full address, type 1
        // and file id 1.
        Intent watch = new Intent(RuntimeEnvironment.getApplication(), Act_Videopalyer_Online.class)    // as the post's play button opens it
                .putExtra("file_name", ApiClient.BASE_SERVER + "public/talk.mp4").putExtra("type", 1).putExtra("id_file", 1);
        Act_Videopalyer_Online first = AppRunner.start(watch);
        File cache = new File(first.getCacheDir(), "video-cache");
        // Files ending ".download" are left out, so the wait ends only once a finished cache entry
        // exists.
        AppRunner.waitUntil(() -> cache.list((d, n) -> !n.endsWith(".download")).length > 0, 5000);   // fetched while it played
        first.finish();
        Act_Videopalyer_Online again = AppRunner.start(watch);
        // A file: URI shows the second viewing reads from the local cache rather than the network.
        assertTrue(shadowOf(again.videoplay).getVideoURIString().startsWith("file:"));
        again.finish();
    }

    @Test
    public void readChannelPastFirstPage() throws Exception {
        login(server, "09120006009");
        // User 1 administers this channel, so the signed-in reader is no admin of it.
        int cid = adminChannel(1, "Archive").get("id").getAsInt();
        // (k - 1) / 6 + 1 puts posts 1 to 6 on the first day, 7 to 12 on the second and 13 to 18
        // on the third; k = 7 gives 6 / 6 + 1 = 2.
        for (int k = 1; k <= 18; k++) addRow("posts", "id_channel", cid, "text", k == 1 ? "Oldest post" : "Post " + k, "caret", new JsonArray(),
                "created_at", "2024-03-0" + ((k - 1) / 6 + 1) + " 09:00:00");   // three days, six posts each
        Activity home = home();
        AppRunner.tap(rowWith(home.getWindow().getDecorView(), R.id.rv_items, "Channels").findViewById(R.id.cv_item));
        Activity list = AppRunner.follow(home, Act_ListChannel.class, 5000);
        AppRunner.tap(rowWith(list.getWindow().getDecorView(), R.id.rvList, "Archive").findViewById(R.id.rl_item));
        Activity channel = AppRunner.follow(list, Act_Single_Channel.class, 5000);
        AppRunner.row(channel.findViewById(R.id.rvListItem), 14);   // the end of the first page asks for the second
        // The oldest post is on the second page, so finding it shown proves that page was loaded
        // and bound.
        assertTrue(rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Oldest post").isShown());
        // The date rows the server puts where the day changes: one reads the oldest post's day, and nothing else.
        View day = rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "2024-03-01");
        List<String> texts = new ArrayList<>();
        AppRunner.texts(day, texts);
        // The date row must hold that one text and no other view text.
        assertEquals(List.of("2024-03-01"), texts);
        assertTrue(day.isShown());
    }

    @Test
    public void downloadAndPlayChannelAudio() throws Exception {
        login(server, "09120006008");
        // The expected length is taken from the server's copy, so the check below does not depend
        // on the file's size.
        int size = server.file("c1-voice.mp3").length;
        JsonObject channel = adminChannel(1, "Voices");
        addRow("posts", "id_channel", channel.get("id").getAsInt(), "type", "audio", "text", "Episode 1",
                "file", "c1-voice.mp3", "filename", "c1-voice.mp3", "size_file", String.valueOf(size), "caret", new JsonArray());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Act_Single_Channel.class).putExtra("id_channel", channel.get("id").getAsInt());
        home();
        Activity list = AppRunner.start(open);
        AppRunner.tap(row(list, R.id.rvListItem, 0, R.id.llClickDownload));
        Activity dialog = AppRunner.follow(list, Dialog_Downloading.class, 5000);
        // Robolectric records the started service instead of running it; the test builds the
        // IntentService and runs onHandleIntent on the test thread, so the file is complete when
        // it returns.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(DlResumService_Chat.class, job).create().get().onHandleIntent(job);
        File got = new File(Global.GET_DIRECTORY_FILE_channel, "c1-voice.mp3");
        assertEquals(size, got.length());
        // The download dialog closes only after the service has finished.
        AppRunner.waitUntil(dialog::isFinishing, 5000);

        Activity again = AppRunner.start(open);
        View play = row(again, R.id.rvListItem, 0, R.id.llClickDownload);
        // Reopening the list with the file saved shows the play icon on the row, and the same tap
        // now opens the player instead of downloading.
        assertEquals(View.VISIBLE, row(again, R.id.rvListItem, 0, R.id.ivPlay).getVisibility());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(got.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        AppRunner.tap(play);
        Activity player = AppRunner.follow(again, Dialog_Play_Voice_New.class, 5000);
        AppRunner.tap(player.findViewById(R.id.rl_paly));
        // The duration label reaches "1 : 5", the 65000 ms registered above.
        AppRunner.waitUntil(() -> screen(player).contains("1 : 5"), 10000);
    }

    @Test
    public void savedChannelAudioThatCannotPlayLeavesPlayReady() throws Exception {
        login(server, "09120006604");
        JsonObject channel = adminChannel(1, "Mute");
        addRow("posts", "id_channel", channel.get("id").getAsInt(), "type", "audio", "text", "Episode 0",
                "file", "mute-episode.mp3", "filename", "mute-episode.mp3", "size_file", "3000", "caret", new JsonArray());
        home();
        savedButNotAudio("mute-episode.mp3");
        Activity list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Channel.class).putExtra("id_channel", channel.get("id").getAsInt()));
        // The saved file makes this tap open the player directly, with no download step.
        AppRunner.tap(row(list, R.id.rvListItem, 0, R.id.llClickDownload));
        Activity player = AppRunner.follow(list, Dialog_Play_Voice_New.class, 5000);
        tapPlayAndSeeItReady(player);
    }

    @Test
    public void readChannelPostsAndComment() throws Exception {
        int me = login(server, READER);
        while (server.data("channels").size() < 12) adminChannel(1, "Channel " + (server.data("channels").size() + 1));   // two pages
        Activity home = home();
        AppRunner.tap(rowWith(home.getWindow().getDecorView(), R.id.rv_items, "Channels").findViewById(R.id.cv_item));
        Activity list = AppRunner.follow(home, Act_ListChannel.class, 5000);
        // Reaching row 9, the tenth and last of the first page, makes the list request the second
        // page.
        AppRunner.row(list.findViewById(R.id.rvList), 9);   // the end of the first page asks for the second
        // Row 11 is the twelfth and last channel.
        AppRunner.tap(row(list, R.id.rvList, 11, R.id.rl_item));   // channel 12, the list's end
        // The channel opened must be the twelfth stored one, so the list keeps the table's order
        // across the two pages.
        assertEquals(server.data("channels").get(11).getAsJsonObject().get("id").getAsInt(),
                AppRunner.follow(list, Act_Single_Channel.class, 5000).getIntent().getIntExtra("id_channel", 0));
        View news = rowWith(list.getWindow().getDecorView(), R.id.rvList, "News");
        // The unread counter and the last post text come from the seeded "News" channel.
        assertEquals("2", ((TextView) news.findViewById(R.id.tvCountMessage)).getText().toString());
        assertEquals("Weekly chart", ((TextView) news.findViewById(R.id.tv_content)).getText().toString());
        AppRunner.tap(news.findViewById(R.id.rl_item));
        Activity channel = AppRunner.follow(list, Act_Single_Channel.class, 5000);
        rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Welcome #money");
        Activity read = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_ListChannel.class));
        // After the channel was read, a freshly opened list keeps the counter's space but hides
        // it.
        assertEquals(View.INVISIBLE, rowWith(read.getWindow().getDecorView(), R.id.rvList, "News").findViewById(R.id.tvCountMessage).getVisibility());
        AppRunner.tap(rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Chart of the week").findViewById(R.id.rl_like));
        // Matches the votes table as JSON text, so the three fields must sit next to each other in
        // this order on the stored vote.
        AppRunner.waitUntil(() -> server.data("votes").toString().contains("\"kind\":\"post\",\"id_value\":2,\"id_user_app\":" + me), 10000);
        AppRunner.settle(300);
        AppRunner.tap(rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Chart of the week").findViewById(R.id.rlImg));
        Activity pic = AppRunner.follow(channel, Act_ShowPic.class, 5000);
        // The viewer gets the picture address built from the "mahan.server" system property plus
        // the post's image path.
        assertEquals(System.getProperty("mahan.server") + "mahant/public/post2.jpg", pic.getIntent().getStringArrayListExtra("img_url").get(0));
        // The row's picture lies in the box that opens it, and the viewer's picture fills the viewer.
        View chart = rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Chart of the week");
        Rect img = new Rect(), box = new Rect(), page = new Rect();
        // Both rectangles must be visible, and the picture's must lie inside its clickable box.
        assertTrue(chart.findViewById(R.id.ivImg).getGlobalVisibleRect(img) && chart.findViewById(R.id.rlImg).getGlobalVisibleRect(box) && box.contains(img));
        AppRunner.waitUntil(() -> pic.findViewById(R.id.ivImage) != null, 5000);
        pic.findViewById(R.id.pager).getGlobalVisibleRect(page);
        pic.findViewById(R.id.ivImage).getGlobalVisibleRect(img);
        // The viewer's picture must cover exactly the pager's visible area.
        assertEquals(page, img);
        // Fifteen comments on post 2 make the comment list longer than the screen.
        for (int k = 1; k <= 15; k++) addRow("comments", "id_post", 2, "content", "Comment " + k);   // a long list above the send button
        AppRunner.tap(rowWith(channel.getWindow().getDecorView(), R.id.rvListItem, "Chart of the week").findViewById(R.id.rl_show_comment));
        Activity comments = AppRunner.follow(channel, Act_Show_Comment.class, 5000);
        AppRunner.tap(comments.findViewById(R.id.rl_send_Comment_Channel));
        Activity send = AppRunner.follow(comments, Act_Send_Comment_Channel.class, 5000);
        ((EditText) send.findViewById(R.id.edtComment)).setText("Nice chart");
        AppRunner.tap(send.findViewById(R.id.tvsubmitComment));
        // The success dialog appears only after the server accepted the comment, so the last
        // comments row is read after it.
        AppRunner.follow(send, Dialog_Ok_Msg.class, 10000);
        JsonObject c = server.data("comments").get(server.data("comments").size() - 1).getAsJsonObject();
        assertEquals("Nice chart", c.get("content").getAsString());
        assertEquals(2, c.get("id_post").getAsInt());
        // The channel's header above its posts: search in it, close the search, leave.
        AppRunner.tap(channel.findViewById(R.id.ivSearch));
        ((EditText) channel.findViewById(R.id.et_search)).setText("chart");
        // The search key typed in the header is passed to the search screen as "key_value".
        AppRunner.tap(channel.findViewById(R.id.iv_search));
        assertEquals("chart", AppRunner.follow(channel, Act_Search_Single_Channel.class, 5000).getIntent().getStringExtra("key_value"));
        AppRunner.tap(channel.findViewById(R.id.iv_back));
        AppRunner.settle(700);
        // Closing the search clears the field.
        assertEquals("", ((EditText) channel.findViewById(R.id.et_search)).getText().toString());
        AppRunner.tap(channel.findViewById(R.id.ivBack));
        // The header's back button finishes the channel screen.
        assertTrue(channel.isFinishing());
    }

    @Test
    public void channelListRetriedAfterLostConnectionShowsEachChannelOnce() throws Exception {
        login(server, "09120006104");
        while (server.data("channels").size() < 12) adminChannel(1, "Channel " + (server.data("channels").size() + 1));   // two pages
        Activity home = home();
        AppRunner.tap(rowWith(home.getWindow().getDecorView(), R.id.rv_items, "Channels").findViewById(R.id.cv_item));
        Activity list = AppRunner.follow(home, Act_ListChannel.class, 5000);
        RecyclerView rv = list.findViewById(R.id.rvList);
        // The first page holds 10 channels; the wait makes sure it was loaded before going
        // offline.
        AppRunner.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10, 10000);
        // finally restores the connection even when an assertion fails, so later tests do not
        // start offline.
        try {
            CoursesJobsTest.setOnline(false);
            AppRunner.row(rv, 9);   // the end of the first page asks for the second, offline
            assertEquals(View.VISIBLE, list.findViewById(R.id.rlNoWifi).getVisibility());
            // A retry while still offline, then a swipe up the list, are the extra requests that
            // must not duplicate the first page.
            AppRunner.tap(list.findViewById(R.id.tvAll_tryconnection));   // still offline; then a swipe on the list
            rv.scrollBy(0, -2000);
            AppRunner.settle(200);
        } finally {
            CoursesJobsTest.setOnline(true);
        }
        AppRunner.tap(list.findViewById(R.id.tvAll_tryconnection));
        AppRunner.waitUntil(() -> list.findViewById(R.id.rlMain).getVisibility() == View.VISIBLE, 10000);
        AppRunner.settle(300);
        // The retry back online must leave the count at 10, not 20.
        assertEquals(10, rv.getAdapter().getItemCount());   // page 1 once, not twice
    }

    @Test
    public void adminPreviewsAudioToItsEndThenPublishes() throws Exception {
        Robolectric.setupContentProvider(Picked.class, "picked");
        // The id login returns goes straight into adminChannel, making this user the channel's
        // admin.
        adminChannel(login(server, "09120006010"), "Studio");
        Act_Send_Post send = newPost(home(), "audio");
        pick(send, file("demo.mp3", 3000));
        TextView type = send.findViewById(R.id.tvType);
        AppRunner.waitUntil(() -> type.getText().toString().startsWith("demo.mp3"), 10000);
        ((EditText) send.findViewById(R.id.edtTitle)).setText("Demo talk");
        ((EditText) send.findViewById(R.id.edtComment)).setText("Listen");
        AppRunner.tap(send.findViewById(R.id.rl_paly));
        // "1 : 5" shows the 65000 ms preview loaded and playing.
        AppRunner.waitUntil(() -> screen(send).contains("1 : 5"), 10000);
        // Idling the main looper 66 seconds runs one second past the 65 second duration, so the
        // completion callback fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(66));   // the preview plays to its end
        // Preview completion must not close the send screen.
        assertTrue(!send.isFinishing());
        AppRunner.tap(send.findViewById(R.id.tv_send));
        AppRunner.waitUntil(send::isFinishing, 10000);
        JsonArray posts = server.data("posts");
        assertEquals("Demo talk", posts.get(posts.size() - 1).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void channelRetryAfterOfflinePageShowsEachPostOnce() throws Exception {
        login(server, "09120006011");
        int cid = adminChannel(1, "Retry").get("id").getAsInt();
        // Eighteen posts with distinct titles, all with an empty caret array, so duplicates can be
        // counted by text.
        for (int k = 1; k <= 18; k++) addRow("posts", "id_channel", cid, "text", "Post " + k, "caret", new JsonArray());
        home();
        Activity channel = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Channel.class).putExtra("id_channel", cid));
        RecyclerView rv = channel.findViewById(R.id.rvListItem);
        // Asking for row 0 waits for the first page, whose item count is then taken as that page's
        // size.
        AppRunner.row(rv, 0);
        int shown = rv.getAdapter().getItemCount();
        CoursesJobsTest.setOnline(false);
        // Reaching the last shown row while offline makes the second page request fail and show
        // the no-connection panel.
        AppRunner.row(rv, shown - 1);   // the end of the first page asks for the second, offline
        AppRunner.waitUntil(() -> channel.findViewById(R.id.rlNoWifi).isShown(), 5000);
        CoursesJobsTest.setOnline(true);
        AppRunner.tap(channel.findViewById(R.id.tvAll_tryconnection));
        AppRunner.waitUntil(() -> rv.isShown(), 10000);
        AppRunner.settle(500);
        List<String> posts = new ArrayList<>();
        // Every row is bound in turn and only texts starting with "Post " are kept, so date rows
        // and other texts are ignored.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            List<String> t = new ArrayList<>();
            AppRunner.texts(AppRunner.row(rv, i), t);
            for (String s : t) if (s.startsWith("Post ")) posts.add(s);
        }
        assertEquals(18, posts.size());
        // 18 texts with 18 distinct values means every post shows once and none is repeated.
        assertEquals(18, new java.util.HashSet<>(posts).size());
    }

    @Test
    public void channelDownloadOverAPartialFileTheServerSendsWhole() throws Exception {
        login(server, "09120006041");
        // The server's full copy of the file is the expected end result of the download.
        byte[] whole = server.file("c1-voice.mp3");
        JsonObject channel = adminChannel(1, "Resume");
        addRow("posts", "id_channel", channel.get("id").getAsInt(), "type", "audio", "text", "Episode 2",
                "file", "c1-voice.mp3", "filename", "c1-voice.mp3", "size_file", String.valueOf(whole.length), "caret", new JsonArray());
        File got = new File(Global.GET_DIRECTORY_FILE_channel, "c1-voice.mp3");
        got.getParentFile().mkdirs();
        // Five bytes of the file are left in the channel directory before the download starts.
        java.nio.file.Files.write(got.toPath(), java.util.Arrays.copyOf(whole, 5));   // left by a stopped download
        home();
        Activity list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Single_Channel.class).putExtra("id_channel", channel.get("id").getAsInt()));
        AppRunner.tap(row(list, R.id.rvListItem, 0, R.id.llClickDownload));
        AppRunner.follow(list, Dialog_Downloading.class, 5000);
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Running the service by hand makes the file final when the call returns.
        Robolectric.buildIntentService(DlResumService_Chat.class, job).create().get().onHandleIntent(job);
        // the stand-in answers the Range request with the whole file
        assertEquals(new String(whole, StandardCharsets.UTF_8), new String(java.nio.file.Files.readAllBytes(got.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void hashtagPostsEachOpenTheirOwnCarets() throws Exception {
        login(server, "09120006012");
        // Two hashtag entries on the post, with bonds first in the list and money second.
        addRow("posts", "id_channel", adminChannel(1, "Markets").get("id").getAsInt(), "text", "Bond news", "description", "Bond news #bonds #money",
                "caret", JsonParser.parseString("[{\"id\":2,\"caret\":\"bonds\"},{\"id\":1,\"caret\":\"money\"}]"));
        home();
        // Opened straight on the money hashtag, without going through home's hashtag strip.
        Act_List_Caters caret = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_List_Caters.class).putExtra("caret", "money"));
        AppRunner.tap(caret.findViewById(R.id.tvCaters_channel));
        View posts = caret.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_Hashtag_channel).findFirst().get().getView();
        rowWith(posts, R.id.rvList, "Welcome");   // both posts bound, the one above with two hashtags
        // The outer rowWith finds the post's row and the inner one searches that row's own hashtag
        // list for the bonds entry.
        AppRunner.tap(rowWith(rowWith(posts, R.id.rvList, "Bond news"), R.id.rv_list, "# bonds").findViewById(R.id.cl_Recruitment_click));
        // The tap opens a new hashtag screen for "bonds", the entry tapped, not the "money" screen
        // it came from.
        assertEquals("bonds", AppRunner.follow(caret, Act_List_Caters.class, 5000).getIntent().getStringExtra("caret"));
    }
}
