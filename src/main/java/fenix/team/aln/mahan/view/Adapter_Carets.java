/*
 * Shows caret tags in a RecyclerView, and tapping a row opens Act_List_Caters with that row's
 * caret under the "caret" extra. The viewType string given at construction sets the styling: with
 * "all", setViewItem restyles each row before its text is set. setData supplies the list by
 * reference, and it must be set before the adapter is asked for its count.
 */
package fenix.team.aln.mahan.view;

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

import fenix.team.aln.mahan.Act_List_Caters;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_Carets;

import java.util.List;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {

    private Context continst;
    private List<Obj_Carets> listinfo;

    /**
     * Only the exact value "all" triggers setViewItem. Any other string keeps the styling from the
     * layout file.
     */
    public String viewType;


    public Adapter_Carets(Context continst, String viewType){
        this.continst = continst;
        this.viewType = viewType;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failed bind is printed and swallowed, and the holder's view fields then stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        if (viewType.equals("all")) {
            setViewItem(holder);
        }

        holder.tv_name.setText(" # "+listinfo.get(position).getcaret());


        // Every bind sets a new listener, which replaces the one left from the holder's previous
        // row. The listener reads the caret at the position captured at bind time.
        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(continst, Act_List_Caters.class);
                intent.putExtra("caret",listinfo.get(position).getcaret());
                continst.startActivity(intent);


            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_carets_new, parent, false);

        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Sets the name width to a third of Global.getSizeScreen; for example, 1080 gives 360. It then
     * adds a padding_bit top margin to root, greys the text, fixes it at exactly two lines and
     * pads it by padding_bit above and below.
     */
    public void setViewItem(ItemViewHolder holder) {

        ViewGroup.LayoutParams layoutParams = holder.tv_name.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        holder.tv_name.setLayoutParams(layoutParams);

        // The cast requires root's parent to give it margin-capable layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.root.getLayoutParams();
        marginLayoutParams.setMargins(0,(int) continst.getResources().getDimension(R.dimen.padding_bit) ,0,0);
        holder.root.setLayoutParams(marginLayoutParams);

        holder.tv_name.setTextColor(continst.getResources().getColor(R.color.gray_a1a1a1));
        holder.tv_name.setMaxLines(2);
        holder.tv_name.setMinLines(2);

        holder.tv_name.setPadding(0, (int) continst.getResources().getDimension(R.dimen.padding_bit), 0,
                (int) continst.getResources().getDimension(R.dimen.padding_bit));

    }

}
