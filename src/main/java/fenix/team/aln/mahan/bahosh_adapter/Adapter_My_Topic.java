/*
 * Shows a list of topics as RecyclerView rows with their counts and like/dislike state, and for
 * the "my" list type a status badge and a delete control. The caller must pass the list, list type
 * and search type through setData before the adapter is bound. onBindViewHolder then fills each
 * row and attaches its click handlers. Tapping rl_Count, ll_Name or ll_Content opens
 * Act_Single_Topic if the user is logged in, and otherwise shows a login prompt. The delete
 * control opens a confirm dialog; submit_delete then sends the request, and on success removeItem
 * drops the topic, calling Frg_My_Question.setNoitem once the list is empty.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.bahosh_frg.Frg_My_Question;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_My_Topic extends RecyclerView.Adapter<Adapter_My_Topic.ItemViewHolder>
{

    /**
     * Stored by reference in setData, so removeItem also changes the caller's list. It is null
     * until setData runs.
     */
    private List<Obj_ListTopic> listinfo;
    private Context continst;
    /**
     * setViewItem gives rl_status and rl_delete a quarter of this width each.
     */
    private int sizeScreen;
    /**
     * Built from the context in the constructor. It supplies the login check for taps and the
     * token for delete requests.
     */
    public ClsSharedPreference     sharedPreference ;
    /**
     * Shared by both dialogs; each show call replaces the reference with a new dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Only "my" shows the status badge and delete control. It must be non-null when rows are
     * bound, because equals is called on it.
     */
    public String listType;
    /**
     * Passed to Act_Single_Topic as the "type_search" extra.
     */
    public String searchType;
    /**
     * Holds the latest delete call; each submit_delete replaces it.
     */
    private Call <Ser_delete> call_vote;

    public Adapter_My_Topic (Context continst , int sizeScreen)
    {
        this.continst = continst ;
        this.sizeScreen = sizeScreen ;
        sharedPreference =new ClsSharedPreference(continst);
    }

