/*
 * Shows the posts of one channel in a RecyclerView and opens Act_Show_Post for a tapped post. The
 * caller hands in the posts and the channel name together through setData, which has to happen
 * before the list asks for a count, since getItemCount reads the list directly. onCreateViewHolder
 * inflates item_post_admin and the holder binds its views with ButterKnife. onBindViewHolder then
 * fills the row from the post at that position and wires two click targets that start the same
 * screen.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_Show_Post;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Obj_list_post;

import java.util.List;

public class Adapter_list_post extends RecyclerView.Adapter<Adapter_list_post.ItemViewHolder> {
    /**
     * Context used both to inflate rows and to start the detail activity.
     */
    private Context continst;
    private List<Obj_list_post> listinfo;
    /**
     * Shown in every row and passed on to the detail screen; setData sets it along with the list.
     */
    public String channelName;

    public Adapter_list_post(Context context) {
        this.continst = context;
    }

    // Accessors used by the item click listeners
    public static Context getContext(Adapter_list_post adapter) {
        return adapter.continst;
    }

    public static List<Obj_list_post> getListinfo(Adapter_list_post adapter) {
        return adapter.listinfo;
    }

    public List<Obj_list_post> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Appending "" turns a null channelName into the text "null" rather than handing null to
        // setText.
        holder.tvChannel.setText(channelName + "");
        holder.tvTitle.setText(listinfo.get(position).getText());

        // Both an empty string and the literal text "null" count as no description. Holders are
        // recycled, so both branches set visibility to suit the post being bound.
        if (listinfo.get(position).getDescription().equals("") || listinfo.get(position).getDescription().equals("null"))
            holder.tvContent.setVisibility(View.GONE);
        else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(listinfo.get(position).getDescription());
        }
        // Maps the four known post types to fixed labels; for any other type tvtype is not set
        // here, so it keeps whatever text the holder already had.
        if (listinfo.get(position).getType().equals("text"))
            holder.tvtype.setText("متنی");
        else if (listinfo.get(position).getType().equals("audio"))
            holder.tvtype.setText("صوتی");
        else if (listinfo.get(position).getType().equals("photo"))
            holder.tvtype.setText("عکس");
        else if (listinfo.get(position).getType().equals("video"))
            holder.tvtype.setText("ویدئو");


        // Only status 1 gets the first label; every other value, including 0 or negatives, gets
        // the second.
        if (listinfo.get(position).getStatus() == 1)
            holder.tvStatus.setText("فعال");
        else
            holder.tvStatus.setText("غیر فعال");


        // The whole row and the show text start Act_Show_Post with the same three extras (post id,
        // channel name and post type), read from the position this holder was bound at.
        holder.rlItem_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(Adapter_list_post.this), Act_Show_Post.class);
                intent.putExtra("id_post", getListinfo(Adapter_list_post.this).get(position).getId());
                intent.putExtra("channel_name", channelName);
                intent.putExtra("type_post", getListinfo(Adapter_list_post.this).get(position).getType());
                getContext(Adapter_list_post.this).startActivity(intent);
            }
        });
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(Adapter_list_post.this), Act_Show_Post.class);
                intent.putExtra("id_post", getListinfo(Adapter_list_post.this).get(position).getId());
                intent.putExtra("channel_name", channelName);
                intent.putExtra("type_post", getListinfo(Adapter_list_post.this).get(position).getType());
                getContext(Adapter_list_post.this).startActivity(intent);
            }
        });
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_post_admin, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Keeps the caller's list reference and does not notify RecyclerView, so the caller decides
     * when the rows are refreshed.
     */
    public void setData(List<Obj_list_post> listinfo, String channelName) {
        this.listinfo = listinfo;
        this.channelName = channelName;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the click listeners reach the adapter
     * through the bind call instead.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChannel)
        public TextView tvChannel;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvtype)
        public TextView tvtype;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.rlItem_click)
        public RelativeLayout rlItem_click;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is only printed, and the holder is still returned with its
                // view fields unset.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
