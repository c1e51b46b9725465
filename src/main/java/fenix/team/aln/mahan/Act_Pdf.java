/*
 * Shows a PDF page by page in a PDFViewPager, reading the file named by the "pdf_token" extra from
 * Global.GET_DIRECTORY_FILE_pdf and titling the screen with the "pdf_name" extra. A page-change
 * listener updates an "n / total" counter and hides the previous or next arrow on the first or
 * last page, and the arrow buttons scroll the pager. On pause, resume and destroy it deletes any
 * file at GET_DIRECTORY_FILE_pdf joined directly with the token, and on destroy it closes the
 * adapter first.
 */
package fenix.team.aln.mahan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import fenix.team.aln.mahan.component.Global;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

public class Act_Pdf extends AppCompatActivity {
    /**
     * Set in onCreate and reset to null after onDestroy closes it.
     */
    public BasePDFPagerAdapter pdfAdapter;
    public Context context;

    @BindView(R.id.tv_count_page)
    public TextView tv_count_page;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_pre_page)
    public TextView tv_pre_page;
    @BindView(R.id.pdfViewPager)
    public PDFViewPager pdfViewPager;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    private String pdf_name;
    private String pdf_token;

    /**
     * Deletes only if the file exists; the result of File.delete is not checked.
     */
    private void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Acts only for page index 0, writing the initial counter; for a 12-page file it shows "1 /
     * 12", and any other index leaves the counter unchanged.
     */
    public void changepagepre(int pagenumb) {

        if (pagenumb == 0) {
            tv_count_page.setText(String.valueOf(pagenumb + 1) + " / " + String.valueOf(pdfAdapter.getCount())); //set slide number
        }

    }

    @OnClick(R.id.btn_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        context = this;
        pdf_token = getIntent().getStringExtra("pdf_token");
        pdf_name = getIntent().getStringExtra("pdf_name");
        tvTitle.setText(pdf_name);
        // The adapter path adds a "/" between the directory and the token.
        pdfAdapter = new PDFPagerAdapter(this, Global.GET_DIRECTORY_FILE_pdf + "/" + pdf_token);
        pdfViewPager.setAdapter(pdfAdapter);
        pdfViewPager.setOnPageChangeListener(new PageChangeListener());
        // Sets the counter once at start, since the listener only updates it during scrolling.
        changepagepre(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the adapter only once; nulling it means a later null check skips the close.
        if (pdfAdapter != null) {
            pdfAdapter.close();
            pdfAdapter = null;
        }

        // This path joins the directory and token without a separator.
        File file = new File(Global.GET_DIRECTORY_FILE_pdf + pdf_token);

        if (file.exists()) {

            delete(Global.GET_DIRECTORY_FILE_pdf + pdf_token);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        File file = new File(Global.GET_DIRECTORY_FILE_pdf + pdf_token);

        if (file.exists()) {

            delete(Global.GET_DIRECTORY_FILE_pdf + pdf_token);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        File file = new File(Global.GET_DIRECTORY_FILE_pdf + pdf_token);

        if (file.exists()) {

            delete(Global.GET_DIRECTORY_FILE_pdf + pdf_token);

        }
    }

    @OnClick(R.id.tv_next_page)
    public void tv_next_page(View view) {
        // arrowScroll moves focus, and with it the pager, one page in the given direction.
        pdfViewPager.arrowScroll(View.FOCUS_RIGHT);
    }

    @OnClick(R.id.tv_pre_page)
    public void tv_pre_page(View view) {
        pdfViewPager.arrowScroll(View.FOCUS_LEFT);
    }


    /**
     * Keeps the counter and the arrow visibility in step with the pager position.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The position is zero-based; at position 2 of 5 pages this shows "3 / 5" with both
            // arrows visible, and at position 4 the next arrow is hidden.
            tv_count_page.setText(String.valueOf(position + 1) + " / " + String.valueOf(pdfAdapter.getCount())); //set slide number

            if (position == 0)
                tv_pre_page.setVisibility(View.INVISIBLE);
            else
                tv_pre_page.setVisibility(View.VISIBLE);

            if ((position + 1) == pdfAdapter.getCount())
                tv_next_page.setVisibility(View.INVISIBLE);
            else
                tv_next_page.setVisibility(View.VISIBLE);
        }

        /**
         * Only scroll progress is used, so the state and selection callbacks are left empty.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int i) {
        }
    }


}
