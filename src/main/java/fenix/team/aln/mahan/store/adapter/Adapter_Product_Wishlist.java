/*
 * Lists the products of an order in a RecyclerView, one row per Obj_Order_List, with a picture,
 * title, count, formatted total price and, for sized items, a size label. setData supplies the
 * list reference that getItemCount and onBindViewHolder read, so it must be set before the
 * RecyclerView asks for items. Each bind first sets the picture's height from the screen through
 * setSize. It then fills the texts and starts an asynchronous Glide load into the picture.
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_Product_Wishlist extends RecyclerView.Adapter<Adapter_Product_Wishlist.ItemViewHolder> {
    private Context continst;
    private Number_Formater_Aln number_aln;
    private List<Obj_Order_List> listinfo;

    public Adapter_Product_Wishlist(Context continst)
    {
        this.continst = continst;
        this.number_aln = new Number_Formater_Aln();
    }


    public List<Obj_Order_List> getData(){
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list from setData, otherwise this throws NullPointerException.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Runs on every bind, before the image load, so recycled holders also get the screen-based
        // picture height.
        setSize(holder);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_count.setText(listinfo.get(position).getCount()+" عدد");
        holder.tv_totalPrice.setText(listinfo.get(position).getPrice_pay()+" تومان");
        holder.tv_totalPrice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice_pay()+"")+" تومان");

        // The URL is ApiClient.BASE_SERVER, then "store/public/", then the item's img path. The
        // placeholder shows until the load ends. ALL caches both the fetched data and the
        // transformed result on disk. CenterCrop fills the view first, and then the right-side
        // corners are rounded with radius 10 and no margin.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "store/public/"+listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(),new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.RIGHT ))
                .dontAnimate()
                .into(holder.iv_pic);

        // Only status_size 1 shows the size row. Codes "0" to "4" map to S, M, L, XL and XXL. Any
        // other code sets no text, so tv_size keeps its previous text.
        if (listinfo.get(position).getStatus_size()==1) {
                holder.rl_size.setVisibility(View.VISIBLE);
            if (listinfo.get(position).getSize().equals("0")) {
                holder.tv_size.setText("سایز S");
            }
            else if (listinfo.get(position).getSize().equals("1")) {
                holder.tv_size.setText("سایز M");
            }
            else if (listinfo.get(position).getSize().equals("2")) {
                holder.tv_size.setText("سایز L");
            }
            else if (listinfo.get(position).getSize().equals("3")) {
                holder.tv_size.setText("سایز XL");
            }
            else if (listinfo.get(position).getSize().equals("4")) {
                holder.tv_size.setText("سایز XXL");
            }
        }else{
            // GONE removes the size row from layout, so it takes no space.
            holder.rl_size.setVisibility(View.GONE);
        }



    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_product_wishlist, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;

       @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.tv_size)
        public TextView tv_size;
        @BindView(R.id.tv_totalPrice)
        public TextView tv_totalPrice;
        @BindView(R.id.rl_size)
        public RelativeLayout rl_size;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row. Without it onBindViewHolder would find
            // them null.
            ButterKnife.bind(this,itemView);
        }



    }

    public void setData(List<Obj_Order_List> listinfo)
    {
        // Keeps the caller's list reference as is, without copying it.
        this.listinfo = listinfo;
    }


    public void setSize(ItemViewHolder holder)
    {
        // Edits the existing params in place and sets them back so the view lays out again,
        // touching only the height. For example, 1080 from Global.getSizeScreen gives a height of
        // 270, and integer division drops any remainder.
        ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
        params.height=Global.getSizeScreen(continst)/4;
        holder.iv_pic.setLayoutParams(params);
    }
}
