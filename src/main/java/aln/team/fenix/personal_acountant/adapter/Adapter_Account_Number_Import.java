/*
 * Shows an editable list of card numbers in which every row's text field writes back into the
 * matching Obj_Card_Number as the user types. The button on the last row saves that row and
 * appends a blank row. The button on any other row asks for confirmation and then deletes the row.
 * setData must be called before the RecyclerView binds, since every method here reads listinfo
 * directly, and the list passed in is edited in place.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.ser.Obj_Card_Number;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Account_Number_Import extends RecyclerView.Adapter<Adapter_Account_Number_Import.ItemViewHolder> {
    private List<Obj_Card_Number> listinfo;
    private Context continst;
    private Dialog_Custom_p Dialog_CustomeInst;


    public Adapter_Account_Number_Import(Context ctx) {
        continst = ctx;
    }

    public List<Obj_Card_Number> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Card_Number> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public EditText cardNumberField;
        public ImageView moreButton;
        public LinearLayout mainLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                cardNumberField=(EditText)itemView.findViewById(R.id.edt_card_number);
                moreButton=(ImageView) itemView.findViewById(R.id.iv_more_card_number);

                mainLayout=(LinearLayout) itemView.findViewById(R.id.mainLayout);

                // The watcher is attached once per holder, not once per bind, so it cannot rely on
                // a bound position. It also fires when onBindViewHolder calls setText, which
                // stores the same text back into that row's item.
                cardNumberField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // getAdapterPosition gives the row this recycled holder currently shows.
                        // It is NO_POSITION while the holder is not attached to a valid row, for
                        // example during a removal, so the check skips the write instead of
                        // indexing with -1.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < listinfo.size()) {
                            listinfo.get(pos).setCard_number(s.toString());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Adapter_Account_Number_Import.ItemViewHolder onCreateViewHolder(ViewGroup parent, int p) {
        // create a new view
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_card_number_person, parent, false);
        Adapter_Account_Number_Import.ItemViewHolder vh = new Adapter_Account_Number_Import.ItemViewHolder(v);

        return vh;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void removeItem(int position) {
        // The full refresh rebinds every row, so the position captured by each click listener and
        // the choice of last-row or delete icon are recomputed after indices shift.
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }


    /**
     * No notify call follows, so the screen keeps showing the old rows until the caller triggers a
     * refresh.
     */
    public void clear() {
        listinfo.clear();

    }

    /**
     * Appends an item with an empty number. The full refresh is needed so the previous last row
     * switches from the add icon to the delete icon.
     */
    public void Add_Line() {

        Obj_Card_Number temp_obj = new Obj_Card_Number();
        temp_obj.setCard_number("");

        listinfo.add(temp_obj);
        notifyDataSetChanged();

    }

    /**
     * Returns -1 for an empty list, so no bound position can match it.
     */
    public int lastPosition(){
        return  listinfo.size() - 1;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Only the final row gets the add icon; every other row gets the delete icon, and the
        // click handler below uses the same test.
        if (position == lastPosition()) {
            holder.moreButton.setImageResource(R.drawable.ic_more_p);

        } else {

            holder.moreButton.setImageResource(R.drawable.ic_delete_select);
        }

        // Rows show the stored number; text typed into a row is saved as it changes.
        holder.cardNumberField.setText(listinfo.get(position).getCard_number());
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final value captured at bind time. It stays correct because
                // every list change in this adapter triggers notifyDataSetChanged, which rebinds
                // and replaces this listener.
                if (position == lastPosition()) {
                    // Copies the field's current text into the item before a new row is added.
                    listinfo.get(position).setCard_number(holder.cardNumberField.getText().toString());
                    Add_Line();
                } else {
                    showdialog_delete(position);
                }
            }
        });

    }

    private void showdialog_delete(final int position) {

        // The dialog is kept in a field so both button listeners can dismiss it. The confirm
        // listener removes the row at the position captured when the dialog was opened, and the
        // cancel listener only dismisses.
        Dialog_CustomeInst = new Dialog_Custom_p(continst, new View.OnClickListener() { //ok
            @Override
            public void onClick(View v) {
                removeItem(position);
                Dialog_CustomeInst.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حذف کارت");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف شماره حساب هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    /**
     * Returns the same list object as getData, including all edits made through the rows.
     */
    public List<Obj_Card_Number> return_list() {
        return listinfo;
    }
}
