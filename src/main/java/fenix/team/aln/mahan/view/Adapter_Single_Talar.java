/*
 * Shows a list of topic replies in a RecyclerView, one row each with the author's name, date, text
 * and like and dislike counts, and sends a like or dislike for a reply to the server. setData
 * supplies the list, which getItemCount and onBindViewHolder read directly, so it must be set
 * before the list is shown. onBindViewHolder colours each row from the item's vote status and
 * wires both buttons to submit_vote. submit_vote shows a spinner and enqueues a Retrofit request.
 * On success it writes the returned counts and status back into the list item and refreshes every
 * row, so the next bind shows the server's state.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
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

public class Adapter_Single_Talar extends RecyclerView.Adapter<Adapter_Single_Talar.ItemViewHolder> {

    /**
     * setData stores the caller's list itself, so the counts and status written in submit_vote
     * also change that list.
     */
    private List<OBj_TopicReply> listinfo;
    /**
     * Used for inflating, resources and toasts. The vote callback casts it to Activity, so the
     * adapter must be built with an Activity or that cast throws.
     */
    private Context continst;
    /**
     * Holds only the most recent vote request. Each submit_vote call replaces it.
     */
    private Call<Ser_Submit_Vote_Topic> call_vote;
    public ClsSharedPreference sharedPreference;
    private boolean vote_up = false, vote_down = false;
    /**
     * Reloaded on every successful vote before it is started on the voted icon.
     */
    private Animation pulse;

    /**
     * listinfo starts null here, and getItemCount would throw until setData has been called.
     */
    public Adapter_Single_Talar(Context context) {
        this.continst = context;
        this.sharedPreference = new ClsSharedPreference(context);

    }


    public List<OBj_TopicReply> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Joins first name and family name with one space.
        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        holder.tvDate.setText("" + listinfo.get(position).getCreated_at3());
        holder.tvContent.setText("" + listinfo.get(position).getReplyContent());


        // Prefixing "" turns the count into a String. If the count is an int, this keeps it from
        // reaching the setText overload that takes a resource id.
        holder.tv_like.setText("" + listinfo.get(position).getCount_like());
        holder.tv_dislike.setText("" + listinfo.get(position).getCount_dislike());

        // Status 1 means liked, -1 disliked, anything else no vote. Each branch sets both icons, so
        // a recycled row does not keep the other icon's colour from the item it showed before.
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


        // The listener keeps the position from this bind. submit_vote uses it to find the list
        // item to update. Like sends 1, dislike sends -1.
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                submit_vote(listinfo.get(position).getId(), holder, 1, position);
            }
        });


        holder.rl_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                submit_vote(listinfo.get(position).getId(), holder, -1, position);
            }
        });


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached, because
        // RecyclerView attaches it itself.
        View vFilm = LayoutInflater.from(continst).inflate(R.layout.item_answer_talar, parent, false);


        return new ItemViewHolder(vFilm);
    }


    /**
     * No notify call is made here, so a caller replacing the list after it is shown must refresh
     * the adapter itself.
     */
    public void setData(List<OBj_TopicReply> obj_eventsList) {
        this.listinfo = obj_eventsList;

    }


    /**
     * Fields are filled by ButterKnife.bind through the matching view binding class, using the ids
     * in the annotations.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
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


        public ItemViewHolder(View itemView) {
            super(itemView);

            // A failure here is only printed. The fields then stay null, and the first setText in
            // onBindViewHolder would fail on this row.
            try {
                ButterKnife.bind(this, itemView);

            } catch (Exception E) {
                E.printStackTrace();
            }
        }
    }


    /**
     * id is the reply's id and position is its index in listinfo. vote is 1 for like or -1 for
     * dislike; any value other than -1 takes the like path for the spinner and icons.
     */
    public void submit_vote(int id, final ItemViewHolder holder, final int vote, final int position) {

        // With no connection, only a toast is shown. No request is sent and the row is not
        // touched.
        if (Global.NetworkConnection()) {
            // Only the tapped side swaps its icon and count for a spinner. The later branches
            // restore that side.
            if (vote == -1) {
                holder.progress_dislike.setVisibility(View.VISIBLE);
                holder.iv_dislike.setVisibility(View.INVISIBLE);
                holder.tv_dislike.setVisibility(View.INVISIBLE);
            } else {
                holder.progress_like.setVisibility(View.VISIBLE);
                holder.iv_like.setVisibility(View.INVISIBLE);
                holder.tv_like.setVisibility(View.INVISIBLE);

            }
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            // Sends the token, device type, the target kind "reply", the vote, the reply id,
            // device id and Android version. The order must match ApiInterface.submitvote_topic.
            call_vote = apiService.submitvote_topic(sharedPreference.getToken(), Global.type_device, "reply", vote, id, Global.getDeviceId_2(), Global.versionAndroid());


            call_vote.enqueue(new Callback<Ser_Submit_Vote_Topic>() {
                @Override
                public void onResponse(Call<Ser_Submit_Vote_Topic> call, Response<Ser_Submit_Vote_Topic> response) {
                    // If the Activity is closing, the response is dropped, with no toasts and no
                    // view changes.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }
                    if (response != null & response.body() != null) {

                        // The counts and status come from the server, not from local arithmetic.
                        // Example: liking a reply with 3 likes may return count 4 and status 1,
                        // which gives a green icon. A returned status of 0 takes the grey branch
                        // instead.
                        if (response.body().getSuccess() == 1) {

                            // Shows again the icons hidden before the request. Each branch below
                            // shows the tapped side's count.
                            holder.iv_like.setVisibility(View.VISIBLE);
                            holder.iv_dislike.setVisibility(View.VISIBLE);

                            listinfo.get(position).setCount_like(response.body().getCountLike());
                            listinfo.get(position).setCount_dislike(response.body().getCountDislike());
                            listinfo.get(position).setStatus_favorite(response.body().getStatus());


                            // For a dislike, a returned status of -1 paints that side red. Any
                            // other status paints it grey.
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

                                // The pulse plays on the tapped icon whichever status came back.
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

                            // Rebinds every row from listinfo, which now holds the server's
                            // values. onBindViewHolder then sets both sides' icons and colours
                            // again.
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
                        // A missing body gives a server-error toast and resets the tapped side to
                        // grey. Its count is shown again.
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


                    // Every onResponse path that gets past the isFinishing check hides the tapped
                    // side's spinner here, including error code 2 and other unsuccessful bodies.
                    if (vote == -1) {
                        holder.progress_dislike.setVisibility(View.INVISIBLE);
                    } else {
                        holder.progress_like.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_Submit_Vote_Topic> call, Throwable t) {

                    // On a network failure the spinner is hidden and the icon and count are shown
                    // again.
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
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
            });
        } else {
            // Offline notice, shown instead of sending the vote.
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();

        }

    }


}
