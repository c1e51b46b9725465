/*
 * Lists currencies with a name, a bracketed sign and a flag image, which Glide loads from the
 * app's assets. A radio button in each row works as a single choice across the list. On each bind,
 * lastSelectedPosition decides which button is checked. A click stores the position and the
 * currency id, then refreshes all rows so only one button stays checked. Rows whose
 * getIs_acceptfloat() is 1 are greyed and hide the button, so they cannot be chosen.
 * get_idcurrency returns the chosen id.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Currency extends RecyclerView.Adapter<Adapter_Currency.ItemViewHolder> {

    private List<Obj_Currency> listinfo;
    private Context continst;
    public ClsSharedPreference prefs;
    /**
     * -1 matches no row, so no button is checked at first.
     */
    private int lastSelectedPosition = -1;
    /**
     * Stays 0 until the user picks a row.
     */
    public int selectedCurrencyId = 0;

    public Adapter_Currency(Context cont) {
        continst = cont;
        prefs = new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The empty-string prefix turns the value into a String, whatever type the getter returns.
        holder.nameText.setText("" + listinfo.get(position).getType_currency());
        holder.typeText.setText("( " + listinfo.get(position).getCurrency_sign() + " )");

        // Images come from the assets path plus the item's file name. They are cached on disk, and
        // the placeholder shows while loading. dontAnimate swaps images in recycled rows without a
        // fade.
        Glide.with(continst)
                .load("file:///android_asset/img/currency_type/" + listinfo.get(position).getImg_currency())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(holder.flagImage);

        if (listinfo.get(position).getIs_acceptfloat() == 1) {
            holder.nameText.setTextColor(continst.getResources().getColor(R.color.gray_a9a6a6));
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.nameText.setTextColor(continst.getResources().getColor(R.color.gray_3e3e3e));
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        // The checked state is set on every bind, because holders are reused. Without this, a
        // recycled row would keep an earlier check.
        holder.checkBox.setChecked(lastSelectedPosition == position);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastSelectedPosition = position;
                // Rebinding every row clears the button that was checked before.
                notifyDataSetChanged();
                selectedCurrencyId = listinfo.get(position).getId_currency();
            }
        });

        setViewItem(holder);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_currency, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, typeText;
        public ImageView flagImage;
        public RadioButton checkBox;
        public RelativeLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                nameText = itemView.findViewById(R.id.tv_name_Country);
                typeText = itemView.findViewById(R.id.tv_type_Currency);
                flagImage = itemView.findViewById(R.id.iv_Country);
                checkBox = itemView.findViewById(R.id.checkbox);
                itemLayout = itemView.findViewById(R.id.rl_item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setData (List<Obj_Currency> l) {
        listinfo = l;
    }

    public List<Obj_Currency> getData() {
        return listinfo;
    }

    public void setViewItem(Adapter_Currency.ItemViewHolder view) {
        ViewGroup.LayoutParams params = view.flagImage.getLayoutParams();
        // Changes the height and width to the specified *pixels*
        params.width = Global.getSizeScreen(continst) / 9;
        // If Global.getSizeScreen returns 1080, each flag is 1080 / 9 = 120 px square.
        params.height = Global.getSizeScreen(continst) / 9;
        view.flagImage.setLayoutParams(params);
    }

    public int get_idcurrency() {
        return selectedCurrencyId;
    }
}
