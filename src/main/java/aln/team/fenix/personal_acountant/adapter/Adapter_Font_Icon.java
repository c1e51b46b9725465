/*
 * Shows a grid of font icons. Each icon is drawn as its name in braces, in a text view whose round
 * background is tinted with iconColor. selectedPosition marks the highlighted row, and a tap
 * updates it and refreshes every row. The Act_Icon host is told of the selection both on a tap and
 * whenever the selected row is bound. As a result, after setData or update_color the host gets the
 * current icon with the current colour. update_color recolours every icon by refreshing all rows.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Icon;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Icon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Font_Icon extends RecyclerView.Adapter<Adapter_Font_Icon.ItemViewHolder> {

    private List<Obj_Icon> listinfo;
    private Context continst;
    public ClsSharedPreference prefs;
    /**
     * Starts at 0, so the first icon is highlighted and reported to the host as soon as row 0 is
     * bound.
     */
    public int selectedPosition;
    /**
     * Colour string applied to every icon background. setData must supply a value Color.parseColor
     * accepts before any row is bound.
     */
    public String iconColor;

    public Adapter_Font_Icon(Context cont) {
        continst = cont;
        prefs = new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.iconText.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable dr = (GradientDrawable) holder.iconText.getBackground();
        // mutate gives this row's drawable its own state, so the tint stays on this icon only.
        dr.mutate();
        dr.setColor(Color.parseColor(iconColor));

        String icon = listinfo.get(position).getImg();
        // An icon name x is shown as the text "{x}".
        holder.iconText.setText("{" + icon + "}");

        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                ((Act_Icon) continst).setContent(listinfo.get(position).getId(), listinfo.get(position).getImg(), "", iconColor);
            }
        });

        if (selectedPosition == position) {
            ((Act_Icon) continst).setContent(listinfo.get(selectedPosition).getId(), listinfo.get(selectedPosition).getImg(), "", iconColor);

            // setBackground exists only from API 16, so older versions use setBackgroundResource.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.selectLayout.setBackgroundResource(R.drawable.bg_icon_select_full);
            } else {
                holder.selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select_full));
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.selectLayout.setBackgroundResource(R.drawable.bg_icon_select);
            } else {
                holder.selectLayout.setBackground(continst.getResources().getDrawable(R.drawable.bg_icon_select));
            }
        }

        setViewItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_font_icon, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView iconText;
        public RelativeLayout itemLayout, selectLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                iconText = itemView.findViewById(R.id.tv_icon);
                itemLayout = itemView.findViewById(R.id.rl_item);
                selectLayout = itemView.findViewById(R.id.rl_select);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setData (List<Obj_Icon> l, String color) {
        listinfo = l;
        iconColor = color;
    }

    public List<Obj_Icon> getData() {
        return listinfo;
    }

    public void setViewItem(Adapter_Font_Icon.ItemViewHolder view) {
        ViewGroup.LayoutParams params = view.iconText.getLayoutParams();
        // Changes the height and width to the specified *pixels*
        params.width = Global.getSizeScreen(continst) / 6 - 20;
        // If Global.getSizeScreen returns 1080, the icon is 1080 / 6 - 20 = 160 px square.
        params.height = Global.getSizeScreen(continst) / 6 - 20;
        view.iconText.setLayoutParams(params);

        ViewGroup.LayoutParams params_ = view.selectLayout.getLayoutParams();
        // Changes the height and width to the specified *pixels*
        params_.width = Global.getSizeScreen(continst) / 6 - 10;
        // The selection frame is 10 px larger than the icon on each axis, so 170 px at a size of
        // 1080.
        params_.height = Global.getSizeScreen(continst) / 6 - 10;
        view.selectLayout.setLayoutParams(params_);
    }

    public void update_color(String color) {
        iconColor = color;
        // A full refresh rebinds every row, which re-tints every icon and reports the new colour
        // to the host through the selected row.
        notifyDataSetChanged();
    }
}
