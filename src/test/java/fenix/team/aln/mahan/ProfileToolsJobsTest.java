/*
 * Exercises the inbox, profile, document upload, reminders, invitations, finance calculators,
 * stories, settings, info pages and city picker under Robolectric, against a fake server reached
 * over real HTTP. login calls the server's send-code and check-code endpoints, then writes the
 * session into shared preferences so later screens find a signed-in user. home() runs from the
 * launcher to the home screen, which stores the settings sent in the home reply. Tests seed server
 * tables or the local database, tap through AppRunner, and then assert on screen state, on
 * recorded intents and notifications, or on the rows the server and database hold afterwards.
 */
package fenix.team.aln.mahan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Import_Loader;
import fenix.team.aln.mahan.dialog.Dialog_Ok_Upload;
import fenix.team.aln.mahan.dialog.Dialog_Push;
import fenix.team.aln.mahan.dialog.Dialog_Select_City;
import fenix.team.aln.mahan.dialog.Dialog_SendPhone;
import fenix.team.aln.mahan.dialog.Dialog_Vote;
import fenix.team.aln.mahan.fragment.Frg_Gold;
import fenix.team.aln.mahan.fragment.Frg_Loan;
import fenix.team.aln.mahan.fragment.Frg_Moracab;
import fenix.team.aln.mahan.fragment.Frg_Profile;
import fenix.team.aln.mahan.push.ServiceCheckDbForPush_custom;
import fenix.team.aln.mahan.push.ServiceRunAlarmManager;
import fenix.team.aln.mahan.ser.Obj_reminder;
import fenix.team.aln.mahan.stub.FakeServer;

