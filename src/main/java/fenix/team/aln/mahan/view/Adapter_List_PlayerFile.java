/*
 * Shows downloaded media items as rows in a RecyclerView and lets a tap on a row control a
 * background player service. The caller supplies the list through setData, and the adapter reads
 * it directly. Each bind does three things: it paints the row background from the row's position
 * and download status, shows a pause icon and the indicator when the item's play status is 1, and
 * attaches a click handler. That handler checks whether PlayerService is running, then sends it a
 * start, pause or init action carrying the item's file id and course id.
 */
package fenix.team.aln.mahan.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.Indicator;
import fenix.team.aln.mahan.data.Cls_ItemMediaDownload;
import fenix.team.aln.mahan.service.PlayerService;

import java.util.List;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {

    private List<Cls_ItemMediaDownload> listinfo;
    private Context continst;
    /**
     * Holds the position from the most recent onBindViewHolder call, whichever row that was.
     */
    private int current_position;
    /**
     * Position of the last bound row whose play status was 1; it starts at 0 and keeps its old
     * value when no bound row is playing. The click handler compares against it to choose between
     * the pause and init actions.
     */
    private int posfile;
    private boolean change=true;


    public Adapter_List_PlayerFile(Context baseContext) {
        continst=baseContext;

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_player, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here. It must be
     * set before the adapter is asked for its item count, because getItemCount reads it with no
     * null check.
     */
    public void setData(List<Cls_ItemMediaDownload> list) {
        listinfo = list;
    }

    public List<Cls_ItemMediaDownload> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        LinearLayout ll_Item=holder.ll_Item;
        // Default background: the rounded-top shape for the first row, a flat color for every
        // other row. The status check below sets the final background.
        if (position==0)
            ll_Item.setBackground(continst.getResources().getDrawable(R.drawable.shape_top_radius));
        else
            ll_Item.setBackgroundColor(continst.getResources().getColor(R.color.blue_2e3c56));

        setCurrent_position(position);
        if (listinfo.get(position).getStatusPlay()==1){
            holder.imgplaystop.setImageResource(R.drawable.ic_pause_item);
            holder.indicator.setVisibility(View.VISIBLE);
            posfile=position;
        }else {
            holder.imgplaystop.setImageResource(R.drawable.ic_play_item);
            holder.indicator.setVisibility(View.INVISIBLE);
        }

        // Status -2 gets the darker variant of the same shape or color. Any other status sets the
        // normal one again, which matters because a recycled row still carries the background from
        // its previous bind.
        if (listinfo.get(position).getStatus()==-2){
            if (position==0)
                ll_Item.setBackground(continst.getResources().getDrawable(R.drawable.shape_top_radius_darkblue));
            else
                ll_Item.setBackgroundColor(continst.getResources().getColor(R.color.blue_1D2535));
        }else {
            if (position==0)
                ll_Item.setBackground(continst.getResources().getDrawable(R.drawable.shape_top_radius));
            else
                ll_Item.setBackgroundColor(continst.getResources().getColor(R.color.blue_2e3c56));
        }


        holder.tv_namefile.setText(listinfo.get(position).getName());

        // The date text is shown as a duration after a fixed prefix. If it already contains the
        // unit word it is used as is; otherwise the unit word is appended, so "12" becomes prefix
        // + "12" + unit.
        if (listinfo.get(position).getDate().contains("دقیقه")) {
            holder.tvTimeFile.setText("مدت : "+listinfo.get(position).getDate());
        }
        else {
            holder.tvTimeFile.setText("مدت : "+listinfo.get(position).getDate() + " دقیقه ");
        }


        // The listener captures the position at bind time. It reads the right item only as long as
        // rows are bound again after any insert or removal.
        holder.ll_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;

                // When the service is not running, it is started with the startservicep action.
                // When it is running, a playing item, or the not-playing item at posfile, gets the
                // pause action; any other item gets init. Example: posfile is 2 and row 5 is not
                // playing, so tapping row 5 sends init with row 5's ids.
                if (isMyServiceRunning(PlayerService.class)){
                    if (listinfo.get(position).getStatusPlay()==1){
                        intent = new Intent(continst, PlayerService.class);
                        intent.setAction("fenix.team.aln.mahan.component.action.pause");
                        intent.putExtra("idfile",listinfo.get(position).getId());
                        intent.putExtra("course_id",listinfo.get(position).getCourse_id());
                        continst.startService(intent);
                        holder.indicator.setVisibility(View.INVISIBLE);
                    }else {
                        // This row was the last one bound as playing but is now marked not
                        // playing. It gets the same pause action, and its indicator is made
                        // visible again.
                        if (posfile==position){
                            intent = new Intent(continst, PlayerService.class);
                            intent.setAction("fenix.team.aln.mahan.component.action.pause");
                            intent.putExtra("idfile",listinfo.get(position).getId());
                            intent.putExtra("course_id",listinfo.get(position).getCourse_id());
                            continst.startService(intent);
                            holder.indicator.setVisibility(View.VISIBLE);
                        }else {
                            intent = new Intent(continst, PlayerService.class);
                            intent.setAction("fenix.team.aln.mahan.component.action.init");
                            intent.putExtra("idfile",listinfo.get(position).getId());
                            intent.putExtra("course_id",listinfo.get(position).getCourse_id());
                            continst.startService(intent);
                        }

                    }

                }else {
                    intent = new Intent(continst, PlayerService.class);
                    intent.setAction("fenix.team.aln.mahan.component.action.startservicep");
                    intent.putExtra("idfile",listinfo.get(position).getId());
                    intent.putExtra("course_id",listinfo.get(position).getCourse_id());
                    continst.startService(intent);
                }
            }
        });
    }

    /**
     * Walks every service the system reports as running and compares fully qualified class names.
     * It returns false if none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;

        @BindView(R.id.tvTimeFile)
        public TextView tvTimeFile;

        @BindView(R.id.tvItemPlayer_file)
        public TextView tv_namefile;

        @BindView(R.id.indicator)
        public Indicator indicator;

        @BindView(R.id.ivItemPlayer_play)
        public ImageView imgplaystop;

        /**
         * A binding exception is caught and printed, which leaves the holder's fields null.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    /**
     * Returns the position recorded by the latest bind.
     */
    public int getCurrent_position() {
        return current_position;
    }

    /**
     * Empties the stored list in place, so the caller's own list is emptied too. No change
     * notification is sent from here.
     */
    public void clear() {
        listinfo.clear();
    }
}
