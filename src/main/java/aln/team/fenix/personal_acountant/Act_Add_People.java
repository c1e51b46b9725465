/*
 * An Android screen for creating or editing a person record with a name, a picture, a note, a card
 * number and an account number. The "type_click" intent extra selects the mode: "insert" builds a
 * new Obj_People and inserts it through DbAdapter, and any other value loads the row for
 * "id_people" and later updates it. On an edit save, every transaction of the current user and
 * wallet that lists this person's id also gets the new name written into its dash-separated name
 * list. The picture comes back from Act_Icon under request code 1, and a text watcher inserts
 * dashes into the card number as it is typed.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_People;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * One form handles both creating and editing a person, so most state here is filled in onCreate
 * and read again by the save click handler.
 */
public class Act_Add_People extends AppCompatActivity {
    private int hint = 0;
    /**
     * Static handle to shared preferences, assigned in onCreate; this class only uses it to reset
     * the image count.
     */
    public static ClsSharedPreference obj;

    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    public Context context;

    public ImageView iv_Back;
    public EditText edt_People, edt_Comment, edt_card_number, edt_account_number;
    public TextView tv_Registration;
    private String name_people, note, card_number, account_number;
    /**
     * validate refuses to save while this is false; it starts true in edit mode and becomes true
     * after a successful pick.
     */
    public boolean image_Selected = false;
    /**
     * id_people comes from the intent and defaults to 0; id_wallet is read from the stored person
     * in edit mode and written back unchanged on update.
     */
    private int id_people, id_wallet;

    private LinearLayoutManager mLayoutManager;
    /**
     * Created only in the edit branch of onCreate, because only the edit save path adds
     * transactions to it.
     */
    private List<Obj_Transaction> list_transaction_last;
    private List<String> list_ids;
    /**
     * type_click must be supplied by the caller, since onCreate and the save handler both call
     * equals on it; img_people is a file name under the assets img/person folder.
     */
    private String type_click, img_people;

    public List<String> id_peoples_list;
    public List<String> name_peoples_list;
    public ImageView iv_select;

    public LinearLayout mainLayout;
    public TextView tv_title;
    /**
     * The last card text that passed the four-digit group check, restored when an edit breaks that
     * rule.
     */
    public String lastCardNumber;
    /**
     * Set to 1 when the delete key is seen, so the next text change is recorded without adding a
     * dash.
     */
    public int deleteKeyPressed;

