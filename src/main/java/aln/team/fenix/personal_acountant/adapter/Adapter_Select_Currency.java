/*
 * Shows a list of currencies in a RecyclerView and hands the chosen one back to the hosting
 * Activity as its result. The caller supplies the list through setData. Each row then shows the
 * currency name, its sign in parentheses, and an image loaded from the app's assets. Tapping a row
 * whose accept flag is 1 only shows a toast. Tapping any other row puts its id, name, sign and
 * image name into an Intent, sets it as RESULT_OK and finishes the Activity, so the Context given
 * to the constructor must be an Activity.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Select_Currency extends RecyclerView.Adapter<Adapter_Select_Currency.ItemViewHolder> {
    private Context continst;
    /**
     * Null until setData runs, so setData must be called before the RecyclerView asks for
     * getItemCount or binds a row.
     */
    private List<Obj_Currency> listinfo;
    public ClsSharedPreference preference;

    public Adapter_Select_Currency(Context continist) {
        continst = continist;
        preference = new ClsSharedPreference(continst);
    }

    public List<Obj_Currency> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        // The empty-string prefix turns the value into text, so a null name shows as the word null
        // instead of failing.
        viewHolder.nameView.setText("" + listinfo.get(position).getType_currency());
        viewHolder.signView.setText("( " + listinfo.get(position).getCurrency_sign() + " )");
        // Rows flagged 1 get the lighter gray. The else branch is needed because a recycled holder
        // would otherwise keep the color of the row it showed before.
        if (listinfo.get(position).getIs_acceptfloat() == 1) {
            viewHolder.nameView.setTextColor(continst.getResources().getColor(R.color.gray_a9a6a6));
        } else {
            viewHolder.nameView.setTextColor(continst.getResources().getColor(R.color.gray_3e3e3e));
        }

        //=====================load image
        Glide.with(continst).load("file:///android_asset/img/currency_type/" + listinfo.get(position).getImg_currency())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(viewHolder.imageView);

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same flag as the color choice. A value of 1 blocks the pick and
                // leaves the Activity open, so lighter rows are the ones that cannot be selected.
                if (listinfo.get(position).getIs_acceptfloat() == 1) {
                    Toast.makeText(continst, "این واحد پول غیرفعال می باشد.", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    // These keys are what the caller reads back from the result Intent.
                    intent.putExtra("id_currency", listinfo.get(position).getId_currency());
                    intent.putExtra("name", listinfo.get(position).getType_currency());
                    intent.putExtra("type_Currency", listinfo.get(position).getCurrency_sign());
                    intent.putExtra("image", listinfo.get(position).getImg_currency());
                    ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                    ((Activity) continst).finish();
                }
            }
        });


        setViewItem(viewHolder);
    }

    public void setViewItem(ItemViewHolder viewHolder) {

        // Makes the image a square one ninth of Global.getSizeScreen. A value of 1080, for
        // example, gives 120 px on each side.
        ViewGroup.LayoutParams params = viewHolder.imageView.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 9;
        params.height = Global.getSizeScreen(continst) / 9;
        viewHolder.imageView.setLayoutParams(params);

    }


    @Override
    public Adapter_Select_Currency.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(continst).inflate(R.layout.item_select_currency, parent, false);
        return new Adapter_Select_Currency.ItemViewHolder(rowItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView signView;
        public ImageView imageView;
        public RelativeLayout itemLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // The views are looked up once per holder and reused each time it is rebound. An
                // id missing from the layout leaves its field null, which the bind code does not
                // check.
                nameView = itemView.findViewById(R.id.tv_name_Country);
                signView = itemView.findViewById(R.id.tv_type_Currency);
                imageView = itemView.findViewById(R.id.iv_Country);
                itemLayout = itemView.findViewById(R.id.rl_item);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setData(List<Obj_Currency> info) {
        listinfo = info;
    }
}
