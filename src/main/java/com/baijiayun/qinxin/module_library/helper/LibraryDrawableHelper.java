/*
 * Picks the file-type icon for a library file from its extension string.
 */
package com.baijiayun.qinxin.module_library.helper;

import com.baijiayun.qinxin.module_library.R;

public class LibraryDrawableHelper {

    public static final String TYPE_DOC = "doc";
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_DOCX = "docx";
    public static final String TYPE_XLSX = "xlsx";
    public static final String TYPE_XLS = "xls";

    public static int getDrawable(String type) {
        // Matching is exact and case-sensitive, so "PDF" falls to the default, and a null type
        // makes the string switch throw NullPointerException.
        switch (type) {
            case TYPE_DOC:
            case TYPE_DOCX:
                return R.drawable.library_word;
            case TYPE_XLS:
            case TYPE_XLSX:
                return R.drawable.library_excel;
            case TYPE_PDF:
                return R.drawable.library_pdf;
            // Every other extension, including ppt and pptx, gets the ppt icon.
            default:
                return R.drawable.library_ppt;
        }
    }
}
