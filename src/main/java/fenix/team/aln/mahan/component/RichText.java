/*
 * A text view that renders HTML with clickable images and can animate between a line-limited
 * height and its full height. setRichText swaps each video tag for a placeholder image and records
 * the video's .mp4 address in a queue. The HTML is then parsed, and every image span gets a click
 * handler that reports the full list of sources plus the image's index. Any placeholder's source
 * is replaced by the next queued video address with a "ThisIsVideo" suffix. expand measures both
 * heights and animates between them, and collapse animates back to the height that expand saved.
 */
package fenix.team.aln.mahan.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import fenix.team.aln.mahan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"deprecation", "RedundantSuppression"})
public class RichText extends AppCompatTextView implements View.OnAttachStateChangeListener
{
    // Max-mode value that getMaxLines compares against the reflected TextView field on releases
    // before Jelly Bean.
    private static final int MAXMODE_LINES = 1;
    // Line limit read once at construction. A negative value makes expand and collapse return
    // false without doing anything.
    private final int maxLines;

    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;

    private long animationDuration;
    // Height with the line limit in place, measured by expand and used as collapse's target.
    private int collapsedHeight;

    private boolean animating;
    private boolean expanded;
    // Cleared by changeVideoToImage when no complete video tag is left, which ends the loop in
    // setRichText.
    private boolean loop = true;

    private OnExpandListener onExpandListener;
    private OnRichTextImageClickListener onRichTextImageClickListener;

    private GlideImageGeter glideImageGeter;
    private String url;
    private String image_url;
    private List<String> video_url;

    private ClsSharedPreference sharedPreference;
    private String FontSize;

