/*
 * Lists devices in a RecyclerView, showing each device's name and OS type, and reports taps on a
 * row's choose view to a caller-supplied onClick listener with the row position and the device's
 * getUuid value. The constructor leaves the list unset and only setData fills it, so setData must
 * run before the RecyclerView queries getItemCount.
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
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_Device;

import java.util.List;

public class Adapter_Devices extends RecyclerView.Adapter<Adapter_Devices.ItemViewHolder> {

    private List<Obj_Device> listinfo;
    private Context continst;
    private onClick listener;
    /**
     * Built from the context in the constructor and exposed publicly; this class itself does not
     * read it.
     */
    public ClsSharedPreference sharedPreference;

    public List<Obj_Device> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Device> elist) {
        listinfo = elist;
    }

    public void setListener(onClick listener) {
        this.listener = listener;
    }

    public Adapter_Devices(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_devices, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int i) {
        holder.subtitle.setText(listinfo.get(i).getTypeOs());
        holder.title.setText(listinfo.get(i).getName());
        // listener is assigned only through setListener, so it must be set before any choose view
        // is tapped; the lambda captures the position i as it was when the row was bound.
        holder.choose.setOnClickListener(v -> listener.OnclickDevice(i, listinfo.get(i).getUuid()));

    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.subtitle)
        public TextView subtitle;
        @BindView(R.id.choose)
        public TextView choose;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback to the screen that owns the list; the second argument receives the device's getUuid
     * value through the int parameter named id.
     */
    public interface onClick {
        void OnclickDevice(int position,int id);
    }
}
