/*
 * Fills a RecyclerView with the user's answers. Each row shows a date, title and content, like and
 * dislike counts with colored icons, and a status badge. Tapping the text opens Act_Single_Topic
 * when the user is logged in and otherwise shows a login prompt. Tapping the delete cell asks for
 * confirmation, then sends an asynchronous Retrofit delete request. A successful reply removes the
 * row and, once the list is empty, calls Frg_My_Answer.setNoitem(). setData must be called before
 * the RecyclerView queries the adapter, since listinfo stays null until then. The two dialogs
 * share one dialog field.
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
import fenix.team.aln.mahan.bahosh_frg.Frg_My_Answer;
import fenix.team.aln.mahan.bahosh_ser.Obj_Myanswer_Topic;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ItemViewHolder> {

    /**
     * The same list object passed to setData. removeItem changes it in place, so the caller's list
     * shrinks too.
     */
    private List<Obj_Myanswer_Topic> listinfo;

    /**
     * Used to inflate rows, read resources, start activities and show toasts. The delete callback
     * casts it to Activity, so delete needs an Activity context.
     */
    private Context continst;
    /**
     * Shared by showdialog and showdialog_delete. Opening one dialog replaces the reference, and
     * the listeners dismiss whichever dialog the field holds when they run.
     */
    private Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;

    /**
     * Width value from the caller. setViewItem gives the status and delete cells a quarter of it
     * each.
     */
    private int sizeScreen;

    /**
     * The most recent delete request. Each submit_delete call overwrites it.
     */
    private Call<Ser_delete> call_vote;

    /**
     * Sent to Act_Single_Topic as the "type_search" extra. It stays empty unless the caller sets
     * it.
     */
    public String searchType = "";


    public Adapter_Answer(Context context, int sizeScreen) {
        continst = context;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Login prompt. The OK listener dismisses the dialog and starts Act_RegLog, and the cancel
     * listener only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        Intent intent = new Intent(continst, Act_RegLog.class);
                        continst.startActivity(intent);
                        Dialog_CustomeInst.dismiss();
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
     * Captures the item object rather than trusting the index. When OK is pressed, the current
     * index comes from indexOf. For example, if the row was at position 3 and an earlier row has
     * since been removed, the request uses index 2. If the item is no longer in the list, nothing
     * is sent.
     */
    private void showdialog_delete(ItemViewHolder holder, int position) {
        final Obj_Myanswer_Topic item = listinfo.get(position);
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        int index = listinfo.indexOf(item);
                        if (index >= 0) {
                            submit_delete(holder , index);
                        }
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف پاسخ");
        Dialog_CustomeInst.setMessag("آیا می خواهید پاسخ را حذف کنید؟");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns the live list itself, so changes made through it show up in the adapter.
     */
    public List<Obj_Myanswer_Topic> getData() {
        return listinfo;
    }

    /**
     * Holds the views of one row. An exception thrown while binding is printed and swallowed, so
     * the holder is still created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(ItemViewHolder.this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @BindView(R.id.progress_delete)
        public AVLoadingIndicatorView progress_delete;

        @BindView(R.id.tv_delete)
        public TextView tv_delete;

        @BindView(R.id.ll_Text)
        public LinearLayout ll_Text;

        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.tvCategory)
        public TextView tvCategory;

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

        @BindView(R.id.tv_status)
        public TextView tv_status;

        /**
         * Carries the delete click listener and receives the quarter width in setViewItem.
         */
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        /**
         * Shown or hidden according to the answer's status in onBindViewHolder.
         */
        @BindView(R.id.rl_Delete)
        public RelativeLayout rl_Delete;

    }

    /**
     * Appending "" converts each numeric value or object to text; a null value shows as "null".
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tvDate.setText(listinfo.get(position).getCreatedAt3() + "");
        holder.tvCategory.setText(listinfo.get(position).getTitle() + "");
        holder.tvContent.setText(listinfo.get(position).getContent() + "");

        holder.tv_like.setText(listinfo.get(position).getCountLike() + "");
        holder.tv_dislike.setText(listinfo.get(position).getCountDislike() + "");

        // 1 marks a like, -1 a dislike, anything else neither. Every branch sets both icons, so a
        // recycled holder keeps no colored icon from an earlier row.
        if (listinfo.get(position).getStatusFavorite() == 1) {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_green));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        } else if (listinfo.get(position).getStatusFavorite() == -1) {
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_red));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        } else {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_gray));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));

            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }

        // Status 0 and status 2 show the delete container, and status 1 hides it. Any other value
        // changes none of the badge views, so a recycled holder keeps what its previous row set.
        if (listinfo.get(position).getStatus() == 0) {

            holder.tv_status.setText("در حال بررسی");
            // setBackground exists only from API 16 (JELLY_BEAN) on, so older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_blue));
            } else {
                holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_blue));
            }
            // The icon goes in the right slot of the compound drawables (left, top, right,
            // bottom), and its intrinsic size is kept.
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_survey_answer, 0);
            holder.tv_status.setTextColor(continst.getResources().getColor(R.color.blue_4c8ca8));

            holder.rl_Delete.setVisibility(View.VISIBLE);

        } else if (listinfo.get(position).getStatus() == 1) {
            holder.tv_status.setText("تایید شده");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_green));
            } else {
                holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_green));
            }
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_accept_answer, 0);
            holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_4caf50));

            holder.rl_Delete.setVisibility(View.GONE);

        } else if (listinfo.get(position).getStatus() == 2) {
            holder.tv_status.setText("رد شده");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.rl_status.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.stork_gray));
            } else {
                holder.rl_status.setBackground(continst.getResources().getDrawable(R.drawable.stork_gray));
            }
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fail_answer, 0);
            holder.tv_status.setTextColor(continst.getResources().getColor(R.color.gray_4f4f4f));

            holder.rl_Delete.setVisibility(View.VISIBLE);
        }

        // The listener uses the position passed to this bind call to look up the topic id.
        holder.ll_Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getIdTopic());
                    intent.putExtra("type_search", searchType);
                    continst.startActivity(intent);
                }else {
                    showdialog();
                }
            }
        });

        // Confirmation comes first, and the delete request is sent only from the dialog's OK
        // listener.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdialog_delete(holder, position);
            }
        });


        // Runs on every bind so that recycled holders also get the quarter width.
        setViewItem(holder);

    }

    @Override
    public Adapter_Answer.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_answer, parent, false);
        return new Adapter_Answer.ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so the list must be set before the adapter is attached.
        return listinfo.size();
    }


    /**
     * Removes the row and refreshes the view. When the list becomes empty, it tells Frg_My_Answer
     * through its static setNoitem so the empty state can appear.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
        if (listinfo.size() == 0) {
            Frg_My_Answer.setNoitem();
        }
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so the caller must refresh
     * the view after replacing data.
     */
    public void setData(List<Obj_Myanswer_Topic> data) {
        listinfo = data;
    }

    /**
     * Integer division splits the width. For example, 1080 gives 270 for both cells, and 1081 also
     * gives 270.
     */
    public void setViewItem(ItemViewHolder view) {

        int widthitem = sizeScreen / 4;
        ViewGroup.LayoutParams p = view.rl_status.getLayoutParams();
        p.width = widthitem;

        view.rl_status.setLayoutParams(p);

        ViewGroup.LayoutParams p2 = view.rl_delete.getLayoutParams();
        p2.width = widthitem;

        view.rl_delete.setLayoutParams(p2);

    }


    /**
     * Without a network connection, it shows a toast and sends nothing. Otherwise it swaps the
     * delete label for the progress indicator and enqueues the request. The request carries the
     * stored token, device type, the literal "reply", the item id, the device id and the Android
     * version.
     */
    public void submit_delete(final ItemViewHolder holder, final int position) {
        if (Global.NetworkConnection()) {

            holder.progress_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.INVISIBLE);

            // The item is captured so that the callback can find its index again after the list
            // may have changed.
            final Obj_Myanswer_Topic item = listinfo.get(position);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            call_vote = apiService.bahooshodelet_reply_topic(sharedPreference.getToken(),
                    Global.type_device,
                    "reply",
                    item.getId(),
                    Global.getDeviceId_2(), Global.versionAndroid());

            call_vote.enqueue(new Callback<Ser_delete>() {
                @Override
                public void onResponse(Call<Ser_delete> call, Response<Ser_delete> response) {
                    // Drops the response if the hosting Activity is finishing, so no toasts or
                    // view changes happen after it is gone.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }

                    if (response != null & response.body() != null) {
                        // A success value of 1 removes the row. Any other value shows the server's
                        // message and keeps the row.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(continst, "پاسخ شما با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                            int index = listinfo.indexOf(item);
                            if (index >= 0) {
                                removeItem(index);
                            }
                        } else {
                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    // Restores the delete label in every response path except the early return for
                    // a finishing activity.
                    holder.progress_delete.setVisibility(View.INVISIBLE);
                    holder.tv_delete.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<Ser_delete> call, Throwable t) {

                    // Network or parsing failure: shows an error toast and restores the delete
                    // label. The row stays in the list.
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                    holder.progress_delete.setVisibility(View.INVISIBLE);
                    holder.tv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Offline: the progress indicator is never shown, so the label needs no reset.
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }
    }

}
