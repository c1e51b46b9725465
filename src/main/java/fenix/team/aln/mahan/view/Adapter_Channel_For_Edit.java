package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_List_Post;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_channel;

import java.util.List;

/**
 * Same row layout as Adapter_Channel, but a click opens Act_List_Post for the channel instead of
 * the channel view.
 */
public class Adapter_Channel_For_Edit extends RecyclerView.Adapter<Adapter_Channel_For_Edit.ItemViewHolder> {
    private List<Obj_channel> listinfo;
    private Context continst;
    private int sizeScreen;

    public Adapter_Channel_For_Edit(Context context, int sizeScreen) {
        continst = context;
        this.sizeScreen = sizeScreen;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_itemimg)
        public ImageView iv_itemimg;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.tvCountMessage)
        public TextView tvCountMessage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public Adapter_Channel_For_Edit.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_channel, parent, false);
        Adapter_Channel_For_Edit.ItemViewHolder holder = new Adapter_Channel_For_Edit.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Adapter_Channel_For_Edit.ItemViewHolder holder, final int position) {
        // A count of 0 or access status 0 hides the badge; INVISIBLE keeps its space so rows stay
        // aligned.
        if (listinfo.get(position).getCount_not_read() == 0 || listinfo.get(position).getStatus_access() == 0) {
            holder.tvCountMessage.setVisibility(View.INVISIBLE);
        } else {
            holder.tvCountMessage.setVisibility(View.VISIBLE);
            holder.tvCountMessage.setText(listinfo.get(position).getCount_not_read() + "");
        }

        holder.tv_title.setText(listinfo.get(position).getName());
        holder.tv_time.setText(listinfo.get(position).getCreated_at_post_end() + "");
        holder.tv_content.setText(listinfo.get(position).getDescription_post_end());

        // The captured position is read at click time, so the item at that index in listinfo
        // decides the action.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only access status 1 opens the post list; other values show the access message
                // from the item.
                if (listinfo.get(position).getStatus_access() == 1) {
                    Intent intent = new Intent(continst, Act_List_Post.class);
                    intent.putExtra("id_channel", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, listinfo.get(position).getStatus_access_msg(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Glide is tied to Global.context, not to this screen's lifecycle.
        Glide.with(Global.context).load(ApiClient.BASE_SERVER + "public/" + listinfo.get(position).getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CircleCrop())
                .dontAnimate()
                .into(holder.iv_itemimg);
        // Forces a square icon of sizeScreen / 4 on each bind, e.g. 720 gives 180.
        setViewItems(holder);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_channel> getData() {
        return listinfo;
    }

    /**
     * The list is kept by reference; getItemCount fails with a null pointer until this is called.
     */
    public void setData(List<Obj_channel> data) {
        listinfo = data;
    }

    public void setViewItems(Adapter_Channel_For_Edit.ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_itemimg.getLayoutParams();
        params.width = sizeScreen / 4;
        params.height = sizeScreen / 4;
        holder.iv_itemimg.setLayoutParams(params);

    }
}
