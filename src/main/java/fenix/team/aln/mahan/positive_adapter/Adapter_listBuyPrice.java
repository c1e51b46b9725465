/*
 * Shows subscription options as rows of radio buttons that act as a single choice, and remembers
 * the id of the checked subscription for getid_type. Each Obj_Subscriptions item carries its own
 * checked flag. onBindViewHolder copies that flag onto the row's button, and the checked-change
 * listener writes it back to the list, unchecks the previously checked button and recolors the
 * row. lastChecked and lastCheckedPos track that previous button, and every row's listener shares
 * them.
 */
package fenix.team.aln.mahan.positive_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.positive_ser.Obj_Subscriptions;

import java.util.List;

public class Adapter_listBuyPrice extends RecyclerView.Adapter<Adapter_listBuyPrice.ItemViewHolder> {


    private Context continst = null;
    private List<Obj_Subscriptions> listinfo;
    /**
     * List position from the last checked-state change, or -1 before any change.
     */
    public int selectedPosition = -1;
    /**
     * Button checked most recently, with lastCheckedPos as its list index; null once that button
     * is unchecked.
     */
    private RadioButton lastChecked;
    private int lastCheckedPos;
    /**
     * Id of the subscription checked most recently; it stays 0 until some row is checked.
     */
    private int selectedId;

    public Adapter_listBuyPrice(Context context) {
        continst = context;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        public RadioButton checkbox;

        @BindView(R.id.tv_title_price)
        public TextView tv_title_price;

        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;

        @BindView(R.id.view)
        public View view;


        public ItemViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(List<Obj_Subscriptions> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Subscriptions> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // Only the row at index 3 has its plain view hidden.
        if (position == 3) {
            holder.view.setVisibility(View.INVISIBLE);
        }

        //set texts
        if (listinfo.get(position).getDescription().equals("")) {
            holder.tv_title_price.setText(listinfo.get(position).getName() + " / " + listinfo.get(position).getPrice() + "تومان");
        } else {
            holder.tv_title_price.setText(listinfo.get(position).getName() + " / " + listinfo.get(position).getPrice() + "تومان / " + listinfo.get(position).getDescription());
        }

        // All three tap targets only ever check the button, never uncheck it, so a row becomes
        // unchecked only when another row gets checked.
        holder.checkbox.setOnClickListener(v -> {
            if (!holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(true);
            }
        });

        holder.tv_title_price.setOnClickListener(v -> {
            if (!holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(true);
            }
        });

        holder.cl_item.setOnClickListener(v -> {
            if (!holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(true);
            }
        });

        // The previous holder's listener is cleared before the model's checked state is applied,
        // so it cannot fire with stale position data.
        holder.checkbox.setOnCheckedChangeListener(null);
        // Applied while no listener is set, so binding neither recolors the row nor changes
        // lastChecked.
        holder.checkbox.setChecked(listinfo.get(position).isChecked());
        // The tag holds the index the listener writes the checked flag back to.
        holder.checkbox.setTag(position);
        // When the first item arrives already checked, its button becomes lastChecked, so checking
        // any other row later unchecks it.
        if (position == 0 && listinfo.get(0).isChecked() && holder.checkbox.isChecked()) {
            lastChecked = holder.checkbox;
            lastCheckedPos = 0;
        }

        holder.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            RadioButton cb = (RadioButton) compoundButton;
            int clickedPos = ((Integer) cb.getTag());

            // A checked row gets green text on a light blue background; an unchecked one returns
            // to black on transparent.
            if (cb.isChecked()) {
                holder.tv_title_price.setTextColor(continst.getResources().getColor(R.color.green_009432));
                holder.cl_main.setBackgroundColor(continst.getResources().getColor(R.color.blue_dbf0e2));

                // Unchecking lastChecked runs that button's own listener at once. That listener
                // resets its row's colors, sets lastChecked to null and writes false into its
                // item. Only after that does this listener store cb, so the assignment below must
                // come after this call.
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);
                }

                // Example: row 0 is checked and the user taps row 2. Row 0's button and item flag
                // are cleared, then lastChecked becomes row 2's button, lastCheckedPos becomes 2,
                // and selectedId becomes row 2's id.
                lastChecked = cb;
                lastCheckedPos = clickedPos;
                selectedId = listinfo.get(position).getId();

            } else {
                holder.tv_title_price.setTextColor(continst.getResources().getColor(R.color.black));
                holder.cl_main.setBackgroundColor(continst.getResources().getColor(R.color.transparent));
                lastChecked = null;
            }

            // Uses the position captured at bind time, while the flag below is written at the
            // tag's index.
            selectedPosition = position;
            listinfo.get(clickedPos).setChecked(cb.isChecked());
        });
    }

    /**
     * Returns the id of the last checked subscription, or 0 if none was checked since the adapter
     * was created.
     */
    public int getid_type() {
        return selectedId;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView.
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_share_price, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Same count as getItemCount, and likewise needs setData to have run.
     */
    public int getListSize() {
        return listinfo.size();
    }

    public void clear() {
        // Empties the very list passed to setData, so the caller's own list is cleared too, then
        // redraws every row.
        listinfo.clear();
        notifyDataSetChanged();
    }
}
