/*
 * Fills a RecyclerView of course rows from a list of Obj_Course. Each row shows a picture, a name,
 * a price or a progress block, and a nested list of sub items that the row's arrow can show or
 * hide. setData must run before the adapter is queried, because getItemCount and onBindViewHolder
 * read both the list and the mode it stores. The expand flag lives on the Obj_Course items
 * themselves, and expanding one row through its arrow clears the flag on every other item. Tapping
 * a row opens Act_Course_Single for that course.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class Adapter_Course_New extends RecyclerView.Adapter<Adapter_Course_New.ItemViewHolder> {

    /**
     * Used to inflate rows, load animations and images, and start the course screen.
     */
    private Context continst;
    private List<Obj_Course> listinfo;
    private Number_Formater_Aln number_aln;

    private Animation animation_fade_in;
    private Animation animation_fade_out;

    /**
     * Mode stored by setData. onBindViewHolder handles "all" and "onebyone" and leaves
     * ll_attach_up and ll_attach_down untouched for any other value.
     */
    public String type;

    public Adapter_Course_New(Context continst) {
        this.continst = continst;
        number_aln = new Number_Formater_Aln();
    }


    public List<Obj_Course> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The arrow listener below captures object, so a later toggle changes this same list item.
        final Obj_Course object = listinfo.get(position);
        animation_fade_in = AnimationUtils.loadAnimation(continst, R.anim.fade_in);
        animation_fade_out = AnimationUtils.loadAnimation(continst, R.anim.fade_out);

        // Each bind gives the nested list a new vertical layout manager and a new
        // Adapter_Course_Sub over this item's sub items. Nested scrolling is off, so the inner
        // list does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        holder.recyclerCourses.setHasFixedSize(true);
        holder.recyclerCourses.setNestedScrollingEnabled(false);
        holder.recyclerCourses.setLayoutManager(linearLayoutManager);
        Adapter_Course_Sub adapter = new Adapter_Course_Sub(continst, object.getSub_items());
        // The starting state depends on whether sub items exist, not on the item's expand flag.
        // Rows with sub items open expanded with the up arrow, while rows without any hide the
        // nested list and disable the arrow so it cannot be toggled.
        if (listinfo.get(position).getSub_items().size() != 0) {
            holder.view_recycler.setVisibility(View.VISIBLE);
            holder.iv_arrow.setImageResource(R.drawable.ic_arrow_top);
            holder.recyclerCourses.setVisibility(View.VISIBLE);
            holder.recyclerCourses.setAdapter(adapter);
            holder.iv_arrow.setEnabled(true);
        } else {
            holder.view_recycler.setVisibility(View.GONE);
            holder.recyclerCourses.setVisibility(View.GONE);
            holder.iv_arrow.setImageResource(R.drawable.ic_arrow_down);
            holder.iv_arrow.setEnabled(false);
        }

        // Sizes the picture from the screen size before Glide loads an image into it.
        setViewItems(holder);
        holder.tvName.setSelected(true);
        holder.tvName.setText(listinfo.get(position).getName());


        // The image path is appended to ApiClient.BASE_SERVER plus a fixed folder. Glide shows the
        // placeholder until the image loads and caches both the original and the resized image on
        // disk.
        Glide.with(continst)
                .load(ApiClient.BASE_SERVER + "app/public/" + listinfo.get(position).getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//cache image
                .placeholder(R.drawable.ic_placeholder)//show place holder when loading images
                .transition(DrawableTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(holder.ivPic);


        // The listener captures the bind-time position, so the extras come from that index of the
        // current list.
        holder.ll_Item.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Course_Single.class);
            intent.putExtra("id_course", listinfo.get(position).getId());
            intent.putExtra("type_able", "course");
            intent.putExtra("title", listinfo.get(position).getName());
            continst.startActivity(intent);
        });
        holder.iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding sets the flag and up icon on this item and clears them on every other
                // item. Only the model flags of the other items change; their row views are not
                // touched here.
                if (!object.isExpand()) {
                    object.setExpand(true);
                    object.setExpandIcone(R.drawable.ic_arrow_top);
                    for (int j = 0; j < listinfo.size(); j++) {
                        if (j != position) {
                            listinfo.get(j).setExpand(false);
                            listinfo.get(j).setExpandIcone(R.drawable.ic_arrow_down);
                        }
                    }
                    holder.view_recycler.setVisibility(View.VISIBLE);
                    holder.recyclerCourses.setVisibility(View.VISIBLE);

                    if (holder.recyclerCourses.getVisibility() == View.VISIBLE) {
                        holder.iv_arrow.setImageResource(R.drawable.ic_arrow_top);
                    }
                } else {
                    // Collapsing hides the nested list and its view_recycler and fades the arrow
                    // out. The item's stored icon is left unchanged.
                    object.setExpand(false);
                    holder.view_recycler.setVisibility(View.GONE);
                    holder.recyclerCourses.setVisibility(View.GONE);
                    holder.iv_arrow.setImageResource(R.drawable.ic_arrow_down);
                    holder.iv_arrow.startAnimation(animation_fade_out);
                }
            }
        });


        // When status_pay is 1, the price is hidden and the progress block shows the item's
        // percent as text and as the bar value.
        if (listinfo.get(position).getStatus_pay() == 1) {
            holder.tvPrice.setVisibility(View.GONE);
            holder.ll_present.setVisibility(View.VISIBLE);
            holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
            holder.progressbar.setProgress((int) listinfo.get(position).getPercent());
        } else {
            // price must parse as an int, or the bind throws NumberFormatException. A nonzero
            // price is shown formatted with a currency suffix, while zero falls through to the
            // progress block. For example, status_pay 0 with price "0" shows the percent and no
            // price.
            if (Integer.parseInt(listinfo.get(position).getPrice()) != 0) {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");
                holder.ll_present.setVisibility(View.GONE);
            } else {
                holder.ll_present.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.GONE);
                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holder.progressbar.setProgress((int) listinfo.get(position).getPercent());
            }

        }
        // Runs after the pricing branch, so show_status decides whether the price is visible. A
        // status other than 0 shows tvPrice only for unpaid rows with a nonzero price.
        if (listinfo.get(position).getShow_status() == 0) {
            holder.tvPrice.setVisibility(View.GONE);
        } else if (listinfo.get(position).getStatus_pay() != 1 && Integer.parseInt(listinfo.get(position).getPrice()) != 0) {
            holder.tvPrice.setVisibility(View.VISIBLE);
        }
        // In "all" mode no row shows ll_attach_up or ll_attach_down. In "onebyone" mode the first
        // row shows only the lower one, the last row only the upper one, middle rows show both and
        // a single-item list shows neither. With three items, position 0 shows down, 1 shows both
        // and 2 shows up.
        if (type.equals("all")) {
            holder.ll_attach_down.setVisibility(View.GONE);
            holder.ll_attach_up.setVisibility(View.GONE);
        } else if (type.equals("onebyone")) {
            if (listinfo.size() != 1) {
                if (position == 0) {
                    holder.ll_attach_up.setVisibility(View.GONE);
                    holder.ll_attach_down.setVisibility(View.VISIBLE);
                } else if (position == listinfo.size() - 1) {
                    holder.ll_attach_up.setVisibility(View.VISIBLE);
                    holder.ll_attach_down.setVisibility(View.GONE);
                } else {
                    holder.ll_attach_down.setVisibility(View.VISIBLE);
                    holder.ll_attach_up.setVisibility(View.VISIBLE);
                }
            } else {
                holder.ll_attach_down.setVisibility(View.GONE);
                holder.ll_attach_up.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // lets the layout's own size params apply.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course_new, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Only stores the list and the mode and sends no notify call. Changes appear once the adapter
     * is attached or notified.
     */
    public void setData(List<Obj_Course> listinfo, String type) {
        this.listinfo = listinfo;
        this.type = type;
    }

    /**
     * Makes the picture two fifths of Global.getSizeScreen wide and one fifth high, a 2:1 box. A
     * size of 1080 gives 432 by 216, and integer division rounds any fraction down.
     */
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams Cv_params = holder.ivPic.getLayoutParams();
        Cv_params.width = (Global.getSizeScreen(continst) * 2) / 5;
        Cv_params.height = Global.getSizeScreen(continst) / 5;
        holder.ivPic.setLayoutParams(Cv_params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.ll_attach_down)
        public LinearLayout ll_attach_down;
        @BindView(R.id.ll_attach_up)
        public LinearLayout ll_attach_up;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.recycler_courses)
        public RecyclerView recyclerCourses;
        @BindView(R.id.iv_arrow)
        public ImageView iv_arrow;
        @BindView(R.id.view_recycler)
        public View view_recycler;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
