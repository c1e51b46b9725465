/*
 * Shows removal reasons as rows with a radio button and a description, and reports taps to a
 * listener instead of changing the selection itself. The checked state of each row comes from
 * Obj_Reason.isChecked, so the owner updates those flags and refreshes the adapter to move the
 * selection. setData and setListener must both be called before rows are shown and tapped, since
 * neither the list nor the listener is null-checked.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.CustomTextView;
import fenix.team.aln.mahan.ser.Obj_Reason;

import java.util.List;

public class Adapter_RemoveDeviceReason extends RecyclerView.Adapter<Adapter_RemoveDeviceReason.ViewHolder> {

    private List<Obj_Reason> data;
    private Context context;
    private onClick listener;

    public Adapter_RemoveDeviceReason(Context context) {
        this.context = context;

    }

    /**
     * The callback receives the tapped row's position and the id of the reason at that position.
     */
    public interface onClick {
        void OnclickReason(int position, int reason_id);
    }

    public void setListener(onClick listener) {
        this.listener = listener;
    }

    public List<Obj_Reason> getData() {
        return data;
    }

    public void setData(List<Obj_Reason> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The checked state is set from the data on every bind, so a recycled row never keeps an
        // earlier row's check.
        holder.rbReason.setChecked(data.get(position).isChecked());
        holder.tvTitle.setText(data.get(position).getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclickReason(position, data.get(position).getId());
            }
        });
        // The radio button handles its own clicks and checks itself, so it gets the same callback
        // as the row; the owner then updates the flags so that the next bind agrees.
        holder.rbReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnclickReason(position, data.get(position).getId());
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the context passed to the constructor and the parent's layout
        // params, without attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reason_delete, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_reason)
        public RadioButton rbReason;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills rbReason and tvTitle from the row view; the listeners set in onBindViewHolder
            // depend on both.
            ButterKnife.bind(this, itemView);
        }
    }
}
