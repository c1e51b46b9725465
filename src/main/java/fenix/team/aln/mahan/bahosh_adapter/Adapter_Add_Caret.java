/*
 * Lets the user edit a growing list of Obj_Carets values, one text field per RecyclerView row.
 * Every row except the last shows a delete button, and the last row shows an add button instead. A
 * text watcher writes each edit back into the list entry whose index is stored in the field's tag.
 * Adding appends a blank entry only while the list is below the count held in shared preferences
 * and the current row is not empty, then moves focus and the soft keyboard to the field.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_Carets;

import java.util.List;

public class Adapter_Add_Caret extends RecyclerView.Adapter<Adapter_Add_Caret.ItemViewHolder> {

    private List<Obj_Carets> listinfo;
    private Context continst;
    private Obj_Carets obj_numbers;
    /**
     * Supplies the upper limit on entries through getCaret_count, checked each time add is
     * pressed.
     */
    public ClsSharedPreference preference;

    public Adapter_Add_Caret(Context continst) {
        this.continst = continst;
        this.preference = new ClsSharedPreference(continst);
    }

    public List<Obj_Carets> getData() {
        return this.listinfo;
    }

    public void setData(List<Obj_Carets> dataitem) {
        this.listinfo = dataitem;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // For a list of three, rows 0 and 1 show delete and row 2 shows add, so only the newest
        // entry can spawn another.
        if (position == listinfo.size() - 1) {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_add.setVisibility(View.VISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_add.setVisibility(View.GONE);
        }

        // Removes the entry at the position captured when this row was bound, then redraws every
        // row so the add and delete buttons move to match the new last entry.
        holder.iv_del.setOnClickListener(view -> {
            listinfo.remove(position);
            notifyDataSetChanged();
        });
        // The tag carries the row's index so the watcher writes into the entry this row currently
        // shows, even after the holder is reused for another position.
        holder.edt_phone.setTag(position);
        holder.edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int pos = (int) holder.edt_phone.getTag();
                listinfo.get(pos).setCaret(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting the text after the watcher is attached fires onTextChanged, which writes the
        // same value back into the entry.
        holder.edt_phone.setText(listinfo.get(position).getcaret());

        holder.iv_add.setOnClickListener(view -> {
            // With a limit of 3, a list of 2 may grow to 3, but a list of 3 gets the over-limit
            // toast.
            if (listinfo.size() < preference.getCaret_count()) {
                // A blank field in this row blocks adding and shows the fill-in toast instead.
                if (!holder.edt_phone.getText().toString().equals("")) {
                    obj_numbers = new Obj_Carets();
                    obj_numbers.setCaret("");
                    notifyDataSetChanged();
                    listinfo.add(obj_numbers);
                    holder.itemView.requestFocus();
                    holder.itemView.setFocusable(true);
                    // Asks for the soft keyboard on this row's field, and the posted requestFocus
                    // runs after the work already queued on the UI thread.
                    InputMethodManager imm = (InputMethodManager) holder.edt_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(holder.edt_phone, InputMethodManager.SHOW_IMPLICIT);
                    holder.edt_phone.post(() -> {
                        holder.edt_phone.requestFocus();
                    });
                } else
                    Toast.makeText(continst, "فیلد های موجود را پر کنید", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(continst, "درخواست بیش از حد مجاز", Toast.LENGTH_SHORT).show();
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_phones, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.edt_phone)
        public TextView edt_phone;
        @BindView(R.id.iv_add)
        public ImageView iv_add;

        /**
         * Unlike the Adapter_Activity holder, a binding failure here is not caught and propagates
         * out of the constructor.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
