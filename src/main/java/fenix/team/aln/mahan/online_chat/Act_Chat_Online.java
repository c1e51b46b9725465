/*
 * Fetches the user's chat rooms from the server and shows them in a RecyclerView. It switches
 * among a no-network panel, a loading panel, a retry panel and an empty-list text. onCreate binds
 * the views, builds the adapter and layout manager, and then calls getlist. getlist checks
 * connectivity, enqueues a Retrofit call with the stored token and device details, and fills
 * listinfo when the response reports success. The try-connection and retry clicks call getlist
 * again. A static field holds the most recently created instance, which getInstance returns.
 */
package fenix.team.aln.mahan.online_chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_List_ChatRoom;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Chat_Online extends AppCompatActivity {

    /**
     * The activity itself, set in onCreate. The Retrofit callback casts it back to Activity to
     * check isFinishing.
     */
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private AdapterListChatRoom adapter;
    private List<Ser_List_ChatRoom.list_chartoom> listinfo;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rv_suppList)
    public RecyclerView rvList;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    private Call<Ser_List_ChatRoom> call;
    /**
     * Set in onCreate to the latest created instance. getInstance returns null if onCreate has not
     * run yet.
     */
    private static Act_Chat_Online act_chat_online;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors process views inflated by
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    /**
     * Prepares the list but does not attach the adapter. rvList gets its adapter only after the
     * first successful response, so until then it has a layout manager and no items.
     */
    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new AdapterListChatRoom(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }



    /**
     * The button on the no-network panel and the one on the retry panel both rerun the same fetch.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getlist();
    }

    public void getlist() {
        // With no connection no request is made, and only the no-network panel is shown.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call = apiService.listchatroom(sharedPreference.getToken(), Global.type_device, Global.getDeviceId_2(), Global.versionAndroid());
            rlLoading.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<Ser_List_ChatRoom>() {
                @Override
                public void onResponse(Call<Ser_List_ChatRoom> call, Response<Ser_List_ChatRoom> response) {
                    // The response can arrive after the user has left the screen. Returning here
                    // avoids updating views of a finishing activity.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }
                    // A null body or any success code other than 1 is treated as an error and
                    // shows the retry panel.
                    if (response != null && response.body() != null && response.body().getSuccess() == 1) {
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.GONE);
                        rlLoading.setVisibility(View.GONE);
                        // Rooms are appended to whatever listinfo already holds. For example, 3
                        // rooms returned into an empty list give size 3, so tvNotItem is hidden.
                        listinfo.addAll(response.body().getList_chartoom());
                        if (listinfo.size() == 0)
                            tvNotItem.setVisibility(View.VISIBLE);
                        else
                            tvNotItem.setVisibility(View.GONE);
                        adapter.setData(listinfo);
                        // Setting the adapter here, rather than in create_adapter, means the list
                        // attaches only once data exists.
                        rvList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        rlNoWifi.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_List_ChatRoom> call, Throwable t) {
                    // Covers transport errors and responses that could not be parsed. The UI ends
                    // in the same retry state as a server error.
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_online);
        // Binding must come before create_adapter, because that method uses rvList.
        ButterKnife.bind(this);
        contInst = Act_Chat_Online.this;
        act_chat_online = Act_Chat_Online.this;
        sharedPreference = new ClsSharedPreference(contInst);

        create_adapter();
        getlist();
    }


    public static Act_Chat_Online getInstance() {
        return act_chat_online;
    }
}
