/*
 * Lists notification entries as tappable names on a shared green-blue background. A tap on a name
 * either opens a chooser of three video players, when the entry's type is video, or passes the
 * entry's type, value, value type, location and image to Global.IntentMain for any other type.
 * Unlike the newest-training adapter, this playFile does not check whether the player service is
 * running. setData must be called before the list is shown.
 */
package fenix.team.aln.mahan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.ClsSlider;

import java.util.List;

public class Adapter_Notifications_New extends RecyclerView.Adapter<Adapter_Notifications_New.ItemViewHolder> {

    private Context continst;
    private List<ClsSlider> listinfo;
    /**
     * Replaced on each playFile call; the player buttons dismiss whatever dialog this field holds
     * when they are clicked.
     */
    public Dialog chooserDialog;

    public Adapter_Notifications_New(Context continst) {
        this.continst = continst;
    }

    /**
     * Builds the URL from the server's public folder plus the file name, then shows a title-less,
     * transparent dialog whose three buttons each open Act_Quality_Player with the URL and a
     * player type of 1, 2 or 3.
     */
    public void playFile(Context context, final String fileName) {
        final String url = ApiClient.BASE_SERVER + "app/public/" + fileName;
        chooserDialog = new Dialog(context);
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooserDialog.setContentView(R.layout.dialog_choose_videoplayer);
        chooserDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exo_player = (TextView) chooserDialog.findViewById(R.id.exo_player);
        TextView better_player = (TextView) chooserDialog.findViewById(R.id.better_player);
        TextView mk_player = (TextView) chooserDialog.findViewById(R.id.mk_player);

        exo_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        better_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        mk_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", url);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
                chooserDialog.dismiss();
            }
        });
        // The back key closes the chooser, but touching outside it does not.
        chooserDialog.setCancelable(true);
        chooserDialog.setCanceledOnTouchOutside(false);
        chooserDialog.show();
    }

    public List<ClsSlider> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if no list has been set, since listinfo starts null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Every row gets the same background, whatever the entry.
        holder.rlbg.setBackground(continst.getResources().getDrawable(R.drawable.bg_notification_green_blue));
        holder.tv_name.setText(listinfo.get(position).getName());
        // Only the name text reacts to taps; the row background and ivExit get no listener here.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is case-sensitive, and an entry with a null type throws at this
                // point.
                if (listinfo.get(position).getType().equals("video")) {
                    // For video entries, value is treated as a file name under the server's public
                    // folder.
                    playFile(continst, listinfo.get(position).getValue());
                } else {
                    Global.IntentMain(continst, listinfo.get(position).getType(),
                            listinfo.get(position).getValue(),
                            listinfo.get(position).getValue_type(),
                            listinfo.get(position).getLocation(),
                            listinfo.get(position).getImg());
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_notificatins, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<ClsSlider> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlbg)
        public RelativeLayout rlbg;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.ivExit)
        public ImageView ivExit;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // A binding failure is only printed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
