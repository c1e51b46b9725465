/*
 * Lists the files of one course or sub-course, fetched from the server page by page, and marks
 * each file with the download status stored in the local database. set_id_course must run before
 * the fragment resumes, because onResume calls reload, which picks initListFiles or
 * initListSubFiles from type_able and sends id_course and type_file with every request. A
 * successful response fills par_course, par_train and status_pay on page 1, appends the page to
 * list_files, copies statuses from DbAdapter.SELECT_LISTMEDIA by token match, and hands all of it
 * to Adapter_List_File. A local broadcast receiver is registered in onResume and unregistered in
 * onPause, and it tells the adapter which file the player is on.
 */
package fenix.team.aln.mahan.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import fenix.team.aln.mahan.data.Par_Music;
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
 * The static accessors near the end take the fragment as a parameter, and the anonymous callbacks
 * and listeners go through them to read and write the private fields below.
 */
public class Frg_Voice_File extends Fragment {
    private Context contInst;
    /**
     * Sent as the id to course_single or subcourse_single, and passed to the adapter and to the
     * payment intent. It stays 0 until set_id_course stores a value.
     */
    private int id_course;
   /**
    * ButterKnife fills the annotated view fields in onCreateView, so they are null before that
    * call and must not be touched earlier.
    */
   @BindView(R.id.rvListFiles)
    public RecyclerView rvListFiles;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;
    /**
     * Assigned in create_adater and handed to each EndlessRecyclerOnScrollListener that
     * initListFiles or initListSubFiles installs.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number used by the scroll listener. The init methods reset it to 1, and nextPaging
     * raises it by one on each onLoadMore, so after page 1 it is 2 when page 2 is requested.
     */
    private int current_paging = 1;
    /**
     * Set to true only when the last page came back full. For example, 10 files with per_param 10
     * gives true, and 7 files gives false, which stops onLoadMore from sending more requests.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page size sent as perPage, and the count a page must reach for mHaveMoreDataToLoad to become
     * true.
     */
    private int per_param = 10;
    private boolean checkexisted = false;
    /**
     * The rows the adapter shows. The request callbacks append each page here, and onResume
     * rewrites the status of its entries in place.
     */
    private List<Ser_Files> list_files;
    /**
     * Rows read from the local database through SELECT_LISTMEDIA. The fragment uses only the token
     * and status of each row to update list_files.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    private Adapter_List_File adapter;
    private JSONArray jsonArray;
    /**
     * Taken from the page-1 response and passed to the adapter with every setData call.
     */
    private int status_pay = 0;
    /**
     * par_course and par_train are created empty in onCreateView and filled only from page-1
     * responses. start_alldownload inserts them into the database when they are not stored yet.
     */
    private Par_Course par_course ;
    private Par_Training par_train;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Sent unchanged as a request parameter to both endpoints. It is set only by set_id_course.
     */
    private  String type_file ;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Written by the buy dialog just before it is read into the type_param extra of the payment
     * intent.
     */
    private String type_pay ;
    private List<Ser_Files> list_allfiles = new ArrayList<>();
    /**
     * call_sub and call hold the most recently enqueued sub-course and course requests.
     */
    private Call<Ser_SubCourse_Single> call_sub;
    private String price ;
    private String type_able ;
    private Call<Ser_All_File> call_allfile ;
    /**
     * Id of the file named by the latest player_string or state_string broadcast.
     */
    public int currentFileId;
    private Call<Ser_Course_Single> call;
    private List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Builds the view and its helpers but does not attach the adapter to rvListFiles. The
        // request callbacks do that with setAdapter when a page arrives while mHaveMoreDataToLoad
        // is false, as it is for page 1.
        View root = inflater.inflate(R.layout.frg_file, container, false);
        // Binding must come before create_adater, which configures rvListFiles.
        ButterKnife.bind(this, root);
        // The host activity is kept as the context for the database, the adapter, the broadcast
        // registration and the dialogs.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        dbInst = new DbAdapter(contInst);
        par_course = new Par_Course();
        par_train = new Par_Training();
        list_files = new ArrayList<>();
        create_adater();
        return root;
    }


    /**
     * Creates the adapter, sized from Global.getSizeScreen, and a vertical LinearLayoutManager. It
     * also replaces list_files and lst_media_mob_by_status with new empty lists, so the list
     * created just before in onCreateView is dropped.
     */
    private void create_adater() {
        adapter = new Adapter_List_File(contInst  , Global.getSizeScreen(contInst) );
       list_files= new ArrayList<>();
        lst_media_mob_by_status = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mLayoutManager = linearLayoutManager;
        rvListFiles.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        rvListFiles.setHasFixedSize(true);
        rvListFiles.setNestedScrollingEnabled(true);

    }

    /**
     * Unregisters the receiver before the superclass pause so no player broadcasts reach the
     * adapter while the fragment is paused. This pairs with the registration in onResume.
     */
    @Override
    public void onPause()
    {
              unregisterReceiveraln();
        super.onPause();
    }


    /**
     * Registers the receiver for the three player actions, refreshes the statuses of an already
     * loaded list from the database when the user is logged in and online, and then calls reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("player_string");
        filter.addAction("pause_string");
        filter.addAction("state_string");
        LocalBroadcastManager.getInstance(contInst).registerReceiver(broadcastReceiver, filter);

        // On the first resume list_files is still empty, so this block is skipped and only reload
        // runs.
        if (sharedPreference.isLoggedIn() && list_files.size() > 0 && Global.NetworkConnection()) {
            // The database is opened only for the read and closed right after, the same pattern
            // the request callbacks use.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
            dbInst.close();

            // Every row is reset to -1 first, so a file whose database row is gone does not keep
            // its old status.
            for (int i = 0; i < list_files.size(); i++) {
                list_files.get(i).setStatus(-1);
            }

            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {

                checkexisted = false;

                for (int j = 0; j < list_files.size(); j++) {
                    // The match is a substring test: a list row takes the status of a database row
                    // whose token is contained in its own token. Because of the break, each
                    // database row updates only the first list row that matches.
                    if (list_files.get(j).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                        list_files.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                        checkexisted = true;
                        break;

                    }
                }
            }
            // Hands the refreshed rows back to the adapter together with the current course,
            // training, payment and type state before asking it to redraw.
            adapter.setData(list_files, par_course, par_train, status_pay ,id_course, price, type_able);
            adapter.notifyDataSetChanged();
        }
      // Runs on every resume, so coming back to the fragment requests page 1 again whenever the
      // get_list_course_all preference is false.
      reload();

    }


    /**
     * Must be called only after onResume has registered the same receiver instance.
     */
    private void unregisterReceiveraln() {

        LocalBroadcastManager.getInstance(contInst).unregisterReceiver(broadcastReceiver);
    }
    /**
     * Stores the three values that the requests and reload read. A type_able of "course" selects
     * the course endpoint, and any other value, null included, selects the sub-course endpoint.
     */
    public void set_id_course(int id ,String type_file,String type_able) {
     this.id_course = id ;
     this.type_file = type_file;
     this.type_able = type_able;
    }

    /**
     * Login prompt. Its confirm button dismisses the dialog, opens Act_RegLog and finishes the
     * host activity. Its cancel button only dismisses.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getDialogCustom reads the field when the button is clicked, which gives the
                // dialog most recently built by either showdialog or showdialogBuy, since both
                // assign the same field.
                getDialogCustom(Frg_Voice_File.this).dismiss();
                Intent intent = new Intent(getContext(Frg_Voice_File.this), Act_RegLog.class);
                startActivity(intent);
                // finish is called on getActivity(), so the host activity is closed after the
                // login screen is started.
                getActivity().finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Frg_Voice_File.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Purchase prompt. Its confirm button sets type_pay and opens Dialog_Peyment with the id,
     * price and payment type as extras. Its cancel button only dismisses.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Frg_Voice_File.this).dismiss();
                // Here equals is called on type_able itself, so type_able must not be null. reload
                // and the retry handler test it the other way round, with "course" first.
                if (getTypeAble(Frg_Voice_File.this).equals("course")) {
                    // "course" stays "course", and any other type_able is sent as
                    // "training_product".
                    setTypePay(Frg_Voice_File.this, "course");
                } else {
                    setTypePay(Frg_Voice_File.this, "training_product");
                }
                Intent intent = new Intent(getContext(Frg_Voice_File.this), Dialog_Peyment.class);
                // The extras are read through the accessors when the button is clicked, not when
                // the dialog is built.
                intent.putExtra("id_value", getIdCourse(Frg_Voice_File.this));
                intent.putExtra("price", getPrice(Frg_Voice_File.this));
                intent.putExtra("type_param", getTypePay(Frg_Voice_File.this));
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustom(Frg_Voice_File.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("\u062e\u0631\u06cc\u062f");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0631\u0633 \u0647\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u06cc\u062f\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Queues every given file for download. For each file it makes sure the course and training
     * rows exist, stores a copy of the file with status 0, marks the shown row 0, and then starts
     * a fresh Act_ListDownload.
     */
    private void start_alldownload(List<Ser_Files> list) {
        for (int i = 0; i < list.size(); i++) {
            // The database is opened and closed once per file. The existence checks repeat on each
            // pass but insert only on the first pass.
            dbInst.open();
            if (!dbInst.getExistedCourse(par_course.get_id())) {
                dbInst.INSERT_Course(par_course);
            }
            if (!dbInst.getExistedTraining(par_train.get_id())) {
                dbInst.INSERT_Training(par_train);
            }
            // A new Ser_Files is built from the list row's fields with status 0 for INSERT_Files,
            // instead of inserting the shown row object.
            Ser_Files files = new Ser_Files();
            files.set_name(list.get(i).get_name());
            files.setStatus(0);
            files.setToken(list.get(i).getToken());
            files.setCourse_name(list.get(i).getCourse_name());
            files.setTrain_name(list.get(i).getTrain_name());
            files.setId_course(list.get(i).getId_course());
            files.setIs_free(list.get(i).getIs_free());
            files.setSize(list.get(i).getSize());
            files.setTime(list.get(i).getTime());
            files.setType(list.get(i).getType());
            files.set_id(list.get(i).get_id());
            files.setSort(list.get(i).getSort());
            files.setSize_old(list.get(i).getSize_old());
            dbInst.INSERT_Files(files);
            dbInst.close();
            // The in-memory row is set to 0 as well, so the adapter shows the queued state without
            // reading the database again.
            list.get(i).setStatus(0);
            adapter.notifyDataSetChanged();
        }
        // Any running Act_ListDownload is finished first, so the one started next is the only one
        // open.
        if (Act_ListDownload.getInstance() != null) {
            Act_ListDownload.getInstance().finish();
        }
        startActivity(new Intent(contInst, Act_ListDownload.class));
    }


    /**
     * Without a network connection it sends nothing and shows only rlNoWifi. Otherwise it shows
     * the full loader for page 1, or the bottom ProgressView for later pages, and enqueues
     * course_single. All list and view updates then happen in the callbacks.
     */
    public void getDataCourse(int perPage, int paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (paging != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
            // Arguments in order: course id, page, page size, the user's stored token, device
            // type, type_file, device id, Android version and app version code.
            Call<Ser_Course_Single> call = ApiClient.getClient().create(ApiInterface.class).course_single(id_course, paging, perPage, sharedPreference.getToken(), Global.type_device, type_file, Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
            this.call = call;
            call.enqueue(new Callback<Ser_Course_Single>() {
                // Updates views only while the fragment still has an activity and is added. It
                // then shows the retry panel and an error toast.
                public void onFailure(Call<Ser_Course_Single> call, Throwable t) {
                    FragmentActivity activity = Frg_Voice_File.this.getActivity();
                    if (activity != null && Frg_Voice_File.this.isAdded()) {
                        // The voice-file status flag is set to false on every failure path and to
                        // true only when the server reports success 1.
                        sharedPreference.SetStatusVoiceFile(false);

                        if (paging != 1) {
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

                @Override
                public void onResponse(Call<Ser_Course_Single> call, Response<Ser_Course_Single> response) {
                    Activity activity = Frg_Voice_File.this.getActivity();
                    // A null or finishing activity skips the update.
                    if (activity != null && !activity.isFinishing()) {


                        // A missing body goes to the final else branch, which shows the
                        // errorserver toast and the retry panel.
                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                sharedPreference.SetStatusVoiceFile(true);

                                // Course details, training details and status_pay are read only
                                // from page 1. Later pages only add files.
                                if (paging == 1) {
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
                                // The list is cleared before appending when current_paging is 1 or
                                // no more data is expected. For example, initListFiles sets
                                // current_paging to 1 and clears the flag, so a reload replaces
                                // the list instead of doubling it. A page-2 request is sent only
                                // while the flag is true and current_paging is 2, so that page is
                                // appended.
                                if (getCurrentPaging(Frg_Voice_File.this) == 1 || !hasMoreDataToLoad(Frg_Voice_File.this)) {
                                    Log.i("Get_List", "Get_List:isEmpty ");
                                    if (!getListFiles(Frg_Voice_File.this).isEmpty()) {
                                        Log.i("Get_List", "Get_List:clear ");
                                        getListFiles(Frg_Voice_File.this).clear();
                                    }
                                }
                                // Appends the files of the current page after any clearing.
                                getListFiles(Frg_Voice_File.this).addAll(response.body().getFile_list());

                                // An empty list after appending shows tvNotItem in place of the
                                // RecyclerView.
                                if (getListFiles(Frg_Voice_File.this).size() == 0) {
                                    tvNotItem.setVisibility(View.VISIBLE);
                                    rvListFiles.setVisibility(View.GONE);
                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                    rvListFiles.setVisibility(View.VISIBLE);
                                }

                                // Same token matching as in onResume but without the reset to -1,
                                // so rows with no matching database token keep the status they
                                // arrived with.
                                getDbInst(Frg_Voice_File.this).open();
                                setLstMediaMobByStatus(Frg_Voice_File.this, getDbInst(Frg_Voice_File.this).SELECT_LISTMEDIA());
                                getDbInst(Frg_Voice_File.this).close();
                                for (int i = 0; i < getLstMediaMobByStatus(Frg_Voice_File.this).size(); i++) {
                                    setCheckExisted(Frg_Voice_File.this, false);
                                    for (int j = 0; j < getListFiles(Frg_Voice_File.this).size(); j++) {
                                        if (((Ser_Files) getListFiles(Frg_Voice_File.this).get(j)).getToken().contains(((Ser_Files) getLstMediaMobByStatus(Frg_Voice_File.this).get(i)).getToken())) {
                                            ((Ser_Files) getListFiles(Frg_Voice_File.this).get(j)).setStatus(((Ser_Files) getLstMediaMobByStatus(Frg_Voice_File.this).get(i)).getStatus());
                                            setCheckExisted(Frg_Voice_File.this, true);
                                            break;
                                        }
                                    }
                                }

                                getAdapter(Frg_Voice_File.this).setData(getListFiles(Frg_Voice_File.this), getParCourse(Frg_Voice_File.this), getParTrain(Frg_Voice_File.this), getStatusPay(Frg_Voice_File.this) ,getIdCourse(Frg_Voice_File.this), getPrice(Frg_Voice_File.this), getTypeAble(Frg_Voice_File.this));
                                // For page 1 the flag is still false from initListFiles, so the
                                // adapter is attached with setAdapter. Later pages are requested
                                // only while the flag is true, so they only notify.
                                if (!hasMoreDataToLoad(Frg_Voice_File.this)) {
                                    rvListFiles.setAdapter(getAdapter(Frg_Voice_File.this));
                                } else {
                                    getAdapter(Frg_Voice_File.this).notifyDataSetChanged();
                                }

                                if (paging == 1) {
                                    setFirstLoading(Frg_Voice_File.this, false);
                                }
                                // A full page, such as 10 of 10, keeps paging on. A short one,
                                // such as 4 of 10, turns it off, and onLoadMore stops at its
                                // hasMoreDataToLoad check.
                                if (response.body().getFile_list().size() == perPage) {
                                    setMoreDataToLoad(Frg_Voice_File.this, true);
                                } else {
                                    setMoreDataToLoad(Frg_Voice_File.this, false);
                                }
                            } else {
                                // When the server reports a success value other than 1, its
                                // message is shown as a toast and the main layout stays visible.
                                sharedPreference.SetStatusVoiceFile(false);
                                Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.VISIBLE);
                                if (paging == 1) {

                                    pv_loadingbt.setVisibility(View.GONE);
                                } else {
                                    rlLoading.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            sharedPreference.SetStatusVoiceFile(false);
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);

                        }
                        // Runs after every response branch: it hides the loader of this page, and
                        // for page 1 it also shows rlMain.
                        if (paging != 1) {

                            pv_loadingbt.setVisibility(View.GONE);

                        } else {

                            rlLoading.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);

                        }
                    }
                }
            });
            return;
        }
        // Offline path, reached without any request being sent. The retry click handler starts
        // loading again from page 1.
        sharedPreference.SetStatusVoiceFile(false);
        rlNoWifi.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * Follows the same flow as getDataCourse but calls subcourse_single, which takes no app
     * version code. Course fields come from the sub-course's product object.
     */
    public void getDataSubCourse(int perPage, int paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (paging != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
            Call<Ser_SubCourse_Single> courseSub = ApiClient.getClient().create(ApiInterface.class).subcourse_single(id_course, paging, perPage, sharedPreference.getToken(), Global.type_device,  type_file, Global.getDeviceId_2(), Global.versionAndroid() );
            call_sub = courseSub;
            courseSub.enqueue(new Callback<Ser_SubCourse_Single>() {
                public void onFailure(Call<Ser_SubCourse_Single> call, Throwable t) {

                    FragmentActivity activity = Frg_Voice_File.this.getActivity();
                    if (activity != null && Frg_Voice_File.this.isAdded()) {
                        sharedPreference.SetStatusVoiceFile(false);
                        if (paging != 1) {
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

                @Override
                public void onResponse(Call<Ser_SubCourse_Single> call, Response<Ser_SubCourse_Single> response) {
                    Activity activity = Frg_Voice_File.this.getActivity();
                    if (activity != null && !activity.isFinishing()) {


                        if (response != null && response.body() != null) {
                            if (response.body().getSuccess() == 1) {
                                sharedPreference.SetStatusVoiceFile(true);
                                if (paging == 1) {
                                    status_pay = response.body().getStatus_pay();

                                    par_course.set_name(response.body().getSub_course().getT_product_able().get_name());
                                    par_course.set_id(response.body().getSub_course().getT_product_able().get_id());
                                    par_course.setCreated_at(response.body().getSub_course().getT_product_able().getCreated_at());
                                    par_course.setUpdated_at(response.body().getSub_course().getT_product_able().getUpdated_at());
                                    // The description comes from the sub-course itself, while the
                                    // other course fields come from getT_product_able().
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

                                // This path appends without clearing. list_files is emptied only
                                // in create_adater, not by a new page-1 load here.
                                getListFiles(Frg_Voice_File.this).addAll(response.body().getFile_list());
                                if (getListFiles(Frg_Voice_File.this).size() == 0) {

                                    tvNotItem.setVisibility(View.VISIBLE);
                                    rvListFiles.setVisibility(View.GONE);

                                } else {
                                    tvNotItem.setVisibility(View.GONE);
                                    rvListFiles.setVisibility(View.VISIBLE);

                                }

                                // Copies database statuses onto matching rows by token
                                // containment, as in the course callback.
                                getDbInst(Frg_Voice_File.this).open();
                                setLstMediaMobByStatus(Frg_Voice_File.this, getDbInst(Frg_Voice_File.this).SELECT_LISTMEDIA());
                                getDbInst(Frg_Voice_File.this).close();
                                for (int i = 0; i < getLstMediaMobByStatus(Frg_Voice_File.this).size(); i++) {
                                    setCheckExisted(Frg_Voice_File.this, false);
                                    for (int j = 0; j < getListFiles(Frg_Voice_File.this).size(); j++) {
                                        if (((Ser_Files) getListFiles(Frg_Voice_File.this).get(j)).getToken().contains(((Ser_Files) getLstMediaMobByStatus(Frg_Voice_File.this).get(i)).getToken())) {
                                            ((Ser_Files) getListFiles(Frg_Voice_File.this).get(j)).setStatus(((Ser_Files) getLstMediaMobByStatus(Frg_Voice_File.this).get(i)).getStatus());
                                            setCheckExisted(Frg_Voice_File.this, true);
                                            break;
                                        }
                                    }
                                }

                                getAdapter(Frg_Voice_File.this).setData(getListFiles(Frg_Voice_File.this), getParCourse(Frg_Voice_File.this), getParTrain(Frg_Voice_File.this), getStatusPay(Frg_Voice_File.this) ,getIdCourse(Frg_Voice_File.this), getPrice(Frg_Voice_File.this), getTypeAble(Frg_Voice_File.this));
                                // As in getDataCourse, a page that arrives while the flag is false
                                // attaches the adapter, and later pages only notify.
                                if (!hasMoreDataToLoad(Frg_Voice_File.this)) {
                                    rvListFiles.setAdapter(getAdapter(Frg_Voice_File.this));
                                } else {
                                    getAdapter(Frg_Voice_File.this).notifyDataSetChanged();
                                }

                                if (paging == 1) {
                                    setFirstLoading(Frg_Voice_File.this, false);
                                }
                                // A page equal to perPage keeps loading enabled, and anything
                                // shorter ends it.
                                if (response.body().getFile_list().size() == perPage) {
                                    setMoreDataToLoad(Frg_Voice_File.this, true);
                                } else {
                                    setMoreDataToLoad(Frg_Voice_File.this, false);
                                }
                            } else {
                                sharedPreference.SetStatusVoiceFile(false);
                                Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                rlMain.setVisibility(View.VISIBLE);
                                if (paging == 1) {

                                    pv_loadingbt.setVisibility(View.GONE);
                                } else {
                                    rlLoading.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            sharedPreference.SetStatusVoiceFile(false);
                            Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                            rlLoading.setVisibility(View.GONE);
                            rlNoWifi.setVisibility(View.GONE);
                            rlMain.setVisibility(View.GONE);
                        }
                        if (paging != 1) {

                            pv_loadingbt.setVisibility(View.GONE);

                        } else {

                            rlLoading.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);

                        }
                    }
                }
            });
            return;
        }
        sharedPreference.SetStatusVoiceFile(false);
        rlNoWifi.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * Resets the paging state, requests page 1 of the course, and installs a scroll listener that
     * loads the following pages.
     */
    public void initListFiles() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getDataCourse(per_param, 1);
        // Removing old listeners stops them stacking when this runs again from onResume or from a
        // retry click.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page counter moves before the check, so after page 1 it is 2 and page 2 is
                // requested. When the flag is false the counter still moves, but nothing is
                // fetched.
                Frg_Voice_File.nextPaging(Frg_Voice_File.this);
                if (Frg_Voice_File.hasMoreDataToLoad(Frg_Voice_File.this)) {
                    getDataCourse(Frg_Voice_File.getPerParam(Frg_Voice_File.this), Frg_Voice_File.getCurrentPaging(Frg_Voice_File.this));
                }
            }
        });
    }

    /**
     * Sub-course version of initListFiles, with the same reset, page-1 request and listener
     * replacement.
     */
    public void initListSubFiles() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        getDataSubCourse(per_param, 1);
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Same order as the course listener: advance first, then request only while more
                // data is expected.
                Frg_Voice_File.nextPaging(Frg_Voice_File.this);
                if (Frg_Voice_File.hasMoreDataToLoad(Frg_Voice_File.this)) {
                    getDataSubCourse(Frg_Voice_File.getPerParam(Frg_Voice_File.this), Frg_Voice_File.getCurrentPaging(Frg_Voice_File.this));
                }
            }
        });
    }
    /**
     * The static accessors give the anonymous callbacks and listeners access to the private
     * fields.
     */
    public static int getCurrentPaging(Frg_Voice_File frg_file) {
        return frg_file.current_paging;
    }
    /**
     * Returns the value before the increment, so 1 returns 1 and leaves 2. The listeners ignore
     * the return value and read getCurrentPaging.
     */
    public static int nextPaging(Frg_Voice_File frg_file) {
        int current_paging = frg_file.current_paging;
        frg_file.current_paging = current_paging + 1;
        return current_paging;
    }
    /**
     * Loads course or sub-course files only while get_list_course_all() is false.
     */
    private void reload() {
        if (!sharedPreference.get_list_course_all()) {
            // "course".equals tolerates a null type_able, which then takes the sub-course branch.
            if ("course".equals(type_able)) initListFiles();
            else initListSubFiles();
        }
    }
    public static boolean hasMoreDataToLoad(Frg_Voice_File frg_file) {
        return frg_file.mHaveMoreDataToLoad;
    }
    public static Context getContext(Frg_Voice_File frg_file) {
        return frg_file.contInst;
    }
    /**
     * Stores the flag written by the token-matching loops and returns the same argument.
     */
    public static boolean setCheckExisted(Frg_Voice_File frg_file, boolean checkExisted) {
        frg_file.checkexisted = checkExisted;
        return checkExisted;
    }
    /**
     * Written by the request callbacks from the page size check, and read by the scroll listeners
     * and by the clear-before-append test.
     */
    public static boolean setMoreDataToLoad(Frg_Voice_File frg_file, boolean mHaveMoreDataToLoad) {
        frg_file.mHaveMoreDataToLoad = mHaveMoreDataToLoad;
        return mHaveMoreDataToLoad;
    }
    public static int getIdCourse(Frg_Voice_File frg_file) {
        return frg_file.id_course;
    }
    public static int getPerParam(Frg_Voice_File frg_file) {
        return frg_file.per_param;
    }
    public static String getTypePay(Frg_Voice_File frg_file) {
        return frg_file.type_pay;
    }
    public static int getStatusPay(Frg_Voice_File frg_file) {
        return frg_file.status_pay;
    }
    public static String getPrice(Frg_Voice_File frg_file) {
        return frg_file.price;
    }
    /**
     * Sets status_pay and returns the value it stored.
     */
    public static int setStatusPay(Frg_Voice_File frg_file, int status_pay) {
        frg_file.status_pay = status_pay;
        return status_pay;
    }
    public static boolean setFirstLoading(Frg_Voice_File frg_file, boolean first_loading) {
        frg_file.first_loading = first_loading;
        return first_loading;
    }
    public static String getTypeAble(Frg_Voice_File frg_file) {
        return frg_file.type_able;
    }
    public static ClsSharedPreference getSharedPreference(Frg_Voice_File frg_file) {
        return frg_file.sharedPreference;
    }

    public static Dialog_Custom getDialogCustom(Frg_Voice_File frg_file) {
        return frg_file.Dialog_CustomeInst;
    }
    public static String setTypePay(Frg_Voice_File frg_file, String type_pay) {
        frg_file.type_pay = type_pay;
        return type_pay;
    }

    public static DbAdapter getDbInst(Frg_Voice_File frg_file) {
        return frg_file.dbInst;
    }
    /**
     * Takes a raw List, so the result of SELECT_LISTMEDIA is stored without a generic check. The
     * matching loops cast each element to Ser_Files.
     */
    public static List setLstMediaMobByStatus(Frg_Voice_File frg_file, List list) {
        frg_file.lst_media_mob_by_status = list;
        return list;
    }
    public static List getLstMediaMobByStatus(Frg_Voice_File frg_file) {
        return frg_file.lst_media_mob_by_status;
    }
    public static Adapter_List_File getAdapter(Frg_Voice_File frg_file) {
        return frg_file.adapter;
    }
    /**
     * Returns the field itself, so clear and addAll through it change the rows the adapter was
     * given.
     */
    public static List getListFiles(Frg_Voice_File frg_file) {
        return frg_file.list_files;
    }
    public static Par_Course getParCourse(Frg_Voice_File frg_file) {
        return frg_file.par_course;
    }

    public static Par_Training getParTrain(Frg_Voice_File frg_file) {
        return frg_file.par_train;
    }
    /**
     * GridLayoutManager subclass whose constructors pass their arguments straight to the
     * superclass. As a non-static inner class, it needs a fragment instance to be created.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        // Always lays the grid out right-to-left.
        @Override
        public boolean isLayoutRTL() {
            return true;
        }

    }
    /**
     * Keeps the adapter's current-file marker in step with the player: player_string and
     * state_string set it to the file id carried in the broadcast, and pause_string sets it to 0.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("player_string")) {
                // Both player_string and state_string need a Par_Music under "musicpl". Without it
                // getParcelableExtra returns null and the next line throws.
                Par_Music music = intent.getParcelableExtra("musicpl");
                currentFileId = music.getId_current_file();
                // Unlike the other two branches, this one does not call notifyDataSetChanged
                // itself.
                Frg_Voice_File.getAdapter(Frg_Voice_File.this).setId_current_play_file(currentFileId);

            } else if (intent.getAction().equals("pause_string")) {
                // Id 0 marks that no file is playing.
                Frg_Voice_File.getAdapter(Frg_Voice_File.this).setId_current_play_file(0);
                Frg_Voice_File.getAdapter(Frg_Voice_File.this).notifyDataSetChanged();

            }
        // This is a separate if rather than an else-if, but the actions differ, so at most one
        // branch runs for a given intent.
        if (intent.getAction().equals("state_string")) {
                Par_Music music = intent.getParcelableExtra("musicpl");
                currentFileId = music.getId_current_file();
                Frg_Voice_File.getAdapter(Frg_Voice_File.this).setId_current_play_file(currentFileId);
                Frg_Voice_File.getAdapter(Frg_Voice_File.this).notifyDataSetChanged();
            }
        }
    };
    /**
     * Both retry buttons reload from page 1, through the sub-course endpoint when the fragment
     * was showing a sub-course.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
     // A null type_able goes to the sub-course loader here as well.
     if ("course".equals(type_able)) initListFiles();
     else initListSubFiles();

    }
}
