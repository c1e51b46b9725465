/*
 * Shows colour swatches. Each row tints a rounded background with its item's colour string and
 * highlights the row whose index equals selectedPosition. Tapping a row stores its index,
 * refreshes every row so the old highlight clears, and passes the colour string to the host. The
 * host context must be an Act_Icon, because the click handler casts it. Each swatch is sized to
 * one twelfth of Global.getSizeScreen.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.Act_Icon;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.ser.Obj_Color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Color extends RecyclerView.Adapter<Adapter_Color.ItemViewHolder> {

    private List<Obj_Color> listinfo;
    private Context continst;
    public ClsSharedPreference prefs;
    /**
     * Starts at 0, so the first swatch is highlighted before any tap.
     */
    public int selectedPosition;

    public Adapter_Color(Context cont) {
        continst = cont;
        prefs = new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.colorLayout.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
        GradientDrawable dr = (GradientDrawable) holder.colorLayout.getBackground();
        // mutate gives this row's drawable its own state, so tinting one swatch does not tint
        // others loaded from the same resource.
        dr.mutate();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        dr.setColor(Color.parseColor(listinfo.get(position).getColor()));

        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Act_Icon) continst).setColor(listinfo.get(position).getColor());
            }
        });
        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshing every row lets the old selection's background switch back to the
                // outline drawable.
                selectedPosition = position;
                notifyDataSetChanged();
                ((Act_Icon) continst).setColor(listinfo.get(position).getColor());
            }
        });

        if (selectedPosition == position) {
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
        View view = LayoutInflater.from(continst).inflate(R.layout.item_color, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout colorLayout, selectLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                selectLayout = itemView.findViewById(R.id.rl_select);
                colorLayout = itemView.findViewById(R.id.rl_color);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setData (List<Obj_Color> l) {
        listinfo = l;
    }

    public List<Obj_Color> getData() {
        return listinfo;
    }

    public void setViewItem(Adapter_Color.ItemViewHolder view) {
        ViewGroup.LayoutParams params = view.selectLayout.getLayoutParams();
        // Changes the height and width to the specified *pixels*
        params.width = Global.getSizeScreen(continst) / 12;
        // If Global.getSizeScreen returns 1080, each swatch frame is 1080 / 12 = 90 px square.
        params.height = Global.getSizeScreen(continst) / 12;
        view.selectLayout.setLayoutParams(params);
    }
}
