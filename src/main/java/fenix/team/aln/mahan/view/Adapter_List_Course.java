/*
 * Shows a list of courses in a RecyclerView, one card per Course_list item, and opens a course
 * screen when a card is tapped. setData keeps the caller's list object, so clear and getData act
 * on that same list. setData must run before the RecyclerView calls getItemCount, because listinfo
 * starts null. onBindViewHolder fills the text, the payment state and a circular image, then
 * setViewItems sizes that image from the screen width given to the constructor.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_Course_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Course_list;

import java.util.List;

public class Adapter_List_Course extends RecyclerView.Adapter<Adapter_List_Course.ItemViewHolder> {
    private Context continst;
    private List<Course_list> listinfo;
    private Number_Formater_Aln number_aln;
    /**
     * Width passed in by the caller; each row image gets a square side of one quarter of it.
     */
    private int sizeScreen;
    private int id_train;

    public Adapter_List_Course(Context continst, int size, int id_trains) {
        this.continst = continst;
        this.number_aln = new Number_Formater_Aln();
        this.sizeScreen = size;
        this.id_train = id_trains;
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Course_list> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_single_course, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_List_Course.ItemViewHolder holder, final int position) {

        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Single.class);
                // position is the value captured at bind time. The tapped card opens
                // Act_Course_Single with that course's id and the fixed type "course".
                intent.putExtra("id_course", listinfo.get(position).getId());
                intent.putExtra("type_able", "course");
                continst.startActivity(intent);
            }
        });

        // Appending "" makes the value a String whatever its type, so the CharSequence form of
        // setText is used.
        holder.tvcountfile.setText(listinfo.get(position).getFile_count() + "");
        holder.tv_title.setText(listinfo.get(position).getName() + "");

        // Status 1 shows the paid label with a tick icon. Any other status shows the money icon,
        // with either the formatted price plus the toman word or the free label when the price
        // parses to 0.
        if (listinfo.get(position).getStatus_pay() == 1) {
            holder.tv_price.setText(" پرداخت شده");
            holder.iv_iconprice.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_tick));
        } else {
            holder.iv_iconprice.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.ic_money2));
            // getPrice must hold a plain integer string, or Integer.parseInt throws
            // NumberFormatException. For example, "0" gives the free label and "150000" goes to
            // GetMoneyFormat.
            if (Integer.parseInt(listinfo.get(position).getPrice()) != 0) {
                holder.tv_price.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");
            } else {
                holder.tv_price.setText("رایگان");
            }
        }

        // The image URL is ApiClient.BASE_SERVER + "app/public/" + the item's img. Glide caches it
        // on disk, crops it to a circle and shows the placeholder until it loads.
        Glide.with(Global.context)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_placeholder_large)
                .dontAnimate()
                .into(holder.iv_itemimg);

        setViewItems(holder);

    }

    public void setViewItems(ItemViewHolder holder) {

        ViewGroup.LayoutParams lpr = holder.iv_itemimg.getLayoutParams();
        // Integer division: a size of 1080 gives 270 px for both width and height. The remainder
        // is dropped, so 1081 also gives 270.
        lpr.width = sizeScreen / 4;
        lpr.height = sizeScreen / 4;
        holder.iv_itemimg.setLayoutParams(lpr);

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Course_list> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.iv_itemimg)
        public ImageView iv_itemimg;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tvcountfile)
        public TextView tvcountfile;
        @BindView(R.id.iv_iconprice)
        public ImageView iv_iconprice;


        public ItemViewHolder(View itemView) {
            super(itemView);

            // A binding failure is only printed, so the holder is still returned even if its
            // fields stayed unset.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
