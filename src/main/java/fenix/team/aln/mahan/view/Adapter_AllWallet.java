/*
 * Feeds a RecyclerView with wallet entries, and each row shows a date, a formatted price and a
 * label chosen from the entry's type. The caller passes in the list with setData. The adapter
 * keeps that reference without copying it, so getData and clear work on the caller's own list.
 * onCreateViewHolder inflates item_wallet and binds its views through ButterKnife, and
 * onBindViewHolder then fills them for each position.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Number_Formater_Aln;
import fenix.team.aln.mahan.ser.Ser_All_Wallet;

import java.util.List;

public class Adapter_AllWallet extends RecyclerView.Adapter<Adapter_AllWallet.ItemViewHolder> {

    private Context continst;
    private List<Ser_All_Wallet.Wallet> listinfo;
    private Number_Formater_Aln number_aln;

    public Adapter_AllWallet(Context continst){
        this.continst=continst;
        number_aln=new Number_Formater_Aln();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvValue)
        public TextView tvValue;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.llMain)
        public LinearLayout llMain;
        @BindView(R.id.tv_type)
        public TextView tv_type;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void clear() {
        // Empties the shared list in place. Nothing here notifies the RecyclerView, so the caller
        // has to request the refresh.
        listinfo.clear();
    }

    public List<Ser_All_Wallet.Wallet> getData() {
        return listinfo;
    }

    /**
     * listinfo starts null and is only assigned by setData, so setData must run before the
     * RecyclerView asks for the count.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tvDate.setText(""+listinfo.get(position).getUpdated_at());
        // The price goes through GetMoneyFormat, and a fixed text suffix is appended after a
        // space.
        holder.tvValue.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice())+" تومان");

        // Only the three known type keys map to fixed labels. Any other key sets no text on
        // tv_type in this call.
        if (listinfo.get(position).getType().equals("user_invite")){
            holder.tv_type.setText("دعوت کاربر");
        }
        else if (listinfo.get(position).getType().equals("bahosho")){
            holder.tv_type.setText("تبدیل امتیاز به شارژ");
        }
        else if (listinfo.get(position).getType().equals("payment_online")){
            holder.tv_type.setText("پرداخت انلاین");
        }


        // Rows alternate backgrounds by parity. For example, position 4 gives 4%2 = 0 and a white
        // row, while position 5 gives 1 and the gray_e2e2e2 color.
        if (position%2==0){
            holder.llMain.setBackgroundColor(continst.getResources().getColor(R.color.white));
        }else {
            holder.llMain.setBackgroundColor(continst.getResources().getColor(R.color.gray_e2e2e2));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_wallet, parent, false);

        return  new ItemViewHolder(itemView);
    }

    public void setData(List<Ser_All_Wallet.Wallet> listinfo) {
        this.listinfo = listinfo;
    }
}
