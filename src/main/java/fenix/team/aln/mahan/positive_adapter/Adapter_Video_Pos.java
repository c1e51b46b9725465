/*
 * Fills RecyclerView rows from List_pos items, one per row, with a cover image, a name and a file
 * count, and opens Act_Video_Single_Pos for an item when its row is tapped. The caller builds the
 * adapter with a context and a screen size, then hands it the items through setData before
 * RecyclerView asks for a count. onCreateViewHolder inflates row_video_landing, and
 * onBindViewHolder sizes, fills and wires each row from the item at its position. The static
 * getItems and getContext helpers give the click lambda the adapter's list and context.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.positive_activity.Act_Video_Single_Pos;
import fenix.team.aln.mahan.ser.List_pos;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Video_Pos extends RecyclerView.Adapter {

    private Context continst;
    private List<List_pos> listinfo;
    /**
     * Screen dimension in pixels passed by the caller; each cover image is made a quarter of it
     * tall.
     */
    private int sizeScreen;
    public String dataKey;

    public Adapter_Video_Pos(Context context, int size) {
        continst = context;
        sizeScreen = size;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public ImageView ivPic;

        @BindView(R.id.tv_episode)
        public TextView tv_episode;

        @BindView(R.id.tv_name)
        public TextView tv_name;

        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;

        /**
         * Binding errors are only printed, so a layout lacking one of the ids leaves that field
         * null, and onBindViewHolder then fails on it.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the caller's list reference itself, not a copy, and does not notify RecyclerView; the
     * caller must trigger a refresh.
     */
    public void setData(List<List_pos> listinfo, String dataKey) {
        this.listinfo = listinfo;
        this.dataKey = dataKey;
    }

    public List<List_pos> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so this throws if RecyclerView asks for a count
        // earlier.
        return listinfo.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(continst).inflate(R.layout.row_video_landing, parent, false);
        return new Adapter_Video_Pos.ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        Adapter_Video_Pos.ItemViewHolder holder = (Adapter_Video_Pos.ItemViewHolder) viewHolder;

        //set dynamic size images
        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        // Integer division: a size of 1080 gives a cover 270 pixels tall, while the width stays as
        // the layout defines it.
        params.height = sizeScreen / 4;
        holder.ivPic.setLayoutParams(params);

        //set text
        holder.tv_name.setText(listinfo.get(position).getName());
        holder.tv_episode.setText(listinfo.get(position).getFileCount() + " قسمت");


        // Loads the cover from ApiClient.BASE_SERVER plus "app/public/" plus the item's image
        // name. Both original and resized images are cached on disk, and a placeholder shows
        // meanwhile. The image is cropped to fill, then all corners are rounded with radius 20.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.ivPic);


        // The lambda keeps the position from this bind and sends that item's id as the "id" extra.
        holder.rl_click.setOnClickListener(v -> {
            //click item video
            Intent intent = new Intent(getContext(Adapter_Video_Pos.this), Act_Video_Single_Pos.class);
            intent.putExtra("id", ((List_pos) getItems(Adapter_Video_Pos.this).get(position)).getId());
            getContext(Adapter_Video_Pos.this).startActivity(intent);
        });
    }

    /**
     * Returns the raw list, so callers must cast each element, as the click handler does.
     */
    public static List getItems(Adapter_Video_Pos adapter) {
        return adapter.listinfo;
    }

    public static Context getContext(Adapter_Video_Pos adapter) {
        return adapter.continst;
    }
}