//*************************************************** show dialog login ***************************
    private void showdialog() {

        // The confirm handler dismisses the dialog and starts Act_RegLog from the adapter's
        // context.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {//yes click
            @Override
            public void onClick(View v) {

                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {//no click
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
//************************************************* show dialog delete
private void showdialog_delete(ItemViewHolder holder, int position) {

    // Both listeners capture holder and the topic from the bind that showed the dialog, so a
    // confirmed delete acts on that topic even if the list has shifted since.
    final Obj_ListTopic item = listinfo.get(position);
    Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {//yes click
        @Override
        public void onClick(View v) {

            Dialog_CustomeInst.dismiss();

            // indexOf compares with equals and returns -1 once the topic has left the list, in
            // which case no request is sent.
            int index = listinfo.indexOf(item);
            if (index >= 0) {
                submit_delete(holder , index);
            }

        }
    }, new View.OnClickListener() {//no click
        @Override
        public void onClick(View v) {

            Dialog_CustomeInst.dismiss();
        }
    });
    Dialog_CustomeInst.setTitle("حذف پرسش");
    Dialog_CustomeInst.setMessag("آیا می خواهید پرسش را حذف کنید؟");
    Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
    Dialog_CustomeInst.setCancelText("بیخیال");
    Dialog_CustomeInst.show();
}

    // return data
    public List<Obj_ListTopic> getData() {
        // Returns the stored list itself, not a copy.
        return listinfo;
    }

    // size data
    @Override
    public int getItemCount()
    {
        // listinfo.size() throws a NullPointerException if setData has not run yet.
        return listinfo.size();
    }

    // bind data
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Concatenating with "" turns each value into text, so a null shows as "null" and numbers
        // are not taken as resource ids by setText(int).
        holder.tvDate.setText(""+listinfo.get(position).getCreated_at3());
        holder.tvCategory.setText(""+listinfo.get(position).getNameCategory());
        holder.tvTitle.setText(""+listinfo.get(position).getTopicName());
        holder.tvContent.setText(""+listinfo.get(position).getContent());
        holder.tv_like.setText(""+listinfo.get(position).getCountLike());
        holder.tv_dislike.setText(""+listinfo.get(position).getCountDislike());
        // A reply count of 3 becomes " 3 " followed by the fixed suffix. The view count below uses
        // the same pattern with its own suffix.
        holder.tvansNum.setText(" "+listinfo.get(position).getCountReply()+" پاسخ ");
        holder.tv_view_number.setText(" "+listinfo.get(position).getViewCount()+" بار ");




        // StatusFavorite 1 marks a like, -1 a dislike, and anything else neither. Each branch
        // sets both icons, so a recycled row keeps no colour from an earlier bind.
        if(listinfo.get(position).getStatusFavorite() == 1)
        {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_green));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }
        else if(listinfo.get(position).getStatusFavorite() == -1)
        {
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_red));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }
        else{
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));

            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }


        // Only the "my" list type gets the status badge and the delete control.
        if(listType.equals("my"))
        {
            // Only statuses 0, 1 and 2 are handled. Any other value leaves tv_status, rl_status
            // and rl_Delete as an earlier bind of this recycled row left them.
            switch (listinfo.get(position).getTopic_status()) {

                case 0://در حال بررسی
                    holder.tv_status.setText("در حال بررسی");
                    // setBackground exists from API level 16 (JELLY_BEAN); earlier levels use
                    // setBackgroundDrawable. Case 1 writes the same test in reverse order.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_blue));
                    } else {
                        holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_blue));
                    }
                    // Only the end-side drawable is set; 0 means no drawable in the other
                    // positions.
                    holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_survey_answer, 0);
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.blue_4c8ca8));

                    // rl_Delete is shown for statuses 0 and 2 and hidden for status 1.
                    holder.rl_Delete.setVisibility(View.VISIBLE);
                    break;

                case 1: //تایید شده
                    holder.tv_status.setText("تایید شده");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_green));
                    } else {
                        holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_green));
                    }
                    holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_accept_answer, 0);
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_4caf50));
                    holder.rl_Delete.setVisibility(View.GONE);
                    break;
                //رد شده
                case 2:
                    holder.tv_status.setText("رد شده");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_gray));
                    } else {
                        holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_gray));
                    }
                    holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fail_answer, 0);
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.gray_4f4f4f));

                    holder.rl_Delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else
        {
            // For any list type other than "my", the status badge is hidden.
            holder.rl_status.setVisibility(View.GONE);
        }
        //event
        holder.rl_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap, not at bind time, so logging in takes effect
                // without rebinding the row.
                if (sharedPreference.isLoggedIn() ) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    // Sends the topic id and searchType to the detail screen under the "id_topic"
                    // and "type_search" keys.
                    intent.putExtra("id_topic",listinfo.get(position).getId());
                    intent.putExtra("type_search",searchType);
                    continst.startActivity(intent);
                }
                else
                {
                    showdialog();

                }

            }
        });

        holder.ll_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn() ) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic",listinfo.get(position).getId());
                    intent.putExtra("type_search",searchType);
                    continst.startActivity(intent);
                }
                else
                {
                    showdialog();
                }
            }
        });

        holder.ll_Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn() ) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic",listinfo.get(position).getId());
                    intent.putExtra("type_search",searchType);
                    continst.startActivity(intent);
                }
                else
                {
                    showdialog();

                }

            }
        });




        // The lowercase rl_delete id gets the delete handler. Unlike the taps above, no login
        // check runs here.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialog_delete(holder,position);

            }
        });


