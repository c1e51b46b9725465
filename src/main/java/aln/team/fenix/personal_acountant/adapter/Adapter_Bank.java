/*
 * Shows banks as rows with a name and an image that Glide loads from the app's asset folder, and
 * keeps a single selected position. Clicking a row makes it the selection, rebinds every row, and
 * passes that bank's id, image and name to the hosting screen. Both the click handler and the
 * binding of the selected row cast the context to Act_Icon, so the adapter only works inside that
 * activity. setData must be called before binding.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Icon;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Bank;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class Adapter_Bank extends RecyclerView.Adapter<Adapter_Bank.ItemViewHolder> {
    private List<Obj_Bank> listinfo;

    private Context continst;
     /**
      * Starts at 0, so the first bank is highlighted and reported to the activity as soon as it is
      * bound, unless a caller sets another index first.
      */
     public int selectedPosition;
    public ClsSharedPreference preferences;
    public String extraInfo;
    private int lastSelectedPosition = -1;
    public int initialPosition = 0;


    public Adapter_Bank(Context ctx) {
        continst = ctx;
        preferences = new ClsSharedPreference(ctx);
    }

    /**
     * Static accessors that let the anonymous click listener reach the list and context through
     * Adapter_Bank.this.
     */
    public static List<Obj_Bank> getListinfo(Adapter_Bank bank) {
        return bank.listinfo;
    }

    public static Context getContext(Adapter_Bank bank) {
        return bank.continst;
    }

    public List<Obj_Bank> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Bank> listinfo, String extraInfo) {
        this.listinfo = listinfo;
        this.extraInfo = extraInfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public LinearLayout selectLayout;
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                iconView=(ImageView) itemView.findViewById(R.id.iv_icon);
                selectLayout=(LinearLayout) itemView.findViewById(R.id.ll_select);
                nameView=(TextView) itemView.findViewById(R.id.tvBankname);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Adapter_Bank.ItemViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        // create a new view
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_bank, parent, false);
        Adapter_Bank.ItemViewHolder vh = new Adapter_Bank.ItemViewHolder(v);

        return vh;
    }

    /**
     * Each icon is a square sized to one sixth of Global.getSizeScreen minus 15. For example, a
     * screen value of 1080 gives 180 - 15 = 165. The size is reapplied on every bind.
     */
    public void setViewItem(ItemViewHolder holder){
        ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
        params.width= Global.getSizeScreen(continst)/6-15;
        params.height= Global.getSizeScreen(continst)/6-15;
        holder.iconView.setLayoutParams(params);

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final Adapter_Bank.ItemViewHolder holder, final int position) {
        // set the data in items

        holder.nameView.setText(listinfo.get(position).getName_bank() + "");

        // Builds an asset URI from the bank's image name. Glide shows ic_placeholder until the
        // image loads, and DiskCacheStrategy.ALL caches both the source and the decoded result.
        Glide.with(continst).load("file:///android_asset/img/bank/" + listinfo.get(position).getImg_bank()).
                diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(holder.iconView);

        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Records the new selection and rebinds all rows so the old selection loses its
                // highlight. Because the selected row also calls setContent when it is bound, the
                // activity can receive the same bank again after this direct call.
                selectedPosition = position;
                notifyDataSetChanged();
                ((Act_Icon) getContext(Adapter_Bank.this)).setContent(getListinfo(Adapter_Bank.this).get(position).getId_bank (),
                        getListinfo(Adapter_Bank.this).get(position).getImg_bank(),
                        getListinfo(Adapter_Bank.this).get(position).getName_bank(), "");

            }
        });




        // The selected row reports itself to the activity on every bind, including when it scrolls
        // back into view, not only when it is clicked.
        if (selectedPosition == position){

            ((Act_Icon) continst).setContent(listinfo.get(selectedPosition).getId_bank (),
                    listinfo.get(selectedPosition).getImg_bank(),
                    listinfo.get(selectedPosition).getName_bank(), "");

            // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
            // setBackgroundResource with the same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select_full));
            } else {
                holder.selectLayout.setBackgroundResource(R.drawable.bg_icon_select_full);
            }

        }else{

            // Rows that are not selected are reset to white. Holders are recycled, so a previously
            // highlighted holder would otherwise keep the highlighted background.
            holder.selectLayout.setBackgroundColor(continst.getResources().getColor(R.color.white));

        }


        setViewItem(holder);

        }



}
