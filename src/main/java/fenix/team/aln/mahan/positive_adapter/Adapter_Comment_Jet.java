/*
 * Shows a list of Obj_AllCommentPosModel comments in a RecyclerView, one item_comment_pos row
 * each. setData must hand over the list before the RecyclerView asks for its count, since
 * getItemCount, clear and binding all read it directly. Each bind resizes the avatar, hides the
 * like area, fills the name, text and date, and loads the avatar through Glide.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_ser.Obj_AllCommentPosModel;

import java.util.List;

public class Adapter_Comment_Jet extends RecyclerView.Adapter<Adapter_Comment_Jet.ItemViewHolder> {
    private Context continst;
    /**
     * Held by reference as passed to setData, so changes the caller makes to that list show up on
     * the next count or bind.
     */
    private List<Obj_AllCommentPosModel> listinfo;
    private ClsSharedPreference sharedPreference;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_name)
        public TextView tv_name;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Adapter_Comment_Jet(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the list but notifies nothing, so the caller must refresh the RecyclerView itself.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_AllCommentPosModel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        setViewItem(holder);
        // These rows offer no like action, so the like area of the row layout is hidden on every
        // bind.
        holder.rl_like.setVisibility(View.GONE);
        holder.tv_content.setText(listinfo.get(position).getMessage());
        holder.tv_name.setText(listinfo.get(position).getUser_name());
        holder.tv_date.setText(listinfo.get(position).getCreated_date());
        // The avatar is cached on disk, cut to a circle and shows ic_user_q until it loads; the
        // avatar value goes to Glide as it is, while Adapter_Comment_Pos builds a URL instead.
        Glide.with(continst).load(listinfo.get(position).getUser_avatar()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleCrop()).placeholder(R.drawable.ic_user_q).dontAnimate().into(holder.iv_user);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_pos, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_AllCommentPosModel> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Makes the avatar a square one seventh of Global.getSizeScreen, using integer division; for
     * 1080 each side becomes 154.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_user.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 7;
        layoutParams.width = Global.getSizeScreen(continst) / 7;
        holder.iv_user.setLayoutParams(layoutParams);
    }

}
