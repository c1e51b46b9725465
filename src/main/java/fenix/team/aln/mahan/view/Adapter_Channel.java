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

import fenix.team.aln.mahan.Act_Single_Channel;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_channel;

import java.util.List;

/**
 * Adapter for channel rows; setData must be called before the list is attached, since getItemCount
 * reads listinfo without a null check.
 */
public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ItemViewHolder> {
    private List<Obj_channel> listinfo;
    private Context continst;
    private int sizeScreen;

    public Adapter_Channel(Context context, int sizeScreen) {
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
    public Adapter_Channel.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_channel, parent, false);
        Adapter_Channel.ItemViewHolder holder = new Adapter_Channel.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Adapter_Channel.ItemViewHolder holder, final int position) {
        // The unread badge is hidden when nothing is unread or access is 0, so a locked channel
        // never shows a count even if it has unread posts.
        if (listinfo.get(position).getCount_not_read() == 0 || listinfo.get(position).getStatus_access() == 0) {
            // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
            // between bound items.
            holder.tvCountMessage.setVisibility(View.INVISIBLE);
        } else {
            holder.tvCountMessage.setVisibility(View.VISIBLE);
            holder.tvCountMessage.setText(listinfo.get(position).getCount_not_read() + "");
        }

        holder.tv_title.setText(listinfo.get(position).getName());
        holder.tv_time.setText(listinfo.get(position).getCreated_at_post_end() + "");
        holder.tv_content.setText(listinfo.get(position).getDescription_post_end());

        // The listener captures the bound position, so it reads whatever item sits at that index
        // in listinfo when clicked.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 opens the channel; any other value shows the server-provided
                // access message instead.
                if (listinfo.get(position).getStatus_access() == 1) {
                    Intent intent = new Intent(continst, Act_Single_Channel.class);
                    intent.putExtra("id_channel", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    Toast.makeText(continst, listinfo.get(position).getStatus_access_msg(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Loads through Global.context rather than the adapter context, so the request is not tied
        // to this screen's lifecycle.
        Glide.with(Global.context).load(ApiClient.BASE_SERVER + "public/" + listinfo.get(position).getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CircleCrop())
                .dontAnimate()
                .into(holder.iv_itemimg);
        // Runs on every bind, so the image always gets a square side of sizeScreen / 4, e.g. 1080
        // gives 270.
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
     * Stores the caller's list as is; callers must notify the adapter themselves after changing
     * it.
     */
    public void setData(List<Obj_channel> data) {
        listinfo = data;
    }

    public void setViewItems(Adapter_Channel.ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_itemimg.getLayoutParams();
        params.width = sizeScreen / 4;
        params.height = sizeScreen / 4;
        holder.iv_itemimg.setLayoutParams(params);

    }


}
