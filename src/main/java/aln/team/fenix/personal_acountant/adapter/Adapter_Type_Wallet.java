/*
 * Displays wallet types as single-choice items. A type id given to setData is highlighted the
 * first time its row binds, and a tap moves the highlight and rebinds every row. The row currently
 * bound as selected copies its type id and name into public fields, which getid_type and
 * getname_type return. A selection is therefore readable only after the selected row has been
 * bound at least once.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Type_Wallet;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Type_Wallet extends RecyclerView.Adapter<Adapter_Type_Wallet.ItemViewHolder> {

    private List<Obj_Type_Wallet> listinfo;
    public ClsSharedPreference preference;
    public int selectedTypeId;
    public String selectedTypeName;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * Counts the preselection and every tap; once it is above zero the preselected id is never
     * applied again.
     */
    public int selectionCount = 0;
    public int preselectedId;
    private Context continst;

    public Adapter_Type_Wallet(Context continst) {
        this.continst = continst;
        preference = new ClsSharedPreference(continst);
    }

    public List<Obj_Type_Wallet> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, final int position) {

        // With preselected id 4 at position 2, the first bind of position 2 sets selectedPosition
        // to 2 and selectionCount to 1, and later binds skip this step. If the user taps before
        // that row is ever bound, the preselection never applies.
        if (preselectedId == listinfo.get(position).getId_type() && selectionCount == 0) {
            selectedPosition = position;
            selectionCount++;
        }

        viewHolder.typeText.setText("" + listinfo.get(position).getName_type());

        Glide.with(continst)
                .load("file:///android_asset/img/type_wallet/" + listinfo.get(position).getImg_type())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(viewHolder.typeImage);

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                selectedPosition = position;
                selectionCount++;
                // Rebinding every row clears the old highlight and lets the new selected row write
                // selectedTypeId and selectedTypeName.
                notifyDataSetChanged();
            }
        });

        if (selectedPosition == position) {

            // setBackground exists from API 16; older devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.itemLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_full_p));
            } else {
                viewHolder.itemLayout.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_full_p));
            }
            viewHolder.typeText.setTextColor(continst.getResources().getColor(R.color.white));
            // The selection fields are only written here, during the bind of the selected row.
            selectedTypeId = listinfo.get(position).getId_type();
            selectedTypeName = listinfo.get(position).getName_type();

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewHolder.itemLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_stork_gray_p));
            } else {
                viewHolder.itemLayout.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_stork_gray_p));
            }
            viewHolder.typeText.setTextColor(continst.getResources().getColor(R.color.green_29b2af));

        }
        setViewItem(viewHolder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_type_wallet, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText;
        public ImageView typeImage;
        public RelativeLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            try {
                itemLayout = itemView.findViewById(R.id.rl_item);
                typeText = itemView.findViewById(R.id.tv_type_wallet);
                typeImage = itemView.findViewById(R.id.iv_type_wallet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 until a selected row has been bound; getname_type returns null in the same case.
     */
    public int getid_type() {
        return this.selectedTypeId;
    }

    public String getname_type() {
        return this.selectedTypeName;
    }

    /**
     * presele is matched against getId_type in onBindViewHolder; nothing is refreshed here.
     */
    public void setData(List<Obj_Type_Wallet> list, int presele) {

        this.listinfo = list;
        this.preselectedId = presele;
    }

    /**
     * The type image becomes a square one fifth of the screen size, e.g. 216 by 216 for 1080.
     */
    public void setViewItem(ItemViewHolder viewHolder) {

        ViewGroup.LayoutParams params1 = viewHolder.typeImage.getLayoutParams();
        params1.width = Global.getSizeScreen(continst) / 5;
        params1.height = Global.getSizeScreen(continst) / 5;
        viewHolder.typeImage.setLayoutParams(params1);

    }
}
