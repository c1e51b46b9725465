/*
 * Shows the comments of a Ser_Comment_Pos list in a RecyclerView and lets the user like one. Each
 * bind fills a row with text, author, date, like count and like colour, loads the author image,
 * and sets a click on the like area that calls sumit_vote. sumit_vote sends the vote through
 * Retrofit and shows a loading indicator in place of the icon and count. On a 200 reply it writes
 * the new status and count into the list and rebinds every row. setData must be called before the
 * RecyclerView asks for the count.
 */
package fenix.team.aln.mahan.positive_adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_ser.Ser_Comment_Pos;
import fenix.team.aln.mahan.positive_ser.Ser_Submit_Action_Comment_Pos;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Comment_Pos extends RecyclerView.Adapter<Adapter_Comment_Pos.ItemViewHolder> {
    private int number_vote = 0;
    private Context continst;
    /**
     * Shared by reference with the caller of setData; sumit_vote changes its elements in place.
     */
    private List<Ser_Comment_Pos.Obj_Comment> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Comment_Pos(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Ser_Comment_Pos.Obj_Comment> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        setViewItem(holder);
        holder.tv_content.setText(listinfo.get(position).getContent());
        holder.tv_name.setText(listinfo.get(position).getUser().getName());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());
        // The count is written as plain digits because the click handler parses this text back
        // into an int for sumit_vote.
        holder.tv_like.setText("" + listinfo.get(position).getLikes());
        // A like status of 1 shows the red icon and red count; any other value shows the grey
        // ones.
        if (listinfo.get(position).getLike_status() == 1) {
            holder.iv_like.setImageResource(R.drawable.ic_like_red_new);
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.red_a11a0c));
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_like_new);
            holder.tv_like.setTextColor(continst.getResources().getColor(R.color.gray_8f8f8f));
        }
        // The image URL is ApiClient.BASE_SERVER, then content/public/, then the user's image
        // name.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "content/public/" + listinfo.get(position).getUser().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()).placeholder(R.drawable.ic_user_q).dontAnimate().into(holder.iv_user);
        // The listener is replaced on each bind and keeps that bind's position and holder; the
        // count it passes comes from the text on screen, not from the list.
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sumit_vote(listinfo.get(position).getId(), holder, Integer.parseInt(holder.tv_like.getText().toString()), position);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_pos, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Ser_Comment_Pos.Obj_Comment> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Makes the avatar a square one seventh of Global.getSizeScreen, using integer division; 1080
     * gives 154.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 7;
        layoutParams.width = Global.getSizeScreen(continst) / 7;
        holder.iv_user.setLayoutParams(layoutParams);
    }

    /**
     * id names the comment, count is the like count shown when clicked, and position is the list
     * index updated on success.
     */
    public void sumit_vote(int id, final ItemViewHolder holder, final int count, final int position) {
        if (Global.NetworkConnection()) {
            // The call carries the token, device type, comment id, the target kind "comments", two
            // fixed 1 values, the device id and the Android version.
            Call<Ser_Submit_Action_Comment_Pos> call = ApiClient.getClient().create(ApiInterface.class).get_action_store_pos(sharedPreference.getToken(), Global.type_device, id, "comments", 1, 1, Global.getDeviceId_2(), Global.versionAndroid());
            // Icon and count are hidden and the loading indicator shown until the request returns,
            // whether it succeeds or fails.
            holder.tv_like.setVisibility(View.INVISIBLE);
            holder.iv_like.setVisibility(View.INVISIBLE);
            holder.progress_like.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<Ser_Submit_Action_Comment_Pos>() {
                @Override
                public void onResponse(Call<Ser_Submit_Action_Comment_Pos> call, Response<Ser_Submit_Action_Comment_Pos> response) {
                    // The context is cast to Activity; if that activity is closing, the reply is
                    // dropped and the views are left as they are.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }
                    if (response != null && response.code() == 200) {
                        // The status is set from getVote, and the count argument is moved by one
                        // when that status changes.
                        int oldStatus = listinfo.get(position).getLike_status();
                        int vote = response.body().getVote();
                        listinfo.get(position).setLike_status(vote);
                        // With count 5: status 0 changing to vote 1 stores 6, status 1 changing to
                        // vote 0 stores 4, and an unchanged status keeps the stored likes as they
                        // were.
                        if (vote != oldStatus) {
                            listinfo.get(position).setLikes(vote == 1 ? count + 1 : count - 1);
                        }
                        // Rebinding every row redraws this row from the updated list, including
                        // its new colour and count.
                        notifyDataSetChanged();
                    } else {
                        Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }
                    // Whatever the status code, the icon and count come back, the icon plays the
                    // pulse animation and the indicator hides.
                    holder.tv_like.setVisibility(View.VISIBLE);
                    holder.iv_like.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(continst, R.anim.pulse);
                    holder.iv_like.startAnimation(animation);
                    holder.progress_like.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_Action_Comment_Pos> call, Throwable t) {
                    holder.tv_like.setVisibility(View.VISIBLE);
                    holder.iv_like.setVisibility(View.VISIBLE);
                    holder.progress_like.setVisibility(View.INVISIBLE);
                    Toast.makeText(continst, continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a connection nothing is sent and the views stay unchanged.
            Toast.makeText(continst, continst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
