/*
 * Drives the app's course screens and services end to end under Robolectric against the fake
 * server returned by TestServer.get(). The tests check what the screens show and what the server's
 * data lists (payments, purchases, users, answers) and the local DbAdapter database hold
 * afterwards. Each test usually logs a user in through ChannelJobsTest.login, opens screens with
 * AppRunner or the helpers at the bottom, waits for a text with shows or find, and then taps
 * through the flow. Screens that load data at start are opened while holding the server's monitor,
 * so the first layout pass comes before the reply (see open and followLaidOut). Download tests
 * hand the queued service start to DlResumService through runDownloads, and player tests build
 * PlayerService directly and feed it action intents.
 */
package fenix.team.aln.mahan;

import static org.junit.Assert.*;
import static fenix.team.aln.mahan.ChannelJobsTest.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.dialog.Dialog_Code_Off;
import fenix.team.aln.mahan.dialog.Dialog_FavFile;
import fenix.team.aln.mahan.dialog.Dialog_Peyment;
import fenix.team.aln.mahan.dialog.Dialog_Select_quality;
import fenix.team.aln.mahan.dialog.Dialog_Temp_Create_User;
import fenix.team.aln.mahan.service.DlResumService;
import fenix.team.aln.mahan.service.PlayerService;
import fenix.team.aln.mahan.stub.FakeServer;
import fenix.team.aln.mahan.view.Adapter_Other_Category;

