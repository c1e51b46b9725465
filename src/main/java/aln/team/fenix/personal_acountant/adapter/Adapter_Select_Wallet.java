/*
 * Lists wallets in a RecyclerView so one can be picked and returned to the hosting Activity. Each
 * row shows the wallet name and a TextView used as an icon. The icon's text is the wallet's image
 * name in braces, drawn over a green rounded background that is recolored with the wallet's own
 * color string. A tap sends the wallet's id, name, type label, type id, image, color and currency
 * id back as a RESULT_OK Intent and finishes the Activity. setData must run before the list is
 * shown.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Select_Wallet extends RecyclerView.Adapter<Adapter_Select_Wallet.ItemViewHolder> {
    private Context continst;
    /**
     * Null until setData, which getItemCount depends on.
     */
    private List<Obj_wallet> listinfo;
    public ClsSharedPreference preference;

    public Adapter_Select_Wallet(Context continist) {
        continst = continist;
        preference = new ClsSharedPreference(continst);
    }

    public List<Obj_wallet> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        viewHolder.nameView.setText("" + listinfo.get(position).getName_wallet());
        // The icon is text rather than an image: the stored image name is wrapped in braces.
        viewHolder.iconView.setText("{" + listinfo.get(position).getImg_wallet() + "}");
        // Clears any compound drawables a recycled TextView might carry, so only the text icon
        // remains.
        viewHolder.iconView.setCompoundDrawables(null, null, null, null);
        // A fresh bg_green_fab drawable is set on every bind, and the cast below assumes that
        // resource is a GradientDrawable.
        viewHolder.iconView.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.iconView.getBackground();
        // mutate() gives this view its own drawable state, so the following setColor tints only
        // this row and not every view sharing the resource.
        gradientDrawable.mutate();
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // wallet needs a valid color such as one in #RRGGBB form.
        gradientDrawable.setColor(Color.parseColor(listinfo.get(position).getShape_color()));

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller reads these keys back. The color travels under the lower-case key
                // shape_color.
                intent.putExtra("id_wallet", listinfo.get(position).getId_wallet());
                intent.putExtra("name_wallet", listinfo.get(position).getName_wallet());
                intent.putExtra("type_wallet", listinfo.get(position).getType_wallet());
                intent.putExtra("id_type_wallet", listinfo.get(position).getId_type_wallet());
                intent.putExtra("image_wallet", listinfo.get(position).getImg_wallet());
                intent.putExtra("shape_color", listinfo.get(position).getShape_color());
                intent.putExtra("id_currency", listinfo.get(position).getId_currency());
                ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                ((Activity) continst).finish();

            }
        });

        setViewItem(viewHolder);
    }

    public void setViewItem(ItemViewHolder viewHolder) {

        // Makes the icon a square one seventh of Global.getSizeScreen. Integer division turns 1080
        // into 154 px on each side.
        ViewGroup.LayoutParams params = viewHolder.iconView.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 7;
        params.height = Global.getSizeScreen(continst) / 7;
        viewHolder.iconView.setLayoutParams(params);

    }


    @Override
    public Adapter_Select_Wallet.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(continst).inflate(R.layout.item_select_wallet, parent, false);
        return new Adapter_Select_Wallet.ItemViewHolder(rowItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView iconView;
        public TextView nameView;
        public RelativeLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                nameView = itemView.findViewById(R.id.tv_name);
                iconView = itemView.findViewById(R.id.tv_icon);
                itemLayout = itemView.findViewById(R.id.rl_item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(List<Obj_wallet> info) {
        listinfo = info;
    }
}
