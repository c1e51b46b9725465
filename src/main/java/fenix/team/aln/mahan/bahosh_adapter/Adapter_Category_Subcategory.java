/*
 * Shows a list of category entries in a RecyclerView, picking one of three row layouts from each
 * entry's type string: "category", "sub_category" or "sort". Category rows only show the name.
 * Tapping a sub_category or sort row packs that entry's id, name and parent, plus the adapter's
 * own type string, into a result intent. It then finishes the hosting activity. setData must run
 * before the RecyclerView first asks for the item count, because the list field starts out null.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.bahosh_ser.Obj_Category_Subcategory;
import fenix.team.aln.mahan.component.ClsSharedPreference;

import java.util.List;

public class Adapter_Category_Subcategory extends RecyclerView.Adapter {
    /**
     * Null until setData is called, so getItemCount, getItemViewType and clear would throw a
     * NullPointerException before that.
     */
    private List<Obj_Category_Subcategory> listinfo;

    /**
     * These codes link getItemViewType, onCreateViewHolder and ItemViewHolder, so all three must
     * agree on them.
     */
    private static final int VIEW_SUB_CATEGORY_ITEM = 2;
    private static final int VIEW_CATEGORY_ITEM = 1;
    private static final int VIEW_CATEGORY_SORT_ITEM = 3;
    private ClsSharedPreference sharedPreference;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds the layout type of the most
     * recently created holder, not of any particular position.
     */
    public int viewType;
    /**
     * Copied into every result intent under the "type" key, whichever row is tapped.
     */
    public String type;
    /**
     * Cast to Activity in both click handlers, so a context that is not an Activity makes a tap
     * throw ClassCastException.
     */
    private Context continst;

    public Adapter_Category_Subcategory(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the same list object that setData received, so the caller's list is emptied too, and
     * no change is reported to the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Category_Subcategory> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unrecognised type strings fall back to the category layout, for example "tag" gives 1,
        // while "sort" gives 3; a null type throws at equals.
        int type = VIEW_CATEGORY_ITEM;
        if (listinfo.get(position).getType().equals("category"))
            type = VIEW_CATEGORY_ITEM;
        else if (listinfo.get(position).getType().equals("sub_category"))
            type = VIEW_SUB_CATEGORY_ITEM;
        else if (listinfo.get(position).getType().equals("sort"))
            type = VIEW_CATEGORY_SORT_ITEM;

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {


        // RecyclerView recycles holders per view type, so a category holder never carries a click
        // listener left by a sub_category or sort row.
        if (viewHolder instanceof ItemViewHolder) {
            if (viewHolder.getItemViewType() == VIEW_CATEGORY_ITEM) {
                ((ItemViewHolder) viewHolder).nameView.setText(listinfo.get(position).getName() + "");

            } else if (viewHolder.getItemViewType() == VIEW_SUB_CATEGORY_ITEM) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                holder.nameView.setText(listinfo.get(position).getName() + "");
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A sub_category row returns its id under "id_category" while a sort row
                        // uses "id", so the receiving activity must read the key that matches the
                        // row type.
                        Intent intent = new Intent();
                        intent.putExtra("id_category", listinfo.get(position).getId());
                        intent.putExtra("name", listinfo.get(position).getName());
                        intent.putExtra("parent", listinfo.get(position).getParent());
                        // setResult followed by finish hands this intent back to the activity that
                        // started the current one as a RESULT_OK result.
                        intent.putExtra("type", type);
                        ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                        ((Activity) continst).finish();
                    }
                });
            } else if (viewHolder.getItemViewType() == VIEW_CATEGORY_SORT_ITEM) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                holder.nameView.setText(listinfo.get(position).getName() + "");
                holder.nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", listinfo.get(position).getId());
                        intent.putExtra("name", listinfo.get(position).getName());
                        intent.putExtra("parent", listinfo.get(position).getParent());
                        intent.putExtra("type", type);
                        ((Activity) continst).setResult(Activity.RESULT_OK, intent);
                        ((Activity) continst).finish();
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only ever returns 1, 2 or 3, so one of these branches always replaces
        // the null.
        RecyclerView.ViewHolder holder = null;
        this.viewType = viewType;
        View itemView;
        if (viewType == VIEW_CATEGORY_ITEM) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_bahosh, viewGroup, false);
            holder = new ItemViewHolder(itemView, viewType);
        } else if (viewType == VIEW_SUB_CATEGORY_ITEM) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subcategory_bahosh, viewGroup, false);
            holder = new ItemViewHolder(itemView, viewType);
        } else if (viewType == VIEW_CATEGORY_SORT_ITEM) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_sort, viewGroup, false);
            holder = new ItemViewHolder(itemView, viewType);
        }
        return holder;
    }

    /**
     * Removes from the list shared with the caller, then notifies the RecyclerView so that later
     * positions shift down by one.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Keeps the given list by reference and does not notify the RecyclerView, so the caller must
     * trigger a refresh after setting new data.
     */
    public void setData(List<Obj_Category_Subcategory> listinfo, String type) {
        this.listinfo = listinfo;
        this.type = type;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public ItemViewHolder(View v, int ViewType) {
            super(v);

            // All three layouts are searched for the same tvName id, so each must contain a
            // TextView with it; any other ViewType leaves nameView null.
            if (ViewType == VIEW_CATEGORY_ITEM) {
                nameView = (TextView) v.findViewById(R.id.tvName);

            } else if (ViewType == VIEW_SUB_CATEGORY_ITEM) {
                nameView = (TextView) v.findViewById(R.id.tvName);

            } else if (ViewType == VIEW_CATEGORY_SORT_ITEM) {
                nameView = (TextView) v.findViewById(R.id.tvName);

            }
        }
    }
}
