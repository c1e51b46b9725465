/*
 * Binds a list of Obj_Bank records into RecyclerView rows inflated from item_sources. Each row
 * shows a name, a card number, a price with a unit suffix chosen by the stored currency
 * preference, and two images that Glide loads from app assets or a drawable. Callers must pass the
 * list through setData before the RecyclerView lays out, because getItemCount reads it directly.
 * Tapping the detail text or the whole row opens Act_Sources_Single for that row, and setViewItem
 * resizes the images from the screen size on every bind.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Sources_Single;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.List;

public class Adapter_Sources extends RecyclerView.Adapter<Adapter_Sources.ItemViewHolder> {

    /**
     * Held by reference: setData stores the caller's list and getData returns that same list, so
     * changes on either side are shared.
     */
    private List<Obj_Bank> listinfo;
    private Context continst;
    /**
     * Read on every bind, so a changed currency choice shows up the next time rows are rebound.
     */
    public ClsSharedPreference preference;
    private DbAdapter dbAdapter;
    private Number_Formater_Aln number_aln;

    /**
     * The context is kept for inflating rows, Glide loads, screen-size lookups and starting
     * Act_Sources_Single.
     */
    public Adapter_Sources(Context continst) {
        this.continst = continst;
        preference = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(this.continst);
        number_aln = new Number_Formater_Aln();
    }

    public List<Obj_Bank> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {

        // Currency ids 1, 2 and 3 select the unit suffix; any other id sets no price text in this
        // bind.
        if (preference.get_id_cuurency() == 1) {
            // A negative price is multiplied by -1 before formatting and the minus sign is placed
            // before the unit, so -2500 formats 2500 and appends "- ریال"; toPlainString keeps the
            // digits free of exponent notation.
            if (listinfo.get(position).getPrice() >= 0) {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice()).toPlainString()) + " ریال");
            } else {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice() * -1).toPlainString()) + "- ریال");
            }
        } else if (preference.get_id_cuurency() == 2) {

            if (listinfo.get(position).getPrice() >= 0) {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice()).toPlainString()) + " تومان");
            } else {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice() * -1).toPlainString()) + "- تومان");
            }
        } else if (preference.get_id_cuurency() == 3) {

            if (listinfo.get(position).getPrice() >= 0) {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice()).toPlainString()) + " هزار تومان");
            } else {
                viewHolder.priceText.setText(number_aln.GetMoneyFormat(BigDecimal.valueOf(listinfo.get(position).getPrice() * -1).toPlainString()) + "- هزار تومان");
            }
        }

        // Type 1 rows show the card number and build both asset paths from the icon id, e.g. icon
        // 3 loads img/background/ic_bank_3.png and img/logo_bank/ic_item_3.png; every other type
        // hides the card number and uses a fixed drawable plus a money asset.
        if (listinfo.get(position).getType_bank() == 1) {
            viewHolder.cardNumberText.setVisibility(View.VISIBLE);

            String drw = "ic_bank_" + listinfo.get(position).getId_icon();
            String logo_drw = "ic_item_" + listinfo.get(position).getId_icon();

            // The placeholder stays until the image loads, and dontAnimate stops a fade when
            // recycled rows swap images.
            Glide.with(continst)
                    .load(Uri.parse("file:///android_asset/img/background/" + drw + ".png"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imgItem);

            Glide.with(continst)
                    .load(Uri.parse("file:///android_asset/img/logo_bank/" + logo_drw + ".png"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imgSource);
        } else {

            viewHolder.cardNumberText.setVisibility(View.GONE);

            Glide.with(continst)
                    .load(R.drawable.ic_naghd_source)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imgItem);

            // No extension is appended here, so getImg_bank must hold the full asset file name.
            Glide.with(continst)
                    .load("file:///android_asset/img/money/" + listinfo.get(position).getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imgSource);
        }

        // Concatenating with "" shows a null name as the text "null" instead of throwing.
        viewHolder.nameSource.setText("" + listinfo.get(position).getName_bank());
        viewHolder.cardNumberText.setText("" + listinfo.get(position).getCard_bank());

        // The listener captures the position passed to this bind; it sends the row's bank id and
        // type as the extras "id_sources" and "type_bank".
        viewHolder.detailText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Sources_Single.class);
                intent.putExtra("id_sources", listinfo.get(position).getId_bank());
                intent.putExtra("type_bank", listinfo.get(position).getType_bank());
                continst.startActivity(intent);
            }
        });

        // The whole row starts the same screen with the same extras as the detail text.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Sources_Single.class);
                intent.putExtra("id_sources", listinfo.get(position).getId_bank());
                intent.putExtra("type_bank", listinfo.get(position).getType_bank());
                continst.startActivity(intent);
            }
        });

        // Sizes are reapplied on every bind, including for recycled holders.
        setViewItem(viewHolder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false leaves attaching the view to the RecyclerView.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_sources, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgSource;
        public ImageView imgItem;
        public TextView nameSource;
        public TextView detailText;
        public TextView priceText;
        public TextView cardNumberText;
        public LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            try {
                imgSource = itemView.findViewById(R.id.iv_sources);
                nameSource = itemView.findViewById(R.id.tv_name_source);
                detailText = itemView.findViewById(R.id.tv_detail);
                priceText = itemView.findViewById(R.id.tv_price);
                cardNumberText = itemView.findViewById(R.id.tv_card_number);
                itemLayout = itemView.findViewById(R.id.ll_item);
                imgItem = itemView.findViewById(R.id.iv_item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setData(List<Obj_Bank> list) {
        this.listinfo = list;
    }

    /**
     * The source image becomes a square one seventh of the screen size, and the item image gets a
     * height of one quarter with its width left as laid out; with 1080 that is 154 by 154 and a
     * height of 270, using integer division.
     */
    public void setViewItem(ItemViewHolder viewHolder) {

        ViewGroup.LayoutParams params1 = viewHolder.imgSource.getLayoutParams();
        params1.width = Global.getSizeScreen(continst) / 7;
        params1.height = Global.getSizeScreen(continst) / 7;
        viewHolder.imgSource.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = viewHolder.imgItem.getLayoutParams();
        params2.height = Global.getSizeScreen(continst) / 4;
        viewHolder.imgItem.setLayoutParams(params2);
    }
}
