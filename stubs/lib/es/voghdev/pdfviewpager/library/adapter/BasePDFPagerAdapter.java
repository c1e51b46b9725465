// Stand-in for PdfViewPager (not served by any registry): only the members this app calls.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One page per PDF page, rendered with PdfRenderer to fit the pager's width. Where PdfRenderer can't
 * open the file (a host without its native engine), each page object counted in the file is a plain page.
 */
public class BasePDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int filePages;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            close();
            // When PdfRenderer cannot open the file, the library's adapter counts no pages. This
            // stub instead shows one blank white page for each page object it finds in the file. A
            // file that cannot be read at all still gives no pages.
            filePages = countPages(pdfPath);
        }
    }

    /** Counts the page objects ("/Type /Page", not "/Pages") written in the file. */
    private static int countPages(String pdfPath) {
        try {
            String text = new String(Files.readAllBytes(new File(pdfPath).toPath()), StandardCharsets.ISO_8859_1);
            Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
            int count = 0;
            while (page.find()) count++;
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? filePages : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.WHITE);
        image.setAdjustViewBounds(true);
        if (renderer != null) {
            synchronized (this) {
                try (PdfRenderer.Page page = renderer.openPage(position)) {
                    int width = container.getWidth() > 0 ? container.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    image.setImageBitmap(bitmap);
                }
            }
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }
}
