/*
 * Shows past orders in a RecyclerView, one row per Obj_ListOrder_history, with the id, the
 * formatted paid price, the purchase date and a colored status label. The caller hands the list in
 * through setData before the adapter is asked for its count. getItemCount and onBindViewHolder
 * read that same list reference. Tapping either the detail button or the whole row opens
 * Act_Request_Detail with the order id as the extra "id_request".
 */
package fenix.team.aln.mahan.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.store.activity.Act_Request_Detail;
import fenix.team.aln.mahan.store.ser.Obj_ListOrder_history;

import java.util.List;

public class Adapter_History_Order extends RecyclerView.Adapter<Adapter_History_Order.ItemViewHolder> {
    /**
     * Used to inflate rows, read status colors and start the detail activity.
     */
    private Context continst;
    private Number_Formater_Aln number_aln;
    private List<Obj_ListOrder_history> listinfo;
    private View view;
    private TextView text = null;
    private int count;

    public Adapter_History_Order(Context continst)
    {
        this.continst = continst;
        this.number_aln = new Number_Formater_Aln();
    }


    public List<Obj_ListOrder_history> getData(){
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Requires setData to have been called with a non-null list, otherwise this throws
        // NullPointerException.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Appending an empty string turns each value into text, so setText takes the CharSequence
        // overload instead of treating an int as a resource id.
        holder.tv_idOrder.setText(listinfo.get(position).getId()+"");
        holder.tv_price.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPricePay()+"")+" تومان");
        holder.tv_date.setText(listinfo.get(position).getDateBuy()+"");

        // Status 1 gets green text. -1 and every other value get red, with -1 showing its own
        // label and the rest sharing one. For example, status 0 falls to the innermost else and is
        // shown red.
        if (listinfo.get(position).getStatus()==1) {
            holder.tv_status.setText("ارسال شده");
            holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_158741));
        }
        else {
            if (listinfo.get(position).getStatus()==-1) {
                holder.tv_status.setText("رد شده");
            }
            else {
                holder.tv_status.setText("در حال آماده سازی");
            }
            holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_c0392b));
        }

        // The listener reads the order at the position captured at bind time. The root listener
        // below does the same, so the row has two tap targets with one result.
        holder.btn_show_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Request_Detail.class);
                intent.putExtra("id_request", listinfo.get(position).getId());
                continst.startActivity(intent);
            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Request_Detail.class);
                intent.putExtra("id_request", listinfo.get(position).getId());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself. The view
        // field keeps only the most recently inflated row.
        view = LayoutInflater.from(continst).inflate(R.layout.item_history_order, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_idOrder)
        public TextView tv_idOrder;

       @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.btn_show_detail)
        public ConstraintLayout btn_show_detail;
        @BindView(R.id.root)
        public ConstraintLayout root;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row. Without it every field stays null and
            // onBindViewHolder throws.
            ButterKnife.bind(this,itemView);
        }



    }

    public void setData(List<Obj_ListOrder_history> listinfo)
    {
        // Stores the caller's list without copying it. After changing that list, the caller must
        // notify the adapter for rows to refresh.
        this.listinfo = listinfo;
    }



}
