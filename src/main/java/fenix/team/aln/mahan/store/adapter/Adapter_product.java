/*
 * RecyclerView adapter that shows store products as cards with price, stock status and image.
 * setData supplies the list, and onCreateViewHolder inflates item_product. onBindViewHolder sizes
 * the image from Global.getSizeScreen, fills the texts and loads the picture through Glide. A tap
 * opens Act_Single_Product only when ClsSharedPreference reports a login. Otherwise showdialog()
 * shows a Dialog_Custom whose confirm button opens Act_RegLog. The preference helper is created
 * once in the constructor and reused for every tap.
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.activity.Act_Single_Product;
import fenix.team.aln.mahan.store.ser.Obj_List_Category;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter_product extends RecyclerView.Adapter<Adapter_product.ItemViewHolder> {
    /**
     * A single formatter serves every row for the money strings below.
     */
    private Number_Formater_Aln number_aln=new Number_Formater_Aln();
    private Context continst;
    private List<Obj_List_Category> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Kept as a field so the button listeners, created before the dialog is assigned, can reach
     * the dialog and dismiss it when clicked.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_product(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_List_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so setData must come before the RecyclerView asks
        // for a count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_product.ItemViewHolder holder, final int position) {
        setSize(holder);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_newprice.setText(listinfo.get(position).getPrice() + " تومان");

        // An available_status of exactly 0 shows the out-of-stock label in red. Any other value
        // shows the in-stock label in green.
        if (listinfo.get(position).getAvailable_status() == 0) {
            holder.tvStatus.setText("ناموجود");
            holder.tvStatus.setTextColor(continst.getResources().getColor(R.color.red_FFF00612));
        } else {
            holder.tvStatus.setText("موجود");
            holder.tvStatus.setTextColor(continst.getResources().getColor(R.color.green_27ae60));
        }

        // price_discount is a String parsed here, so a value that is not a whole number throws
        // NumberFormatException during bind. For example, price "120000" with discount "90000"
        // shows the formatted 120000 struck through and 90000 as the current price. A discount of
        // "0" hides the old price and shows the formatted full price.
        if (Integer.parseInt(listinfo.get(position).getPrice_discount()) > 0) {
            holder.tv_oldPrice.setVisibility(View.VISIBLE);
            holder.tv_oldPrice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice())+"تومان");
            holder.tv_newprice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice_discount()) + " تومان");
            // ORing the flag keeps the view's other paint flags. The else branch leaves the strike
            // flag set, but that view is hidden there and the flag is set again when shown.
            holder.tv_oldPrice.setPaintFlags(holder.tv_oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            holder.tv_oldPrice.setVisibility(View.GONE);
            holder.tv_newprice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");
        }

        // Same URL pattern as the category cards, with corners rounded by 20 after a center crop.
        Glide
                .with(continst)
                .load(ApiClient.BASE_SERVER + "store/public/" + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(),
                        new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_pic);

        // The login state is read when tapped, not when bound, so a login made after the list
        // appeared takes effect without a rebind.
        holder.rlclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(continst, Act_Single_Product.class);
                    // The product id travels under the key "id_category", which is the key
                    // Act_Single_Product must read.
                    intent.putExtra("id_category", listinfo.get(position).getId());
                    continst.startActivity(intent);
                } else {
                    showdialog();
                }
            }
        });
    }

    @NonNull
    @Override
    public Adapter_product.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        View view = inflater.inflate(R.layout.item_product, parent, false);
        Adapter_product.ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        public ImageView iv_pic;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tv_oldPrice)
        public TextView tv_oldPrice;
        @BindView(R.id.tv_price)
        public TextView tv_newprice;
        @BindView(R.id.rlclick)
        public RelativeLayout rlclick;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(ItemViewHolder.this, view);
        }
    }

    public void setData(List<Obj_List_Category> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Only the image height changes, to a quarter of getSizeScreen's value. For 1080 that is 270,
     * and integer division makes 1000 give 250.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
        params.height = (Global.getSizeScreen(continst) / 4);
        holder.iv_pic.setLayoutParams(params);
    }

    /**
     * Builds a new dialog on every call. The first listener dismisses it and starts Act_RegLog,
     * and the second only dismisses it. The title, message and button texts are set before show()
     * so the dialog opens with them.
     */
    public void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_RegLog.class);
                continst.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }
}
