/*
 * Shows a paged list of downloadable files for either a course or a sub-course, fetched with
 * Retrofit, and overlays each file's local download status read from the SQLite adapter.
 * set_id_course must be called before the fragment resumes, because onResume calls reload, which
 * picks the endpoint from type_able. initListFiles and initListSubFiles reset paging, request page
 * 1 and attach an endless-scroll listener that asks for further pages while the previous page came
 * back full. Each successful response appends files to list_files, matches them against stored
 * media rows by token, and hands the list plus course and training metadata to Adapter_List_File.
 * The shared-preference flag set through SetStatusVrFile records whether the latest fetch
 * succeeded.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_ListDownload;
import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.BuildConfig;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.EndlessRecyclerOnScrollListener;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.data.DbAdapter;
import fenix.team.aln.mahan.data.Par_Course;
import fenix.team.aln.mahan.data.Par_Training;
import fenix.team.aln.mahan.dialog.Dialog_Peyment;
import fenix.team.aln.mahan.ser.Obj_ViewFile;
import fenix.team.aln.mahan.ser.Ser_All_File;
import fenix.team.aln.mahan.ser.Ser_Course_Single;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.ser.Ser_SubCourse_Single;
import fenix.team.aln.mahan.view.Adapter_List_File;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_Vr_File extends Fragment {


    @BindView(R.id.rvListFiles)
    public RecyclerView rvListFiles;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;

    /**
     * Holds a course id or a sub-course id, depending on type_able; it is sent to whichever
     * endpoint is used and passed to the payment screen as id_value.
     */
    private int id_course;
    /**
     * Forwarded unchanged to both the course and sub-course endpoints as a request parameter.
     */
    private String type_file;
    /**
     * "course" routes loading to the course endpoint; any other value, null included, routes it to
     * the sub-course endpoint wherever "course".equals(type_able) is used.
     */
    private String type_able;

    private Call<Ser_Course_Single> call;
    private Call<Ser_SubCourse_Single> call_sub;

    private List<Ser_Files> list_allfiles = new ArrayList<>();
    private Call<Ser_All_File> call_allfile;

    private Adapter_List_File adapter;

    private boolean checkexisted = false;
    /**
     * One-based page number; the init methods reset it to 1 and the scroll listener increments it
     * before each load-more request.
     */
    private int current_paging = 1;

    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Files accumulated across all loaded pages; the init methods clear it, each response appends
     * to it, and the same instance is handed to the adapter, so status changes made here show
     * after a notify.
     */
    private List<Ser_Files> list_files;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last page returned exactly per_param items; it gates load-more requests
     * and also decides between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent with every request and compared with the returned count to detect the last
     * page.
     */
    private int per_param = 10;
    private String type_pay;
    /**
     * Payment status taken from the page-1 response and passed to the adapter with the file list.
     */
    private int status_pay = 0;
    private String price;
    private JSONArray jsonArray;
    private String favorite_file = "";

    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbInst;
    /**
     * Media rows read from the local database; their tokens are matched against list_files to copy
     * each stored download status onto the listed file.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    /**
     * Course and training metadata filled from the page-1 response; the adapter receives both, and
     * start_alldownload inserts them into the database when no row exists.
     */
    private Par_Course par_course;
    private Par_Training par_train;


    /**
     * Builds the adapter sized for the screen and fresh empty lists, and sets up a vertical
     * LinearLayoutManager; the adapter is attached to the RecyclerView later, by the first
     * successful page-1 response.
     */
    private void create_adapter() {
        adapter = new Adapter_List_File(contInst, Global.getSizeScreen(contInst));
        // Replaces the list created in onCreateView, so list_files starts empty after this call.
        list_files = new ArrayList<>();
        lst_media_mob_by_status = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvListFiles.setLayoutManager(mLayoutManager);
        // Item changes are assumed not to change the RecyclerView's own size, so the layout can
        // skip remeasuring on updates.
        rvListFiles.setHasFixedSize(true);
        rvListFiles.setNestedScrollingEnabled(true);
    }

    /**
     * Runs on every resume; unless get_list_course_all returns true, it restarts from page 1,
     * which clears the accumulated list and refetches.
     */
    private void reload() {
        if (!sharedPreference.get_list_course_all()) {
            if ("course".equals(type_able)) initListFiles();
            else initListSubFiles();
        }
    }


    /**
     * Login prompt: the OK button opens Act_RegLog and finishes the host activity, and the cancel
     * button only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(getContInst(), Act_RegLog.class);
                startActivity(intent);
                // Finishing the host after starting the login screen keeps the back button from
                // returning to this list.
                getActivity().finish();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");

        Dialog_CustomeInst.show();

    }


    /**
     * Purchase prompt: OK records the payment type ("course" for a course, otherwise
     * "training_product") and opens Dialog_Peyment with the id, price and that type; cancel only
     * dismisses.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // type_pay is set before getTypePay is read for the intent below, so this order
                // must stay.
                setTypePay(type_able.equals("course") ? "course" : "training_product");

                Intent intent = new Intent(getContInst(), Dialog_Peyment.class);
                intent.putExtra("id_value", getIdCourse());//id_course ya id_sub_course
                intent.putExtra("price", getPrice4());
                intent.putExtra("type_param", getTypePay());////course|training_product
                startActivity(intent);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("\u062e\u0631\u06cc\u062f");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0631\u0633 \u0647\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u06cc\u062f\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");

        Dialog_CustomeInst.show();

    }

    /**
     * Inflates the layout and binds the view fields through ButterKnife before anything touches
     * them, then creates the preference wrapper, database adapter and empty metadata objects used
     * by every later fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_file, containerView, false);
        ButterKnife.bind(this, root);

        // The host activity is kept as the context for toasts, database access, dialogs and
        // intents.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        par_course = new Par_Course();
        par_train = new Par_Training();
        list_files = new ArrayList<>();
        create_adapter();

        return root;
    }

    /**
     * When the user is logged in and files are already listed, it re-reads stored download
     * statuses so progress made on other screens is shown, then calls reload, which may clear the
     * list and fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (sharedPreference.isLoggedIn() && list_files.size() > 0) {
            // Statuses are refreshed only while online; offline, the list keeps its previous
            // statuses.
            if (Global.NetworkConnection()) {

                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                dbInst.close();
                // Every status is set to -1 first, so a file whose database row is gone no longer
                // shows an old status; only files matched below get a stored status back.
                for (int i = 0; i < list_files.size(); i++) {
                    list_files.get(i).setStatus(-1);
                }
                for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                    checkexisted = false;

                    for (int j = 0; j < list_files.size(); j++) {
                        // Matching uses contains, so a listed token that includes the stored token
                        // as a substring counts as a match; for example, stored "ab" matches
                        // listed "xab1". The break means each stored row updates only the first
                        // matching file.
                        if (list_files.get(j).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                            list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }

                // The same list instance is passed back along with the current metadata, and
                // notifyDataSetChanged redraws the rows.
                this.adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);
                this.adapter.notifyDataSetChanged();
            }

        }

        reload();
    }


    /**
     * Must run before onResume: reload and the retry buttons read type_able to choose the
     * endpoint, and both endpoints send id_course and type_file.
     */
    public void set_id_course(int id_course, String type_file, String type_able) {
        this.id_course = id_course;
        this.type_file = type_file;
        this.type_able = type_able;
    }

    /**
     * Loads one page from the course endpoint. The parameters shadow the fields of the same names,
     * so the callback works with the page number captured when the call was made and not with the
     * field's later value.
     */
    public void getDataCourse(int per_param, int current_paging) {

        // Offline: the no-network panel is shown, the other panels are hidden, the status flag is
        // set false and no request is made.
        if (!Global.NetworkConnection()) {
            sharedPreference.SetStatusVrFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            return;
        } else {
            rlNoWifi.setVisibility(View.GONE);
        }

        // Page 1 uses the full-screen loader and hides the main layout; later pages show only the
        // small bottom progress view.
        if (current_paging != 1)
            pv_loadingbt.setVisibility(View.VISIBLE);
        else {
            rlLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }


        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);

        // The request carries the user token, device type, file type, device id, Android version
        // and the app's version code along with paging.
        call = mApiService.course_single(id_course, current_paging, per_param, sharedPreference.getToken(), Global.type_device, type_file, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
        call.enqueue(new Callback<Ser_Course_Single>() {
            @Override
            public void onResponse(Call<Ser_Course_Single> call, final Response<Ser_Course_Single> response) {

                // Retrofit delivers callbacks after the fragment may have left its activity, so
                // the activity is checked before any view or resource is used.
                Activity activity = getActivity();

                // Once the host activity is gone or finishing, the response is dropped before any
                // view or preference is touched.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // A null body takes the server-error branch below rather than being read.
                if (response != null && response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        sharedPreference.SetStatusVrFile(true);

                        // Metadata and payment status are copied only from page 1; later pages
                        // only append files.
                        if (current_paging == 1) {
                            status_pay = response.body().getStatus_pay();

                            par_course.set_name(response.body().getCourse_single().get_name());
                            par_course.set_id(response.body().getCourse_single().get_id());
                            par_course.setCreated_at(response.body().getCourse_single().getCreated_at());
                            par_course.setUpdated_at(response.body().getCourse_single().getUpdated_at());
                            par_course.setDescription(response.body().getCourse_single().getDescription());
                            par_course.setImg(response.body().getCourse_single().getImg());
                            par_course.setPrice(response.body().getCourse_single().getPrice());
                            par_course.setFile_count(response.body().getCourse_single().getFile_count());
                            par_course.setSort(response.body().getCourse_single().getSort());
                            par_course.setIs_delete(response.body().getCourse_single().getIs_delete());
                            par_course.setId_training(response.body().getCourse_single().getId_training());

                            par_train.set_name(response.body().getSerTrain_single().getName());
                            par_train.setIs_delete(response.body().getSerTrain_single().getIs_delete());
                            par_train.setSort(response.body().getSerTrain_single().getSort());
                            par_train.setImg(response.body().getSerTrain_single().getImg());
                            par_train.setDescription(response.body().getSerTrain_single().getDescription());
                            par_train.setCreated_at(response.body().getSerTrain_single().getCreated_at());
                            par_train.setExtra(response.body().getSerTrain_single().getExtra());
                            par_train.setType(response.body().getSerTrain_single().getType());
                            par_train.setUpdated_at(response.body().getSerTrain_single().getUpdated_at());
                            par_train.set_id(response.body().getSerTrain_single().getId());

                        }

                        // Files are appended without checking for duplicates, so a page fetched
                        // twice would list its files twice.
                        list_files.addAll(response.body().getFile_list());

                        // The empty-state text is shown only when nothing has loaded across all
                        // pages so far.
                        if (list_files.size() == 0) {
                            tvNotItem.setVisibility(View.VISIBLE);
                            rvListFiles.setVisibility(View.GONE);
                        } else {
                            tvNotItem.setVisibility(View.GONE);
                            rvListFiles.setVisibility(View.VISIBLE);
                        }

                        dbInst.open();
                        lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                        dbInst.close();
                        // Unlike onResume, statuses are not reset to -1 here, so files with no
                        // stored row keep the status they arrived with; stored rows are matched by
                        // the same token-substring rule.
                        for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                            checkexisted = false;
                            for (int j = 0; j < list_files.size(); j++) {
                                if (list_files.get(j).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                                    list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                    checkexisted = true;
                                    break;
                                }
                            }
                        }

                        adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);

                        // After an init, the flag is false, so page 1 attaches the adapter; a
                        // later page is only requested while the flag is true, so those responses
                        // just notify the already attached adapter.
                        if (!isHaveMoreDataToLoad()) {
                            rvListFiles.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (Integer.valueOf(current_paging) == 1) {
                            setFirstLoading(false);
                        }

                        // Example: with per_param 10, a page of 10 files keeps load-more enabled,
                        // while a page of 7 marks the end, and further scrolling sends no
                        // requests.
                        if (response.body().getFile_list().size() == per_param) {
                            setHaveMoreDataToLoad(true);
                        } else {
                            setHaveMoreDataToLoad(false);
                        }
                    } else {
                        // success other than 1: the server's message is shown as a toast and the
                        // main layout is made visible.
                        sharedPreference.SetStatusVrFile(false);
                        Toast.makeText(getContInst(), response.body().getMsg(), Toast.LENGTH_SHORT).show();

                        rlMain.setVisibility(View.VISIBLE);
                        if (current_paging == 1)
                            pv_loadingbt.setVisibility(View.GONE);
                        else rlLoading.setVisibility(View.GONE);
                    }
                } else {
                    // Missing body: the retry panel replaces the other panels and a generic
                    // server-error toast is shown.
                    sharedPreference.SetStatusVrFile(false);
                    Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                }

                // Runs after every branch above and hides the loader that matches the requested
                // page; on page 1 it also makes the main layout visible.
                if (current_paging != 1)
                    pv_loadingbt.setVisibility(View.GONE);
                else {
                    rlLoading.setVisibility(View.GONE);
                    rlMain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Ser_Course_Single> call, Throwable t) {

                // isAdded is checked as well, since getResources below needs the fragment attached
                // to an activity.
                if (getActivity() == null || !isAdded()) {
                    return;
                }

                sharedPreference.SetStatusVrFile(false);
                if (current_paging != 1)
                    pv_loadingbt.setVisibility(View.GONE);
                else rlLoading.setVisibility(View.GONE);

                // Any transport failure, on any page, switches the screen to the retry panel.
                rlRetry.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.GONE);
                rlNoWifi.setVisibility(View.GONE);
                rlMain.setVisibility(View.GONE);
                Toast.makeText(getContInst(), getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as getDataCourse against the sub-course endpoint; this request sends no app
     * version code, and page-1 metadata comes from the sub-course's nested product object.
     */
    public void getDataSubCourse(int per_param, int current_paging) {

        if (!Global.NetworkConnection()) {
            sharedPreference.SetStatusVrFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            return;
        } else {
            rlNoWifi.setVisibility(View.GONE);
        }

        if (current_paging != 1)
            pv_loadingbt.setVisibility(View.VISIBLE);
        else {
            rlLoading.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }

        ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
        call_sub = mApiService.subcourse_single(id_course, current_paging, per_param, sharedPreference.getToken(), Global.type_device, type_file, Global.getDeviceId_2(), Global.versionAndroid());
        call_sub.enqueue(new Callback<Ser_SubCourse_Single>() {
            @Override
            public void onResponse(Call<Ser_SubCourse_Single> call, final Response<Ser_SubCourse_Single> response) {

                Activity activity = getActivity();

                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        sharedPreference.SetStatusVrFile(true);

                        if (current_paging == 1) {
                            status_pay = response.body().getStatus_pay();

                            par_course.set_name(response.body().getSub_course().getT_product_able().get_name());
                            par_course.set_id(response.body().getSub_course().getT_product_able().get_id());
                            par_course.setCreated_at(response.body().getSub_course().getT_product_able().getCreated_at());
                            par_course.setUpdated_at(response.body().getSub_course().getT_product_able().getUpdated_at());
                            // The description is taken from the sub-course itself, while every
                            // other course field comes from its nested product object.
                            par_course.setDescription(response.body().getSub_course().getDescription());
                            par_course.setImg(response.body().getSub_course().getT_product_able().getImg());
                            par_course.setPrice(response.body().getSub_course().getT_product_able().getPrice());
                            par_course.setFile_count(response.body().getSub_course().getT_product_able().getFile_count());
                            par_course.setSort(response.body().getSub_course().getT_product_able().getSort());
                            par_course.setIs_delete(response.body().getSub_course().getT_product_able().getIs_delete());
                            par_course.setId_training(response.body().getSub_course().getT_product_able().getId_training());

                            par_train.set_name(response.body().getSerTrain_single().getName());
                            par_train.setIs_delete(response.body().getSerTrain_single().getIs_delete());
                            par_train.setSort(response.body().getSerTrain_single().getSort());
                            par_train.setImg(response.body().getSerTrain_single().getImg());
                            par_train.setDescription(response.body().getSerTrain_single().getDescription());
                            par_train.setCreated_at(response.body().getSerTrain_single().getCreated_at());
                            par_train.setExtra(response.body().getSerTrain_single().getExtra());
                            par_train.setType(response.body().getSerTrain_single().getType());
                            par_train.setUpdated_at(response.body().getSerTrain_single().getUpdated_at());
                            par_train.set_id(response.body().getSerTrain_single().getId());

                        }

                        // As in getDataCourse, pages are appended unchecked, statuses are overlaid
                        // by token substring, and a full page keeps load-more enabled.
                        list_files.addAll(response.body().getFile_list());
                        if (list_files.size() == 0) {
                            tvNotItem.setVisibility(View.VISIBLE);
                            rvListFiles.setVisibility(View.GONE);
                        } else {
                            tvNotItem.setVisibility(View.GONE);
                            rvListFiles.setVisibility(View.VISIBLE);
                        }

                        dbInst.open();
                        lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                        dbInst.close();
                        for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                            checkexisted = false;
                            for (int j = 0; j < list_files.size(); j++) {
                                if (list_files.get(j).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                                    list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                    checkexisted = true;
                                    break;
                                }
                            }
                        }
                        adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);
                        if (!isHaveMoreDataToLoad()) {
                            rvListFiles.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (Integer.valueOf(current_paging) == 1) {
                            setFirstLoading(false);
                        }

                        if (response.body().getFile_list().size() == per_param) {
                            setHaveMoreDataToLoad(true);
                        } else {
                            setHaveMoreDataToLoad(false);
                        }
                    } else {
                        sharedPreference.SetStatusVrFile(false);
                        Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        rlMain.setVisibility(View.VISIBLE);
                        if (current_paging == 1)
                            pv_loadingbt.setVisibility(View.GONE);
                        else rlLoading.setVisibility(View.GONE);
                    }
                } else {
                    sharedPreference.SetStatusVrFile(false);
                    Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                    rlLoading.setVisibility(View.GONE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                }

                if (current_paging != 1)
                    pv_loadingbt.setVisibility(View.GONE);
                else {
                    rlLoading.setVisibility(View.GONE);
                    rlMain.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<Ser_SubCourse_Single> call, Throwable t) {
                FragmentActivity activity = getActivity();
                if (activity == null || !isAdded()) {
                    return;
                }
                sharedPreference.SetStatusVrFile(false);
                if (current_paging != 1)
                    pv_loadingbt.setVisibility(View.GONE);
                else rlLoading.setVisibility(View.GONE);

                rlRetry.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.GONE);
                rlNoWifi.setVisibility(View.GONE);
                rlMain.setVisibility(View.GONE);
                Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Restarts the course list: it resets paging and flags, clears the rows, requests page 1, and
     * replaces any existing scroll listener.
     */
    public void initListFiles() {

        current_paging = 1;
        list_files.clear();
        // Notifying right after the clear keeps the RecyclerView from holding positions that no
        // longer exist in the emptied list.
        adapter.notifyDataSetChanged();
        // Resetting the flag makes the page-1 response attach the adapter and stops load-more
        // until that page arrives.
        setHaveMoreDataToLoad(false);
        setFirstLoading(true);
        getDataCourse(per_param, current_paging);


        // Listeners are cleared first; without this, each reload would add another listener, and
        // one scroll could fire several page requests.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every load-more callback, whether or not a request
                // follows, and only the init methods reset it; the listener's own current_page
                // argument is not used.
                current_paging++;
                if (isHaveMoreDataToLoad()) {
                    getDataCourse(getPerParam(), getCurrentPaging());
                }
            }
        });
    }

    /**
     * Sub-course twin of initListFiles, with the same reset, page-1 request and single scroll
     * listener, but calling getDataSubCourse.
     */
    public void initListSubFiles() {

        current_paging = 1;
        list_files.clear();
        adapter.notifyDataSetChanged();
        setHaveMoreDataToLoad(false);
        setFirstLoading(true);
        getDataSubCourse(per_param, current_paging);


        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (isHaveMoreDataToLoad()) {
                    getDataSubCourse(getPerParam(), getCurrentPaging());
                }
            }
        });
    }

    /**
     * Both retry buttons reload through the course endpoint, or through the sub-course endpoint
     * when the screen was opened for a sub-course.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.ivNoWifiTryAgain})
    public void tvAll_tryconnection(View view) {
        // A null type_able also takes the sub-course path here.
        if ("course".equals(type_able)) initListFiles();
        else initListSubFiles();
    }

    /**
     * Queues each given file for download: it makes sure the course and training rows exist,
     * stores a copy of the file with status 0, marks the listed item 0, refreshes the adapter, and
     * relaunches Act_ListDownload. The parameter shadows the list_files field.
     */
    private void start_alldownload(List<Ser_Files> list_files) {

        for (int i = 0; i < list_files.size(); i++) {

            // The database is opened and closed once per file, and the course and training
            // existence checks repeat for every file.
            dbInst.open();
            if (!dbInst.getExistedCourse(par_course.get_id())) {
                dbInst.INSERT_Course(par_course);
            }
            if (!dbInst.getExistedTraining(par_train.get_id())) {
                dbInst.INSERT_Training(par_train);
            }

            // A fresh record is built rather than inserting the listed object, so status 0 is
            // stored and only the fields copied below are saved.
            Ser_Files other = new Ser_Files();
            other.set_name(list_files.get(i).get_name());
            other.setStatus(0);
            other.setToken(list_files.get(i).getToken());
            other.setCourse_name(list_files.get(i).getCourse_name());
            other.setTrain_name(list_files.get(i).getTrain_name());
            other.setId_course(list_files.get(i).getId_course());
            other.setIs_free(list_files.get(i).getIs_free());
            other.setSize(list_files.get(i).getSize());
            other.setTime(list_files.get(i).getTime());
            other.setType(list_files.get(i).getType());
            other.set_id(list_files.get(i).get_id());
            other.setSort(list_files.get(i).getSort());
            other.setSize_old(list_files.get(i).getSize_old());
            dbInst.INSERT_Files(other);


            dbInst.close();
            list_files.get(i).setStatus(0);
            adapter.notifyDataSetChanged();

            // Any running download-list screen is finished before a new one is started, and this
            // happens once for each file in the loop.
            if (Act_ListDownload.getInstance() != null)
                Act_ListDownload.getInstance().finish();

            Intent intent = new Intent(contInst, Act_ListDownload.class);
            startActivity(intent);
        }


    }


    /**
     * Read by the scroll listener after it has incremented the page, so it returns the page about
     * to be requested.
     */
    public int getCurrentPaging() {
        return current_paging;
    }

    /**
     * Post-increment: it returns the page number before the increment.
     */
    public int getAndIncrementPaging() {
        return current_paging++;
    }

    public boolean isHaveMoreDataToLoad() {
        return mHaveMoreDataToLoad;
    }

    /**
     * This setter, like the other setters here, returns the value it has just assigned.
     */
    public boolean setCheckExisted(boolean checkexisted) {
        return this.checkexisted = checkexisted;
    }

    /**
     * Written only by the page responses and the init methods; a true value is what allows the
     * scroll listener to request another page.
     */
    public boolean setHaveMoreDataToLoad(boolean mHaveMoreDataToLoad) {
        return this.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
    }

    public int getIdCourse() {
        return this.id_course;
    }

    /**
     * Returns the price sent to the payment screen by showdialogBuy.
     */
    public String getPrice4() {
        return this.price;
    }

    public String getTypeAble() {
        return this.type_able;
    }

    public Adapter_List_File getAdapter() {
        return this.adapter;
    }

    /**
     * Set true by the init methods and false once a page-1 response succeeds.
     */
    public boolean setFirstLoading(boolean first_loading) {
        return this.first_loading = first_loading;
    }

    public Context getContInst() {
        return this.contInst;
    }

    public Dialog_Custom getDialogCustomeInst() {
        return this.Dialog_CustomeInst;
    }

    /**
     * Returns the value stored by setTypePay in the purchase dialog, either "course" or
     * "training_product".
     */
    public String getTypePay() {
        return this.type_pay;
    }

    public String setTypePay(String type_pay) {
        return this.type_pay = type_pay;
    }

    public int getPerParam() {
        return this.per_param;
    }

    public ClsSharedPreference getSharedPreference() {
        return this.sharedPreference;
    }

    /**
     * Returns the payment status taken from the last page-1 response.
     */
    public int getStatusPay() {
        return this.status_pay;
    }

    public int setStatusPay(int status_pay) {
        return this.status_pay = status_pay;
    }

    public Par_Course getParCourse() {
        return this.par_course;
    }

    public Par_Training getParTrain() {
        return this.par_train;
    }

    /**
     * Returns the live accumulated list as a raw List, so changes made through it show up in the
     * adapter after a notify.
     */
    public List getListFiles() {
        return this.list_files;
    }

    public DbAdapter getDbInst() {
        return this.dbInst;
    }

    /**
     * Returns the media rows from the most recent database read in onResume or a page response.
     */
    public List getLstMediaMobByStatus() {
        return this.lst_media_mob_by_status;
    }

    /**
     * Replaces the stored media rows; the next response or resume reads the database again and
     * overwrites them.
     */
    public List setLstMediaMobByStatus(List path) {
        return this.lst_media_mob_by_status = path;
    }
}
