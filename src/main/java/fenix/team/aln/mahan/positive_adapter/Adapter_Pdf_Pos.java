/*
 * Lists article entries as named thumbnails and opens Act_Article_Single_Pos for the tapped one.
 * The constructor only stores the context and a size value. The list and mode come later through
 * setData, which must run before the RecyclerView counts or binds rows, since both steps read
 * listinfo and mode. In "list" mode only the image height is set; any other mode also sets the row
 * width. getData returns the list currently held.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.positive_activity.Act_Article_Single_Pos;
import fenix.team.aln.mahan.ser.List_pos;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Pdf_Pos extends RecyclerView.Adapter {

    /**
     * Set by setData, or directly since it is public, and compared with "list" on every bind.
     */
    public String mode;
    private Context continst;
    private List<List_pos> listinfo;
    /**
     * Size value supplied by the caller, used to derive the image height and the row width.
     */
    private int sizeScreen;

    public Adapter_Pdf_Pos(Context continst,  int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.row_article_landing, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a sizeScreen of 1080, "list" gives an image height of 360 and leaves the width to
        // the layout. Other modes give both the image height and the root width 1080/4 + 20 = 290,
        // a square cell.
        if (mode.equals("list")){
            ItemViewHolder itemView = (ItemViewHolder) holder;
            ViewGroup.LayoutParams params = itemView.ivPic.getLayoutParams();
            params.height = sizeScreen / 3;
            (itemView).ivPic.setLayoutParams(params);
        }else {
            ItemViewHolder itemView = (ItemViewHolder) holder;
            ViewGroup.LayoutParams params = itemView.ivPic.getLayoutParams();
            params.height = (sizeScreen / 4) + 20;
            itemView.ivPic.setLayoutParams(params);

            params = itemView.root.getLayoutParams();
            params.width = (sizeScreen / 4) + 20;
            itemView.root.setLayoutParams(params);
        }

        ItemViewHolder itemView = (ItemViewHolder) holder;

        itemView.tv_name.setText(listinfo.get(position).getName());

        // The image path is resolved under the server's site/public/ folder. After the center
        // crop, all four corners are rounded by 20 pixels.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "site/public/" + listinfo.get(position).getImgPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(((ItemViewHolder) holder).ivPic);

        ((ItemViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Article_Single_Pos.class);
                // Only the article id is passed, under the key "id".
                intent.putExtra("id", listinfo.get(position).getId());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Stores mode before the list. Neither step triggers a redraw, so the caller must notify the
     * adapter afterwards.
     */
    public void setData(List<List_pos> listinfo, String mode) {
        this.mode = mode;
        this.listinfo = listinfo;
    }

    public List<List_pos> getData() {
        return listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public ConstraintLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Any exception from binding is printed and not rethrown, so the holder is still
            // created.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
