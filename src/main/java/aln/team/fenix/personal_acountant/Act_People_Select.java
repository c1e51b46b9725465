/*
 * Lets the user pick people of the current wallet and returns them to the launching screen as a
 * result. Loading, in-memory filtering and keyboard search work as in the plain people list, but
 * the adapter runs in "show" mode. The starting IDs come from the Intent extra "id_people". Submit
 * asks the adapter for its chosen people, puts them under "data" with RESULT_OK and finishes. Back
 * and the back arrow finish without setting a result.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Act_People_Select extends AppCompatActivity {

    //variable
    private Context contInst;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;

    /**
     * Search term for the query. It starts empty, changes only through the search action or
     * setSearchValue, and persists across reloads in onResume.
     */
    private String search_value = "";

    // field
    private List<Obj_People> list_info;
    private Adapter_People_Select adapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Filled only at submit time, from the adapter, and sent back as the result.
     */
    public List<Obj_People>selectedPeople ;

    //component
    public RecyclerView recyclerView;
    public ImageView searchIcon;
    public ImageView backButton;
    public TextView addPeopleText;
    public RelativeLayout submitLayout;
    public EditText searchEdit;
    public RelativeLayout emptyLayout;


    /**
     * Starting selection from the caller, passed to the adapter on every load and filter.
     */
    public ArrayList<Integer> selectedIds;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //get_data
    public void initiList() {
        // The empty list is overwritten by the query result. This needs the adapter from
        // initi_adapter, which onCreate runs before onResume.
        list_info = new ArrayList<>();
        dbInst.open();
        list_info = dbInst.SELECT_List_People_Search(sharedPreference.getToken_p(), sharedPreference.get_id_Wallet(), search_value);
        dbInst.close();
        // The same selectedIds list goes to the adapter on every reload, in "show" mode.
        adapter.setData(list_info, selectedIds, "show");
        recyclerView.setAdapter(adapter);
        // No rows shows the placeholder; any rows hide it again.
        if (list_info.size() == 0) {
            //  not info
            emptyLayout.setVisibility(View.VISIBLE);

        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public void initi_adapter() {

        // Built without data; rows arrive from initiList in onResume.
        adapter = new Adapter_People_Select(contInst);
        layoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        // With a fixed size, the list can skip re-measuring itself when item contents change.
        // Nested scrolling is disabled inside scrolling parents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

    }
    public void filterList(String text) {
        List<Obj_People> filteredList = new ArrayList<>();

        // Filters only the last query result. String.contains is case-sensitive and empty text
        // keeps everything; for example, "Sam" keeps "Samir" but not "samir".
        for (Obj_People item : list_info) {
            if (item.getName_people().contains(text)){
                filteredList.add(item);
            }
        }

        // list_info stays intact, so clearing the text restores the full last result.
        adapter.updateList(filteredList,selectedIds);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays the scale animations on back. No result is set, so the caller does not get
        // RESULT_OK.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_select);

        contInst = Act_People_Select.this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From API 21, this flag makes the window draw the status bar background, so the color
            // applies.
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
        addPeopleText = findViewById(R.id.tv_add_people);
        submitLayout=findViewById(R.id.rl_submit);
        selectedIds= new ArrayList<>();
        Intent intent = getIntent();
        // Replaces the empty list above with the caller's "id_people" extra, so the caller decides
        // the starting selection.
        selectedIds=intent.getIntegerArrayListExtra("id_people");


        // on_click

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit and filters in memory without querying.
                filterList(s.toString());
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPeople=new ArrayList<>();
                // The selection is read from the adapter at submit time, not from selectedIds. The
                // empty list above is overwritten.
                selectedPeople=   getPeopleAdapter(Act_People_Select.this).getPeople();
                Intent intent = new Intent();
                // The list travels as a Serializable extra, so it and its Obj_People items must
                // serialize when the Intent is delivered. The caller reads it under "data".
                intent.putExtra("data", (Serializable) selectedPeople);
                // The result must be set before finish so the caller's result callback receives
                // it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        addPeopleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen in insert mode. A new person shows up on return because
                // onResume reloads.
                Intent intent=new Intent(Act_People_Select.this,Act_Add_People.class);
                intent.putExtra("type_click","insert");
                startActivity(intent);

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Requires two or more characters: "ab" stores the term and reloads, while "a"
                    // only shows a short toast and keeps the previous search_value.
                    if (searchEdit.length() >= 2) {
                        search_value = searchEdit.getText().toString();
                        initiList();
                    } else {
                        Toast.makeText(getContInst(Act_People_Select.this), "\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f", Toast.LENGTH_SHORT).show();

                    }
                    // Consumes the search action even on short input; any other action returns
                    // false.
                    handle = true;
                }
                return handle;
            }
        });


        // Runs last, after recyclerView is bound. The first initiList in onResume relies on this
        // adapter.
        initi_adapter();

    }

    /**
     * Static accessor used by the submit listener to reach the adapter's chosen people.
     */
    public static Adapter_People_Select getPeopleAdapter(Act_People_Select context) {
        return context.adapter;
    }

    /**
     * Returns the stored context, which is used for the toast.
     */
    public static Context getContInst(Act_People_Select context) {
        return context.contInst;
    }

    /**
     * Sets the term without reloading, so the next initiList uses it. Returns the value as given.
     */
    public static String setSearchValue(Act_People_Select context, String value) {
        context.search_value = value;
        return value;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reloads on every resume, including the first start and the return from the add screen.
        initiList();
    }
}
