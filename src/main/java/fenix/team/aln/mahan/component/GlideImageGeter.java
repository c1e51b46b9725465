package fenix.team.aln.mahan.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images of rich text with Glide: each image is a placeholder drawable that gets the
 * picture, scaled to the text width, when it arrives.
 */
public class GlideImageGeter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();

    public GlideImageGeter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        String url = source == null ? "" : source.startsWith("http") ? source : ApiClient.BASE_SERVER + source.replaceFirst("^/+", "");
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull final Drawable resource, @Nullable Transition<? super Drawable> transition) {
                urlDrawable.drawable = resource;
                if (textView.getWidth() > 0) {
                    fit(urlDrawable, resource);
                    return;
                }
                // A cached picture comes at once, before the text is laid out: it is scaled once the text has a width.
                textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (right - left <= 0) return;
                        textView.removeOnLayoutChangeListener(this);
                        textView.post(() -> fit(urlDrawable, resource));
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                urlDrawable.drawable = null;
            }
        };
        targets.add(target);
        Glide.with(context).load(url).into(target);
        return urlDrawable;
    }

    /** Scales the picture to the text's width and lays the text out again with it. */
    private void fit(UrlDrawable urlDrawable, Drawable resource) {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        int w = resource.getIntrinsicWidth(), h = resource.getIntrinsicHeight();
        if (width <= 0 || w <= 0) width = Math.max(w, 1);
        int height = w > 0 ? h * width / w : h;
        resource.setBounds(0, 0, width, height);
        urlDrawable.setBounds(0, 0, width, height);
        textView.setText(textView.getText());
    }

    /** Stops the pending loads of this text. */
    public void recycle() {
        for (CustomTarget<Drawable> target : targets) {
            Glide.with(context.getApplicationContext()).clear(target);
        }
        targets.clear();
    }

    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
