/*
 * Displays a list of strings, one per row, in the tv_number view of the item_number layout, with
 * no click handling. setData must provide the list before the RecyclerView asks for a count.
 */
package aln.team.fenix.personal_acountant.adapter;

import aln.team.fenix.personal_acountant.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter_Number extends RecyclerView.Adapter<Adapter_Number.ItemViewHolder> {


    private Context continst;
    private List<String> listinfo;


    public Adapter_Number(Context cont) {
        this.continst = cont;

    }


    public List<String> getData() {
        return listinfo;
    }

    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    public int getItemCount() {
        // Requires setData to have run first; a null list is not handled.
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        // Concatenating with an empty string turns a null entry into the text "null" instead of
        // passing null to setText.
        holder.tvNumber.setText("" + listinfo.get(position));


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_number, parent, false);
        return new ItemViewHolder(view);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public TextView tvNumber;


        public ItemViewHolder(View view) {
            super(view);


            try {

                tvNumber = view.findViewById(R.id.tv_number);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
