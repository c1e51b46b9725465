/*
 * Feeds a ViewPager one inflated page per ClsSlider and loads each image with Glide from a fixed
 * public file path on the server. instantiateItem builds and attaches a page, and destroyItem
 * detaches it. The page View itself is the key object the pager hands back, which is why
 * isViewFromObject compares by identity. Subclasses change only the image request, through
 * decorate.
 */
package fenix.team.aln.mahan.slider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import fenix.team.aln.mahan.Act_Quality_Player;
import fenix.team.aln.mahan.R;
import fenix.team.aln.mahan.component.ApiClient;
import fenix.team.aln.mahan.component.Global;
import fenix.team.aln.mahan.ser.ClsSlider;

/**
 * Pages of a slider: one image per ClsSlider. A tap plays a "video" slide and opens what any
 * other slide points to.
 */
public class ImageSlideAdapter extends PagerAdapter {

    /**
     * Both a slide's image and a video slide's file name are appended to this prefix. For example,
     * an img of "a.jpg" loads BASE_SERVER + "files/public/a.jpg".
     */
    private static final String FILE_BASE = ApiClient.BASE_SERVER + "files/public/";

    protected final Context context;
    private final List<ClsSlider> slides;

    public ImageSlideAdapter(Context context, List<ClsSlider> slides) {
        this.context = context;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return slides == null ? 0 : slides.size();
    }

    /** The image request of a page; the rounded slider adds its corners. */
    protected RequestBuilder<?> decorate(RequestBuilder<?> request) {
        return request;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the adapter adds the page to the container itself
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slide_image, container, false);
        ImageView image = view.findViewById(R.id.ivSlide_image);
        final ClsSlider slide = slides.get(position);
        // decorate wraps the request before into is called, so a subclass's transforms are part of
        // the load. Results are cached on disk in full.
        decorate(Glide.with(context)
                .load(FILE_BASE + slide.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large))
                .into(image);
        // The listener captures this position's slide, so each page acts only on its own data.
        view.setOnClickListener(v -> {
            if ("video".equals(slide.getType())) {
                Intent intent = new Intent(context, Act_Quality_Player.class);
                intent.putExtra("file_name", FILE_BASE + slide.getValue());
                intent.putExtra("videoplayer_type", 1);
                intent.putExtra("rout", "notFile");
                context.startActivity(intent);
            } else {
                // Every type other than "video", including unknown ones, goes to Global.IntentMain
                // along with all of the slide's routing fields.
                Global.IntentMain(context, slide.getType(), slide.getValue(), slide.getValue_type(), slide.getLocation(), slide.getImg());
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the View that instantiateItem returned, which keeps the container in
        // step with the pager.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
