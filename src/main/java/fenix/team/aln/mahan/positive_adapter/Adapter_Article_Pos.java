/*
 * Shows article cards in a RecyclerView. setData supplies the list, onCreateViewHolder inflates a
 * card, and onBindViewHolder loads the cover, sizes the card from Global.getSizeScreen and opens
 * the article screen on tap. The listType given to the constructor sets both the item cap and the
 * card width. setData must run before the adapter is used, since getItemCount reads allArticle.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.positive_activity.Act_Article_Single_Jet;
import fenix.team.aln.mahan.positive_ser.Obj_AllPosModel;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Article_Pos extends RecyclerView.Adapter<Adapter_Article_Pos.ViewHolder> {

    /**
     * Example: with listType "main" and 8 articles this returns 5; with any other type it returns
     * 8.
     */
    @Override
    public int getItemCount() {
        // The "main" list shows at most five items
        if (listType.equals("main"))
            if (allArticle.size() > 5)
                return 5;
            else
                return allArticle.size();
        else
            return allArticle.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // The cover is center-cropped, then only its top corners are rounded with radius 30 and no
        // margin. dontAnimate shows it without a transition.
        Glide.with(continst)
                .load(allArticle.get(position).getCoverPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.TOP))
                .dontAnimate()
                .into(viewHolder.iv_pic);

        ViewGroup.LayoutParams prm;

        // Both branches make the image a quarter of the screen size and differ only in card width.
        // Example: a size of 1080 gives an image 270 tall, and a card 360 wide for "main" or 490
        // wide otherwise.
        if (listType.equals("main")) {
            prm = viewHolder.iv_pic.getLayoutParams();
            prm.height = Global.getSizeScreen(continst) / 4;
            viewHolder.iv_pic.setLayoutParams(prm);

            prm = viewHolder.rl_parent.getLayoutParams();
            prm.width = Global.getSizeScreen(continst) / 3;
        } else {
            prm = viewHolder.iv_pic.getLayoutParams();
            prm.height = Global.getSizeScreen(continst) / 4;
            viewHolder.iv_pic.setLayoutParams(prm);

            prm = viewHolder.rl_parent.getLayoutParams();
            prm.width = Global.getSizeScreen(continst) / 2 - 50;
        }

        // prm holds the parent's params from whichever branch ran, so this one call applies its
        // width.
        viewHolder.rl_parent.setLayoutParams(prm);

        viewHolder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(continst, Act_Article_Single_Jet.class);
                // position is the index captured when this card was bound.
                intent.putExtra("article_id", allArticle.get(position).getId());
                intent.putExtra("subscription", subscription);
                continst.startActivity(intent);

            }
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(continst);
        // Passing the parent gives the view its layout params without attaching it; RecyclerView
        // attaches it itself.
        View v = inflater.inflate(R.layout.item_pos_doc, viewGroup, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_parent)
        public RelativeLayout rl_parent;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills rl_parent and iv_pic from itemView; binding fails if item_pos_doc lacks either
            // id.
            ButterKnife.bind(this, itemView);
        }
    }

    private Context continst;
    private List<Obj_AllPosModel> allArticle;
    public String listType;
    public String subscription;

    /**
     * Does not set allArticle; setData must supply it.
     */
    public Adapter_Article_Pos(Context inst, String listType, String sub) {
        continst = inst;
        this.listType = listType;
        this.subscription = sub;
    }

    /**
     * Keeps the caller's list reference and does not notify the adapter, so callers must refresh
     * it after a change.
     */
    public void setData(List<Obj_AllPosModel> mAllArticle) {
        allArticle = mAllArticle;
    }

}
