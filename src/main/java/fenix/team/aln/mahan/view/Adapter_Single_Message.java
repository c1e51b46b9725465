/*
 * Lists the messages of one conversation, showing each message's text and creation time. An icon
 * and a user label mark whether the sender is a user or an admin. setData must provide the list
 * before display, because getItemCount reads it directly. Each row is inflated from
 * item_single_message and its fields are bound by ButterKnife in the holder.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Object_Conversation;

import java.util.ArrayList;

public class Adapter_Single_Message extends RecyclerView.Adapter<Adapter_Single_Message.ItemViewHolder> {
    private Context continst;
    /**
     * The same ArrayList the caller passed in, read on every bind.
     */
    private ArrayList<Object_Conversation> listinfo;


    public Adapter_Single_Message(Context context) {
        continst = context;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Appending "" turns whatever getConetnt and getCreatedAt return into text for the
        // TextViews.
        holder.tv_content.setText(listinfo.get(position).getConetnt() + "");
        holder.tv_date.setText(listinfo.get(position).getCreatedAt() + "");

        // "user" shows the user icon and the tvUser label, while "admin" shows the admin icon and
        // hides the label. Any other type returns early, leaving the icon and label as this
        // recycled holder last had them.
        if (listinfo.get(position).getTypeUser().equals("user")) {
            holder.iv_userImg.setImageResource(R.drawable.ic_user1);
            holder.tvUser.setVisibility(View.VISIBLE);
        } else if (listinfo.get(position).getTypeUser().equals("admin")) {
            holder.iv_userImg.setImageResource(R.drawable.ic_pm_admin);
            holder.tvUser.setVisibility(View.GONE);

        }
        else {
            return;
        }

    }


    public void setData(ArrayList<Object_Conversation> listinfo) {
        this.listinfo = listinfo;
    }

    public ArrayList<Object_Conversation> getData() {
        return listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_single_message, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_userImg)
        public ImageView iv_userImg;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tvUser)
        public TextView tvUser;


        public ItemViewHolder(View itemView) {
            super(itemView);

            // There is no try/catch here, unlike the other adapters, so a binding failure escapes
            // from onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }


}
