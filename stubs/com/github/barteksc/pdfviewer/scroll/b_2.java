// Stand-in for PDFView (com.github.barteksc:android-pdf-viewer): obfuscated name of
// scroll.ScrollHandle. The callers only ever pass null; the stand-in draws no handle.
package com.github.barteksc.pdfviewer.scroll;

public interface b_2 extends ScrollHandle {
}
