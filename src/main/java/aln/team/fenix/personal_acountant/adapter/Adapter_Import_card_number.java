/*
 * Backs an editable list of card-number rows, in which the last row offers a "more" button and
 * every other row a delete button. Each bind attaches a fresh TextWatcher that inserts a dash
 * after each group of four digits and rejects input where any dash-separated group exceeds four
 * characters. The watcher writes every edit back into the list given to setData. All rows share
 * deleteKeyPressed and lastText, so the formatting state of one row carries over to the next row
 * edited. Deleting a row first asks for confirmation through a Dialog_Custom_p.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.component.Dialog_Custom_p;

import android.content.Context;
import android.text.Editable;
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

public class Adapter_Import_card_number extends RecyclerView.Adapter {
    public int itemIndex;
    private Context continst;
    private List<String> listinfo;
    private static final int VIEW_MAIN_ITEM = 1;
    private static final int VIEW_LAST_ITEM = 2;
    private int hint = 0;
    private ClsSharedPreference sharedPreference;
    public int viewType;
    private Dialog_Custom_p Dialog_CustomeInst;
    /**
     * Set to 1 by the key listener when DEL is pressed, or by the watcher when an edit shortens the
     * text. The text change then skips adding a dash and resets it to 0. This field is shared by
     * every row.
     */
    public int deleteKeyPressed;
    /**
     * The last text that passed the four-characters-per-group check. An edit that breaks the rule
     * is replaced by this value. Because the field is shared, it may hold another row's text if
     * rows are edited in turn.
     */
    public String lastText;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public EditText cardNumber;
        public ImageView deleteButton;
        public ImageView moreButton;
        public LinearLayout mainLayout;
        /**
         * Kept on the holder so a recycled view can detach the watcher from its previous binding
         * before new text is loaded.
         */
        public TextWatcher textWatcher;


        /**
         * Last-row views have moreButton, and other views have deleteButton. The other button
         * field stays null, so binding code must only touch the button that matches the row's
         * type.
         */
        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case VIEW_LAST_ITEM:
                    cardNumber = (EditText) itemView.findViewById(R.id.edt_card_number);
                    moreButton = (ImageView) itemView.findViewById(R.id.iv_more_card_number);
                    break;
                default:
                    cardNumber = (EditText) itemView.findViewById(R.id.edt_card_number);
                    deleteButton = (ImageView) itemView.findViewById(R.id.iv_del);
                    break;
            }
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainLayout);

        }
    }

    public Adapter_Import_card_number(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
        itemIndex = itemIndex;
    }

    public void clear() {
        listinfo.clear();
    }


    public List<String> getData() {
        return (listinfo);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        int Vtype;
        // The last index gets VIEW_LAST_ITEM and everything else gets VIEW_MAIN_ITEM. When the
        // list is empty, lastPosition is -1 and no row matches.
        if (position == lastPosition()) {
            Vtype = VIEW_LAST_ITEM;

        } else {
            Vtype = VIEW_MAIN_ITEM;

        }
        return Vtype;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            // Removing the old watcher before setText stops the loaded text from running the dash
            // logic. It also stops the text from being written back into listinfo through a
            // watcher from an earlier binding.
            if (((ItemViewHolder) holder).textWatcher != null)
                ((ItemViewHolder) holder).cardNumber.removeTextChangedListener(((ItemViewHolder) holder).textWatcher);
            ((ItemViewHolder) holder).cardNumber.setText(listinfo.get(position));
            if (holder.getItemViewType() == VIEW_LAST_ITEM) {

                ((ItemViewHolder) holder).textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Splits on dashes to find a group longer than four characters. For
                        // example, "1234-56789" yields "56789" and is rolled back to lastText.
                        // That setText calls this watcher again with the restored text, which
                        // passes the check.
                        String[] split = ((ItemViewHolder) holder).cardNumber.getText().toString().split("-");
                        boolean flag = true;
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() > 4)
                                flag = false;
                        }
                        if (flag) {


                            ((ItemViewHolder) holder).cardNumber.setOnKeyListener(new View.OnKeyListener() {
                                @Override
                                public boolean onKey(View v, int keyCode, KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                                        deleteKeyPressed = 1;
                                    }
                                    return false;
                                }
                            });
                            // When fewer characters were inserted than replaced, the edit is
                            // treated as a deletion even if it did not come from the DEL key, for
                            // example from a cut or soft-keyboard editing.
                            if (before > count)
                                deleteKeyPressed = 1;
                            if (deleteKeyPressed == 0) {
                                // A dash is added when the length is 4, 9 or 14, since (length +
                                // 1) % 5 == 0. At most three groups are allowed. "1234" becomes
                                // "1234-", but a complete "1234-5678-9012-3456" has four groups
                                // and gets no trailing dash.
                                if (((((ItemViewHolder) holder).cardNumber.getText().length() + 1) % 5 == 0) && (((ItemViewHolder) holder).cardNumber.getText().toString().split("-").length <= 3)) {
                                    ((ItemViewHolder) holder).cardNumber.setText(((ItemViewHolder) holder).cardNumber.getText() + "-");
                                    ((ItemViewHolder) holder).cardNumber.setSelection(((ItemViewHolder) holder).cardNumber.getText().length());
                                }
                                lastText = ((ItemViewHolder) holder).cardNumber.getText().toString();


                            } else {
                                // After a deletion no dash is added, so deleting a dash does not
                                // put it straight back. The flag is then reset, so the next typed
                                // character formats normally.
                                lastText = ((ItemViewHolder) holder).cardNumber.getText().toString();
                                deleteKeyPressed = 0;

                            }
                        } else {
                            ((ItemViewHolder) holder).cardNumber.setText(lastText);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The current adapter position is used instead of the bind-time
                        // `position`, so edits land at the row's present index. Nothing is written
                        // once the holder is detached and reports NO_POSITION.
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION)
                            listinfo.set(adapterPosition, ((ItemViewHolder) holder).cardNumber.getText().toString());
                    }
                };
                ((ItemViewHolder) holder).cardNumber.addTextChangedListener(((ItemViewHolder) holder).textWatcher);

                ((ItemViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nineteen characters is a full card number: 16 digits in four groups plus
                        // three dashes. Anything shorter shows a toast and does not call Add_Line.
                        if (((ItemViewHolder) holder).cardNumber.getText().length() == 19)

                            Add_Line(((ItemViewHolder) holder).cardNumber.getText().toString(), position);

                        else
                            Toast.makeText(continst, "ابتدا شماره کارت اول را درست وارد نمایید", Toast.LENGTH_SHORT).show();


                    }
                });


            } else {
                ((ItemViewHolder) holder).textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String[] split = ((ItemViewHolder) holder).cardNumber.getText().toString().split("-");
                        boolean flag = true;
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() > 4)
                                flag = false;
                        }
                        if (flag) {


                            ((ItemViewHolder) holder).cardNumber.setOnKeyListener(new View.OnKeyListener() {
                                @Override
                                public boolean onKey(View v, int keyCode, KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                                        deleteKeyPressed = 1;
                                    }
                                    return false;
                                }
                            });
                            if (before > count)
                                deleteKeyPressed = 1;
                            if (deleteKeyPressed == 0) {
                                if (((((ItemViewHolder) holder).cardNumber.getText().length() + 1) % 5 == 0) && (((ItemViewHolder) holder).cardNumber.getText().toString().split("-").length <= 3)) {
                                    ((ItemViewHolder) holder).cardNumber.setText(((ItemViewHolder) holder).cardNumber.getText() + "-");
                                    ((ItemViewHolder) holder).cardNumber.setSelection(((ItemViewHolder) holder).cardNumber.getText().length());
                                }
                                lastText = ((ItemViewHolder) holder).cardNumber.getText().toString();


                            } else {
                                lastText = ((ItemViewHolder) holder).cardNumber.getText().toString();
                                deleteKeyPressed = 0;

                            }
                        } else {
                            ((ItemViewHolder) holder).cardNumber.setText(lastText);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION)
                            listinfo.set(adapterPosition, ((ItemViewHolder) holder).cardNumber.getText().toString());
                    }
                };
                ((ItemViewHolder) holder).cardNumber.addTextChangedListener(((ItemViewHolder) holder).textWatcher);


                ((ItemViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time, so the index passed to the
                        // dialog is the one this row had when it was last bound.
                        showdialog_delete(position);
                    }
                });


            }


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder vh = null;


        this.viewType = viewType;
        // The layout follows the row's type: the last row inflates the layout with the "more"
        // button, and every other row inflates the layout with the delete button.
        if (viewType == VIEW_LAST_ITEM) {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_number_person, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);

        } else {
            // Create a new view.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_number_person_full, viewGroup, false);
            vh = new ItemViewHolder(v, viewType);

        }


        return vh;
    }

    /**
     * Stores the caller's list itself, so removals and text edits made by this adapter change that
     * same list. No notify call is made here.
     */
    public void setData(List<String> list) {
        listinfo = list;
    }


    public void Add_Line(String s, int position) {
    }

    /**
     * Removes by index, so an index outside the list throws IndexOutOfBoundsException.
     * notifyDataSetChanged rebinds every row, which lets the new last row switch to the "more"
     * layout and refreshes the captured positions.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    public int lastPosition() {
        return listinfo.size() - 1;
    }

    private void showdialog_delete(final int position) {
        // Both listeners read Dialog_CustomeInst when clicked, so they dismiss the most recently
        // created dialog. OK removes the row before dismissing, and cancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom_p(continst, new View.OnClickListener() {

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

}
