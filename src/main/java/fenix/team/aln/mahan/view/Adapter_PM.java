/*
 * Shows a list of messages in a RecyclerView, one row per Ser_Message, and opens Act_Pm_Single
 * when a row is tapped. The list comes in through setData and must be set before the RecyclerView
 * asks for the item count, since getItemCount reads it without a null check. Each bind fills the
 * title, the content rendered from HTML and the date, and shows the badge only for status 0. It
 * also picks one of three backgrounds by position and installs a click listener that marks that
 * message read in place.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_Pm_Single;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Ser_Message;

import java.util.List;

public class Adapter_PM extends RecyclerView.Adapter<Adapter_PM.ItemViewHolder> {

    private List<Ser_Message> listinfo;
    private Context continst;

    public Adapter_PM(Context context) {
        this.continst = context;

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tvTitle.setText(listinfo.get(position).getTitle() + "");

        // Html.fromHtml resolves the tags and entities in the content, and appending an empty
        // string turns the result into a plain String.
        holder.tvContent.setText(Html.fromHtml(listinfo.get(position).getConetnt()) + "");
        // Concatenating with an empty string turns any value into text, so a null date is shown as
        // the word null.
        holder.tv_date.setText(listinfo.get(position).getCreated_at2() + "");
        // Only status 0 shows the badge; INVISIBLE hides it but keeps its space, so the row layout
        // does not shift.
        if (listinfo.get(position).getStatus() == 0)
            holder.tvCountProduct.setVisibility(View.VISIBLE);
        else
            holder.tvCountProduct.setVisibility(View.INVISIBLE);

        // Background colour cycles through three drawables by position
        if (position%3==0)
            holder.rl_bg_pm.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_circle_green));
        else if (position%3==1){
            // For example, position 4 gives 4 % 3 = 1 and takes this light blue circle, while
            // positions 0, 3 and 6 get green.
            holder.rl_bg_pm.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_circle_blue_light));
        }else if (position%3==2) {
            holder.rl_bg_pm.setBackgroundDrawable(continst.getResources().getDrawable(R.drawable.bg_circle_blue));
        }




        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen receives the message id under the key id_pm and its title under
                // the key title.
                Intent in = new Intent(continst, Act_Pm_Single.class);
                // The listener uses the position fixed when the row was bound, so it reads the
                // list entry at that index when tapped.
                in.putExtra("id_pm", listinfo.get(position).getId());
                in.putExtra("title", listinfo.get(position).getTitle());
                continst.startActivity(in);
                // Clears the unread count and marks the message read (status 1, which hides the
                // badge) on the stored object itself. The set call puts the same instance back, and
                // the full refresh redraws every row.
                Ser_Message mVal = listinfo.get(position);
                mVal.setCount_unread(0);
                mVal.setStatus(1);
                listinfo.set(position, mVal);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_pm,
                parent, false);
        return new ItemViewHolder(view);

    }

    /**
     * Returns the adapter's own list, so changes made through it appear only after a notify call.
     */
    public List<Ser_Message> getData() {
        return listinfo;
    }

    /**
     * Stores the reference without notifying; if the RecyclerView is already showing rows, the
     * caller must refresh it.
     */
    public void setData(List<Ser_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.rl_bg_pm)
        public RelativeLayout rl_bg_pm;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; without it every field stays null and
            // onBindViewHolder fails on its first call.
            ButterKnife.bind(this, view);

        }
    }
}
