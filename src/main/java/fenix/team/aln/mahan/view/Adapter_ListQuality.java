/*
 * Lists the available video qualities as radio rows and tracks a single selection. setData
 * supplies the list and the checked position, and binding checks only the row at checkedPosition.
 * A change on any button stores its position in shared preferences and updates checkedPosition,
 * selectedUrl and qualityName, which callers read through getSelectedUrl and getname_quality.
 * lastCheckedRB points to the checked button on screen so the previous button can be unchecked by
 * hand.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Ser_File_Quality;

import java.util.List;

public class Adapter_ListQuality extends RecyclerView.Adapter<Adapter_ListQuality.ItemViewHolder> {
    private List<Ser_File_Quality.Files_Quality> listinfo;
    private Context continst;
    /**
     * Null when the checked row is off screen or when its holder has been rebound to another
     * position.
     */
    private RadioButton lastCheckedRB = null;
    private ClsSharedPreference sharedPreference;
    public int position;
    public String selectedUrl, qualityName;
    public int checkedPosition;

    public Adapter_ListQuality(Context continst) {
        this.continst = continst;

    }

    public List<Ser_File_Quality.Files_Quality> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public int getPosition() {
        return this.position;
    }

    public String getSelectedUrl() {
        return this.selectedUrl;
    }

    public String getname_quality() {
        return this.qualityName;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // The checked row is rebound from checkedPosition, which is set in setData and updated
        // by clicks.
        holder.radiobuttom.setOnCheckedChangeListener(null);
        // The listener was detached just before this line, so this programmatic check neither
        // writes the preference nor moves checkedPosition.
        holder.radiobuttom.setChecked(position == checkedPosition);
        if (position == checkedPosition) {

            lastCheckedRB = holder.radiobuttom;

            // Binding the checked row also refreshes selectedUrl and qualityName, so they hold
            // values even if the user never touches a button.
            selectedUrl = listinfo.get(position).getUrl();
            qualityName = listinfo.get(position).getQuality();

        } else if (lastCheckedRB == holder.radiobuttom) {
            // A recycled button that now shows another row no longer stands for the checked one.
            lastCheckedRB = null;
        }
        // Only 720, 480, 360 and 240 get text with a quality label appended; any other value sets
        // no text on tvName.
        switch (listinfo.get(position).getQuality()) {
            case "720":
                holder.tvName.setText(listinfo.get(position).getQuality() + " (کیفیت بالا)");
                break;
            case "480":
                holder.tvName.setText(listinfo.get(position).getQuality() + " (کیفیت معمولی)");

                break;
            case "360":
                holder.tvName.setText(listinfo.get(position).getQuality() + " (کیفیت متوسط)");
                break;
            case "240":
                holder.tvName.setText(listinfo.get(position).getQuality() + " (کیفیت پایین)");
                break;
        }

        holder.radiobuttom.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calling findViewById on the button itself returns that same button, because its
                // own id matches.
                RadioButton checked_rb = (RadioButton) buttonView.findViewById(R.id.radiobuttom);
                // This listener reacts to any change, checked or not. Unchecking the previous
                // button fires that button's listener too, which briefly stores the old position,
                // but the assignments below run afterwards and leave the clicked row's position in
                // place.
                if (lastCheckedRB != null) {
                    lastCheckedRB.setChecked(false);
                }


                //store the clicked radiobutton
                lastCheckedRB = checked_rb;

                sharedPreference.setPos(position);

                checkedPosition = position;
                selectedUrl = listinfo.get(position).getUrl();
                qualityName = listinfo.get(position).getQuality();

            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(continst).inflate(R.layout.item_listpackage, parent, false);
        ItemViewHolder mViewHolder = new ItemViewHolder(mView);
        return mViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.radiobuttom)
        public RadioButton radiobuttom;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public void setData(List<Ser_File_Quality.Files_Quality> listinfo, int checkedPosition) {
        this.listinfo = listinfo;
        this.checkedPosition = checkedPosition;
        // setData creates a new ClsSharedPreference on every call, and the click listener needs it
        // to exist.
        sharedPreference = new ClsSharedPreference(continst);
    }


}
