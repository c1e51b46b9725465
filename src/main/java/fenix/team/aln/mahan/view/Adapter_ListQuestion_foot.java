/*
 * Shows a plain list of items, each with a title, a question and an answer. setData supplies the
 * list, and each row is filled from it in onBindViewHolder. Rows have no click handling or network
 * work, and the answer block is hidden when the answer is empty.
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
import fenix.team.aln.mahan.ser.Obj_ListQuestion_foot;

import java.util.List;

public class Adapter_ListQuestion_foot extends RecyclerView.Adapter<Adapter_ListQuestion_foot.ItemViewHolder> {

    private Context continst;
    private List<Obj_ListQuestion_foot> listinfo;

    public Adapter_ListQuestion_foot(Context context) {
        continst = context;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_anewer)
        public TextView tv_anewer;
        @BindView(R.id.tv_question)
        public TextView tv_question;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.ll_answer)
        public LinearLayout ll_answer;

        public ItemViewHolder(View v) {
            super(v);
            // Unlike Adapter_ListQuestion, a binding failure here is not caught and propagates out
            // of onCreateViewHolder.
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        // attachToRoot is false; RecyclerView attaches the row itself.
        view = LayoutInflater.from(continst).inflate(R.layout.item_question, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_question.setText(listinfo.get(position).getQuestion());
        holder.tv_anewer.setText(listinfo.get(position).getAnswer());
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Both branches set visibility, so a recycled row never keeps the hidden state of an
        // earlier item. A null answer throws here.
        if(listinfo.get(position).getAnswer().equals("")){
            holder.ll_answer.setVisibility(View.GONE);
        }else{
            holder.ll_answer.setVisibility(View.VISIBLE);
        }
    }

    public List<Obj_ListQuestion_foot> getData() {
        return listinfo;
    }

    public void setData(List<Obj_ListQuestion_foot> listinfo) {
        // Keeps the given list itself, so later changes by the caller show up after the adapter is
        // notified.
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws until setData has supplied a list.
        return listinfo.size();
    }

    public void clear() {
        // Empties the list in place without notifying the RecyclerView.
        listinfo.clear();
    }

}
