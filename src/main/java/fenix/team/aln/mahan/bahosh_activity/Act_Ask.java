/*
 * Builds a question form whose hashtag list starts with a single empty row, shown through
 * Adapter_Add_Caret. Picking a category opens Dialog_Category_SubCategory for a result under
 * request code 1, and that result sets id_sub_category. On submit the fields are checked in a
 * fixed order, non-blank hashtags from listCarets (the list given to the adapter) are joined with
 * commas, and get_Conversation_bahosh is sent. A success opens Dialog_Ok_Question_Bahosh; anything
 * else shows a toast and re-enables the button.
 */
package fenix.team.aln.mahan.bahosh_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_adapter.Adapter_Add_Caret;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Category_SubCategory;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Ok_Question_Bahosh;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Rules;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_Carets;
import fenix.team.aln.mahan.ser.Ser_Submit_Conversation;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks a new question: title, text, a sub-category and up to getCaret_count() hashtags.
 */
public class Act_Ask extends AppCompatActivity {

    /**
     * Static handle returned by getInstance(); onCreate sets it, so it points at the latest form
     * created.
     */
    private static Act_Ask act_ask;

    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rv_carets)
    public RecyclerView rv_carets;
    @BindView(R.id.tvsubmit)
    public TextView tvsubmit;
    @BindView(R.id.indicator)
    public AVLoadingIndicatorView AVLoading;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Add_Caret adapter;
    private List<Obj_Carets> listCarets = new ArrayList<>();
    /**
     * 0 means no category has been chosen yet, and tvsubmit refuses to send while it stays 0.
     */
    private int id_sub_category = 0;

    public static Act_Ask getInstance() {
        return act_ask;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        contInst = this;
        act_ask = this;
        sharedPreference = new ClsSharedPreference(this);
        // One blank row is seeded so that a single empty hashtag field shows; blank rows are
        // dropped at submit.
        Obj_Carets first = new Obj_Carets();
        first.setCaret("");
        listCarets.add(first);
        adapter = new Adapter_Add_Caret(contInst);
        adapter.setData(listCarets);
        rv_carets.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_carets.setNestedScrollingEnabled(false);
        rv_carets.setAdapter(adapter);
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        Intent intent = new Intent(contInst, Dialog_Category_SubCategory.class);
        intent.putExtra("type_choose", "category");
        // onActivityResult matches request code 1; the dialog opens in "category" mode.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the previous choice. A result without id_category
        // sets id_sub_category to 0, which blocks submit again.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            id_sub_category = data.getIntExtra("id_category", 0);
            tv_category.setText("" + data.getStringExtra("name"));
        }
    }

    @OnClick(R.id.tv_rules)
    public void tv_rules() {
        Intent intent = new Intent(contInst, Dialog_Rules.class);
        intent.putExtra("type", "bepors");
        startActivity(intent);
    }

    @OnClick(R.id.tvsubmit)
    public void tvsubmit() {
        String title = edt_title.getText().toString().trim();
        String content = edt_content.getText().toString().trim();
        // Checks run in this order and only the first one that fails is reported: title, text,
        // category, then network.
        if (title.isEmpty()) {
            Toast.makeText(contInst, "عنوان سوال را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (content.isEmpty()) {
            Toast.makeText(contInst, "متن سوال را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (id_sub_category == 0) {
            Toast.makeText(contInst, "دسته بندی را انتخاب نمایید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.CheckNet, Toast.LENGTH_SHORT).show();
        } else {
            List<String> carets = new ArrayList<>();
            // Trims each hashtag and skips null or blank ones; for example, rows "a ", "" and " b"
            // become "a,b", and no hashtags gives an empty string.
            for (Obj_Carets caret : listCarets) {
                if (caret.getcaret() != null && !caret.getcaret().trim().isEmpty())
                    carets.add(caret.getcaret().trim());
            }
            submit(title, content, TextUtils.join(",", carets));
        }
    }

    private void submit(String title, String content, String carets) {
        // Hiding submit while the request runs prevents a second send until the reply or failure
        // shows it again.
        tvsubmit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        apiService.get_Conversation_bahosh(sharedPreference.getToken(), Global.type_device, title, content,
                id_sub_category, 0, 0, carets, Global.getDeviceId_2(), Global.versionAndroid())
                .enqueue(new Callback<Ser_Submit_Conversation>() {
                    @Override
                    public void onResponse(Call<Ser_Submit_Conversation> call, Response<Ser_Submit_Conversation> response) {
                        // A reply that arrives after the screen has started finishing is ignored,
                        // so no views of a closing activity are touched.
                        if (((Activity) contInst).isFinishing()) {
                            return;
                        }
                        AVLoading.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.VISIBLE);
                        // Only a body whose success equals 1 counts. A null body or any other
                        // value goes to the error branch.
                        if (response.body() != null && Integer.valueOf(1).equals(response.body().getSuccess())) {
                            sharedPreference.Set_like_dislike_all(true);
                            startActivity(new Intent(contInst, Dialog_Ok_Question_Bahosh.class));
                        } else {
                            // The server's own message is shown only when errorCode is 2; every
                            // other failure, an empty body included, shows the generic errorserver
                            // text.
                            String msg = response.body() != null && Integer.valueOf(2).equals(response.body().getErrorCode())
                                    ? "" + response.body().getMsg() : getResources().getString(R.string.errorserver);
                            Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_Submit_Conversation> call, Throwable t) {
                        // A network or parsing failure brings the button back so the user can send
                        // again.
                        AVLoading.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.VISIBLE);
                        Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Closes without keeping anything; the typed text and hashtags are discarded.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
