/*
 * Shows an editable list of card numbers, one text field per row, and lets the user add and remove
 * rows. Each bind shows the row's stored number and swaps in a fresh text watcher. The watcher
 * puts a dash after every block of four digits and writes each edit back into the list. The last
 * row's button appends an empty row once its text is 19 characters long. Any other row's button
 * asks for confirmation before removing that row. setData must run before the adapter is attached,
 * because every method reads the list directly.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;
import aln.team.fenix.personal_acountant.ser.Obj_Card_Number;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Card_Number_Import extends RecyclerView.Adapter<Adapter_Card_Number_Import.ItemViewHolder> {

    /**
     * The caller's list, kept by reference, so edits, added rows and removed rows all change the
     * caller's list as well.
     */
    private List<Obj_Card_Number> listinfo;
    private Context continst;
    private Dialog_Custom_p Dialog_CustomeInst;
    public int currentPosition;
    public ItemViewHolder currentHolder;
    /**
     * Last accepted text of whichever row was edited most recently. All rows share this field, and
     * it is put back when a block grows past four characters.
     */
    public String lastNumber;
    /**
     * Set to 1 when the latest change was a deletion, 0 otherwise. All rows share it, and it is
     * reset after one deleting change has been handled.
     */
    public int deleteKeyPressed;

    public Adapter_Card_Number_Import(Context cont) {
        continst = cont;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Records the most recently bound row.
        currentPosition = position;
        currentHolder = holder;

        // The last row acts as the add button and gets the "more" icon; every earlier row gets the
        // delete icon.
        if (position == lastPosition()) {
            holder.moreButton.setImageResource(R.drawable.ic_more_p);
        } else {
            holder.moreButton.setImageResource(R.drawable.ic_delete_select);
        }

        // The watcher of the previous bind is removed before the row's stored number is shown, so
        // a recycled EditText keeps a single watcher.
        if (holder.cardNumberEdit.getTag() instanceof TextWatcher) {
            holder.cardNumberEdit.removeTextChangedListener((TextWatcher) holder.cardNumberEdit.getTag());
        }
        // The stored number is set after the old watcher is removed and before the new one is
        // added, so showing it neither reformats the text nor writes it back.
        holder.cardNumberEdit.setText(listinfo.get(position).getCard_number());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean flag = true;
                // Any block longer than four characters marks the edit invalid, for example
                // "12345" or "1234-56789".
                String eachBlock[] = holder.cardNumberEdit.getText().toString().split("-");
                for (int i = 0; i < eachBlock.length; i++) {
                    if (eachBlock[i].length() > 4) {
                        flag = false;
                    }
                }
                if (flag) {
                    // The key listener only flags the delete key. It returns false, so the key
                    // still reaches the field.
                    holder.cardNumberEdit.setOnKeyListener(new View.OnKeyListener() {

                        public boolean onKey(View v, int keyCode, KeyEvent event) {

                            if (keyCode == KeyEvent.KEYCODE_DEL)
                                deleteKeyPressed = 1;
                            return false;
                        }
                    });

                    // An edit that removes more characters than it adds also counts as deleting,
                    // even when the key listener saw no delete key.
                    if (before > count)
                        deleteKeyPressed = 1;

                    // While typing (not deleting), append a dash after every block of four digits
                    if (deleteKeyPressed == 0) {

                        // The text length plus one is divisible by five at lengths 4, 9 and 14.
                        // For "1234" that is (4+1)%5 == 0, so the text becomes "1234-". The nested
                        // watcher call then sees length 5 and adds nothing more. At 19 characters
                        // there are already four blocks, so no fourth dash is added.
                        if ((holder.cardNumberEdit.getText().length() + 1) % 5 == 0) {
                            if (holder.cardNumberEdit.getText().toString().split("-").length <= 3) {
                                holder.cardNumberEdit.setText(holder.cardNumberEdit.getText() + "-");
                                // setText puts the caret back at the start, so it is moved to the
                                // end to keep typing in order.
                                holder.cardNumberEdit.setSelection(holder.cardNumberEdit.getText().length());
                            }
                        }
                        lastNumber = holder.cardNumberEdit.getText().toString();
                    } else {
                        lastNumber = holder.cardNumberEdit.getText().toString();
                        // Resetting the flag means the next change counts as typing unless it is
                        // flagged as a deletion again.
                        deleteKeyPressed = 0;
                    }
                } else {
                    // Invalid text is replaced with the last accepted text. This setText runs the
                    // watcher again with the restored value.
                    holder.cardNumberEdit.setText(lastNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The holder's current adapter position is used instead of the bind-time position,
                // because rows can shift after removals. An unknown or out-of-range position skips
                // the write.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && pos < listinfo.size()) {
                    listinfo.get(pos).setCard_number(holder.cardNumberEdit.getText().toString());
                }
            }
        };
        holder.cardNumberEdit.addTextChangedListener(watcher);
        holder.cardNumberEdit.setTag(watcher);

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == lastPosition()) {
                    // 19 characters means 16 digits plus three dashes.
                    if (holder.cardNumberEdit.getText().length() == 19) {
                        // The number is stored before Add_Line, because the full refresh rebinds
                        // this row from the list.
                        listinfo.get(position).setCard_number(holder.cardNumberEdit.getText().toString());
                        Add_Line();
                    } else {
                        Toast.makeText(continst, "ابتدا شماره کارت اول را درست وارد نمایید", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    showdialog_delete(position);
                }
            }
        });
    }

    /**
     * Returns -1 for an empty list.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_card_number_person, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public EditText cardNumberEdit;
        public ImageView moreButton;
        public LinearLayout mainLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                cardNumberEdit = itemView.findViewById(R.id.edt_card_number);
                moreButton = itemView.findViewById(R.id.iv_more_card_number);
                mainLayout = itemView.findViewById(R.id.mainLayout);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void setData (List<Obj_Card_Number> l) {
        listinfo = l;
    }

    public void clear() {
        listinfo.clear();
    }

    /**
     * The index must be in range, or List.remove throws.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Confirming removes the row at the position captured when that row was bound. Cancelling only
     * closes the dialog.
     */
    private void showdialog_delete(final int position) {
        Dialog_CustomeInst = new Dialog_Custom_p(continst
                , new View.OnClickListener() {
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
        Dialog_CustomeInst.setMessag("آیا مایل به حذف کارت هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public List<Obj_Card_Number> getData() {
        return listinfo;
    }

    /**
     * After the full refresh, the row that used to be last is rebound with the delete icon, and
     * the new empty row gets the "more" icon.
     */
    public void Add_Line() {
        Obj_Card_Number newCardO = new Obj_Card_Number();
        newCardO.setCard_number("");
        listinfo.add(newCardO);
        notifyDataSetChanged();
    }

    /**
     * Drops the last entry if its text is empty, so a blank trailing row is not returned.
     */
    public List<Obj_Card_Number> return_list() {
        // Only the final entry is checked, so empty entries elsewhere stay. On an empty list
        // lastPosition is -1 and get throws.
        int last = lastPosition();
        if (TextUtils.isEmpty(listinfo.get(last).getCard_number())) {
            listinfo.remove(last);
        }
        return listinfo;
    }
}
