/*
 * Shows a picker screen and returns the user's choice to the caller through setResult. onCreate
 * reads the "type_icon" extra and fills rvListIcon with one of four sources: the built-in icon
 * names for "group" and "wallet", asset images for "person" and "source_money", or bank rows from
 * DbAdapter for "source_bank". Only "group" and "wallet" also show the color row. Adapters report
 * a pick through setContent and setColor, which fill the static idIcon, image and nameBank fields
 * and the instance selectedColor. The submit button packs those values into the result Intent.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_Bank;
import aln.team.fenix.personal_acountant.adapter.Adapter_Color;
import aln.team.fenix.personal_acountant.adapter.Adapter_Font_Icon;
import aln.team.fenix.personal_acountant.adapter.Adapter_Icon;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.GridSpacingItemDecoration;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;
import aln.team.fenix.personal_acountant.ser.Obj_Color;
import aln.team.fenix.personal_acountant.ser.Obj_Icon;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Act_Icon extends AppCompatActivity {

    // picks an icon (and a color) for groups, wallets, persons, banks and money sources


    private Context contInst;
    /**
     * Opened and closed around the single bank query in initiList_bank and not held open between
     * calls.
     */
    private DbAdapter dbInst;
    public RecyclerView rvListIcon;
    public RecyclerView rvListColor;
    /**
     * Static, so the last icon list built by any Act_Icon instance stays reachable after that
     * activity finishes.
     */
    private static ArrayList<Obj_Icon> list_icon;

    /**
     * Comes straight from the launching Intent's "type_icon" extra, is compared in onCreate to
     * pick the list, and is passed back unchanged in the result.
     */
    public String typeIcon;
    static private Adapter_Icon adapter_icon;


    /**
     * Static like adapter_icon, so both keep the values from the last instance that built them
     * until a new instance replaces them.
     */
    private static Adapter_Font_Icon adapter_font_icon;
    private static ArrayList<Obj_Icon> list_font_icon;


    private ArrayList<Obj_Color> list_color;
    private ArrayList<Obj_Bank> list_bank;

    private Adapter_Color adapter_color;
    private Adapter_Bank adapter_bank;

    public ClsSharedPreference sharedPref;
    public ImageView ivBack;

    public RelativeLayout rlSubmit;
    private LinearLayoutManager mLayoutManager;
    public static String nameBank;
    /**
     * The three static pick fields start at 0 or null and change only in setContent. If submit is
     * pressed before any pick, the result carries those defaults or the values left by an earlier
     * instance.
     */
    public static int idIcon;
    public static String image;
    private String selectedColor = "#12ab9b"; // green
    public View view;

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Closes the screen without setting a result, then replaces the default exit animation with
     * the scale pair.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
    }
    /**
     * The list setup must run after the views are found, since each initiList_ method uses
     * rvListIcon and the non-color branches hide rvListColor and view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon);

        contInst = Act_Icon.this;
        // setStatusBarColor exists only from Lollipop on, and it takes effect only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. On older devices the status bar keeps its
        // theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.green_007991));

        }


        dbInst = new DbAdapter(contInst);

        sharedPref = new ClsSharedPreference(contInst);
        Intent i = getIntent();

        // The branches below call equals on this value directly, so the caller has to supply the
        // extra. A value that matches none of the four cases leaves both lists without an adapter.
        typeIcon = i.getStringExtra("type_icon");

        rlSubmit = findViewById(R.id.rl_submit);
        ivBack = findViewById(R.id.ivBack);
        rvListIcon = findViewById(R.id.rvList_icon);
        rvListColor = findViewById(R.id.rvList_color);
        view = findViewById(R.id.view);

        // Only these two types get a color row, so only they can change selectedColor through the
        // swatches. The other types hide the row and its view, and submit then returns whatever
        // selectedColor holds.
        if (typeIcon.equals("group") || typeIcon.equals("wallet")) {
            initiList_color();
            initiList_icon();
        } else if (typeIcon.equals("person")) {
            initiList_person();
            rvListColor.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else if (typeIcon.equals("source_bank")) {
            initiList_bank();
            rvListColor.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else if (typeIcon.equals("source_money")) {
            initiList_money();
            rvListColor.setVisibility(View.GONE);
            view.setVisibility(View.GONE);

        }

        // Unlike onBackPressed, this closes without the scale animation. Neither path sets a
        // result, so the caller sees the default canceled result.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All five extras are sent on every submit whatever typeIcon is. For example, a "person"
        // pick still carries name_bank and Shape_color, which hold whatever values were last
        // stored.
        rlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("id_icon", idIcon);
                data.putExtra("image", image);
                data.putExtra("name_bank", nameBank);
                data.putExtra("type_icon", typeIcon);
                // Reads the instance field through the static helper. Without a color pick it is
                // the default "#12ab9b", or the colorItem most recently passed to setContent.
                data.putExtra("Shape_color", colorOf(Act_Icon.this));


                setResult(RESULT_OK, data);
                Act_Icon.this.finish();
            }
        });


    }

    /**
     * Static accessor that returns the given activity's current selectedColor, i.e. the default,
     * the value from setContent or the last setColor argument.
     */
    public static String colorOf(Act_Icon act_Icon) {
        return act_Icon.selectedColor;
    }

    /**
     * The list is filled by setDate before it is handed to the adapter, so the adapter receives
     * all swatches on creation.
     */
    public void initiList_color() {
        list_color = new ArrayList<>();
        adapter_color = new Adapter_Color(contInst);
        setDate();
        adapter_color.setData(list_color);
        rvListColor.setHasFixedSize(false);

        // One row scrolling sideways. With reverseLayout true, the first swatch added in setDate
        // sits at the end where layout starts, which is the right edge in a left-to-right layout.
        rvListColor.setLayoutManager(new GridLayoutManager(contInst,1,RecyclerView.HORIZONTAL, true));
        // A span count of 16 and a spacing of 0, so the decoration adds no room around the swatches.
        rvListColor.addItemDecoration(new GridSpacingItemDecoration(16, 0, true)); // item preview space
        rvListColor.setNestedScrollingEnabled(false);
        rvListColor.setAdapter(adapter_color);
    }

    /**
     * The order added here is the order shown. The first entry equals the default of
     * selectedColor, so the initial selection matches an item in the row.
     */
    private void setDate() {
        Obj_Color o_green = new Obj_Color("#12ab9b");
        Obj_Color o_red1 = new Obj_Color("#fc5c65");
        Obj_Color o_orange = new Obj_Color("#fd9644");
        Obj_Color o_green1 = new Obj_Color("#26de81");
        Obj_Color o_purple = new Obj_Color("#a55eea");
        Obj_Color o_blue = new Obj_Color("#2bcbba");
        Obj_Color o_red2 = new Obj_Color("#eb3b5a");
        Obj_Color o_blue2 = new Obj_Color("#3867d6");
        Obj_Color o_yellow = new Obj_Color("#f0bf07");
        Obj_Color o_green2 = new Obj_Color("#20bf6b");
        Obj_Color o_babyBlue = new Obj_Color("#53baff");
        Obj_Color o_green3 = new Obj_Color("#66e528");
        Obj_Color o_red3 = new Obj_Color("#ff0000");

        list_color.add(o_green);
        list_color.add(o_red1);
        list_color.add(o_orange);
        list_color.add(o_green1);
        list_color.add(o_purple);
        list_color.add(o_blue);
        list_color.add(o_red2);
        list_color.add(o_blue2);
        list_color.add(o_yellow);
        list_color.add(o_green2);
        list_color.add(o_babyBlue);
        list_color.add(o_green3);
        list_color.add(o_red3);

    }

    /**
     * Resets list_icon without using it. The bank list is read from the database and shown one per
     * row in a vertical list, not in the six-column grid the other types use.
     */
    public void initiList_bank() {
        list_icon = new ArrayList<>();

        adapter_bank = new Adapter_Bank(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvListIcon.setLayoutManager(mLayoutManager);
        rvListIcon.setNestedScrollingEnabled(false);
        rvListIcon.setHasFixedSize(true);

        // The query result is cast to ArrayList, so SELECT_List_Bank has to return an ArrayList
        // instance or the cast throws ClassCastException.
        dbInst.open();
        list_bank = (ArrayList<Obj_Bank>) dbInst.SELECT_List_Bank();
        dbInst.close();
        adapter_bank.setData(list_bank, typeIcon);
        rvListIcon.setAdapter(adapter_bank);
    }

    /**
     * Fills a six-column grid with the file names under the "img/money" asset folder. An
     * unreadable folder yields an empty list, which leaves the grid empty.
     */
    public void initiList_money() {
        list_icon = new ArrayList<>();
        adapter_icon = new Adapter_Icon(contInst);
        rvListIcon.setLayoutManager(new GridLayoutManager(contInst, 6));
        rvListIcon.addItemDecoration(new GridSpacingItemDecoration(6, 0, true)); // item preview space
        rvListIcon.setNestedScrollingEnabled(false);
        rvListIcon.setHasFixedSize(true);
        list_icon = (ArrayList<Obj_Icon>) listImgMoney(contInst);
        // The empty third argument is passed as-is. The same call shape is used for the person
        // list.
        adapter_icon.setData(list_icon, typeIcon, "");
        rvListIcon.setAdapter(adapter_icon);
    }

    /**
     * Same setup as initiList_money but lists the "img/person" asset folder.
     */
    public void initiList_person(){
         list_icon = new ArrayList<>();
        adapter_icon = new Adapter_Icon(contInst);
        rvListIcon.setLayoutManager(new GridLayoutManager(contInst, 6));
        rvListIcon.addItemDecoration(new GridSpacingItemDecoration(6, 0, true)); // item preview space
        rvListIcon.setNestedScrollingEnabled(false);
        rvListIcon.setHasFixedSize(true);
        list_icon = (ArrayList<Obj_Icon>) listImgPerson(contInst);
        adapter_icon.setData(list_icon, typeIcon, "");
        rvListIcon.setAdapter(adapter_icon);
    }

    /**
     * Builds the grid from fixed icon names rather than assets. The adapter also receives
     * selectedColor, which is "#12ab9b" at this point because onCreate runs this right after the
     * color row is set up.
     */
    public void initiList_icon() {
        list_font_icon = new ArrayList<>();
        adapter_font_icon = new Adapter_Font_Icon(contInst);
        rvListIcon.setLayoutManager(new GridLayoutManager(contInst, 6));
        rvListIcon.addItemDecoration(new GridSpacingItemDecoration(6, 0, true)); // item preview space
        rvListIcon.setHasFixedSize(false);
        rvListIcon.setNestedScrollingEnabled(false);
        setFontIcon();

        adapter_font_icon.setData(list_font_icon, selectedColor);
        rvListIcon.setAdapter(adapter_font_icon);
    }

    /**
     * Each Obj_Icon wraps one "fa-" name string. The add calls below fix the on-screen order, 52
     * entries in all, which fill nine rows in the six-column grid with the last row holding four.
     */
    private void setFontIcon() {
        Obj_Icon o_heartbeat = new Obj_Icon("fa-heartbeat");
        Obj_Icon o_android = new Obj_Icon("fa-android");
        Obj_Icon o_heart_o = new Obj_Icon("fa-heart-o");
        Obj_Icon o_check = new Obj_Icon("fa-check");
        Obj_Icon o_angellist = new Obj_Icon("fa-angellist");
        Obj_Icon o_align_left = new Obj_Icon("fa-align-left");
        Obj_Icon o_child = new Obj_Icon("fa-child");
        Obj_Icon o_yelp = new Obj_Icon("fa-yelp");
        Obj_Icon o_yahoo = new Obj_Icon("fa-yahoo");
        Obj_Icon o_warning = new Obj_Icon("fa-warning");
        Obj_Icon o_video_camera = new Obj_Icon("fa-video-camera");
        Obj_Icon o_archive = new Obj_Icon("fa-archive");
        Obj_Icon o_area_chart = new Obj_Icon("fa-area-chart");
        Obj_Icon o_arrow_up = new Obj_Icon("fa-arrow-up");
        Obj_Icon o_object_group = new Obj_Icon("fa-object-group");
        Obj_Icon o_graduation_cap = new Obj_Icon("fa-graduation-cap");
        Obj_Icon o_leanpub = new Obj_Icon("fa-leanpub");
        Obj_Icon o_trophy = new Obj_Icon("fa-trophy");
        Obj_Icon o_cutlery = new Obj_Icon("fa-cutlery");
        Obj_Icon o_apple = new Obj_Icon("fa-apple");
        Obj_Icon o_user_md = new Obj_Icon("fa-user-md");
        Obj_Icon o_medkit = new Obj_Icon("fa-medkit");
        Obj_Icon o_shopping_cart = new Obj_Icon("fa-shopping-cart");
        Obj_Icon o_cart_arrow_down = new Obj_Icon("fa-cart-arrow-down");
        Obj_Icon o_fa_plane = new Obj_Icon("fa-plane");
        Obj_Icon o_fa_taxi = new Obj_Icon("fa-taxi");
        Obj_Icon o_fa_fa_truck = new Obj_Icon("fa-truck");
        Obj_Icon o_car = new Obj_Icon("fa-car");
        Obj_Icon o_battery_three_quarters = new Obj_Icon("fa-battery-three-quarters");
        Obj_Icon o_usd = new Obj_Icon("fa-usd");
        Obj_Icon o_credit_card = new Obj_Icon("fa-credit-card-alt");
        Obj_Icon o_money = new Obj_Icon("fa-money");
        Obj_Icon o_gamepad = new Obj_Icon("fa-gamepad");
        Obj_Icon o_glass = new Obj_Icon("fa-glass");
        Obj_Icon o_coffee = new Obj_Icon("fa-coffee");
        Obj_Icon o_user = new Obj_Icon("fa-user");

        Obj_Icon oUser = new Obj_Icon("fa-users");
        Obj_Icon oGG = new Obj_Icon("fa-gg");
        Obj_Icon oGift = new Obj_Icon("fa-gift");
        Obj_Icon oBook = new Obj_Icon("fa-book");
        Obj_Icon oMusic = new Obj_Icon("fa-music");
        Obj_Icon oKey = new Obj_Icon("fa-key");
        Obj_Icon oHeadphones = new Obj_Icon("fa-headphones");
        Obj_Icon oFutbol = new Obj_Icon("fa-futbol-o");
        Obj_Icon oMobil = new Obj_Icon("fa-mobile");
        Obj_Icon oLightbulb = new Obj_Icon("fa-lightbulb-o");
        Obj_Icon oHand = new Obj_Icon("fa-hand-o-up");

        Obj_Icon oPlus_square = new Obj_Icon("fa-plus-square-o");
        Obj_Icon oMinus = new Obj_Icon("fa-minus-square-o");
        Obj_Icon oBed= new Obj_Icon("fa-bed");
        Obj_Icon oHeart= new Obj_Icon("fa-heart");
        Obj_Icon oBasket= new Obj_Icon("fa-shopping-basket");

        list_font_icon.add(o_heartbeat);
        list_font_icon.add(o_android);
        list_font_icon.add(o_heart_o);
        list_font_icon.add(o_check);
        list_font_icon.add(o_angellist);
        list_font_icon.add(o_align_left);
        list_font_icon.add(o_child);
        list_font_icon.add(o_yelp);
        list_font_icon.add(o_yahoo);
        list_font_icon.add(o_warning);
        list_font_icon.add(o_video_camera);

        list_font_icon.add(o_archive);
        list_font_icon.add(o_area_chart);
        list_font_icon.add(o_arrow_up);
        list_font_icon.add(o_object_group);
        list_font_icon.add(o_graduation_cap);
        list_font_icon.add(o_leanpub);
        list_font_icon.add(o_trophy);
        list_font_icon.add(o_cutlery);
        list_font_icon.add(o_apple);
        list_font_icon.add(o_user_md);
        list_font_icon.add(o_medkit);

        list_font_icon.add(o_shopping_cart);
        list_font_icon.add(o_cart_arrow_down);
        list_font_icon.add(o_fa_plane);
        list_font_icon.add(o_fa_taxi);
        list_font_icon.add(o_fa_fa_truck);
        list_font_icon.add(o_car);
        list_font_icon.add(o_battery_three_quarters);
        list_font_icon.add(o_usd);
        list_font_icon.add(o_credit_card);
        list_font_icon.add(o_money);
        list_font_icon.add(o_gamepad);
        list_font_icon.add(o_glass);
        list_font_icon.add(o_coffee);
        list_font_icon.add(o_user);
        list_font_icon.add(oUser);
        list_font_icon.add(oGG);
        list_font_icon.add(oGift);
        list_font_icon.add(oBook);
        list_font_icon.add(oMusic);
        list_font_icon.add(oKey);
        list_font_icon.add(oHeadphones);
        list_font_icon.add(oFutbol);
        list_font_icon.add(oMobil);
        list_font_icon.add(oLightbulb);
        list_font_icon.add(oHand);

        list_font_icon.add(oPlus_square);
        list_font_icon.add(oMinus);
        list_font_icon.add(oBed);
        list_font_icon.add(oHeart);
        list_font_icon.add(oBasket);

    }

    /**
     * Stores the new color and pushes it to whichever icon adapter is in use, so the grid can
     * redraw in that color.
     */
    public void setColor(String sColor) {
        this.selectedColor = sColor;
        // The choice depends on the static list_font_icon having entries, not on typeIcon. It is
        // non-empty once initiList_icon has run in this or an earlier instance, and otherwise the
        // call goes to adapter_icon.
        if (list_font_icon.size() > 0) {
            adapter_font_icon.update_color(selectedColor);
        } else {
            adapter_icon.update_color(selectedColor);
        }

    }

    /**
     * Records one pick. The three static fields are read by the submit handler. Because colorItem
     * overwrites selectedColor, a later setContent replaces a color chosen earlier through
     * setColor.
     */
    public void setContent(int icon_id, String nameImage, String name, String colorItem) {
        idIcon = icon_id;
        image = nameImage;
        nameBank = name;
        selectedColor = colorItem;
    }


    /**
     * Lists the entry names directly under "img/icon" in the APK assets and wraps each in an
     * Obj_Icon, keeping the order AssetManager returns. The names are not full paths, so callers
     * must add the folder prefix themselves to open a file.
     */
    public static List<Obj_Icon> listImgIcon(Context ctx) {
        AssetManager mgr = ctx.getAssets();
        String[] fileList;
        try {
            // AssetManager.list throws IOException when the folder cannot be read. That case is
            // logged and turned into an empty list, so callers never get null from this method.
            fileList = mgr.list("img/icon");
        } catch (IOException exception) {
            Log.e("Error", "Unable to list img", exception);
            return new ArrayList<>();
        }

        List<Obj_Icon> mImageList = new ArrayList<>(fileList.length);
        for (int i = 0; i < fileList.length; i++) {
            mImageList.add(new Obj_Icon(fileList[i]));
        }
        return mImageList;
    }

    /**
     * Same listing as listImgIcon for the "img/money" folder. An empty or missing folder yields a
     * list of size zero.
     */
    public static List<Obj_Icon> listImgMoney(Context ctx) {
        AssetManager mgr = ctx.getAssets();
        String[] fileList;
        try {
            fileList = mgr.list("img/money");
        } catch (IOException exception) {
            Log.e("Error", "Unable to list img", exception);
            return new ArrayList<>();
        }

        List<Obj_Icon> mImageList = new ArrayList<>(fileList.length);
        for (int i = 0; i < fileList.length; i++) {
            mImageList.add(new Obj_Icon(fileList[i]));
        }
        return mImageList;
    }

    /**
     * Same listing as listImgIcon for the "img/person" folder, used by initiList_person.
     */
    public static List<Obj_Icon> listImgPerson(Context ctx) {
        AssetManager mgr = ctx.getAssets();
        String[] fileList;
        try {
            fileList = mgr.list("img/person");
        } catch (IOException exception) {
            Log.e("Error", "Unable to list img", exception);
            return new ArrayList<>();
        }

        List<Obj_Icon> mImageList = new ArrayList<>(fileList.length);
        for (int i = 0; i < fileList.length; i++) {
            mImageList.add(new Obj_Icon(fileList[i]));
        }
        return mImageList;
    }


}
