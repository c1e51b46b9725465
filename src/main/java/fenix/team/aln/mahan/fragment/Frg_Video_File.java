/*
 * Shows the paged list of files that belong to one course or sub-course, fetched through Retrofit
 * and overlaid with download statuses kept in the local database. A caller first sets the id, file
 * type and kind with set_id_course. onResume then calls reload, which starts initListFiles or
 * initListSubFiles unless a shared preference flag says not to. Those methods reset paging,
 * request page 1 and install a scroll listener that asks for the next page while the last page
 * came back full. Each successful response appends files to list_files, copies stored statuses
 * onto them by token and hands everything to Adapter_List_File, including the course and training
 * details taken from page 1.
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

import androidx.annotation.NonNull;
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

/**
 * The network callbacks below write into the fields of this fragment, so a page's response changes
 * state that later pages and onResume read.
 */
public class Frg_Video_File extends Fragment {


    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Small indicator shown while a page after the first is loading.
     */
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvListFiles)
    public RecyclerView rvListFiles;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Shown after a server error or a failed call; tapping it reloads through tvAll_tryconnection.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Shown in place of the list when Global.NetworkConnection reports no connection; no request
     * is made in that case.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    /**
     * Covers the screen while page 1 is loading, while rlMain is hidden.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;


    private Adapter_List_File adapter;
    /**
     * Files for every page loaded so far, in arrival order; the init methods empty it before
     * requesting page 1, and each file's status is overwritten from lst_media_mob_by_status.
     */
    private List<Ser_Files> list_files;
    private List<Ser_Files> list_allfiles = new ArrayList<>();
    /**
     * Rows read from the local database by SELECT_LISTMEDIA; their token and status are matched
     * against list_files.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    /**
     * Id of the course or sub-course, sent to the server and passed on to the adapter and the
     * payment screen.
     */
    private int id_course;
    private boolean checkexisted = false;

    private LinearLayoutManager mLayoutManager;
    /**
     * Page number last asked for by the scroll listener; reset to 1 by the init methods and
     * incremented on every onLoadMore, even when no request follows.
     */
    private int current_paging = 1;
    /**
     * True when the last page returned exactly per_param files, so another page may exist; a
     * response also reads it to choose between attaching the adapter and only notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set true by the init methods and cleared once page 1 has been handled.
     */
    private boolean first_loading = true;

    private Context contInst;
    private Call<Ser_Course_Single> call;
    private Call<Ser_All_File> call_allfile;
    private Call<Ser_SubCourse_Single> call_sub;

    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;

    /**
     * type_file is sent to the server as the file type, type_able picks the course or sub-course
     * endpoint, and type_pay is filled only in showdialogBuy.
     */
    private String type_file, type_pay, type_able;
    /**
     * Page size sent with every request and compared with each returned page to decide whether
     * more pages exist.
     */
    private int per_param = 10;
    /**
     * Payment status taken from page 1 of the response and forwarded to the adapter.
     */
    private int status_pay = 0;
    /**
     * Course and training details filled from page 1; every later page reuses them, and
     * start_alldownload inserts them into the database.
     */
    private Par_Course par_course;
    private Par_Training par_train;
    private DbAdapter dbInst;
    private String price;
    private JSONArray jsonArray;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();

    /**
     * Binds the views first, because create_adapter configures rvListFiles. The adapter is
     * attached to the list only when the first page of files arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_file, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        par_course = new Par_Course();
        par_train = new Par_Training();
        list_files = new ArrayList<>();
        create_adapter();
        return view;
    }

    /**
     * When the user is logged in and files are already shown with a connection, refreshes their
     * download statuses from the database in place, then calls reload, which may refetch
     * everything from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.isLoggedIn()) {
            if (list_files.size() > 0) {
                if (Global.NetworkConnection()){
                    dbInst.open();
                    lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                    dbInst.close();
                    // Every file is first marked -1, so a file whose stored record is gone does
                    // not keep an old status; only files matched below get a stored value.
                    for (int i = 0; i < list_files.size(); i++) {
                        list_files.get(i).setStatus(-1);
                    }

                    // copy the stored download status onto the matching files by token
                    for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                        checkexisted = false;
                        for (int k = 0; k < list_files.size(); k++) {
                            // contains makes a file match when its token includes the stored
                            // token; only the first matching file for each stored row receives the
                            // status.
                            if (list_files.get(k).getToken().contains(lst_media_mob_by_status.get(j).getToken())) {
                                list_files.get(k).setStatus(lst_media_mob_by_status.get(j).getStatus());
                                checkexisted = true;
                                break;
                            }
                        }
                    }
                    // The adapter gets the same course, training and payment values as the last
                    // load, so only the statuses change.
                    adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);
                    adapter.notifyDataSetChanged();


                }


            }
        }
        reload();
    }

    /**
     * Refetches from page 1 unless get_list_course_all() returns true; any type_able other than
     * "course", including null, goes to the sub-course endpoint.
     */
    private void reload() {
        if (!sharedPreference.get_list_course_all()) {
            if ("course".equals(type_able)) initListFiles();
            else initListSubFiles();
        }
    }

    /**
     * Must be called before the fragment resumes, since onResume uses these fields to choose and
     * build the request; type_course becomes type_file.
     */
    public void set_id_course(int id_course, String type_course, String type_able) {
        this.id_course = id_course;
        this.type_file = type_course;
        this.type_able = type_able;
    }

    /**
     * Builds the adapter sized from Global.getSizeScreen, and a vertical LinearLayoutManager that
     * the endless scroll listener also uses to find the end of the list; it also replaces
     * list_files with a new empty list.
     */
    private void create_adapter() {
        adapter = new Adapter_List_File(contInst, Global.getSizeScreen(contInst));
        list_files = new ArrayList<>();
        lst_media_mob_by_status = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvListFiles.setLayoutManager(mLayoutManager);
        rvListFiles.setHasFixedSize(true);
        rvListFiles.setNestedScrollingEnabled(true);
    }


    /**
     * The retry layout and the try-again text both restart loading from page 1 for the current
     * kind.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection(View view) {
        if ("course".equals(type_able)) initListFiles();
        else initListSubFiles();
    }

    /**
     * Requests one page of course files. Page 1 also fills par_course, par_train and status_pay
     * and uses the full-screen loader, while later pages use pv_loadingbt. The outcome is written
     * through SetStatusVideoFile: true on success, false on any error, failure or missing network.
     */
    public void getDataCourse(int perPage, final int page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
            // Besides the course id and paging, the request carries the user token, device type,
            // file type, device id, Android version and app version code.
            call = ApiClient.getClient().create(ApiInterface.class).course_single(
                    id_course
                    , page
                    , perPage
                    , sharedPreference.getToken()
                    , Global.type_device
                    , type_file
                    , Global.getDeviceId_2()
                    , Global.versionAndroid(), BuildConfig.VERSION_CODE
            );
            call.enqueue(new Callback<Ser_Course_Single>() {
                @Override
                public void onResponse(@NonNull Call<Ser_Course_Single> call, @NonNull Response<Ser_Course_Single> response) {

                    Activity activity = getActivity();
                    // A reply that arrives after the activity has started finishing, or after the
                    // fragment has been detached, is dropped before any view or preference is touched.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    // A missing response or body counts as a server error; a body whose success is
                    // not 1 shows its own message instead.
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetStatusVideoFile(true);
                            // Course and training details come only from page 1; later pages only
                            // add files.
                            if (page == 1) {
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
                            // New files are appended, so list_files holds pages 1 to page in
                            // order.
                            list_files.addAll(response.body().getFile_list());
                            // The empty message depends on the whole list, so it shows only while
                            // no page so far has returned any file.
                            if (list_files.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                rvListFiles.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                rvListFiles.setVisibility(View.VISIBLE);
                            }

                            // Stored statuses are read after the append, so the new page's files
                            // get their status and files already shown are refreshed too.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();

                            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                                checkexisted = false;
                                for (int k = 0; k < list_files.size(); k++) {
                                    if (list_files.get(k).getToken().contains(lst_media_mob_by_status.get(j).getToken())) {
                                        list_files.get(k).setStatus(lst_media_mob_by_status.get(j).getStatus());
                                        checkexisted = true;
                                        break;
                                    }
                                }
                            }
                            adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);
                            // mHaveMoreDataToLoad still holds the previous page's result here. For
                            // page 1 the init method reset it to false, so the adapter is
                            // attached; a later page is only fetched while it is true, so the
                            // attached adapter is just notified.
                            if (!mHaveMoreDataToLoad) {
                                rvListFiles.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            // first_loading turns false only after page 1 has been handled.
                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }
                            // A full page means another may follow. With per_param 10, a page of
                            // 10 files keeps loading on scroll and a page of 7 stops it; when the
                            // total is an exact multiple of 10, one more request returns an empty
                            // page and ends paging.
                            if (response.body().getFile_list().size() == perPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // Failure reported by the server: the flag is cleared and the message
                            // from the body is shown as a toast.
                            sharedPreference.SetStatusVideoFile(false);
                            Toast.makeText(contInst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                rlLoading.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Null response or body: the server-error string is shown and the retry
                        // view replaces the list.
                        sharedPreference.SetStatusVideoFile(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }

                    // Runs after every branch above and hides the indicator this page used; for
                    // page 1 it also makes rlMain visible.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onFailure(@NonNull Call<Ser_Course_Single> call, @NonNull Throwable t) {
                    // Skips all UI work once the fragment is detached, since getResources and the
                    // bound views need an attached fragment.
                    if (getActivity() != null && isAdded()) {
                        sharedPreference.SetStatusVideoFile(false);
                        if (page != 1) {
                            pv_loadingbt.setVisibility(View.GONE);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        Toast.makeText(contInst, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });


        } else {
            // Without a connection no request is made; only the no-wifi view is shown, so the user
            // can retry from there.
            sharedPreference.SetStatusVideoFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the getDataCourse flow against the sub-course endpoint, which takes no app version
     * code. Course fields come from the sub-course's product item, except the description, which
     * comes from the sub-course itself.
     */
    public void getDataSubCourse(int perPage, final int page) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (page != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }

            call_sub = ApiClient.getClient().create(ApiInterface.class).subcourse_single(
                    id_course
                    , page
                    , perPage
                    , sharedPreference.getToken()
                    , Global.type_device
                    , type_file
                    , Global.getDeviceId_2()
                    , Global.versionAndroid()
            );
            call_sub.enqueue(new Callback<Ser_SubCourse_Single>() {
                @Override
                public void onResponse(@NonNull Call<Ser_SubCourse_Single> call, @NonNull Response<Ser_SubCourse_Single> response) {

                    // Replies that arrive after the activity is gone or finishing are dropped, as
                    // in getDataCourse.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetStatusVideoFile(true);
                            // Only page 1 sets the course, training and payment values.
                            if (page == 1) {
                                status_pay = response.body().getStatus_pay();
                                par_course.set_name(response.body().getSub_course().getT_product_able().get_name());
                                par_course.set_id(response.body().getSub_course().getT_product_able().get_id());
                                par_course.setCreated_at(response.body().getSub_course().getT_product_able().getCreated_at());
                                par_course.setUpdated_at(response.body().getSub_course().getT_product_able().getUpdated_at());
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
                            // Appends the page and toggles the empty message from the total count,
                            // as in getDataCourse.
                            list_files.addAll(response.body().getFile_list());
                            if (list_files.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                rvListFiles.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                rvListFiles.setVisibility(View.VISIBLE);
                            }

                            // Same token-based status merge as in getDataCourse, run over every
                            // loaded file.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();

                            for (int j = 0; j < lst_media_mob_by_status.size(); j++) {
                                checkexisted = false;
                                for (int k = 0; k < list_files.size(); k++) {
                                    if (list_files.get(k).getToken().contains(lst_media_mob_by_status.get(j).getToken())) {
                                        list_files.get(k).setStatus(lst_media_mob_by_status.get(j).getStatus());
                                        checkexisted = true;
                                        break;
                                    }
                                }
                            }
                            adapter.setData(list_files, par_course, par_train, status_pay, id_course, price, type_able);
                            // Attaches the adapter for page 1 and only notifies it for later
                            // pages, using the previous page's flag.
                            if (!mHaveMoreDataToLoad) {
                                rvListFiles.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (Integer.valueOf(page) == 1) {
                                first_loading = false;
                            }
                            // A page of exactly perPage files keeps paging on; a shorter page ends
                            // it.
                            if (response.body().getFile_list().size() == perPage) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // Failure reported by the server: the flag is cleared and the body's
                            // message is shown.
                            sharedPreference.SetStatusVideoFile(false);
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                rlLoading.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Null response or body: the error string is shown and the retry view
                        // replaces the list.
                        sharedPreference.SetStatusVideoFile(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }

                    // Common cleanup after every branch, as in getDataCourse.
                    if (page != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onFailure(@NonNull Call<Ser_SubCourse_Single> call, @NonNull Throwable t) {
                    // Same detach guard as the failure path of getDataCourse.
                    FragmentActivity activity = getActivity();
                    if (activity != null && isAdded()) {
                        sharedPreference.SetStatusVideoFile(false);
                        if (page != 1) {
                            pv_loadingbt.setVisibility(View.GONE);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                        }
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                        Toast.makeText(activity, getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    }
                }
            });


        } else {
            // No connection: only the no-wifi view is shown and no request is made.
            sharedPreference.SetStatusVideoFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Resets paging and reloads course files from page 1, so list_files, current_paging and
     * mHaveMoreDataToLoad start clean before any later page is requested.
     */
    public void initListFiles() {
        if (list_files.size() > 0) {
            list_files.clear();
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        getDataCourse(per_param, 1);

        // The old listener is removed first, so repeated reloads never leave two listeners asking
        // for the same pages.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter grows on every load-more callback; a request follows only when the
                // last page was full, and the next init resets it.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getDataCourse(per_param, current_paging);
                }
            }
        });

    }

    /**
     * Resets paging and loads sub-course files from page 1, after clearing the list like
     * initListFiles.
     */
    public void initListSubFiles() {
        list_files.clear();
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;

        getDataSubCourse(per_param, 1);

        // Replaces any earlier listener, as in initListFiles.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Same paging rule as initListFiles, against the sub-course endpoint.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getDataSubCourse(per_param, current_paging);
                }
            }
        });

    }

    /**
     * Asks the user to sign in. Confirming opens Act_RegLog and finishes the host activity, while
     * cancelling only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        Intent intent = new Intent(contInst, Act_RegLog.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Offers a purchase. Confirming opens Dialog_Peyment with the id, the price and a payment
     * type, while cancelling only dismisses the dialog.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        // type_pay is "course" for courses and "training_product" for every other
                        // kind; type_able must be non-null here, since equals is called on it.
                        type_pay = type_able.equals("course") ? "course" : "training_product";
                        Intent intent = new Intent(contInst, Dialog_Peyment.class);
                        intent.putExtra("id_value", id_course);
                        intent.putExtra("price", price);
                        intent.putExtra("type_param", type_pay);
                        startActivity(intent);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Sends every given file to download. The course and training are inserted if missing, each
     * file is copied into the database with status 0, its list entry is set to 0 and the list is
     * refreshed, and the download list screen opens at the end. An empty list does nothing and
     * opens no screen.
     */
    private void start_alldownload(List<Ser_Files> list) {
        if (list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                // The database is opened and closed once per file; the course and training checks
                // repeat on every pass but insert only on the first.
                dbInst.open();
                if (!dbInst.getExistedCourse(par_course.get_id())) {
                    dbInst.INSERT_Course(par_course);
                }
                if (!dbInst.getExistedTraining(par_train.get_id())) {
                    dbInst.INSERT_Training(par_train);
                }
                // A fresh Ser_Files carries the copied fields with status 0, so the stored row
                // starts at 0 whatever status the list showed.
                Ser_Files files = new Ser_Files();
                files.set_name(list.get(k).get_name());
                files.setStatus(0);
                files.setToken(list.get(k).getToken());
                files.setCourse_name(list.get(k).getCourse_name());
                files.setTrain_name(list.get(k).getTrain_name());
                files.setId_course(list.get(k).getId_course());
                files.setIs_free(list.get(k).getIs_free());
                files.setSize(list.get(k).getSize());
                files.setTime(list.get(k).getTime());
                files.setType(list.get(k).getType());
                files.set_id(list.get(k).get_id());
                files.setSort(list.get(k).getSort());
                files.setSize_old(list.get(k).getSize_old());
                dbInst.INSERT_Files(files);
                dbInst.close();

                // Setting the list entry to 0 makes the row match the stored status before the
                // next onResume merge.
                list.get(k).setStatus(0);
                adapter.notifyDataSetChanged();
            }
            Intent intent = new Intent(contInst, Act_ListDownload.class);
            startActivity(intent);
        }
    }


}