//set view item
        setViewItem(holder);

    }




    //view
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parents, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_my_topic, parents, false);
        return new ItemViewHolder(view);

    }

    //Method
    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException if position is no longer valid; the delete callback
        // passes the topic's current index.
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);

        // Removing the last topic triggers the static Frg_My_Question.setNoitem call. Nothing is
        // called while topics remain.
        if (listinfo.size() == 0)
        {
            Frg_My_Question.setNoitem();
        }
    }


    /**
     * Stores all three references without copying them and calls no notify method, so the caller
     * must refresh the view. It must run before the adapter's first getItemCount or bind.
     */
    public void setData(List<Obj_ListTopic> listinfo , String listType , String searchType) {

        this.listinfo = listinfo ;
        this.listType = listType ;
        this.searchType = searchType ;
    }


    /**
     * Uses integer division. A sizeScreen of 1080 gives each view a width of 270, and 1001 gives
     * 250. Both views must already have layout params.
     */
    public void setViewItem(ItemViewHolder holder) {


        //rl_status
        ViewGroup.LayoutParams params = holder.rl_status.getLayoutParams();
        params.width = sizeScreen / 4;
        holder.rl_status.setLayoutParams(params);

        //rl_delete
        params = holder.rl_delete.getLayoutParams();
        params.width = sizeScreen / 4;
        holder.rl_delete.setLayoutParams(params);


    }


//*************************************************** submit delete ***************************
    public void submit_delete(final ItemViewHolder holder, final int position) {




        // If there is no connection, only a toast is shown and no request is sent.
        if (Global.NetworkConnection()) {

            holder.progress_delete.setVisibility(View.INVISIBLE);
            holder.tv_delete.setVisibility(View.VISIBLE);


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The topic is captured by reference so the response can find it again, even if its
            // position has changed while the request was pending.
            final Obj_ListTopic item = listinfo.get(position);
            // Sends the token, device type, the literal "topic", the topic id, the device id and
            // the Android version.
            call_vote = apiService.bahooshodelet_reply_topic(sharedPreference.getToken(), Global.type_device,
                    "topic",
                    item.getId(),
                    Global.getDeviceId_2(),
                    Global.versionAndroid());



            // enqueue sends the request without blocking. Retrofit on Android delivers the
            // callback on the main thread, so it can touch the views.
            call_vote.enqueue(new Callback<Ser_delete>() {
                @Override
                public void onResponse(Call<Ser_delete> call, Response<Ser_delete> response) {
                    // The cast requires the context to be an Activity. If that Activity is
                    // finishing, the response is ignored and neither a toast nor a list change
                    // happens.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }


                    if (response != null & response.body() != null ) {
                        // success == 1 counts as deleted. Any other value shows the server's msg
                        // text.
                        if (response.body().getSuccess() == 1) {


                            Toast.makeText(continst, "پرسش شما با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                            // The index is looked up again because the list may have changed
                            // during the request. A value of -1 means the topic is already gone,
                            // so nothing is removed.
                            int index = listinfo.indexOf(item);
                            if (index >= 0) {
                                removeItem(index);
                            }



                        } else {
                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // A missing body, as Retrofit gives for non-2xx replies, shows the
                        // errorserver string.
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                    }

                    // Runs after every response that reaches this point, resetting the row's
                    // delete control.
                    holder.progress_delete.setVisibility(View.INVISIBLE);
                    holder.tv_delete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_delete> call, Throwable t) {

                    // A transport or parse failure only shows a toast. The list and the row's
                    // views stay unchanged.
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else
        {
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();

        }





    }

//*************************************************** single item ***************************
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.tvansNum)
        public TextView tvansNum;
        @BindView(R.id.tv_view_number)
        public TextView tv_view_number;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.rl_Delete)
        public RelativeLayout rl_Delete;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;
        @BindView(R.id.ll_Answer)
        public LinearLayout ll_Answer;
        @BindView(R.id.ll_view)
        public LinearLayout ll_view;
        @BindView(R.id.rl_Count)
        public RelativeLayout rl_Count;
        @BindView(R.id.ll_Name)
        public LinearLayout ll_Name;
        @BindView(R.id.ll_Content)
        public LinearLayout ll_Content;
        @BindView(R.id.tv_delete)
        public TextView tv_delete;
        @BindView(R.id.progress_delete)
        public AVLoadingIndicatorView progress_delete;


        /**
         * Any exception from binding is printed and swallowed, so the holder is still created.
         * Fields not set before the failure stay null.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }


}
