/*
 * Shows a selectable grid of icon images for the Act_Icon screen, with the image folder and row
 * layout both chosen by the `type` string. setData must run before the adapter is attached,
 * because getItemCount and binding read the list, `type` and `color` directly. Each bind loads the
 * image with Glide from the app's assets, sets the row's selection background and sizes the row
 * from the screen size. Tapping a row stores its position in selectedPosition, rebinds every row
 * so only one stays highlighted, and passes the row's id and image to the Act_Icon host through
 * setContent.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Icon;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Icon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * The context passed to the constructor must be an Act_Icon, because click handlers and binding
 * cast it to that type to call setContent.
 */
public class Adapter_Icon extends RecyclerView.Adapter {
    private Context continst;
    private List<Obj_Icon> listinfo;

    /**
     * Read with equals in getItemViewType, so it must be set through setData before the first
     * layout pass.
     */
    public String type;
    /**
     * Must be a string Color.parseColor accepts, such as "#4CAF50", for VIEW_ITEM rows; otherwise
     * parseColor throws IllegalArgumentException. It is also passed on to setContent.
     */
    public String color;

    /**
     * Starts at 0, so the first row is highlighted before the user taps anything.
     */
    public int selectedPosition;
    /**
     * Holds the view type of the most recent onCreateViewHolder call, not of any particular row.
     */
    public int viewType;

    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PERSON_ITEM = 2;
    private static final int VIEW_MONEY_ITEM = 3;
    public ClsSharedPreference sharedPreference;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public RelativeLayout selectLayout;
        public RelativeLayout itemLayout;