/** Jobs of the inbox, profile, reminders, invite, finance tools, stories, settings, info pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileToolsJobsTest {
    /**
     * Fetched again before every test; data(name) returns the server's live tables, so rows added
     * here are what the app's requests see.
     */
    private FakeServer server;

    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /** A picker's media rows: files of the shared storage, as images. */
    public static class Picked extends ContentProvider {
        /**
         * Needs no setup, so creation always succeeds.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{new File(getContext().getExternalFilesDir(null), u.getLastPathSegment()).getPath()});
            return c;
        }
        /**
         * Nothing can be written: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Signs in through the server's own code check and stores the session as the app does; returns the user row. */
    static JsonObject login(FakeServer server, String phone) throws Exception {
        // The token returned by sendcode is used both for the code check and as the session token
        // stored below.
        String token = JsonParser.parseString(post("sendcode", "number_phone=" + phone)).getAsJsonObject().get("token").getAsString();
        // The code is read straight from the server's lastCode for this phone; the reply body is
        // not read.
        post("checkcodev3", "token=" + token + "&code=" + server.lastCode(phone));
        JsonObject u = server.userByPhone(phone);
        // Name and family are taken as the server holds them; the profile test relies on the name
        // starting out empty.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(token, u.get("name").getAsString(),
                u.get("family").getAsString(), phone, "", "0", "");
        return u;
    }

    private static String post(String path, String body) throws Exception {
        // The base comes from the mahan.server system property and the path is appended with no
        // separator, so the base must end in "/". For example, a base plus "sendcode" gives base +
        // "application/api/sendcode".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mahan.server") + "application/api/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form body is written as UTF-8, and the stream is closed before the reply is read.
        try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        // HttpURLConnection's getInputStream throws on an error status, so a failing endpoint ends
        // the test with an exception instead of returning text.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps the view {@code id} of row {@code pos} of the list. */
    private static void row(RecyclerView rv, int pos, int id) {
        // The row is fetched through AppRunner.row, and the tap goes to the child view with the
        // given id, not to the row itself.
        AppRunner.tap(AppRunner.row(rv, pos).findViewById(id));
    }

    /** Taps the view {@code id} of the list row that shows the text. */
    private static void rowWith(RecyclerView rv, String text, int id) {
        // Waits up to 10 s for a non-empty adapter, then checks rows from the top and taps the
        // first whose collected texts contain an exact match. If no row matches, fail() ends the
        // test.
        AppRunner.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 10000);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppRunner.texts(AppRunner.row(rv, i), texts);
            if (texts.contains(text)) { row(rv, i, id); return; }
        }
        fail("no row " + text);
    }

    @Test
    public void inboxDiscountMessageOpensCourseWithCode() throws Exception {
        JsonObject u = login(server, "09120007001");
        int uid = u.get("id").getAsInt();
        // A discount message for this user whose body embeds an image tag naming msg640.png, the
        // file the server is given by putFile below.
        server.data("messages").add(JsonParser.parseString("{\"id\":701,\"id_user_app\":" + uid + ",\"title\":\"Offer\",\"conetnt\":\"Half price<img src=\\\"msg640.png\\\">\","
                + "\"type\":\"discount\",\"special\":1,\"status\":1,\"discount_time\":3600000,\"created_at2\":\"2024-02-01\"}"));
        // Three detail rows keyed to message 701 name the course and the code; the pay intent
        // later must carry id_course 1 and code_off OFF50.
        for (String[] kv : new String[][]{{"type", "dicount_course"}, {"id_value", "1"}, {"discount_code", "OFF50"}})
            server.data("message_details").add(JsonParser.parseString("{\"id_message\":701,\"meta_key\":\"" + kv[0] + "\",\"meta_value\":\"" + kv[1] + "\"}"));

        server.putFile("msg640.png", AppRunner.png640());

        Act_Pm list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Pm.class));
        AppRunner.waitUntil(() -> list.rvPm.getAdapter() != null, 10000);
        Act_Pm_Single single = null;
        for (int opening = 1; opening <= 2; opening++) {   // the second time the picture comes from Glide's memory cache
            row(list.rvPm, 0, R.id.rlItem);
            // single keeps the last opened screen for the pay checks after the loop, and shown is
            // the effectively final copy that the lambdas need.
            Act_Pm_Single shown = single = AppRunner.follow(list, Act_Pm_Single.class, 5000);
            AppRunner.waitUntil(() -> shown.tvTitle.getText().toString().equals("Offer"), 10000);
            // Checks that the rich text holds the picture, with a label naming the pass for the
            // failure message.
            AppRunner.pictureSpans(shown.rtContent, "opening " + opening);
            if (opening == 1) {
                // The first pass closes the screen with its back button, so the second opening
                // starts a new activity.
                AppRunner.tap(shown.findViewById(R.id.ivBack));
                assertTrue(shown.isFinishing());
            }
        }
        assertEquals("OFF50", single.tvCode.getText().toString());
        AppRunner.tap(single.findViewById(R.id.rlPay));
        // Robolectric records the next started activity instead of running it, so the intent's
        // target and extras are checked here.
        Intent pay = shadowOf(single).getNextStartedActivity();
        assertEquals(Act_Course_Single.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("id_course", 0));
        assertEquals("OFF50", pay.getStringExtra("code_off"));
        assertTrue(server.data("reads").toString().contains("\"id_message\":701"));  // now read
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();   // as the home screen does on start
        // The recorded pay intent is then opened for real, and the course screen must show the
        // course's text.
        Act_Course_Single course = CoursesJobsTest.open(pay);
        AppRunner.waitUntil(() -> CoursesJobsTest.shows(course, "Why save"), 10000);
    }

    @Test
    public void inboxNormalMessageShowsItsText() throws Exception {
        int uid = login(server, "09120007010").get("id").getAsInt();
        server.data("messages").add(JsonParser.parseString("{\"id\":703,\"id_user_app\":" + uid + ",\"title\":\"Hello\",\"conetnt\":\"Welcome aboard\",\"type\":\"normal\",\"special\":0,\"status\":0,\"created_at2\":\"2024-02-01\"}"));
        Act_Pm list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Pm.class));
        AppRunner.waitUntil(() -> list.rvPm.getAdapter() != null, 10000);
        assertEquals(View.VISIBLE, AppRunner.row(list.rvPm, 0).findViewById(R.id.tvCountProduct).getVisibility());   // unread
        row(list.rvPm, 0, R.id.rlItem);
        Act_Pm_Single single = AppRunner.follow(list, Act_Pm_Single.class, 5000);
        // Read again after the message was opened: the unread badge must now be INVISIBLE, which
        // keeps its space in the layout, not GONE.
        assertEquals(View.INVISIBLE, AppRunner.row(list.rvPm, 0).findViewById(R.id.tvCountProduct).getVisibility());   // now read
        AppRunner.waitUntil(() -> single.rtContent.getText().toString().contains("Welcome aboard"), 10000);
        assertTrue(single.rtContent.isShown());
        assertEquals(View.GONE, single.llMain.getVisibility());   // no offer block
        AppRunner.tap(single.findViewById(R.id.ivBack));
        assertTrue(single.isFinishing());
    }

    @Test
    public void inboxPayWithoutIdStaysOnMessage() throws Exception {
        int uid = login(server, "09120007002").get("id").getAsInt();
        // The only detail row gives the type, with no id_value row, so the pay button has no
        // course or training to open.
        server.data("messages").add(JsonParser.parseString("{\"id\":702,\"id_user_app\":" + uid + ",\"title\":\"Offer2\",\"conetnt\":\"x\",\"type\":\"discount\",\"special\":0,\"created_at2\":\"2024-02-01\"}"));
        server.data("message_details").add(JsonParser.parseString("{\"id_message\":702,\"meta_key\":\"type\",\"meta_value\":\"dicount_training\"}"));
        for (int i = 0; i < 10; i++)   // ten answers: the pay button stays below them
            server.data("conversations").add(JsonParser.parseString("{\"id_message\":702,\"id_user\":" + uid + ",\"conetnt\":\"Answer " + i + "\",\"type_user\":\"admin\",\"status\":0,\"extra\":\"\"}"));
        // Started directly by id_pm, without going through the inbox list.
        Act_Pm_Single single = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Pm_Single.class).putExtra("id_pm", 702));
        AppRunner.waitUntil(() -> single.tvTitle.getText().toString().equals("Offer2"), 10000);
        AppRunner.tap(single.findViewById(R.id.rlPay));
        // Nothing was started and some toast was shown; the toast's text is not checked.
        assertNull(shadowOf(single).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void profileNameEditIsSavedOnServer() throws Exception {
        JsonObject u = login(server, "09120007003");
        Act_Profile act = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Profile.class));
        Frg_Profile frg = act.profileFragment;
        // Waits for llMain to become visible before reading any field of the profile.
        AppRunner.waitUntil(() -> frg.llMain.getVisibility() == View.VISIBLE, 10000);
        assertEquals("09120007003", frg.edt_mobile.getText().toString());
        assertEquals("نام", frg.edt_name.getHint().toString());
        assertEquals("نام خانوادگی", frg.edt_lastName.getHint().toString());
        // The copy button puts the user's code_reagents value on the clipboard, which is compared
        // with the server's user row.
        AppRunner.tap(frg.getView().findViewById(R.id.tv_copyCode));
        android.content.ClipboardManager clip = act.getSystemService(android.content.ClipboardManager.class);
        assertEquals(u.get("code_reagents").getAsString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage permissions granted, tapping the picture must start Dialog_Import_Loader
        // for a result.
        AppRunner.tap(frg.rl_img);
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Dialog_Import_Loader.class.getName(), pick.getComponent().getClassName());
        // Writes a 500-byte file named me.jpg, which the Picked provider resolves. The upload is
        // then awaited through the fragment's uploadingFile flag.
        Files.write(new File(act.getExternalFilesDir(null), "me.jpg").toPath(), new byte[500]);
        Robolectric.setupContentProvider(Picked.class, "picked");
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/me.jpg")));
        AppRunner.waitUntil(() -> !frg.uploadingFile, 10000);
        // u is the server's live user row, so its img field shows the upload and must equal the
        // path kept in preferences.
        assertTrue(u.get("img").getAsString().endsWith("me.jpg"));
        assertEquals(u.get("img").getAsString(), new ClsSharedPreference(act).getPathFile());
        // A two-letter first name is refused: half a second later the server's name is still the
        // empty one it started with.
        frg.edt_name.setText("Ab");
        frg.edt_lastName.setText("Rahimi");
        AppRunner.tap(frg.tv_submit);
        AppRunner.settle(500);
        assertEquals("", u.get("name").getAsString());
        frg.edt_name.setText("Sara");
        AppRunner.tap(frg.tv_submit);
        // A valid name lets the screen save and finish; after that the server row and the
        // preferences both hold the new name.
        AppRunner.waitUntil(act::isFinishing, 10000);
        assertEquals("Sara", u.get("name").getAsString());
        assertEquals("Rahimi", u.get("family").getAsString());
        assertEquals("Sara", new ClsSharedPreference(act).getName());
    }

    @Test
    public void identityDocumentUploadedAndStored() throws Exception {
        int uid = login(server, "09120007004").get("id").getAsInt();
        JsonObject back = server.data("doc_fields").get(0).getAsJsonObject().deepCopy();   // a second, optional field left untouched
        back.addProperty("field_id", 2);
        back.addProperty("is_required", 0);
        server.data("doc_fields").add(back);
        // Camera, storage and wake-lock permissions are granted up front, so the add tap below
        // goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Act_Send_document act = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Send_document.class));
        AppRunner.waitUntil(() -> act.rvList.getAdapter() != null, 10000);
        // Row 1 is the copied optional field with field_id 2, which is never uploaded.
        TextView untouched = AppRunner.row(act.rvList, 1).findViewById(R.id.tv_status);
        assertEquals("کاربر فایل بارگذاری نکرده", untouched.getText().toString());   // nothing stored for it: not "under review"
        AppRunner.tap(act.tv_submit);
        AppRunner.settle(300);
        // Submitting before any upload must store nothing for this user. The comma after the uid
        // keeps uid 5 from matching a row of user 51.
        assertTrue(server.data("user_documents").toString(), server.data("user_documents").toString().indexOf("\"id_user_app\":" + uid + ",") < 0);

        row(act.rvList, 0, R.id.rl_add);
        Intent chooser = shadowOf(act).getNextStartedActivityForResult().intent;
        // Adding a file for row 0 starts a chooser for a result, which the test answers with a
        // Picked URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File pic = new File(act.getExternalFilesDir(null), "card.jpg");
        Files.write(pic.toPath(), new byte[3000]);
        Robolectric.setupContentProvider(Picked.class, "picked");
        Uri uri = Uri.parse("content://picked/card.jpg");
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // The screen's uploadingFile flag turns false once the upload has finished, so the submit
        // is not sent while it is still running.
        AppRunner.waitUntil(() -> !act.uploadingFile, 10000);
        AppRunner.tap(act.tv_submit);
        AppRunner.follow(act, Dialog_Ok_Upload.class, 10000);
        String path = server.data("user_documents").toString();
        assertTrue(path, path.contains("card.jpg") && path.contains("\"id_user_app\":" + uid + ","));
        // split with limit -1 keeps empty trailing pieces, so the piece count minus one is the
        // number of matches; one match gives two pieces, a count of 1.
        assertEquals(path, 1, path.split("\"id_user_app\":" + uid + ",", -1).length - 1);   // only the uploaded field is stored
    }

    @Test
    public void trainingReminderRaisesNotification() throws Exception {
        login(server, "09120007005");
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();  // as the home screen does at start
        Intent from = new Intent(RuntimeEnvironment.getApplication(), Act_Reminder.class)
                .putExtra("id_train", 1).putExtra("name_train", "Budgeting").putExtra("img_train", "t1.jpg");
        Act_Reminder list = AppRunner.start(from);
        AppRunner.tap(list.findViewById(R.id.tvReminder_add));
        Act_AddReminder add = AppRunner.follow(list, Act_AddReminder.class, 5000);
        add.edt_title.setText("Re");
        add.edt_content.setText("Practice the budget sheet");
        AppRunner.tap(add.findViewById(R.id.ll_submit));
        AppRunner.settle(100);
        // The two-letter title "Re" is refused, so the add screen stays open.
        assertFalse(add.isFinishing());
        add.edt_title.setText("Study");
        // Runs pending main-looper work before the time picker is opened.
        shadowOf(Looper.getMainLooper()).idle();
        while (LocalTime.now().getSecond() >= 58) Thread.sleep(200);
        AppRunner.tap(add.tv_time);
        // The picker's positive button accepts the time it opened with.
        AppRunner.tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRunner.tap(add.rbSOn);
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(add.findViewById(R.id.ll_submit));
        assertTrue(add.isFinishing());
        Act_Reminder back = AppRunner.start(from);
        // Reopening the list shows exactly the one reminder saved for training 1.
        assertEquals(1, back.<RecyclerView>findViewById(R.id.rvList).getAdapter().getItemCount());

        // the home screen starts the alarm service, whose alarm runs the reminder check
        Robolectric.buildService(ServiceRunAlarmManager.class).create().startCommand(0, 1);
        AlarmManager am = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The scheduled alarm's PendingIntent is unwrapped to the intent it carries, and that
        // intent starts the check service directly.
        Intent check = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        Robolectric.buildService(ServiceCheckDbForPush_custom.class, check).create().startCommand(0, 1);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The check raises exactly one notification, titled with the reminder's title.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Study", shadowOf(n).getContentTitle().toString());
        // The notification's content intent opens Dialog_Push, whose open button must start a
        // screen carrying id_train 1.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        Dialog_Push dialog = AppRunner.start(open);
        assertEquals("Practice the budget sheet", dialog.<TextView>findViewById(R.id.tv_content).getText().toString());
        AppRunner.tap(dialog.findViewById(R.id.rl_open));
        assertEquals(1, shadowOf(dialog).getNextStartedActivity().getIntExtra("id_train", 0));
        // marked as sent: the next run raises nothing new
        nm.cancelAll();
        // cancelAll empties the recorded notifications first, so any notification counted now
        // would come from this second run, startId 2.
        Robolectric.buildService(ServiceCheckDbForPush_custom.class, check).create().startCommand(0, 2);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // with 15 reminders the add button keeps its place below the list
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // Copies the stored reminder 14 times under the current session token, giving 15 reminders
        // for training 1.
        Obj_reminder one = db.SELECT_LIst_Reminder(1, new ClsSharedPreference(RuntimeEnvironment.getApplication()).getToken()).get(0);
        for (int i = 0; i < 14; i++) db.INSERT_Reminder(one);
        db.close();
        Act_Reminder many = AppRunner.start(from);
        AppRunner.tap(many.findViewById(R.id.tvReminder_add));
        // follow only passes if the add button can still be tapped and starts the add screen with
        // the long list in place.
        AppRunner.follow(many, Act_AddReminder.class, 5000);
    }

    @Test
    public void inviteFriendToTraining() throws Exception {
        int uid = login(server, "09120007006").get("id").getAsInt();
        Act_List_Phone list = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_List_Phone.class).putExtra("id_training", 1));
        // Waits for llLoading to turn GONE, which marks the end of the first load.
        AppRunner.waitUntil(() -> list.findViewById(R.id.llLoading).getVisibility() == View.GONE, 10000);
        AppRunner.tap(list.findViewById(R.id.tvListPhone_add));
        Dialog_SendPhone dialog = AppRunner.follow(list, Dialog_SendPhone.class, 5000);
        AppRunner.tap(dialog.tv_question);  // no number yet
        AppRunner.settle(100);
        // With no number entered, the dialog keeps its main view and stays open.
        assertTrue(dialog.rl_main.getVisibility() == View.VISIBLE && !dialog.isFinishing());
        dialog.edtquestion.setText("09120007096");
        AppRunner.tap(dialog.tv_question);
        // After a number is entered, the question tap must show that number in tvPhone before it
        // can be added.
        AppRunner.waitUntil(() -> dialog.tvPhone.getText().toString().equals("09120007096"), 10000);
        AppRunner.tap(dialog.tvAdd);
        AppRunner.waitUntil(dialog::isFinishing, 10000);
        // Restarting the list with its own intent reloads it. The server's newest introducing row
        // must belong to this user with success 1.
        RecyclerView rv = AppRunner.start(list.getIntent()).findViewById(R.id.rvList);
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 1, 10000);
        JsonObject r = server.data("introducing").get(server.data("introducing").size() - 1).getAsJsonObject();
        assertEquals(uid, r.get("id_user_app").getAsInt());
        assertEquals(1, r.get("success").getAsInt());
    }

    /** The launcher (Splash) on to home, which stores the home reply's settings. */
    static Act_Main_New home() {
        // The launch intent comes from the package manager, so this starts whatever activity the
        // manifest marks as launcher.
        Activity splash = AppRunner.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
        // Home is reached by following the launcher for up to 10 s, and counts as ready once
        // rlLoading is no longer visible (up to 15 s).
        Act_Main_New home = AppRunner.follow(splash, Act_Main_New.class, 10000);
        AppRunner.waitUntil(() -> home.findViewById(R.id.rlLoading).getVisibility() != View.VISIBLE, 15000);
        return home;
    }

    @Test
    public void financeToolsTaxUnpaidGoesToPaymentAndCalculatorsCompute() throws Exception {
        // Tax is switched on in the config that the home reply carries. As the pay check shows,
        // {base} in tax_url must be replaced by the server base.
        server.config().addProperty("tax_status", 1);
        server.config().addProperty("tax_url", "{base}tax/pay?token=");
        login(server, "09120007007");
        // Passing through home() makes the app store the tax settings from this config.
        Act_Main_New home = home();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        rowWith(home.rv_services, "Calculator", R.id.cv_item);
        Act_Dakhl_Kharj act = AppRunner.follow(home, Act_Dakhl_Kharj.class, 5000);
        assertEquals(View.VISIBLE, act.rl_tax.getVisibility());
        AppRunner.tap(act.findViewById(R.id.ll_tax));
        Intent pay = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());  // unpaid: the tax service's payment page in the browser
        // For example, base + "tax/pay?token=" + the stored session token.
        assertEquals(System.getProperty("mahan.server") + "tax/pay?token=" + pref.getToken(), pay.getDataString());

        // Lets queued main-thread work finish before the next tap on the tools screen.
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(act.findViewById(R.id.ll_earth));
        Act_earth earth = AppRunner.follow(act, Act_earth.class, 5000);
        Frg_Gold gold = (Frg_Gold) earth.getSupportFragmentManager().findFragmentById(R.id.flEarth_container);
        gold.et_gold_price.setText("1000000");
        gold.et_build_price.setText("100000");
        AppRunner.tap(gold.getView().findViewById(R.id.rl_calc));  // no weight yet
        assertEquals(View.GONE, gold.rl_gold_answer.getVisibility());
        gold.et_weight.setText("2");
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(gold.getView().findViewById(R.id.rl_calc));
        // Shows the grouped result only after weight, price and making charge are all present.
        assertEquals("2,552,000", gold.tv_gold_price.getText().toString());  // (1,000,000 + 100,000) * 1.16 * 2
        assertTrue(gold.tv_gold_price.isShown());

        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(act.findViewById(R.id.ll_loan));
        Act_Calculator calc = AppRunner.follow(act, Act_Calculator.class, 5000);
        Frg_Loan loan = (Frg_Loan) calc.getSupportFragmentManager().getFragments().get(0);
        loan.et_loan_price.setText("1000000");
        loan.et_loan_month.setText("10");
        loan.et_loan_aghasat_price.setText("120000");
        AppRunner.tap(loan.rl_calc_loan);
        // The benefit is the total repaid minus the principal: 10 × 120,000 − 1,000,000 = 200,000.
        assertEquals("200,000", loan.tv_loan_benefit.getText().toString());
        assertTrue(loan.tv_loan_benefit.isShown());
        AppRunner.tap(calc.findViewById(R.id.tvCalculator_moracab));
        shadowOf(Looper.getMainLooper()).idle();
        // The compound-interest fragment is second in the manager once its tab has been opened and
        // the looper has idled.
        Frg_Moracab mor = (Frg_Moracab) calc.getSupportFragmentManager().getFragments().get(1);
        mor.et_morakab_first_price.setText("1000000");
        mor.et_morakab_benefit_year.setText("20");
        mor.et_morakab_year_to_end_sarmayegozari.setText("2");
        // The yearly option makes 20% compound once per year, twice over the 2 years.
        AppRunner.tap(mor.rb_morakab_year);
        AppRunner.tap(mor.getView().findViewById(R.id.btn_calc_morakab));
        assertEquals("440,000", mor.tv_morakab_benefit.getText().toString());  // 1,000,000 * (1.2^2 - 1)
        assertTrue(mor.tv_morakab_benefit.isShown());
    }

    @Test
    public void calculatorsShowLargeLoanInterestAndRefuseLonePoint() {
        Act_Calculator calc = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Calculator.class));
        Frg_Loan loan = (Frg_Loan) calc.getSupportFragmentManager().getFragments().get(0);
        // Large amounts must give the exact difference, shown with grouping separators.
        loan.et_loan_price.setText("30000001");
        loan.et_loan_month.setText("10");
        loan.et_loan_aghasat_price.setText("5000001");
        AppRunner.tap(loan.rl_calc_loan);
        assertEquals("20,000,009", loan.tv_loan_benefit.getText().toString());  // 10 * 5,000,001 - 30,000,001
        // A lone decimal point as the month count hides the answer block.
        loan.et_loan_month.setText(".");
        AppRunner.tap(loan.rl_calc_loan);
        assertEquals(View.GONE, loan.rl_loan_answer.getVisibility());

        Act_earth earth = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_earth.class));
        Frg_Gold gold = (Frg_Gold) earth.getSupportFragmentManager().findFragmentById(R.id.flEarth_container);
        gold.et_gold_price.setText("1000000");
        gold.et_build_price.setText("100000");
        // A lone point as the weight hides the answer and shows the invalid-values toast.
        gold.et_weight.setText(".");
        AppRunner.tap(gold.getView().findViewById(R.id.rl_calc));
        assertEquals(View.GONE, gold.rl_gold_answer.getVisibility());
        assertEquals("مقادیر وارد شده معتبر نیست ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void financeTaxNeedsLogin() {
        // Tax is switched on in preferences, but no one is signed in: the tap must start nothing
        // and show a dialog instead.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_statustax(1);
        Act_Dakhl_Kharj act = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Dakhl_Kharj.class));
        AppRunner.tap(act.findViewById(R.id.ll_tax));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storyViewedAndVoted() throws Exception {
        int uid = login(server, "09120007008").get("id").getAsInt();
        Act_Main_New home = home();
        row(home.rv_Story, 1, R.id.clClick);  // the tile takes the touch
        Act_Story story = AppRunner.follow(home, Act_Story.class, 5000);
        assertEquals("Tip of the day", story.<TextView>findViewById(R.id.tvStory_title).getText().toString());
        // Glide keeps its request on the view, so a new target over the same ImageView reads it
        // back. The request's private model field is read by reflection to get the loaded URL.
        Object shown = new com.bumptech.glide.request.target.DrawableImageViewTarget(story.findViewById(R.id.ivStory)).getRequest();
        java.lang.reflect.Field model = shown.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(System.getProperty("mahan.server") + "media/public/story1.jpg", model.get(shown));
        AppRunner.tap(story.findViewById(R.id.tvStory_vote));
        Dialog_Vote vote = AppRunner.follow(story, Dialog_Vote.class, 5000);
        // Rating 4 with a text is sent; the newest story_votes row must hold this user and 4, and
        // the local story row must keep the same vote.
        vote.rateBar.setRating(4);
        vote.edtContent.setText("Useful");
        AppRunner.tap(vote.tvSubmit);
        AppRunner.waitUntil(vote::isFinishing, 10000);
        JsonObject v = server.data("story_votes").get(server.data("story_votes").size() - 1).getAsJsonObject();
        assertEquals(uid, v.get("id_user_app").getAsInt());
        assertEquals(4, v.get("vote").getAsInt());
        DbAdapter db = new DbAdapter(story).open();
        assertEquals(4, db.SELECT_story(1).getMyvote());
        db.close();
    }

    @Test
    public void settingsFontSizeAndDeleteVoiceDownloads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new DbAdapter(app).createDatabase();  // as the home screen does at start
        // Two rows of type voice and video go into the local files table. id_file is the type's
        // length, 5 for both, since only the type matters here.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mahan").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String type : new String[]{"voice", "video"}) {
            ContentValues v = new ContentValues();
            v.put("type", type);
            v.put("id_file", type.length());
            db.insert("files", null, v);
        }
        db.close();
        // A 10-byte mp3 is written under the app's voice directory, whose parent folders are
        // created first.
        File voice = new File(Global.GET_DIRECTORY_FILE_voice, "a.mp3");
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[10]);

        Act_Setting act = AppRunner.start(new Intent(app, Act_Setting.class));
        AppRunner.tap(act.findViewById(R.id.tv_delete_voice));
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_cancel));  // "no": nothing removed
        assertTrue(voice.exists());
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(act.findViewById(R.id.tv_delete_voice));
        // Confirming deletes the voice file and its files row, keeps the video row, and restarts
        // the app from Splash.
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        assertFalse(voice.exists());
        db = SQLiteDatabase.openDatabase(app.getDatabasePath("mahan").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("select type from files", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("video", c.getString(0));
        }
        db.close();
        assertTrue(act.isFinishing());  // the app restarts from its launcher
        assertEquals(Splash.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        Act_Setting again = AppRunner.start(new Intent(app, Act_Setting.class));
        AppRunner.tap(again.findViewById(R.id.tv_large));
        AppRunner.tap(again.findViewById(R.id.tv_small));  // the last choice counts
        AppRunner.tap(again.findViewById(R.id.tv_submit));
        // The font choice is stored as "Small" in preferences, and the app again restarts from
        // Splash.
        assertEquals("Small", new ClsSharedPreference(app).get_font_size());
        assertEquals(Splash.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoAndWebPagesFromHome() throws Exception {
        // A service item of type 9 whose uuid is a URL template with {base} and has_token true.
        // The web screen must load base + "forms/1?token=" + the session token.
        JsonObject form = JsonParser.parseString("{\"id\":707,\"group\":\"service\",\"title\":\"Tax form\",\"img\":\"f.png\",\"type\":9,"
                + "\"uuid\":\"{base}forms/1?token=\",\"badge_string\":\"\",\"has_token\":true,\"count\":0}").getAsJsonObject();
        server.data("items").add(form);
        // The finally block takes the added item back out of the shared items table whether the
        // steps pass or fail.
        try {
            login(server, "09120007009");
            Act_Main_New home = home();
            AppRunner.tap(home.findViewById(R.id.iv_navbar));  // the menu
            AppRunner.frames(home.drawer, () -> home.drawer.isDrawerOpen(android.view.Gravity.RIGHT), 5000);  // it slides in as frames are drawn
            AppRunner.tap(home.iv_user);                        // a member's picture opens the profile
            AppRunner.follow(home, Act_Profile.class, 5000);
            // Idling between menu taps lets each follow see only the activity the latest tap
            // started.
            shadowOf(Looper.getMainLooper()).idle();
            AppRunner.tap(home.findViewById(R.id.rlAboutUs));
            Act_Aboutus about = AppRunner.follow(home, Act_Aboutus.class, 5000);
            assertEquals("A place to learn money skills.", about.tvAboutUs.getText().toString());

            shadowOf(Looper.getMainLooper()).idle();
            AppRunner.tap(home.findViewById(R.id.rlContactUs));
            Act_ContactUs contact = AppRunner.follow(home, Act_ContactUs.class, 5000);
            AppRunner.tap(contact.findViewById(R.id.tvContact_tel));
            // The call row starts a dial intent whose data is the tel: URI of the contact number.
            assertEquals("tel:021-00000000", shadowOf(contact).getNextStartedActivity().getDataString());

            shadowOf(Looper.getMainLooper()).idle();
            AppRunner.tap(home.findViewById(R.id.rlEducation));
            Act_Learn_App learn = AppRunner.follow(home, Act_Learn_App.class, 5000);
            // The learning list is read once its adapter is set; its first row must show the
            // "Using the app" entry.
            AppRunner.waitUntil(() -> learn.rvListFiles.getAdapter() != null, 10000);
            List<String> texts = new ArrayList<>();
            AppRunner.texts(AppRunner.row(learn.rvListFiles, 0), texts);
            assertTrue(texts.toString(), texts.contains("Using the app"));

            rowWith(home.rv_services, "Tax form", R.id.cv_item);
            WebActivityFile web = AppRunner.follow(home, WebActivityFile.class, 5000);
            assertEquals("Tax form", web.tvTitle.getText().toString());
            assertEquals(System.getProperty("mahan.server") + "forms/1?token=" + new ClsSharedPreference(web).getToken(),
                    shadowOf(web.mWebView).getLastLoadedUrl());
        } finally {
            server.data("items").remove(form);
        }
    }

    @Test
    public void pickProvinceThenCity() {
        Context app = RuntimeEnvironment.getApplication();
        // id_city 0 lists provinces; tapping Tehran sets a result with idCity 1 and closes the
        // dialog.
        Dialog_Select_City provinces = AppRunner.start(new Intent(app, Dialog_Select_City.class).putExtra("id_city", 0));
        AppRunner.waitUntil(() -> provinces.rvSelect_City.getAdapter() != null, 10000);
        rowWith(provinces.rvSelect_City, "Tehran", R.id.tv_name);
        assertEquals(1, shadowOf(provinces).getResultIntent().getIntExtra("idCity", 0));
        assertTrue(provinces.isFinishing());

        // id_city 1 lists that province's two cities; the chosen row returns its name and id 2 in
        // the result.
        Dialog_Select_City cities = AppRunner.start(new Intent(app, Dialog_Select_City.class).putExtra("id_city", 1));
        AppRunner.waitUntil(() -> cities.rvSelect_City.getAdapter() != null, 10000);
        assertEquals(2, cities.rvSelect_City.getAdapter().getItemCount());
        rowWith(cities.rvSelect_City, "Karaj", R.id.tv_name);
        assertEquals("Karaj", shadowOf(cities).getResultIntent().getStringExtra("city_name"));
        assertEquals(2, shadowOf(cities).getResultIntent().getIntExtra("idCity", 0));

        // An id with no cities gives an empty list and a toast.
        Dialog_Select_City none = AppRunner.start(new Intent(app, Dialog_Select_City.class).putExtra("id_city", 99));
        AppRunner.waitUntil(() -> none.rvSelect_City.getAdapter() != null, 10000);
        assertEquals(0, none.rvSelect_City.getAdapter().getItemCount());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
