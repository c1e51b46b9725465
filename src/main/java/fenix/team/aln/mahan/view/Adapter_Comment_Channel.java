/*
 * Shows comments in a RecyclerView, one row per Obj_ListComment, with the author's full name,
 * date, text and an optional admin answer block. The list is held by reference from setData, so
 * getData returns the caller's own list. setData must run before the adapter is attached.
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
import fenix.team.aln.mahan.ser.Obj_ListComment;

import java.util.List;

public class Adapter_Comment_Channel extends RecyclerView.Adapter<Adapter_Comment_Channel.ItemViewHolder>{
    private List<Obj_ListComment> listinfo;
    private Context continst;

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvUser)
        public TextView tvUser;
        @BindView(R.id.tv_answer)
        public TextView tv_answer;
        @BindView(R.id.ll_admin)
        public LinearLayout ll_admin;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Any binding exception is printed and dropped, so the holder is still built but some
            // view fields may stay null.
            try {
                ButterKnife.bind(this, itemView);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    public Adapter_Comment_Channel(Context continst){
        this.continst = continst;
    }

    public List<Obj_ListComment> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData is called, so the list must be set before the
        // RecyclerView asks for a count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Both an empty answer and the literal text "null" hide the admin block; getAnswer must
        // not return null, since equals is called on its result.
        if (listinfo.get(position).getAnswer().equals("") || listinfo.get(position).getAnswer().equals("null")) {
            holder.ll_admin.setVisibility(View.GONE);
        }else{
            // recycled holders may have the admin block hidden from an earlier item
            holder.ll_admin.setVisibility(View.VISIBLE);
            holder.tv_answer.setText(listinfo.get(position).getAnswer());
        }



        holder.tvContent.setText(listinfo.get(position).getContent());
        holder.tvUser.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tvDate.setText(listinfo.get(position).getDate());

    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row's layout params are resolved.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_comment_channel, parent, false);

        ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    public void setData(List<Obj_ListComment> listinfo) {
        this.listinfo = listinfo;
    }
}
