/*
 * Shows a list of introduced users, one row per entry with the full name and the phone number. The
 * caller must pass the list through setData before the adapter is used. Each bind reads the entry
 * at its position and fills the two text views that ButterKnife bound in the holder.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.ser.Obj_UserIntroducing;

import java.util.List;

public class Adapter_List_User extends RecyclerView.Adapter<Adapter_List_User.ItemViewHolder> {

    private List<Obj_UserIntroducing> listinfo;
    private Context continst;


    public Adapter_List_User(Context baseContext) {
        continst = baseContext;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_phone, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * Keeps the caller's list by reference. getItemCount reads it directly, so it must be set
     * first.
     */
    public void setData(List<Obj_UserIntroducing> list) {
        listinfo = list;
    }

    public List<Obj_UserIntroducing> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // Name and family are joined by a single space, so "A" and "B" become "A B".
        holder.tv_nameuser.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        // The phone text is parsed as HTML, and concatenating it with "" turns the result into
        // plain text. Markup tags are removed and any styling is dropped.
        holder.tv_phoneuser.setText("" + Html.fromHtml(listinfo.get(position).getNumberPhone()));


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_nameuser)
        public TextView tv_nameuser;

        @BindView(R.id.tv_phoneuser)
        public TextView tv_phoneuser;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            // Any error from binding is not caught here, so a missing view makes this constructor
            // throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
