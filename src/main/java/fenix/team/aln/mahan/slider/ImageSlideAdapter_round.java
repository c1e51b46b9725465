/*
 * Shows the same slider pages, with each image center-cropped and then given rounded corners.
 */
package fenix.team.aln.mahan.slider;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import fenix.team.aln.mahan.ser.ClsSlider;

/**
 * The slider with rounded image corners.
 */
public class ImageSlideAdapter_round extends ImageSlideAdapter {

    public ImageSlideAdapter_round(Context context, List<ClsSlider> slides) {
        super(context, slides);
    }

    @Override
    protected RequestBuilder<?> decorate(RequestBuilder<?> request) {
        // Converts 12 dp to pixels, e.g. 24 px at density 2.0. The crop runs first so the corners
        // fall on the cropped bitmap.
        int radius = (int) (12 * context.getResources().getDisplayMetrics().density);
        return request.transform(new CenterCrop(), new RoundedCorners(radius));
    }
}