    @Override
    public void attachBaseContext(Context newBase) {
        // Override base context to wrap it with ViewPump
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Returns the platform ANDROID_ID, which is stored as the device id on inserted and updated
     * rows.
     */
    private String getDeviceId_2() {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return android_id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the Act_Icon launch in the picker click handler.
        switch (requestCode) {
            case 1:
                // A cancelled pick leaves the previous image and selection state unchanged.
                if (resultCode == RESULT_OK) {
                    // The picker returns only a file name, which is appended to the asset path
                    // below.
                    img_people = data.getStringExtra("image");
                    Glide.with(context)
                            .load("file:///android_asset/img/person/" + img_people)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_placeholder)
                            .dontAnimate()
                            .into(iv_select);
                    ViewGroup.LayoutParams params = iv_select.getLayoutParams();
                    // The picked image is sized to a seventh of Global.getSizeScreen, while edit
                    // mode uses a sixth; for a value of 1080 that gives 154 against 180 pixels.
                    params.width = Global.getSizeScreen(context) / 7;
                    params.height = Global.getSizeScreen(context) / 7;
                    iv_select.setLayoutParams(params);
                    image_Selected = true;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes the screen; overridePendingTransition then applies
        // the scale animation to that exit.
        super.onBackPressed();
        Act_Add_People.this.finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_people);
        context = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.green_007991));
        }

        obj = new ClsSharedPreference(context);
        dbInst = new DbAdapter(context);
        type_click = getIntent().getStringExtra("type_click");
        id_people = getIntent().getIntExtra("id_people", 0);
        sharedPreference = new ClsSharedPreference(context);

        iv_Back = findViewById(R.id.ivBack);
        edt_People = findViewById(R.id.edt_people);
        iv_select = findViewById(R.id.iv_Select);
        edt_Comment = findViewById(R.id.edt_comment);
        edt_card_number = findViewById(R.id.edt_card_number);
        edt_account_number = findViewById(R.id.edt_account_number);
        tv_Registration = findViewById(R.id.tvregistration);
        mainLayout = findViewById(R.id.mainLayout);

        tv_title = findViewById(R.id.tv_title);

        // Any type_click value other than "insert" is treated as an edit of id_people.
        if (type_click.equals("insert")) {
            image_Selected = false;
            tv_title.setText(R.string.create_person);
        } else {
            list_transaction_last = new ArrayList<>();
            // An existing person already has a stored image, so validation does not demand a new
            // pick.
            image_Selected = true;
            tv_title.setText(R.string.edit_person);

            // The adapter is opened only for the duration of this read and closed after the fields
            // are filled.
            dbInst.open();
            Obj_People person = dbInst.SELECT_People(id_people);

            name_people = person.getName_people();
            img_people = person.getImg_people();
            note = person.getNote();
            id_wallet = person.getId_wallet();
            card_number = person.getCard_number();
            account_number = person.getAccount_number();

            edt_account_number.setText(account_number);
            edt_card_number.setText(card_number);

            Glide.with(context)
                    .load("file:///android_asset/img/person/" + img_people)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(iv_select);
            ViewGroup.LayoutParams params = iv_select.getLayoutParams();
            params.width = Global.getSizeScreen(context) / 6;
            params.height = Global.getSizeScreen(context) / 6;
            iv_select.setLayoutParams(params);

            edt_Comment.setText("" + note);
            edt_People.setText("" + name_people);

            dbInst.close();
        }

        iv_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        tv_Registration.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Nothing is written unless validate passes; validate shows its own Snackbar on
                // failure.
                if (validate()) {
                    if (type_click.equals("insert")) {
                        name_people = edt_People.getText().toString();
                        Obj_People person = new Obj_People();
                        // The owner is the token from shared preferences, and the wallet below is
                        // the currently selected one.
                        person.setId_user(sharedPreference.getToken_p());
                        person.setNote(edt_Comment.getText().toString());
                        person.setName_people(name_people);
                        person.setImg_people(img_people);
                        person.setDevice_id(getDeviceId_2());
                        person.setId_wallet(sharedPreference.get_id_Wallet());
                        // One timestamp serves as both the creation and the update time of a new
                        // row.
                        String timestamp = Global.get_timestamp("today");
                        person.setCreate_at(timestamp);
                        person.setUpdate_at(timestamp);
                        person.setCard_number(edt_card_number.getText().toString());
                        person.setAccount_number(edt_account_number.getText().toString());
                        dbInst.open();
                        dbInst.INSERT_People(person);
                        dbInst.close();
                        Toast.makeText(context, "شخص به درستی ثبت شد", Toast.LENGTH_SHORT).show();
                    } else {
                        dbInst.open();
                        name_people = edt_People.getText().toString();
                        note = edt_Comment.getText().toString();

                        String timestamp = Global.get_timestamp("today");
                        // The wallet id loaded in onCreate is passed back, so editing does not
                        // move the person to another wallet.
                        dbInst.UPDATE_People(id_people, name_people, img_people, note, edt_card_number.getText().toString(), edt_account_number.getText().toString(), id_wallet, timestamp, getDeviceId_2(), sharedPreference.getToken_p());
                        dbInst.open();
                        // Only transactions for the current token and the selected wallet are
                        // scanned for references to this person.
                        List<Obj_Transaction> transactions = dbInst.SELECT_List_People_transaction(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet());

                        // Collect the transactions that reference this person
                        for (int i = 0; i < transactions.size(); i++) {
                            if (transactions.get(i).getId_peoples() != null) {
                                String idPeoples = transactions.get(i).getId_peoples();
                                // The stored id list is comma-separated, e.g. "3,12,7" becomes
                                // ["3","12","7"]; the string sort below gives ["12","3","7"],
                                // which does not matter because the list is only checked for a
                                // match.
                                list_ids = new ArrayList<>(Arrays.asList(idPeoples.split(",")));
                                new HashSet<String>();
                                Collections.sort(list_ids);

                                // Splitting an empty string yields one empty element, which is
                                // skipped so Integer.parseInt is not called on it.
                                if (list_ids.size() == 1 && list_ids.get(0).equals(""))
                                    continue;
                                // A transaction is added once for each matching id, so an id
                                // listed twice adds it twice.
                                for (int j = 0; j < list_ids.size(); j++) {
                                    if (id_people == Integer.parseInt(list_ids.get(j))) {
                                        list_transaction_last.add(transactions.get(i));
                                    }
                                }
                            }
                        }

                        // Replace the person's old name in each of those transactions
                        for (int l = 0; l < list_transaction_last.size(); l++) {

                            Obj_Transaction Transaction = new Obj_Transaction();
                            Transaction = list_transaction_last.get(l);

                            String id_peoples = Transaction.getId_peoples();
                            // Ids are split on commas and names on dashes, and the two lists line
                            // up by position, e.g. "3,12" with "A-B" pairs 3 with A.
                            id_peoples_list = new ArrayList<>(Arrays.asList((id_peoples).split(",")));
                            name_peoples_list = new ArrayList<>(Arrays.asList(Transaction.getName_peoples().split("-")));

                            // The scan keeps the last matching index; each transaction here was
                            // collected because its list holds id_people.
                            int position = -1;
                            for (int i = 0; i < id_peoples_list.size(); i++) {
                                if (id_people == Integer.parseInt(id_peoples_list.get(i))) {
                                    position = i;
                                }
                            }

                            // Only the name at this person's position changes, and the other names
                            // stay as they were.
                            name_peoples_list.set(position, edt_People.getText().toString());

                            // The lists are joined again with a separator after each item, and the
                            // trailing separator is cut, so ["3","12"] becomes "3,12," and then
                            // "3,12".
                            String idPeoples = "";
                            String namePeoples = "";
                            for (int i = 0; i < id_peoples_list.size(); i++) {
                                idPeoples = idPeoples + id_peoples_list.get(i) + ",";
                                namePeoples = namePeoples + name_peoples_list.get(i) + "-";
                            }
                            if (!idPeoples.equals("")) {
                                idPeoples = idPeoples.substring(0, idPeoples.length() - 1);
                            }
                            if (!namePeoples.equals("")) {
                                namePeoples = namePeoples.substring(0, namePeoples.length() - 1);
                            }

                            // All other transaction fields are passed back as read; only the id
                            // list, which keeps its stored order, the name list and the update
                            // time change.
                            dbInst.UPDATE_Tracaction(Transaction.getId_transaction(),
                                    Transaction.getId_account(),
                                    Transaction.getName_account(),
                                    Transaction.getImg_account(),
                                    Transaction.getType_account(),
                                    Transaction.getShamsi_date(),
                                    Transaction.getEn_date(),
                                    Transaction.getNote(),
                                    Transaction.getPrice(),
                                    Transaction.getTime_transaction(),
                                    Transaction.getId_wallet(),
                                    Transaction.getName_wallet(),
                                    Transaction.getId_bank(),
                                    Transaction.getName_bank(),
                                    idPeoples,
                                    namePeoples,
                                    timestamp,
                                    Transaction.getDevice_id());
                        }
                        dbInst.close();
                        Toast.makeText(context, "شخص به درستی ویرایش شد", Toast.LENGTH_SHORT).show();
                    }
                    // Both the insert and the edit path close the form after saving.
                    finish();
                }
            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The "type_icon" extra tells the picker to offer person images, and the result
                // comes back to onActivityResult.
                Intent in = new Intent(context, Act_Icon.class);
                in.putExtra("type_icon", "person");
                startActivityForResult(in, 1);
            }
        });

        // Resets the image count kept in shared preferences each time the form opens.
        obj.setcountimg(0);
        // Formats the card number as groups of four digits separated by dashes
        edt_card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each dash-separated group may hold at most four characters, and a longer group
                // makes the change revert to lastCardNumber.
                String[] groups = edt_card_number.getText().toString().split("-");
                boolean add_dash = true;
                for (int lo = 0; lo < groups.length; lo++) {
                    if (groups[lo].length() > 4) {
                        add_dash = false;
                    }
                }
                if (add_dash) {
                    // The key listener is set again on every change; it only records the delete
                    // key and returns false so the key is still handled normally.
                    edt_card_number.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                deleteKeyPressed = 1;
                            }
                            return false;
                        }
                    });

                    if (deleteKeyPressed == 0) {
                        // A dash is added when the length reaches 4, 9 or 14, since length plus
                        // one must be a multiple of five; "1234" becomes "1234-", and setText
                        // calls this watcher again at length 5, where no dash is added.
                        if ((edt_card_number.getText().length() + 1) % 5 == 0) {
                            // At most three dashes are added, so sixteen digits give
                            // "1234-5678-9012-3456", which is nineteen characters.
                            if (edt_card_number.getText().toString().split("-").length <= 3) {
                                edt_card_number.setText(edt_card_number.getText() + "-");
                                edt_card_number.setSelection(edt_card_number.getText().length());
                            }
                        }
                        lastCardNumber = edt_card_number.getText().toString();
                    } else {
                        lastCardNumber = edt_card_number.getText().toString();
                        deleteKeyPressed = 0;
                    }
                } else {
                    // Restoring the text calls this watcher again with the last valid value, which
                    // passes the group check.
                    edt_card_number.setText(lastCardNumber);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * A name of at least two characters and a selected image are required, and the card number
     * must be empty or exactly nineteen characters.
     */
    public boolean validate() {
        boolean valid = false;
        String name = edt_People.getText().toString();
        String message;
        if (name.isEmpty() || name.length() < 2) {
            message = ("نام شخص را بررسی نمایید");
            Snackbar.make(findViewById(R.id.root), message, Snackbar.LENGTH_SHORT).show();
            valid = false;
        } else {
            if (!image_Selected) {
                message = ("انتخاب تصویر را فراموش کرده اید");
                Snackbar.make(findViewById(R.id.root), message, Snackbar.LENGTH_SHORT).show();
                valid = false;
            } else if (edt_card_number.getText().toString().equals("") || edt_card_number.getText().toString().equals(null) || edt_card_number.getText().toString().length() == 19) {
                return true;
            } else {
                message = ("شماره کارت را بررسی نمایید");
                Snackbar.make(findViewById(R.id.root), message, Snackbar.LENGTH_SHORT).show();
            }
        }
        // valid is never set to true, so the early return true above is the only way to succeed.
        return valid;
    }
}
