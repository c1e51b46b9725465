/*
 * Main screen of the personal-accounting side: four tab buttons drive a ViewPager of four
 * fragments, and a bottom sheet offers transfer, cost and receive entry screens. onCreate binds
 * the views, sizes the floating button, builds the pager, wires the tabs and sheets, loads the
 * wallet list, then may open the sheet and run an encrypted database backup. The tab buttons and
 * the pager stay in step only through ChangeBtn, which every page change in this class calls by
 * hand. A static reference to the live activity, a static bottom-sheet dialog and the shared
 * DbAdapter are shared with the inner listeners and with other classes.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Items_Viewpager_Main;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.ShamsiCalleder;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.frg.Frg_Account_Group;
import aln.team.fenix.personal_acountant.frg.Frg_Home_Personal;
import aln.team.fenix.personal_acountant.frg.Frg_Sources;
import aln.team.fenix.personal_acountant.frg.Frg_Wallet_Personal;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melnykov.fab.FloatingActionButton;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Act_Main_personal extends AppCompatActivity {

    public Context context;
    public LinearLayout homeLayout, accountLayout, resourceLayout, walletLayout;
    public ImageView homeIcon, accountIcon, resourceIcon, walletIcon;
    public TextView homeText, accountText, resourceText, walletText;
    public FloatingActionButton addButton;
    public RelativeLayout addTransactionLayout;
    public int currencyId;
    public ViewPager viewPager;
    /**
     * Set in onCreate and returned by getInstance; it stays null until the first onCreate and then
     * holds the most recently created instance.
     */
    public static Act_Main_personal act_main_personal;
    private ClsSharedPreference sharedPreference;
    /**
     * These four instances are the defaults; initiFragments swaps in fragments the FragmentManager
     * restored, so the fields always name the pages the pager really shows.
     */
    public Frg_Home_Personal homeFragment=new Frg_Home_Personal();
    public Frg_Account_Group accountFragment=new Frg_Account_Group();
    public Frg_Sources sourcesFragment=new Frg_Sources();
    public Frg_Wallet_Personal walletFragment=new Frg_Wallet_Personal();

    /**
     * backupPrefix plus the user token from preferences forms the backup file name; dateBackup and
     * timeBackup are filled only after a backup finishes writing.
     */
    public String dateBackup,timeBackup,backupPrefix="backup_personal_";
    private DbAdapter dbInst;
    /**
     * Static and replaced with a new dialog every time any of the three sheet builders runs, so it
     * only ever refers to the most recently shown sheet.
     */
    public static BottomSheetDialog mBottomSheetDialog ;

    /**
     * Loaded in onCreate and reloaded on every transfer tap, so the one-wallet check sees wallets
     * added since the screen opened.
     */
    public List<Obj_wallet> wallets;
    /**
     * Copied from the add_action intent extra; the value 1 makes onCreate open the add-transaction
     * sheet at once.
     */
    private int add_action=0;
    /**
     * Reports only whether READ_SMS is granted right now; onResume uses it to decide whether the
     * SMS-reading preference may stay on.
     */
    private boolean checkPermissionSms() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns null until an instance has run onCreate, so callers must handle a missing screen.
     */
    public static Act_Main_personal getInstance(){
        return act_main_personal;
    }
    /**
     * Scans every running service and compares fully qualified class names; onCreate uses it to
     * avoid starting the notification service a second time.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Wrapping the base context routes every view this activity inflates through ViewPump's
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // Published before any view work, so code reached through getInstance during the rest of
        // onCreate already sees this instance.
        act_main_personal=this;
        dbInst=new DbAdapter(context);
        sharedPreference= new ClsSharedPreference(context);
        // setStatusBarColor exists from API 21, and the status bar shows the color only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.green_007991));
        }
        // The notification service starts only when its preference is on and isMyServiceRunning
        // finds no running instance.
        if (sharedPreference.get_notifi()){
            if (!isMyServiceRunning(aln.team.fenix.personal_acountant.notifi_person.class)){
                startService(new Intent(getApplicationContext(), notifi_person.class));
            }
        }
        // Both extras default to 0 when the launching intent omits them.
        currencyId = getIntent().getIntExtra("id_currency", 0);
        add_action = getIntent().getIntExtra("add_action", 0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        homeLayout = (LinearLayout) findViewById(R.id.ll_Home);
        addTransactionLayout = (RelativeLayout) findViewById(R.id.rl_add_transaction);
        accountLayout = (LinearLayout) findViewById(R.id.ll_acount);
        resourceLayout = (LinearLayout) findViewById(R.id.ll_recource);
        walletLayout = (LinearLayout) findViewById(R.id.ll_wallet);
        homeText = (TextView) findViewById(R.id.tv_Home);
        accountText = (TextView) findViewById(R.id.tv_acount);
        resourceText = (TextView) findViewById(R.id.tv_recource);
        walletText = (TextView) findViewById(R.id.tv_wallet);
        homeIcon = (ImageView) findViewById(R.id.iv_Home);
        accountIcon = (ImageView) findViewById(R.id.iv_acount);
        resourceIcon = (ImageView) findViewById(R.id.iv_recource);
        walletIcon = (ImageView) findViewById(R.id.iv_wallet);
        addButton = (FloatingActionButton) findViewById(R.id.fab);
        // These two calls must follow the findViewById block: setsize reads addButton's layout
        // params and initiFragments calls ChangeBtn, which touches every tab view.
        setsize();
        initiFragments();

        //set a listener to the views
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab handler highlights its own button first, then moves the pager to the
                // index that initiFragments gave its fragment; home, resources and wallet also ask
                // their fragment to reload, while the account tab does not.
                ChangeBtn(homeLayout);
                viewPager.setCurrentItem(0);
                homeFragment.initi();
            }
        });

        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeBtn(accountLayout);
                viewPager.setCurrentItem(1);

            }
        });

        resourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeBtn(resourceLayout);
                viewPager.setCurrentItem(2);
                sourcesFragment.initiList();


            }
        });

        walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeBtn(walletLayout);
                viewPager.setCurrentItem(3);
                walletFragment.initi();
            }
        });

        // Builds a new bottom sheet on every tap, with the same three choices as the floating
        // button and add_transaction.
        addTransactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_transaction, null);
                sheetView.findViewById(R.id.tv_enteghal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter is opened and closed around the single query, so no
                        // connection stays open while the next activity runs.
                        getDbAdapter(Act_Main_personal.this).open();
                        wallets = getDbAdapter(Act_Main_personal.this).SELECT_List_wallet(getPreference(Act_Main_personal.this).getToken_p());
                        getDbAdapter(Act_Main_personal.this).close();
                        Intent i;
                        // Exactly one wallet goes to Act_Add_Transaction_Transfer; zero wallets or
                        // two and more go to Act_Add_Transaction_Transfer_Second.
                        if (wallets.size() == 1) {
                            i = new Intent(context, Act_Add_Transaction_Transfer.class);
                        } else {
                            i = new Intent(context, Act_Add_Transaction_Transfer_Second.class);
                        }
                        startActivity(i);

                    }
                });
                // The tv_cost and tv_recieve tiles open the same Act_Add_Transaction screen in
                // insert mode and differ only in type_id_group, 2 for tv_cost and 1 for
                // tv_recieve.
                sheetView.findViewById(R.id.tv_cost).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, Act_Add_Transaction.class);
                        i.putExtra("type_click", "insert");
                        i.putExtra("type_id_group", 2);
                        startActivity(i);
                    }
                });
                sheetView.findViewById(R.id.tv_recieve).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, Act_Add_Transaction.class);
                        i.putExtra("type_click", "insert");
                        i.putExtra("type_id_group", 1);
                        startActivity(i);
                    }
                });
                // A fresh dialog is stored in the static field each time, replacing any earlier
                // reference.
                mBottomSheetDialog = new BottomSheetDialog(context);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });
        // Fills wallets once at startup; the transfer handlers query again before deciding, so
        // this list can be stale by the time a tile is tapped.
        dbInst.open();
        wallets = dbInst.SELECT_List_wallet(sharedPreference.getToken_p());
        dbInst.close();

        // Same sheet as the add-transaction row above, reached from the floating button.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_transaction, null);
                sheetView.findViewById(R.id.tv_enteghal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDbAdapter(Act_Main_personal.this).open();
                        wallets = getDbAdapter(Act_Main_personal.this).SELECT_List_wallet(getPreference(Act_Main_personal.this).getToken_p());
                        getDbAdapter(Act_Main_personal.this).close();

                        Intent i;
                        if (wallets.size() == 1) {
                             i = new Intent(context, Act_Add_Transaction_Transfer.class);
                        } else {
                            i = new Intent(context, Act_Add_Transaction_Transfer_Second.class);
                        }
                        startActivity(i);

                    }
                });
                sheetView.findViewById(R.id.tv_cost).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, Act_Add_Transaction.class);
                        i.putExtra("type_click", "insert");
                        i.putExtra("type_id_group", 2);
                        startActivity(i);
                    }
                });
                sheetView.findViewById(R.id.tv_recieve).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, Act_Add_Transaction.class);
                        i.putExtra("type_click", "insert");
                        i.putExtra("type_id_group", 1);
                        startActivity(i);
                    }
                });
                mBottomSheetDialog = new BottomSheetDialog(context);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        });
        // Lets another screen open this activity with the sheet already showing by passing
        // add_action 1.
        if (add_action==1)
        add_transaction();
        // The backup runs on the main thread during onCreate whenever the auto-backup preference
        // is on.
        if(sharedPreference.get_auto_backup()){
            try {
                backup();
                // A finished backup returns here, so the error toast below runs only when one of
                // the four caught exceptions was thrown.
                return;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Shown for any of the four exception types; a backup skipped because external storage
            // is not mounted throws nothing and lands at the return above instead.
            Toast.makeText(getApplicationContext(),"خطا در گرفتن پشتیبان گیری",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Static accessor to the private adapter, used by the inner listeners with the enclosing
     * instance passed in explicitly.
     */
    public static DbAdapter getDbAdapter(Act_Main_personal act) {
        return act.dbInst;
    }
    public static ClsSharedPreference getPreference(Act_Main_personal act) {
        return act.sharedPreference;
    }

    /**
     * Highlights the given tab with white text, the white icon and the ic_back_down background,
     * and resets the other three to gray text, gray icons and a white background. A layout that is
     * none of the four tabs leaves every button as it was.
     */
    public void ChangeBtn(LinearLayout layout) {
        if (layout == homeLayout) {
            //change text color
            homeText.setTextColor(getResources().getColor(R.color.white));
            accountText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            resourceText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            walletText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            // change Icons
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_white_acountant));
            accountIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_group_gray));
            resourceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sources_gray));
            walletIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_gray));
            //change background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                homeLayout.setBackground(getResources().getDrawable(R.drawable.ic_back_down));
            else
                homeLayout.setBackgroundResource(R.drawable.ic_back_down);

            accountLayout.setBackgroundColor(getResources().getColor(R.color.white));
            resourceLayout.setBackgroundColor(getResources().getColor(R.color.white));
            walletLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (layout == accountLayout) {
            //change text color
            homeText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            accountText.setTextColor(getResources().getColor(R.color.white));
            resourceText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            walletText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            // change Icons
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray_acountant));
            accountIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_group_white));
            resourceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sources_gray));
            walletIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_gray));
            //change background
            homeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            // setBackground exists from API 16; older devices get the same drawable through
            // setBackgroundResource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                accountLayout.setBackground(getResources().getDrawable(R.drawable.ic_back_down));

            else
                accountLayout.setBackgroundResource(R.drawable.ic_back_down);

            resourceLayout.setBackgroundColor(getResources().getColor(R.color.white));
            walletLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (layout == resourceLayout) {
            //change text color
            homeText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            accountText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            resourceText.setTextColor(getResources().getColor(R.color.white));
            walletText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            // change Icons
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray_acountant));
            accountIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_group_gray));
            resourceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sources_white));
            walletIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_gray));
            //change background
            homeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            accountLayout.setBackgroundColor(getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                resourceLayout.setBackground(getResources().getDrawable(R.drawable.ic_back_down));

            else
                resourceLayout.setBackgroundResource(R.drawable.ic_back_down);


            walletLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (layout == walletLayout) {
            //change text color
            homeText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            accountText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            resourceText.setTextColor(getResources().getColor(R.color.gray_c2c2c2));
            walletText.setTextColor(getResources().getColor(R.color.white));
            // change Icons
            homeIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray_acountant));
            accountIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_group_gray));
            resourceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_sources_gray));
            walletIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_white));
            //change background
            homeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            accountLayout.setBackgroundColor(getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                walletLayout.setBackground(getResources().getDrawable(R.drawable.ic_back_down));
            } else
                walletLayout.setBackgroundResource(R.drawable.ic_back_down);

            resourceLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Lets other classes return to the home page and highlight its tab in one call, keeping pager
     * and buttons in step.
     */
    public void setCurrentItem() {
        viewPager.setCurrentItem(0);
        ChangeBtn(homeLayout);
    }

    /**
     * Must run after viewPager and the tab views are bound, since it sets the adapter and calls
     * ChangeBtn.
     */
    public void initiFragments() {
        // After recreation the pager shows the restored fragments, so the fields point at them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Home_Personal) {
                homeFragment = (Frg_Home_Personal) restored;
            } else if (restored instanceof Frg_Account_Group) {
                accountFragment = (Frg_Account_Group) restored;
            } else if (restored instanceof Frg_Sources) {
                sourcesFragment = (Frg_Sources) restored;
            } else if (restored instanceof Frg_Wallet_Personal) {
                walletFragment = (Frg_Wallet_Personal) restored;
            }
        }
        // The order of addFragments fixes the page indices 0 to 3 that the tab handlers pass to
        // setCurrentItem, so reordering these lines breaks the tab mapping.
        Items_Viewpager_Main adapter = new Items_Viewpager_Main(getSupportFragmentManager());
        adapter.addFragments(homeFragment);
        adapter.addFragments(accountFragment);
        adapter.addFragments(sourcesFragment);
        adapter.addFragments(walletFragment);
        viewPager.setAdapter(adapter);
        // Jumps to page 0 without animation, then ChangeBtn below marks the home tab to match.
        viewPager.setCurrentItem(0, false);
        // A limit of 3 keeps the three pages next to the visible one alive, so all four fragments
        // stay created and the tab handlers can call their refresh methods whatever page is
        // showing.
        viewPager.setOffscreenPageLimit(3);
        ChangeBtn(homeLayout);
    }

    /**
     * Makes the floating button square at a quarter of Global.getSizeScreen, using integer
     * division: a value of 1082 gives 270 by 270.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = addButton.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 4;
        params.height = Global.getSizeScreen(context) / 4;
        addButton.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // finish follows the default back handling so the custom scale animation is applied when
        // this screen closes.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the permission granted and reading enabled, a start date is stored once; if the
        // permission is missing, the preference is switched off so later code does not try to read
        // SMS.
        if (checkPermissionSms()&&sharedPreference.get_readsms()) {
            // Runs only while no date is stored yet, so the first date saved is kept on later
            // resumes.
            if (sharedPreference.get_msg_date().equals("")) {
                ShamsiCalleder today = new ShamsiCalleder();
                int year = today.year();
                int month = today.month();
                int day = today.day();
                // The Shamsi parts are turned into strings with no zero padding, so a single-digit
                // month or day becomes a one-character string before Global.get_milady_date
                // converts it.
                String mo = month + "";
                String da = day + "";
                String ye = year + "";
                sharedPreference.set_msg_date(Global.get_milady_date(ye, mo, da));
            }
        }else {
            sharedPreference.set_readsms(false);
        }
    }


    /**
     * Copies the database file into an AES-encrypted file on external storage whose name ends in
     * the user's token, then records the backup date and time in preferences. Stream and cipher
     * failures propagate as the four declared exceptions.
     */
    public void backup() throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {

        File sd = Environment.getExternalStorageDirectory();
        File data = Environment.getDataDirectory();
        {

            // The source is a fixed databases path under the data directory, so the copy depends
            // on the database living at exactly that location.
            File currentDB = new File(data, "//data//fenix.team.aln.mahan//databases//" + "personal_acountant");
            // Each token gets its own file, so a new backup for the same user overwrites the
            // previous one.
            File backupDB = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".mahan/.chortke/" + backupPrefix + sharedPreference.getToken_p());
            // If storage is not mounted, nothing is written, no exception is thrown and the stored
            // backup date and time stay unchanged.
            if (checkEnvoirmentHide()) {
                FileInputStream istream = new FileInputStream(currentDB);
                FileOutputStream ostream = new FileOutputStream(backupDB);
                byte[] key = (new String("pass_chortke").getBytes());
                // Arrays.copyOf cuts or zero-pads the key bytes to exactly 16, the length AES-128
                // needs.
                key = Arrays.copyOf(key, 16); // use only first 128 bit
                SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
                // No IV is passed to init, so the cipher generates a random one for each backup.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.ENCRYPT_MODE, aesKey);
                // The 16 IV bytes are written unencrypted at the start of the file, ahead of the
                // ciphertext, so whatever restores the backup must read them first to decrypt.
                ostream.write(cipher.getIV());
                // Bytes written through this stream are encrypted before they reach ostream.
                CipherOutputStream costream = new CipherOutputStream(ostream, cipher);
                byte[] bytes = new byte[1024];
                // Copies in 1024-byte chunks, writing only the count actually read so the last
                // partial chunk adds no stray bytes; read returns -1 at end of file.
                for (int read = istream.read(bytes); read != -1; read = istream.read(bytes)) {
                    costream.write(bytes, 0, read);
                }
                costream.flush();
                // Closing runs the final cipher step that writes the PKCS5 padding and also closes
                // ostream. A 20480-byte database gains a full padding block, giving 20496
                // ciphertext bytes plus the 16-byte IV, 20512 in all.
                costream.close();
                istream.close();
                PersianCalendar Calendar = new PersianCalendar();
                // Formats the day, the month name and the year with " / " between them, as the
                // string saved for later display.
                dateBackup = Calendar.getPersianDay() + " / " + Calendar.getPersianMonthName() + " / " + Calendar.getPersianYear();
                // Hours and minutes are joined without zero padding, so five minutes past nine is
                // stored as 9:5.
                timeBackup = Calendar.getTime().getHours() + ":" + Calendar.getTime().getMinutes();
                // The preferences are updated only after the file has been fully written and
                // closed.
                sharedPreference.set_datebackup(dateBackup);
                sharedPreference.set_timebackup(timeBackup);
            }

        }
    }

    /**
     * Checks that external storage is mounted and creates the two nested backup folders that
     * backup writes into.
     */
    public boolean checkEnvoirmentHide() {
        boolean createfile = true;
        String state = Environment.getExternalStorageState();

        // An unmounted medium shows a toast and returns false without touching the file system.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            Toast.makeText(context, "فضای خالی برای ایجاد فایل ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
            createfile = false;
        } else {
            // path is the parent folder and savepath the folder inside it that holds the backup
            // files.
            String path = Environment.getExternalStorageDirectory() + File.separator + ".mahan";
            String savepath = Environment.getExternalStorageDirectory() + File.separator + ".mahan/.chortke";
            try {
                File dir = new File(path);
                File savedir = new File(savepath);
                if (!dir.exists()) {
                    dir.mkdirs();

                }
                if (!savedir.exists()) {
                    savedir.mkdirs();

                }
                // Only an exception from the folder calls makes it return false; the boolean
                // results of mkdirs are not checked.
                createfile = true;
            } catch (Exception ex) {

                createfile = false;
            }

        }
        return createfile;
    }

    /**
     * Opens the same three-choice sheet as the floating button; onCreate calls it directly when
     * the add_action extra is 1.
     */
    public void add_transaction(){
        final View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_transaction, null);
        sheetView.findViewById(R.id.tv_enteghal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDbAdapter(Act_Main_personal.this).open();
                wallets = getDbAdapter(Act_Main_personal.this).SELECT_List_wallet(getPreference(Act_Main_personal.this).getToken_p());
                getDbAdapter(Act_Main_personal.this).close();

                Intent i;
                // Same routing as the other sheets: one wallet opens the simple transfer screen,
                // any other count opens the second one.
                if (wallets.size() == 1) {
                    i = new Intent(context, Act_Add_Transaction_Transfer.class);
                } else {
                    i = new Intent(context, Act_Add_Transaction_Transfer_Second.class);
                }
                startActivity(i);

            }
        });
        sheetView.findViewById(R.id.tv_cost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Act_Add_Transaction.class);
                i.putExtra("type_click", "insert");
                i.putExtra("type_id_group", 2);
                startActivity(i);
            }
        });
        sheetView.findViewById(R.id.tv_recieve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Act_Add_Transaction.class);
                i.putExtra("type_click", "insert");
                i.putExtra("type_id_group", 1);
                startActivity(i);
            }
        });
        // Stored in the static field like the sheets built by the click handlers.
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }
}
