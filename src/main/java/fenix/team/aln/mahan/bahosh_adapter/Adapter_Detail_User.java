/*
 * Shows a list of topics in a RecyclerView. Each row shows the author with an optional badge and a
 * round avatar, the date, category, title, content, last reply time, like, dislike, reply and view
 * counts, and colours that reflect the user's like or dislike. Rows inflate item_topic, and
 * ButterKnife fills the holder fields. Tapping the count area, the name area or the content area
 * opens Act_Single_Topic with the topic id if the saved preferences say the user is logged in.
 * Otherwise a dialog offers to open Act_RegLog. setData must run before the list is laid out.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_activity.Act_Single_Topic;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_ListTopic;

import java.util.List;

public class Adapter_Detail_User extends RecyclerView.Adapter<Adapter_Detail_User.ItemViewHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so the login state at the time of the tap
     * decides what happens.
     */
    public ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * Null until setData is called, so getItemCount throws before that.
     */
    private List<Obj_ListTopic> listinfo;
    private String type;
    /**
     * Holds the dialog most recently built by showdialog so that its own button listeners can
     * dismiss it; every call replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Detail_User(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_ListTopic> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final Adapter_Detail_User.ItemViewHolder holder, final int position) {
        // A value of 1 puts the badge at the start of the name; any other value clears all
        // compound drawables, so a recycled row does not keep an earlier badge.
        if (listinfo.get(position).getBlue_check() == 1) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_register_account, 0, 0, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // String concatenation turns a null name or family into the text "null" rather than
        // throwing.
        holder.tvName.setText(listinfo.get(position).getUserAppName() + " " + listinfo.get(position).getUserAppFamily());
        holder.tvDate.setText(listinfo.get(position).getCreated_at3() + "");
        holder.tvCategory.setText(listinfo.get(position).getNameCategory() + "");
        holder.tvTitle.setText(listinfo.get(position).getTopicName() + "");
        holder.tvContent.setText(listinfo.get(position).getContent() + "");
        holder.tvTime.setText(listinfo.get(position).getLastReplyDate() + "");
        holder.tv_like.setText(listinfo.get(position).getCountLike() + "");
        holder.tv_dislike.setText(listinfo.get(position).getCountDislike() + "");
        // The reply and view counts are wrapped in spaces and followed by Persian labels; with 5
        // replies the text is " 5 " plus the label.
        holder.tvansNum.setText(" " + listinfo.get(position).getCountReply() + " پاسخ ");
        holder.tv_view_number.setText(" " + listinfo.get(position).getViewCount() + " بار ");

        // 1 means liked and -1 means disliked. Each branch sets both sides, so a recycled holder
        // does not keep the other side's coloured state from an earlier row.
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

        // The avatar URL is ApiClient.BASE_SERVER followed by "media/public/" and the user's image
        // name, so "a.jpg" becomes BASE_SERVER + "media/public/a.jpg"; the placeholder shows until
        // it loads, and CircleCrop makes it round.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getUserAppImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_user_small)
                .dontAnimate()
                .into(holder.ivuser);
        // All three click areas share the same handler logic: the topic id is read from listinfo
        // at tap time, using the position this row was bound with.
        holder.rl_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {

                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);

                } else {
                    showdialog();
                }
            }
        });
        holder.ll_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {

                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
        holder.ll_Content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Topic.class);
                    intent.putExtra("id_topic", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });

        setViewItem(holder);
    }

    /**
     * Builds a new dialog on every call: the first listener closes it and starts Act_RegLog, and
     * the second only closes it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // The title, message and button labels are fixed Persian strings that ask the user to sign
        // in first.
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @Override
    public Adapter_Detail_User.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_topic, viewGroup, false);
        holder = new Adapter_Detail_User.ItemViewHolder(itemView);
        return (Adapter_Detail_User.ItemViewHolder) holder;

    }


    /**
     * Keeps the given list by reference and does not notify the RecyclerView, so the caller must
     * refresh after setting new data.
     */
    public void setData(List<Obj_ListTopic> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Sets both sides to a seventh of Global.getSizeScreen using integer division; if that returns
     * 1080, the avatar becomes 154 by 154.
     */
    public void setViewItem(Adapter_Detail_User.ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.ivuser.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 7;
        params.width = Global.getSizeScreen(continst) / 7;
        holder.ivuser.setLayoutParams(params);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivuser)
        public ImageView ivuser;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvTime)
        public TextView tvTime;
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
        @BindView(R.id.rl_Count)
        public RelativeLayout rl_Count;
        @BindView(R.id.ll_Name)
        public LinearLayout ll_Name;
        @BindView(R.id.ll_Content)
        public LinearLayout ll_Content;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // If binding throws, the exception is only printed and the view fields stay null,
                // so the first onBindViewHolder on that holder would then fail.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
