/*
 * Shows one image, loaded by Glide from the URL given to newInstance, with a large placeholder
 * until it arrives.
 */
package fenix.team.aln.mahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import fenix.team.aln.mahan.R;

/**
 * One page of the picture pager: the picture at "img_url".
 */
public class Frg_Image_View extends Fragment {

    /**
     * Stores the URL in the arguments Bundle instead of a field, so it survives the fragment being
     * recreated by its manager.
     */
    public static Frg_Image_View newInstance(String img_url) {
        Frg_Image_View fragment = new Frg_Image_View();
        Bundle args = new Bundle();
        args.putString("img_url", img_url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_image_view, container, false);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        // With no arguments a null model is passed to Glide instead of reading a missing Bundle.
        Glide.with(this).load(getArguments() == null ? null : getArguments().getString("img_url"))
                .placeholder(R.drawable.ic_placeholder_large).into(ivImage);
        return view;
    }
}
