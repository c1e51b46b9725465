/*
 * Drives the accounting section end to end under Robolectric. Helpers seed wallets, sources and
 * transactions straight into the section's SQLite database through DbAdapter, start its screens
 * and tap views through AppRunner, and the tests then read the stored rows back to check what the
 * screens wrote. Each test works under its own token. Screens started for a result run through
 * pick, which hands the child's result back to the caller. main() keeps the main screen's
 * controller so backToMain can pause and resume it, and login signs in over HTTP against the test
 * server for the test that enters through the home grid.
 */
package aln.team.fenix.personal_acountant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;
import com.google.gson.JsonParser;

import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.TestServer;

/** Jobs of the accounting section, on its own SQLite database (assets/personal_acountant). */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    private Application app;
    /**
     * Created in setUp before any test body runs; the helpers open it before each query and close
     * it after.
     */
    private DbAdapter db;

    @After
    public void quiet() {
        AppRunner.quiet();
        // the test's last snackbar runs out here: one left showing kept the next test's first from showing
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    @Before
    public void setUp() {
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // as Act_Main_New does on every start
        db = new DbAdapter(app).createDatabase();
    }

    /** Taps what a list row offers to tap (the row, or its first clickable child), scrolling to it. */
    static void clickRow(RecyclerView list, int position) {
        // Settling first lets a list that is still loading bind its rows before the row is taken;
        // the second settle lets the screen or result that the tap starts come up.
        AppRunner.settle(200);
        View row = AppRunner.row(list, position);
        // clickable searches the row depth first, so a row without its own listener passes the tap
        // to the first child that has one.
        AppRunner.tap(clickable(row));
        AppRunner.settle(200);
    }

    /** Taps the row of the list that shows the text, scrolling to it. */
    static void clickRow(RecyclerView list, String text) {
        AppRunner.settle(200);
        // Each position is scrolled to in turn, because findViewHolderForAdapterPosition gives
        // null for a row that is not laid out; a null holder yields no texts and the search moves
        // on.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppRunner.settle(30);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            List<String> texts = new java.util.ArrayList<>();
            if (row != null) AppRunner.texts(row.itemView, texts);
            // The match is against whole texts of the row, so part of a longer label does not
            // count, and the first matching row is tapped.
            if (texts.contains(text)) {
                AppRunner.tap(clickable(row.itemView));
                AppRunner.settle(200);
                return;
            }
        }
        // Reaching the end of the adapter without a match fails the test rather than tapping
        // nothing.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Returns the view itself when it has a click listener, else the first such descendant in
     * child order, else null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Runs the screen that {@code from} started for a result, lets {@code act} act on it, and hands its result back. */
    static <T extends Activity> T pick(Activity from, Class<T> type, java.util.function.Consumer<T> act) {
        // Only the next activity started for a result is taken, so each pick must follow the tap
        // that started that very screen; the class name check fails at once when another screen
        // was started.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        T child = AppRunner.start(started);
        act.accept(child);
        // The result code and intent are read from the child after act has run, so whatever act
        // set is what the caller receives.
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return child;
    }

    /** A wallet of the user, made current as the wizard does (Act_Select_Currency_Wallet). */
    int wallet(String token, String name) {
        // The wallet's id is read back by token and name after the insert, so the names given for
        // one token differ within each test.
        ClsSharedPreference pref = new ClsSharedPreference(app);
        pref.setToken_p(token);
        Obj_wallet w = new Obj_wallet();
        w.setId_user(token);
        w.setName_wallet(name);
        w.setType_wallet("شخصی");
        w.setId_type_wallet(1);
        w.setId_currency(2);
        w.setImg_wallet("fa-heart");
        w.setShape_color("#12ab9b");
        w.setCreate_at("0");
        w.setUpdate_at(name);
        db.open();
        db.INSERT_Wallet(w);
        int id = db.SELECT_wallet(token, name).getId_wallet();
        db.close();
        // Writing the wallet into the preferences makes it current, so the wallet made last in a
        // test is the one the main screen opens on, with the same currency 2 as the stored row.
        pref.createWallet(id, name, 1, "شخصی", "fa-heart", "#12ab9b", 2);
        return id;
    }

    private ActivityController<Act_Main_personal> mainScreen;

    Act_Main_personal main() {
        // setup runs the activity through create, start and resume; the controller is kept in
        // mainScreen for backToMain, which needs main() to have run first.
        mainScreen = Robolectric.buildActivity(Act_Main_personal.class,
                new Intent(app, Act_Main_personal.class).putExtra("id_currency", 2)).setup();
        return mainScreen.get();
    }

    /** The user comes back to the main screen: it pauses and resumes, with its fragments. */
    void backToMain() {
        // This is how tests see rows they inserted or changed after the screen was first built.
        mainScreen.pause().resume();
        AppRunner.settle(200);
    }

    static View screen(android.app.Activity act) {
        return act.getWindow().getDecorView();
    }

    static View screen(android.app.Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An icon view shows its glyph, not the "{fa-...}" name the code writes into it. */
    static void assertGlyph(View root, int id) {
        // Exactly one character means the icon font turned the name into a glyph; the raw name
        // would be several characters long.
        assertEquals(1, text(root, id).length());
    }

    static void clickIn(View root, int id) {
        AppRunner.tap(root.findViewById(id));
        AppRunner.settle(200);
    }

    static void okDialog() {
        // Confirms the most recent dialog, so it must follow the tap that opened it with no other
        // dialog in between.
        clickIn(screen(ShadowDialog.getLatestDialog()), R.id.btn_dialog_ok);
    }

    /** A bank source of the wallet, as Act_Add_Sources stores one. */
    int source(String token, int wallet, String name, int isDefault) {
        // The row is inserted directly; isDefault 1 marks the source that the add screen
        // preselects, as recordAndEditExpense checks.
        Obj_Bank bank = new Obj_Bank();
        bank.setName_bank(name);
        bank.setImg_bank("ic_bank_4.png");
        bank.setType_bank(1);
        bank.setId_icon(4);
        bank.setId_wallet(wallet);
        bank.setIs_default(isDefault);
        bank.setNote("");
        bank.setCard_bank("");
        bank.setAccount_bank("");
        bank.setId_user(token);
        bank.setCreate_at("0");
        bank.setUpdate_at("0");
        db.open();
        // The value INSERT_Bank returns is cast to int and used as the source id, which the tests
        // compare with getId_bank of stored transactions.
        int id = (int) db.INSERT_Bank(bank);
        db.close();
        return id;
    }

    List<Obj_Transaction> transactions(String token, int wallet) {
        db.open();
        List<Obj_Transaction> list = db.SELECT_PRICE_WALLET(token, wallet);
        db.close();
        return list;
    }

    static boolean shows(Activity act, String text) {
        try {  // a snackbar of an earlier screen may hold the queue until its time is up
            // Polls the screen's texts for up to 30 seconds; when the wait times out, its
            // AssertionError becomes false so that callers can assert on the result.
            AppRunner.waitUntil(() -> {
                List<String> texts = new java.util.ArrayList<>();
                AppRunner.texts(screen(act), texts);
                return texts.contains(text);
            }, 30000);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Opens the add sheet of the main screen and taps one of its choices. */
    static void addSheet(Act_Main_personal main, int choice) {
        click(main, R.id.rl_add_transaction);
        // The bottom sheet is a static field of Act_Main_personal, so the choice is looked up in
        // the sheet that the tap just opened.
        clickIn(screen(Act_Main_personal.mBottomSheetDialog), choice);
    }

    /** A transaction stored as Act_Add_Transaction stores one (costs negative), on the day of the timestamp. */
    void tx(String token, int wallet, int account, String price, long day, String... people) {
        db.open();
        // The account id must already be in the database: the name, icon and group of the row
        // SELECT_ACCOUNT_Single returns are copied into the transaction.
        Obj_Account group = db.SELECT_ACCOUNT_Single(account);
        Obj_Transaction t = new Obj_Transaction();
        t.setId_account(account);
        t.setName_account(group.getName_account());
        t.setImg_account(group.getImg_account());
        t.setType_account(group.getId_group());
        t.setPrice(price);
        t.setId_wallet(wallet);
        t.setTag("");
        t.setNote("");
        t.setShamsi_date("-");
        // en_date holds the timestamp as decimal text, such as today() or lastMonth(), and the
        // Shamsi date is left as a dash.
        t.setEn_date("" + day);
        t.setId_user(token);
        // People are attached only when exactly two strings are passed, the ids and the names, as
        // in "7,<id>" with a dash-joined name list; any other count leaves both unset.
        if (people.length == 2) {
            t.setId_peoples(people[0]);
            t.setName_peoples(people[1]);
        }
        db.INSERT_Tracaction(t);
        db.close();
    }

    static String totals(View screen) {
        // Joins cost, income and total as they are shown, for example "25,000|100,000|75,000" for
        // 25000 spent and 100000 received.
        return text(screen, R.id.tvCost) + "|" + text(screen, R.id.tvRecieve) + "|" + text(screen, R.id.tvTotal);
    }

    static long today() {
        // Parsed as a long because tests add millisecond offsets to it, as importBankSms does with
        // 2 * 86400000.
        return Long.parseLong(Global.get_timestamp("today"));
    }

    /** The day before the first day of the current Shamsi month. */
    static long lastMonth() {
        ShamsiCalleder now = new ShamsiCalleder();
        // Takes the current Shamsi year and month, turns day 1 into a Gregorian date and then a
        // timestamp, and steps back 86,400,000 ms, one day, so the result falls in the previous
        // month.
        return Long.parseLong(Global.get_timestamp_date(Global.get_milady_date("" + now.year(), "" + now.month(), "1"))) - 86400000L;
    }

    /** Starts the screen that {@code from} started, keeping its controller to pause and resume it. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Like pick, but for a screen started without a result; the controller is returned so the
        // test can pause and resume that screen, as the people and budget tests do.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static void click(Activity act, int id) {
        AppRunner.tap(act.findViewById(id));
        AppRunner.settle(200);
    }

    /** Taps a tab of the main screen's bar and lets its page slide in. */
    static void tab(Act_Main_personal main, int id) {
        click(main, id);
        AppRunner.slide(main.findViewById(R.id.viewpager));
    }

    /** Signs in by the server's SMS code and keeps the session, as the app's login does. */
    String login(String phone) throws Exception {
        // sendcode answers with JSON whose "token" is read; the code the server sent is taken from
        // TestServer and confirmed through checkcodev3, whose reply is not checked.
        String token = JsonParser.parseString(post("sendcode", "number_phone=" + phone)).getAsJsonObject().get("token").getAsString();
        post("checkcodev3", "token=" + token + "&code=" + TestServer.get().lastCode(phone));
        // The session is written by the main app's ClsSharedPreference, not the accounting
        // section's class of the same name, so the home screen starts signed in.
        new fenix.team.aln.mahan.component.ClsSharedPreference(app).createLoginSession(token, "Sara", "Ahmadi", phone, "", "0", "");
        return token;
    }

    private static String post(String path, String body) throws Exception {
        // The base URL comes from the mahan.server system property and must end with a slash;
        // setDoOutput turns the request into a POST carrying the form body.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mahan.server") + "application/api/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, which fails the test; otherwise
        // the whole body is read and decoded as UTF-8.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void firstWalletFromTheHomeGrid() throws Exception {
        String token = login("09120013001");
        // The app is started from its launcher intent and followed until the home screen shows,
        // within ten seconds.
        Act_Main_New home = AppRunner.follow(AppRunner.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                Act_Main_New.class, 10000);
        // The services grid fills in asynchronously, so the test waits for more than four items
        // before looking for the accounting row.
        AppRunner.waitUntil(() -> home.rv_services.getAdapter() != null && home.rv_services.getAdapter().getItemCount() > 4, 15000);
        clickRow(home.rv_services, "Accounting");
        Act_Select_Name_Wallet name = AppRunner.follow(home, Act_Select_Name_Wallet.class, 5000);
        // The wizard's first screen gets the session token in the "token" extra.
        assertEquals(token, name.getIntent().getStringExtra("token"));
        ((TextView) name.findViewById(R.id.edt_wallet)).setText("خانه");
        click(name, R.id.tv_icon);
        pick(name, Act_Icon.class, icon -> {
            clickRow(icon.findViewById(R.id.rvList_icon), 2);
            click(icon, R.id.rl_submit);
        });
        assertGlyph(screen(name), R.id.tv_icon);
        click(name, R.id.rl_next_level);
        Act_Select_Type_Wallet type = AppRunner.follow(name, Act_Select_Type_Wallet.class, 2000);
        clickRow(type.findViewById(R.id.rvList), 0);
        click(type, R.id.rl_next_level);
        Act_Select_Currency_Wallet currency = AppRunner.follow(type, Act_Select_Currency_Wallet.class, 2000);
        // Row 1 of the currency list is the currency with id 2, which the assertions below expect.
        clickRow(currency.findViewById(R.id.rvList), 1);
        click(currency, R.id.rl_next_level);
        Act_Main_personal main = AppRunner.follow(currency, Act_Main_personal.class, 2000);

        db.open();
        List<Obj_wallet> wallets = db.SELECT_List_wallet(token);
        db.close();
        assertEquals(1, wallets.size());
        assertEquals("خانه", wallets.get(0).getName_wallet());
        assertEquals(2, wallets.get(0).getId_currency());
        // The wizard both stores the wallet and makes it current, and the name and type screens
        // are finishing by the time the main screen shows.
        assertEquals(wallets.get(0).getId_wallet(), new ClsSharedPreference(app).get_id_Wallet());
        assertTrue(name.isFinishing() && type.isFinishing());
    }

    @Test
    public void addEditSwitchDeleteWallets() {
        // The first wallet is current when the main screen opens; saving the new wallet below
        // makes that one current instead.
        int first = wallet("p2-token", "نقدی");
        Act_Main_personal main = main();
        tab(main, R.id.ll_wallet);
        View page = main.walletFragment.getView();
        clickIn(page, R.id.rl_add_wallet);
        Act_Add_Wallet add = AppRunner.follow(main, Act_Add_Wallet.class, 2000);
        type(screen(add), R.id.edt_wallet, "پس انداز");
        click(add, R.id.tv_Select);
        pick(add, Act_Icon.class, icon -> {
            clickRow(icon.findViewById(R.id.rvList_icon), 0);
            click(icon, R.id.rl_submit);
        });
        clickRow(add.findViewById(R.id.rvList), 1);
        click(add, R.id.rl_currency);
        // Row 2 of the currency list becomes currency id 3, the value read from the preferences
        // below.
        pick(add, Act_Select_Currency.class, c -> clickRow(c.findViewById(R.id.rvList), 2));
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        ClsSharedPreference pref = new ClsSharedPreference(app);
        assertEquals("پس انداز", pref.getName_Wallet());
        assertEquals(3, pref.get_id_cuurency());

        // Editing applies to the current wallet, which is the one just added.
        clickIn(page, R.id.rl_edit);
        Act_Add_Wallet edit = AppRunner.follow(main, Act_Add_Wallet.class, 2000);
        assertEquals("پس انداز", text(screen(edit), R.id.edt_wallet));
        type(screen(edit), R.id.edt_wallet, "سفر");
        click(edit, R.id.tvregistration);
        assertTrue(edit.isFinishing());
        db.open();
        assertEquals("سفر", db.SELECT_wallet_Single("p2-token", pref.get_id_Wallet()).getName_wallet());
        db.close();

        // Switching through the wallet dialog makes the first wallet current again, and the page's
        // name follows.
        clickIn(page, R.id.ll_click);
        pick(main, aln.team.fenix.personal_acountant.dialog.Dialog_Select_Wallet.class,
                d -> clickRow(d.findViewById(R.id.rvList), "نقدی"));
        assertEquals(first, pref.get_id_Wallet());
        assertEquals("نقدی", text(page, R.id.tvname));

        // Deleting removes the current wallet, the first one; the preferences then point at the
        // only wallet left, its type included.
        clickIn(page, R.id.rl_delete);
        okDialog();
        db.open();
        List<Obj_wallet> left = db.SELECT_List_wallet("p2-token");
        db.close();
        assertEquals(1, left.size());
        assertEquals("سفر", left.get(0).getName_wallet());
        assertEquals(left.get(0).getId_wallet(), pref.get_id_Wallet());
        assertEquals(left.get(0).getId_type_wallet(), pref.get_id_Type_Wallet());
    }

    @Test
    public void recordAndEditExpense() {
        int w = wallet("p3-token", "نقدی");
        int bank = source("p3-token", w, "ملت من", 1);
        Act_Main_personal main = main();
        addSheet(main, R.id.tv_cost);
        Act_Add_Transaction add = AppRunner.follow(main, Act_Add_Transaction.class, 2000);
        assertEquals("ملت من", text(screen(add), R.id.tvsource));
        type(screen(add), R.id.edt_price, "25000");
        click(add, R.id.rlgroup);
        pick(add, Act_Select_Account_Group.class, g -> clickRow(g.findViewById(R.id.rvList), "خوراک"));
        assertGlyph(screen(add), R.id.tv_icon);  // the group's icon glyph, not "{fa-cutlery}"
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        List<Obj_Transaction> rows = transactions("p3-token", w);
        assertEquals(1, rows.size());
        // Costs are stored negative: 25000 entered as a cost is saved as "-25000", with the
        // preselected source's id.
        assertEquals("-25000", rows.get(0).getPrice());
        assertEquals("خوراک", rows.get(0).getName_account());
        assertEquals(bank, rows.get(0).getId_bank());

        // Dialog_Transaction's edit button opens the same screen so
        Act_Add_Transaction edit = AppRunner.start(new Intent(app, Act_Add_Transaction.class).putExtra("type_click", "edit")
                .putExtra("type_id_group", 2).putExtra("id_transaction", rows.get(0).getId_transaction()));
        // The edit screen shows the stored amount grouped by thousands, and saving replaces the
        // row rather than adding one: still one row, now "-30000".
        assertEquals("25,000", text(screen(edit), R.id.edt_price));
        type(screen(edit), R.id.edt_price, "30000");
        click(edit, R.id.tvregistration);
        rows = transactions("p3-token", w);
        assertEquals(1, rows.size());
        assertEquals("-30000", rows.get(0).getPrice());
    }

    @Test
    public void incomeWithoutAmountOrGroupIsRefused() {
        int w = wallet("p3e-token", "نقدی");
        source("p3e-token", w, "ملت من", 1);
        Act_Main_personal main = main();
        addSheet(main, R.id.tv_recieve);
        Act_Add_Transaction add = AppRunner.follow(main, Act_Add_Transaction.class, 2000);
        // The empty amount is refused first; once an amount is given, the missing group refuses
        // the save, and nothing is stored either time.
        click(add, R.id.tvregistration);
        assertTrue(shows(add, "مبلغ تراکنش را بررسی نمایید"));
        // The message is read until it goes: a snackbar queued behind a shown one is held only
        // weakly by the library, so a garbage collection in between may drop it.
        AppRunner.waitUntil(() -> {
            List<String> texts = new java.util.ArrayList<>();
            AppRunner.texts(screen(add), texts);
            return !texts.contains("مبلغ تراکنش را بررسی نمایید");
        }, 10000);
        type(screen(add), R.id.edt_price, "1000");
        click(add, R.id.tvregistration);
        assertTrue(shows(add, "دسته بندی را انتخاب نمایید"));
        assertEquals(0, transactions("p3e-token", w).size());
        click(add, R.id.rlgroup);
        pick(add, Act_Select_Account_Group.class, g -> clickRow(g.findViewById(R.id.rvList), "حقوق"));
        click(add, R.id.tvregistration);
        // Income is stored positive, exactly as typed.
        assertEquals("1000", transactions("p3e-token", w).get(0).getPrice());
    }

    @Test
    public void transferBetweenSourcesOfOneWallet() {
        int w = wallet("p4-token", "نقدی");
        int from = source("p4-token", w, "ملت من", 1);
        int to = source("p4-token", w, "صندوق", 0);
        Act_Main_personal main = main();
        addSheet(main, R.id.tv_enteghal);
        Act_Add_Transaction_Transfer transfer = AppRunner.follow(main, Act_Add_Transaction_Transfer.class, 2000);
        type(screen(transfer), R.id.edt_price, "100000");
        click(transfer, R.id.rlsource);
        pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "ملت من"));
        click(transfer, R.id.rl_tosource);
        pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "صندوق"));
        // More detail reveals the switch; with it on, the source side is charged 500 more than the
        // amount.
        click(transfer, R.id.tvmoreDetail);
        click(transfer, R.id.swType);
        click(transfer, R.id.tvregistration);
        assertTrue(transfer.isFinishing());
        List<Obj_Transaction> rows = transactions("p4-token", w);
        assertEquals(2, rows.size());
        // Two rows are tagged "transfer": for 100000 with the switch on, the source gets -100500
        // on account 15 and the destination +100000 on account 20.
        for (Obj_Transaction row : rows) {
            assertEquals("transfer", row.getTag());
            if (row.getId_bank() == from) {
                assertEquals(-100500f, Float.parseFloat(row.getPrice()), 0);
                assertEquals(15, row.getId_account());
            } else {
                assertEquals(to, row.getId_bank());
                assertEquals(100000f, Float.parseFloat(row.getPrice()), 0);
                assertEquals(20, row.getId_account());
            }
        }
    }

    @Test
    public void largeTransfersAreStoredExactly() {
        int w = wallet("p4l-token", "نقدی");
        int from = source("p4l-token", w, "ملت من", 1);
        source("p4l-token", w, "صندوق", 0);
        Act_Main_personal main = main();
        for (String wage : new String[]{"", "500"}) {  // no wage: 3 billion passes int's range
            addSheet(main, R.id.tv_enteghal);
            Act_Add_Transaction_Transfer transfer = AppRunner.follow(main, Act_Add_Transaction_Transfer.class, 2000);
            // The first pass moves 3,000,000,000, above int's limit of 2,147,483,647, with no fee;
            // the second moves 123,456,789 with the fee.
            type(screen(transfer), R.id.edt_price, wage.isEmpty() ? "3000000000" : "123456789");
            click(transfer, R.id.rlsource);
            pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "ملت من"));
            click(transfer, R.id.rl_tosource);
            pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "صندوق"));
            if (!wage.isEmpty()) {
                click(transfer, R.id.tvmoreDetail);
                click(transfer, R.id.swType);
            }
            click(transfer, R.id.tvregistration);
            assertTrue(transfer.isFinishing());
        }
        List<String> prices = new java.util.ArrayList<>();
        for (Obj_Transaction row : transactions("p4l-token", w))
            prices.add((row.getId_bank() == from ? "from " : "to ") + row.getPrice());
        java.util.Collections.sort(prices);
        // Sorting the labelled prices makes the check independent of row order; the fee row is
        // expected as -123457289.0, that is 123,456,789 plus 500 written with a decimal point,
        // while the other rows keep their typed digits.
        assertEquals("[from -123457289.0, from -3000000000, to 123456789, to 3000000000]", prices.toString());
    }

    @Test
    public void transferToAnotherWallet_sameSourceRefused() {
        // The second wallet is made first, so the cash wallet, made last, is current when the main
        // screen opens.
        int second = wallet("p4s-token", "سفر");
        int toBank = source("p4s-token", second, "صندوق سفر", 0);
        int w = wallet("p4s-token", "نقدی");
        int from = source("p4s-token", w, "ملت من", 1);
        Act_Main_personal main = main();
        addSheet(main, R.id.tv_enteghal);
        Act_Add_Transaction_Transfer_Second transfer = AppRunner.follow(main, Act_Add_Transaction_Transfer_Second.class, 2000);
        type(screen(transfer), R.id.edt_price, "7000");
        click(transfer, R.id.rlsource);
        pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "ملت من"));
        click(transfer, R.id.rl_tosource);
        pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "ملت من"));
        click(transfer, R.id.tvregistration);
        // Choosing the same source at both ends is refused, and nothing is stored.
        assertTrue(shows(transfer, "منبع مبدا و مقصد یکسان است"));
        assertEquals(0, transactions("p4s-token", w).size());

        // Choosing the other wallet lets its source be the destination; the amount leaves the
        // current wallet as -7000 and arrives in the other wallet as 7000, on that wallet's
        // source.
        click(transfer, R.id.rlwallet);
        pick(transfer, Act_Select_Wallet.class, s -> clickRow(s.findViewById(R.id.rvList), "سفر"));
        click(transfer, R.id.rl_tosource);
        pick(transfer, Act_Select_Sources.class, s -> clickRow(s.findViewById(R.id.rvList), "صندوق سفر"));
        click(transfer, R.id.tvregistration);
        assertEquals("-7000", transactions("p4s-token", w).get(0).getPrice());
        Obj_Transaction in = transactions("p4s-token", second).get(0);
        assertEquals("7000", in.getPrice());
        assertEquals(toBank, in.getId_bank());
    }

    @Test
    public void monthlyReportAndDeleteTransaction() {
        int w = wallet("p5-token", "نقدی");
        // Two rows fall in the current month, and one, dated by lastMonth(), falls in the previous
        // month.
        tx("p5-token", w, 1, "-25000", today());
        tx("p5-token", w, 16, "100000", today());
        tx("p5-token", w, 2, "-4000", lastMonth());
        Act_Main_personal main = main();
        clickIn(main.homeFragment.getView(), R.id.rlTransaction);
        Act_Show_Transaction report = AppRunner.follow(main, Act_Show_Transaction.class, 2000);
        View screen = screen(report);
        assertEquals("ماه جاری", text(screen, R.id.tv_month));
        // Current month: 25,000 spent and 100,000 received, so the total is 100,000 - 25,000 =
        // 75,000.
        assertEquals("25,000|100,000|75,000", totals(screen));
        click(report, R.id.iv_pre_month);
        assertEquals("ماه قبل", text(screen, R.id.tv_month));
        // The previous month holds only the 4,000 cost, so income is 0 and the total shows as " -
        // 4,000".
        assertEquals("4,000|0| - 4,000", totals(screen));
        click(report, R.id.iv_next_month);
        // Moving forward again returns to the current month, where the group's row opens the
        // transaction dialog.
        clickRow(report.findViewById(R.id.rvList), "خوراک");
        aln.team.fenix.personal_acountant.dialog.Dialog_Transaction dialog =
                AppRunner.follow(report, aln.team.fenix.personal_acountant.dialog.Dialog_Transaction.class, 2000);
        assertGlyph(screen(dialog), R.id.tv_icon);
        click(dialog, R.id.rl_delete);
        okDialog();
        // Deleting from the dialog removes one of the three rows.
        assertEquals(2, transactions("p5-token", w).size());
    }

    @Test
    public void largeAmountsShownExactly() {
        int w = wallet("p5l-token", "نقدی");
        tx("p5l-token", w, 1, "-123456789", today());
        Act_Main_personal main = main();
        clickIn(main.homeFragment.getView(), R.id.rlTransaction);
        Act_Show_Transaction report = AppRunner.follow(main, Act_Show_Transaction.class, 2000);
        // 123,456,789 has nine digits, and both the report's totals and the group screen must show
        // all of them.
        assertEquals("123,456,789|0| - 123,456,789", totals(screen(report)));
        tab(main, R.id.ll_acount);
        clickRow(main.accountFragment.getView().findViewById(R.id.rvList), "خوراک");
        Act_Account_Group_Single single = AppRunner.follow(main, Act_Account_Group_Single.class, 2000);
        assertEquals("123,456,789- تومان", text(screen(single), R.id.tv_price));
    }

    @Test
    public void homeDashboard() {
        int w = wallet("p6-token", "نقدی");
        tx("p6-token", w, 1, "-25000", today());
        tx("p6-token", w, 16, "100000", today());
        tx("p6-token", w, 2, "-4000", lastMonth());
        Act_Main_personal main = main();
        View home = main.homeFragment.getView();
        assertEquals("نقدی", text(home, R.id.tvname));
        // The balance counts every month, 100,000 - 25,000 - 4,000 = 71,000, while the totals
        // cover only the current month.
        assertEquals("71,000 تومان", text(home, R.id.tv_price));
        assertGlyph(home, R.id.tv_icon);
        assertEquals("25,000|100,000|75,000", totals(home));
        clickIn(home, R.id.tvCurrentMonth);
        // Choosing the current month again leaves the totals unchanged.
        assertEquals("25,000|100,000|75,000", totals(home));
    }

    /** The account page's add sheet, cost: the new group's screen with its name and icon filled in. */
    static Act_Add_Account_Group addCostGroup(Act_Main_personal main, String name) {
        tab(main, R.id.ll_acount);
        // On this page the add sheet is a static field of Frg_Cost.
        clickIn(main.accountFragment.getView(), R.id.tv_add_account);
        clickIn(screen(aln.team.fenix.personal_acountant.frg.Frg_Cost.mBottomSheetDialog), R.id.tv_cost);
        Act_Add_Account_Group add = AppRunner.follow(main, Act_Add_Account_Group.class, 2000);
        type(screen(add), R.id.edt_ccount_group, name);
        click(add, R.id.tv_Select);
        pick(add, Act_Icon.class, icon -> {
            clickRow(icon.findViewById(R.id.rvList_icon), 5);
            click(icon, R.id.rl_submit);
        });
        return add;
    }

    @Test
    public void addAndDeleteAccountGroup() {
        int w = wallet("p7-token", "نقدی");
        Act_Main_personal main = main();
        View page = main.accountFragment.getView();
        Act_Add_Account_Group add = addCostGroup(main, "کتاب");
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        db.open();
        Obj_Account book = null;
        // The new group is found by its name among the rows the query returns for this wallet.
        for (Obj_Account a : db.SELECT_List_Account("p7-token", 2, 0, w))
            if (a.getName_account().equals("کتاب")) book = a;
        db.close();
        assertEquals(w, book.getId_wallet());
        tx("p7-token", w, book.getId_account(), "-3000", today());

        // Pausing and resuming the main screen makes the account page list the new group.
        backToMain();
        RecyclerView groups = page.findViewById(R.id.rvList);
        AppRunner.settle(200);
        assertGlyph(groups.findViewHolderForAdapterPosition(0).itemView, R.id.tv_icon);
        clickRow(groups, "کتاب");
        Act_Account_Group_Single single = AppRunner.follow(main, Act_Account_Group_Single.class, 2000);
        assertEquals("کتاب", text(screen(single), R.id.tv_group));
        click(single, R.id.tv_delete);
        okDialog();
        db.open();
        assertNull(db.SELECT_ACCOUNT_Single(book.getId_account()).getName_account());
        db.close();
        // After deletion the group's row reads back with no name, and the transaction that used it
        // now points at account 15.
        assertEquals(15, transactions("p7-token", w).get(0).getId_account());
    }

    @Test
    public void subGroupIsStoredUnderItsParent() {
        int w = wallet("p7s-token", "نقدی");
        Act_Add_Account_Group add = addCostGroup(main(), "کتاب");
        // Choosing the sub-group option makes a parent pickable, and the parent is picked by its
        // name in the group list.
        click(add, R.id.rb_account_group_sub);
        click(add, R.id.tvgroup);
        pick(add, Act_Select_Account_Group.class, g -> clickRow(g.findViewById(R.id.rvList), "آموزش"));
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        db.open();
        List<Obj_Account> under = db.SELECT_List_Account("p7s-token", 2, 7, w);  // 7: آموزش
        db.close();
        // The new group is the first of the rows queried under parent 7.
        assertEquals("کتاب", under.get(0).getName_account());
    }

    @Test
    public void addAndDeleteBankSource_shortCardRefused() {
        int w = wallet("p8-token", "نقدی");
        Act_Main_personal main = main();
        tab(main, R.id.ll_recource);
        View page = main.sourcesFragment.getView();
        clickIn(page, R.id.tv_add_account);
        clickIn(screen(aln.team.fenix.personal_acountant.frg.Frg_Sources.mBottomSheetDialog), R.id.tv_bank);
        Act_Add_Sources add = AppRunner.follow(main, Act_Add_Sources.class, 2000);
        View form = screen(add);
        type(form, R.id.edt_sources, "حساب حقوق");
        // An eight-digit card number is refused with a message; the field is then cleared so the
        // save can go on without a card.
        type(form, R.id.edt_card_number, "6104 3377");
        click(add, R.id.tvregistration);
        assertTrue(shows(add, "شماره کارت صحیح نمی باشد"));
        type(form, R.id.edt_card_number, "");
        click(add, R.id.iv_Select);
        pick(add, Act_Icon.class, icon -> {
            clickRow(icon.findViewById(R.id.rvList_icon), "بانک ملت");
            click(icon, R.id.rl_submit);
        });
        // Picking a bank icon fills the name field with that bank's name, so the test types its
        // own name again afterwards.
        assertEquals("بانک ملت", text(form, R.id.edt_sources));
        type(form, R.id.edt_sources, "حساب حقوق");
        type(form, R.id.edt_Price, "500000");
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        db.open();
        List<Obj_Bank> banks = db.SELECT_List_Bank("p8-token", w);
        db.close();
        assertEquals(1, banks.size());
        assertEquals("ic_bank_4.png", banks.get(0).getImg_bank());
        // Giving a starting balance makes the screen store an opening transaction tagged init_bank
        // on account 20, with the balance as a positive price.
        Obj_Transaction opening = transactions("p8-token", w).get(0);
        assertEquals("init_bank", opening.getTag());
        assertEquals(20, opening.getId_account());
        assertEquals(500000f, Float.parseFloat(opening.getPrice()), 0);

        backToMain();
        clickRow(page.findViewById(R.id.rvList), "حساب حقوق");
        Act_Sources_Single single = AppRunner.follow(main, Act_Sources_Single.class, 2000);
        click(single, R.id.rl_delete);
        okDialog();
        db.open();
        assertEquals(0, db.SELECT_List_Bank("p8-token", w).size());
        db.close();
        // Deleting the source also removes its opening transaction.
        assertEquals(0, transactions("p8-token", w).size());
    }

    @Test
    public void largeOpeningBalanceShownAndKeptOnEdit() {
        int w = wallet("p8l-token", "نقدی");
        Obj_Transaction opening = new Obj_Transaction();  // as Act_Add_Sources stores it
        opening.setId_bank(source("p8l-token", w, "حساب حقوق", 0));
        opening.setTag("init_bank");
        opening.setPrice("123456789");
        opening.setId_wallet(w);
        opening.setId_account(20);
        opening.setType_account(1);
        opening.setName_bank("حساب حقوق");
        opening.setName_account("سایر");
        opening.setImg_account("fa-plus-square-o");
        opening.setNote("موجودی اولیه منبع حساب حقوق");
        opening.setShamsi_date(Global.get_day_time("day"));
        opening.setTime_transaction(Global.get_day_time("time"));
        opening.setEn_date("" + today());
        opening.setId_user("p8l-token");
        db.open();
        db.INSERT_Tracaction(opening);
        db.close();
        Act_Main_personal main = main();
        tab(main, R.id.ll_recource);
        clickRow(main.sourcesFragment.getView().findViewById(R.id.rvList), "حساب حقوق");
        Act_Sources_Single single = AppRunner.follow(main, Act_Sources_Single.class, 2000);
        // The source screen shows the nine-digit opening balance whole, and the edit form below
        // shows it grouped.
        assertEquals("123,456,789 تومان", text(screen(single), R.id.tv_price));
        click(single, R.id.rl_edit);
        Act_Add_Sources edit = AppRunner.follow(single, Act_Add_Sources.class, 2000);
        assertEquals("123,456,789", text(screen(edit), R.id.edt_Price));
        click(edit, R.id.tvregistration);
        assertTrue(edit.isFinishing());
        // Saving the edit without changes keeps the stored price as the exact digits "123456789".
        assertEquals("123456789", transactions("p8l-token", w).get(0).getPrice());
    }

    @Test
    public void addPersonAndDeleteFromTransactions() {
        int w = wallet("p9-token", "نقدی");
        Act_Main_personal main = main();
        tab(main, R.id.ll_wallet);
        clickIn(main.walletFragment.getView(), R.id.rl_persons);
        // The people list is started without a result, so open keeps its controller for the reload
        // below.
        ActivityController<Act_People> people = open(main, Act_People.class);
        click(people.get(), R.id.tv_add_people);
        Act_Add_People add = AppRunner.follow(people.get(), Act_Add_People.class, 2000);
        type(screen(add), R.id.edt_people, "علی رضایی");
        click(add, R.id.tvregistration);
        // A person with no image is refused; after icon row 0 is picked, the save goes through.
        assertTrue(shows(add, "انتخاب تصویر را فراموش کرده اید"));
        click(add, R.id.iv_Select);
        pick(add, Act_Icon.class, icon -> {
            clickRow(icon.findViewById(R.id.rvList_icon), 0);
            click(icon, R.id.rl_submit);
        });
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        db.open();
        int ali = db.SELECT_List_People_Search("p9-token", w, "علی").get(0).getId_people();
        db.close();
        // The transaction lists two people, id 7 and the new person, with their names joined by a
        // dash.
        tx("p9-token", w, 1, "-5000", today(), "7," + ali, "مریم-علی رضایی");

        // Pausing and resuming the people screen reloads it, so the new person shows.
        people.pause().resume();
        clickRow(people.get().findViewById(R.id.rvList), "علی رضایی");
        Act_People_Single single = AppRunner.follow(people.get(), Act_People_Single.class, 2000);
        click(single, R.id.tv_delete);
        okDialog();
        db.open();
        assertEquals(0, db.SELECT_List_People_Search("p9-token", w, "").size());
        db.close();
        Obj_Transaction t = transactions("p9-token", w).get(0);
        // Deleting the person removes them from the transaction's people and keeps the other one:
        // id "7" with its name.
        assertEquals("7", t.getId_peoples());
        assertEquals("مریم", t.getName_peoples());
    }

    @Test
    public void budgetAndItsProgress_zeroRefused() {
        int w = wallet("p10-token", "نقدی");
        // 150,000 is spent in the current month, against the budget set below.
        tx("p10-token", w, 1, "-150000", today());
        Act_Main_personal main = main();
        clickIn(main.homeFragment.getView(), R.id.rlBudget);
        ActivityController<Act_Budget> budget = open(main, Act_Budget.class);
        assertEquals("ماه جاری", text(screen(budget.get()), R.id.tv_month));
        click(budget.get(), R.id.tv_add_budget);
        Act_Add_Budget add = AppRunner.follow(budget.get(), Act_Add_Budget.class, 2000);
        // A zero budget is tried first and refused with a toast while the screen stays open;
        // 100000 then saves and closes it.
        for (String amount : new String[]{"0", "100000"}) {
            clickRow(add.findViewById(R.id.rvList), "خوراک");
            pick(add, aln.team.fenix.personal_acountant.dialog.Dialog_Enter_budget.class, d -> {
                type(screen(d), R.id.edt_buddget, amount);
                click(d, R.id.tv_submit);
            });
            click(add, R.id.tvregistration);
            if (amount.equals("0")) {
                assertEquals("مقدار بودجه بندی نمی تواند صفر باشد", ShadowToast.getTextOfLatestToast());
                assertTrue(!add.isFinishing());
            }
        }
        assertTrue(add.isFinishing());
        db.open();
        assertEquals("100000", db.SELECT_list_Budget(w, 1).get(0).getPrice());
        db.close();

        // After the reload the screen shows the 100,000 budget, the 150,000 used, and 150,000 /
        // 100,000 = 150.0% on the group's row.
        budget.pause().resume();
        AppRunner.settle(200);
        View screen = screen(budget.get());
        assertEquals("100,000 تومان", text(screen, R.id.tv_price_bodje_all));
        assertEquals("150,000 تومان", text(screen, R.id.tv_price_use));
        assertTrue(shows(budget.get(), "150.0%"));  // the group's row: over its limit
    }

    @Test
    public void importBankSms() {
        int w = wallet("p11-token", "نقدی");
        int bank = source("p11-token", w, "ملت من", 1);
        // The fake inbox is emptied and then given three messages: two naming the source's bank,
        // one of them dated two days back, and one naming another bank.
        SmsInbox.messages.clear();
        SmsInbox.receive("بانک ملت\nبرداشت مبلغ 250,000 ریال\nمانده 1,000,000", System.currentTimeMillis());
        SmsInbox.receive("بانک ملت\nبرداشت مبلغ 90,000 ریال\nمانده 1,250,000", today() - 2 * 86400000L);
        SmsInbox.receive("بانک سامان\nواریز مبلغ 10,000 ریال\nمانده 5,000", System.currentTimeMillis());
        // The provider is registered under the "sms" authority and READ_SMS is granted, so the
        // section can query messages once reading is switched on.
        Robolectric.buildContentProvider(SmsInbox.class).create("sms");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS);

        Act_Main_personal main = main();
        tab(main, R.id.ll_wallet);
        clickIn(main.walletFragment.getView(), R.id.rl_setting);
        Act_Setting_Personal setting = AppRunner.follow(main, Act_Setting_Personal.class, 2000);
        click(setting, R.id.sw_sms);
        assertTrue(new ClsSharedPreference(app).get_readsms());

        // A fresh main screen is built so that its home page reads the inbox with the setting on;
        // of the three messages, the count is expected to be 1.
        main = main();
        View home = main.homeFragment.getView();
        AppRunner.waitUntil(() -> text(home, R.id.tv_msg_number).equals("1"), 10000);
        clickIn(home, R.id.llMsg);
        Act_show_msg inbox = AppRunner.follow(main, Act_show_msg.class, 2000);
        // The message's row shows the withdrawal as "-250,000"; tapping it opens the add screen
        // with the amount and the matching source filled in.
        clickRow(inbox.findViewById(R.id.rvList), "-250,000");
        Act_Add_Transaction add = AppRunner.follow(inbox, Act_Add_Transaction.class, 2000);
        assertEquals("250,000", text(screen(add), R.id.edt_price));
        assertEquals("ملت من", text(screen(add), R.id.tvsource));
        click(add, R.id.rlgroup);
        pick(add, Act_Select_Account_Group.class, g -> clickRow(g.findViewById(R.id.rvList), "خرید"));
        click(add, R.id.tvregistration);
        Obj_Transaction t = transactions("p11-token", w).get(0);
        assertEquals("-250000", t.getPrice());
        assertEquals(bank, t.getId_bank());
        db.open();
        // After the save, the query with 0 no longer returns the message and the query with 1
        // does.
        assertEquals(0, db.SELECT_List_Sms_Bank(0).size());
        assertEquals(1, db.SELECT_List_Sms_Bank(1).size());
        db.close();
    }

    @Test
    public void settingsBackupAndRestore() {
        int w = wallet("p12-token", "نقدی");
        tx("p12-token", w, 1, "-8000", today());
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Main_personal main = main();
        tab(main, R.id.ll_wallet);
        clickIn(main.walletFragment.getView(), R.id.rl_setting);
        Act_Setting_Personal setting = AppRunner.follow(main, Act_Setting_Personal.class, 2000);
        ClsSharedPreference pref = new ClsSharedPreference(app);
        // The large font is stored as "Large", and one tap on the auto backup switch leaves it
        // off.
        click(setting, R.id.rb_large);
        click(setting, R.id.sw_auto_backup);
        assertEquals("Large", pref.get_font_size_chortke());
        assertTrue(!pref.get_auto_backup());
        // Making a backup writes its time under the button, after a fixed label.
        click(setting, R.id.rl_backup);
        assertTrue(text(screen(setting), R.id.tv_date_backup).startsWith("آخرین پشتیبان: "));

        // the data is lost: the section starts again at the first wallet, which offers the backup
        db.open();
        db.DELETE_wallet_All("p12-token");
        db.DELETE_Transaction_All("p12-token");
        db.close();
        // With no wallet left, the first wizard screen offers the backup in a dialog, and
        // confirming it leads to the settings screen.
        Act_Select_Name_Wallet first = AppRunner.start(new Intent(app, Act_Select_Name_Wallet.class).putExtra("token", "p12-token"));
        okDialog();
        Act_Setting_Personal restore = AppRunner.follow(first, Act_Setting_Personal.class, 2000);
        click(restore, R.id.rl_restore);
        // Restoring brings back the -8000 row and opens the main screen with the same wallet
        // current.
        okDialog();
        AppRunner.follow(restore, Act_Main_personal.class, 2000);
        assertEquals("-8000", transactions("p12-token", w).get(0).getPrice());
        assertEquals(w, pref.get_id_Wallet());
    }

    /** Rial amounts of tens of millions show every digit: home, budget (its total past the int range), report list and the transaction's dialog. */
    @Test
    public void largeAmountsShownWhole() {
        int w = wallet("p13-token", "نقدی");
        tx("p13-token", w, 1, "-23456789", today());
        Act_Main_personal main = main();
        View home = main.homeFragment.getView();
        // The home balance and the cost total both show all eight digits.
        assertEquals("23,456,789- تومان", text(home, R.id.tv_price));
        assertEquals("23,456,789", text(home, R.id.tvCost));

        clickIn(home, R.id.rlBudget);
        ActivityController<Act_Budget> budget = open(main, Act_Budget.class);
        click(budget.get(), R.id.tv_add_budget);
        Act_Add_Budget add = AppRunner.follow(budget.get(), Act_Add_Budget.class, 2000);
        clickRow(add.findViewById(R.id.rvList), "خوراک");
        pick(add, aln.team.fenix.personal_acountant.dialog.Dialog_Enter_budget.class, d -> {
            // A budget of 3,000,000,000 is above int's limit and is expected back whole in the
            // budget total.
            type(screen(d), R.id.edt_buddget, "3000000000");
            click(d, R.id.tv_submit);
        });
        click(add, R.id.tvregistration);
        assertTrue(add.isFinishing());
        budget.pause().resume();
        AppRunner.settle(200);
        assertTrue(shows(budget.get(), "23,456,789"));
        assertEquals("3,000,000,000 تومان", text(screen(budget.get()), R.id.tv_price_bodje_all));
        assertEquals("23,456,789 تومان", text(screen(budget.get()), R.id.tv_price_use));

        clickIn(home, R.id.rlTransaction);
        Act_Show_Transaction report = AppRunner.follow(main, Act_Show_Transaction.class, 2000);
        AppRunner.settle(200);
        List<String> rows = new java.util.ArrayList<>();
        AppRunner.texts(report.findViewById(R.id.rvList), rows);
        // The amount is expected twice in the list, on the day's heading and on the row itself.
        assertEquals(rows.toString(), 2, rows.stream().filter("- 23,456,789"::equals).count());  // the day and its row
        clickRow(report.findViewById(R.id.rvList), "خوراک");
        aln.team.fenix.personal_acountant.dialog.Dialog_Transaction dialog =
                AppRunner.follow(report, aln.team.fenix.personal_acountant.dialog.Dialog_Transaction.class, 2000);
        assertEquals("23,456,789- تومان", text(screen(dialog), R.id.tv_price));
    }

    /** A dollar wallet whose spending is below one dollar still draws its home chart, whose slice opens the report. */
    @Test
    public void homeChartOfCentsSpent() {
        // The wallet is made current again with currency 4, and half a unit is spent in it.
        int w = wallet("p13c-token", "دلار");
        new ClsSharedPreference(app).createWallet(w, "دلار", 1, "شخصی", "fa-heart", "#12ab9b", 4);
        tx("p13c-token", w, 1, "-0.5", today());
        Act_Main_personal main = main();
        // The bottom part of the home page is visible even though the spending is below one.
        assertEquals(View.VISIBLE, main.homeFragment.getView().findViewById(R.id.llbottom).getVisibility());
        View pie = main.homeFragment.getView().findViewById(R.id.animatedPieView);
        // Taps go every 4 pixels from the centre towards the right edge along the middle line, so
        // one of them lands on the ring whatever its radius.
        for (int d = 0; d < pie.getWidth() / 2; d += 4)   // taps from the middle rightwards, across the ring
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
                pie.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, pie.getWidth() / 2f + d, pie.getHeight() / 2f, 0));
        // One of those taps must open the report within two seconds.
        AppRunner.follow(main, Act_Show_Transaction.class, 2000);
    }
}
