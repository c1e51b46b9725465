/*
 * Shows the replies to a topic in a RecyclerView, one row per OBj_TopicReply: author with optional
 * badge, date, time, text, like and dislike counts, a report button and an optional expert block.
 * setData must hand over the list before the adapter is asked for its size, because getItemCount
 * reads it directly. onBindViewHolder fills the row and wires its click listeners. Like and
 * dislike go to submit_vote, and report goes to submit_report. Both send Retrofit requests with
 * the token from ClsSharedPreference and update the row's views in their callbacks. A successful
 * vote writes the server's counts and status back into the list item and rebinds every row, so the
 * displayed state follows the server.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_User_Detail;
import fenix.team.aln.mahan.bahosh_dialog.Dialog_Rate;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.OBj_TopicReply;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Topic;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Reply extends RecyclerView.Adapter<Adapter_Reply.ItemViewHolder> {
    /**
     * Used to inflate rows, read resources, show toasts and start activities. The network
     * callbacks cast it to Activity, so it has to be an Activity.
     */
    private Context continst;
    private List<OBj_TopicReply> listinfo;
    /**
     * Size supplied by the caller. setViewItem divides it to size the avatar and the report
     * button.
     */
    private int sizeScreen;
    public ClsSharedPreference sharedPreference;
    private Animation pulse;
    private boolean vote_up = false;
    private boolean vote_down = false;
    /**
     * Overwritten on every bind and only read within that same bind, so it holds the value of the
     * most recently bound row.
     */
    private int expert_status;
    /**
     * Latest vote request. Each vote click replaces this reference with a new call.
     */
    private Call<Ser_Submit_Vote_Topic> call_vote;
    private Call<Ser_delete> call_report;

    /**
     * listinfo stays null here until setData is called.
     */
    public Adapter_Reply(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        this.sharedPreference = new ClsSharedPreference(continst);

    }

    /**
     * Returns the same list reference that setData stored, so changes made through it show on the
     * next rebind.
     */
    public List<OBj_TopicReply> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // blue_check 1 puts a badge drawable at the start of the name. Otherwise the drawables are
        // cleared, because a recycled holder may still carry the badge from another row.
        if (listinfo.get(position).getBlue_check() == 1) {
            (holder.tvName).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        } else {
            (holder.tvName).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        // Concatenating with an empty string turns any value into text, so a numeric getter cannot
        // reach the setText(int) resource-id overload, and a null value shows as the word null.
        holder.tvDate.setText("" + listinfo.get(position).getCreated_at3());
        holder.tvContent.setText("" + listinfo.get(position).getReplyContent());
        holder.tv_like.setText("" + listinfo.get(position).getCount_like());
        holder.tv_dislike.setText("" + listinfo.get(position).getCount_dislike());
        holder.tvTime.setText("" + listinfo.get(position).getLastReplyDate());


        // status_favorite records this user's vote: 1 means liked, -1 means disliked, and anything
        // else means no vote. In the 1 and -1 branches, the highlighted side is set and the
        // other side is reset to gray.
        if (listinfo.get(position).getStatus_favorite() == 1) {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_like_green));
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
            holder.iv_dislike.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_unlike_gray));
            holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        } else if (listinfo.get(position).getStatus_favorite() == -1) {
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

        expert_status = listinfo.get(position).getExpert_status();
        // Only expert_status 1 shows the expert block with category, star rating and rate text.
        // Any other value hides its three views.
        if (expert_status == 1) {
            // the rate button is hidden on the user's own replies
            if (sharedPreference.getToken().equals(listinfo.get(position).getIdUserApp())) {
                holder.tv_expert.setVisibility(View.VISIBLE);
                holder.rl_Expert.setVisibility(View.VISIBLE);
                holder.v_Expert.setVisibility(View.VISIBLE);

                holder.tv_my_expert.setText("" + listinfo.get(position).getExpert_category());
                holder.ratingBar.setRating(listinfo.get(position).getExpert_rate());
                // The rate text is shown only when it is non-null and non-empty. Otherwise its
                // view is removed from the layout.
                if (listinfo.get(position).getExpert_rate_text() != null && !listinfo.get(position).getExpert_rate_text().equals("")) {
                    holder.tv_rate.setText("" + listinfo.get(position).getExpert_rate_text());

                } else {
                    holder.tv_rate.setVisibility(View.GONE);
                }
                holder.rl_expert_rate.setVisibility(View.GONE);
            } else {
                holder.tv_expert.setVisibility(View.VISIBLE);
                holder.rl_Expert.setVisibility(View.VISIBLE);
                holder.v_Expert.setVisibility(View.VISIBLE);


                holder.tv_my_expert.setText("" + listinfo.get(position).getExpert_category());
                holder.ratingBar.setRating(listinfo.get(position).getExpert_rate());
                if (listinfo.get(position).getExpert_rate_text() != null && !listinfo.get(position).getExpert_rate_text().equals("")) {
                    holder.tv_rate.setText("" + listinfo.get(position).getExpert_rate_text());

                } else {
                    holder.tv_rate.setVisibility(View.GONE);
                }
                holder.rl_expert_rate.setVisibility(View.VISIBLE);

            }
        } else {

            holder.tv_expert.setVisibility(View.GONE);
            holder.rl_Expert.setVisibility(View.GONE);
            holder.v_Expert.setVisibility(View.GONE);
        }

        // Avatar URL is BASE_SERVER + "app/public/" + image path. For example, the path u/5.jpg
        // loads BASE_SERVER + "app/public/u/5.jpg". The image is disk-cached, cropped to a circle
        // and shown without a fade, and the placeholder appears until it loads.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small)

                .dontAnimate().into(holder.ivuser);

        // The listener captures this bind's position and holder. Rebinding replaces it, so a click
        // always refers to the row as last bound. The value 1 means like.
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit_vote(listinfo.get(position).getId(), holder, 1, position);
            }
        });

        // The value -1 means dislike and is sent to the server unchanged.
        holder.rl_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit_vote(listinfo.get(position).getId(), holder, -1, position);

            }
        });

        // Opens the author's profile, passing the author's id under the key id_user_app.
        holder.ivuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(continst, Act_User_Detail.class);
                i.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                continst.startActivity(i);


            }
        });
        holder.rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit_report(holder, position);

            }
        });
        // Dialog_Rate is started as an activity with the author's id under the same extra key as
        // the profile screen.
        holder.rl_Expert_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(continst, Dialog_Rate.class);
                i.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                continst.startActivity(i);

            }
        });

        // Sizing runs on every bind, since the layout params come from sizeScreen and not from the
        // XML.
        setViewItem(holder);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_reply, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);


        return itemViewHolder;
    }

    /**
     * Only stores the reference and does not notify, so the caller must trigger a refresh after
     * replacing the list.
     */
    public void setData(List<OBj_TopicReply> listinfo) {
        this.listinfo = listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.tv_report)
        public TextView tvReport;
        @BindView(R.id.ivuser)
        public ImageView ivuser;
        @BindView(R.id.progress_report)
        public AVLoadingIndicatorView progress_report;
        @BindView(R.id.rl_report)
        public RelativeLayout rl_report;
        @BindView(R.id.tv_my_expert)
        public TextView tv_my_expert;
        @BindView(R.id.tv_expert)
        public TextView tv_expert;
        @BindView(R.id.tv_rate)
        public TextView tv_rate;
        @BindView(R.id.ratingBar)
        public RatingBar ratingBar;
        @BindView(R.id.rl_Expert_Rate)
        public RelativeLayout rl_Expert_Rate;
        @BindView(R.id.rl_Expert)
        public RelativeLayout rl_Expert;
        @BindView(R.id.v_Expert)
        public View v_Expert;
        @BindView(R.id.rl_expert_rate)
        public RelativeLayout rl_expert_rate;


        /**
         * A failure in ButterKnife.bind is only printed, so construction always completes even
         * when fields were not bound.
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

    /**
     * Sets the avatar to a square of sizeScreen/7 and the report button width to sizeScreen/4,
     * using integer division. With sizeScreen 1080 the avatar is 154 by 154 and the report button
     * is 270 wide.
     */
    public void setViewItem(ItemViewHolder holder) {

        ViewGroup.LayoutParams params = holder.ivuser.
                getLayoutParams();
        params.height = sizeScreen / 7;
        params.width = sizeScreen / 7;
        holder.ivuser.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.rl_report.getLayoutParams();
        params2.width = sizeScreen / 4;
        holder.rl_report.setLayoutParams(params2);


    }

    /**
     * Reports the reply at position. The button text is swapped for a spinner until a response or
     * failure arrives, and the request carries the token, device type, the kind "reply", the reply
     * id, device id and Android version.
     */
    public void submit_report(final ItemViewHolder holder, final int position) {
        if (Global.NetworkConnection()) {
            holder.progress_report.setVisibility(View.VISIBLE);
            holder.tvReport.setVisibility(View.INVISIBLE);
            String token = this.sharedPreference.getToken();
            call_report = ApiClient.getClient().create(ApiInterface.class).bahooshosubmitReport(token, Global.type_device, "reply", listinfo.get(position).getId(), Global.getDeviceId_2(), Global.versionAndroid());

            call_report.enqueue(new Callback<Ser_delete>() {
                @Override
                public void onResponse(Call<Ser_delete> call, Response<Ser_delete> response) {


                    // If the activity is finishing, the callback returns at once and leaves the
                    // views as they are.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }
                    if ((response != null) & (response.body() != null)) {
                        // success 1 shows a fixed confirmation. Any other value shows the message
                        // the server sent.
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(continst, "گزارش شما ثبت شد", Toast.LENGTH_SHORT).show();

                        } else {

                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    // The spinner is restored for every response, success or not. onFailure
                    // restores it too.
                    holder.progress_report.setVisibility(View.INVISIBLE);
                    holder.tvReport.setVisibility(View.VISIBLE);


                }

                @Override
                public void onFailure(Call<Ser_delete> call, Throwable t) {
                    holder.progress_report.setVisibility(View.INVISIBLE);
                    holder.tvReport.setVisibility(View.VISIBLE);

                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });

        } else {

            // Without a connection only a toast appears, and no spinner is shown and no request is
            // sent.
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Sends a vote of 1 (like) or -1 (dislike) for reply id. Only the pressed side switches to its
     * spinner, and the callbacks restore that side through hide_vote_progress.
     */
    public void submit_vote(final int id, final ItemViewHolder holder, final int vote, final int position) {
        if (Global.NetworkConnection()) {
            // Any vote other than -1 uses the like side's views.
            if (vote == -1) {
                holder.progress_dislike.setVisibility(View.VISIBLE);
                holder.iv_dislike.setVisibility(View.INVISIBLE);
                holder.tv_dislike.setVisibility(View.INVISIBLE);

            } else {

                holder.progress_like.setVisibility(View.VISIBLE);
                holder.iv_like.setVisibility(View.INVISIBLE);
                holder.tv_like.setVisibility(View.INVISIBLE);
            }

            String token = this.sharedPreference.getToken();
            call_vote = ApiClient.getClient().create(ApiInterface.class).bahooshosubmitvote(token, Global.type_device, "reply", vote, id, Global.getDeviceId_2(), Global.versionAndroid());

            call_vote.enqueue(new Callback<Ser_Submit_Vote_Topic>() {
                @Override
                public void onResponse(Call<Ser_Submit_Vote_Topic> call, Response<Ser_Submit_Vote_Topic> response) {


                    if (((Activity) continst).isFinishing()) {
                        return;
                    }


                    if ((response != null) & (response.body() != null)) {
                        // The row is redrawn from the status the server returns, not from the
                        // button pressed. For example, pressing dislike with returned status -1
                        // paints the dislike side red and shows a toast, while any other status
                        // paints it gray with no toast.
                        if (response.body().getSuccess() == 1) {


                            holder.iv_like.setVisibility(View.VISIBLE);
                            holder.iv_dislike.setVisibility(View.VISIBLE);

                            // These writes into listinfo are what notifyDataSetChanged later reads
                            // back through onBindViewHolder. Without them, the rebind would
                            // restore the old counts and colours.
                            listinfo.get(position).setCount_like(response.body().getCountLike());
                            listinfo.get(position).setCount_dislike(response.body().getCountDislike());
                            listinfo.get(position).setStatus_favorite(response.body().getStatus());

                            if (vote == -1) {
                                if (response.body().getStatus() == -1) {
                                    Toast.makeText(continst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    vote_down = true;

                                    holder.iv_dislike.setImageResource(R.drawable.ic_unlike_red);
                                    holder.iv_like.setImageResource(R.drawable.ic_like_gray);

                                    holder.tv_dislike.setVisibility(View.VISIBLE);
                                    holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_ff0000));

                                } else {

                                    vote_down = true;
                                    holder.iv_dislike.setImageResource(R.drawable.ic_unlike_gray);
                                    holder.tv_dislike.setVisibility(View.VISIBLE);
                                    holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
                                }


                                // The pulse animation plays on the pressed icon whatever status
                                // came back.
                                pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                holder.iv_dislike.startAnimation(pulse);
                            } else {

                                if (response.body().getStatus() == 1) {
                                    Toast.makeText(continst, "نظر شما ثبت شد", Toast.LENGTH_SHORT).show();
                                    vote_up = true;
                                    holder.iv_like.setImageResource(R.drawable.ic_like_green);
                                    holder.iv_dislike.setImageResource(R.drawable.ic_unlike_gray);

                                    holder.tv_like.setVisibility(View.VISIBLE);
                                    holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                                    holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));


                                } else {

                                    vote_up = true;
                                    holder.iv_like.setImageResource(R.drawable.ic_like_gray);

                                    holder.tv_like.setVisibility(View.VISIBLE);
                                    holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));

                                }

                                pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                holder.iv_like.startAnimation(pulse);

                            }

                            // Rebinds every row, which also reapplies the colour rules of
                            // onBindViewHolder over the direct view changes above.
                            notifyDataSetChanged();
                        } else if (response.body().getErrorCode() == 2) {
                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                            if (vote == -1) {
                                holder.iv_dislike.setImageResource(R.drawable.ic_unlike_red);

                                holder.progress_dislike.setVisibility(View.INVISIBLE);
                                holder.tv_dislike.setVisibility(View.VISIBLE);

                                holder.tv_dislike.setTextColor(continst.getResources().getColor(R.color.red_961406));

                            } else {
                                holder.progress_like.setVisibility(View.INVISIBLE);
                                holder.iv_like.setImageResource(R.drawable.ic_like_green);
                                holder.tv_like.setVisibility(View.VISIBLE);

                                holder.tv_like.setTextColor(continst.getResources().getColor(R.color.green_389a3c));
                            }

                        }
                    } else {
                        // A null body shows the generic server error and greys the pressed side's
                        // icon, and the stored counts stay unchanged.
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                        if (vote == -1) {
                            holder.progress_dislike.setVisibility(View.INVISIBLE);
                            holder.tv_dislike.setVisibility(View.VISIBLE);
                            holder.iv_dislike.setImageResource(R.drawable.ic_unlike_gray);

                        } else {

                            holder.progress_like.setVisibility(View.INVISIBLE);
                            holder.tv_like.setVisibility(View.VISIBLE);
                            holder.iv_like.setImageResource(R.drawable.ic_like_gray);

                        }

                    }

                    // The spinner is hidden and the icon and count are shown again after every
                    // response. onFailure does the same.
                    hide_vote_progress(holder, vote);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Vote_Topic> call, Throwable t) {

                    hide_vote_progress(holder, vote);

                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }
            });


        } else {

            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Hides the spinner of the side that was voted on and shows its icon and count again.
     */
    private void hide_vote_progress(ItemViewHolder holder, int vote) {
        // Mirrors the choice in submit_vote: -1 selects the dislike views, and any other value
        // selects the like views.
        if (vote == -1) {
            holder.progress_dislike.setVisibility(View.INVISIBLE);
            holder.iv_dislike.setVisibility(View.VISIBLE);
            holder.tv_dislike.setVisibility(View.VISIBLE);
        } else {
            holder.progress_like.setVisibility(View.INVISIBLE);
            holder.iv_like.setVisibility(View.VISIBLE);
            holder.tv_like.setVisibility(View.VISIBLE);
        }
    }
}
