// Stand-in for PdfViewPager (not served by any registry): only the members this app calls.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
