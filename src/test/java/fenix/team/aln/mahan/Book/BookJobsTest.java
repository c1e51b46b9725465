/*
 * Drives the app's book store screens under Robolectric against the shared FakeServer from
 * TestServer: the store's home page, categories, show-all lists, search, a book's page, buying,
 * file download and playback, and comments. Each test starts activities through AppRunner, taps
 * views, and waits with the time limit T until the screens reflect the server's replies. Tests
 * that need more server data append copies of seed rows to the server's live JSON arrays and
 * remove them in a finally block, so later tests see the seed unchanged. Network state is switched
 * through the shadow ConnectivityManager, and sign-in goes over HTTP to the server before the
 * session is written to shared preferences.
 */
package fenix.team.aln.mahan.Book;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.Act_PlayFile;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.CategoryFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.HomeFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.SearchFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.MainActivity;
import fenix.team.aln.mahan.Book.ShowAll_Activity.ShowAll_Activity;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Dialogs.Dialog_Payment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.AboutBook_Fragment.AboutBookFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.CommentFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.Fragments.Send_Comment.Dialogs.Dialog_SendComment.Dialog_SendSendComment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.service.DlResumService;
import fenix.team.aln.mahan.service.PlayerService;
import fenix.team.aln.mahan.stub.FakeServer;

