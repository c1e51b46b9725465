/*
 * Fills the first-page caret strip, and each row shows its caret in white in a font loaded from
 * assets. Rows sit on one of five background drawables, which cycle by position. Tapping a row
 * starts Act_List_Caters with its caret under the "caret" extra, but the final position starts
 * Act_List_All_Caters with no extra. With viewType "all", setViewItem first adjusts width, margin
 * and padding. The list comes from setData by reference and must be set before the adapter is
 * queried.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_List_All_Caters;
import fenix.team.aln.mahan.Act_List_Caters;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.Obj_Carets;

import java.util.List;

public class Adapter_Carets_firstpage extends RecyclerView.Adapter<Adapter_Carets_firstpage.ItemViewHolder> {

    private Context continst;
    private List<Obj_Carets> listinfo;

    public String viewType;


    public Adapter_Carets_firstpage(Context continst, String viewType){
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
            // A bind failure is only printed, and the holder's fields then stay null.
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


        // This runs after setViewItem, so in "all" mode the white color replaces the grey that
        // setViewItem applied.
        holder.tv_name.setTextColor(continst.getResources().getColor(R.color.white));
        // The font is loaded from fonts/aviny.ttf on every bind. createFromAsset fails if the
        // asset is missing.
        Typeface tf = Typeface.createFromAsset(continst.getAssets(), "fonts/aviny.ttf");
        holder.tv_name.setTypeface(tf);

        // Backgrounds cycle with position%5. For example, position 7 gives 2 and bg_dark_blue, and
        // position 10 gives 0 and bg_light_yellow again.
        switch (position%5){

            case 0:
                holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_light_yellow));

                break;

            case 1:
                holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_light_green));

                break;
            case 2:
                holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_dark_blue));
                break;
            case 3:
                holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_orange));

                break;
            case 4:
                holder.root.setBackground(continst.getResources().getDrawable(R.drawable.bg_dark_pink));

                break;

        }

        holder.tv_name.setText(" # "+listinfo.get(position).getcaret());


        // The listener compares the captured position with the list's size at the moment of the
        // tap. With 6 items, only position 5 leads to Act_List_All_Caters.
        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                // the last item opens the full list of carets
                if (position==listinfo.size()-1){
                    intent=new Intent(continst, Act_List_All_Caters.class);

                }else {
                    intent = new Intent(continst, Act_List_Caters.class);
                    intent.putExtra("caret",listinfo.get(position).getcaret());
                }
                continst.startActivity(intent);


            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_carets_main, parent, false);

        return new ItemViewHolder(itemView);
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Makes the name a third of Global.getSizeScreen wide, adds a padding_bit top margin to root
     * and pads the text by padding_bit above and below. Unlike the Adapter_Carets version, it sets
     * no line limits.
     */
    public void setViewItem(ItemViewHolder holder) {

        ViewGroup.LayoutParams layoutParams = holder.tv_name.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        holder.tv_name.setLayoutParams(layoutParams);

        // The cast requires root's parent to supply margin-capable layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.root.getLayoutParams();
        marginLayoutParams.setMargins(0,(int) continst.getResources().getDimension(R.dimen.padding_bit) ,0,0);
        holder.root.setLayoutParams(marginLayoutParams);

        holder.tv_name.setTextColor(continst.getResources().getColor(R.color.gray_a1a1a1));

        holder.tv_name.setPadding(0, (int) continst.getResources().getDimension(R.dimen.padding_bit), 0,
                (int) continst.getResources().getDimension(R.dimen.padding_bit));

    }

}
