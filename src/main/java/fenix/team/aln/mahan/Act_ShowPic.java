/*
 * Pages through a list of images full screen, starting at a chosen image. onCreate reads the
 * count, start position and a list of strings from the launching Intent, then sets up a
 * FragmentPagerAdapter whose pages are Frg_Image_View fragments built from those strings. The
 * adapter reads the count and list back through the static getters, so the Intent values must be
 * stored before the adapter is attached. A circle indicator follows the pager unless there is
 * exactly one image, and both the back key and the back icon close with the same scale animation.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.mahan.fragment.Frg_Image_View;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class Act_ShowPic extends AppCompatActivity {

    @BindView(R.id.pager)
    public ViewPager viewPager_showpic;
    @BindView(R.id.indicator)
    public CircleIndicator mIndicator;
    @BindView(R.id.img_shaire)
    public ImageView img_shaire;

    /**
     * Static accessors take the instance explicitly; the inner adapter uses them to read the
     * activity's state.
     */
    static public List getImgList(Act_ShowPic instance) {
        return instance.img_list;
    }

    private List<String> img_list;

    /**
     * The page count comes from the "img_count" extra, not from the list size, so pages 0 to
     * img_count-1 each index img_list and the count must not exceed its size.
     */
    static public int getImgCount(Act_ShowPic instance) {
        return instance.img_count;
    }

    private int img_count;
    private int img_position;
    private PlaceSlidesFragmentAdapter mAdapter;
    private Context contInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the scale animation replaces the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.ivback)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        ButterKnife.bind(this);
        contInst = this;
        Intent intent = getIntent();
        // Missing extras default to 0; a count of 0 gives a pager with no pages.
        img_count = intent.getIntExtra("img_count", 0);
        img_position = intent.getIntExtra("img_position", 0);
        // getStringArrayListExtra returns null when the extra is absent; getItem only reads the
        // list when the count is above zero.
        img_list = intent.getStringArrayListExtra("img_url");
        mAdapter = new PlaceSlidesFragmentAdapter(getSupportFragmentManager());

        viewPager_showpic.setAdapter(mAdapter);
        // The adapter is set first so the start position falls within the pages; for example a
        // position of 2 with a count of 5 opens on the third image.
        viewPager_showpic.setCurrentItem(img_position);
        // Only a count of exactly 1 hides the indicator; any other count, including 0, attaches it
        // to the pager.
        if (img_count == 1)
            mIndicator.setVisibility(View.GONE);
        else {
            mIndicator.setViewPager(viewPager_showpic);
            mIndicator.setOnPageChangeListener(new  ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public class PlaceSlidesFragmentAdapter extends FragmentPagerAdapter {


        public PlaceSlidesFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getImgCount(Act_ShowPic.this);
        }

        @Override
        public Fragment getItem(int position) {
            // The raw List element is cast to String, since the list is exposed through an untyped
            // getter.
            return Frg_Image_View.newInstance((String) getImgList(Act_ShowPic.this).get(position));
        }
    }
}