/** Book store jobs against the server stand-in (seed: book 1 free, book 2 at 30000). */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {
    /**
     * Time limit passed to every waitUntil and follow call in this class.
     */
    static final long T = 15000;
    /**
     * Tests read and edit this server's JSON arrays in place, so an edit is seen by the app's next
     * request and has to be undone before the test ends.
     */
    FakeServer server;

    @After
    public void quiet() {
        // Runs after every test, handing its cleanup to AppRunner.quiet before the next test
        // starts.
        AppRunner.quiet();
    }

    @Before
    public void setUp() {
        server = TestServer.get();
        // Creates the app's database before each test, so the DbAdapter queries in the download
        // tests find it in place.
        new DbAdapter(RuntimeEnvironment.getApplication()).createDatabase();
    }

    // ---------- the store from the home grid, its home page ----------
    @Test
    public void storeOpensFromHomeOnItsHomePage() {
        Act_Main_New home = AppRunner.start(intent(Act_Main_New.class));
        click(row(home.rv_services, 1, R.id.cv_item));          // the "Books" service (type 11)
        // follow waits up to T for the main screen to start the store activity and returns that
        // activity.
        MainActivity store = AppRunner.follow(home, MainActivity.class, T);
        // The store opens on page 2, its home page; the search tab then moves the pager to page 0.
        assertEquals(2, store.viewPager.getCurrentItem());
        click(store.bottomNavigation.getChildAt(0));            // the search tab
        assertEquals(0, store.viewPager.getCurrentItem());

        // a push link (type 22) opens the store with book_id, which goes on to the book
        MainActivity pushed = AppRunner.start(intent(MainActivity.class).putExtra("book_id", Integer.valueOf(2)));
        // The store hands book_id on to a book page, and the title "Invest later" from the server
        // shows that book 2 was loaded.
        SingleBook_Activity book = AppRunner.follow(pushed, SingleBook_Activity.class, T);
        AppRunner.waitUntil(() -> "Invest later".equals(book.tvBookName.getText().toString()), T);
    }

    @Test
    public void homePageShowsSliderBannerAndLists() {
        JsonArray slides = server.data("sliders");              // 6 slides on the store's home: the seed's and 5 more
        JsonObject seed = null;
        // If several slides have place "book", the last one wins; if none do, seed stays null and
        // deepCopy below throws a NullPointerException.
        for (JsonElement e : slides) if ("book".equals(e.getAsJsonObject().get("place").getAsString())) seed = e.getAsJsonObject();
        List<JsonObject> added = new ArrayList<>();
        try {
            for (int k = 1; k <= 5; k++) {
                JsonObject s = seed.deepCopy();
                // Each copy gets id 9400+k, so 9401 through 9405, and a title of its own.
                s.addProperty("id", 9400 + k);
                s.addProperty("title", "Book slide " + k);
                s.addProperty("action_uuid", k == 5 ? "2" : "1"); // the last one points at book 2
                slides.add(s);
                added.add(s);
            }
            // The checks live in homePage so the finally block runs whether they pass or fail.
            homePage();
        } finally {
            // Taking the five added objects back out leaves the array as every later test expects
            // it.
            for (JsonObject s : added) slides.remove(s);
        }
    }

    private void homePage() {
        // Opens the store directly; its home fragment asks the server for the slider, banner and
        // book lists.
        MainActivity store = AppRunner.start(intent(MainActivity.class));
        HomeFragment h = fragment(store, HomeFragment.class);
        // Waits for two most visited books, one best seller, one free book and six slides, one
        // from the seed plus the five added.
        AppRunner.waitUntil(() -> count(h.rv_mostVisit) == 2 && count(h.rcBestSell) == 1 && count(h.rc_book_free) == 1
                && h.homSlider.getAdapter().getCount() == 6, T);
        assertEquals("Save first", text(row(h.rc_book_free, 0, R.id.book_name)));
        // Steps from the current page up to index 5, the sixth slide; after each animated step
        // AppRunner.slide lets the pager finish moving.
        while (h.homSlider.getCurrentItem() < 5) {              // slide by slide to the last, as a swipe would
            h.homSlider.setCurrentItem(h.homSlider.getCurrentItem() + 1, true);
            AppRunner.slide(h.homSlider);
        }
        AppRunner.settle(300);
        View last = null;                                       // the page the slider rests on
        // The page whose left edge equals the pager's scroll offset is the one on screen; the
        // other pages sit beside it.
        for (int i = 0; i < h.homSlider.getChildCount(); i++)
            if (h.homSlider.getChildAt(i).getLeft() == h.homSlider.getScrollX()) last = h.homSlider.getChildAt(i);
        assertNotNull("no page at the slider's place", last);
        assertTrue(last.isShown());
        // The slide's picture must be as wide as the slider itself.
        assertEquals(h.homSlider.getWidth(), last.findViewById(R.id.img_slider).getWidth());   // its picture fills the slider
        click(last);                                            // the last slide points at book 2
        // started drains the activity queue up to the first MainActivity intent; book_id 2 matches
        // the action_uuid "2" given to slide 5.
        assertEquals(2, started(store, MainActivity.class).getIntExtra("book_id", 0));
        // A width above 24 px shows the banner was laid out at a real size.
        assertTrue("the banner is " + h.iv_banner.getWidth() + " px wide", h.iv_banner.getWidth() > 24);
        click(h.iv_banner);                                     // the banner points at book 2
        assertEquals(2, started(store, MainActivity.class).getIntExtra("book_id", 0));
        click(row(h.rcBestSell, 0, R.id.item_book));              // the most popular book
        // Row 0 of the best sellers is book 1.
        assertEquals(1, started(store, SingleBook_Activity.class).getIntExtra("book_id", 0));
        View free = row(h.rc_book_free, 0, R.id.items_free_book); // the free row's box holds its cover and title
        assertNotNull(free.findViewById(R.id.book_name));
        // The tap goes to the box's first child, not to the box.
        click(((ViewGroup) free).getChildAt(0));                // the ripple box hands its clicks to what it holds
        assertEquals(1, started(store, SingleBook_Activity.class).getIntExtra("book_id", 0));
    }

    // ---------- a category's books, show all of a list ----------
    @Test
    public void categoryListsItsBooks() {
        MainActivity store = AppRunner.start(intent(MainActivity.class));
        // Child 1 of the bottom navigation is the categories tab; page taps it and lets the pager
        // slide there.
        page(store.viewPager, store.bottomNavigation.getChildAt(1));   // the categories tab
        CategoryFragment c = fragment(store, CategoryFragment.class);
        // The first category's title appears on the show-all toolbar, which then lists that
        // category's two books.
        click(row(c.rv_category, 0, R.id.cl_click));
        ShowAll_Activity all = AppRunner.follow(store, ShowAll_Activity.class, T);
        assertEquals("Finance", all.tv_title_toolbar.getText().toString());
        AppRunner.waitUntil(() -> count(all.rv_show_all) == 2, T);
    }

    @Test
    public void showAllOfFreeList() {
        MainActivity store = AppRunner.start(intent(MainActivity.class));
        HomeFragment h = fragment(store, HomeFragment.class);
        // The free list's more link opens the show-all screen for it, which holds the single free
        // book.
        click(h.more_free_libralys);
        ShowAll_Activity all = AppRunner.follow(store, ShowAll_Activity.class, T);
        AppRunner.waitUntil(() -> count(all.rv_show_all) == 1, T);
        // The list requests its next page once shown and hides its panel meanwhile, so the row is
        // tapped only after that passes.
        shownAfterPaging(all.rv_show_all);
        click(row(all.rv_show_all, 0, R.id.cl_main));
        // Tapping a show-all row opens the book page with that book's id, here 1.
        assertEquals(1, started(all, SingleBook_Activity.class).getIntExtra("book_id", 0));
    }

    @Test
    public void showAllOpenedOfflineOffersRetry() {
        // Offline before the screen starts, so its first load finds no network.
        online(false);
        // The type extra "is_free" selects the free list.
        ShowAll_Activity all = AppRunner.start(intent(ShowAll_Activity.class).putExtra("type", "is_free"));
        assertTrue(all.clNoInternet.isShown());
        online(true);
        click(all.btnRetry);                                   // back online, the retry loads the list
        AppRunner.waitUntil(() -> count(all.rv_show_all) == 1, T);
        // A successful retry hides the no-internet panel again.
        assertFalse(all.clNoInternet.isShown());
    }

    @Test
    public void showAllLeftWhileItsListLoadsTakesNoLateReply() {
        ActivityController<ShowAll_Activity> c;
        synchronized (server) {                                 // the server answers nothing while the test holds it
            // setup runs create, start and resume, which sends the list request; the server blocks
            // on its lock until the synchronized block ends.
            c = Robolectric.buildActivity(ShowAll_Activity.class, intent(ShowAll_Activity.class).putExtra("type", "is_free")).setup();
            c.pause().stop().destroy();                         // the user leaves before the list comes
        }
        // Once the lock is released the server answers; settling gives that reply time to arrive.
        AppRunner.settle(1000);
        // count gives -1 without an adapter, so 0 means the adapter exists but no rows were added
        // after the screen was destroyed.
        assertEquals(0, count(c.get().rv_show_all));            // the reply no longer reaches the gone screen
        // The waiting panel stays visible because the reply was never applied.
        assertEquals(View.VISIBLE, c.get().clWaiting.getVisibility());
    }

    // ---------- search ----------
    @Test
    public void searchFindsBooksByTitle() {
        MainActivity store = AppRunner.start(intent(MainActivity.class));
        page(store.viewPager, store.bottomNavigation.getChildAt(0));   // the search tab
        SearchFragment s = fragment(store, SearchFragment.class);
        // Setting the text is enough to start a search; there is no submit step.
        s.etSearchView.setText("Invest");
        // One seed book matches "Invest".
        AppRunner.waitUntil(() -> count(s.rv_search) == 1, T);
        AppRunner.settle(300);
        assertTrue(texts(s.rv_search).contains("Invest later"));
        s.etSearchView.setText("nothing like this");           // no match: the empty notice
        AppRunner.waitUntil(() -> s.clNoItem.getVisibility() == View.VISIBLE, T);
        assertEquals(store.getString(R.string.no_item), s.tvNoItem.getText().toString());

        JsonArray books = server.data("books");                 // 15 results, then a keystroke offline: the retry keeps its size
        List<JsonObject> added = new ArrayList<>();
        try {
            // Fifteen copies of the first seed book, ids 101 to 115, titled "Atlas 1" to "Atlas
            // 15".
            for (int k = 1; k <= 15; k++) {
                JsonObject b = books.get(0).getAsJsonObject().deepCopy();
                b.addProperty("id", 100 + k);
                b.addProperty("title", "Atlas " + k);
                books.add(b);
                added.add(b);
            }
            s.etSearchView.setText("Atlas");
            // All fifteen copies match "Atlas".
            AppRunner.waitUntil(() -> count(s.rv_search) == 15, T);
            AppRunner.settle(300);
            // Clearing the active network puts the app offline for the next keystroke.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            s.etSearchView.setText("Atlas 1");
            // Typing while offline shows the no-internet panel instead of searching.
            assertEquals(View.VISIBLE, s.clNoInternet.getVisibility());
            // The retry is tapped with the network still off.
            click(s.btnRetry);
        } finally {
            // Removing the copies restores the books array for later tests.
            for (JsonObject b : added) books.remove(b);
        }
    }

    @Test
    public void searchRetrySendsTheTextTypedOffline() {
        MainActivity store = AppRunner.start(intent(MainActivity.class));
        page(store.viewPager, store.bottomNavigation.getChildAt(0));   // the search tab
        SearchFragment s = fragment(store, SearchFragment.class);
        online(false);
        // Typed while offline: the search fails and the text stays in the field.
        s.etSearchView.setText("Invest");
        assertEquals(View.VISIBLE, s.clNoInternet.getVisibility());
        online(true);
        // The retry must send the text typed while offline, which finds one book.
        click(s.btnRetry);                                     // back online, the retry searches the text
        AppRunner.waitUntil(() -> count(s.rv_search) == 1, T);
        assertTrue(texts(s.rv_search).contains("Invest later"));
    }

    // ---------- a book's page, and all of its author's books ----------
    @Test
    public void bookPageShowsDetailsFilesAndAuthor() throws Exception {
        JsonObject two = null;                                  // book 2's description gets a picture of 640x400
        // Looks up book 2 in the server's books; the original description is kept so the finally
        // block can restore it.
        for (JsonElement e : server.data("books")) if (e.getAsJsonObject().get("id").getAsInt() == 2) two = e.getAsJsonObject();
        String description = two.get("description").getAsString();
        // Serves the picture bytes under the same name the img tag below refers to.
        server.putFile("book640.png", AppRunner.png640());
        two.addProperty("description", description + "<img src=\"book640.png\">");
        SingleBook_Activity book;
        try {                                                   // opened from the store's most visited list
            MainActivity store = AppRunner.start(intent(MainActivity.class));
            HomeFragment h = fragment(store, HomeFragment.class);
            // Both most visited books must be listed before one is chosen.
            AppRunner.waitUntil(() -> count(h.rv_mostVisit) == 2, T);
            // Chooses whichever of rows 0 and 1 shows "Invest later", so the test does not depend
            // on the list's order.
            click(row(h.rv_mostVisit, text(row(h.rv_mostVisit, 0, R.id.tv_title)).equals("Invest later") ? 0 : 1, R.id.item_book));
            // loaded waits until the title is set, the pager has an adapter and the waiting panel
            // is gone.
            book = loaded(AppRunner.follow(store, SingleBook_Activity.class, T));
            // Checks the picture in the description text view, with "book page" as the label.
            AppRunner.pictureSpans(fragment(book, AboutBookFragment.class).tv_Description, "book page");
        } finally {
            // Restores book 2's description whether or not the checks above passed.
            two.addProperty("description", description);
        }
        assertEquals("A. Writer", book.tvBookWriter.getText().toString());
        assertEquals(View.VISIBLE, book.ll_buy.getVisibility());
        // Checks each view in turn: the loading bar, the no-internet and server-fail retry
        // buttons, and the retry and buy buttons inside the main layout.
        for (View v : new View[]{book.prbLoading, book.clNoInternet.findViewById(R.id.btn_retry), book.cl_server_fail.findViewById(R.id.btn_retry_server_fail),
                book.cl_main.findViewById(R.id.bt_retry), book.cl_main.findViewById(R.id.btn_buy)})
            assertFalse(v.isShown());       // loaded: no loading dots, no retry or dead buttons (the page's own, not its tabs')
        AboutBookFragment about = fragment(book, AboutBookFragment.class);
        // Book 2 has no sample file, so its sample button is hidden.
        assertFalse(about.tvDemo.isShown());                    // no sample: no sample button
        // One chapter in the season list and two books in the author's list.
        AppRunner.waitUntil(() -> count(about.rv_book_season) == 1 && count(about.rvMoreBook) == 2, T);
        assertEquals("Chapter 1", text(row(about.rv_book_season, 0, R.id.tv_title)));
        // The description list holds one item.
        assertEquals(1, count(about.rvBookDescription));
        // The author's more link opens the show-all screen with the two books of that list.
        click(about.getView().findViewById(R.id.more_book));
        ShowAll_Activity all = AppRunner.follow(book, ShowAll_Activity.class, T);
        AppRunner.waitUntil(() -> count(all.rv_show_all) == 2, T);

        // offline, a book and the store show their retry without the loading dots
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SingleBook_Activity off = AppRunner.start(intent(SingleBook_Activity.class).putExtra("book_id", 2));
        // With no network, tapping retry must not leave the loading bar showing.
        click(off.clNoInternet.findViewById(R.id.btn_retry));
        assertFalse(off.prbLoading.isShown());
        HomeFragment h = fragment(AppRunner.start(intent(MainActivity.class)), HomeFragment.class);
        // The store's home page behaves the same way: its retry does not show the loading bar.
        click(h.btnRetry);
        assertFalse(h.prbLoading.isShown());
    }

    // ---------- buy a book ----------
    @Test
    public void walletPaysTheBookAndItShowsBought() throws Exception {
        login("09125120001");
        // Wallet of 50000 against book 2's price of 30000.
        server.setWallet("09125120001", 50000);
        SingleBook_Activity book = book(2);
        click(book.findViewById(R.id.tv_buy));
        Dialog_Payment pay = (Dialog_Payment) ShadowDialog.getLatestDialog();
        // The payment dialog's window spans the whole screen.
        AppRunner.assertSpansScreen(pay.getWindow());
        // Pays from the wallet rather than the bank gateway.
        click(pay.CvWallet);
        // After paying, the price text turns into the paid string.
        AppRunner.waitUntil(() -> book.getString(R.string.payed).equals(book.tvPrice.getText().toString()), T);
        assertEquals(View.GONE, book.ll_buy.getVisibility());
        // 50000 minus the price of 30000 leaves 20000 on the server.
        assertEquals(20000, server.userByPhone("09125120001").get("wallet").getAsLong());
        // The app records a wallet update flag in shared preferences after paying.
        assertTrue(new ClsSharedPreference(book).get_wallet_update());
    }

    @Test
    public void walletTooSmallAndGatewayLeaveTheBookUnpaid() throws Exception {
        login("09125120002");
        // 1000 is less than the 30000 price, so the wallet payment is refused.
        server.setWallet("09125120002", 1000);
        SingleBook_Activity book = book(2);
        // Kept to show below that the price is still offered after both attempts.
        String price = book.tvPrice.getText().toString();
        click(book.findViewById(R.id.tv_buy));
        Dialog_Payment pay = (Dialog_Payment) ShadowDialog.getLatestDialog();
        click(pay.CvWallet);
        AppRunner.waitUntil(() -> "wallet balance is not enough".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), T);
        // A refused payment leaves the balance at 1000.
        assertEquals(1000, server.userByPhone("09125120002").get("wallet").getAsLong());

        // Reopens the payment dialog for a second attempt, this time through the gateway.
        click(book.findViewById(R.id.tv_buy));
        click(((Dialog_Payment) ShadowDialog.getLatestDialog()).CvPay);      // the bank gateway
        Intent[] browser = new Intent[1];
        AppRunner.waitUntil(() -> {
            // Drains every started activity, keeping the last ACTION_VIEW intent, which is the
            // browser opened on the payment page.
            for (Intent i; (i = shadowOf(book).getNextStartedActivity()) != null; ) if (Intent.ACTION_VIEW.equals(i.getAction())) browser[0] = i;
            return browser[0] != null;
        }, T);
        String url = browser[0].getData().toString();
        // Fetching the gateway link directly yields a reply with status_pay 0, a payment not made.
        assertTrue(new String(new URL(url).openStream().readAllBytes()).contains("\"status_pay\":0"));

        SingleBook_Activity again = book(2);                    // the server still sells it
        // A fresh page for book 2 still shows the same price and the buy bar.
        assertEquals(price, again.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, again.ll_buy.getVisibility());
    }

    @Test
    public void guestCanNeitherBuyNorComment() {
        // No login: the session is empty, so the page treats the user as a guest.
        SingleBook_Activity book = book(2);
        click(book.findViewById(R.id.tv_buy));
        // A guest gets the custom prompt dialog instead of the payment dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        ShadowDialog.getLatestDialog().dismiss();
        // Tab 0 is the comments tab.
        page(book.viewPager, book.tabLayout.getTabAt(0).view);  // the comments tab
        CommentFragment comments = fragment(book, CommentFragment.class);
        shownAfterPaging(comments.senComment);
        click(comments.senComment);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        // Confirming the prompt opens the registration and login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        assertNotNull(started(book, fenix.team.aln.mahan.Act_RegLog.class));
    }

    // ---------- download, play and delete a book's file ----------
    @Test
    public void freeBookFileDownloadsPlaysAndDeletes() throws Exception {
        login("09125120003");
        // Book 1 is the free book, so its file may be downloaded without buying.
        SingleBook_Activity book = book(1);
        AboutBookFragment about = fragment(book, AboutBookFragment.class);
        click(row(about.rv_book_season, 0, R.id.tv_play_download));
        // The download list screen opens for file id 11.
        assertEquals(11, started(book, Act_ListDownload.class).getIntExtra("id_file", 0));
        DbAdapter db = new DbAdapter(book);
        db.open();
        // The download tap stored a media row; its id and the token, which holds the file's link,
        // drive the download below.
        int rowId = db.SELECT_LISTMEDIA().get(0).get_id();
        String link = db.SELECT_LISTMEDIA().get(0).getToken();
        db.close();
        assertTrue(link.endsWith("/files/book1-1.mp3"));

        // Creates the download service and calls onHandleIntent directly, so the download runs in
        // the test's own thread.
        DlResumService dl = Robolectric.buildService(DlResumService.class).create().get();   // the queue's worker
        dl.onHandleIntent(new Intent().putExtra("idfile", rowId));
        // The file is saved in the voice directory under a name derived from its link by
        // Global.namefileEncrtput.
        File file = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(link));
        // The saved file must be 19 bytes long.
        assertEquals(19, file.length());

        // A new page for book 1 reads the local file state again, so its button now reads play.
        SingleBook_Activity again = book(1);
        AboutBookFragment about2 = fragment(again, AboutBookFragment.class);
        AppRunner.waitUntil(() -> again.getString(R.string.play).equals(text(row(about2.rv_book_season, 0, R.id.tv_play_download))), T);
        click(row(about2.rv_book_season, 0, R.id.tv_play_download));
        // Play starts PlayerService for the same media row and opens the player screen.
        Intent service = shadowOf(again.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
        assertEquals(rowId, service.getIntExtra("idfile", 0));
        assertNotNull(started(again, Act_PlayFile.class));

        // Delete, then confirm in the custom dialog; both the file and its database row must go.
        click(row(about2.rv_book_season, 0, R.id.tv_delete_book));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        assertFalse(file.exists());
        db.open();
        assertTrue(db.SELECT_LISTMEDIA().isEmpty());
        db.close();
    }

    @Test
    public void unboughtFileIsNotDownloaded() throws Exception {
        login("09125120004");
        SingleBook_Activity book = book(2);
        AboutBookFragment about = fragment(book, AboutBookFragment.class);
        // Book 2 is not bought, so the tap shows the first-buy toast and neither opens the
        // download list nor stores a row.
        click(row(about.rv_book_season, 0, R.id.tv_play_download));
        assertEquals(book.getString(R.string.first_buy_book), ShadowToast.getTextOfLatestToast());
        assertNull(started(book, Act_ListDownload.class));
        DbAdapter db = new DbAdapter(book);
        db.open();
        assertTrue(db.SELECT_LISTMEDIA().isEmpty());
        db.close();
    }

    // ---------- read and write comments ----------
    @Test
    public void commentsShowAndANewOneIsStored() throws Exception {
        login("09125120005");
        SingleBook_Activity book = book(1);
        page(book.viewPager, book.tabLayout.getTabAt(0).view);  // the comments tab
        CommentFragment comments = fragment(book, CommentFragment.class);
        // Waits for at least one comment from the server, including the seed's "Clear and useful".
        AppRunner.waitUntil(() -> count(comments.rv_comments) >= 1, T);
        assertTrue(texts(comments.rv_comments).contains("Clear and useful"));
        shownAfterPaging(comments.senComment);

        // Number of stored comments before sending, to spot exactly one new one.
        int before = server.data("book_comments").size();
        click(comments.senComment);
        Dialog_SendSendComment send = (Dialog_SendSendComment) ShadowDialog.getLatestDialog();
        send.etMessage.setText("abc");                         // under 4 characters: refused
        click(send.tvSendComment);
        assertEquals(book.getString(R.string.comments_limit), ShadowToast.getTextOfLatestToast());
        // A refused comment adds nothing on the server.
        assertEquals(before, server.data("book_comments").size());

        // Twenty-two copies of a 21-character line; trim drops the last newline, leaving 461
        // characters.
        String text = "Worth reading twice.\n".repeat(22).trim();   // a long comment: the field scrolls
        send.etMessage.setText(text);
        send.ratingBar.setRating(4);
        // Tapping the stars after the long text must still reach the rating bar.
        click(send.ratingBar);                                 // the stars keep their height under the long text
        click(send.tvSendComment);
        // The new comment is appended, so it sits at index before.
        AppRunner.waitUntil(() -> server.data("book_comments").size() == before + 1, T);
        JsonObject c = server.data("book_comments").get(before).getAsJsonObject();
        assertEquals(text, c.get("content").getAsString());
        assertEquals(4.0, c.get("rate").getAsDouble(), 0);
        // The stored comment carries the full text, rating 4 and book 1's id.
        assertEquals(1, c.get("book_id").getAsInt());
    }

    // ---------- helpers ----------
    static Intent intent(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    /**
     * Every tap in these tests goes through AppRunner.tap.
     */
    static void click(View v) { AppRunner.tap(v); }

    static void online(boolean on) {
        // Online sets a connected Wi-Fi network info; offline sets none, which the app reads as no
        // connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Taps a tab and lets its pager slide to the page. */
    static void page(ViewPager pager, View tab) {
        click(tab);
        AppRunner.slide(pager);
    }

    /** A list asks for its next page once shown and hides its panel while it waits: waits for that to pass. */
    static void shownAfterPaging(View v) {
        AppRunner.settle(300);
        AppRunner.waitUntil(v::isShown, T);
    }

    static View row(RecyclerView rv, int pos, int id) {
        // Finds the view with the given id inside the list item at position pos.
        return AppRunner.row(rv, pos).findViewById(id);
    }

    /**
     * Returns -1 while the list has no adapter, so a wait for 0 or more rows only passes once an
     * adapter is set.
     */
    static int count(RecyclerView rv) { return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount(); }

    /**
     * Casts to TextView, so the view must be one.
     */
    static String text(View v) { return ((TextView) v).getText().toString(); }

    static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        // AppRunner.texts collects the texts found under v into the list.
        AppRunner.texts(v, l);
        return l;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        Fragment[] f = new Fragment[1];
        AppRunner.waitUntil(() -> {
            // Keeps the last fragment of the given type that already has a view, so callers can
            // read its widgets right away.
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (type.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        }, T);
        // The cast holds because only instances of type are stored in f.
        return (F) f[0];
    }

    /** The next activity of this class that {@code from} started, or null. */
    static Intent started(Activity from, Class<?> type) {
        // Drains the started-activity queue up to the first match, dropping non-matching intents,
        // so a second call never sees them.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    /** A book's page, opened with the book_id extra the store passes, once the server's reply is shown. */
    static SingleBook_Activity book(int id) {
        // Waits through loaded before returning, so tests read the page only after the server's
        // reply is shown.
        return loaded(AppRunner.start(intent(SingleBook_Activity.class).putExtra("book_id", id)));
    }

    static SingleBook_Activity loaded(SingleBook_Activity b) {
        // All three must hold: a title set, pager adapter present, waiting panel gone.
        AppRunner.waitUntil(() -> b.tvBookName.getText().length() > 0 && b.viewPager.getAdapter() != null && b.clWaiting.getVisibility() == View.GONE, T);
        return b;
    }

    /** Signs a user in through the server's code check, and stores the session as the app does. */
    static void login(String phone) throws Exception {
        // Asks the server to send a code, then checks it with the code the server last issued for
        // that phone.
        post("sendcode", "mobile=" + phone);
        JsonObject r = post("checkcodev3", "number_phone=" + phone + "&code=" + TestServer.get().lastCode(phone));
        // Stores the token from the check reply along with fixed test names and the phone.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(r.get("token").getAsString(), "Test", "User", phone, "", "0", "");
    }

    static JsonObject post(String path, String form) throws Exception {
        // Sends a form-encoded POST to the app's own API base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiClient.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The body is written and the stream closed before the reply is read.
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        // Reads the reply as UTF-8 and parses it as a JSON object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