    public RichText(Context context)
    {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RichText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size();

        // Scales the inflated pixel size by the stored preference. For example, 42px becomes 50px
        // for "Large" and 34px for "Small"; any other stored value leaves the size unchanged.
        switch (FontSize)
        {
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 8);
                break;
        }

        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);

        // Index 0 is the first attribute of the ExpandableTextView styleable. If it is not set,
        // the duration defaults to 750 ms.
        animationDuration = typedArray.getInt(0, 750);
        typedArray.recycle();

        // Must be read after super has applied the XML attributes, so that it captures the
        // inflated line limit.
        maxLines = getMaxLines();

        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }

    public void setRichText(String source)
    {
        // A new image getter and video queue are created on each call, so addresses from an
        // earlier text never carry over.
        glideImageGeter = new GlideImageGeter(getContext(), this);
        video_url = new ArrayList<String>();

        image_url = ApiClient.BASE_SERVER + "uploads/22-01-2020/image/dec/3259aa4fce330b29e2393dd51400bda4.png";
        loop = true;
        // Each pass replaces only the first remaining video tag, so a text with three videos needs
        // three passes plus one final pass that finds none.
        while (loop)
        {
            source = changeVideoToImage(source, "<video", "</video>", image_url);
        }
        Spanned text = Html.fromHtml(source, glideImageGeter, new AlnTagHandler());

        SpannableStringBuilder strBuilder;
        if (text instanceof SpannableStringBuilder)
            strBuilder = (SpannableStringBuilder) text;
        else
            strBuilder = new SpannableStringBuilder(text);

        // Placeholder spans are matched to the queue first in, first out: the first placeholder
        // met here takes the first recorded video address.
        ImageSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), ImageSpan.class);
        // Shared by every click handler created below. It is complete once the loop ends, so a
        // click always sees every source.
        List<String> finalImageSources = new ArrayList<>();
        for (int i = 0; i < spans.length; i++)
        {
            ImageSpan imageSpan = spans[i];
            String imageSource = imageSpan.getSource();
            final int imageIndex;

            int start = strBuilder.getSpanStart(imageSpan);
            int end = strBuilder.getSpanEnd(imageSpan);
            imageIndex = i;
            if (imageSource.equals(image_url))
            {
                imageSource = video_url.get(0) + "ThisIsVideo";
                video_url.remove(0);
            }
            finalImageSources.add(imageSource);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    if (onRichTextImageClickListener != null)
                    {
                        onRichTextImageClickListener.imageClicked(finalImageSources, imageIndex);
                    }
                }
            };
            // Removes clickable spans already covering the image, such as a link wrapped around
            // it, so a tap reaches only the image listener.
            ClickableSpan[] spansToRemove = strBuilder
                    .getSpans(start, end, ClickableSpan.class);

            if (spansToRemove != null && spansToRemove.length != 0)
            {
                for (ClickableSpan spanToRemove : spansToRemove)
                {
                    strBuilder.removeSpan(spanToRemove);
                }
            }

            strBuilder.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(text);
        // Without a link movement method, taps on the clickable spans would not be dispatched.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public String changeVideoToImage(String text, String start, String end, String imageUrl)
    {
        int startIndex = text.indexOf(start);
        int endIndex = text.indexOf(end, startIndex);
        String img = "<img alt=\"\" src=\"" + image_url + "\" style=\"height:158px; width:300px\" />";
        // No opening tag, or no closing tag after it, ends the rewriting loop and returns the text
        // unchanged.
        if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex)
        {
            loop = false;
            return text;
        }
        else
        {
            // The closing tag is appended again so that its length is counted when the whole tag
            // is cut out below.
            String word = text.substring(startIndex, endIndex) + "</video>";
            url = extractword(word, "http", ".mp4") + ".mp4";
            video_url.add(url);
            // Only this tag is replaced, so each placeholder image has its own recorded URL.
            return text.substring(0, startIndex) + img + text.substring(startIndex + word.length());
        }
    }

    // Returns the substring from the first occurrence of start up to, but not including, the first
    // occurrence of end after it. It returns null if either marker is missing.
    public String extractword(String text, String start, String end)
    {
        int startIndex = text.indexOf(start);
        int endIndex = text.indexOf(end, startIndex);
        if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex)
            return null;
        else
            return text.substring(startIndex, endIndex);
    }

    // Left empty, so frame callbacks that drawables schedule are never posted.
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when)
    {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what)
    {
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void invalidateDrawable(final Drawable drawable)
    {
        // Only the view's outline is invalidated when a drawable changes.
        invalidateOutline();
    }

    @Override
    public void onViewAttachedToWindow(View view)
    {

    }

    @Override
    public void onViewDetachedFromWindow(View view)
    {
        // Releases the image getter's resources. It relies on setRichText having created the
        // getter first.
        glideImageGeter.recycle();
    }

    public boolean toggle()
    {
        return expanded ? collapse() : expand();
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    // Returns false if the view is not expanded, an animation is running, or no line limit
    // applies.
    public boolean collapse()
    {
        if (!expanded || animating || maxLines < 0)
        {
            return false;
        }

        animating = true;

        // The listener fires before the animation starts, not when it ends.
        if (onExpandListener != null)
        {
            onExpandListener.onCollapse(RichText.this);
        }

        // Animates the layout height from the current full height down to the collapsedHeight
        // saved by the last expand.
        final int initialHeight = getMeasuredHeight();
        final int targetHeight = collapsedHeight;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public void onAnimationUpdate(ValueAnimator value)
            {
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (Integer) value.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The line limit is restored only after the animation ends, so the text stays
                // fully laid out while the height shrinks. The height then returns to
                // wrap_content.
                setMaxLines(maxLines);
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
                expanded = false;
                animating = false;
            }
        });

        valueAnimator.setInterpolator(collapseInterpolator);
        valueAnimator.setDuration(animationDuration).start();
        return true;
    }

    public boolean expand()
    {
        if (expanded || animating || maxLines < 0)
        {
            return false;
        }

        animating = true;

        if (onExpandListener != null)
        {
            onExpandListener.onExpand(RichText.this);
        }

        // Both measurements use the current width and an unbounded height. The first uses the
        // active line limit, the second uses no limit. For example, a 3-line limit at 40px per
        // line gives 120 and 10 full lines give 400, so the view animates from 120 to 400.
        final int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);

        collapsedHeight = getMeasuredHeight();
        // The limit is lifted before the animation, so the extra lines are revealed as the height
        // grows.
        setMaxLines(Integer.MAX_VALUE);

        measure(widthSpec, heightSpec);

        final int initialHeight = collapsedHeight;
        final int targetHeight = getMeasuredHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            public void onAnimationUpdate(ValueAnimator value)
            {
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (Integer) value.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter()
        {

            @Override
            public void onAnimationEnd(Animator animation)
            {
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Returning to wrap_content lets the view follow later text or width changes
                // instead of staying at the animated pixel height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
                expanded = true;
                animating = false;
            }
        });
        valueAnimator.setInterpolator(expandInterpolator);
        valueAnimator.setDuration(animationDuration).start();

        return true;
    }

    public interface OnExpandListener
    {
        void onExpand(RichText textView);

        void onCollapse(RichText textView);
    }

    public interface OnRichTextImageClickListener
    {
        void imageClicked(List<String> imageUrl, int currentIndex);
    }

    public void setAnimationDuration(long duration)
    {
        this.animationDuration = duration;
    }

    // Applies the same interpolator to both directions.
    public void setInterpolator(TimeInterpolator interpolator)
    {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator interpolator)
    {
        expandInterpolator = interpolator;
    }

    public TimeInterpolator getExpandInterpolator()
    {
        return expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator interpolator)
    {
        collapseInterpolator = interpolator;
    }

    public TimeInterpolator getCollapseInterpolator()
    {
        return collapseInterpolator;
    }

    //for check which Mode For Lines Max is Using
    @Override
    public int getMaxLines() {
        int value;
        Field field;
        // From Jelly Bean onward the platform getter is used. Earlier releases read TextView's
        // max-mode and maximum fields by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // JellyBean
            return super.getMaxLines();
        } else {
            // Prior to JellyBean
            try {
                field = TextView.class.getField("mMaxMode");
                field.setAccessible(true);
                int mMaxMode = (Integer) field.get(this);

                field = TextView.class.getField("mMaximum");
                field.setAccessible(true);
                int mMaximum = (Integer) field.get(this);

                // The maximum counts as a line limit only when the mode is lines. A pixel-based
                // limit gives -1, which disables the animations.
                value = mMaxMode == MAXMODE_LINES ? mMaximum : -1;

            } catch (Exception e) {
                // Any reflection failure also gives -1, which likewise disables expand and
                // collapse.
                value = -1; // Default return value if NoSuchFieldException
            }
        }
        return value;
    }

    /**
     * Callback to be invoked when this TextView is either expanded or collapsed. Same as invoked
     * at start of animations - does not wait for animations to finish.
     *
     * @param listener The callback to invoke
     */
    public void setOnExpandListener(OnExpandListener listener)
    {
        this.onExpandListener = listener;
    }

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener listener)
    {
        this.onRichTextImageClickListener = listener;
    }
    public OnExpandListener getOnExpandListener()
    {
        return onExpandListener;
    }
}
