package fenix.team.aln.mahan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.online_chat.DialogStartChat;
import fenix.team.aln.mahan.ser.Ser_Trains_Dialog;

import java.util.List;

/**
 * Each row adds one RadioButton to its own RadioGroup. Single choice across rows is kept by hand
 * by clearing the previously checked group.
 */
public class AdapterTrainsDialog extends RecyclerView.Adapter<AdapterTrainsDialog.ItemViewHolder> {

    private List<Ser_Trains_Dialog.list_training> listinfo;
    private Context continst;
    /**
     * This holds the group checked before the current one. onBindViewHolder only sets it while it
     * is still null.
     */
    private RadioGroup lastCheckedRadioGroup = null;
    /**
     * 1 means no selection has been handled yet, or the checked group was rebound and so cleared.
     * It becomes 2 after a selection, which enables clearing the previous group.
     */
    private int counter = 1;

    public AdapterTrainsDialog(Context continst) {
        this.continst = continst;
    }

    /**
     * setData must run before clear, getItemCount or binding, or listinfo is null and a
     * NullPointerException follows.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Ser_Trains_Dialog.list_training> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        RadioButton radioButton1 = new RadioButton(continst);
        // The button id equals the adapter position. The listener uses the checked id as the list
        // index, so these must stay equal.
        radioButton1.setId(position);
        radioButton1.setTag(position);

        radioButton1.setText(listinfo.get(position).getName());
        radioButton1.setButtonDrawable(null);
        radioButton1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources()
                .getDrawable(R.drawable.bg_radio_buttons), null);
        radioButton1.setCompoundDrawablePadding(20);
        radioButton1.setGravity(Gravity.CENTER);
        radioButton1.setTypeface(Typeface.createFromAsset(continst.getAssets(), "fonts/isn.ttf"));
        radioButton1.setBackgroundColor(Color.TRANSPARENT);


        // addView runs on every bind. Buttons from earlier binds of a recycled holder are removed
        // first, so each group holds one button.
        holder.rb_train.setOnCheckedChangeListener(null);
        holder.rb_train.clearCheck();
        holder.rb_train.removeAllViews();
        holder.rb_train.addView(radioButton1);

        if (lastCheckedRadioGroup == null) {
            lastCheckedRadioGroup = holder.rb_train;
        } else if (lastCheckedRadioGroup == holder.rb_train) {
            counter = 1;
        }

        holder.rb_train.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only react when a different group was checked, or on the first selection
                if (lastCheckedRadioGroup.getCheckedRadioButtonId() != group.getCheckedRadioButtonId() || counter == 1) {
                    // Clearing the old group fires its own listener with checkedId -1. Indexing
                    // listinfo with -1 would then throw unless that call is filtered out by the
                    // comparison above.
                    if (counter != 1) {
                        lastCheckedRadioGroup.clearCheck();
                    }

                    ((DialogStartChat) continst).GetMonth(listinfo.get(group.getCheckedRadioButtonId()).getId());

                    // Calls GetMonth with the chosen training's id. The context must be a
                    // DialogStartChat, or the cast throws ClassCastException.
                    counter = 2;
                }

                lastCheckedRadioGroup = holder.rb_train;

            }
        });


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(continst).inflate(
                R.layout.item_trains_dialog, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_train)
        public RadioGroup rb_train;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is stored by reference, not copied, and no notify call is made. Callers must
     * refresh the adapter themselves.
     */
    public void setData(List<Ser_Trains_Dialog.list_training> listinfo) {
        this.listinfo = listinfo;
    }


}
