/*
 * Loads one question from the server by the id in the launching intent, shows its rich-text title
 * and an answer area picked by the answer type, and posts the user's answer back. onCreate binds
 * views and prepares the list, then getData enqueues the fetch, and its callback sets id_question,
 * typeAnswer and the option adapter. tvsubmit later reads these, fills the shared jsonArray field
 * with checked options, checks that the answer is complete, and only then calls submit, which
 * closes the screen on success. The overlays rlLoading, rlNoWifi, rlRetry and ll_main are switched
 * so that one of them shows at a time.
 */
package fenix.team.aln.mahan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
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

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.RichText;
import fenix.team.aln.mahan.ser.Ser_Get_File_Question;
import fenix.team.aln.mahan.ser.Ser_Set_File_Question;
import fenix.team.aln.mahan.view.Adapter_List_Question;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Act_Video_Question extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public RichText tv_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;

    /**
     * Set by every successful load, also when the question text is empty; until then ll_main,
     * which holds tvsubmit, stays hidden.
     */
    public String typeAnswer;
    /**
     * Set to this activity in onCreate and read through getContInst from the network callbacks and
     * click handlers; it is null before onCreate runs.
     */
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * The two call fields hold the latest enqueued requests; each new getData or submit replaces
     * the previous reference.
     */
    private Call<Ser_Get_File_Question> getFileQuestionCall;
    private Call<Ser_Set_File_Question> call_submit;
    /**
     * Starts as the id_question intent extra, 0 when absent, and is replaced by the server's
     * question id on a successful load; submit sends whichever value it holds last.
     */
    private int id_question;
    private Adapter_List_Question adapter;
    private String text_content;
    /**
     * Rebuilt by tvsubmit just before it calls submit, which serializes it into the request, so
     * submit sends the selection as tvsubmit last collected it.
     */
    private JSONArray jsonArray;
    /**
     * Holds the latest player chooser so its click handlers can dismiss it.
     */
    public Dialog dialog;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors can act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private ClsSharedPreference sharedPreference;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the scale animations replace the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_question);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // createadapter runs before getData so rvList already has its layout manager when the load
        // callback attaches an adapter.
        createadapter();
        getData();
    }

    /**
     * Only configures rvList with a vertical, non-reversed layout manager; the adapter is created
     * per answer type in getData.
     */
    public void createadapter() {
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Fetches the question when a connection is available and otherwise shows only the
     * no-connection overlay; the retry buttons call it again, which replaces the call field and
     * rebuilds the title and adapter.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            // Read on every attempt, so a retry asks for the intent's id again even after an
            // earlier load replaced it.
            id_question = getIntent().getIntExtra("id_question", 0);
            rlNoWifi.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            getFileQuestionCall = ApiClient.getClient().create(ApiInterface.class).getfilequestion(sharedPreference.getToken(), Global.type_device, id_question,  Global.getDeviceId_2(), Global.versionAndroid());
            getFileQuestionCall.enqueue(new Callback<Ser_Get_File_Question>() {
                @Override
                public void onFailure(Call<Ser_Get_File_Question> call, Throwable t) {
                    rlLoading.setVisibility(View.GONE);
                    ll_main.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    // A transport failure leaves the retry overlay showing so tvRetry can start
                    // getData again.
                    Toast.makeText(getContInst(Act_Video_Question.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Get_File_Question> call, Response<Ser_Get_File_Question> response) {
                    Activity activity = (Activity) getContInst(Act_Video_Question.this);
                    // Skips every view update when the response arrives after the activity has
                    // begun finishing.
                    if (activity.isFinishing()) {
                        return;
                    }
                    String message;

                    if (response != null && response.body() != null) {
                        // Only a success flag of 1 counts; any other value falls through to the
                        // toast with the server's message and the retry overlay.
                        if (response.body().getSuccess() == 1) {

                            ll_main.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlRetry.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            // An empty question text only hides the title; id_question,
                            // typeAnswer and the adapter are still set below.
                            if (response.body().getFile_question().getQuestion().equals("")) {
                                tv_title.setVisibility(View.GONE);
                            } else {
                                tv_title.setVisibility(View.VISIBLE);
                                tv_title.setRichText(response.body().getFile_question().getQuestion());
                                tv_title.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
                                    @Override
                                    public void imageClicked(List<String> imageUrls, int clickedIndex) {
                                        // The URLs are copied into an ArrayList because
                                        // putStringArrayListExtra accepts only that type; the
                                        // viewer gets every URL together with the clicked position
                                        // and the count.
                                        ArrayList<String> secureURLs = new ArrayList<String>();
                                        for (int i = 0; i < imageUrls.size(); i++) {
                                            secureURLs.add(imageUrls.get(i));
                                        }
                                        // Entries marked with "ThisIsVideo" are video files rather than images
                                        if (imageUrls.get(clickedIndex).contains("ThisIsVideo")) {
                                            // Every occurrence of the marker is removed, so an
                                            // entry such as ThisIsVideoclip.mp4 becomes clip.mp4
                                            // before the player chooser opens.
                                            String FileName = (imageUrls.get(clickedIndex)).replace("ThisIsVideo", "");
                                            showVideoPlayerChooser(getContInst(Act_Video_Question.this), FileName);
                                        } else {
                                            Intent i_imageshow = new Intent(getContInst(Act_Video_Question.this), Act_ShowPic.class);
                                            i_imageshow.putExtra("img_count", imageUrls.size());
                                            i_imageshow.putExtra("img_position", clickedIndex);
                                            i_imageshow.putStringArrayListExtra("img_url", secureURLs);
                                            startActivity(i_imageshow);
                                        }
                                    }
                                });
                            }
                            id_question = response.body().getFile_question().getId();
                            typeAnswer = response.body().getFile_question().getType_answer();
                            // Each list type builds a fresh Adapter_List_Question from the type
                            // string and the server's options; radio and check hide the edit box,
                            // text shows only the edit box, and the text_ types show both. A type
                            // matching no case creates no adapter and leaves edt_content as it
                            // was, and tvsubmit then matches none of its branches either.
                            switch (response.body().getFile_question().getType_answer()) {
                                case "radio":
                                    edt_content.setVisibility(View.GONE);
                                    adapter = new Adapter_List_Question(getContInst(Act_Video_Question.this), response.body().getFile_question().getType_answer());
                                    adapter.setData(response.body().getFile_question().getOption());
                                    rvList.setAdapter(adapter);
                                    break;
                                case "check":
                                    edt_content.setVisibility(View.GONE);
                                    adapter = new Adapter_List_Question(getContInst(Act_Video_Question.this), response.body().getFile_question().getType_answer());
                                    adapter.setData(response.body().getFile_question().getOption());
                                    rvList.setAdapter(adapter);
                                    break;
                                case "text":
                                    edt_content.setVisibility(View.VISIBLE);
                                    break;
                                case "text_check":
                                    edt_content.setVisibility(View.VISIBLE);
                                    adapter = new Adapter_List_Question(getContInst(Act_Video_Question.this), response.body().getFile_question().getType_answer());
                                    adapter.setData(response.body().getFile_question().getOption());
                                    rvList.setAdapter(adapter);
                                    break;
                                case "text_radio":
                                    edt_content.setVisibility(View.VISIBLE);
                                    adapter = new Adapter_List_Question(getContInst(Act_Video_Question.this), response.body().getFile_question().getType_answer());
                                    adapter.setData(response.body().getFile_question().getOption());
                                    rvList.setAdapter(adapter);
                                    break;

                            }
                            // Returning here limits the error toast and retry overlay below to the
                            // non-success paths.
                            return;

                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text null instead of throwing.
                            message = "" + response.body().getMsg();
                        }
                    } else {
                        message = getResources().getString(R.string.errorserver);
                    }
                    Toast.makeText(getContInst(Act_Video_Question.this), message, Toast.LENGTH_SHORT).show();

                    ll_main.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            ll_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ivback})
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        getData();
    }

    @OnClick({R.id.tvsubmit})
    public void tvsubmit(View view) {

        // The answer is rebuilt from the screen on every press: the typed text, and below, one
        // JSON object per checked option.
        text_content =edt_content.getText().toString();
        jsonArray = new JSONArray();
        if (adapter != null) {
            // For example, with options id 4 and id 7 where only id 7 is checked and has value b,
            // jsonArray becomes [{"id":7,"value":"b"}].
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getData().get(i).isChecked()) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("id", adapter.getData().get(i).getId());
                        jsonObj.put("value", adapter.getData().get(i).getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObj);
                }
            }
        }
        // typeAnswer decides what counts as complete: text needs non-empty text, radio and check
        // need at least one checked option, and the text_ types need both; an incomplete answer
        // only shows a toast and sends nothing.
        if (typeAnswer.equals("text")) {
            if (!text_content.isEmpty()) {

                submit(text_content);

            } else {
                Toast.makeText(contInst, "ابتدا پاسخ خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            }
        } else if (typeAnswer.equals("radio") || typeAnswer.equals("check")) {
            if (jsonArray.length() > 0) {

                // For option-only types the edit box is hidden, and the text sent is whatever that
                // hidden box holds.
                submit(text_content);

            } else {
                Toast.makeText(contInst, "ابتدا پاسخ خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            }
        } else if (typeAnswer.equals("text_check") || typeAnswer.equals("text_radio")) {
            if (jsonArray.length() > 0 && !text_content.isEmpty()) {
                submit(text_content);

            } else {
                Toast.makeText(contInst, "ابتدا پاسخ خود را تکمیل نمایید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends id_question, the given text and jsonArray as a JSON string; the spinner replaces the
     * submit button while the call runs, and an invisible button takes no clicks.
     */
    public void submit(String value) {

        if (Global.NetworkConnection()) {
            AVLoading.setVisibility(View.VISIBLE);
            tvsubmit.setVisibility(View.INVISIBLE);
            call_submit = ApiClient.getClient().create(ApiInterface.class).setfileanswer(sharedPreference.getToken(), Global.type_device, id_question, value, jsonArray.toString(),  Global.getDeviceId_2(), Global.versionAndroid());
            call_submit.enqueue(new Callback<Ser_Set_File_Question>() {
                @Override
                public void onFailure(Call<Ser_Set_File_Question> call, Throwable t) {
                    AVLoading.setVisibility(View.INVISIBLE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    Toast.makeText(getContInst(Act_Video_Question.this), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Set_File_Question> call, Response<Ser_Set_File_Question> response) {

                    Activity activity = (Activity) getContInst(Act_Video_Question.this);

                    if (activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(activity, "ثبت شد.", Toast.LENGTH_SHORT).show();
                            // On success the activity finishes; every other outcome leaves it open
                            // with the button shown again so the user can resubmit.
                            finish();
                        } else Toast.makeText(getContInst(Act_Video_Question.this), getResources().getString(R.string.retry), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getContInst(Act_Video_Question.this), getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                    AVLoading.setVisibility(View.INVISIBLE);
                    tvsubmit.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline, nothing is sent and the button is shown again with a connection toast.
            AVLoading.setVisibility(View.INVISIBLE);
            tvsubmit.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, getResources().getString(R.string.CheckNet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers three players for the same file; each choice opens Act_Quality_Player with
     * videoplayer_type 1, 2 or 3, rout notFile and the file name, then dismisses the dialog. Back
     * cancels the dialog, but a touch outside it does not.
     */
    public void showVideoPlayerChooser(Context context, String filename) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);//layout for dialog
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView exo, betterPlayer,ijkPlayer;

        exo = (TextView) dialog.findViewById(R.id.exo_player);
        betterPlayer = (TextView) dialog.findViewById(R.id.better_player);
        ijkPlayer = (TextView) dialog.findViewById(R.id.mk_player);

        exo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i_video_details = new Intent(context, Act_Quality_Player.class);
                i_video_details.putExtra("file_name", filename);
                i_video_details.putExtra("videoplayer_type", 1);
                i_video_details.putExtra("rout", "notFile");
                context.startActivity(i_video_details);
                dialog.dismiss();
            }
        });
        betterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i_video_details = new Intent(context, Act_Quality_Player.class);
                i_video_details.putExtra("file_name", filename);
                i_video_details.putExtra("videoplayer_type", 2);
                i_video_details.putExtra("rout", "notFile");
                context.startActivity(i_video_details);
                dialog.dismiss();
            }
        });
        ijkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i_video_details = new Intent(context, Act_Quality_Player.class);
                i_video_details.putExtra("file_name", filename);
                i_video_details.putExtra("videoplayer_type", 3);
                i_video_details.putExtra("rout", "notFile");
                context.startActivity(i_video_details);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Static accessors that read or write this instance's private fields; setIdQuestion and
     * setAdapter return the value they stored.
     */
    public static Context getContInst(Act_Video_Question instance) {
        return instance.contInst;
    }
    public static int setIdQuestion(Act_Video_Question instance,int id){return instance.id_question=id;}
    public static Adapter_List_Question getAdapter(Act_Video_Question instance){return instance.adapter;}
    public static Adapter_List_Question setAdapter(Act_Video_Question instance,Adapter_List_Question obj){return instance.adapter=obj;}
}
