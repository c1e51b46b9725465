/*
 * Lists a book's details as key and value rows of item_book_detail in a RecyclerView. The list
 * comes in through setData and is read as given on each count and bind, so it must be set before
 * the RecyclerView needs items. Binding writes the key as the title and passes the value through
 * number_formater_aln.replaceEngToArb as the content. It also resizes the row and shows the end
 * line only on the first row.
 */
package fenix.team.aln.mahan.Book.SingleBook_Activity.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Book.SingleBook_Activity.Models.Obj_Detail;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.component.Number_Formater_Aln;

import java.util.List;

public class Adapter_Book_Detail extends RecyclerView.Adapter<Adapter_Book_Detail.ViewHolder> {

    private List<Obj_Detail> data;
    private Context context;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Book_Detail(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();

    }

    public List<Obj_Detail> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getKey());
        holder.tvContent.setText(number_formater_aln.replaceEngToArb(data.get(position).getValue()));
        ViewGroup.LayoutParams param = holder.cl_main.getLayoutParams();
        // Every row's height is set to a quarter of Global.getSizeScreen(context), in pixels; a
        // value of 1080 gives 270, and the integer division drops any remainder.
        param.height = Global.getSizeScreen(context)/4;
        holder.cl_main.setLayoutParams(param);
        // The GONE branch matters because holders are recycled: a holder that once showed position
        // 0 would otherwise keep its line when it is reused further down the list.
        holder.line_end.setVisibility((position == 0)?View.VISIBLE:View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_detail,parent,false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Detail> data) {
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)    public TextView tvTitle;
        @BindView(R.id.tv_content)  public TextView tvContent;
        @BindView(R.id.cl_main)     public ConstraintLayout cl_main;
        @BindView(R.id.line_end)    public View line_end;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
