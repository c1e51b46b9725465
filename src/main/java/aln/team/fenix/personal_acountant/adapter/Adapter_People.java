/*
 * Shows people in a RecyclerView, each row with a name and an image loaded by Glide from the app's
 * assets. Each image is resized to a square one sixth of the screen size. Tapping a row opens
 * Act_People_Single for that person's id. update_list swaps the list and redraws, while setData
 * only stores it without notifying.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_People_Single;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_People;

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

public class Adapter_People extends RecyclerView.Adapter<Adapter_People.ItemViewHolder> {

    private Context continst;
    private List<Obj_People> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_People(Context cont) {
        this.continst = cont;
        sharedPreference = new ClsSharedPreference(continst);


    }


    public List<Obj_People> getData() {
        return listinfo;
    }

    public void setData(List<Obj_People> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        holder.tvName.setText("" + listinfo.get(position).getName_people());


        // Image names are appended to the asset folder path; the placeholder shows while loading
        // and dontAnimate disables Glide's transition.
        Glide.with(continst)
                .load("file:///android_asset/img/person/" + listinfo.get(position).getImg_people())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .dontAnimate()
                .into(holder.ivImg);


        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent ins = new Intent(continst, Act_People_Single.class);
                // Act_People_Single receives the person's id under the key "id_people".
                ins.putExtra("id_people", listinfo.get(position).getId_people());
                continst.startActivity(ins);
            }

        });


        // Size is reapplied on every bind, since recycled holders arrive with whatever params they
        // last had.
        setViewItem(holder);


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_people, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ImageView ivImg;
        public TextView tvName;
        public RelativeLayout rlItem;


        public ItemViewHolder(View view) {
            super(view);


            try {

                ivImg = view.findViewById(R.id.iv_img);
                tvName = view.findViewById(R.id.tv_name);
                rlItem = view.findViewById(R.id.rl_item);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void update_list(List<Obj_People> mylist) {
        this.listinfo = mylist;
        // Redraws every row, as no finer change information is available here.
        notifyDataSetChanged();
    }


    /**
     * Both sides use integer division, so a getSizeScreen result of 1000 gives a 166-pixel square.
     */
    public void setViewItem(ItemViewHolder holder) {


        ViewGroup.LayoutParams params = holder.ivImg.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 6;
        params.height = Global.getSizeScreen(continst) / 6;

        holder.ivImg.setLayoutParams(params);

    }


}
