/*
 * Shows a list of Obj_City entries as selectable rows. setData must supply a list before the
 * adapter is used, because getItemCount and binding read it directly. Rows alternate between white
 * and light gray backgrounds. Tapping a city name returns that city's id and name to the hosting
 * screen as a RESULT_OK result and finishes it, so the Context passed in has to be an Activity.
 */
package fenix.team.aln.mahan.bahosh_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.ser.Obj_City;

import java.util.List;

public class Adapter_List_City extends RecyclerView.Adapter<Adapter_List_City.ItemViewHolder> {
    private Context continst;
    private List<Obj_City> listinfo;
    private ClsSharedPreference sharedpref;

    public Adapter_List_City(Context continst) {
        this.continst = continst;
        this.sharedpref = new ClsSharedPreference(this.continst);
    }

    /**
     * Returns the same list object the adapter renders, not a copy held by this class.
     */
    public List<Obj_City> getData() {
        return this.listinfo;
    }

    public void setData(List<Obj_City> _listinfo) {
        this.listinfo = _listinfo;
    }

    /**
     * Empties the list held by reference, so the list given to setData is emptied as well. Nothing
     * here refreshes the RecyclerView, so the caller has to do that.
     */
    public void clear() {
        this.listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return this.listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Even positions are white and odd ones gray: 0 white, 1 gray, 2 white, giving striped
            // rows.
            if (position % 2 == 0) {
                holder.rlItemCity.setBackgroundColor(this.continst.getResources().getColor(R.color.white));
            } else {
                holder.rlItemCity.setBackgroundColor(this.continst.getResources().getColor(R.color.gray_eeeeee));
            }
            holder.tvName_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = Adapter_List_City.this.listinfo.get(position).getId();
                    String city = Adapter_List_City.this.listinfo.get(position).getName();
                    // The result carries the city under the keys "idCity" and "city_name". The
                    // activity that started this screen for a result receives these extras.
                    Intent i = new Intent();
                    i.putExtra("idCity", id);
                    i.putExtra("city_name", city);
                    ((Activity) Adapter_List_City.this.continst).setResult(Activity.RESULT_OK, i);
                    ((Activity) Adapter_List_City.this.continst).finish();
                }
            });
            holder.tvName_city.setText(this.listinfo.get(position).getName());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.continst).inflate(R.layout.item_city, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlItemCity)
        public RelativeLayout rlItemCity;
        @BindView(R.id.tv_name)
        public TextView tvName_city;

        public ItemViewHolder(View view) {
            super(view);
            // Binding errors are caught and printed, so a layout missing an id leaves the fields
            // null rather than failing here.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
