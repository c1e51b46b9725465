/*
 * Lists chat rooms as RecyclerView cards, each showing a title over an image that Glide loads from
 * the server's public media path. The caller supplies the list through setData before the
 * RecyclerView counts items. Each bind sizes the images from a screen-derived value and makes the
 * card open DialogStartChat for that room.
 */
package fenix.team.aln.mahan.online_chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Ser_List_ChatRoom;

import java.util.List;

public class AdapterListChatRoom extends RecyclerView.Adapter<AdapterListChatRoom.ItemViewHolder> {
    private Context continst;
    private List<Ser_List_ChatRoom.list_chartoom> listinfo;
    /**
     * Set from Global.getSizeScreen in the constructor; setSize gives both images a third of it.
     */
    public int imageSize;

    public AdapterListChatRoom(Context continst) {
        this.continst = continst;
        imageSize = Global.getSizeScreen(continst);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_support, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setSize(holder);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The URL is ApiClient.BASE_SERVER followed by media/public/ and the item's image name;
        // every cached form is kept on disk, the placeholder shows until loading ends, and the
        // fade-in animation is turned off.
        RequestBuilder<Drawable> requestBuilder = Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder).dontAnimate();
        requestBuilder.into(holder.iv_bgItem);

        // The room id and the course_support value go to DialogStartChat as extras; the position
        // captured here is the one at bind time.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(continst, DialogStartChat.class);
            intent.putExtra("chatroom_id", listinfo.get(position).getId());
            intent.putExtra("course_support", listinfo.get(position).getCourse_support());
            continst.startActivity(intent);
        });
    }

    /**
     * Empties the same list object that setData received, so the caller's list is emptied too; the
     * caller still has to notify the adapter.
     */
    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Ser_List_ChatRoom.list_chartoom> getData() {
        return listinfo;
    }

    /**
     * Keeps the reference without copying, so later changes the caller makes to the list appear
     * once the adapter is notified.
     */
    public void setData(List<Ser_List_ChatRoom.list_chartoom> lstlist) {
        this.listinfo = lstlist;

    }

    /**
     * Both images get a height of a third of imageSize, and the shadow also gets that width: for
     * 1080 the shadow is 360 by 360 and the background is 360 high.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_bgItem.getLayoutParams();
        layoutParams.height = imageSize / 3;
        holder.iv_bgItem.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = holder.iv_shadow.getLayoutParams();
        layoutParams2.height = imageSize / 3;
        layoutParams2.width = imageSize / 3;
        holder.iv_shadow.setLayoutParams(layoutParams2);

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bgItem)
        public ImageView iv_bgItem;
        @BindView(R.id.iv_shadow)
        public ImageView iv_shadow;
        @BindView(R.id.tv_title)
        public TextView tv_title;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
