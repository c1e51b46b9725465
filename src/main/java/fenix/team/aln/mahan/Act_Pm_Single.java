/*
 * Shows one message fetched from the server by the id passed in the launching intent: its
 * rich-text body, a discount countdown, an optional discount code with a pay button, and a paged
 * list of conversation replies. onCreate binds the views and calls initiList, which resets the
 * paging state, sets up the RecyclerView and requests page 1 through getListData; an
 * endless-scroll listener then asks for later pages while the previous page came back full. Only
 * page 1 fills the message header and runs intiMessageDetails, whose meta entries set intentPay,
 * discountKind, idIntent and discount for rlPay. A failed later page rolls current_paging back,
 * while a failed first page closes the screen.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.ser.Object_Conversation;
import fenix.team.aln.mahan.ser.Object_MessageDetail;
import fenix.team.aln.mahan.ser.Ser_SingleMessage;
import fenix.team.aln.mahan.view.Adapter_Single_Message;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Pm_Single extends AppCompatActivity {
    @BindView(R.id.tvCode)
    public TextView tvCode;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNamePay)
    public TextView tvNamePay;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.tvDate)
    public TextView tvDate;

    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.llDiscountMain)
    public LinearLayout llDiscountMain;

    @BindView(R.id.tvSpicial)
    public TextView tvSpicial;
    @BindView(R.id.rtContent)
    public RichText rtContent;

    @BindView(R.id.tvTitle_Conversation)
    public TextView tvTitle_Conversation;

    @BindView(R.id.rvAnswer)
    public RecyclerView rvAnswer;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Single_Message adapter;

    /**
     * Meta key/value entries of the message, replaced on page 1 and walked by intiMessageDetails.
     */
    private List<Object_MessageDetail> messag_detail;

    /**
     * True only when the last page returned exactly per_param items; it also decides whether the
     * adapter is rebuilt with animations or just notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * 1-based page number, incremented by the scroll listener before a request and decremented
     * when a later page fails, so the next scroll asks for the same page again.
     */
    private int current_paging = 1;
    /**
     * Set true by initiList and false once page 1 has loaded successfully.
     */
    private boolean first_loading = true;
    /**
     * Page size sent to the server and compared with the returned count to detect the last page.
     */
    private int per_param = 10;

    /**
     * Conversation items from every loaded page, appended in page order and handed to the adapter
     * as a whole.
     */
    private ArrayList<Object_Conversation> list;
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    private AlphaInAnimationAdapter alphaAdapter;

    /**
     * Message id from the "id_pm" extra, 0 when the extra is absent.
     */
    private int id;

    private Call<Ser_SingleMessage> call;
    public Dialog videoDialog;
    /**
     * Stays null unless a "type" meta entry names a course or training discount; rlPay refuses to
     * navigate while it is null.
     */
    private Intent intentPay = null;
    /**
     * -1 means no "id_value" meta entry was seen; the value is parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private int idIntent = -1;
    /**
     * 1 for a training discount, 2 for a course discount, 0 when no such type was set.
     */
    public int discountKind;
    /**
     * Empty means no discount code; rlPay adds "code_off" only when this is non-empty.
     */
    private String discount = "";

    @BindView(R.id.countdownView)
    public CountdownView countdownView;

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.ivBack)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the shared preference and initiList run, because getListData
        // reads the token and touches the bound views.
        setContentView(R.layout.activity_pm_single);
        contInst = this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);
        // A TextView needs the selected state for a marquee ellipsize to scroll, if the layout
        // sets one.
        tvTitle.setSelected(true);

        id = getIntent().getIntExtra("id_pm", 0);

        initiList();
    }

    /**
     * Returns the platform ANDROID_ID, sent with every request as the device identifier.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Requests one page of the message and its conversation; page 1 also fills the header, and
     * every successful page appends replies and updates mHaveMoreDataToLoad.
     */
    public void getListData(int per_page, int page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            // Later pages keep the content visible and show the small progress bar; page 1 hides
            // the content behind the full-screen loader.
            if (page != 1) {
                rlMain.setVisibility(View.VISIBLE);
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlMain.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
            }
            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);

            // The call is kept in a field; the token, device type, device id and Android version
            // go with every page request.
            call = service.DataSingleMessage(
                    page,
                    per_page,
                    id,
                    sharedPreference.getToken(),
                    Global.type_device,
                    getDeviceId_2(),
                    Global.versionAndroid());

            call.enqueue(new Callback<Ser_SingleMessage>() {
                @Override
                public void onResponse(Call<Ser_SingleMessage> call, Response<Ser_SingleMessage> response) {

                    // The response can arrive after the activity has begun closing, so it returns
                    // before touching any view.
                    if (((Activity) contInst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        Ser_SingleMessage result = response.body();
                        if (result.getSuccess()==1) {
                            rlMain.setVisibility(View.VISIBLE);
                            // Header, countdown, body, meta entries and message count are set only
                            // from page 1; later pages only add replies.
                            if (page == 1) {
                                int count_msg = result.getCount_msg();
                                sharedPreference.setMessageCount(count_msg);
                                tvTitle.setText(result.getMessage().getTitle());

                                // The server's discount time is passed straight to the countdown
                                // as its remaining time.
                                countdownView.start(result.getDiscount_time_new());

                                tvDate.setText(result.getMessage().getCreatedAt2().toString());
                                if (result.getMessage().getSpecial()==1)
                                    tvSpicial.setVisibility(View.VISIBLE);
                                else
                                    tvSpicial.setVisibility(View.INVISIBLE);
                                rtContent.setRichText(result.getMessage().getConetnt().toString());
                                // Clicked media whose URL holds the "ThisIsVideo" marker is
                                // treated as video: with the marker removed,
                                // "ThisIsVideoclips/a.mp4" becomes "clips/a.mp4" and goes to
                                // showVideoPlayerDialog; any other URL opens the image viewer at
                                // the clicked position.
                                rtContent.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrlList, int position) {
                                        // putStringArrayListExtra needs an ArrayList, so the given
                                        // List is copied element by element.
                                        ArrayList<String> arrayList = new ArrayList<>();
                                        for (int i = 0; i < imageUrlList.size(); i++) {
                                            arrayList.add(imageUrlList.get(i));
                                        }
                                        if (imageUrlList.get(position).contains("ThisIsVideo")) {
                                            String video_link = imageUrlList.get(position).replace("ThisIsVideo", "");
                                            showVideoPlayerDialog(contInst, video_link);
                                        } else {
                                            Intent intent = new Intent(contInst, Act_ShowPic.class);
                                            intent.putExtra("img_count", imageUrlList.size());
                                            intent.putExtra("img_position", position);
                                            intent.putStringArrayListExtra("img_url", arrayList);
                                            startActivity(intent);
                                        }
                                    }
                                });

                                messag_detail = result.getMessageDetail();

                                // A message of type "normal" hides llMain; intiMessageDetails also
                                // hides it when a "type" meta entry says "normal".
                                if (result.getMessage().getType().equals("normal"))
                                    llMain.setVisibility(View.GONE);

                                intiMessageDetails();

                            }
                            list.addAll(result.getConversation());

                            if (list.size() == 0) {
                                tvNotItem.setVisibility(View.GONE);
                                tvTitle_Conversation.setVisibility(View.GONE);
                            }

                            adapter.setData(list);
                            // mHaveMoreDataToLoad still holds the previous page's value here, and
                            // it is false before page 1, so the first successful load wraps the
                            // adapter in fresh alpha and scale animation adapters and later full
                            // pages only notify.
                            if (!mHaveMoreDataToLoad) {
                                alphaAdapter = new AlphaInAnimationAdapter(adapter);
                                alphaAdapter.setDuration(500);

                                AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(alphaAdapter);
                                rvAnswer.setAdapter(scaleAdapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }


                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }

                            // check weather is last page or not
                            if (result.getConversation().size() == per_page) {
                                // With per_page 10, a page of 10 replies sets this true and the
                                // next scroll requests the following page; a page of 7 sets it
                                // false and scrolling stops requesting.
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // The server reported failure and its message is shown; on a later
                            // page the page number is rolled back, while on page 1 the activity
                            // closes with the scale animation.
                            Toast.makeText(contInst, result.getMsg(), Toast.LENGTH_SHORT).show();
                            if (page != 1) {
                                current_paging--;
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                finish();
                                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            }
                        }
                    } else {
                        // parsing error
                        if (page != 1) {
                            // A missing body on a later page only rolls back the page number; on
                            // page 1 it shows the server error and closes the activity.
                            current_paging--;
                        } else {
                            Toast.makeText(
                                    contInst,
                                    getResources().getString(R.string.errorserver),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                        }
                    }

                    // Loading finished.
                    pv_loadingbt.setVisibility(View.GONE);
                    // Both loaders are hidden in every branch that did not return early.
                    llLoading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_SingleMessage> call, Throwable t) {
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                        current_paging--;
                    } else {
                        llLoading.setVisibility(View.GONE);
                        finish();
                    }
                    Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, no request is made; a later page rolls back current_paging and keeps the
            // content shown.
            if (page != 1) {
                current_paging--;
                pv_loadingbt.setVisibility(View.GONE);
                return;
            }
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Resets paging state and the reply list, sets up the RecyclerView, then requests page 1
     * before attaching the scroll listener; it needs the bound rvAnswer, so it must run after
     * ButterKnife.bind.
     */
    public void initiList() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        list = new ArrayList<Object_Conversation>();
        messag_detail = new ArrayList<>();

        adapter = new Adapter_Single_Message(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvAnswer.setLayoutManager(mLayoutManager);
        rvAnswer.setNestedScrollingEnabled(false);

        getListData(per_param, current_paging);

        rvAnswer.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number rises on every load-more signal, but a request is sent only
                // while the last page was full.
                ++current_paging;
                if (mHaveMoreDataToLoad) {
                    getListData(per_param, current_paging);
                }
            }
        });
    }

    /**
     * Walks every meta entry; a later entry with the same key overwrites an earlier one. For
     * example type=dicount_course, id_value=42 and discount_code=X give intentPay for
     * Act_Course_Single, discountKind 2, idIntent 42, discount X and a visible discount panel.
     */
    private void intiMessageDetails() {
        for (int i = 0; i < messag_detail.size(); i++) {
            if (messag_detail.get(i).getMetaKey().equals("type")) {
                // A value matching no case leaves intentPay and discountKind unchanged.
                switch (messag_detail.get(i).getMetaValue()) {
                    case "dicount_course":
                        intentPay = new Intent(contInst, Act_Course_Single.class);
                        discountKind = 2;
                        break;
                    case "dicount_training":
                        intentPay = new Intent(contInst, Act_Training_Singel.class);
                        discountKind = 1;
                        break;
                    case "normal":
                        llMain.setVisibility(View.GONE);
                        break;
                }
            } else if (messag_detail.get(i).getMetaKey().equals("id_value")) {
                idIntent = Integer.parseInt(messag_detail.get(i).getMetaValue());
            } else if (messag_detail.get(i).getMetaKey().equals("discount_code")) {
                // The discount panel is shown only when a code exists; the code is written to
                // tvCode, which clickDiscount copies.
                llDiscountMain.setVisibility(View.VISIBLE);
                discount = messag_detail.get(i).getMetaValue();
                tvCode.setText(discount + "");
                tvNamePay.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u062a\u062e\u0641\u064a\u0641");
            }
        }
    }

    /**
     * Navigates only when both a target screen and an id were set; the intent object is reused, so
     * putExtra overwrites the same keys on every click. If intentPay is null that toast wins,
     * otherwise the missing-id toast is shown.
     */
    @OnClick(R.id.rlPay)
    public void rlPay() {
        if (intentPay != null && idIntent != -1) {
            if (discountKind == 1) {
                // A training discount passes the id as "id_train"; a course discount passes
                // "id_course" plus "type_able".
                intentPay.putExtra("id_train", idIntent);
            } else if (discountKind == 2) {
                intentPay.putExtra("id_course", idIntent);
                intentPay.putExtra("type_able", "course");
            }
            if (!discount.equals(""))
                intentPay.putExtra("code_off", discount);
            startActivity(intentPay);
        } else {
            if (intentPay == null)
                Toast.makeText(contInst, "\u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(contInst, "\u0634\u0646\u0627\u0633\u0647 \u0627\u064a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.llDiscount)
    public void clickDiscount() {
        // Copies whatever tvCode shows, which is the discount code set by intiMessageDetails, as
        // plain text to the clipboard.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied text", tvCode.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(contInst, "\u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers three player choices for a server video; each option opens Act_Quality_Player with
     * the full URL, its player type (1, 2 or 3) and rout "notFile", then dismisses the dialog.
     */
    public void showVideoPlayerDialog(Context context, String file_name) {

        // The relative path is appended to the server base, for example "clips/a.mp4" becomes
        // BASE_SERVER + "app/public/clips/a.mp4".
        String file_name_2 = ApiClient.BASE_SERVER + "app/public/" + file_name;

        videoDialog = new Dialog(context);
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        videoDialog.setContentView(R.layout.dialog_choose_videoplayer);
        videoDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tvExoPlayer;
        TextView tvBetterPlayer;
        TextView tvMkPlayer;

        tvExoPlayer = videoDialog.findViewById(R.id.exo_player);
        tvBetterPlayer = videoDialog.findViewById(R.id.better_player);
        tvMkPlayer = videoDialog.findViewById(R.id.mk_player);

        tvExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", file_name_2);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        tvBetterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", file_name_2);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });
        tvMkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", file_name_2);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                videoDialog.dismiss();
            }
        });

        // Back closes the dialog, but touching outside it does not.
        videoDialog.setCancelable(true);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.show();
    }
}
