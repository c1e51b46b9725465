/*
 * Drives the app's shop screens under Robolectric against a FakeServer that each test seeds
 * through server.data(...) and server.config(), then checks both what the screens show and what
 * the server's tables hold afterwards. Each test first signs in with login, which goes through the
 * sendcode and checkcodev3 calls and stores the returned token with ClsSharedPreference, so the
 * screens' own requests carry a session; post makes any setup call the same way. Screens are
 * opened with AppRunner.start or reached by tapping with click and then AppRunner.follow, and
 * asynchronous replies are awaited with AppRunner.waitUntil bounded by T. Every test signs in with
 * a different phone number, and the uid, cart and lines helpers filter the server's tables by that
 * user, so each test sees only its own basket and orders.
 */
package fenix.team.aln.mahan.store.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import fenix.team.aln.mahan.Act_Main_New;
import fenix.team.aln.mahan.Act_ShowPic;
import fenix.team.aln.mahan.Act_Soon;
import fenix.team.aln.mahan.AppRunner;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.TestServer;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.stub.FakeServer;
import java.util.HashSet;
import java.util.Set;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs of the store, started where the user starts them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * Bound handed to every AppRunner.waitUntil and AppRunner.follow call, so no wait for a screen
     * or a reply can run unbounded.
     */
    private static final long T = 15000;
    private FakeServer server;

    /**
     * Runs after every test, failed ones included, so AppRunner.quiet is called whatever the
     * outcome.
     */
    @After
    public void quiet() {
        AppRunner.quiet();
    }

    @Before
    public void setUp() {
        // The server is fetched again before each test, and every test seeds it through this
        // field.
        server = TestServer.get();
    }

    /** Calls the server stand-in as the app would (sign-in, or a step done before the job under test). */
    public static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder f = new FormBody.Builder();
        // Arguments are read as key, value pairs: ("number_phone", phone) adds one form field, and
        // a trailing key with no value is dropped because the loop needs i + 1 < length.
        for (int i = 0; i + 1 < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
        // The path is appended to ApiClient.BASE_URL, so a caller passes only the endpoint name,
        // such as "shopaddsuborder".
        Request r = new Request.Builder().url(ApiClient.BASE_URL + path).post(f.build()).build();
        // The call runs synchronously on the test thread, and the reply body must be a JSON object
        // or getAsJsonObject throws.
        return JsonParser.parseString(new OkHttpClient().newCall(r).execute().body().string()).getAsJsonObject();
    }

    /** Signs in through the server's SMS-code sign-in and keeps the session as the app's login does. */
    public static String login(FakeServer server, String phone) throws Exception {
        post("sendcode", "number_phone", phone);
        // The code is read back from server.lastCode, so no SMS has to be received; the reply's
        // token becomes the session.
        String token = post("checkcodev3", "number_phone", phone, "code", server.lastCode(phone)).get("token").getAsString();
        // The token is returned as well, so tests can pass it as the "token" field of their own
        // post calls.
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession(token, "Ali", "Rahimi", phone, "", "0", "");
        return token;
    }

    private static View row(RecyclerView rv, int pos, int id) {
        // Finds the view with the given id inside the adapter row at pos; the cast done by callers
        // assumes the id names a TextView in that row.
        return AppRunner.row(rv, pos).findViewById(id);
    }

    private static void click(View v) { AppRunner.tap(v); }

    /** The text as the screen shows it: laid out with a width. */
    private static String shown(TextView v) {
        // Idling the main looper first lets pending layout passes run, so the width checked below
        // is measured rather than zero.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails when the view is hidden or has no width, even if its text is right, and the
        // message reports both values.
        assertTrue(v.isShown() + " " + v.getWidth() + " px wide", v.isShown() && v.getWidth() > 0);
        return v.getText().toString();
    }

    private static Intent intent(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    /** The home screen after its reply has arrived (it stores the shop flag and the payment address). */
    private static Act_Main_New home() {
        Act_Main_New home = AppRunner.start(intent(Act_Main_New.class));
        // Waits until the services list has an adapter and a bound row 0, because callers tap that
        // row straight away.
        AppRunner.waitUntil(() -> home.rv_services.getAdapter() != null && home.rv_services.findViewHolderForAdapterPosition(0) != null, T);
        return home;
    }

    /**
     * Looks the user up by phone each time; a phone that never signed in makes get("id") fail on a
     * null user.
     */
    private int uid(String phone) { return server.userByPhone(phone).get("id").getAsInt(); }

    private JsonObject cart(String phone) {
        for (JsonElement e : server.data("orders")) {
            JsonObject o = e.getAsJsonObject();
            // The open basket is this user's order with status 0; the first such order in the
            // table is the one returned.
            if (o.get("id_user_app").getAsInt() == uid(phone) && o.get("status").getAsInt() == 0) return o;
        }
        // Null when the user has no open basket, and callers that chain .get on the result then
        // throw.
        return null;
    }

    private int lines(JsonObject order) {
        int n = 0;
        // Counts basket lines by matching each suborder's id_order against the order's id.
        for (JsonElement e : server.data("suborders")) if (e.getAsJsonObject().get("id_order").getAsInt() == order.get("id").getAsInt()) n++;
        return n;
    }

    @Test
    public void catalogueFromHome() throws Exception {
        login(server, "09121000001");
        // Adds 17 copies of the first category with ids 9201 to 9217, so the shop list runs past
        // one screen.
        for (int i = 1; i <= 17; i++) {                                // 18 rows in the shop
            JsonObject more = server.data("store_categories").get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", 9200 + i);
            server.data("store_categories").add(more);
        }
        Act_Main_New home = home();
        click(row(home.rv_services, 0, R.id.cv_item));
        Act_Category_Store shop = AppRunner.follow(home, Act_Category_Store.class, T);
        click(row(shop.rvList, 0, R.id.rlclick));
        Act_Sub_Category sub = AppRunner.follow(shop, Act_Sub_Category.class, T);
        // Tapping shop row 0 must open the first category, whose title is expected to be "Books".
        assertEquals("Books", sub.tv_title.getText().toString());
        click(row(sub.rvList, 0, R.id.rlclick));
        Act_Product products = AppRunner.follow(sub, Act_Product.class, T);
        assertEquals("Budget planner", ((TextView) row(products.rvList, 0, R.id.tv_title)).getText().toString());
        // Exactly two products are expected in that sub-category, with the planner first.
        assertEquals(2, products.rvList.getAdapter().getItemCount());
        click(row(products.rvList, 0, R.id.rlclick));
        Act_Single_Product product = AppRunner.follow(products, Act_Single_Product.class, T);
        // Both conditions are needed: the name arrives with the reply, while the slider pages are
        // added only after that.
        AppRunner.waitUntil(() -> "Budget planner".equals(product.tvName.getText().toString()) && product.mViewPager.getChildCount() > 0, T);
        View page = product.mViewPager.getChildAt(0);             // the slider's one page holds the tap; its picture fills the slider
        assertEquals(product.mViewPager.getWidth(), page.findViewById(R.id.ivSlide_image).getWidth());
        click(page);
        String pic = AppRunner.follow(product, Act_ShowPic.class, T).getIntent().getStringArrayListExtra("img_url").get(0);
        // The picture URL must start with ApiClient.BASE_SERVER, and the rest of it must name a
        // file the server holds.
        assertTrue(pic, pic.startsWith(ApiClient.BASE_SERVER) && server.file(pic.substring(ApiClient.BASE_SERVER.length())) != null);
        // shop is still the first Act_Category_Store, reached again after the deeper screens, and
        // tapping its ivBack must finish it.
        click(shop.findViewById(R.id.ivBack));                      // the back button keeps its size under the rows
        assertTrue(shop.isFinishing());
    }

    @Test
    public void shopClosedOpensSoon() throws Exception {
        login(server, "09121000002");
        // Set before home() so that the home reply already carries the closed flag when row 0 is
        // tapped.
        server.config().addProperty("status_show_shop", 0);
        try {
            Act_Main_New home = home();
            click(row(home.rv_services, 0, R.id.cv_item));
            AppRunner.follow(home, Act_Soon.class, T);
        } finally {
            // Restored in finally so that later tests still open the shop even when this one
            // fails.
            server.config().addProperty("status_show_shop", 1);
        }
    }

    @Test
    public void productAddedToBasket() throws Exception {
        login(server, "09121000003");
        JsonObject planner = server.data("products").get(0).getAsJsonObject().deepCopy();   // product 1 with 15 detail rows
        planner.addProperty("id", 9101);
        planner.addProperty("id_category", 0);
        // Appends 14 copies of the first detail row, giving 15 in all, which pushes the slider and
        // the add panel down the screen.
        for (int i = 1; i < 15; i++) planner.getAsJsonArray("detail").add(planner.getAsJsonArray("detail").get(0));
        server.data("products").add(planner);
        JsonObject slide = null;                                   // and product 1's slide
        // The last slider whose place is "product" is copied; if there were none, slide would stay
        // null and the next line would throw.
        for (JsonElement e : server.data("sliders")) if ("product".equals(e.getAsJsonObject().get("place").getAsString())) slide = e.getAsJsonObject().deepCopy();
        slide.addProperty("id", 9102);
        // The copied slide's value now names the new product 9101, so it appears on that product's
        // page.
        slide.addProperty("value", "9101");
        server.data("sliders").add(slide);
        // The extra is named id_category but carries the product id, here 9101.
        Act_Single_Product product = AppRunner.start(intent(Act_Single_Product.class).putExtra("id_category", 9101));
        AppRunner.waitUntil(() -> product.rlMain.getVisibility() == View.VISIBLE, T);
        assertEquals("موجود", product.tv_status.getText().toString());
        assertEquals(View.VISIBLE, product.cl_add_product.getVisibility());
        assertTrue(product.tv_green_price.getText().toString().startsWith("80,000"));
        click(product.findViewById(R.id.view_pager_slider));   // the pictures come into the window below 15 detail rows
        // An empty count must be refused with a toast and no request.
        product.tv_count.setText("");
        click(product.tv_addtoBasket);
        assertEquals("لطفا تعداد محصول مورد نظر خود را تعیین کنید", ShadowToast.getTextOfLatestToast());
        product.tv_count.setText("1");
        // iv_add raises the count from 1 to 2, which is why the saved line below has count 2.
        click(product.findViewById(R.id.iv_add));
        click(product.tv_addtoBasket);
        AppRunner.follow(product, Act_Orders_List.class, T);
        // The newest suborder is the last element of the table, so it is the line just added.
        JsonObject line = server.data("suborders").get(server.data("suborders").size() - 1).getAsJsonObject();
        assertEquals(cart("09121000003").get("id").getAsInt(), line.get("id_order").getAsInt());
        assertEquals(2, line.get("count").getAsInt());
        // 2 items at 80,000 each give a price_pay of 160,000.
        assertEquals(160000, line.get("price_pay").getAsInt());
    }

    @Test
    public void outOfStockCannotBeAdded() throws Exception {
        login(server, "09121000004");
        Act_Single_Product product = AppRunner.start(intent(Act_Single_Product.class).putExtra("id_category", 2));
        AppRunner.waitUntil(() -> product.rlMain.getVisibility() == View.VISIBLE, T);
        assertEquals("ناموجود", product.tv_status.getText().toString());
        // With the add panel GONE, tv_addtoBasket inside it is not shown either.
        assertEquals(View.GONE, product.cl_add_product.getVisibility());
        assertFalse(product.tv_addtoBasket.isShown());
    }

    @Test
    public void basketEditAndDelete() throws Exception {
        String token = login(server, "09121000005");
        // Two lines of product 1 with counts 1 and 2 give 3 × 80,000 = 240,000, the total checked
        // below.
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "1", "size", "0");
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "2", "size", "0");
        Act_Orders_List basket = AppRunner.start(intent(Act_Orders_List.class));
        // Called only for what AppRunner.row does to reach row 1; the returned view is not used.
        row(basket.rvList, 1, R.id.tvName);
        assertEquals("240,000 تومان", shown(basket.tv_price));
        assertFalse(row(basket.rvList, 0, R.id.tv_size).isShown());   // a product without sizes shows none
        // Row 0 goes from count 1 to 2, so the total becomes 4 × 80,000 = 320,000.
        click(row(basket.rvList, 0, R.id.iv_increase));
        assertEquals("320,000 تومان", shown(basket.tv_price));
        click(basket.findViewById(R.id.tv_pay));                      // with two rows the pay bar keeps its line
        Intent next = shadowOf(basket).getNextStartedActivity();
        assertEquals(Act_Complete_Info.class.getName(), next.getComponent().getClassName());
        // The pre_factor extra carries the basket as a JSON array with one entry per row.
        JSONArray pre = new JSONArray(next.getStringExtra("pre_factor"));
        assertEquals(2, pre.length());
        // Entry 0 is the row just increased, so its count is now 2.
        assertEquals(2, pre.getJSONObject(0).getInt("count"));
        // Deleting row 1, the count-2 line, leaves 2 × 80,000 = 160,000.
        click(row(basket.rvList, 1, R.id.cl_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        AppRunner.waitUntil(() -> basket.rvList.getAdapter().getItemCount() == 1, T);
        // The server must also hold only one line for this basket, not just the screen.
        assertEquals(1, lines(cart("09121000005")));
        assertEquals("160,000 تومان", basket.tv_price.getText().toString());
    }

    @Test
    public void basketDeleteConfirmedAfterAnotherRowsDeletion() throws Exception {
        String token = login(server, "09121000012");
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "1", "size", "0");
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "2", "size", "0");
        Act_Orders_List basket = AppRunner.start(intent(Act_Orders_List.class));
        row(basket.rvList, 1, R.id.tvName);
        // Everything inside the block runs while the test holds the server's monitor, so row 1's
        // dialog is opened before row 0's deletion has completed.
        synchronized (server) {                                         // row 1's dialog opens while row 0's deletion is on its way
            click(row(basket.rvList, 0, R.id.cl_delete));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
            click(row(basket.rvList, 1, R.id.cl_delete));
        }
        // Once the first deletion lands, the row that was at position 1 is the only row left.
        AppRunner.waitUntil(() -> basket.rvList.getAdapter().getItemCount() == 1, T);
        // Confirming the dialog that was opened for that row must delete it even though its
        // position has changed, so both server lines end up gone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCustom_ok));
        AppRunner.waitUntil(() -> basket.rvList.getAdapter().getItemCount() == 0, T);
        assertEquals(0, lines(cart("09121000012")));
    }

    @Test
    public void checkoutWithDiscountOpensGatewayAndStaysUnpaid() throws Exception {
        String phone = "09121000006", token = login(server, phone);
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "1", "size", "0");
        // Keeps the id of the line just added so that pre_factor can name it.
        int line = server.data("suborders").get(server.data("suborders").size() - 1).getAsJsonObject().get("id").getAsInt();
        // Opened first so that, as the home helper notes, the payment address is stored before
        // tv_pay is tapped.
        home();
        Act_Complete_Info info = AppRunner.start(intent(Act_Complete_Info.class)
                .putExtra("pre_factor", "[{\"id_suborder\":" + line + ",\"count\":2}]"));
        AppRunner.waitUntil(() -> info.rlMain.getVisibility() == View.VISIBLE, T);
        // The mobile field is filled from the signed-in phone.
        assertEquals(phone, info.et_mobile.getText().toString());
        info.et_name.setText("Ali Rahimi");
        info.et_address.setText("12 Azadi Street, Tehran");
        info.et_tel.setText("02144556677");
        click(info.btn_confrim);
        Act_WishList invoice = AppRunner.follow(info, Act_WishList.class, T);
        AppRunner.waitUntil(() -> invoice.rlMain.getVisibility() == View.VISIBLE, T);
        assertEquals("160,000 تومان", invoice.tv_totalPrice.getText().toString().trim());
        for (View v : new View[]{invoice.indicator, invoice.progress, invoice.findViewById(R.id.tvRetry), invoice.findViewById(R.id.tvTryAgain)})
            assertFalse(v.isShown());                              // loaded: no loading dots or retry buttons
        // Confirming saves the delivery address on this user's open basket order.
        assertEquals("12 Azadi Street, Tehran", cart(phone).get("address").getAsString());
        invoice.et_offer_code.setText("NOPE");
        click(invoice.tv_discount);
        // An unknown code is detected by the field being cleared, and no discounted total appears.
        AppRunner.waitUntil(() -> invoice.et_offer_code.getText().length() == 0, T);
        assertEquals(View.GONE, invoice.tv_totalPrice_discount.getVisibility());
        invoice.et_offer_code.setText("OFF10");
        click(invoice.tv_discount);
        AppRunner.waitUntil(() -> invoice.tv_totalPrice_discount.getVisibility() == View.VISIBLE, T);
        // OFF10 takes 10% off: 160,000 − 16,000 = 144,000.
        assertEquals("144,000 تومان", invoice.tv_totalPrice_discount.getText().toString());
        // Once a code is accepted, the field is locked against entering another one.
        assertFalse(invoice.et_offer_code.isEnabled());
        click(invoice.tv_pay);
        // A one-element array lets the waitUntil lambda store the intent, since a plain local
        // would have to be effectively final.
        Intent[] browser = new Intent[1];
        AppRunner.waitUntil(() -> (browser[0] = shadowOf(invoice).getNextStartedActivity()) != null, T);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        JsonObject pay = server.data("payments").get(server.data("payments").size() - 1).getAsJsonObject();
        // The browser URL must end with the token of the newest payment record.
        assertTrue(browser[0].getDataString().endsWith("/payment/" + pay.get("token").getAsString()));
        assertTrue(invoice.isFinishing());
        // Nothing pays: the payment stays unpaid and the order stays the unpaid basket, out of the history.
        assertEquals("unpaid", pay.get("status").getAsString());
        // The payment record carries the discounted price, not the 160,000 total.
        assertEquals(144000, pay.get("price").getAsInt());
        assertEquals(0, cart(phone).get("status_pay").getAsInt());
        // The history endpoint lists no orders, because the basket was never paid.
        assertEquals(0, post("shoplistorders", "token", token).getAsJsonArray("list_order").size());
    }

    @Test
    public void emptyDeliveryFieldsRefused() throws Exception {
        String token = login(server, "09121000007");
        post("shopaddsuborder", "token", token, "id_product", "1", "count", "1", "size", "0");
        // An empty pre_factor is enough here, because the address check must fail before the list
        // is used.
        Act_Complete_Info info = AppRunner.start(intent(Act_Complete_Info.class).putExtra("pre_factor", "[]"));
        AppRunner.waitUntil(() -> info.rlMain.getVisibility() == View.VISIBLE, T);
        info.et_address.setText("");
        click(info.btn_confrim);
        assertEquals("لطفا تمامی فیلد هارا پر کنبد", ShadowToast.getTextOfLatestToast());
        // Gives any asynchronous start a chance to happen before asserting that none did.
        AppRunner.settle(300);
        assertNull(shadowOf(info).getNextStartedActivity());
        // The refused form must not have written an address onto the basket.
        assertFalse(cart("09121000007").has("address"));
    }

    @Test
    public void orderHistoryAndDetail() throws Exception {
        String phone = "09121000008";
        login(server, phone);
        // A past order that the shop has sent (orders become orders only once paid, which never happens here).
        JsonObject order = new JsonObject();
        // Status 1 is expected to show at row 0 with the sent text.
        order.addProperty("id", 9001);
        order.addProperty("id_user_app", uid(phone));
        order.addProperty("status", 1);
        order.addProperty("status_pay", 1);
        order.addProperty("price_pay", "80000");
        order.addProperty("date_buy", "1403/01/15");
        order.addProperty("name_customer", "Ali Rahimi");
        order.addProperty("address", "12 Azadi Street, Tehran");
        server.data("orders").add(order);
        JsonObject rejected = order.deepCopy();
        rejected.addProperty("id", 9000);
        // A copy with status -1 and id 9000 is expected at row 1 with the rejected text.
        rejected.addProperty("status", -1);
        server.data("orders").add(rejected);
        JsonObject sub = new JsonObject();
        // This line belongs to order 9001, so the detail screen lists it.
        sub.addProperty("id", 9001);
        sub.addProperty("id_order", 9001);
        sub.addProperty("id_product", 1);
        sub.addProperty("title", "Budget planner");
        sub.addProperty("count", 1);
        sub.addProperty("price", 90000);
        sub.addProperty("price_discount", 80000);
        sub.addProperty("price_pay", 80000);
        server.data("suborders").add(sub);
        // Adds orders with ids 8992 to 8999, bringing the user to 10 orders.
        for (int i = 1; i <= 8; i++) {                                 // 10 orders in all
            JsonObject old = rejected.deepCopy();
            old.addProperty("id", 9000 - i);
            server.data("orders").add(old);
        }

        Act_History_Order history = AppRunner.start(intent(Act_History_Order.class));
        assertEquals("ارسال شده", ((TextView) row(history.rvCategory, 0, R.id.tv_status)).getText().toString());
        assertEquals("رد شده", ((TextView) row(history.rvCategory, 1, R.id.tv_status)).getText().toString());
        click(row(history.rvCategory, 0, R.id.btn_show_detail));
        Act_Request_Detail detail = AppRunner.follow(history, Act_Request_Detail.class, T);
        // The request number appears only after the detail reply, so the test waits for it before
        // reading the other fields.
        AppRunner.waitUntil(() -> "9001".equals(detail.tv_request_number.getText().toString()), T);
        assertEquals("Ali Rahimi", detail.tv_name.getText().toString());
        assertEquals("12 Azadi Street, Tehran", detail.tv_address.getText().toString());
        assertEquals("Budget planner", ((TextView) row(detail.rvList, 0, R.id.tv_title)).getText().toString());
        click(detail.findViewById(R.id.iv_back));
        assertTrue(detail.isFinishing());
        click(history.findViewById(R.id.ivBack));                   // the back button keeps its size under 10 orders
        assertTrue(history.isFinishing());
    }

    private static void online(boolean on) {
        // A CONNECTED Wi-Fi network info means online, while null leaves no active network, which
        // connectivity checks read as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void historyRetryAfterOfflinePageShowsEachOrderOnce() throws Exception {
        String phone = "09121000010";
        login(server, phone);
        // Adds 25 orders with ids 8000 to 8024, enough for the history to load them over several
        // pages.
        for (int i = 0; i < 25; i++) {                                  // 3 pages of orders
            JsonObject o = new JsonObject();
            o.addProperty("id", 8000 + i);
            o.addProperty("id_user_app", uid(phone));
            o.addProperty("status", 1);
            o.addProperty("price_pay", "80000");
            o.addProperty("date_buy", "1403/01/15");
            server.data("orders").add(o);
        }
        Act_History_Order history;
        RecyclerView rv;
        try {
            synchronized (server) {                                     // the connection drops while page 1 is on its way
                // The screen is started and the network is dropped inside the same block, so the
                // first page's request is still unanswered when the connection goes.
                history = AppRunner.start(intent(Act_History_Order.class));
                online(false);
            }
            rv = history.rvCategory;
            AppRunner.waitUntil(() -> {                                 // a later page is asked for offline
                // Scrolling to the last row keeps asking for the next page until the offline
                // layout rlNoWifi appears.
                if (rv.getAdapter() != null) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                return history.rlNoWifi.getVisibility() == View.VISIBLE;
            }, T);
        } finally {
            // Restored in finally so that later tests are not left offline if the wait fails.
            online(true);
        }
        // Retrying with the connection back must load the remaining pages.
        click(history.findViewById(R.id.tvAll_tryconnection));
        AppRunner.waitUntil(() -> {
            // Each poll scrolls to the end again, because every newly loaded page adds rows that
            // have to be scrolled past to request the next one.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() >= 25;
        }, T);
        Set<String> shown = new HashSet<>();
        // The order ids shown are collected into a set, so any order listed twice is counted once.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) shown.add(((TextView) row(rv, i, R.id.tv_idOrder)).getText().toString());
        assertEquals(25, rv.getAdapter().getItemCount());
        // 25 rows with 25 distinct ids means that no page was added twice after the retry.
        assertEquals(25, shown.size());
    }
}
