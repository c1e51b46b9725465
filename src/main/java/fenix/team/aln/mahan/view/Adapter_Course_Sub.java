/*
 * Fills a RecyclerView list of courses, where each row shows a name, a thumbnail loaded from the
 * server, and a price or paid status, and tapping a row opens Act_Course_Single for that course.
 * onCreateViewHolder inflates item_course_sub and binds its views through ItemViewHolder, and
 * onBindViewHolder fills them from listinfo at the given position. setData swaps the list and
 * stores type but does not notify the RecyclerView, so callers must refresh the adapter
 * themselves.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Obj_Course;

import java.util.List;

public class Adapter_Course_Sub extends RecyclerView.Adapter<Adapter_Course_Sub.ItemViewHolder> {

    private List<Obj_Course> listinfo;
    private Context continst;
    private Number_Formater_Aln number_aln;
    /**
     * Set only through setData; no code in this class reads it.
     */
    public String type;

    public List<Obj_Course> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Course> elist, String type) {
        listinfo = elist;
        this.type = type;
    }

    public Adapter_Course_Sub(Context context, List<Obj_Course> data) {
        continst = context;
        listinfo = data;
        number_aln = new Number_Formater_Aln();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course_sub, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        // listinfo must be non-null before the RecyclerView asks for its size.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int i) {
        holder.tvName.setText(listinfo.get(i).getName());
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(continst, Act_Course_Single.class);
                // Passes the course id under the key id_course and the fixed value
                // training_product under type_able.
                intent.putExtra("id_course", listinfo.get(i).getId());
                intent.putExtra("type_able", "training_product");
                continst.startActivity(intent);
            }
        });
        // Alternates row backgrounds by position: odd positions such as 1 or 3 get gray_fdf9f8,
        // and even ones such as 0 or 2 get white. Both branches set a color because holders are
        // reused and would otherwise keep an earlier row's color.
        if (i % 2 == 1) {
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.gray_fdf9f8));
        } else {
            holder.rlItem.setBackgroundColor(continst.getResources().getColor(R.color.white));
        }
        setViewItems(holder);
        holder.tvName.setText(listinfo.get(i).getName());

        // The image URL is BASE_SERVER followed by app/public/ and the course's img value. Caching
        // everything on disk lets a rebind reuse the downloaded file, and the placeholder shows
        // until the image arrives.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(i).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.ivPic);
        // A status_pay of 1 shows the paid label and skips the price entirely.
        if (listinfo.get(i).getStatus_pay() == 1) {
            holder.tvPrice.setText("پرداخت شده");

        } else {
            // The price string must parse as an integer, or parseInt throws NumberFormatException.
            // A value of 0 shows the free label, and any other value is formatted by
            // GetMoneyFormat with the toman unit appended.
            int price = Integer.parseInt(listinfo.get(i).getPrice());
            if (price == 0) {
                holder.tvPrice.setText("رایگان");
            } else {
                holder.tvPrice.setText(number_aln.GetMoneyFormat(listinfo.get(i).getPrice()) + " تومان");
            }
        }
    }

    /**
     * Sizes the thumbnail from Global.getSizeScreen: one fifth of it wide and one seventh of it
     * high. With integer division, a value of 1080 gives 216 by 154 pixels.
     */
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.ivPic.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 5;
        params.height = Global.getSizeScreen(continst) / 7;
        holder.ivPic.setLayoutParams(params);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}
