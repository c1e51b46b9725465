/*
 * Shows a paged list of a course's or sub-course's files in a RecyclerView, fetched from the
 * server ten per request, and marks each row with its local download status. The host calls
 * set_id_course first, then initListFiles or initListSubFiles. Those methods reset paging, request
 * page 1 and attach a scroll listener that asks for later pages while the last page came back
 * full. Each successful response fills the shared par_course and par_train records on page 1,
 * appends files to list_files, copies statuses from the local database by token and hands
 * everything to Adapter_List_File. onResume repeats the status copy so rows reflect downloads that
 * changed while the screen was away.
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
import fenix.team.aln.mahan.ser.Ser_All_File;
import fenix.team.aln.mahan.ser.Ser_Course_Single;
import fenix.team.aln.mahan.ser.Ser_Files;
import fenix.team.aln.mahan.ser.Ser_SubCourse_Single;
import fenix.team.aln.mahan.view.Adapter_List_File;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frg_pdf_File extends Fragment {
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Built once in create_adapter; every later load passes it the same list_files object and the
     * course data through setData.
     */
    private Adapter_List_File adapter;
    private Call<Ser_All_File> call_allfile;
    private Context contInst;
    /**
     * Page number for scroll-triggered requests; both init methods reset it to 1 and every
     * onLoadMore callback increments it.
     */
    private int current_paging = 1;
    /**
     * Small progress view shown while a page after the first is loading.
     */
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Opened and closed around each group of queries rather than held open.
     */
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;
    private Call<Ser_SubCourse_Single> call_sub;
    private Call<Ser_Course_Single> call;
    private Dialog_Custom Dialog_CustomeInst;
    private int id_course;
    private String type_pay;
    /**
     * True when the last page returned exactly per_param files. It decides whether scrolling
     * fetches another page, and whether the next response attaches the adapter or only notifies
     * it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean checkexisted = false;
    private boolean first_loading = true;
    /**
     * Page size sent to the server and compared with each page's length to detect the last page.
     */
    private int per_param = 10;
    /**
     * Created once in onCreateView and overwritten field by field from page-1 responses, then
     * passed to the adapter and written to the database by start_alldownload.
     */
    private Par_Course par_course;
    private Par_Training par_train;
    private List<Ser_Files> list_files;
    /**
     * Rows from the local media table, reloaded before every status merge.
     */
    private List<Ser_Files> lst_media_mob_by_status;
    private LinearLayoutManager mLayoutManager;
    /**
     * Payment status from the page-1 response, passed to the adapter; stays 0 until such a
     * response arrives.
     */
    private int status_pay = 0;
    private String price;
    /**
     * Both are set by set_id_course; type_file is sent as a request parameter and type_able
     * selects the payment type in showdialogBuy.
     */
    private String type_able,type_file;
    /**
     * Records which endpoint filled the current list, so a retry reloads with the same one.
     */
    private boolean sub_course = false;

    /**
     * Creates the adapter and empty lists and attaches a vertical layout manager; the adapter is
     * attached to the RecyclerView only when the first successful response arrives. Must run after
     * ButterKnife has bound rvListFiles.
     */
    private void create_adapter() {
        adapter = new Adapter_List_File(contInst,Global.getSizeScreen(contInst));
        list_files = new ArrayList<>();
        lst_media_mob_by_status = new ArrayList<>();
        // Kept in a field because each endless-scroll listener is built around it.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvListFiles.setLayoutManager(mLayoutManager);
        rvListFiles.setHasFixedSize(true);
        rvListFiles.setNestedScrollingEnabled(true);
    }

    /**
     * Asks the user to sign in: the confirm button opens Act_RegLog and finishes the host
     * activity, while cancel only closes the dialog.
     */
    private void showdialog(){
        // Both dialog methods store their dialog in this one field, and the button listeners
        // dismiss through it, so it must still refer to this dialog when a button is pressed.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(contInst, Act_RegLog.class);
                startActivity(intent);
                getActivity().finish();
            }
        }, new View.OnClickListener() {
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
     * Offers a purchase; confirming opens Dialog_Peyment with the item id, the price and a payment
     * type.
     */
    private void showdialogBuy(){
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // type_able must be non-null here, since equals is called on it. For example
                // "course" gives "course", and any other value, such as "training", gives
                // "training_product".
                type_pay = type_able.equals("course") ? "course" : "training_product";

                Intent intent = new Intent(contInst, Dialog_Peyment.class);
                intent.putExtra("id_value", id_course);
                intent.putExtra("price", price);
                intent.putExtra("type_param", type_pay);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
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
     * Queues each given file for download by writing it to the local database with status 0,
     * marking the in-memory item the same way, and opening the download list.
     */
    private void start_alldownload(List<Ser_Files> files) {
        for (int i = 0; i < files.size(); i++) {
            dbInst.open();
            // The course and training rows are written only when their id is not stored yet, so
            // queuing more files for the same course does not insert them twice.
            if (!dbInst.getExistedCourse(par_course.get_id())) {
                dbInst.INSERT_Course(par_course);
            }
            if (!dbInst.getExistedTraining(par_train.get_id())) {
                dbInst.INSERT_Training(par_train);
            }
            // A fresh Ser_Files is filled from the source item instead of storing the list item
            // itself. Its status is forced to 0 whatever the source holds.
            Ser_Files mediaMOB = new Ser_Files();
            mediaMOB.set_name(files.get(i).get_name());
            mediaMOB.setStatus(0);
            mediaMOB.setToken(files.get(i).getToken());
            mediaMOB.setCourse_name(files.get(i).getCourse_name());
            mediaMOB.setTrain_name(files.get(i).getTrain_name());
            mediaMOB.setId_course(files.get(i).getId_course());
            mediaMOB.setIs_free(files.get(i).getIs_free());
            mediaMOB.setSize(files.get(i).getSize());
            mediaMOB.setTime(files.get(i).getTime());
            mediaMOB.setType(files.get(i).getType());
            mediaMOB.set_id(files.get(i).get_id());
            mediaMOB.setSort(files.get(i).getSort());
            mediaMOB.setSize_old(files.get(i).getSize_old());
            dbInst.INSERT_Files(mediaMOB);
            dbInst.close();
            files.get(i).setStatus(0);
            adapter.notifyDataSetChanged();
            // Any open download list is finished before a new one is started, so only the newly
            // started screen remains.
            if (Act_ListDownload.getInstance()!=null){Act_ListDownload.getInstance().finish();}
            startActivity(new Intent(contInst, Act_ListDownload.class));
        }

    }

    /**
     * Requests one page of course files and updates the list and the loading panels. Page 1 uses
     * the full-screen loading panel and hides rlMain, while later pages show only the small bottom
     * progress view. Without a connection no request is made and the no-network panel is shown
     * instead.
     */
    public void getDataCourse(int per_param, final int paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            if (paging != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }

            // The request carries the course id, page, page size, the stored user token, device
            // details and the app version code; the call is kept in a field.
            call = ApiClient.getClient().create(ApiInterface.class).course_single(id_course,
                    paging, per_param, sharedPreference.getToken(), Global.type_device, type_file,Global.getDeviceId_2(), Global.versionAndroid(), BuildConfig.VERSION_CODE);
            call.enqueue(new Callback<Ser_Course_Single>() {
                @Override
                public void onResponse(Call<Ser_Course_Single> call, Response<Ser_Course_Single> response) {

                    // If the hosting activity is finishing, the response is dropped before any
                    // view is touched. The response is also dropped when getActivity() is null.
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {//activity finishing or detached
                        return;
                    }
                    // A response without a body, such as an HTTP error, counts as a server error
                    // and shows the retry panel.
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            // The stored PDF-file flag becomes true only here, after a successful
                            // response; every failure path below sets it false.
                            sharedPreference.SetStatusPdfFile(true);
                            // Course and training metadata are copied only from page 1, since
                            // later pages only add files.
                            if (paging == 1) {
                                status_pay=response.body().getStatus_pay();
                                //course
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
                                //training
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

                            // Later pages are appended. Page 1 empties the list first, so a
                            // reload does not add onto whatever is already held.
                            if (paging == 1) {
                                list_files.clear();
                            }
                            list_files.addAll(response.body().getFile_list());
                            // The empty text appears only when nothing has been loaded across all
                            // pages, not when a later page alone is empty.
                            if (list_files.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                rvListFiles.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                rvListFiles.setVisibility(View.VISIBLE);
                            }

                            // Stored statuses are merged in by token. For each stored row, the
                            // first list item whose token contains the stored token takes the
                            // stored status and the search stops. Because contains is used, a
                            // stored token that is part of a longer token also matches. Items with
                            // no match keep their current status.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();
                            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                                checkexisted = false;
                                for (int b = 0; b < list_files.size(); b++) {
                                    if (list_files.get(b).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                                        list_files.get(b).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                        checkexisted = true;
                                        break;
                                    }
                                }
                            }

                            // The adapter receives the whole accumulated list every time, not just
                            // the new page.
                            adapter.setData(list_files, par_course, par_train, status_pay,id_course,price,type_able);

                            // mHaveMoreDataToLoad still holds the previous page's result here.
                            // After an init reset it is false, so the adapter is attached; after a
                            // full earlier page it is true, so a refresh is enough.
                            if (!mHaveMoreDataToLoad) {
                                rvListFiles.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (paging == 1) {
                                first_loading = false;
                            }
                            // With per_param 10, pages of 10, 10 and 4 items set the flag true,
                            // true, false, so scrolling after the third page sends no request. If
                            // there are exactly 20 files, a third request returns 0 items and
                            // clears the flag.
                            if (response.body().getFile_list().size() == per_param) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            // The server reported failure, and its own message is shown to the
                            // user.
                            sharedPreference.SetStatusPdfFile(false);
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.VISIBLE);
                            if (paging == 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                rlLoading.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        sharedPreference.SetStatusPdfFile(false);
                        Toast.makeText(activity, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                        rlLoading.setVisibility(View.GONE);
                        rlNoWifi.setVisibility(View.GONE);
                        rlMain.setVisibility(View.GONE);
                    }
                    // Runs for every response that passed the activity check, after whichever
                    // branch above ran, and hides the indicator this page showed.
                    if (paging != 1) {
                        pv_loadingbt.setVisibility(View.GONE);
                    } else {
                        rlLoading.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<Ser_Course_Single> call, Throwable t) {
                    Activity activity = getActivity();
                    if (activity != null && isAdded()) {
                        sharedPreference.SetStatusPdfFile(false);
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
            });

        } else {
            // No connection: nothing is requested and the no-network panel replaces the other
            // panels.
            sharedPreference.SetStatusPdfFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same flow as getDataCourse against the sub-course endpoint, whose request has no
     * app version code. The list state, adapter and flags are shared with getDataCourse.
     */
    public void getDataSubCourse(int per_param, final int paging) {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);

            if (paging != 1) {
                pv_loadingbt.setVisibility(View.VISIBLE);
            } else {
                rlLoading.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
            call_sub = ApiClient.getClient().create(ApiInterface.class).subcourse_single(id_course,
                    paging, per_param, sharedPreference.getToken(), Global.type_device, type_file,Global.getDeviceId_2(), Global.versionAndroid());
            call_sub.enqueue(new Callback<Ser_SubCourse_Single>() {
                @Override
                public void onResponse(Call<Ser_SubCourse_Single> call_sub, Response<Ser_SubCourse_Single> response) {

                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing()) {//activity finishing or detached
                        return;
                    }
                    if (response != null && response.body() != null) {

                        if (response.body().getSuccess() == 1) {
                            sharedPreference.SetStatusPdfFile(true);
                            if (paging == 1) {
                                status_pay = response.body().getStatus_pay();
                                //course
                                par_course.set_name(response.body().getSub_course().getT_product_able().get_name());
                                par_course.set_id(response.body().getSub_course().getT_product_able().get_id());
                                par_course.setCreated_at(response.body().getSub_course().getT_product_able().getCreated_at());
                                par_course.setUpdated_at(response.body().getSub_course().getT_product_able().getUpdated_at());
                                // The description comes from the sub-course itself, while the
                                // other course fields come from its t_product_able item.
                                par_course.setDescription(response.body().getSub_course().getDescription());
                                par_course.setImg(response.body().getSub_course().getT_product_able().getImg());
                                par_course.setPrice(response.body().getSub_course().getT_product_able().getPrice());
                                par_course.setFile_count(response.body().getSub_course().getT_product_able().getFile_count());
                                par_course.setSort(response.body().getSub_course().getT_product_able().getSort());
                                par_course.setIs_delete(response.body().getSub_course().getT_product_able().getIs_delete());
                                par_course.setId_training(response.body().getSub_course().getT_product_able().getId_training());
                                //training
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

                            if (paging == 1) {
                                list_files.clear();
                            }
                            list_files.addAll(response.body().getFile_list());
                            if (list_files.size() == 0) {
                                tvNotItem.setVisibility(View.VISIBLE);
                                rvListFiles.setVisibility(View.GONE);
                            } else {
                                tvNotItem.setVisibility(View.GONE);
                                rvListFiles.setVisibility(View.VISIBLE);
                            }

                            // Same token-based status merge as in getDataCourse.
                            dbInst.open();
                            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                            dbInst.close();
                            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                                checkexisted = false;
                                for (int b = 0; b < list_files.size(); b++) {
                                    if (list_files.get(b).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                                        list_files.get(b).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                        checkexisted = true;
                                        break;
                                    }
                                }
                            }

                            adapter.setData(list_files, par_course, par_train, status_pay,id_course,price,type_able);

                            if (!mHaveMoreDataToLoad) {
                                rvListFiles.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            if (paging == 1) {
                                first_loading = false;
                            }
                            // Same full-page test as in getDataCourse: only a page of exactly
                            // per_param files keeps more loading enabled.
                            if (response.body().getFile_list().size() == per_param) {
                                mHaveMoreDataToLoad = true;
                            } else {
                                mHaveMoreDataToLoad = false;
                            }
                        } else {
                            sharedPreference.SetStatusPdfFile(false);
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rlMain.setVisibility(View.VISIBLE);

                            if (paging == 1) {
                                pv_loadingbt.setVisibility(View.GONE);
                            } else {
                                rlLoading.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        sharedPreference.SetStatusPdfFile(false);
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

                @Override
                public void onFailure(Call<Ser_SubCourse_Single> call_sub, Throwable t) {
                    Activity activity = getActivity();
                    if (activity != null && isAdded()) {
                        sharedPreference.SetStatusPdfFile(false);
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
            });

        } else {
            sharedPreference.SetStatusPdfFile(false);
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Tapping the empty-list text or the retry button restarts loading from page 1 with the
     * endpoint the screen was opened with.
     */
    @OnClick({R.id.tvNotItem, R.id.tvbtn_tryconnection})
    public void tvAll_tryconnection(View view) {
        // sub_course was set by whichever init method ran last.
        if (sub_course) {
            initListSubFiles();
        } else {
            initListFiles();
        }
    }

    @BindView(R.id.rvListFiles)
    public RecyclerView rvListFiles;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    /**
     * Full-screen loading panel used while page 1 loads.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    /**
     * Shown after a failed request or a response without a body.
     */
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNotItem)
    public TextView tvNotItem;

    /**
     * Starts the course list from scratch: resets the paging state, marks the list as course-based
     * for retries, requests page 1 and installs a new endless-scroll listener.
     */
    public void initListFiles() {
        current_paging = 1;
        // Clearing the flag makes the page-1 response attach the adapter instead of only notifying
        // it.
        mHaveMoreDataToLoad = false;
        first_loading = true;
        sub_course = false;
        getDataCourse(per_param, 1);
        // Each call replaces any earlier scroll listener, so one scroll fires a single
        // onLoadMore callback.
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The counter advances on every callback, before the check. Once a short page has
                // cleared mHaveMoreDataToLoad, no further request goes out until an init method
                // resets paging.
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getDataCourse(per_param, current_paging);
                }
            }
        });
    }

    /**
     * Same reset and scroll setup as initListFiles, but marks the list as sub-course based and
     * loads through getDataSubCourse.
     */
    public void initListSubFiles() {
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        first_loading = true;
        sub_course = true;
        getDataSubCourse(per_param, 1);
        rvListFiles.clearOnScrollListeners();
        rvListFiles.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                current_paging++;
                if (mHaveMoreDataToLoad) {
                    getDataSubCourse(per_param, current_paging);
                }
            }
        });
    }

    /**
     * Inflates the layout, binds the views and creates the database, preference and model objects.
     * No data is requested here; the host starts loading through the init methods.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_file, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // The host activity must be a FragmentActivity, since it is cast to one for the
        // preferences helper.
        sharedPreference = new ClsSharedPreference((FragmentActivity) contInst);
        dbInst = new DbAdapter(contInst);
        par_course = new Par_Course();
        par_train = new Par_Training();
        list_files = new ArrayList<>();
        // create_adapter replaces list_files with another new empty list, and the adapter and
        // later loads use that one.
        create_adapter();

        return view;
    }

    /**
     * For signed-in users with a loaded list and a connection, reloads download statuses from the
     * database and refreshes the rows.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (sharedPreference.isLoggedIn()) {
            if (list_files.size() > 0 && Global.NetworkConnection()) {
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA();
                dbInst.close();
                // Every item is first reset to -1 so that items no longer in the database lose any
                // old status, and matching rows then restore theirs. For example, an item stored
                // with status 0 and later removed from the table shows -1 after resume.
                for (int i = 0; i < list_files.size(); i++) {
                    list_files.get(i).setStatus(-1);
                }
                for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                    checkexisted = false;
                    for (int b = 0; b < list_files.size(); b++) {
                        if (list_files.get(b).getToken().contains(lst_media_mob_by_status.get(i).getToken())) {
                            list_files.get(b).setStatus(lst_media_mob_by_status.get(i).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }
                adapter.setData(list_files, par_course, par_train, status_pay,id_course,price,type_able);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the item id, file type and owner type that the requests and the payment dialog use;
     * call it before initListFiles or initListSubFiles, which read these fields.
     */
    public void set_id_course(int id_course,String type_file ,String type_able) {
        this.id_course = id_course;
        this.type_file = type_file;
        this.type_able = type_able;
    }
}
