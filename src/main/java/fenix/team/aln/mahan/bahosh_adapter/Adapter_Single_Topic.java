/*
 * Shows the replies of a topic in a RecyclerView, one row per OBj_TopicReply, with author, text,
 * dates, like and dislike counts, a nested list of sub-replies and an optional expert section.
 * setData must supply the list before the adapter is asked for its size, because getItemCount
 * reads it directly. onBindViewHolder fills each row from its item and wires the clicks: like and
 * dislike go to submit_vote, report goes to submit_report, and answer, avatar and rate open other
 * activities. A successful vote writes the new counts and status back into the list item and calls
 * notifyDataSetChanged, so the next bind redraws the row from the stored values.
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import fenix.team.aln.mahan.bahosh_dialog.Dialog_SendAnswer_bahosh;
import fenix.team.aln.mahan.bahosh_ser.Ser_delete;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.OBj_TopicReply;
import fenix.team.aln.mahan.ser.Ser_Submit_Vote_Topic;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Single_Topic extends RecyclerView.Adapter<Adapter_Single_Topic.ItemViewHolder> {

    /**
     * Supplies the token sent with every request. The token is also compared with an item's user
     * id to decide whether a row belongs to the current user.
     */
    public ClsSharedPreference sharedPref;

    /**
     * The list passed to setData, kept by reference. Vote responses update its items in place.
     */
    private List<OBj_TopicReply> listinfo;
    /**
     * Used for inflation, resources, toasts and starting activities. The network callbacks cast it
     * to Activity, so the adapter needs an Activity context.
     */
    private Context continst;
    private Animation pulse;
    private Adapter_Reply adapter_reply;
    private List<OBj_TopicReply> listinfo_reply;
    private LinearLayoutManager mLayoutManager;
    /**
     * Size value given to the constructor. setViewItem divides it to size the avatar and the
     * answer and report buttons.
     */
    private int sizeScreen;

    private boolean vote_up = false;
    private boolean vote_down = false;
    /**
     * Hold only the most recent request of each kind; every new click replaces the reference.
     */
    private Call<Ser_Submit_Vote_Topic> call_vote;
    private Call<Ser_delete> call_report;

    /**
     * Copied from the item being bound on each onBindViewHolder call. It is only read within that
     * same call.
     */
    private int expert_status;

    public Adapter_Single_Topic(Context context, int sc) {
        continst = context;
        sizeScreen = sc;
        sharedPref = new ClsSharedPreference(context);
    }

    /**
     * Returns the same list object that setData stored, so a caller's changes to it are seen by
     * the adapter.
     */
    public List<OBj_TopicReply> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must have been called with a non-null list before this runs, or size() throws a
        // NullPointerException.
        return (listinfo.size());
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Sub-reply list is shown only when the item has at least one reply. Both branches set the
        // visibility, because recycled holders keep the previous row's state.
        if (listinfo.get(position).getReplyList().size() > 0) {
            holder.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.rvList.setVisibility(View.GONE);
        }
        // A blue_check of 1 puts a left drawable on the name. Any other value clears all four
        // drawables, so a recycled row does not keep the badge.
        if(listinfo.get(position).getBlue_check()==1){
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account,0,0,0);

        }
        else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

        }

        // A fresh nested adapter and layout manager are built on every bind. The replies are
        // copied into a new list so the nested adapter never holds the item's own list.
        adapter_reply = new Adapter_Reply(continst, sizeScreen);
        listinfo_reply = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        holder.rvList.setLayoutManager(mLayoutManager);
        // Turning off nested scrolling lets the inner list grow to its content and scroll with the
        // outer list.
        holder.rvList.setNestedScrollingEnabled(false);
        for (int i = 0; i < listinfo.get(position).getReplyList().size(); i++) {
            listinfo_reply.add(listinfo.get(position).getReplyList().get(i));
        }
        adapter_reply.setData(listinfo_reply);
        holder.rvList.setAdapter(adapter_reply);


        // Appending "" converts each value to a String for setText; a null value shows as the text
        // "null".
        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        holder.tvDate.setText(listinfo.get(position).getCreated_at3() + "");
        holder.tvContent.setText(listinfo.get(position).getReplyContent() + "");
        holder.tv_like.setText(listinfo.get(position).getCount_like() + "");
        holder.tv_dislike.setText(listinfo.get(position).getCount_dislike() + "");
        holder.tvTime.setText(listinfo.get(position).getLastReplyDate() + "");

        // An expert_status of 1 shows the expert label, section and divider, along with the
        // category, rating and optional rate text. The two branches differ only in rl_expert_rate:
        // it is hidden when the stored token equals the item's user id, and shown otherwise.
        expert_status = listinfo.get(position).getExpert_status();
        if(expert_status==1)
        {
            if(sharedPref.getToken().equals(listinfo.get(position).getIdUserApp()))
            {
                holder.tv_expert.setVisibility(View.VISIBLE);
                holder.rl_Expert.setVisibility(View.VISIBLE);
                holder.v_Expert.setVisibility(View.VISIBLE);
                holder.tv_my_expert.setText(listinfo.get(position).getExpert_category()+"");
                holder.ratingBar.setRating(listinfo.get(position).getExpert_rate());
                // A null or empty text hides tv_rate, but nothing here shows it again, so a recycled row
                // stays hidden even when its new item has rate text.
                if(listinfo.get(position).getExpert_rate_text() != null && !listinfo.get(position).getExpert_rate_text().equals("")){
                    holder.tv_rate.setText(listinfo.get(position).getExpert_rate_text()+"");
                }else {
                    holder.tv_rate.setVisibility(View.GONE);
                }
                holder.rl_expert_rate.setVisibility(View.GONE);

            }
            else {
                holder.tv_expert.setVisibility(View.VISIBLE);
                holder.rl_Expert.setVisibility(View.VISIBLE);
                holder.v_Expert.setVisibility(View.VISIBLE);
                holder.tv_my_expert.setText(listinfo.get(position).getExpert_category()+"");
                holder.ratingBar.setRating(listinfo.get(position).getExpert_rate());
                if(listinfo.get(position).getExpert_rate_text() != null && !listinfo.get(position).getExpert_rate_text().equals("")){
                    holder.tv_rate.setText(listinfo.get(position).getExpert_rate_text()+"");
                }else {
                    holder.tv_rate.setVisibility(View.GONE);
                }
                holder.rl_expert_rate.setVisibility(View.VISIBLE);
            }
        }
        else {
            // For a non-expert reply, all three expert views are hidden; the rate views inside
            // rl_Expert are left as they were.
            holder.tv_expert.setVisibility(View.GONE);
            holder.rl_Expert.setVisibility(View.GONE);
            holder.v_Expert.setVisibility(View.GONE);
        }

        // getStatus_favorite() is 1 for liked, -1 for disliked and anything else for no vote. The
        // 1 and -1 branches colour their own side and reset the opposite side to gray.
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
        // The avatar URL is BASE_SERVER + "app/public/" + the item's image path. Glide caches it
        // on disk, crops it to a circle and shows ic_user_small while loading. dontAnimate skips
        // the fade, which avoids flicker when rows rebind.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small)
                .dontAnimate()
                .into(holder.ivuser);

        // The listeners capture this bind's position and holder. Like sends vote 1 and dislike
        // sends vote -1 for the item's id.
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

        // Opens the answer screen with two extras: the reply's own id as reply_id and its topic
        // id.
        holder.rl_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(continst, Dialog_SendAnswer_bahosh.class);
                i.putExtra("reply_id", listinfo.get(position).getId());
                i.putExtra("id_topic", listinfo.get(position).getId_topic());
                continst.startActivity(i);

            }
        });
        // Tapping the avatar opens the author's profile, identified by the item's user id.
        holder.ivuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(continst, Act_User_Detail.class);
                i.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                continst.startActivity(i);

            }
        });
        holder.rl_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                submit_report(holder, position);

            }
        });
        // Opens Dialog_Rate for the author's user id. The click is set up on every bind, whatever
        // the expert state.
        holder.rl_Expert_Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(continst, Dialog_Rate.class);
                i.putExtra("id_user_app", listinfo.get(position).getIdUserApp());
                continst.startActivity(i);

            }
        });


        // Sizes are set last and recomputed on each bind from sizeScreen alone.
        setViewItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; viewGroup
        // is passed only to resolve layout params.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_answer_talar, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Stores the reference without notifying. A caller that replaces the list after attaching must
     * call a notify method itself.
     */
    public void setData(List<OBj_TopicReply> data) {
        listinfo = data;
    }

    /**
     * Fields are filled by ButterKnife through the generated binding. If binding throws, the
     * exception is only printed and the fields stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.progress_report)
        public AVLoadingIndicatorView progress_report;
        @BindView(R.id.tv_report)
        public TextView tvReport;

        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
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
        @BindView(R.id.tv_answer)
        public TextView tv_answer;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.ivuser)
        public ImageView ivuser;
        @BindView(R.id.rvList)
        public RecyclerView rvList;
        @BindView(R.id.rl_report)
        public RelativeLayout rl_report;
        @BindView(R.id.rl_answer)
        public RelativeLayout rl_answer;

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


        public ItemViewHolder(View v) {
            super(v);
            try {
                ButterKnife.bind(this, v);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Integer division truncates. With sizeScreen 1080, the avatar becomes 154 by 154, and the
     * answer and report buttons each become 270 wide; their heights are left as in the layout.
     */
    public void setViewItem(ItemViewHolder holder) {

        android.view.ViewGroup.LayoutParams paramsle = holder.ivuser.getLayoutParams();
        paramsle.height = sizeScreen / 7;
        paramsle.width = sizeScreen / 7;
        holder.ivuser.setLayoutParams(paramsle);

        android.view.ViewGroup.LayoutParams paramsle_answer = holder.rl_answer.getLayoutParams();
        paramsle_answer.width = sizeScreen / 4;
        holder.rl_answer.setLayoutParams(paramsle_answer);

        android.view.ViewGroup.LayoutParams paramsle_report = holder.rl_report.getLayoutParams();
        paramsle_report.width = sizeScreen / 4;
        holder.rl_report.setLayoutParams(paramsle_report);

    }

    /**
     * Sends a report for this reply's id with type "reply". The progress indicator replaces the
     * report label until a response arrives or the request fails.
     */
    public void submit_report(final ItemViewHolder holder, final int position) {
        // Without a connection, only a toast is shown and no request is made.
        if (Global.NetworkConnection()) {
            holder.progress_report.setVisibility(View.VISIBLE);
            holder.tvReport.setVisibility(View.INVISIBLE);
            // The report is sent with the token, device type, the fixed type "reply", the item's
            // id, the device id and the Android version.
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            call_report = apiService.bahooshosubmitReport(sharedPref.getToken(), Global.type_device, "reply", listinfo.get(position).getId(),
                    Global.getDeviceId_2(),Global.versionAndroid());
            // enqueue runs the request off the main thread, and Retrofit on Android delivers these
            // callbacks on the main thread, so views can be changed in them.
            call_report.enqueue(new Callback<Ser_delete>() {
                @Override
                public void onFailure(Call<Ser_delete> call, Throwable t) {
                    holder.progress_report.setVisibility(View.INVISIBLE);
                    holder.tvReport.setVisibility(View.VISIBLE);
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_delete> call, Response<Ser_delete> response) {
                    // If the activity is finishing, the response is ignored and no toast or view
                    // change is made.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }
                    // A success of 1 shows a fixed confirmation, any other value shows the
                    // server's msg, and a missing body shows the generic server error.
                    if ((response != null) & (response.body() != null)) {
                        if (response.body().getSuccess() == 1) {
                            Toast.makeText(continst, "گزارش شما ثبت شد" , Toast.LENGTH_SHORT).show();

                        }
                        else {
                            Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    // Swaps the spinner back to the report label once any of the three cases above
                    // has been handled.
                    holder.progress_report.setVisibility(View.INVISIBLE);
                    holder.tvReport.setVisibility(View.VISIBLE);

                }
            });

        } else {
            Toast.makeText(continst, "لطفا وضعیت اینترنت خود را بررسی کنید.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * vote is 1 for like and -1 for dislike; any value other than -1 is handled as a like. The
     * voted side's icon and count are hidden behind its spinner until the response arrives.
     */
    public void submit_vote(int id, final ItemViewHolder holder, final int vote, final int position) {
        if (Global.NetworkConnection()) {
            if (vote == -1) {
                holder.progress_dislike.setVisibility(View.VISIBLE);
                holder.iv_dislike.setVisibility(View.INVISIBLE);
                holder.tv_dislike.setVisibility(View.INVISIBLE);
            } else {
                holder.progress_like.setVisibility(View.VISIBLE);
                holder.iv_like.setVisibility(View.INVISIBLE);
                holder.tv_like.setVisibility(View.INVISIBLE);
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // Sends the vote as type "reply" with the vote value and the reply id. The other
            // parameters are the same as for the report request.
            call_vote = apiService.bahooshosubmitvote(sharedPref.getToken(), Global.type_device, "reply", vote, id,Global.getDeviceId_2(),Global.versionAndroid());
            call_vote.enqueue(new Callback<Ser_Submit_Vote_Topic>() {
                @Override
                public void onFailure(Call<Ser_Submit_Vote_Topic> call, Throwable t) {
                    hide_vote_progress(holder, vote);

                    Toast.makeText(continst, continst.getResources().getString(R.string.errorServerFailure), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Call<Ser_Submit_Vote_Topic> call, Response<Ser_Submit_Vote_Topic> response) {

                    if (((Activity) continst).isFinishing()) {
                        return;
                    }

                    if ((response != null) & (response.body() != null)) {

                        // On success, both icons are made visible again. The server's like count,
                        // dislike count and status are then written into the item, so the
                        // notifyDataSetChanged below redraws every row from that stored data.
                        if (response.body().getSuccess() == 1) {
                            holder.iv_like.setVisibility(View.VISIBLE);
                            holder.iv_dislike.setVisibility(View.VISIBLE);


                            // When the voted reply belongs to the current user, a flag is set in
                            // shared preferences through Set_like_dislike_answer_my.
                            if (sharedPref.getToken().equals(listinfo.get(position).getIdUserApp())) {
                                sharedPref.Set_like_dislike_answer_my(true);
                            }
                            listinfo.get(position).setCount_like(response.body().getCountLike());
                            listinfo.get(position).setCount_dislike(response.body().getCountDislike());
                            listinfo.get(position).setStatus_favorite(response.body().getStatus());


                            // For a dislike, a returned status of -1 marks the dislike as active:
                            // it shows the confirmation and paints the dislike red and the like
                            // gray. Any other status paints only the dislike side gray, with no
                            // toast.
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
                                pulse = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                                holder.iv_dislike.startAnimation(pulse);
                                notifyDataSetChanged();
                            } else {
                                // For a like, a returned status of 1 paints the like green and the
                                // dislike gray. Any other status grays only the like side, with no
                                // toast.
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
                                notifyDataSetChanged();
                            }


                        }
                        else if (response.body().getErrorCode() == 2) {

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
                        // With no body, the generic error is shown and the voted side is reset to
                        // its gray icon.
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

                    // Runs after every branch of a response that is not ignored. It restores the
                    // voted side's icon and count in place of the spinner.
                    hide_vote_progress(holder, vote);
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
        // Mirrors the split in submit_vote: -1 selects the dislike side and every other value
        // selects the like side.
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
