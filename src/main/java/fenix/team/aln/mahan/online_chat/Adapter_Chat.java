/*
 * Shows chat messages as RecyclerView rows, and each row has a sent-side container and a
 * received-side container, of which at most one is visible. The owner hands over the list with
 * setData, and the adapter keeps that same list object, so getData returns it and edits to it
 * appear on the next bind. onCreateViewHolder inflates item_chat, and the holder's constructor
 * binds its views. onBindViewHolder then picks a container from the message status and fills in
 * the text, date, time and seen icon.
 */
package fenix.team.aln.mahan.online_chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;

import java.util.List;

public class Adapter_Chat extends RecyclerView.Adapter<Adapter_Chat.ItemViewHolder> {
    /**
     * Context used only to inflate rows.
     */
    private Context continst ;
    /**
     * Null until setData runs, and getItemCount reads its size, so setData must come before the
     * RecyclerView asks for rows.
     */
    private List<Obj_Message> listinfo;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.constraint_send)
        public ConstraintLayout constraint_send;
        @BindView(R.id.constraint_receive)
        public ConstraintLayout constraint_receive;
        @BindView(R.id.tv_chat_send)
        public TextView tv_chat_send;
        @BindView(R.id.tv_chat_recive)
        public TextView tv_chat_recive;
        @BindView(R.id.tv_time_recive)
        public TextView tv_time_recive;
        @BindView(R.id.tv_time_send)
        public TextView tv_time_send;
        @BindView(R.id.tv_date_send)
        public TextView tv_date_send;
        @BindView(R.id.iv_send)
        public ImageView iv_send;

        public ItemViewHolder(View v) {
            super(v);
            // Fills the annotated fields from v through the holder's binding class, which throws
            // if a required id is missing.
            ButterKnife.bind(this, v);
        }
    }

    public Adapter_Chat(Context continst) {
        this.continst = continst;
    }



    /**
     * Only stores the reference; nothing here calls a notify method, so the caller must refresh
     * the RecyclerView itself.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }
    public List<Obj_Message> getData() {
        return listinfo;
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Only messages whose type is 0 are filled in. Rows for other types show neither container.
        if(listinfo.get(position).getType()==0) {
            // Status 0 is drawn on the send side, and every other status value goes to the receive
            // side.
            if(listinfo.get(position).getMessageStatus()==0) {
                holder.constraint_send.setVisibility(View.VISIBLE);
                holder.constraint_receive.setVisibility(View.GONE);
                holder.tv_chat_send.setText(listinfo.get(position).getText());
                // A trailing space is appended to the date text.
                holder.tv_date_send.setText(listinfo.get(position).getDate() + " ");
                holder.tv_time_send.setText(listinfo.get(position).getCreateAt());
                // Seen 1 shows the seen icon and 0 the delivered icon; any other value leaves the
                // ImageView as it was.
                if (listinfo.get(position).getSeen() == 1) {
                    holder.iv_send.setImageResource(R.drawable.ic_send_seen);
                } else if (listinfo.get(position).getSeen() == 0) {
                    holder.iv_send.setImageResource(R.drawable.ic_send_ok);
                }
            }
            else
            {
                holder.constraint_send.setVisibility(View.GONE);
                holder.constraint_receive.setVisibility(View.VISIBLE);
                holder.tv_chat_recive.setText(listinfo.get(position).getText());
                // Received rows put time and date in one view with time first: createAt "10:05"
                // and date "D" give "10:05 D".
                holder.tv_time_recive.setText(listinfo.get(position).getCreateAt() + " " + listinfo.get(position).getDate());
            }
        }
        else
        {
            holder.constraint_send.setVisibility(View.GONE);
            holder.constraint_receive.setVisibility(View.GONE);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the layout params are resolved against it.
        View v = LayoutInflater.from(continst).inflate(
                R.layout.item_chat, parent, false);
        return new ItemViewHolder(v);
    }

}
