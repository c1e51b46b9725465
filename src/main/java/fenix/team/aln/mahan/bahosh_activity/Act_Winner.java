/*
 * Shows a leaderboard of winners fetched from the server, with the top three in a header and the
 * rest in a list, filtered by a spinner for all time, week or month. onCreate binds the views,
 * sizes the three header images, installs the spinner and prepares the list, then getDataCourse
 * sends one request through ApiClient. Its callback fills the header slots, keeps the user ids of
 * the first three winners in fields, gives the remaining winners to Adapter_winner and switches
 * among the loading, main, retry and no-network panels. A spinner change stores a new filterType
 * and repeats the request. Tapping a header image opens that user's details when logged in, and a
 * login dialog otherwise.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_winner;
import fenix.team.aln.mahan.bahosh_ser.Obj_Winner;
import fenix.team.aln.mahan.bahosh_ser.Ser_Winner;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Winner extends AppCompatActivity {

    /**
     * Holds this activity itself; it is assigned in onCreate and cast back to Activity inside the
     * request callback.
     */
    public Context context;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    @BindView(R.id.rvList)
    public RecyclerView rvListItem;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.llTop)
    public LinearLayout llTop;


    private Adapter_winner adapter;
    /**
     * Winners below the top three, as shown by the list; filled from each successful response and
     * cleared when the filter changes.
     */
    private List<Obj_Winner> listinfo;


    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;

    @BindView(R.id.ivpic1)
    public ImageView ivpic1;
    @BindView(R.id.tvname1)
    public TextView tvname1;
    @BindView(R.id.tvpoint1)
    public TextView tvpoint1;

    @BindView(R.id.ivpic2)
    public ImageView ivpic2;
    @BindView(R.id.tvname2)
    public TextView tvname2;
    @BindView(R.id.tvpoint2)
    public TextView tvpoint2;


    @BindView(R.id.ivpic3)
    public ImageView ivpic3;
    @BindView(R.id.tvname3)
    public TextView tvname3;
    @BindView(R.id.tvpoint3)
    public TextView tvpoint3;

    @BindView(R.id.spinnerlike)
    public Spinner spinnerlike;
    private Call<Ser_Winner> call;
    private ArrayList<String> list_like;
    /**
     * Spinner position of the filter last loaded. It starts at 0 to match setSelection(0), so the
     * spinner's first selection callback does not send a second request.
     */
    public int lastSelectedPosition = 0;

    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Page size sent with the request; only page 1 is ever asked for, so with 10 winners returned,
     * 3 go to the header and 7 to the list.
     */
    private int per_param = 10;

    /**
     * Sent as the filter argument of the request; the spinner sets it to "all", "week" or "month".
     */
    public String filterType = "all";

    /**
     * User ids of the three header winners; an empty string means that slot had no winner, and
     * tapping its image then does nothing.
     */
    public String firstUserId = "";
    public String secondUserId = "";
    public String thirdUserId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner);


        // Binding must come first because setSize and the other setup steps read the bound views;
        // context is set before setSize, which passes it to Global.getSizeScreen.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);

        setSize();

        initCustomSpinnerOff();
        // The adapter and listinfo must exist before initi, because the request callback writes
        // into both.
        createAdapter();
        initi();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.rlBack)
    public void back(View v) {

        finish();
        // Called right after finish so the scale animations play as the screen closes.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    /**
     * Makes the three header images square, with sides derived from Global.getSizeScreen. If it
     * returns 1000, the second and third images become 200 by 200 and the first becomes 220 by
     * 220, so first place stands out.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = ivpic3.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 5;
        params.height = Global.getSizeScreen(context) / 5;
        ivpic3.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = ivpic2.getLayoutParams();
        params2.width = Global.getSizeScreen(context) / 5;
        params2.height = Global.getSizeScreen(context) / 5;
        ivpic2.setLayoutParams(params2);


        ViewGroup.LayoutParams params3 = ivpic1.getLayoutParams();
        params3.width = Global.getSizeScreen(context) / 5 + 20;
        params3.height = Global.getSizeScreen(context) / 5 + 20;
        ivpic1.setLayoutParams(params3);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvrtryconnection})
    public void tvAll_tryconnection(View v) {
        // Both retry controls simply resend the request with the current filterType.
        initi();
    }


    public void createAdapter() {
        adapter = new Adapter_winner(context);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvListItem.setHasFixedSize(true);

        rvListItem.setNestedScrollingEnabled(false);

        // The adapter is not attached here; it is set on the list only after a successful
        // response.
        rvListItem.setLayoutManager(mLayoutManager);

    }


    private void initi() {
        getDataCourse();
    }

    public void getDataCourse() {

        // Without a connection, only the no-network panel is shown and no request is sent.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);//--آدرس سایت یا اپی دی موجود در پکیج کامپوننت
            // Arguments in order: stored token, device type, filter, page 1, page size, device id
            // and Android version; Retrofit delivers the result to the callback below on the main
            // thread.
            call = apiService.get_winner_list(sharedPreference.getToken(), Global.type_device, filterType, 1, per_param, Global.getDeviceId_2(), Global.versionAndroid());

            call.enqueue(new Callback<Ser_Winner>() {
                @Override
                public void onResponse(Call<Ser_Winner> call, Response<Ser_Winner> response) {

                    final Activity activity = (Activity) context;
                    // A response arriving after the screen started closing is dropped, so neither
                    // the views nor Glide are touched for a finishing activity.
                    if (activity.isFinishing()) {
                        return;
                    }


                    // A missing body is treated as a server error: a toast is shown and the retry
                    // panel replaces the main content.
                    if (response == null || response.body() == null) {
                        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        rlMain.setVisibility(View.GONE);
                        rlRetry.setVisibility(View.VISIBLE);
                    } else {
                        // success == 1 fills the header and list; otherwise errorCode decides
                        // between an empty main panel and the retry panel.
                        if (response.body().getSuccess() == 1) {
                            rlMain.setVisibility(View.VISIBLE);
                            if (response.body().getListWinners().size() > 0) {
                                // Slot 0 always exists here because the size was checked above;
                                // its id enables the first image's click.
                                firstUserId = response.body().getListWinners().get(0).getIdUserApp();
                                tvname1.setText(response.body().getListWinners().get(0).getName() + " " + response.body().getListWinners().get(0).getFamily());
                                // A blue_check value of 1 puts the account badge at the left of
                                // the name; any other value removes the drawable, so a recycled
                                // badge from an earlier load does not remain.
                                if (response.body().getListWinners().get(0).getBlue_check() == 1) {
                                    tvname1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);

                                } else {
                                    tvname1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                                tvpoint1.setText(response.body().getListWinners().get(0).getScore() + " " + "امتیاز");
                                // The image URL is BASE_SERVER + "app/public/" + the winner's
                                // image path. The placeholder shows while loading, and CircleCrop
                                // makes the picture round.
                                Glide.with(activity).load(ApiClient.BASE_SERVER + "app/public/" + response.body().getListWinners().get(0).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.ic_user_talar).transform(new CircleCrop()).dontAnimate().into(ivpic1);

                                // Each lower slot is filled only if the response has enough
                                // entries. A missing slot has its user id cleared and its image
                                // reset to the placeholder.
                                if (response.body().getListWinners().size() > 1) {
                                    secondUserId = response.body().getListWinners().get(1).getIdUserApp();
                                    tvname2.setText(response.body().getListWinners().get(1).getName() + " " + response.body().getListWinners().get(1).getFamily());
                                    if (response.body().getListWinners().get(1).getBlue_check() == 1) {
                                        tvname2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
                                    } else {
                                        tvname2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                    }
                                    tvpoint2.setText(response.body().getListWinners().get(1).getScore() + " " + "امتیاز");
                                    Glide.with(activity).load(ApiClient.BASE_SERVER + "app/public/" + response.body().getListWinners().get(1).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_user_talar).transform(new CircleCrop()).dontAnimate().into(ivpic2);

                                } else {
                                    secondUserId = "";
                                    Glide.with(activity).clear(ivpic2);
                                    ivpic2.setImageResource(R.drawable.ic_user_talar);
                                }


                                if (response.body().getListWinners().size() > 2) {
                                    thirdUserId = response.body().getListWinners().get(2).getIdUserApp();
                                    tvname3.setText(response.body().getListWinners().get(2).getName() + " " + response.body().getListWinners().get(2).getFamily());
                                    if (response.body().getListWinners().get(2).getBlue_check() == 1) {
                                        tvname3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
                                    } else {
                                        tvname3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                    }
                                    tvpoint3.setText(response.body().getListWinners().get(2).getScore() + " " + "امتیاز");
                                    Glide.with(activity).load(ApiClient.BASE_SERVER + "app/public/" + response.body().getListWinners().get(2).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_user_talar).transform(new CircleCrop()).dontAnimate().into(ivpic3);

                                } else {
                                    thirdUserId = "";
                                    Glide.with(activity).clear(ivpic3);
                                    ivpic3.setImageResource(R.drawable.ic_user_talar);
                                }


                                // Name and score visibility is set from the winner count. With
                                // three or more winners, all six views are shown.
                                if (response.body().getListWinners().size() == 1) {
                                    tvname1.setVisibility(View.VISIBLE);
                                    tvpoint1.setVisibility(View.VISIBLE);
                                    tvname2.setVisibility(View.GONE);
                                    tvpoint2.setVisibility(View.GONE);
                                    tvname3.setVisibility(View.GONE);
                                    tvpoint3.setVisibility(View.GONE);
                                } else if (response.body().getListWinners().size() == 2) {
                                    tvname1.setVisibility(View.VISIBLE);
                                    tvpoint1.setVisibility(View.VISIBLE);
                                    tvname2.setVisibility(View.VISIBLE);
                                    tvpoint2.setVisibility(View.VISIBLE);
                                    tvname3.setVisibility(View.GONE);
                                    tvpoint3.setVisibility(View.GONE);
                                } else if (response.body().getListWinners().size() >= 3) {
                                    tvname1.setVisibility(View.VISIBLE);
                                    tvpoint1.setVisibility(View.VISIBLE);
                                    tvname2.setVisibility(View.VISIBLE);
                                    tvpoint2.setVisibility(View.VISIBLE);
                                    tvname3.setVisibility(View.VISIBLE);
                                    tvpoint3.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // A successful response with no winners closes the screen; the
                                // code below still runs and adds nothing to listinfo.
                                finish();
                            }
                            listinfo.addAll(response.body().getListWinners());
                            // the top three are shown above the list, so drop them from it
                            if (listinfo.size() >= 3) {
                                // Indexes are removed from highest to lowest so earlier removals
                                // do not shift later ones. For [A,B,C,D,E], removing 2 gives
                                // [A,B,D,E], then 1 gives [A,D,E], then 0 gives [D,E].
                                listinfo.remove(2);
                                listinfo.remove(1);
                                listinfo.remove(0);
                            } else if (listinfo.size() == 1) {
                                listinfo.remove(0);
                            } else if (listinfo.size() == 2) {
                                listinfo.remove(1);
                                listinfo.remove(0);
                            }
                            // The data is handed over together with the "winner" string before the
                            // adapter is set on the list.
                            adapter.setData(listinfo, "winner");
                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                            }
                            rvListItem.setAdapter(adapter);


                        } else if (response.body().getErrorCode() == 1) {
                            rlNoWifi.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);

                            if (listinfo.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);

                            } else {
                                tvNotItem.setVisibility(View.GONE);

                            }
                        } else {
                            // Any other failure shows the server's message and offers the retry
                            // panel.
                            Toast.makeText(context, "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    // Reached after every handled response, but not when the activity was already
                    // finishing.
                    rlLoading.setVisibility(View.GONE);
                    pv_loadingbt.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Winner> call, Throwable t) {
                    // Network errors and exceptions during the call end here: the loading panel is
                    // hidden and retry is offered.
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    Toast.makeText(context, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {//-- نیودن ارتباط با سرور
            // The retry panel is hidden here, so only the no-network panel's retry control stays
            // visible.
            rlNoWifi.setVisibility(View.VISIBLE);

            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
        }

    }


    private void initCustomSpinnerOff() {
        // The order of the labels must match the index mapping to filterType in onItemSelected.
        list_like = new ArrayList<String>() {{
            add(0, "همه برندگان");
            add(1, "برندگان هفته");
            add(2, "برندگان ماه");
        }};
        CustomSpinnerAdapterOff spinnerAdapter = new CustomSpinnerAdapterOff(context, list_like);
        spinnerlike.setAdapter(spinnerAdapter);
        spinnerlike.setSelection(0);
        spinnerlike.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 maps to "all" and 1 to "week"; any other index maps to "month".
                if (i == 0) {
                    filterType = "all";
                } else if (i == 1) {
                    filterType = "week";
                } else {
                    filterType = "month";

                }

                if (Global.NetworkConnection()) {
                    rlNoWifi.setVisibility(View.GONE);

                    // Paging state goes back to the first page whenever a filter is chosen while
                    // online.
                    current_paging = 1;
                    mHaveMoreDataToLoad = false;
                    first_loading = true;

                    // Reloads only when the selection really changed, which skips the initial
                    // callback for position 0 after onCreate has already loaded data.
                    if (spinnerlike.getSelectedItemPosition() != lastSelectedPosition) {
                        lastSelectedPosition = spinnerlike.getSelectedItemPosition();
                        initi();
                        // initi only enqueues the request, so this clear runs before the response
                        // arrives. The new winners are then added to an empty list, and the old
                        // rows are removed from the view in the meantime.
                        if (!listinfo.isEmpty()) {
                            listinfo.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }


                } else {//-- نیودن ارتباط با سرور


                    // filterType has already been changed above, so a later retry from the
                    // no-network panel uses the newly chosen filter.
                    rlNoWifi.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }


    /**
     * Spinner adapter for the filter labels; the closed spinner and its drop-down rows use
     * different layouts.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapterOff(Context activity, ArrayList<String> asr) {
            this.asr = asr;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.spinner_post, parent, false);
            TextView text_user = (TextView) convertView.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout lltvItemSpineer_txt_selected = (LinearLayout) convertView.findViewById(R.id.llItemSpineer_txt_selected);

            text_user.setText(asr.get(i));


            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Drop-down rows are recycled: a new row stores its views in a ViewHolder tag, and a
            // reused row reads them back.
            if (convertView == null) {
                holder = new ViewHolder();

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_spinner_orders, parent, false);

                holder.text = (TextView) convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rlItemSpineer);

                convertView.setTag(holder);
            } else {
                holder = (CustomSpinnerAdapterOff.ViewHolder) convertView.getTag();
            }


            // Every drop-down row gets the same orange background, whatever its position.
            holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.orange_fe9700));


            // Each pass sets the same text, so the row ends up showing asr.get(position).
            for (int i = 0; i <= asr.size(); i++) {
                holder.text.setText(asr.get(position));
            }

            return convertView;
        }

        public class ViewHolder {


            public TextView text;
            public RelativeLayout rootLayout;
        }
    }

    /**
     * Login prompt: the confirm button dismisses it and opens Act_RegLog, and the cancel button
     * only dismisses it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                Intent intent = new Intent(context, Act_RegLog.class);
                context.startActivity(intent);

                Dialog_CustomeInst.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();


            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @OnClick(R.id.ivpic3)
    public void ivpic3(View v) {
        // Viewing a winner's profile requires login; logged-out users get the login prompt
        // instead.
        if (sharedPreference.isLoggedIn()) {
            // An empty id means no third winner was returned, so the tap is ignored.
            if (!thirdUserId.equals(null) && !thirdUserId.equals("")) {
                Intent intent = new Intent(context, Act_User_Detail.class);
                intent.putExtra("id_user_app", thirdUserId);
                context.startActivity(intent);
            }
        } else {
            showdialog();
        }
    }

    @OnClick(R.id.ivpic1)
    public void ivpic1(View v) {
        if (sharedPreference.isLoggedIn()) {
            // The first slot follows the same rule: it opens Act_User_Detail with the id under the
            // key "id_user_app" only when firstUserId is not empty.
            if (!firstUserId.equals(null) && !firstUserId.equals("")) {
                Intent intent = new Intent(context, Act_User_Detail.class);
                intent.putExtra("id_user_app", firstUserId);
                context.startActivity(intent);
            }
        } else {
            showdialog();
        }
    }

    @OnClick(R.id.ivpic2)
    public void ivpic2(View v) {
        if (sharedPreference.isLoggedIn()) {
            // The second slot's id is cleared when the response has fewer than two winners, so the
            // tap is then ignored.
            if (!secondUserId.equals(null) && !secondUserId.equals("")) {
                Intent intent = new Intent(context, Act_User_Detail.class);
                intent.putExtra("id_user_app", secondUserId);
                context.startActivity(intent);
            }
        } else {
            showdialog();
        }
    }

}
