// Stand-in for PDFView (com.github.barteksc:android-pdf-viewer), written from its callers: shows
// the pages of a local PDF file, rendered to bitmaps through android.graphics.pdf.PdfRenderer, one
// below the other (or side by side when swiping is horizontal) in a scrolling view.
// fromFile(file) gives a Configurator. Configurator members:
// d(boolean) = enableSwipe, e(boolean) = swipeHorizontal, c(boolean) = enableDoubletap, a(int) =
// defaultPage, a(boolean) = enableAnnotationRendering, b(boolean) = enableAntialiasing, b(int) =
// spacing (dp), password(String), scrollHandle(ScrollHandle), load(). PdfRenderer opens no
// password-protected file, draws no annotations and has no double-tap zoom: those settings are
// taken and have no effect.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {

    private FrameLayout scroller;
    private LinearLayout pages;
    private boolean horizontal;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        if (pages == null) {
            return 0;
        }
        int offset = horizontal ? scroller.getScrollX() : scroller.getScrollY();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (offset < (horizontal ? page.getRight() : page.getBottom())) {
                return i;
            }
        }
        return Math.max(0, pages.getChildCount() - 1);
    }

    private void show(File file, int defaultPage, boolean swipeHorizontal, int spacingDp) {
        removeAllViews();
        horizontal = swipeHorizontal;
        scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        pages = new LinearLayout(getContext());
        pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(pages);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int spacing = (int) (spacingDp * getResources().getDisplayMetrics().density);
        try {
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                if (i > 0) {
                    if (horizontal) {
                        params.leftMargin = spacing;
                    } else {
                        params.topMargin = spacing;
                    }
                }
                pages.addView(image, params);
            }
            renderer.close();
        } catch (IOException | RuntimeException | LinkageError e) {
            // also when the platform renderer's native side is missing, as on a JVM host
            Log.e("PDFView", "cannot open " + file, e);
            return;
        }
        if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
            final View start = pages.getChildAt(defaultPage);
            scroller.post(new Runnable() {
                @Override
                public void run() {
                    scroller.scrollTo(horizontal ? start.getLeft() : 0, horizontal ? 0 : start.getTop());
                }
            });
        }
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private boolean swipeHorizontal;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        /** enableSwipe */
        public Configurator d(boolean enable) {
            return this;
        }

        /** swipeHorizontal */
        public Configurator e(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        /** enableDoubletap */
        public Configurator c(boolean enable) {
            return this;
        }

        /** defaultPage, from 0 */
        public Configurator a(int page) {
            defaultPage = page;
            return this;
        }

        /** enableAnnotationRendering */
        public Configurator a(boolean enable) {
            return this;
        }

        /** enableAntialiasing */
        public Configurator b(boolean enable) {
            return this;
        }

        /** spacing between pages, in dp */
        public Configurator b(int spacingDp) {
            spacing = spacingDp;
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public void load() {
            show(file, defaultPage, swipeHorizontal, spacing);
        }
    }
}
