/*
 * Feeds a RecyclerView with story files, each drawn as a square cell sized from the screen width.
 * setData must run before the list is shown, because getItemCount and onBindViewHolder read
 * listinfo. setData and setNew_notwatch set is_watch to 2 on every item whose id appears in the
 * not-watched list, and onBindViewHolder draws those cells with a red border. Position 0 shows the
 * separate clOne view instead of the image content. A click opens Act_Story with the position and
 * the stored time when the user is logged in, and otherwise shows a login dialog.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import fenix.team.aln.mahan.Act_RegLog;
import fenix.team.aln.mahan.Act_Story;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.ClsSharedPreference;
import fenix.team.aln.mahan.component.Dialog_Custom;
import fenix.team.aln.mahan.ser.Obj_Story_File;

import java.util.List;

public class Adapter_Story_New extends RecyclerView.Adapter<Adapter_Story_New.ItemViewHolder> {

    private Context continst;

    /**
     * listinfo is the displayed list, whose items are marked in place; not_watch holds the items
     * whose ids get the is_watch 2 mark.
     */
    private List<Obj_Story_File> listinfo  ,not_watch;

    private int sizeScreen;
    private ClsSharedPreference sharedPreference;
    /**
     * Set only by setData and passed unchanged to Act_Story as "current_time" on every click.
     */
    private long currentTime;
    private Dialog_Custom Dialog_CustomeInst;


    public Adapter_Story_New(Context context, int sizeScreen) {

        this.continst = context;

        this.sizeScreen = sizeScreen;

        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * The confirm button dismisses the dialog and then starts Act_RegLog; the cancel button only
     * dismisses it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, (View v) -> {

            Dialog_CustomeInst.dismiss();

            Intent intent = new Intent(continst, Act_RegLog.class);

            continst.startActivity(intent);

        }, (View v) -> {

            Dialog_CustomeInst.dismiss();

        });

        Dialog_CustomeInst.setTitle("حساب کاربری");

        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");

        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");

        Dialog_CustomeInst.setCancelText("بیخیال");

        Dialog_CustomeInst.show();

    }

    public List<Obj_Story_File> getData() {

        return listinfo;
    }

    @Override
    public int getItemCount() {

        // listinfo is null until setData runs, so the adapter must not be attached before that
        // call.
        return listinfo.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(continst).inflate(R.layout.item_story1_new, viewGroup, false);

        return new Adapter_Story_New.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        setViewItems(holder);


        // Only the value 2, set by the marking loops, selects the red border; any other value gets
        // the gray border. Both branches set the background, so a recycled cell never keeps a
        // stale border.
        if (listinfo.get(position).getIs_watch()==2){
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_border_red));
        }else
        {
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_border_gray));

        }



        // The first cell always shows clOne in place of clContent, whatever its data.
        if (position == 0) {

            holder.clOne.setVisibility(View.VISIBLE);

            holder.clContent.setVisibility(View.GONE);

        } else {

            holder.clOne.setVisibility(View.GONE);

            holder.clContent.setVisibility(View.VISIBLE);

        }



        // No image is loaded for position 0, because its content view is hidden.
        if (position != 0) {

            // The URL is BASE_SERVER followed by "media/public/" and the item's image path; the
            // image is cached on disk, cropped to a circle, and shown without an animation.
            Glide.with(continst).load(ApiClient.BASE_SERVER + "media/public/" + listinfo.get(position).getImgPath()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder).transform(new CircleCrop()).dontAnimate().into(holder.iv_imge);

        }

        holder.clClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (sharedPreference.isLoggedIn()) {

                    Intent intent = new Intent(continst, Act_Story.class);

                    // Both branches put the same two extras, so Act_Story always receives the
                    // adapter position as "pos".
                    if (position == 0) {

                        intent.putExtra("pos", 0);

                        intent.putExtra("current_time", currentTime);

                    } else {
                        intent.putExtra("current_time", currentTime);

                        intent.putExtra("pos",position);
                    }

                    intent.putExtra("type_show", "all");

                    continst.startActivity(intent);

                } else

                    showdialogin();

            }
        });

    }

    /**
     * Marks items with a nested loop over both lists. For example, data ids 5, 7, 9 and not_watch
     * ids 7 give is_watch 2 only on the item with id 7. No refresh is triggered here, so the
     * caller must notify the adapter or call this before attaching it.
     */
    public void setData(List<Obj_Story_File> data, List<Obj_Story_File> not_watch,long currentTime) {

        listinfo = data;
        this.not_watch = not_watch;

        this.currentTime=currentTime;

        for (int j = 0; j < not_watch.size(); j++) {

            for (int i = 0; i < data.size(); i++) {
                if (not_watch.get(j).getId()==(data.get(i).getId())) {

                    data.get(i).setIs_watch(2);

                }
            }
        }


    }

    /**
     * Requires an earlier setData, since it reads this.not_watch and listinfo. Only the clear
     * depends on the size check; the reset loop below always runs, so every item returns to 0
     * before the new list is applied.
     */
    public void setNew_notwatch(List<Obj_Story_File> not_watch) {

        if (this.not_watch.size()>0)
            this.not_watch.clear();

            for (int i = 0; i < listinfo.size(); i++) {
                listinfo.get(i).setIs_watch(0);

            }


        this.not_watch = not_watch;


        // Same matching as in setData, now against the new list; notifyDataSetChanged then redraws
        // every cell with its new border.
        for (int j = 0; j < this.not_watch.size(); j++) {

            for (int i = 0; i < listinfo.size(); i++) {
                if (this.not_watch.get(j).getId()==(listinfo.get(i).getId())) {

                    listinfo.get(i).setIs_watch(2);

                }
            }
        }



        notifyDataSetChanged();

    }

    /**
     * Width and height are both sizeScreen / 6 + 10. For example, 1080 gives 180 + 10 = 190
     * pixels.
     */
    public void setViewItems(final ItemViewHolder holder) {

        ViewGroup.LayoutParams params = holder.root.getLayoutParams();

        params.width = sizeScreen / 6 + 10;
        params.height = sizeScreen / 6 + 10;

        holder.root.setLayoutParams(params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_imge)
        public ImageView iv_imge;

        @BindView(R.id.tv_one)
        public TextView tv_one;

        @BindView(R.id.clContent)
        public ConstraintLayout clContent;

        @BindView(R.id.root)
        public ConstraintLayout root;

        @BindView(R.id.clClick)
        public ConstraintLayout clClick;

        @BindView(R.id.clOne)
        public ConstraintLayout clOne;


        public ItemViewHolder(View itemView) {

            super(itemView);

            // A failure while binding is only printed, so the fields can stay null.
            try {
                ButterKnife.bind(this,itemView);

            }catch (Exception e){e.printStackTrace();}
        }

    }
}
