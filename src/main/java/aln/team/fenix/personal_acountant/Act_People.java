/*
 * Shows the people of the current wallet in a vertical list and lets the user search it or open a
 * screen to add someone. onCreate binds the views and listeners and builds the adapter and layout
 * manager. onResume then calls initiList, which queries the database with the stored token, wallet
 * id and search_value and hands the rows and selectedIds to the adapter. Typing filters the loaded
 * rows in memory, while the keyboard search action stores a new search_value and queries again.
 */
package aln.team.fenix.personal_acountant;

import aln.team.fenix.personal_acountant.adapter.Adapter_People_Select;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_People;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Act_People extends AppCompatActivity {

    //variable
    private Context contInst;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;

    /**
     * Search term for the database query. It starts empty, changes only through the keyboard
     * search action or setSearchValue, and is reused by every later reload.
     */
    private String search_value = "";


    // field
    private List<Obj_People> list_info;
    private Adapter_People_Select adapter;
    private RecyclerView.LayoutManager layoutManager;

    //component
    public RecyclerView recyclerView;
    public ImageView searchIcon;
    public ImageView backButton;
    public TextView addPeopleText;
    public EditText searchEdit;
    private String image;

    public RelativeLayout emptyLayout;

    public ImageView selectIcon ;


    /**
     * IDs handed to the adapter on each load and filter. It is created empty in onCreate, and this
     * class never adds to it.
     */
    public ArrayList<Integer> selectedIds;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //get_data
    public void initiList() {
        // The empty list made here is overwritten by the query result. The adapter must already
        // exist: onCreate builds it before onResume first calls this.
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_People_Search(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet(), search_value);
        dbInst.close();
        // The "notshow" mode is what differs from the selection screen, which passes "show".
        adapter.setData(list_info,selectedIds,"notshow");
        recyclerView.setAdapter(adapter);
        // No rows shows the placeholder; any rows hide it again, so a later non-empty result
        // clears an earlier empty state.
        if (list_info.size() == 0) {
            //  not info
            emptyLayout.setVisibility(View.VISIBLE);

        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public void initi_adapter() {

        // Built without data, so the list stays blank until initiList runs in onResume.
        adapter = new Adapter_People_Select(contInst);
        layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        // With a fixed size, the RecyclerView can skip re-measuring itself when item contents
        // change. Nested scrolling is off, so it does not cooperate with a scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

    }
    public void filterList(String text) {
        List<Obj_People> filteredList = new ArrayList<>();

        // Filters only the last query result, never the database. String.contains is
        // case-sensitive and empty text keeps every item; for example, "Sam" keeps "Samir" but not
        // "samir".
        for (Obj_People item : list_info) {
            if (item.getName_people().contains(text)){
                filteredList.add(item);
            }
        }

        // list_info is left unchanged, so clearing the text shows the full last result again.
        adapter.updateList(filteredList,selectedIds);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the scale animations on back; the back arrow's finish skips them.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people);

        contInst = Act_People.this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From API 21, this flag lets the window draw the system bar background, so
            // setStatusBarColor takes effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.green_007991));
        }
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);


        // init component
        recyclerView = findViewById(R.id.rvList);
        searchIcon = findViewById(R.id.iv_search);
        searchEdit = findViewById(R.id.edt_search);
        backButton = findViewById(R.id.ivBack);
        emptyLayout = findViewById(R.id.rlNotItem);
        addPeopleText = findViewById( R.id.tv_add_people);
        selectIcon = findViewById( R.id.iv_Select);
        // on_click
        selectedIds = new ArrayList<>();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addPeopleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // Opens the add screen in insert mode. A person added there appears on return
                   // because onResume reloads.
                   Intent intent=new Intent(Act_People.this,Act_Add_People.class);
                   intent.putExtra("type_click","insert");
                   startActivity(intent);

            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and filters in memory without querying.
                filterList(s.toString());
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Needs at least two characters: "ab" stores the term and reloads, while "a"
                    // only shows a short toast and keeps the old search_value.
                    if (searchEdit.length() >= 2) {
                        search_value = searchEdit.getText().toString();
                    initiList();
                  } else {
                        Toast.makeText(getContInst(Act_People.this), "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();

                    }
                    // Consumes the search action even when the text was too short; other actions
                    // return false and get the default handling.
                    handle = true;
                }
                return handle;
            }
        });





        // Runs after recyclerView is found, and onResume's first initiList depends on the adapter
        // built here.
        initi_adapter();

    }

    public static Context getContInst(Act_People context) {
        return context.contInst;
    }

    /**
     * Stores the term without reloading, so it takes effect on the next initiList. Returns the
     * value unchanged.
     */
    public static String setSearchValue(Act_People context, String value) {
        context.search_value = value;
        return value;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reloads on every resume, both at first start and on return from the add screen.
        initiList();
    }
}
