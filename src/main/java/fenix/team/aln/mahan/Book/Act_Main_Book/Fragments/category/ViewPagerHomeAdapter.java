/*
 * Feeds a ViewPager with one page per Obj_Slider, each showing the slider's cover image. Tapping a
 * page maps the slider's action type through Global.getTypeIntent. A video result opens a dialog
 * offering three players, and any other result is passed to Global.IntentMain. setData must be
 * called before the pager asks getCount.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Models.Obj_Slider;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;

import java.util.List;

public class ViewPagerHomeAdapter extends PagerAdapter {
    private Context context;
    /**
     * Holds the dialog last built by showVideoDialog; it is null until the first video tap and
     * replaced on each later one.
     */
    public Dialog dialog;
    private List<Obj_Slider> data;
    private LayoutInflater layoutInflater;

    public ViewPagerHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each of the three choices starts Act_Quality_Player with the same URL and rout notFile,
     * differing only in videoplayer_type (1, 2 or 3), then dismisses the dialog. The dialog is
     * built on the adapter's context, while the activity is started from ctx.
     */
    public void showVideoDialog(final Context ctx, String uuid) {

        final String mediaUrl = ApiClient.BASE_SERVER + "files/public/" + uuid;

        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, otherwise Android
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_videoplayer);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView exoPlayer = dialog.findViewById(R.id.exo_player);
        TextView betterPlayer = dialog.findViewById(R.id.better_player);
        TextView mkPlayer = dialog.findViewById(R.id.mk_player);

        exoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Act_Quality_Player.class);
                intent.putExtra("file_name", mediaUrl);
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                ctx.startActivity(intent);
                dialog.dismiss();
            }
        });


        betterPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Act_Quality_Player.class);
                intent.putExtra("file_name", mediaUrl);
                intent.putExtra("videoplayer_type", 2);
                intent.putExtra("rout", "notFile");
                ctx.startActivity(intent);
                dialog.dismiss();
            }
        });


        mkPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, Act_Quality_Player.class);
                intent.putExtra("file_name", mediaUrl);
                intent.putExtra("videoplayer_type", 3);
                intent.putExtra("rout", "notFile");
                ctx.startActivity(intent);
                dialog.dismiss();
            }
        });


        dialog.setCancelable(true);
        // Back closes the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Removes the page's view from the container when the pager drops it (beyond the offscreen
     * limit); the base PagerAdapter's version only throws.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if setData was never called.
        return data.size();
    }

    public List<Obj_Slider> getData() {
        return data;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The page is inflated unattached because it is added to the container explicitly below.
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_view_pager, container, false);
        ImageView icSlider = view.findViewById(R.id.img_slider);
        Glide.with(context)
                .load(ApiClient.BASE_SERVER + "files/public/" + data.get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .dontAnimate()
                .into(icSlider);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action type is mapped again at click time from the slider at the position
                // this page was created for.
                if (Global.getTypeIntent(data.get(position).getActionType()).equals("video")) {
                    showVideoDialog(context, data.get(position).getActionUuid());
                } else {
                    // The mapped type is passed twice, with the action uuid, book and the file
                    // path; getFile() must be non-null here or this click throws.
                    Global.IntentMain(context, Global.getTypeIntent(data.get(position).getActionType()), data.get(position).getActionUuid(), Global.getTypeIntent(data.get(position).getActionType()), "book", data.get(position).getFile().getPath());
                }
            }
        });


        // The same view is returned as the page key, which isViewFromObject compares against and
        // destroyItem removes.
        container.addView(view, 0);


        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view.equals(object);
    }

    public void setData(List<Obj_Slider> data) {
        this.data = data;
    }
}
