/*
 * Lists hashtags from the list handed to setData. Each row shows a circular image loaded from the
 * server, sized to a sixth of the screen size on both sides, plus the hashtag text and its file
 * counter. A tap opens Act_Hashtag_Single with that hashtag under the "caret" extra. setData must
 * be called before the RecyclerView asks for the item count.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.content.Context;
import android.content.Intent;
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
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_Hashtag_Single;
import fenix.team.aln.mahan.ser.Obj_Carets;

import java.util.List;

public class Adapter_Hashtag extends RecyclerView.Adapter<Adapter_Hashtag.ViewHolder> {
    private List<Obj_Carets> listinfo;
    private Context continst;


    public Adapter_Hashtag(Context c) {
        this.continst = c;
    }

    @NonNull
    @Override
    public Adapter_Hashtag.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_hashtag, parent, false);
        return new Adapter_Hashtag.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(@NonNull Adapter_Hashtag.ViewHolder holder, int position) {

        // The URL is BASE_SERVER + "files/public/" + img. CircleCrop makes the image round, and
        // the placeholder shows until loading finishes.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "files/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CircleCrop())
                .dontAnimate()
                .into(holder.iv_hashtag);
        ViewGroup.LayoutParams lp = holder.iv_hashtag.getLayoutParams();
        // Width and height both take a sixth of Global.getSizeScreen, so the view is square. A
        // size of 1080 gives 180 for each.
        lp.width = Global.getSizeScreen(continst) / 6;
        lp.height = Global.getSizeScreen(continst) / 6;
        holder.iv_hashtag.setLayoutParams(lp);

        // The counter is turned into text by string concatenation and followed by a fixed label,
        // so the number comes first.
        holder.tv_count_hashtag.setText(listinfo.get(position).getFile_counter() + " هشتگ");
        holder.tv_name.setText(listinfo.get(position).getcaret());

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Hashtag_Single.class);
                // Passes the hashtag text itself, not an id.
                intent.putExtra("caret", listinfo.get(position).getcaret());
                continst.startActivity(intent);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hashtag)
        public ImageView iv_hashtag;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_hashtag)
        public TextView tv_count_hashtag;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list as it is. Nothing here calls notifyDataSetChanged, so the caller
     * must refresh the adapter after changing the list.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }
}
