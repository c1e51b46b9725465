/*
 * Lists the items of an already submitted order in a RecyclerView for viewing only. Each row shows
 * the title, paid price, quantity, picture and, where it applies, a size label, and no click
 * handlers are set. The list comes from setData and must be set before the RecyclerView asks for
 * the item count. Rows use the item_product_wishlist layout, and ButterKnife binds their views in
 * ItemViewHolder.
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

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.ser.Obj_Order_List;

import java.util.List;

public class Adapter_Request_List_Submitted extends RecyclerView.Adapter<Adapter_Request_List_Submitted.ItemViewHolder> {


    private Context continst;
    private Number_Formater_Aln number_aln;



    private View view;
    private List<Obj_Order_List> listinfo;


    public Adapter_Request_List_Submitted(Context continst ) {
        this.continst = continst;
        number_aln = new Number_Formater_Aln();

    }

    public List<Obj_Order_List> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Order_List> listinfo) {
        this.listinfo = listinfo;

    }

    @Override
    public int getItemCount() {
        // Throws if setData was never called.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        holder.tvName.setText(listinfo.get(position).getTitle());
        // Shows the paid price from getPrice_pay, formatted as money with the toman unit, instead
        // of the list or discount price.
        holder.tv_price.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice_pay() + "") + " تومان");
        // The count is followed by a unit word, so 3 shows as "3 عدد".
        holder.tv_number.setText(listinfo.get(position).getCount() + " عدد");

        ViewGroup.LayoutParams params0 = holder.iv_pic.getLayoutParams();
        // Picture height is a quarter of the value Global.getSizeScreen returns; a value of 1080
        // gives 270.
        params0.height = Global.getSizeScreen(continst) / 4;
        holder.iv_pic.setLayoutParams(params0);
        // Uses the same image path as the basket rows, cached on disk with a placeholder while it
        // loads, but without cropping or rounded corners.
        Glide.with(continst).load(ApiClient.BASE_SERVER + "shop/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).dontAnimate().into(holder.iv_pic);

        // show size
        if (listinfo.get(position).getStatus_size() == 1) {
            // Size codes "0" to "4" map to the labels S through XXL, and any other code leaves the
            // label text unchanged. Items without sizing hide the block.
            holder.rl_size.setVisibility(View.VISIBLE);

            if (listinfo.get(position).getSize().equals("0")) {
                holder.tv_size.setText("سایز S");
            } else if (listinfo.get(position).getSize().equals("1")) {
                holder.tv_size.setText("سایز M");

            } else if (listinfo.get(position).getSize().equals("2")) {
                holder.tv_size.setText("سایز L");

            } else if (listinfo.get(position).getSize().equals("3")) {
                holder.tv_size.setText("سایز XL");

            } else if (listinfo.get(position).getSize().equals("4")) {
                holder.tv_size.setText("سایز XXL");

            }
        } else {
            holder.rl_size.setVisibility(View.GONE);
        }


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(continst).inflate(R.layout.item_product_wishlist, viewGroup,
                false);
        return new ItemViewHolder(view);

    }

    /**
     * Field names differ from the layout ids they hold; for example, tv_price holds tv_totalPrice
     * and tv_number holds tv_count.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvName;
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_totalPrice)
        public TextView tv_price;
        @BindView(R.id.tv_count)
        public TextView tv_number;
        @BindView(R.id.rl_size)
        public RelativeLayout rl_size;
        @BindView(R.id.tv_size)
        public TextView tv_size;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