        /**
         * Only VIEW_ITEM rows look up rl_item. An unknown type returns early, which leaves icon
         * and selectLayout null.
         */
        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case VIEW_ITEM:
                    icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                    itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
                    break;
                case VIEW_PERSON_ITEM:
                case VIEW_MONEY_ITEM:
                    icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                    break;
                default:
                    return;
            }
            selectLayout = (RelativeLayout) itemView.findViewById(R.id.rl_select);

        }
    }

    public Adapter_Icon(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void clear() {
        listinfo.clear();
    }


    public List<Obj_Icon> getData() {
        return (listinfo);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The result depends only on `type` and never on position, so every row in one list shares one
     * layout. "wallet", "group" and any unrecognised value all map to VIEW_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        int Vtype;
        if (type.equals("wallet") || type.equals("group")) {
            Vtype = VIEW_ITEM;

        } else if (type.equals("person")) {
            Vtype = VIEW_PERSON_ITEM;

        } else if (type.equals("source_money")) {
            Vtype = VIEW_MONEY_ITEM;
        } else {
            Vtype = VIEW_ITEM;
        }
        return Vtype;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            if (holder.getItemViewType() == VIEW_ITEM) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    ((ItemViewHolder) holder).icon.setBackgroundResource(R.drawable.bg_green_fab);
                } else {
                    ((ItemViewHolder) holder).icon.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_fab));

                }


                // The cast assumes bg_green_fab is a GradientDrawable. mutate() gives this
                // background its own state, so setColor tints only this row and not other views
                // built from the same drawable resource.
                GradientDrawable shape = (GradientDrawable) ((ItemViewHolder) holder).icon.getBackground();
                shape.mutate();
                shape.setColor(Color.parseColor(color));

                // The asset path is the icon folder plus the item's image file name. For example,
                // an image "car.png" loads from img/icon/car.png.
                Glide.with(continst)
                        .load("file:///android_asset/img/icon/" + listinfo.get(position).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .into(((ItemViewHolder) holder).icon);

                ((ItemViewHolder) holder).selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // `position` is fixed when the row is bound. notifyDataSetChanged rebinds
                        // every row, which removes the old highlight and draws the new one.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        ((Act_Icon) continst).setContent(listinfo.get(position).getId(), listinfo.get(position).getImg(), "", color);

                    }
                });
                // Selected rows get the filled background and all others the outline background,
                // so exactly one row shows as selected.
                if (selectedPosition == position) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_select_full);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select_full));

                    }

                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_select);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select));

                    }

                }

            } else if (holder.getItemViewType() == VIEW_PERSON_ITEM) {

                // Person icons come from the img/person asset folder and get no colour tint.
                Glide.with(continst)
                        .load("file:///android_asset/img/person/" + listinfo.get(position).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .into(((ItemViewHolder) holder).icon);

                ((ItemViewHolder) holder).selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedPosition = position;
                        notifyDataSetChanged();
                        ((Act_Icon) continst).setContent(listinfo.get(position).getId(), listinfo.get(position).getImg(), "", color);

                    }
                });
                // Unlike VIEW_ITEM rows, the selected person row also reports itself to the host
                // every time it is bound. The activity therefore receives the default first item
                // on the first layout, with no tap needed.
                if (selectedPosition == position) {
                    ((Act_Icon) continst).setContent(listinfo.get(selectedPosition).getId(), listinfo.get(selectedPosition).getImg(), "", color);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_person_full);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_person_full));

                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_person);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_person));

                    }
                }

            } else if (holder.getItemViewType() == VIEW_MONEY_ITEM) {

                // Money-source icons load from img/money and are reported with an empty colour,
                // because no tint applies to them.
                Glide.with(continst)
                        .load("file:///android_asset/img/money/" + listinfo.get(position).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder)
                        .dontAnimate()
                        .into(((ItemViewHolder) holder).icon);

                ((ItemViewHolder) holder).selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedPosition = position;
                        notifyDataSetChanged();
                        ((Act_Icon) continst).setContent(listinfo.get(position).getId(), listinfo.get(position).getImg(), "", "");

                    }
                });
                if (selectedPosition == position) {
                    ((Act_Icon) continst).setContent(listinfo.get(selectedPosition).getId(), listinfo.get(selectedPosition).getImg(), "", "");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_select_full);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select_full));

                    }
                } else {
                    // An unselected money row reuses the person outline background, while a
                    // selected one uses the same filled background as VIEW_ITEM.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ((ItemViewHolder) holder).selectLayout.setBackgroundResource(R.drawable.bg_icon_person);
                    } else {
                        ((ItemViewHolder) holder).selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_person));

                    }
                }

            } else {
                return;
            }
            // Sizing runs on every bind, so recycled views always get the current screen-based
            // dimensions.
            setViewItem(((ItemViewHolder) holder));


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder vh = null;


        // Because getItemViewType only returns 1 to 3, the switch below always creates a holder,
        // and vh is not left null.
        this.viewType = viewType;
        View v;
        switch (viewType) {
            case VIEW_ITEM:
                // Create a new view.
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, viewGroup, false);
                vh = new ItemViewHolder(v, viewType);

                break;
            case VIEW_PERSON_ITEM:
                // Create a new view.
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon_person, viewGroup, false);
                vh = new ItemViewHolder(v, viewType);

                break;
            case VIEW_MONEY_ITEM:
                // Create a new view.
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon_source, viewGroup, false);
                vh = new ItemViewHolder(v, viewType);

                break;
        }


        return vh;
    }

    /**
     * Stores the caller's list reference without notifying RecyclerView. The caller must call a
     * notify method when replacing data on an attached adapter.
     */
    public void setData(List<Obj_Icon> list, String iconType, String iconColor) {
        listinfo = list;
        type = iconType;
        color = iconColor;
    }


    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.icon.getLayoutParams();
        // Six cells fit across the screen width. With getSizeScreen returning 1080, integer
        // division gives 1080/6 - 20 = 160 for the icon and 170 for the selection frame below,
        // leaving a 5-pixel ring on each side.
        lp.width = Global.getSizeScreen(continst) / 6 - 20;
        lp.height = Global.getSizeScreen(continst) / 6 - 20;
        holder.icon.setLayoutParams(lp);


        ViewGroup.LayoutParams lpselect = holder.selectLayout.getLayoutParams();
        lpselect.width = Global.getSizeScreen(continst) / 6 - 10;
        lpselect.height = Global.getSizeScreen(continst) / 6 - 10;
        holder.selectLayout.setLayoutParams(lpselect);


    }

    /**
     * Changing the colour rebinds every row, so all VIEW_ITEM backgrounds are retinted and
     * setContent receives the new colour on the next tap.
     */
    public void update_color(String color) {
        this.color = color;
        notifyDataSetChanged();

    }
}
