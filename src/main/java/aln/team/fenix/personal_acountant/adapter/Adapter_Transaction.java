/*
 * Shows transactions grouped under date headers in one RecyclerView list, where each element's
 * getType_date_all decides whether it is a header ("date") or a transaction row. A header shows
 * "امروز" for today's date or the date itself, plus a coloured signed total of the rows that share
 * its date. A transaction row looks up its account in the database on every bind to get the icon
 * text and colour, then shows the account name, bank name and signed price. Tapping a row opens
 * Dialog_Transaction with the whole transaction passed as a Serializable extra.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.component.Global;
import aln.team.fenix.personal_acountant.component.Number_Formater_Aln;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;
import aln.team.fenix.personal_acountant.dialog.Dialog_Transaction;
import aln.team.fenix.personal_acountant.ser.Obj_Account;
import aln.team.fenix.personal_acountant.ser.Obj_Transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Adapter_Transaction extends RecyclerView.Adapter {

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and the holder's constructor.
     */
    private static final int VIEW_OTHER_ITEM = 2;
    private static final int VIEW_DATE_ITEM = 1;
    private List<Obj_Transaction> listinfo;
    private Context continst;
    private Number_Formater_Aln number_aln;
    private DbAdapter dbInst;
    /**
     * Overwritten by each onCreateViewHolder call, so it only holds the last type created.
     */
    public int viewType;
    /**
     * Reused by each row bind to hold that row's account.
     */
    private Obj_Account obj_account;

    public Adapter_Transaction(Context continst) {
        this.continst = continst;
        number_aln = new Number_Formater_Aln();
        dbInst = new DbAdapter(this.continst);
    }

    /**
     * Clears the caller's own list in place, since it is held by reference, and does not notify
     * the adapter.
     */
    public void clear() {
        this.listinfo.clear();
    }

    public List<Obj_Transaction> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getType_date_all must not be null, or this call throws.
        return (listinfo.get(position).getType_date_all().equals("date")) ? VIEW_DATE_ITEM : VIEW_OTHER_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            // The holder's own type decides which fields were looked up, so header holders never
            // touch the row-only views.
            if (holder.getItemViewType() == VIEW_DATE_ITEM) {

                // Today's date string must match the stored Shamsi date format exactly for the
                // "today" label to appear.
                if (Global.get_day_time("day").equals(listinfo.get(position).getShamsi_date())) {
                    ((ItemViewHolder) holder).dateText.setText("امروز");
                } else {
                    ((ItemViewHolder) holder).dateText.setText(listinfo.get(position).getShamsi_date());
                }
                // The header total scans the whole list on every bind, adding every non-header row
                // with the same Shamsi date, so binding costs grow with the list length. Each
                // price must be a numeric string, or parsing it throws.
                BigDecimal sum = BigDecimal.ZERO;
                for (int i = 0; i < listinfo.size(); i++) {
                    if (!listinfo.get(i).getType_date_all().equals("date")) {
                        if (listinfo.get(i).getShamsi_date().equals(listinfo.get(position).getShamsi_date())) {

                            sum = sum.add(new BigDecimal(listinfo.get(i).getPrice().trim()));
                        }
                    }
                }

                // Zero counts as non-negative and shows as a green "+ 0"; rows of -300 and 100 add
                // up to -200, which shows in red as "- " followed by the formatted 200.
                if (sum.signum() >= 0) {
                    ((ItemViewHolder) holder).priceText.setTextColor(continst.getResources().getColor(R.color.green_20bf6b));
                    ((ItemViewHolder) holder).priceText.setText("+ " + number_aln.GetMoneyFormat(sum.toPlainString()));
                } else {
                    ((ItemViewHolder) holder).priceText.setTextColor(continst.getResources().getColor(R.color.red_fc5c65));
                    ((ItemViewHolder) holder).priceText.setText("- " + number_aln.GetMoneyFormat(sum.negate().toPlainString()));
                }

            } else {

                // The database is opened and closed around each single account lookup, on the
                // thread that binds rows.
                dbInst.open();
                obj_account = new Obj_Account();
                obj_account = dbInst.SELECT_ACCOUNT_Single(listinfo.get(position).getId_account());
                dbInst.close();

                // After the icon is resized, its text is the account image value wrapped in
                // braces. The shared background is mutated before it is recoloured, so other views
                // using the same drawable keep their colour. Color.parseColor throws if the
                // account's shape colour is not a valid colour string such as "#20bf6b".
                // Float.parseFloat likewise needs a numeric price.
                setsize((ItemViewHolder) holder);
                (((ItemViewHolder) holder).iconText).setText("{" + obj_account.getImg_account() + "}");
                (((ItemViewHolder) holder).iconText).setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_green_fab));
                ((GradientDrawable) ((ItemViewHolder) holder).iconText.getBackground()).mutate();
                ((GradientDrawable) ((ItemViewHolder) holder).iconText.getBackground()).setColor(Color.parseColor(obj_account.getShape_color()));

                ((ItemViewHolder) holder).titleText.setText(listinfo.get(position).getName_account());
                ((ItemViewHolder) holder).sourcesText.setText(listinfo.get(position).getName_bank());

                // A non-negative price is formatted from its original string, while a negative one
                // is parsed, negated and formatted as an exact decimal.
                if (Float.parseFloat(listinfo.get(position).getPrice()) >= 0) {
                    ((ItemViewHolder) holder).priceText.setText(" + " + number_aln.GetMoneyFormat("" + listinfo.get(position).getPrice()));
                } else {
                    ((ItemViewHolder) holder).priceText.setText(" - " + number_aln.GetMoneyFormat(new BigDecimal(listinfo.get(position).getPrice().trim()).negate().toPlainString()));
                }

                ((ItemViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Dialog_Transaction is launched as an activity.
                        Intent intent = new Intent(continst, Dialog_Transaction.class);
                        // Obj_Transaction must implement Serializable, or this cast throws
                        // ClassCastException when the row is tapped.
                        intent.putExtra("obj_transaction", (Serializable) listinfo.get(position));
                        continst.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        this.viewType = viewType;
        ItemViewHolder holder;
        View itemView;

        // Headers inflate item_transaction and rows inflate item_transaction_sub; both are wrapped
        // in the same holder class.
        if (viewType == VIEW_DATE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
            holder = new ItemViewHolder(itemView, viewType);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_sub, parent, false);
            holder = new ItemViewHolder(itemView, viewType);
        }

        return holder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgView;
        public TextView dateText;
        public TextView titleText;
        public TextView priceText;
        public TextView sourcesText;
        public RelativeLayout itemLayout;
        public TextView iconText;

        /**
         * Only the views for this holder's type are looked up; a header holder leaves every field
         * except dateText and priceText null.
         */
        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == VIEW_DATE_ITEM) {
                dateText = itemView.findViewById(R.id.tv_date);
                priceText = itemView.findViewById(R.id.tv_price);
            } else {
                priceText = itemView.findViewById(R.id.tv_price);
                imgView = itemView.findViewById(R.id.iv_img);
                titleText = itemView.findViewById(R.id.tv_title);
                sourcesText = itemView.findViewById(R.id.tv_sources);
                itemLayout = itemView.findViewById(R.id.rl_item);
                iconText = itemView.findViewById(R.id.tv_icon);
            }
        }
    }

    /**
     * Replaces the reference without notifying; the caller must trigger a refresh.
     */
    public void setData(List<Obj_Transaction> list) {
        this.listinfo = list;
    }

    /**
     * Returns -1 for an empty list.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    /**
     * Makes the icon a square one tenth of the screen size, e.g. 108 by 108 for a size of 1080.
     */
    public void setsize(ItemViewHolder viewHolder) {

        ViewGroup.LayoutParams params = viewHolder.iconText.getLayoutParams();
        params.width = (Global.getSizeScreen(continst)) / 10;
        params.height = (Global.getSizeScreen(continst)) / 10;
        viewHolder.iconText.setLayoutParams(params);
    }
}
