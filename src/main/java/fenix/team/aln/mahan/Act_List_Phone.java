/*
 * Lists the users this user introduced for one training and, depending on the server's add_submit
 * value, shows either the add button or the server's message. getList runs once at creation. It
 * runs again on resume whenever Global.add_user is set, so coming back from Dialog_SendPhone after
 * a registration refreshes the list. Each successful response replaces the adapter's data and
 * recomputes the empty-state text and the add button's visibility together.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.dialog.Dialog_SendPhone;
import fenix.team.aln.mahan.ser.Obj_UserIntroducing;
import fenix.team.aln.mahan.ser.Ser_List_Introducing;
import fenix.team.aln.mahan.view.Adapter_List_User;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Friends the user introduced to a training ("id_training"). While the server allows more
 * (add_submit 1) the add button opens Dialog_SendPhone; otherwise its add_msg is shown.
 */
public class Act_List_Phone extends AppCompatActivity {

    /**
     * Defaults to 0 when the extra is missing, and is passed unchanged to both the list request
     * and the add dialog.
     */
    private int id_training;
    private ClsSharedPreference sharedPreference;
    private Adapter_List_User adapter;
    private View llLoading;
    private View tvAdd;
    private TextView tvNotItem;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_phone);
        sharedPreference = new ClsSharedPreference(this);
        id_training = getIntent().getIntExtra("id_training", 0);
        llLoading = findViewById(R.id.llLoading);
        tvNotItem = findViewById(R.id.tvNotItem);
        tvAdd = findViewById(R.id.tvListPhone_add);
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Adapter_List_User(this);
        // The adapter gets an empty list up front so it has data before the first response
        // arrives.
        adapter.setData(new ArrayList<Obj_UserIntroducing>());
        rvList.setAdapter(adapter);
        // Whether this button can be seen at all is decided only by a successful response in
        // getList.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Act_List_Phone.this, Dialog_SendPhone.class);
                intent.putExtra("id_training", id_training);
                startActivity(intent);
            }
        });
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialog_SendPhone sets the flag after a number was registered.
        if (Global.add_user) {
            // Cleared before loading, so one registration triggers exactly one reload.
            Global.add_user = false;
            getList();
        }
    }

    private void getList() {
        // With no connection only a toast is shown; the loader has not been made visible yet, so
        // nothing is left spinning.
        if (!Global.NetworkConnection()) {
            Toast.makeText(this, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_List_Introducing> call = ApiClient.getClient().create(ApiInterface.class).list_Introducing(sharedPreference.getToken(),
                Global.type_device, id_training, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_List_Introducing>() {
            @Override
            public void onResponse(Call<Ser_List_Introducing> call, Response<Ser_List_Introducing> response) {
                // The response may arrive after the user has left, and a finishing activity's
                // views are not updated.
                if (isFinishing()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                Ser_List_Introducing body = response.body();
                // Success is checked for null before it is compared to 1, so a missing field goes
                // to the error branch instead of unboxing null.
                if (body != null && body.getSuccess() != null && body.getSuccess() == 1) {
                    // A null list is treated the same as an empty one.
                    boolean empty = body.getUserIntroducing() == null || body.getUserIntroducing().isEmpty();
                    adapter.setData(empty ? new ArrayList<Obj_UserIntroducing>() : body.getUserIntroducing());
                    adapter.notifyDataSetChanged();
                    // Example: add_submit 1 with two users hides the message; add_submit 1 with no
                    // users shows the default text; add_submit 0 shows add_msg whatever the list
                    // holds.
                    tvNotItem.setVisibility(empty || body.getAdd_submit() != 1 ? View.VISIBLE : View.GONE);
                    tvNotItem.setText(body.getAdd_submit() != 1 ? body.getAdd_msg() : "هنوز کسی را معرفی نکرده اید");
                    tvAdd.setVisibility(body.getAdd_submit() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    // The server's msg is preferred; the generic error string is used only when
                    // there is no body.
                    Toast.makeText(Act_List_Phone.this, body != null ? body.getMsg() : getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_List_Introducing> call, Throwable t) {
                llLoading.setVisibility(View.GONE);
                Toast.makeText(Act_List_Phone.this, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
