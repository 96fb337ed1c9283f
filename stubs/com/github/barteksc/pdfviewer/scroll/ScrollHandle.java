// Stand-in for PDFView (com.github.barteksc:android-pdf-viewer): scroll.ScrollHandle under its own
// name. The callers only ever pass null; the stand-in draws no handle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
