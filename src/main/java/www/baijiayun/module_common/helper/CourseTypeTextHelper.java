/*
 * Puts small icons in front of a course title inside a TextView. Each icon draws over a
 * one-character placeholder at the start of the text through a PaddedImageSpan, so the title after
 * it stays untouched. setCourseTypeText picks the icon from the course type and adds a second,
 * advance icon when advanceTag is positive.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.widget.PaddedImageSpan;

public class CourseTypeTextHelper {
    public static SpannableStringBuilder buildIconText(Context context, String title, @DrawableRes int drawable) {
        SpannableStringBuilder span = new SpannableStringBuilder();

        // The "c" only gives the image span a character to cover at index 0; the title starts at
        // index 1.
        span.append("c");
        span.append(title);

        PaddedImageSpan imgSpan = new PaddedImageSpan(context, drawable, ImageSpan.ALIGN_BOTTOM);
        imgSpan.setRightPadding(5);
        imgSpan.setCentered(true);

        // INCLUSIVE_INCLUSIVE lets text inserted at either edge of the placeholder join the span.
        span.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public static SpannableStringBuilder buildIconTextWithAdvance(Context context, String title, @DrawableRes int drawable,
                                                                   @DrawableRes int drawable2) {
        SpannableStringBuilder span = new SpannableStringBuilder();

        // Two slots: index 0 takes the first drawable and index 1 the second, and the title starts
        // at index 2.
        span.append("cc");
        span.append(title);

        PaddedImageSpan imgSpan = new PaddedImageSpan(context, drawable, ImageSpan.ALIGN_BOTTOM);
        imgSpan.setRightPadding(5);
        imgSpan.setCentered(true);

        PaddedImageSpan imgSpan2 = new PaddedImageSpan(context, drawable2, ImageSpan.ALIGN_BOTTOM);
        imgSpan2.setRightPadding(5);
        imgSpan2.setCentered(true);

        span.setSpan(imgSpan,0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(imgSpan2,1,2,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public static void setCourseTypeText(Context context, TextView textView, String title, int courseType, int advanceTag) {
        int drawable;
        // Only types 1, 4, 5, 8 and 9 have icons. Any other value throws IllegalStateException
        // before the TextView is touched, so callers must filter types first.
        switch (courseType) {
            case 1: //直播
                drawable = R.drawable.common_course_live_icon;
                break;
            case 5:
                drawable = R.drawable.common_course_record_icon;
                break;
            case 4:
                drawable = R.drawable.common_course_public_icon;
                break;
            case 8:
                drawable = R.drawable.common_course_audio_icon;
                break;
            case 9:
                drawable = R.drawable.common_course_system_icon;
                break;
            default:
                throw new IllegalStateException("error course type :" + courseType);
        }
        SpannableStringBuilder span = null;
        // An advanceTag of 0 or below gives a single icon.
        if (advanceTag > 0) {
            span = buildIconTextWithAdvance(context, title, drawable, R.drawable.common_advance_icon);
        } else {
            span = buildIconText(context, title, drawable);
        }
        if (span != null)
        textView.setText(span, TextView.BufferType.SPANNABLE);
    }
}