/** Jobs of the catalogue, courses, files, buying, wallet, downloads and players. */
@RunWith(RobolectricTestRunner.class)
public class CoursesJobsTest {
    /**
     * Time limit given to every AppRunner.waitUntil and AppRunner.follow call in these tests.
     */
    static final long T = 15000;
    /**
     * Server every test talks to, set again in setUp. Tests that add rows or remove keys in its
     * data undo the change in a finally block, so the tests after them see the usual catalogue.
     */
    FakeServer server;

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Screens opened directly, without the home screen, read this database at once, so it has
        // to exist before any of them starts.
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();   // as the home screen does on start
    }

    @Test
    public void browseCatalogueFromHome() {
        Activity splash = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Splash.class));
        Act_Main_New home = AppRunner.follow(splash, Act_Main_New.class, T);
        click(home, "Trainings");
        Act_Trains trains = AppRunner.follow(home, Act_Trains.class, T);
        // A view holder for adapter position 1 exists only once the list has been bound and laid
        // out, so the tap waits for it instead of reading it at once.
        AppRunner.waitUntil(() -> trains.rvListTraining.findViewHolderForAdapterPosition(1) != null, T);
        // The cast reaches CvItem, the card of the second list row, which is the view that takes
        // the tap.
        AppRunner.tap(((Adapter_Other_Category.ItemViewHolder) trains.rvListTraining.findViewHolderForAdapterPosition(1)).CvItem);
        // Act_More_Training opens Act_Category by itself, so no tap comes between these two follow
        // calls.
        Act_More_Training more = AppRunner.follow(trains, Act_More_Training.class, T);
        Act_Category category = AppRunner.follow(more, Act_Category.class, T);
        click(category, "Stock market");
        Act_Training_Singel training = AppRunner.follow(category, Act_Training_Singel.class, T);
        AppRunner.waitUntil(() -> shows(training, "Stock market"), T);
        // The price shows grouped by thousands with the currency word after it; 120000 becomes
        // "120,000 تومان".
        assertTrue(shows(training, "120,000 تومان"));
    }

    @Test
    public void courseAndItsFileTabs() {
        Activity splash = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Splash.class));
        Act_Main_New home = AppRunner.follow(splash, Act_Main_New.class, T);
        click(home, "Money basics");
        Act_Training_Singel training = AppRunner.follow(home, Act_Training_Singel.class, T);
        click(training, "Saving");
        // The course screen is reached through followLaidOut because its tab pages must be laid
        // out before the course data arrives, as on a device.
        Act_Course_Single course = followLaidOut(training, Act_Course_Single.class);
        AppRunner.waitUntil(() -> shows(course, "Why save"), T);
        AppRunner.tap(course.findViewById(R.id.ll_video));
        AppRunner.waitUntil(() -> shows(course, "Saving plan"), T);
    }

    @Test
    public void courseFileTabsAfterRotation() {
        ActivityController<Act_Course_Single> screen;
        // Holding the server's lock while the screen is set up and the main looper runs 100 ms
        // keeps the course reply back until the screen has laid out its pages.
        synchronized (TestServer.get()) {
            screen = Robolectric.buildActivity(Act_Course_Single.class, courseIntent(1)).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppRunner.waitUntil(() -> shows(screen.get(), "Why save"), T);
        // The recreated activity loads again, so it gets the same locked start as the first one.
        synchronized (TestServer.get()) {
            screen.recreate();                                                 // the phone is turned
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // screen.get() now returns the new instance, and the taps and waits below must use that
        // one and not the destroyed one.
        Act_Course_Single course = screen.get();
        AppRunner.tap(course.findViewById(R.id.ll_video));
        AppRunner.waitUntil(() -> shows(course, "Saving plan"), T);
    }

    @Test
    public void buyCourseFromWallet() throws Exception {
        login(server, "09130005001");
        server.setWallet("09130005001", 80000);
        Act_Course_Single course = open(courseIntent(2));
        AppRunner.waitUntil(() -> shows(course, "50,000 تومان"), T);
        AppRunner.tap(course.findViewById(R.id.rl_Payment_click));
        Dialog_Peyment pay = AppRunner.follow(course, Dialog_Peyment.class, T);
        // The payment dialog has to fill the screen's width and height.
        AppRunner.assertSpansScreen(pay.getWindow());
        AppRunner.tap(pay.findViewById(R.id.CvWallet));
        // Paying from the wallet opens a fresh course screen, which then shows the paid label, and
        // finishes the old one (checked below).
        Act_Course_Single bought = followLaidOut(pay, Act_Course_Single.class);
        AppRunner.waitUntil(() -> shows(bought, "پرداخت شده"), T);
        assertTrue(course.isFinishing());
        // The stored wallet is a string in shared preferences, so it is compared as "30000".
        assertEquals("30000", prefs().getwallet());
        assertEquals(30000, server.userByPhone("09130005001").get("wallet").getAsLong());
    }

    @Test
    public void walletTooSmallOrNoConnectionBuysNothing() throws Exception {
        login(server, "09130005002");
        server.setWallet("09130005002", 49999);
        Act_Course_Single course = open(courseIntent(2));
        AppRunner.waitUntil(() -> shows(course, "50,000 تومان"), T);
        AppRunner.tap(course.findViewById(R.id.rl_Payment_click));
        Dialog_Peyment pay = AppRunner.follow(course, Dialog_Peyment.class, T);
        assertFalse(pay.findViewById(R.id.tvExitOk).isShown());     // the error panel's words wait for an error
        AppRunner.tap(pay.findViewById(R.id.CvWallet));
        // The error text is filled from the server reply on a later pass, so the test waits until
        // it is not empty.
        AppRunner.waitUntil(() -> pay.tvErorr.getText().length() > 0, T);
        assertEquals("wallet balance is not enough", pay.tvErorr.getText().toString());
        assertEquals(View.VISIBLE, pay.rlErorr.getVisibility());
        // The dialog stays open after a refusal so the user can pick another way to pay.
        assertFalse(pay.isFinishing());
        assertEquals(49999, server.userByPhone("09130005002").get("wallet").getAsLong());
        assertEquals(0, purchases("09130005002"));

        // The offline panel is checked right after the tap, with no wait, because the tap shows it
        // at once without asking the server.
        setOnline(false);
        try {
            AppRunner.tap(pay.findViewById(R.id.CvWallet));
            assertEquals(View.VISIBLE, pay.rlNoWifi.getVisibility());
        } finally {
            // Connectivity is app-wide state, so it is turned back on even when an assertion above
            // fails.
            setOnline(true);
        }
        assertEquals(0, purchases("09130005002"));
    }

    @Test
    public void bankGatewayStaysUnpaidAndDiscountCodeIsChecked() throws Exception {
        login(server, "09130005003");
        // The payment base address is normally set from the home reply. The browser address below
        // is built from it.
        prefs().setBasePayment(ApiClient.BASE_SERVER + "payment/");   // as the home reply sets it
        Act_Course_Single course = open(courseIntent(2));
        AppRunner.waitUntil(() -> shows(course, "50,000 تومان"), T);
        AppRunner.tap(course.findViewById(R.id.rl_Payment_click));
        Dialog_Peyment choose = AppRunner.follow(course, Dialog_Peyment.class, T);
        AppRunner.tap(choose.findViewById(R.id.CvPay));
        Dialog_Code_Off off = AppRunner.follow(choose, Dialog_Code_Off.class, T);
        // The discount dialog first shows its loading panel while the payment row is created, and
        // the test waits until the main panel replaces it.
        AppRunner.waitUntil(() -> off.llLoading.getVisibility() == View.GONE && off.llMain.getVisibility() == View.VISIBLE, T);
        // The newest payment row is the one this dialog just created, and its price is the full
        // 50,000.
        JsonObject payment = server.data("payments").get(server.data("payments").size() - 1).getAsJsonObject();
        assertEquals(50000, payment.get("price").getAsLong());

        // With an empty code the server answers with a toast, and the discounted price panel stays
        // hidden.
        AppRunner.tap(off.tvOkOff);                              // empty code: refused, price unchanged
        AppRunner.waitUntil(() -> "invalid discount code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), T);
        assertEquals(View.GONE, off.rlOffPrice.getVisibility());
        off.edtOff.setText("OFF10");
        AppRunner.tap(off.tvOkOff);
        AppRunner.waitUntil(() -> off.rlOffPrice.getVisibility() == View.VISIBLE, T);
        // With OFF10 the dialog shows 45,000, which is 50,000 minus 5,000, a tenth.
        assertEquals("45,000 تومان", off.tvPriceOff.getText().toString());

        AppRunner.tap(off.tvNext);
        // The next button opens the gateway page in a browser by an ACTION_VIEW intent whose
        // address ends with the payment's token.
        Intent browser = shadowOf(off).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String url = browser.getData().toString();
        assertTrue(url.endsWith("payment/" + payment.get("token").getAsString()));
        assertTrue(course.isFinishing());
        // Fetching the gateway address from the server shows status_pay 0, meaning not paid,
        // because no bank step ran.
        assertTrue(new String(new URL(url).openStream().readAllBytes()).contains("\"status_pay\":0"));
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals(0, purchases("09130005003"));
    }

    @Test
    public void topUpWalletAndSeeItsHistory() throws Exception {
        int uid = login(server, "09130005004"), before = server.data("payments").size();
        prefs().setBasePayment(ApiClient.BASE_SERVER + "payment/");
        Act_Charge charge = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Charge.class));
        // The minimum charge is checked in the app, so the limit toast shows and no payment row
        // reaches the server.
        charge.edt_price.setText("4999");                                  // under 5000: refused
        AppRunner.tap(charge.findViewById(R.id.tv_submit));
        assertEquals(charge.getString(R.string.limitCharge), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.data("payments").size());
        charge.edt_price.setText("20000");
        // The real session token is kept so it can be put back after the refused try.
        String token = prefs().getToken();
        prefs().setToken("unknown");                                      // a session the server does not know: refused
        shadowOf(Looper.getMainLooper()).idle();                          // a user's second tap comes frames later
        AppRunner.tap(charge.findViewById(R.id.tv_submit));
        // When the refused request ends, the loading panel hides and the retry panel is left in
        // its place.
        AppRunner.waitUntil(() -> charge.llLoading.getVisibility() == View.GONE, T);
        prefs().setToken(token);
        AppRunner.tap(charge.findViewById(R.id.tryConnection));           // the retry panel sends the amount again
        AppRunner.waitUntil(() -> shadowOf(charge).peekNextStartedActivity() != null, T);
        // Both earlier tries added no row, so the first new payment row sits at index before.
        JsonObject payment = server.data("payments").get(before).getAsJsonObject();
        assertEquals("wallet", payment.get("type").getAsString());
        assertEquals(20000, payment.get("price").getAsLong());
        // The address the screen opens is the payment base plus the row's token.
        assertEquals(ApiClient.BASE_SERVER + "payment/" + payment.get("token").getAsString(), shadowOf(charge).getNextStartedActivity().getDataString());
        assertTrue(new String(new URL(ApiClient.BASE_SERVER + "payment/" + payment.get("token").getAsString()).openStream().readAllBytes()).contains("\"status_pay\":0"));
        // The wallet stays at 0 because only a paid gateway page would credit it.
        assertEquals(0, server.userByPhone("09130005004").get("wallet").getAsLong());

        // A history row is added straight on the server for this user. Its price is a string, and
        // its type is payment_online, which the profile shows under its own label.
        server.data("wallet_history").add(JsonParser.parseString("{\"id\":900,\"id_user_app\":" + uid + ",\"price\":\"70000\",\"type\":\"payment_online\",\"updated_at\":\"2024-05-01 10:00\"}"));
        Act_Profile profile = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Profile.class));
        AppRunner.tap(profile.findViewById(R.id.rl_Wallet));
        // The history shows the row's time as sent, the price grouped as "70,000 تومان", and the
        // label for an online payment.
        AppRunner.waitUntil(() -> shows(profile, "2024-05-01 10:00") && shows(profile, "70,000 تومان") && shows(profile, "پرداخت انلاین"), T);
    }

    @Test
    public void campaignSignUpGoesToTheUnpaidGateway() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Dialog_Temp_Create_User.class).putExtra("id_utm", 3).putExtra("source", "app");
        Dialog_Temp_Create_User signUp = AppRunner.start(start);           // as Act_Campain opens it
        // The number of payment rows before the sign-up gives the index of the row this sign-up
        // creates.
        int payments = server.data("payments").size();
        signUp.edt_name.setText("Al");                                     // name under 3 letters: nothing is sent
        signUp.edt_mobile.setText("09130005005");
        AppRunner.tap(signUp.tvsubmit);
        // Nothing is waited on after a refusal, so a short settle gives any request time to reach
        // the server before the users list is checked.
        AppRunner.settle(300);
        assertFalse(server.data("users").toString().contains("09130005005"));
        signUp.edt_name.setText("Ali Karimi");
        AppRunner.tap(signUp.tvsubmit);
        AppRunner.waitUntil(signUp::isFinishing, T);
        JsonObject payment = server.data("payments").get(payments).getAsJsonObject();
        assertEquals("campain", payment.get("type").getAsString());
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals(3, payment.get("id_utm").getAsInt());
        assertEquals(ApiClient.BASE_SERVER + "payment/" + payment.get("token").getAsString(), shadowOf(signUp).getNextStartedActivity().getDataString());
        // The user is created on the server with the full name, and the phone is stored locally as
        // the code phone.
        assertEquals("Ali Karimi", server.userByPhone("09130005005").get("name").getAsString());
        assertEquals("09130005005", prefs().getCodePhone());
        assertEquals(0, purchases("09130005005"));
    }

    @Test
    public void downloadFileForOfflineUse() throws Exception {
        login(server, "09130005006");
        Act_Course_Single course = open(courseIntent(1));
        tapInRow(course, "Why save", R.id.rl_click_download);              // a free file, not on the device yet
        Act_ListDownload queue = AppRunner.follow(course, Act_ListDownload.class, T);
        AppRunner.waitUntil(() -> shows(queue, "Why save"), T);
        AppRunner.tap(queue.btn_delete_all);                                // delete all, confirmed: the queue empties
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        assertEquals(View.VISIBLE, queue.tv_noitem.getVisibility());
        assertFalse(shows(queue, "Why save"));
        // The first queuing already asked for a service start. Clearing the started services makes
        // runDownloads read the start from the second queuing.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        course = open(courseIntent(1));
        tapInRow(course, "Why save", R.id.rl_click_download);              // queued again, and downloaded
        Act_ListDownload again = AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        // The file is saved under the voice folder by the name Global.namefileEncrtput gives the
        // token, and its bytes are exactly the body the server serves.
        File saved = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput("tok1"));
        assertEquals("stand-in audio bytes", new String(java.nio.file.Files.readAllBytes(saved.toPath())));
        // Once the file is done, it leaves the queue screen and the empty-list text shows.
        AppRunner.waitUntil(() -> again.tv_noitem.getVisibility() == View.VISIBLE, T);
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
        // The local download row for the file ends with status 2, the value the refused-download
        // test below reads as done.
        assertEquals(2, db.SELECT_ITEM_DOWNLOAD(db.getIdFileMediaByLink("tok1")).getStatus());
        db.close();

        // The video download builds its address from this site base, which the home reply would
        // normally store.
        prefs().set_base_url_site(ApiClient.BASE_SERVER);                  // as the home reply sets it (Upload_Host)
        AppRunner.tap(course.findViewById(R.id.ll_video));
        tapInRow(course, "Saving plan", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        // The downloaded video is listed under its training and course in the downloads manager.
        Act_VideoFile_Offline videos = savedFiles(R.id.rlManage_video, "Money basics", "Saving", Act_VideoFile_Offline.class);
        AppRunner.waitUntil(() -> shows(videos, "Saving plan"), T);
    }

    @Test
    public void savedVideosAreDeletedOneAfterTheOther() throws Exception {
        login(server, "09130005017");
        prefs().set_base_url_site(ApiClient.BASE_SERVER);
        // The second video is a copy of the second server file with its own id, name, token and
        // sort, so it lists after "Saving plan".
        JsonObject review = server.data("files").get(1).getAsJsonObject().deepCopy();     // a second video of the course
        review.addProperty("id", 6); review.addProperty("name", "Saving review"); review.addProperty("token", "tok6"); review.addProperty("sort", 3);
        synchronized (server) { server.data("files").add(review); }
        try {
            Act_Course_Single course = open(courseIntent(1));
            AppRunner.waitUntil(() -> shows(course, "Why save"), T);
            AppRunner.tap(course.findViewById(R.id.ll_video));
            AppRunner.waitUntil(() -> shows(course, "Saving plan"), T);
            // The code below walks up from the "Saving plan" text to the RecyclerView holding the
            // video rows, so rows can be reached by position.
            View files = find(course.getWindow().getDecorView(), "Saving plan");
            while (!(files instanceof androidx.recyclerview.widget.RecyclerView)) files = (View) files.getParent();
            for (int k = 0; k < 2; k++) {                                     // the two videos, one below the other
                // Each video is queued and downloaded before the next one is tapped, so every
                // runDownloads call finds exactly one service start.
                AppRunner.tap(AppRunner.row((androidx.recyclerview.widget.RecyclerView) files, k).findViewById(R.id.rl_click_download));
                AppRunner.follow(course, Act_ListDownload.class, T);
                runDownloads();
            }
            Act_VideoFile_Offline videos = savedFiles(R.id.rlManage_video, "Money basics", "Saving", Act_VideoFile_Offline.class);
            for (String name : new String[]{"Saving plan", "Saving review"}) {    // the first row, then the one that was below it
                tapInRow(videos, name, R.id.ivdelete);
                AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
                // The list reloads after each delete, so a short settle comes before the next row
                // is looked up.
                AppRunner.settle(300);
            }
            DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
            // A link with no local row gives 0, so both files are gone from the database.
            assertEquals(0, db.getIdFileMediaByLink("tok2"));
            assertEquals(0, db.getIdFileMediaByLink("tok6"));
            db.close();
        } finally {
            synchronized (server) { server.data("files").remove(review); }
        }
    }

    @Test
    public void savedPositiveVideoIsDeletedFromDisk() throws Exception {
        login(server, "09130005018");
        // Course and training 931 are used only here, so the saved list holds this one file.
        fenix.team.aln.mahan.data.Par_Course c = new fenix.team.aln.mahan.data.Par_Course(); c.set_id(931); c.setId_training(931);
        fenix.team.aln.mahan.data.Par_Training t = new fenix.team.aln.mahan.data.Par_Training(); t.set_id(931);
        fenix.team.aln.mahan.ser.Ser_Files f = new fenix.team.aln.mahan.ser.Ser_Files();
        // Status 2 is the finished state, and the type video_pos selects the positive-video folder
        // and list.
        f.set_name("Small wins"); f.setToken("pos1.mp4"); f.setType("video_pos"); f.setStatus(2); f.setId_course(931);
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();   // as a finished positive-video download leaves it
        db.INSERT_Course(c); db.INSERT_Training(t); db.INSERT_Files(f);
        db.close();
        // The file name comes from Global.namefileEncrtput_video, as the app names it on disk.
        File saved = new File(Global.GET_DIRECTORY_FILE_POSITIVE, Global.namefileEncrtput_video("pos1.mp4"));
        saved.getParentFile().mkdirs();
        java.nio.file.Files.write(saved.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        // The saved list is opened straight for this course and file type, without going through
        // the downloads manager.
        Act_VideoFile_Offline videos = open(new Intent(RuntimeEnvironment.getApplication(), Act_VideoFile_Offline.class).putExtra("course_id", 931).putExtra("type_file", "video_pos"));
        tapInRow(videos, "Small wins", R.id.ivdelete);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        assertFalse(saved.exists());
    }

    /** The host's media player keeps no playback speed; this one keeps it as a device does. */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts at normal speed. Whatever setPlaybackParams stores is returned as is by
         * getPlaybackParams.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() { return params; }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) { params = p; }
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void listenInTheBackground() throws Exception {
        login(server, "09130005007");
        // The second lesson copies the first server file with a new id, name, sort, token and
        // link, and the server gets bytes for that link.
        JsonObject next = server.data("files").get(0).getAsJsonObject().deepCopy();     // a second lesson after "Why save"
        next.addProperty("id", 6); next.addProperty("name", "Spend less"); next.addProperty("title", "Spend less");
        next.addProperty("sort", 3); next.addProperty("token", "tok6"); next.addProperty("link", "c1-voice2.mp3");
        server.data("files").add(next);
        server.putFile("c1-voice2.mp3", "second lesson audio!".getBytes(StandardCharsets.UTF_8));
        Act_Course_Single course = open(courseIntent(1));
        tapInRow(course, "Why save", R.id.rl_click_download);
        // The row must be on screen before tapInRow can find its text, so the list is scrolled to
        // it first.
        course.voiceFragment.rvListFiles.scrollToPosition(1);              // the list shows about one row at a time
        tapInRow(course, "Spend less", R.id.rl_click_download);
        course.voiceFragment.rvListFiles.scrollToPosition(0);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        DataSource first = voice("tok1"), second = voice("tok6");
        // The shadow player needs media info for each data source it may prepare. 300000 ms gives
        // five minutes with no prepare delay.
        ShadowMediaPlayer.addMediaInfo(first, new ShadowMediaPlayer.MediaInfo(300000, 0));
        ShadowMediaPlayer.addMediaInfo(second, new ShadowMediaPlayer.MediaInfo(300000, 0));
        tapInRow(course, "Why save", R.id.llItemFile);                     // on the device now: it plays
        // Tapping a downloaded lesson asks for the player service with the start action, and that
        // intent is used below to build the service.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("fenix.team.aln.mahan.component.action.startservicep", asked.getAction());
        Act_PlayFile screen = AppRunner.follow(course, Act_PlayFile.class, T);
        AppRunner.tap(screen.findViewById(R.id.img_playstop));                 // play/pause goes to the player service
        assertEquals(PlayerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        AppRunner.tap(screen.findViewById(R.id.tv_show_list));                 // the playlist opens from its header
        // After the header is tapped it reads "close list".
        assertEquals("بستن لیست", ((TextView) screen.findViewById(R.id.tv_show_list)).getText().toString());
        // Global.isplaying is static and other tests may leave it set, so it is cleared before the
        // service runs.
        Global.isplaying = false;
        PlayerService player = Robolectric.buildService(PlayerService.class, asked).create().get();
        // The service gets the start intent just as the system would deliver it.
        player.onStartCommand(asked, 0, 1);
        // While a file plays, the service re-posts its progress update at once, so the looper never idles: run its tasks one by one.
        for (int i = 0; i < 100000 && !(Global.isplaying && shows(screen, "Why save")); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // The loop stops once playback is marked and the screen shows the lesson, or after 100000
        // tasks, so the assert fails instead of hanging.
        assertTrue(Global.isplaying && shows(screen, "Why save"));
        // The service runs in the foreground with notification id 101.
        assertEquals(101, shadowOf(player).getLastForegroundNotificationId());
        assertEquals(first, shadowOf(player.mPlayer).getDataSource());
        shadowOf(player.mPlayer).invokeCompletionListener();                   // the first lesson ends: the next one plays
        // On completion the service moves from the first lesson's data source to the second's.
        assertEquals(second, shadowOf(player.mPlayer).getDataSource());
        assertTrue(player.mPlayer.isPlaying());
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void serviceWithNoPlayerYetPlaysTheFileItIsSentToInit() throws Exception {
        PlayerService player = playingWhySave("09130005061");                 // init as a list sends it; the service has played nothing yet
        assertEquals(voice("tok1"), shadowOf(player.mPlayer).getDataSource());
    }

    @Test
    public void speedChosenWhileTheServiceHoldsNoPlayer() {
        Intent speed = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)      // as the player screen sends it, e.g. after "stop after this file"
                .setAction("vesam.company.agaahimaali.component.action.speed").putExtra("speed", 2);
        PlayerService player = Robolectric.buildService(PlayerService.class, speed).create().get();
        player.onStartCommand(speed, 0, 1);                                   // nothing to change, and the service runs on
        assertNull(player.mPlayer);
    }

    @Test
    public void pauseAskedWhileTheServiceHoldsNoPlayer() {
        Intent pause = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)      // as the player screen's bookmark button sends it
                .setAction("fenix.team.aln.mahan.component.action.pause_channel");
        PlayerService player = Robolectric.buildService(PlayerService.class, pause).create().get();
        player.onStartCommand(pause, 0, 1);                                   // nothing to pause, and the service runs on
        assertNull(player.mPlayer);
    }

    @Test
    public void audioFocusLostWhileTheServiceHoldsNoPlayer() {
        Intent timer = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)
                .setAction("fenix.team.aln.mahan.component.action.countdown").putExtra("last", 1);
        PlayerService player = Robolectric.buildService(PlayerService.class, timer).create().get();
        player.onStartCommand(timer, 0, 1);
        player.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);              // another app starts to play
        assertNull(player.mPlayer);
    }

    @Test
    public void aNewSleepTimerReplacesTheOneRunning() {
        Intent quarter = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)
                .setAction("fenix.team.aln.mahan.component.action.countdown").putExtra("countdown", 15);
        Intent hour = new Intent(quarter).putExtra("countdown", 60);
        PlayerService player = Robolectric.buildService(PlayerService.class, quarter).create().get();
        player.onStartCommand(quarter, 0, 1);
        player.onStartCommand(hour, 0, 2);                                    // the user picks an hour instead
        // After 16 minutes the 15-minute timer would already have fired. The hour timer has 60 -
        // 16 = 44 minutes left, which is over the 40 checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertTrue(player.countdownMillis > 40 * 60000);                      // still counting down the hour
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void repeatOffEndsWithThePlayerScreenClosed() throws Exception {
        PlayerService player = playingWhySave("09130005063");
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).set_repeat_off(true);
        Act_PlayFile.act_playFile = null;                                     // the player screen was not opened
        shadowOf(player.mPlayer).invokeCompletionListener();                  // the lesson ends: the service stops
        assertTrue(shadowOf(player).isStoppedBySelf());
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void playAfterStopAfterThisFilePlaysTheLessonAgain() throws Exception {
        PlayerService player = playingWhySave("09130005064");
        player.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)     // "stop after this file"
                .setAction("fenix.team.aln.mahan.component.action.countdown").putExtra("last", 1), 0, 2);
        // The ending with last set releases the player, so mPlayer is null afterwards.
        shadowOf(player.mPlayer).invokeCompletionListener();                  // the lesson ends and playback stops
        assertNull(player.mPlayer);
        // Cleared so the next started service read below is the one the play action asked for.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        player.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)     // the notification's play button
                .setAction("fenix.team.aln.mahan.component.action.play"), 0, 3);
        // The service's own start request is handed back to it, as the system would deliver it.
        player.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 4);
        assertEquals(voice("tok1"), shadowOf(player.mPlayer).getDataSource());
        assertTrue(player.mPlayer.isPlaying());
    }

    /** A new player service sent "Why save", downloaded first, by init as a list sends it while the service runs. */
    PlayerService playingWhySave(String phone) throws Exception {
        login(server, phone);
        Act_Course_Single course = open(courseIntent(1));
        tapInRow(course, "Why save", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
        // The init intent carries the local database id of the file, not its token, so the id is
        // looked up first.
        int id = db.getIdFileMediaByLink("tok1");
        db.close();
        // Media info is added before init so the shadow player can prepare this source.
        ShadowMediaPlayer.addMediaInfo(voice("tok1"), new ShadowMediaPlayer.MediaInfo(300000, 0));
        Intent init = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class)     // as a list sends it while the service runs
                .setAction("fenix.team.aln.mahan.component.action.init").putExtra("idfile", id).putExtra("course_id", 1);
        PlayerService player = Robolectric.buildService(PlayerService.class, init).create().get();
        player.onStartCommand(init, 0, 1);
        return player;
    }

    static DataSource voice(String token) {
        // Builds the same path the service plays, the voice folder plus the encrypted-style name
        // of the token. Tests compare it with the shadow player's data source.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(Global.GET_DIRECTORY_FILE_voice + "/" + Global.namefileEncrtput(token)));
    }

    @Test
    public void bookmarkAMomentAndBrowseBookmarks() throws Exception {
        login(server, "09130005008");
        Intent mark = new Intent(RuntimeEnvironment.getApplication(), Dialog_FavFile.class)      // as the player opens it
                .putExtra("time_file", "65000").putExtra("final_time_file", "300000").putExtra("link_file", "tok1")
                .putExtra("name_file", "Why save").putExtra("id_file", 1).putExtra("course_name", "Saving").putExtra("id_course", 1)
                .putExtra("train_name", "Money basics").putExtra("id_train", 1).putExtra("type_file", "voice");
        Dialog_FavFile dialog = AppRunner.start(mark);
        dialog.edt_title.setText("Rule of ten");
        // With a title but no note the dialog keeps nothing and stays open.
        AppRunner.tap(dialog.tvsubmitComment);                              // no note yet: nothing is kept
        assertFalse(dialog.isFinishing());
        dialog.edt_content.setText("Save a tenth of each pay");
        // The main looper is run between the two taps, so the second tap is a separate event after
        // the text change.
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tap(dialog.tvsubmitComment);
        assertTrue(dialog.isFinishing());

        Act_FavFile_Train trains = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_FavFile_Train.class));
        click(trains, "Money basics");
        Act_FavFile_Course courses = AppRunner.follow(trains, Act_FavFile_Course.class, T);
        click(courses, "Saving");
        Act_FavFile_File files = AppRunner.follow(courses, Act_FavFile_File.class, T);
        AppRunner.waitUntil(() -> shows(files, "Rule of ten") && shows(files, "Save a tenth of each pay") && shows(files, "Why save"), T);
    }

    @Test
    public void readACoursePdfOnlyOnceBought() throws Exception {
        int uid = login(server, "09130005009");
        Act_Course_Single unpaid = open(courseIntent(2));
        AppRunner.waitUntil(() -> shows(unpaid, "Candles"), T);
        AppRunner.tap(unpaid.findViewById(R.id.ll_pdf));
        tapInRow(unpaid, "Chart basics", R.id.rl_click_download);           // not bought: the buy prompt, no download
        // Tapping download while not bought shows a dialog instead of queuing the file, so no
        // local row exists for its link.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
        assertEquals(0, db.getIdFileMediaByLink("tok3"));
        db.close();

        // The purchase is added on the server for this user, and the reopened course reads it as
        // paid.
        server.data("purchases").add(JsonParser.parseString("{\"id_user_app\":" + uid + ",\"type\":\"course\",\"id_value\":2}"));
        Act_Course_Single course = open(courseIntent(2));
        AppRunner.waitUntil(() -> shows(course, "پرداخت شده"), T);
        AppRunner.tap(course.findViewById(R.id.ll_pdf));
        tapInRow(course, "Chart basics", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        tapInRow(course, "Chart basics", R.id.llItemFile);
        Act_Pdf pdf = AppRunner.follow(course, Act_Pdf.class, T);
        assertTrue(shows(pdf, "Chart basics"));
        // The reader gets the saved file's name in the pdf_token extra, and that file holds real
        // PDF bytes.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(Global.GET_DIRECTORY_FILE_pdf, pdf.getIntent().getStringExtra("pdf_token")).toPath())).startsWith("%PDF-1.4"));
        assertEquals("1 / 2", pdf.tv_count_page.getText().toString());         // the file has two pages
        AppRunner.tap(pdf.tv_next_page);
        // The pager moves to its second page (index 1) and the counter reads "2 / 2".
        AppRunner.frames(pdf.pdfViewPager, () -> pdf.pdfViewPager.getCurrentItem() == 1 && "2 / 2".equals(pdf.tv_count_page.getText().toString()), T);
        // The next button hides on the last page.
        assertEquals(View.INVISIBLE, pdf.tv_next_page.getVisibility());
        AppRunner.tap(pdf.findViewById(R.id.iv_back));
        assertTrue(pdf.isFinishing());

        Act_PdfFile_Offline saved = savedFiles(R.id.rlManage_pdf, "Stock market", "Reading charts", Act_PdfFile_Offline.class);
        AppRunner.waitUntil(() -> shows(saved, "Chart basics"), T);
    }

    @Test
    public void watchAnOfflineVideoDecryptedAsTheAppDoes() throws Exception {
        login(server, "09130005010");
        prefs().set_base_url_site(ApiClient.BASE_SERVER);                  // as the home reply sets it (Upload_Host)
        // The plain text is 24 bytes, three whole 8-byte blocks, as DESede with NoPadding
        // requires.
        byte[] plain = "twenty-four bytes video!".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");        // the server keeps its videos encrypted
        // The key is given as raw bytes, and the IV is eight zero bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("1845a52ab95159a3deae76cf".getBytes(), "DESede"), new IvParameterSpec(new byte[8]));
        server.putFile("c1-video.mp4", cipher.doFinal(plain));
        Act_Course_Single course = open(courseIntent(1));
        AppRunner.waitUntil(() -> shows(course, "Why save"), T);
        AppRunner.tap(course.findViewById(R.id.ll_video));
        tapInRow(course, "Saving plan", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        tapInRow(course, "Saving plan", R.id.llItemFile);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.better_player));
        Act_VideoPlayer_Better player = AppRunner.follow(course, Act_VideoPlayer_Better.class, T);
        // The player writes the decrypted video to File.vb in the encrypted-video folder, and its
        // length reaching 24 bytes marks the end of decryption.
        File clear = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, "File.vb");
        AppRunner.waitUntil(() -> clear.length() == plain.length, T);
        assertArrayEquals(plain, java.nio.file.Files.readAllBytes(clear.toPath()));
        // The player is finished so its work does not carry into later tests.
        player.finish();
    }

    @Test
    public void channelVideoPlaysOnAfterAPause() throws Exception {
        File video = new File(Global.GET_DIRECTORY_FILE_channel, "talk.mp4");        // a saved channel video, never encrypted
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), "channel video".getBytes(StandardCharsets.UTF_8));
        ActivityController<Act_VideoPlayer_Better> screen = Robolectric.buildActivity(Act_VideoPlayer_Better.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_VideoPlayer_Better.class).putExtra("file_name", "talk.mp4").putExtra("type", "channel")).setup();
        screen.pause().resume();                                              // the phone is locked and unlocked
        AppRunner.settle(500);
        assertTrue(screen.get().videoplay.isPlaying());
        // The video view plays the file's own URI, which shows no decrypted copy is made for
        // channel files.
        assertEquals(Uri.fromFile(video).toString(), playing(screen.get().videoplay));
        screen.get().finish();
    }

    @Test
    public void deepLinkWithoutTypeOpensAndSavesTheWatch() {
        ActivityController<Act_VideoPlayer_Better> screen = Robolectric.buildActivity(Act_VideoPlayer_Better.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("videomahan://files/talk.mp4"))).setup();   // a link carries no type extra
        // The shadow video view reports a 10 s duration, so the second-by-second watch counting
        // has something to count against.
        shadowOf((VideoView) screen.get().videoplay.getChildAt(0)).setDuration(10000);
        screen.get().onPrepared(screen.get().videoplay);
        // Just over a second passes, so at least one one-second tick runs.
        AppRunner.settle(1100);
        screen.pause().stop().destroy();                                      // the watch is saved as offline
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        // The watch row is stored under an empty user id and file id 0.
        assertEquals("offline", db.SELECT_ViewFile("", 0).getSource());
        db.close();
    }

    @Test
    public void preparedAgainKeepsEachStoredSecondOnce() throws Exception {
        File video = new File(Global.GET_DIRECTORY_FILE_channel, "talk.mp4");
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), "channel video".getBytes(StandardCharsets.UTF_8));
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        fenix.team.aln.mahan.ser.Obj_ViewFile seen = new fenix.team.aln.mahan.ser.Obj_ViewFile();   // seconds 1 to 3 watched before
        seen.setId_file(31);
        seen.setId_user("");
        seen.setArrayWatchTime("[1, 2, 3]");
        seen.setCount_complete("0");
        db.open();
        db.INSERT_ViewFile(seen);
        db.close();
        ActivityController<Act_VideoPlayer_Better> screen = Robolectric.buildActivity(Act_VideoPlayer_Better.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_VideoPlayer_Better.class).putExtra("file_name", "talk.mp4").putExtra("type", "channel").putExtra("id_file", 31)).setup();
        shadowOf((VideoView) screen.get().videoplay.getChildAt(0)).setDuration(10000);
        // Paused so the ticks add no new second.
        screen.get().videoplay.pause();                                       // no new second is watched meanwhile
        for (int i = 0; i < 2; i++) {                                          // prepared again, as after a resume
            screen.get().onPrepared(screen.get().videoplay);
            AppRunner.settle(1100);
        }
        screen.pause().stop().destroy();
        db.open();
        assertEquals("[1, 2, 3]", db.SELECT_ViewFile("", 31).getArrayWatchTime());
        // Three seconds of a 10-second video gives 30 percent.
        assertEquals("30", db.SELECT_ViewFile("", 31).getPercent_watch());
        db.close();
    }

    @Test
    public void questionsStillAppearAfterAQuickPause() throws Exception {
        byte[] plain = "twenty-four bytes video!".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("1845a52ab95159a3deae76cf".getBytes(), "DESede"), new IvParameterSpec(new byte[8]));
        // The encrypted file is stored under the name namefileEncrtput_video gives, and the
        // offline type makes the screen decrypt it into File.vb.
        File stored = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, Global.namefileEncrtput_video("lesson.mp4"));
        stored.getParentFile().mkdirs();
        java.nio.file.Files.write(stored.toPath(), cipher.doFinal(plain));
        ArrayList<fenix.team.aln.mahan.ser.Obj_Questions_Time> questions = new ArrayList<>();   // a question from second 10 to 60
        // The question's times are millisecond strings, read through Gson into Obj_Questions_Time.
        questions.add(new com.google.gson.Gson().fromJson("{\"id\":7,\"enable_time\":\"10000\",\"disable_time\":\"60000\"}", fenix.team.aln.mahan.ser.Obj_Questions_Time.class));
        ActivityController<Act_VideoPlayer_Better> screen = Robolectric.buildActivity(Act_VideoPlayer_Better.class,
                new Intent(RuntimeEnvironment.getApplication(), Act_VideoPlayer_Better.class).putExtra("file_name", "lesson.mp4").putExtra("type", "offline")
                        .putParcelableArrayListExtra("questions", questions)).setup();
        AppRunner.waitUntil(() -> screen.get().rl_question.getVisibility() == View.GONE, T);   // plays from File.vb, no question yet
        screen.pause().resume();                                              // the phone is locked and unlocked at once
        screen.get().videoplay.seekTo(20000);                                 // the video reaches the question
        // 20000 ms lies between 10000 and 60000, so the question's window is open.
        AppRunner.settle(300);
        assertEquals(View.VISIBLE, screen.get().rl_question.getVisibility());
        screen.pause().stop().destroy();
    }

    @Test
    public void exoChoicePlaysTheDownloadedVideoDecrypted() throws Exception {
        login(server, "09130005013");
        prefs().set_base_url_site(ApiClient.BASE_SERVER);
        byte[] plain = "twenty-four bytes video!".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("1845a52ab95159a3deae76cf".getBytes(), "DESede"), new IvParameterSpec(new byte[8]));
        server.putFile("c1-video.mp4", cipher.doFinal(plain));
        Act_Course_Single course = open(courseIntent(1));
        AppRunner.waitUntil(() -> shows(course, "Why save"), T);
        AppRunner.tap(course.findViewById(R.id.ll_video));
        tapInRow(course, "Saving plan", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();
        tapInRow(course, "Saving plan", R.id.llItemFile);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.exo_player));
        Act_VideoPlayer_Exo player = AppRunner.follow(course, Act_VideoPlayer_Exo.class, T);
        File clear = new File(Global.GET_DIRECTORY_FILE_Encrypt_Video, "File.vb");
        // The video view is given the decrypted File.vb, and its bytes match the plain text.
        AppRunner.waitUntil(() -> String.valueOf(playing(player.videoplay)).endsWith("/File.vb"), T);
        assertArrayEquals(plain, java.nio.file.Files.readAllBytes(clear.toPath()));
        AppRunner.tap(player.findViewById(R.id.tv_favfile));               // bookmark the moment: Dialog_FavFile for this video
        Intent mark = shadowOf(player).getNextStartedActivity();
        assertEquals(Dialog_FavFile.class.getName(), mark.getComponent().getClassName());
        assertEquals("video", mark.getStringExtra("type_file"));
        player.finish();
    }

    @Test
    public void watchOnlineInAChosenQuality() throws Exception {
        login(server, "09130005011");
        com.google.gson.JsonArray qualities = null;
        // Finds the server file "Saving plan" to reach its list of qualities.
        for (com.google.gson.JsonElement f : server.data("files"))
            if (f.getAsJsonObject().get("name").getAsString().equals("Saving plan")) qualities = f.getAsJsonObject().getAsJsonArray("qualities");
        for (String q : new String[]{"360", "240"})   // four choices, more than the small list keeps at hand
            if (qualities.size() < 4) qualities.add(JsonParser.parseString("{\"quality\":\"" + q + "\",\"url\":\"{base}files/c1-video-" + q + ".mp4\"}"));
        Act_Course_Single course = open(courseIntent(1));
        AppRunner.waitUntil(() -> shows(course, "Why save"), T);
        AppRunner.tap(course.findViewById(R.id.ll_video));
        tapInRow(course, "Saving plan", R.id.rl_click_playonline);
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.better_player));
        Act_Quality_Player player = AppRunner.follow(course, Act_Quality_Player.class, T);
        AppRunner.waitUntil(() -> player.rl_favfile_e.getVisibility() == View.VISIBLE, T);
        // Before any choice the first quality, 480, plays.
        assertTrue(playing(player.getWindow().getDecorView()).endsWith("files/c1-video-480.mp4"));
        AppRunner.tap(player.rl_favfile_e);
        // The quality dialog is opened for a result, and the test starts it by hand from that
        // intent.
        Intent ask = shadowOf(player).getNextStartedActivityForResult().intent;
        Dialog_Select_quality choose = AppRunner.start(ask);
        choose.rvList.scrollToPosition(1);                                   // the list shows about one row at a time
        tapInRow(choose, "720 (کیفیت بالا)", R.id.radiobuttom);
        // Scrolling to rows 2 and 3 and back to row 0 makes the list rebind its rows, and the
        // choice must still be held afterwards.
        for (int i : new int[]{2, 3, 0}) AppRunner.row(choose.rvList, i);  // down to the last and back up to 480, the first
        AppRunner.tap(choose.findViewById(R.id.rlSelect));
        // The dialog's result is delivered back to the player as if the system returned it.
        shadowOf(player).receiveResult(ask, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertTrue(playing(player.getWindow().getDecorView()).endsWith("files/c1-video-720.mp4"));
        assertEquals(1, prefs().getPos());
    }

    @Test
    public void answerTheInVideoQuiz() throws Exception {
        int uid = login(server, "09130005012");
        Act_Video_Question quiz = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 1));
        AppRunner.waitUntil(() -> shows(quiz, "Nothing"), T);                // as the player opens it at the question's time
        tapInRow(quiz, "Nothing", R.id.radiobuttom);
        AppRunner.tap(quiz.findViewById(R.id.tvsubmit));
        AppRunner.waitUntil(quiz::isFinishing, T);
        JsonObject answer = server.data("answers").get(server.data("answers").size() - 1).getAsJsonObject();
        assertEquals(uid, answer.get("id_user_app").getAsInt());
        // answer_check holds the picked option and leaves out the one not picked.
        assertTrue(answer.get("answer_check").getAsString().contains("Nothing"));
        assertFalse(answer.get("answer_check").getAsString().contains("10%"));
        // The copy with type_answer text_radio asks for both a choice and text.
        JsonObject withText = server.data("questions").get(0).getAsJsonObject().deepCopy();     // a quiz with options and a written answer
        withText.addProperty("id", 2); withText.addProperty("type_answer", "text_radio");
        server.data("questions").add(withText);
        Act_Video_Question essay = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 2));
        tapInRow(essay, "Nothing", R.id.radiobuttom);
        // Thirty lines joined by newlines, trimmed so there is no trailing newline, and the server
        // must store the text exactly as typed.
        String text = "a line of my answer\n".repeat(30).trim();
        essay.edt_content.setText(text);
        AppRunner.tap(essay.findViewById(R.id.tvsubmit));                   // the 30-line answer keeps the submit in the window
        AppRunner.waitUntil(essay::isFinishing, T);
        answer = server.data("answers").get(server.data("answers").size() - 1).getAsJsonObject();
        assertEquals(text, answer.get("answer").getAsString());
    }

    @Test
    public void quizAnswerKeptAfterScrollingItsLongList() throws Exception {
        login(server, "09130005014");
        JsonObject quiz = server.data("questions").get(0).getAsJsonObject().deepCopy();   // a quiz with twenty options
        quiz.addProperty("id", 3);
        com.google.gson.JsonArray options = new com.google.gson.JsonArray();
        // Options 1 to 20 each get an id, a sort and a "Choice k" value.
        for (int k = 1; k <= 20; k++) options.add(JsonParser.parseString("{\"id\":" + k + ",\"sort\":" + k + ",\"value\":\"Choice " + k + "\"}"));
        quiz.add("options", options);
        server.data("questions").add(quiz);
        Act_Video_Question screen = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 3));
        AppRunner.tap(AppRunner.row(screen.rvList, 19).findViewById(R.id.radiobuttom));
        AppRunner.row(screen.rvList, 0);                                     // back up to the first option
        AppRunner.tap(screen.findViewById(R.id.tvsubmit));
        AppRunner.waitUntil(screen::isFinishing, T);
        JsonObject answer = server.data("answers").get(server.data("answers").size() - 1).getAsJsonObject();
        // answer_check is parsed as JSON and compared as JSON, so spacing and key order do not
        // matter.
        assertEquals(JsonParser.parseString("[{\"id\":20,\"value\":\"Choice 20\"}]"), JsonParser.parseString(answer.get("answer_check").getAsString()));
    }

    @Test
    public void quizWithoutQuestionTextIsStillAnswered() throws Exception {
        login(server, "09130005015");
        JsonObject quiz = server.data("questions").get(0).getAsJsonObject().deepCopy();   // only the options, no text
        quiz.addProperty("id", 4); quiz.addProperty("question", "");
        server.data("questions").add(quiz);
        Act_Video_Question screen = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 4));
        tapInRow(screen, "Nothing", R.id.radiobuttom);
        AppRunner.tap(screen.findViewById(R.id.tvsubmit));
        AppRunner.waitUntil(screen::isFinishing, T);
        JsonObject answer = server.data("answers").get(server.data("answers").size() - 1).getAsJsonObject();
        assertEquals(4, answer.get("id_question").getAsInt());
    }

    @Test
    public void largeFontEnlargesTheQuizQuestionOnce() throws Exception {
        login(server, "09130005016");
        Act_Video_Question medium = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 1));
        prefs().set_font_size("Large");                                     // as the settings screen stores it
        Act_Video_Question large = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Video_Question.class).putExtra("id_question", 1));
        // getTextSize is in pixels, and 0.01 allows for float rounding.
        assertEquals(medium.tv_title.getTextSize() + 8, large.tv_title.getTextSize(), 0.01f);
    }

    // ---------- helpers ----------
    /**
     * Follows to a screen whose pages need its first layout pass before its data arrives, as on a device: the
     * server (locked) answers only once the screen has drawn.
     */
    <A extends Activity> A followLaidOut(Activity from, Class<A> type) {
        // One-slot array so the lambda below can store the match.
        Intent[] next = new Intent[1];
        AppRunner.waitUntil(() -> {
            // Drains every started activity on each check and keeps the last one of the wanted
            // class. Other starts are dropped.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (type.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        }, T);
        // The match is started through open, so its first data comes after its first layout pass.
        return open(next[0]);
    }

    /** Opens the saved files of one kind from the downloads screen, through the training and the course. */
    static <A extends Activity> A savedFiles(int kind, String training, String course, Class<A> list) {
        // The kind argument is the id of the downloads manager's button for one file type, such as
        // R.id.rlManage_video or R.id.rlManage_pdf.
        Act_Manage_Download downloads = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), Act_Manage_Download.class));
        AppRunner.tap(downloads.findViewById(kind));
        Act_Sort_Training trainings = AppRunner.follow(downloads, Act_Sort_Training.class, T);
        click(trainings, training);
        Act_Sort_PlayFile courses = AppRunner.follow(trainings, Act_Sort_PlayFile.class, T);
        click(courses, course);
        return AppRunner.follow(courses, list, T);
    }

    static Intent courseIntent(int id) {
        // A course screen for the given id. type_able "course" is the only value these tests pass.
        return new Intent(RuntimeEnvironment.getApplication(), Act_Course_Single.class).putExtra("id_course", id).putExtra("type_able", "course");
    }

    /** Starts a screen as the app opens it; its first data arrives after its first layout pass (see followLaidOut). */
    static <A extends Activity> A open(Intent intent) {
        // The lock is held while the screen starts and the main looper runs 100 ms, so the
        // server's reply waits until that layout time has passed.
        synchronized (TestServer.get()) {
            A a = AppRunner.start(intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return a;
        }
    }

    /** Runs the download service as the system would for the start the app asked for. */
    static void runDownloads() {
        // Takes the oldest pending service start. It must be the download service, so callers
        // clear older starts when they need a fresh one.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DlResumService.class.getName(), asked.getComponent().getClassName());
        // The service is created and given one start with id 1, as the system would.
        Robolectric.buildService(DlResumService.class, asked).create().startCommand(0, 1);
        // Waits until the local database has no download item left to run, opening and closing the
        // database on each check.
        AppRunner.waitUntil(() -> { DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open(); boolean left = db.COUNT_ITEM_DOWNLOAD(); db.close(); return !left; }, T);
        // A short settle lets the screens refresh from the final state.
        AppRunner.settle(300);
    }

    static ClsSharedPreference prefs() {
        // A new wrapper on each call, so it reads whatever the app stored last.
        return new ClsSharedPreference(RuntimeEnvironment.getApplication());
    }

    int purchases(String phone) {
        // Counts the server's purchase rows whose id_user_app equals this phone's user id.
        int uid = server.userByPhone(phone).get("id").getAsInt(), n = 0;
        for (com.google.gson.JsonElement e : server.data("purchases")) if (e.getAsJsonObject().get("id_user_app").getAsInt() == uid) n++;
        return n;
    }

    static void setOnline(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network info means online. Null means no active network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static boolean shows(Activity a, String text) {
        // Collects the texts of the whole window and matches the text exactly.
        List<String> out = new ArrayList<>();
        AppRunner.texts(a.getWindow().getDecorView(), out);
        return out.contains(text);
    }

    /** Waits for a visible text and taps the nearest view around it that takes clicks. */
    static void click(Activity a, String text) {
        View[] v = new View[1];
        // Waits for a visible text view with the text, then climbs its parents to the nearest one
        // with a click listener.
        AppRunner.waitUntil(() -> (v[0] = find(a.getWindow().getDecorView(), text)) != null, T);
        for (View p = v[0]; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.hasOnClickListeners()) { AppRunner.tap(p); return; }
        // Fails the test if no view up to the window root takes clicks.
        fail("nothing takes a click around " + text);
    }

    /** Taps a button in the list row that shows the text. */
    static void tapInRow(Activity a, String text, int id) {
        // Waits for the text first, because the list may still be loading.
        AppRunner.waitUntil(() -> find(a.getWindow().getDecorView(), text) != null, T);
        // The code below climbs from the text view until an ancestor holds a view with the given
        // id, which is the row, and taps that view.
        View p = find(a.getWindow().getDecorView(), text);
        while (p.findViewById(id) == null) p = (View) p.getParent();
        AppRunner.tap(p.findViewById(id));
    }

    /** The address the screen's video view was given, if any. */
    static String playing(View view) {
        // Searches depth-first and returns the first VideoView that was given a URI, or null when
        // none was.
        if (view instanceof VideoView && shadowOf((VideoView) view).getVideoURIString() != null) return shadowOf((VideoView) view).getVideoURIString();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String f = playing(((ViewGroup) view).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }

    static View find(View view, String text) {
        // A hidden view and everything under it is skipped, so only visible text counts.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text is trimmed before the exact compare.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void downloadOverAPartialFileTheServerSendsWhole() throws Exception {
        login(server, "09130005041");
        File saved = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput("tok1"));
        saved.getParentFile().mkdirs();
        // Five bytes left from a stopped download.
        java.nio.file.Files.write(saved.toPath(), "stand".getBytes(StandardCharsets.UTF_8));   // left by a stopped download
        Act_Course_Single course = open(courseIntent(1));
        tapInRow(course, "Why save", R.id.rl_click_download);
        AppRunner.follow(course, Act_ListDownload.class, T);
        runDownloads();                                                     // the stand-in answers the Range request with the whole file
        assertEquals("stand-in audio bytes", new String(java.nio.file.Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFileTheServerRefusesIsStoppedAndTheQueueGoesOn() throws Exception {
        login(server, "09130005062");
        // A copy of the first file with a link the server has no bytes for.
        JsonObject lost = server.data("files").get(0).getAsJsonObject().deepCopy();     // a lesson whose bytes the server lacks: 404
        lost.addProperty("id", 7); lost.addProperty("name", "Lost lesson"); lost.addProperty("title", "Lost lesson");
        lost.addProperty("sort", 4); lost.addProperty("token", "tok7"); lost.addProperty("link", "c1-lost.mp3");
        synchronized (server) { server.data("files").add(lost); }
        try {
            Act_Course_Single course = open(courseIntent(1));
            AppRunner.waitUntil(() -> shows(course, "Why save"), T);
            // Scrolls to the last row so the added lesson is on screen before tapInRow looks for
            // it.
            course.voiceFragment.rvListFiles.scrollToPosition(course.voiceFragment.rvListFiles.getAdapter().getItemCount() - 1);
            tapInRow(course, "Lost lesson", R.id.rl_click_download);              // first in the queue
            course.voiceFragment.rvListFiles.scrollToPosition(0);
            tapInRow(course, "Why save", R.id.rl_click_download);
            AppRunner.follow(course, Act_ListDownload.class, T);
            runDownloads();
            DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication()).open();
            // Status 1 marks the refused file as stopped.
            assertEquals(1, db.SELECT_ITEM_DOWNLOAD(db.getIdFileMediaByLink("tok7")).getStatus());   // stopped
            // Status 2 marks the next file as done.
            assertEquals(2, db.SELECT_ITEM_DOWNLOAD(db.getIdFileMediaByLink("tok1")).getStatus());   // and the rest of the queue done
            db.close();
        } finally {
            synchronized (server) { server.data("files").remove(lost); }
        }
    }

    @Test
    public void trainingReplyWithoutChatSupportStillShowsThePrice() {
        JsonObject training = null;
        for (com.google.gson.JsonElement t : server.data("trainings"))
            if (t.getAsJsonObject().get("id").getAsInt() == 2) training = t.getAsJsonObject();   // "Stock market", 120,000
        com.google.gson.JsonElement chat;
        // The removed value is kept so the finally block can put the key back.
        synchronized (server) { chat = training.remove("chat_support"); }           // a reply without the key
        try {
            Act_Training_Singel screen = open(new Intent(RuntimeEnvironment.getApplication(), Act_Training_Singel.class).putExtra("id_train", 2));
            AppRunner.waitUntil(() -> shows(screen, "120,000 تومان"), T);
            assertEquals(View.GONE, screen.findViewById(R.id.rl_online_chat).getVisibility());
        } finally {
            synchronized (server) { training.add("chat_support", chat); }
        }
    }
}
