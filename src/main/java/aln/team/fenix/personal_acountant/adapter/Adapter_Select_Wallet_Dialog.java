/*
 * Shows wallets in a picker with the current one marked, returns the tapped wallet to the hosting
 * Activity, and also stores it through ClsSharedPreference. setData takes both the list and the id
 * to mark. Each bound row shows the name, the type label and a colored text icon, and shows the
 * check image only where the wallet id equals that id. A tap sets a RESULT_OK Intent with the
 * wallet's fields, finishes the Activity, and then writes the same fields with createWallet. The
 * constructor's Context must be an Activity.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Select_Wallet_Dialog extends RecyclerView.Adapter<Adapter_Select_Wallet_Dialog.ItemViewHolder> {
    private Context continst;
    private List<Obj_wallet> listinfo;
    public ClsSharedPreference preference;
    /**
     * Id of the wallet whose row shows the check mark. It stays at the int default of 0 until
     * setData assigns it together with the list.
     */
    public int selectedId;

    public Adapter_Select_Wallet_Dialog(Context continist) {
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
        // Unlike the plain wallet list, this layout also shows the wallet's type label.
        viewHolder.typeView.setText("" + listinfo.get(position).getType_wallet());
        viewHolder.iconView.setText("{" + listinfo.get(position).getImg_wallet() + "}");
        viewHolder.iconView.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.iconView.getBackground();
        // Without mutate(), setColor would change the shared background of every view using
        // bg_green_fab, and the rows would all end up in the last bound color.
        gradientDrawable.mutate();
        gradientDrawable.setColor(Color.parseColor(listinfo.get(position).getShape_color()));

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id_wallet", listinfo.get(position).getId_wallet());
                intent.putExtra("name_wallet", listinfo.get(position).getName_wallet());
                intent.putExtra("id_currency", listinfo.get(position).getId_currency());
                intent.putExtra("type_wallet", listinfo.get(position).getType_wallet());
                intent.putExtra("id_type_wallet", listinfo.get(position).getId_type_wallet());
                intent.putExtra("image_wallet", listinfo.get(position).getImg_wallet());
                // The color key here is Shape_color with a capital S, unlike the plain wallet
                // list, so a receiver must read this exact spelling.
                intent.putExtra("Shape_color", listinfo.get(position).getShape_color());

                ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                ((Activity) continst).finish();
                // finish() only asks the Activity to close, so this preference write still runs in
                // the same click and stores the same values the Intent carries.
                preference.createWallet(listinfo.get(position).getId_wallet(),
                        listinfo.get(position).getName_wallet(),
                        listinfo.get(position).getId_type_wallet(),
                        listinfo.get(position).getType_wallet(),
                        listinfo.get(position).getImg_wallet(),
                        listinfo.get(position).getShape_color(),
                        listinfo.get(position).getId_currency());

            }
        });

        // The else branch hides the mark on recycled holders that last showed the selected wallet.
        // For example, with selectedId 3, only the row of wallet 3 keeps the check visible.
        if (selectedId == listinfo.get(position).getId_wallet()) {
            viewHolder.selectImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectImage.setVisibility(View.GONE);
        }
        setViewItem(viewHolder);
    }

    public void setViewItem(ItemViewHolder viewHolder) {
        ViewGroup.LayoutParams params = viewHolder.iconView.getLayoutParams();
        // Makes the icon a square one eighth of Global.getSizeScreen. A value of 1080 gives 135 px
        // on each side.
        params.width = Global.getSizeScreen(continst) / 8;
        params.height = Global.getSizeScreen(continst) / 8;
        viewHolder.iconView.setLayoutParams(params);
    }


    @Override
    public Adapter_Select_Wallet_Dialog.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(continst).inflate(R.layout.item_select_wallet_dialog, parent, false);
        return new Adapter_Select_Wallet_Dialog.ItemViewHolder(rowItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView iconView;
        public TextView nameView;
        public TextView typeView;
        public RelativeLayout itemLayout;
        public ImageView selectImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                nameView = itemView.findViewById(R.id.tv_name);
                typeView = itemView.findViewById(R.id.tv_type_wallet);
                iconView = itemView.findViewById(R.id.tv_icon);
                itemLayout = itemView.findViewById(R.id.rl_item);
                // iv_select is the check image toggled in onBindViewHolder. If it is missing from
                // the layout, the field stays null and binding fails.
                selectImage = itemView.findViewById(R.id.iv_select);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list and the marked id in one step. Nothing here notifies the RecyclerView, so
     * a caller that changes data after attaching has to notify it.
     */
    public void setData(List<Obj_wallet> info, int id) {
        listinfo = info;
        selectedId = id;
    }
}
