/*
 * Robolectric tests drive the app's start paths against a fake HTTP backend from TestServer:
 * launching through the launcher intent into home, SMS-code sign-in, blocked accounts and
 * deactivated devices, server error codes, a forced update, a home modal and push notifications.
 * Most tests first seed state: a session made by posting straight to the auth endpoints, rows in
 * the local database, or edits to the server's config and data lists. They then launch and assert
 * on views, dialogs, started intents and what the server recorded. Tests that change server config
 * or data put the old values back in finally blocks, so the change does not outlive the test.
 */
package fenix.team.aln.mahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Error_998;
import fenix.team.aln.mahan.dialog.Dialog_Error_999;
import fenix.team.aln.mahan.dialog.Dialog_Home_Modal;
import fenix.team.aln.mahan.dialog.Dialog_UpdateApp;
import fenix.team.aln.mahan.push.MyFirebaseMessagingService;
import fenix.team.aln.mahan.ser.Obj_FavFile;
import fenix.team.aln.mahan.ser.Obj_channel;
import fenix.team.aln.mahan.stub.FakeServer;

import com.google.firebase.messaging.RemoteMessage;

/** Start jobs: Splash to home and its sync, sign-in by SMS code, account and device checks, update, push. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Fake backend; tests steer its answers through config() and read what it recorded through
     * data(name) lists such as sessions, marks, stories and push_clicks.
     */
    FakeServer server;
    Application app;
    ClsSharedPreference pref;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // Tests write login sessions through this wrapper and read isLoggedIn and getToken back
        // from it.
        pref = new ClsSharedPreference(app);
    }

    /** The launcher (Splash) as Android starts it, on to home once the home request is answered. */
    Act_Main_New home() {
        Act_Main_New home = launch();
        // Any visibility other than VISIBLE ends the wait, so a load that fails also ends it,
        // which noConnectionShowsNoNetworkView relies on.
        AppRunner.waitUntil(() -> home.findViewById(R.id.rlLoading).getVisibility() != View.VISIBLE, 15000);
        return home;
    }

    Act_Main_New launch() {
        // The package manager's launch intent starts whichever activity the manifest marks as
        // launcher, so the test takes the same path as a user tapping the icon.
        Activity splash = AppRunner.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Waits up to 10000 ms for that first activity to hand over to Act_Main_New.
        return AppRunner.follow(splash, Act_Main_New.class, 10000);
    }

    static void click(View v) {
        AppRunner.tap(v);
    }

    /** Signs in as Act_RegLog and Act_Activation do; returns the server's session row. */
    JsonObject login(String phone) throws Exception {
        // No SMS is sent; the code is read back from the server with lastCode and replayed in the
        // verification request.
        post("v1/auth/send-code", "mobile=" + phone);
        JsonElement t = post("v1/auth/verification-code", "number_phone=" + phone + "&code=" + server.lastCode(phone)).get("token");
        // Stores the returned token with a fixed name and defaults, so later launches start as a
        // signed-in user.
        pref.createLoginSession(t.getAsString(), "Ali", "", phone, "", "0", "");
        // Scans every session for the row holding this token; deactivatedDeviceLogsOutAndWipes
        // changes the returned row in place to switch that device off.
        for (JsonElement s : server.data("sessions"))
            if (s.getAsJsonObject().get("token").getAsString().equals(t.getAsString())) return s.getAsJsonObject();
        throw new AssertionError("no session");
    }

    static JsonObject post(String path, String form) throws Exception {
        // setDoOutput makes the request a POST with the form as body; no content type is set. A
        // non-2xx status makes getInputStream throw an IOException, which fails the calling test.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiClient.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    DbAdapter db() {
        // Each call opens a new handle; tests close it before launching activities and open
        // another to check results.
        return new DbAdapter(app).createDatabase().open();
    }

    /** The activity of this class that {@code a} starts, waited for (others it starts are passed over). */
    static Intent next(Activity a, Class<?> type) {
        // A one-element array lets the lambda hand back its match, since locals a lambda captures
        // must be effectively final.
        Intent[] found = new Intent[1];
        // Every poll drains the started-activity queue, so intents for other classes are discarded
        // for good.
        AppRunner.waitUntil(() -> (found[0] = started(a, type)) != null, 10000);
        return found[0];
    }

    static Intent started(Activity a, Class<?> type) {
        // getNextStartedActivity removes each intent it returns and gives null once the queue is
        // empty; intents without a component are skipped.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    @Test
    public void splashOpensHomeFilledFromServerAndSyncsBookmarks() throws Exception {
        // Signing in first gives the bookmark a user token and gives the server a session whose
        // user_id the upload must carry.
        JsonObject session = login("09120004001");
        Obj_FavFile fav = new Obj_FavFile();
        fav.setId_file(31);
        fav.setType("voice");
        fav.setTime("61000");
        fav.setTitle("key point");
        fav.setId_user(pref.getToken());
        // Status 0 marks a row the test expects home's sync to upload; afterwards
        // SELECT_LIst_FavFile_status must return nothing for this token.
        fav.setStatus(0);
        DbAdapter db = db();
        db.INSERT_FavFile(fav);
        db.close();

        Act_Main_New home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlMain).getVisibility());
        List<String> texts = new ArrayList<>();
        AppRunner.texts(home.getWindow().getDecorView(), texts);
        String screen = String.join("\n", texts);
        assertTrue(screen, screen.contains("Money basics") && screen.contains("Free videos"));
        // The newest entry in marks is the one the sync sent; its id_user_app must match the
        // session's user_id.
        JsonObject mark = server.data("marks").get(server.data("marks").size() - 1).getAsJsonObject();
        assertEquals(session.get("user_id").getAsInt(), mark.get("id_user_app").getAsInt());
        assertEquals("key point", mark.get("title").getAsString());
        db = db();
        assertTrue(db.SELECT_LIst_FavFile_status(pref.getToken()).isEmpty());
        // The local story table must have been refilled from the server during the home load.
        assertEquals("Tip of the day", db.SELECT_List_Story().get(0).getTitle());
        db.close();
    }

    /** After an update from app version 6, whose database already has view_file's tracking columns, the database opens and a bookmark kept in it syncs. */
    @Test
    public void updateFromVersion6KeepsDatabaseAndSyncsBookmarks() throws Exception {
        login("09120004007");
        Obj_FavFile fav = new Obj_FavFile();
        fav.setId_file(31);
        fav.setType("voice");
        fav.setTime("62000");
        fav.setTitle("kept point");
        fav.setId_user(pref.getToken());
        fav.setStatus(0);
        DbAdapter db = db();
        db.INSERT_FavFile(fav);
        db.close();
        // Stamps SQLite's user_version as 6 on the existing file, so the next open meets a
        // database that reports an older schema version.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(DbAdapter.getDbPath() + "mahan", null, SQLiteDatabase.OPEN_READWRITE);
        old.setVersion(6);
        old.close();

        home();
        JsonObject mark = server.data("marks").get(server.data("marks").size() - 1).getAsJsonObject();
        assertEquals("kept point", mark.get("title").getAsString());
        db = db();
        assertTrue(db.SELECT_LIst_FavFile_status(pref.getToken()).isEmpty());
        db.close();
    }

    /** Home opens the home modal; its picture spans the text on each opening (the second from Glide's memory cache), its close stays in the fixed slot. */
    @Test
    public void homeModalPictureFitsItsTextEachOpening() throws Exception {
        // The modal's HTML refers to this 640-pixel PNG by name, so the server must serve it.
        server.putFile("modal640.png", AppRunner.png640());
        JsonObject config = server.config();
        JsonObject page = server.data("settings").get(0).getAsJsonObject();
        String data = page.get("data").getAsString();
        try {
            config.addProperty("show_home_modal", 1);
            // Three paragraphs before the image push it below the first lines of text.
            page.addProperty("data", data + "<p>First</p><p>Second</p><p>Third</p><img src=\"modal640.png\">");
            // Two full launches: the first loads the picture over the network, the second from
            // Glide's memory cache, and both must span the text.
            for (int opening = 1; opening <= 2; opening++) {
                Dialog_Home_Modal modal = AppRunner.follow(home(), Dialog_Home_Modal.class, 10000);
                AppRunner.pictureSpans(modal.findViewById(R.id.rt_content), "opening " + opening);
                AppRunner.tap(modal.findViewById(R.id.iv_close));   // below the scrolled text, inside the fixed slot
                assertTrue(modal.isFinishing());
            }
        } finally {
            config.addProperty("show_home_modal", 0);
            page.addProperty("data", data);
        }
    }

    /** Back on home after a wallet change, home reloads: its one banner is laid out once, and a story the server withdrew is gone. */
    @Test
    public void reloadAfterWalletChangeReplacesBannersAndStories() {
        // Built directly rather than through Splash, keeping the controller so the test can drive
        // pause and resume itself.
        ActivityController<Act_Main_New> c = Robolectric.buildActivity(Act_Main_New.class, new Intent(app, Act_Main_New.class)).setup();
        Act_Main_New home = c.get();
        AppRunner.waitUntil(() -> home.findViewById(R.id.rlLoading).getVisibility() != View.VISIBLE, 15000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rv_Story).getVisibility());
        // The first story is withdrawn before the reload; the finally block adds it back at the
        // end of the list.
        JsonElement story = server.data("stories").remove(0);
        try {
            pref.set_wallet_update(true);
            // With the wallet flag set, pause then resume is what makes home load again.
            c.pause().resume();
            AppRunner.waitUntil(() -> home.findViewById(R.id.rlLoading).getVisibility() != View.VISIBLE, 15000);
        } finally {
            server.data("stories").add(story);
        }
        // Exactly one child shows the reload replaced the banner rather than adding a second.
        assertEquals(1, home.flBanner.getChildCount());
        assertEquals(View.GONE, home.findViewById(R.id.rv_Story).getVisibility());
    }

    @Test
    public void loginWithSmsCode() {
        Act_RegLog reg = AppRunner.start(new Intent(app, Act_RegLog.class));
        ((EditText) reg.findViewById(R.id.edtPhone)).setText("09120004002");
        click(reg.findViewById(R.id.tvLogin));
        Act_Activation act = AppRunner.start(next(reg, Act_Activation.class));
        ((EditText) act.findViewById(R.id.et_code)).setText(server.lastCode("09120004002"));
        click(act.findViewById(R.id.tvAct_submitcode));
        // An accepted code sends the app back to Splash.
        next(act, Splash.class);
        assertTrue(pref.isLoggedIn());
        JsonObject u = server.userByPhone("09120004002");
        boolean active = false;
        // Set if any session has this token, active 1 and this user's id.
        for (JsonElement s : server.data("sessions"))
            active |= s.getAsJsonObject().get("token").getAsString().equals(pref.getToken())
                    && s.getAsJsonObject().get("active").getAsInt() == 1 && s.getAsJsonObject().get("user_id").getAsInt() == u.get("id").getAsInt();
        assertTrue(active);
    }

    @Test
    public void wrongOrEmptyCodeAndEmptyPhoneAreRefused() {
        Act_RegLog reg = AppRunner.start(new Intent(app, Act_RegLog.class));
        click(reg.findViewById(R.id.tvLogin));
        // After 500 ms with an empty phone, no activity may have been started.
        AppRunner.settle(500);
        assertNull(shadowOf(reg).getNextStartedActivity());

        ((EditText) reg.findViewById(R.id.edtPhone)).setText("09120004003");
        click(reg.findViewById(R.id.tvLogin));
        Act_Activation act = AppRunner.start(next(reg, Act_Activation.class));
        click(act.findViewById(R.id.tvAct_submitcode));
        // An empty code is refused with this toast before anything else happens.
        assertEquals("کد تایید را وارد نمایید", ShadowToast.getTextOfLatestToast());
        String right = server.lastCode("09120004003");
        ((EditText) act.findViewById(R.id.et_code)).setText(right.equals("12345") ? "12346" : "12345");
        click(act.findViewById(R.id.tvAct_submitcode));
        AppRunner.waitUntil(() -> "کد وارد شده صحیح نمی باشد".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(pref.isLoggedIn());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void blockedAccountLogsOutAndWipes() throws Exception {
        login("09120004004");
        // Blocking after sign-in means the next home load finds the account inactive.
        server.userByPhone("09120004004").addProperty("is_active", 0);
        DbAdapter db = db();
        // One channel row is seeded so the wipe can be seen as a count of 0.
        db.INSERT_Channel(new Obj_channel());
        db.close();

        Act_Main_New home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("حساب کاربری شما مسدود شده است", ((TextView) dialog.findViewById(R.id.tvDialogCustom_message)).getText().toString());
        // Not cancelable, so OK is the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.findViewById(R.id.tvDialogCustom_ok));
        next(home, Splash.class);
        assertFalse(pref.isLoggedIn());
        db = db();
        assertEquals(0, db.COUNT_ITEM_FILES("channel"));
        db.close();
    }

    @Test
    public void deactivatedDeviceLogsOutAndWipes() throws Exception {
        // The returned row is this device's session; setting active to 0 switches the device off
        // on the server.
        login("09120004005").addProperty("active", 0);
        DbAdapter db = db();
        db.INSERT_Channel(new Obj_channel());
        db.close();

        Act_Main_New home = home();
        // No dialog is expected here; home goes straight back to Splash and finishes.
        next(home, Splash.class);
        assertTrue(home.isFinishing());
        assertFalse(pref.isLoggedIn());
        db = db();
        assertEquals(0, db.COUNT_ITEM_FILES("channel"));
        db.close();
    }

    @Test
    public void serverErrorsShowTheirDialogs() {
        JsonObject config = server.config();
        try {
            // Error 999 carries msg through to the dialog as an intent extra.
            config.addProperty("error", 999);
            config.addProperty("msg", "service closed");
            Act_Main_New home = home();
            Intent i = next(home, Dialog_Error_999.class);
            assertEquals("service closed", i.getStringExtra("msg"));
            Dialog_Error_999 d999 = AppRunner.start(i);
            click(d999.findViewById(R.id.tvOk));
            assertTrue(d999.isFinishing());

            config.addProperty("error", 998);
            AppRunner.start(next(home(), Dialog_Error_998.class));
            // A second launch, checked once right after its load ends, must not start the 998
            // dialog again.
            assertNull(started(home(), Dialog_Error_998.class));
        } finally {
            config.addProperty("error", 0);
            config.addProperty("msg", "ok");
        }
        // This token matches no server session, so the home request fails its sign-in check.
        pref.createLoginSession("expired-token", "Ali", "", "09120004006", "", "0", "");
        Act_Main_New home = launch();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 15000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("خطا در ورود", ((TextView) dialog.findViewById(R.id.tvDialogCustom_title)).getText().toString());
        click(dialog.findViewById(R.id.tvDialogCustom_ok));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlRetry).getVisibility());   // not left on loading
    }

    @Test
    public void newerServerVersionForcesUpdate() {
        JsonObject config = server.config();
        try {
            // Any value above the default 58 restored below should force the update dialog.
            config.addProperty("version_app", "59");
            Intent i = next(home(), Dialog_UpdateApp.class);
            assertEquals("59", i.getStringExtra("version_app"));
            // The link must point at the APK the fake server hosts under files.
            assertTrue(i.getStringExtra("link_app").endsWith("files/app.apk"));
            Dialog_UpdateApp update = AppRunner.start(i);
            // Declining the download closes the dialog.
            click(update.findViewById(R.id.tvNotdl));
            assertTrue(update.isFinishing());
        } finally {
            config.addProperty("version_app", "58");
        }
    }

    @Test
    public void pushRaisesNotificationThatOpensGetpush() {
        Map<String, String> data = new HashMap<>();
        // Action type 7 with link 1 should end up opening training item 1; id_push is the id the
        // click report must carry.
        data.put("action_type", "7");
        data.put("link", "1");
        data.put("id_push", "4242");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, "New lesson", "Open it"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is the one raised by this message.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New lesson", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The PendingIntent's saved intent shows which activity a tap would open.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Act_Getpush.class.getName(), tap.getComponent().getClassName());
        assertEquals(7, tap.getIntExtra("action_type", 0));

        Act_Getpush push = AppRunner.start(tap);
        assertEquals(1, next(push, Act_Training_Singel.class).getIntExtra("id_train", 0));
        // Polls up to 10000 ms until the server has recorded a click for push 4242.
        AppRunner.waitUntil(() -> {
            for (JsonElement c : server.data("push_clicks"))
                if (c.getAsJsonObject().get("push_notification_id").getAsInt() == 4242) return true;
            return false;
        }, 10000);
    }

    @Test
    public void noConnectionShowsNoNetworkView() {
        // With no active network info the app sees no connection, so home shows its no-network
        // view instead of the main content.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Act_Main_New home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlNoWifi).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rlMain).getVisibility());
    }
}
