/*
 * Shows a list of discussion questions, each with author, date, avatar, vote count, like state and
 * an optional admin answer. setData must supply the list before RecyclerView asks for rows.
 * onBindViewHolder fills each row and wires the like icon to sumit_discussvote. That method sends
 * the vote through Retrofit, then writes the new count and like state into the shared list and
 * calls notifyDataSetChanged. The row is then rebound from the model, not patched in place.
 */
package fenix.team.aln.mahan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ApiInterface;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_Discuss;
import fenix.team.aln.mahan.ser.Ser_Submit_DiscussVote;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_ListQuestion extends RecyclerView.Adapter<Adapter_ListQuestion.ItemViewHolder> {

    /**
     * Must be an Activity: the constructor and the vote callback both cast it.
     */
    private Context continst;
    private List<Ser_Discuss.discuss> listinfo;
    private Activity act_inst;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Scratch value the vote callback uses to compute the new count.
     */
    private int number_vote;
    private String user_id;

    public Adapter_ListQuestion(Context context, String user_id) {
        continst = context;
        // A non-Activity context fails here with ClassCastException.
        act_inst = (Activity) continst;
        this.user_id = user_id;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_ask)
        public TextView tvText;
        @BindView(R.id.cv_item)
        public LinearLayout cv_item;
        @BindView(R.id.tvName)
        public TextView tvUser;
        @BindView(R.id.tvAdmin)
        public TextView tvAdmin;
        @BindView(R.id.tvvote)
        public TextView tvvote;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.ivlike)
        public ImageView ivlike;

        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;
        @BindView(R.id.llAmin)
        public LinearLayout llAmin;

        public ItemViewHolder(View v) {
            super(v);
            try {
                // If binding throws, the trace is printed and the fields stay null, so the first
                // use in onBindViewHolder fails instead.
                ButterKnife.bind(this, v);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // passed only so the row's layout params are built for it.
        View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_comment_new, parent, false);

        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        setViewItem(holder);
        // The answer block is hidden only for an empty string. A null answer throws
        // NullPointerException here.
        if (listinfo.get(position).getAnswer().equals("")) {
            holder.llAmin.setVisibility(View.GONE);
        } else {
            holder.llAmin.setVisibility(View.VISIBLE);
        }

        holder.tvText.setText(listinfo.get(position).getContent());
        holder.tvAdmin.setText((listinfo.get(position).getAnswer()));
        holder.tvUser.setText(listinfo.get(position).getUsername() + " " + listinfo.get(position).getUserfamily());
        holder.tvDate.setText(listinfo.get(position).getCreated_at());
        // The count is written as plain text because the like click parses this text back with
        // Integer.parseInt. A count of 5 becomes "5", then 5 again.
        holder.tvvote.setText("" + listinfo.get(position).getVote());

        // Only status 1 means liked: filled icon with green count. Any other value shows the empty
        // icon with gray count.
        if (listinfo.get(position).getStatus_like() == 1) {
            holder.ivlike.setImageResource(R.drawable.ic_like_q_full1);
            holder.tvvote.setTextColor(continst.getResources().getColor(R.color.green_009e4e));
        } else {
            holder.ivlike.setImageResource(R.drawable.ic_like_q_empty);
            holder.tvvote.setTextColor(continst.getResources().getColor(R.color.gray_818181));
        }

        // The avatar URL is the server base plus "public/" plus the stored image path. The
        // placeholder shows until the circle-cropped image loads.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "public/" + listinfo.get(position).getUserImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_q)
                .dontAnimate()
                .into(holder.iv_user);

        // position is captured when the row is bound, so the vote is sent for the item that sat at
        // that index then.
        holder.ivlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumit_discussvote(listinfo.get(position).getId(), holder, Integer.parseInt(holder.tvvote.getText().toString()), position);
            }
        });


        // extra bottom margin on the last item
        ViewGroup.MarginLayoutParams layoutParams;
        // The last row gets extra bottom space of dimen_xlarge in pixels plus 50, truncated to
        // int. For example, 32.5 px gives 82. Every other row is reset to 0, because recycled rows
        // keep earlier params.
        if (position == last_position()) {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.cv_item.getLayoutParams();
            layoutParams.bottomMargin = (int) (continst.getResources().getDimension(R.dimen.dimen_xlarge) + 50);
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) holder.cv_item.getLayoutParams();
            layoutParams.bottomMargin = 0;
        }
        holder.cv_item.setLayoutParams(layoutParams);

        holder.cv_item.getWidth();

    }

    public List<Ser_Discuss.discuss> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list itself. The vote callback and clear() change it in place.
     */
    public void setData(List<Ser_Discuss.discuss> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so this throws until setData has been called.
        return listinfo.size();
    }

    /**
     * An empty list gives -1, which matches no position, so no row gets the extra margin.
     */
    public int last_position() {
        return listinfo.size() - 1;
    }

    /**
     * Empties the shared list but does not notify the RecyclerView; the caller must refresh it.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.iv_user.getLayoutParams();
        // The avatar is made square at one seventh of Global.getSizeScreen, using integer
        // division. For example, 1080 gives 154.
        lp.height = Global.getSizeScreen(continst) / 7;
        lp.width = Global.getSizeScreen(continst) / 7;

        holder.iv_user.setLayoutParams(lp);
    }


    /**
     * countlike is the count shown before the click. The server decides whether the vote was added
     * or removed. Nothing is sent when Global.NetworkConnection() is false; a connection error
     * toast appears instead.
     */
    public void sumit_discussvote(final int id_disc_vote, final ItemViewHolder holder, final int countlike, final int position) {

        if (Global.NetworkConnection()) {

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            final Call<Ser_Submit_DiscussVote> call = apiService.SubmitDiscusvote(user_id,  Global.type_device,id_disc_vote, Global.getDeviceId_2(), Global.versionAndroid());

            // The like icon is hidden while the request runs and the loading indicator takes its
            // place. Both callbacks swap them back.
            holder.ivlike.setVisibility(View.INVISIBLE);
            holder.AVLLoading.setVisibility(View.VISIBLE);

            call.enqueue(new Callback<Ser_Submit_DiscussVote>() {
                @Override
                public void onResponse(Call<Ser_Submit_DiscussVote> call, final Response<Ser_Submit_DiscussVote> response) {

                    // Stops before touching views or the list once the activity is finishing.
                    if (((Activity) continst).isFinishing()) {
                        return;
                    }

                    if (response != null && response.body() != null) {
                        if (response.body().get_success() == 1) {
                            // Status 0 means the vote was removed, so a count of 5 becomes 4 and
                            // the item is unliked. Any other status adds it, so 5 becomes 6 and
                            // the item is liked.
                            number_vote = countlike;
                            // status 0: the vote was removed, otherwise it was added
                            if (response.body().getStatus() == 0) {
                                number_vote--;
                                listinfo.get(position).setVote(number_vote);
                                listinfo.get(position).setStatus_like(0);
                            }else {
                                number_vote++;
                                listinfo.get(position).setVote(number_vote);
                                listinfo.get(position).setStatus_like(1);
                            }
                            // Rebinds every row, so the icon, colour and count text come from the
                            // updated model.
                            notifyDataSetChanged();
                        } else {
                            // success other than 1 shows the server's own message and leaves the
                            // model unchanged.
                            Toast mytoast = Toast.makeText(continst, response.body().getMsg(), Toast.LENGTH_SHORT);
                            mytoast.show();
                        }
                    } else {
                        Toast mytoast = Toast.makeText(continst, "" + continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT);
                        mytoast.show();
                    }

                    // Runs after every response, successful or not, so the icon never stays
                    // hidden. The pulse animation plays on it each time.
                    holder.ivlike.setVisibility(View.VISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(continst, R.anim.pulse);

                    holder.ivlike.startAnimation(anim);

                    holder.AVLLoading.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Ser_Submit_DiscussVote> call, Throwable t) {
                    // A transport failure leaves the model unchanged and only restores the icon
                    // and shows the server error text.
                    holder.ivlike.setVisibility(View.VISIBLE);
                    holder.AVLLoading.setVisibility(View.INVISIBLE);
                    Toast.makeText(continst, "" + continst.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(continst, "" + continst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
        }


    }


    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
                act_inst.finish();
            }
        }, new View.OnClickListener() {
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
}
