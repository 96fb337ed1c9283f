/*
 * Maps a course file's type string to the icon drawable shown for it in course lists.
 */
package com.baijiayun.qinxin.module_course.helper;

import com.baijiayun.qinxin.module_course.R;

public class CourseFileHelper {
    public static final String TYPE_PDF = "pdf";
    public static final String TYPE_PNG = "png";
    public static final String TYPE_DOC = "doc";
    public static final String TYPE_DOCX = "docx";
    public static final String TYPE_XLS = "xls";
    public static final String TYPE_XLSX = "xlsx";
    public static final String TYPE_JPG = "jpg";


    /**
     * Matching is exact and case-sensitive. For example, "docx" gives course_word, while "PDF" or
     * "ppt" falls to the default course_ppt. A null type throws NullPointerException from the
     * string switch.
     */
    public static int getDrawable(String fileType) {
        int drawId = R.drawable.course_ppt;
        switch (fileType) {
            case TYPE_PDF:
                drawId = R.drawable.course_pdf;
                break;
            case TYPE_PNG:
            case TYPE_JPG:
                drawId = R.drawable.course_photo;
                break;
            case TYPE_DOC:
            case TYPE_DOCX:
                drawId = R.drawable.course_word;
                break;
            case TYPE_XLS:
            case TYPE_XLSX:
                drawId = R.drawable.course_excel;
                break;
            default:
                break;
        }
        return drawId;
    }


    public static String getFileSize(long length) {
        return "20mb";
    }

}
