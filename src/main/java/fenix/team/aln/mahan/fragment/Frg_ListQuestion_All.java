/*
 * Pages through a course's discussion questions ten at a time from get_Discuss and lets the user
 * post a new one through SubmitDiscus. id_course and type come from set_idcourse or
 * initListQuestion. Each page is appended to listinfo, which the adapter shares. A load can be
 * requested before the view exists: pendingLoad records it, and onCreateView runs it once the
 * adapter is built. After a question is posted, the list restarts from page one.
 */
package fenix.team.aln.mahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.BuildConfig;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Discuss;
import fenix.team.aln.mahan.ser.Ser_Submit_Discus;
import fenix.team.aln.mahan.view.Adapter_ListQuestion;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Questions of a course (discusscoursesingle) of one list type: "all" (with a box to ask a new
 * question) or "vote" (Frg_ListQuestion_Vote). The "all" list loads when shown; the host calls
 * initListQuestion for the others.
 */
public class Frg_ListQuestion_All extends Fragment {

    /**
     * Page size sent to the server; a reply with exactly this many items is taken to mean another
     * page may follow.
     */
    private static final int PER_PAGE = 10;
    private int id_course;
    private String type = "all";
    private String token;
    /**
     * Set when initListQuestion runs before onCreateView has built the adapter; onCreateView
     * consumes it.
     */
    private boolean pendingLoad;
    /**
     * Last page that loaded successfully; the next scroll load asks for current_paging + 1.
     */
    private int current_paging = 1;
    /**
     * Gate for endless scrolling. It stays false until a full page arrives, and it is cleared
     * before each next-page request so repeated scroll callbacks do not fetch the same page twice.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Handed to the adapter by reference, so rows appear by adding to this list and then calling
     * notifyDataSetChanged.
     */
    private final List<Ser_Discuss.discuss> listinfo = new ArrayList<>();
    private Adapter_ListQuestion adapter;
    private View llLoading;
    private TextView tvNotItem;

    /**
     * Must run before the view is created for the type to decide whether the ask box shows and
     * whether the first page loads on its own.
     */
    public void set_idcourse(int id_course, String type) {
        this.id_course = id_course;
        this.type = type;
    }

    /**
     * If the view is not built yet, the load is only recorded. onCreateView then reads the token
     * from ClsSharedPreference, so the stored token, not the one passed here, is used.
     */
    public void initListQuestion(String type, String token) {
        this.type = type;
        this.token = token;
        if (adapter == null) {
            pendingLoad = true;
            return;
        }
        // Clearing and notifying before the request keeps old rows from mixing with new ones and
        // keeps adapter positions in step with the list.
        listinfo.clear();
        adapter.notifyDataSetChanged();
        getList(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_list_question, container, false);
        llLoading = view.findViewById(R.id.llLoading);
        tvNotItem = view.findViewById(R.id.tvNotItem);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The token read here replaces any token set earlier and is also given to the adapter.
        token = new ClsSharedPreference(getActivity()).getToken();
        adapter = new Adapter_ListQuestion(getActivity(), token);
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number from the listener is ignored and paging follows current_paging;
                // for example, after page 2 has loaded, the next request is for page 3.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    getList(current_paging + 1);
                }
            }
        });

        final EditText edtQuestion = view.findViewById(R.id.edtQuestion);
        View llAsk = view.findViewById(R.id.llAsk);
        // Only the "all" list lets users ask; the check uses type as it stands when the view is
        // built.
        llAsk.setVisibility("all".equals(type) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ask(edtQuestion);
            }
        });

        // The first page loads either because initListQuestion was deferred or because the type is
        // "all"; otherwise a "vote" list waits for its host to call initListQuestion.
        if (pendingLoad || "all".equals(type)) {
            pendingLoad = false;
            listinfo.clear();
            getList(1);
        }
        return view;
    }

    private void getList(final int page) {
        // With no connection nothing is requested and the loading view is left as it was.
        if (!Global.NetworkConnection()) {
            Toast.makeText(getActivity(), "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        llLoading.setVisibility(View.VISIBLE);
        Call<Ser_Discuss> call = ApiClient.getClient().create(ApiInterface.class).get_Discuss(page, PER_PAGE, id_course, token,
                Global.type_device, type, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
        call.enqueue(new Callback<Ser_Discuss>() {
            @Override
            public void onResponse(Call<Ser_Discuss> call, Response<Ser_Discuss> response) {
                // The call can finish after the fragment is detached, when getActivity() is null
                // and the views are stale, so the reply is dropped.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                llLoading.setVisibility(View.GONE);
                if (response.body() != null && response.body().getSuccess() == 1 && response.body().getDiscuss() != null) {
                    // current_paging advances only when a page's items are actually appended.
                    current_paging = page;
                    listinfo.addAll(response.body().getDiscuss());
                    adapter.notifyDataSetChanged();
                    // For example, 10 items means another page may exist, while 7 marks the end,
                    // so later scrolling requests nothing more.
                    mHaveMoreDataToLoad = response.body().getDiscuss().size() == PER_PAGE;
                    // The empty notice appears only when the list holds nothing after the reply,
                    // which happens when the first page itself is empty.
                    tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Toast.makeText(getActivity(), response.body() != null ? response.body().getMsg() : getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Discuss> call, Throwable t) {
                if (getActivity() != null && isAdded()) {
                    llLoading.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void ask(final EditText edtQuestion) {
        String content = edtQuestion.getText().toString().trim();
        // Blank or whitespace-only text is refused before the network is checked.
        if (content.isEmpty()) {
            Toast.makeText(getActivity(), "سوال خود را بنویسید", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Global.NetworkConnection()) {
            Toast.makeText(getActivity(), "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
            return;
        }
        Call<Ser_Submit_Discus> call = ApiClient.getClient().create(ApiInterface.class).SubmitDiscus(token, Global.type_device, id_course,
                content, Global.getDeviceId_2(), Global.versionAndroid());
        call.enqueue(new Callback<Ser_Submit_Discus>() {
            @Override
            public void onResponse(Call<Ser_Submit_Discus> call, Response<Ser_Submit_Discus> response) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                if (response.body() != null && response.body().get_success() == 1) {
                    edtQuestion.setText("");
                    Toast.makeText(getActivity(), "سوال شما ارسال شد", Toast.LENGTH_SHORT).show();
                    // Reloads from page one with the current type, so the new question appears in
                    // a freshly fetched list.
                    initListQuestion(type, token);
                } else {
                    Toast.makeText(getActivity(), response.body() != null ? response.body().getMsg() : getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Ser_Submit_Discus> call, Throwable t) {
                if (getActivity() != null && isAdded()) {
                    Toast.makeText(getActivity(), getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
