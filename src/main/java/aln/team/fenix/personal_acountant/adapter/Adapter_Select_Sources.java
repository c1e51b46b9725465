/*
 * Lists banks and other money sources in a RecyclerView and returns the tapped one to the hosting
 * Activity. setData supplies the list. Each bound row shows the source's name and an image, taken
 * from one of two asset folders chosen by the source's type. A tap packs the id, name, type, image
 * name and default flag into an Intent, sets it as RESULT_OK and finishes the Activity, so the
 * constructor's Context has to be an Activity.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class Adapter_Select_Sources extends RecyclerView.Adapter<Adapter_Select_Sources.ItemViewHolder> {
    private Context continst;
    /**
     * Null until setData is called, so the list must be set before the adapter is attached and
     * counted.
     */
    private List<Obj_Bank> listinfo;
    public ClsSharedPreference preference;

    public Adapter_Select_Sources(Context continist) {
        continst = continist;
        preference = new ClsSharedPreference(continst);
    }

    public List<Obj_Bank> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        viewHolder.nameView.setText("" + listinfo.get(position).getName_bank());
        //=====================load image
        if (listinfo.get(position).getType_bank() == 1) {
            Glide.with(continst).load("file:///android_asset/img/bank/" + listinfo.get(position).getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        } else {
            Glide.with(continst).load("file:///android_asset/img/money/" + listinfo.get(position).getImg_bank())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        }
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller reads these keys from the result. type_bank tells it which asset
                // folder the returned image name belongs to.
                intent.putExtra("id", listinfo.get(position).getId_bank());
                intent.putExtra("name_bank", listinfo.get(position).getName_bank());
                intent.putExtra("type_bank", listinfo.get(position).getType_bank());
                intent.putExtra("image", listinfo.get(position).getImg_bank());
                intent.putExtra("is_default", listinfo.get(position).getIs_default());
                ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                ((Activity) continst).finish();

            }
        });


        setViewItem(viewHolder);
    }

    public void setViewItem(ItemViewHolder viewHolder) {

        // Makes the image a square one sixth of Global.getSizeScreen, larger than the currency
        // list's one ninth. A value of 1080 gives 180 px on each side.
        ViewGroup.LayoutParams params = viewHolder.imageView.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 6;
        params.height = Global.getSizeScreen(continst) / 6;
        viewHolder.imageView.setLayoutParams(params);

    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(continst).inflate(R.layout.item_select_sources, parent, false);
        return new ItemViewHolder(rowItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public RelativeLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // An id absent from item_select_sources leaves its field null, and
                // onBindViewHolder would then fail when it uses that field.
                imageView = itemView.findViewById(R.id.iv_img);
                nameView = itemView.findViewById(R.id.tv_name);
                itemLayout = itemView.findViewById(R.id.rl_item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(List<Obj_Bank> info) {
        listinfo = info;
    }
}
