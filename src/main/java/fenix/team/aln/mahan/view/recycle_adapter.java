/*
 * Shows a list of Ser_morakab items in a RecyclerView, one row per item. onCreateViewHolder
 * inflates a row and binds its two TextViews, and onBindViewHolder fills them with the item's year
 * and its rounded benefit.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Ser_morakab;

import java.util.List;

public class recycle_adapter extends RecyclerView.Adapter<recycle_adapter.myviewHelder>{

    private List<Ser_morakab> morkab_list;
    private Context contaxt;

    public recycle_adapter(List<Ser_morakab> morkab_list, Context context) {
        this.morkab_list = morkab_list;
        this.contaxt = context;
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must be non-null.
        return morkab_list.size();
    }

    @Override
    public void onBindViewHolder(myviewHelder helder, int position) {

        Ser_morakab ser_morakab=morkab_list.get(position);
        helder.tv_year.setText(String.valueOf(ser_morakab.getYear()));
        // The benefit is rounded to the nearest whole number with halves going up, so 1234.5 shows
        // as 1235 and 1234.4 as 1234.
        long benefit=Math.round(ser_morakab.getBenefit());
        helder.tv_benefit.setText(String.valueOf(benefit));
    }

    @Override
    public recycle_adapter.myviewHelder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // its layout params.
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_morakab_item_view,parent,false);


        return new myviewHelder(itemview);

    }

    public class myviewHelder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tv_recycle_morakab_year)
        public TextView tv_year;
        @BindView(R.id.tv_recycle_morakab_benefit_year)
        public TextView tv_benefit;

        public myviewHelder(View itemView) {
            super(itemView);
            // This call fills tv_year and tv_benefit before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);


        }
    }


}
