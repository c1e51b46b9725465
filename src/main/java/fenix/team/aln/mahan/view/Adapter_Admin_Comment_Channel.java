/*
 * Shows admin comments in a RecyclerView: setData hands in the list, and each bind fills the row's
 * text from the comment at that position, tints the admin block by whether an answer exists, maps
 * the status code to a label and color, and wires two click areas that open
 * Act_Admin_Comment_Single. The adapter keeps a reference to the caller's list rather than a copy.
 * The list starts out null, so getItemCount and clear need setData to have run first.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_Admin_Comment_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Obj_ListComment;

import java.util.List;

public class Adapter_Admin_Comment_Channel extends RecyclerView.Adapter<Adapter_Admin_Comment_Channel.ItemViewHolder> {

    /**
     * Null until setData is called; it is the same object the caller passed, so a change on either
     * side shows up in the other.
     */
    private List<Obj_ListComment> listinfo;
    private Context continst;

    public Adapter_Admin_Comment_Channel(Context continst) {
        this.continst = continst;
    }

    /**
     * Empties the very list given to setData, so the caller's list is emptied too.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_ListComment> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        LinearLayout ll_admin;
        Resources resources;
        int colorRes;
        // An answer counts as present only when it is neither empty nor the literal text "null".
        // For example, "null" hides tv_admin and tv_answer and paints ll_admin white, while
        // "Thanks" shows both and paints it gray_f8f8f8.
        if (!listinfo.get(position).getAnswer().equals("") && !listinfo.get(position).getAnswer().equals("null")) {
            holder.tv_answer.setText(listinfo.get(position).getAnswer());
            holder.tv_admin.setVisibility(View.VISIBLE);
            holder.tv_answer.setVisibility(View.VISIBLE);
            ll_admin = holder.ll_admin;
            resources = continst.getResources();
            colorRes = R.color.gray_f8f8f8;
        } else {
            // The answer views are hidden here and made visible again in the other branch, so a
            // recycled holder that once lacked an answer shows them when it gets one.
            holder.tv_admin.setVisibility(View.GONE);
            holder.tv_answer.setVisibility(View.GONE);
            ll_admin = holder.ll_admin;
            resources = continst.getResources();
            colorRes = R.color.white;
        }
        // Runs after either branch, so every bind resets any background a recycled row may still
        // carry.
        ll_admin.setBackgroundColor(resources.getColor(colorRes));
        holder.tvContent.setText(listinfo.get(position).getContent());
        // Shows the name and family joined by a single space.
        holder.tvUser.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tvDate.setText(listinfo.get(position).getDate());

        // Status 0, 1 and 2 get the waiting, accepted and failed strings with orange, green and
        // red text. Any other code matches no case and leaves tv_status as it was, which on a
        // recycled holder is the previous row's label.
        switch (listinfo.get(position).getStatus()) {
            case 0:
                holder.tv_status.setText(R.string.waiting_b);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.orange_fe9700));
                else
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.orange_fe9700));
                break;

            case 1:
                holder.tv_status.setText(R.string.accept_b);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_09a20f));
                else
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_09a20f));
                break;

            case 2:
                holder.tv_status.setText(R.string.fail_b);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_bc382a));
                else
                    holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_bc382a));
                break;

        }

        // The listener reads listinfo at click time using the position captured at bind time, so
        // it opens the comment stored at that index when tapped and passes its id under the "id"
        // extra.
        holder.rl_detail_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(continst, Act_Admin_Comment_Single.class);
                i.putExtra("id", listinfo.get(position).getId());
                continst.startActivity(i);
            }
        });

        // The second click area starts the same screen with the same extra, so a tap on either
        // area has the same effect.
        holder.rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(continst, Act_Admin_Comment_Single.class);
                i.putExtra("id", listinfo.get(position).getId());
                continst.startActivity(i);
            }
        });


    }


    /**
     * Each holder inflates item_admin_comment_channel without attaching it; the RecyclerView adds
     * the view later.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(continst).inflate(
                R.layout.item_admin_comment_channel, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent)
        public TextView tvContent;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.tvUser)
        public TextView tvUser;

        @BindView(R.id.tv_answer)
        public TextView tv_answer;

        @BindView(R.id.tv_admin)
        public TextView tv_admin;

        @BindView(R.id.ll_admin)
        public LinearLayout ll_admin;

        @BindView(R.id.tv_status)
        public TextView tv_status;

        @BindView(R.id.rl_detail_click)
        public RelativeLayout rl_detail_click;

        @BindView(R.id.rlClick)
        public RelativeLayout rlClick;


        public ItemViewHolder(final View itemView) {
            super(itemView);
            // A failed bind is printed and swallowed, so the holder is still built, with its
            // fields left null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the given list by reference; no copy is made.
     */
    public void setData(List<Obj_ListComment> listinfo) {
        this.listinfo = listinfo;
    }


}
