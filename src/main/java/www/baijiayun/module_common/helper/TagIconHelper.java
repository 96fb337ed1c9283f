/*
 * Prefixes a title with small drawable icons for the group and coupon flags. getTagIcons picks the
 * drawables in a fixed order. buildIconSpannable reserves one placeholder character per icon at
 * the start and covers each with a PaddedImageSpan. setTagText chains the two onto a TextView.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.widget.PaddedImageSpan;

public class TagIconHelper {


    public static ArrayList<Integer> getTagIcons(int couponFlag, int groupFlag) {
        ArrayList<Integer> icons = new ArrayList<>();
        // Only the value 1 counts. Group is added before coupon, so with both flags the list is
        // [group, coupon].
        if (groupFlag == 1) {
            icons.add(R.drawable.common_group_icon);
        }
        if (couponFlag == 1) {
            icons.add(R.drawable.common_coupon_icon);
        }
        return icons;
    }


    public static SpannableStringBuilder buildIconSpannable(Context context, String title, ArrayList<Integer> iconList) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The placeholders must come before the title and match the list size, because span i is
        // placed on character i.
        for (int i = 0; i < iconList.size(); i++) {
            spannableStringBuilder.append("c");
        }

        spannableStringBuilder.append(title);

        for (int i = 0; i < iconList.size(); i++) {
            PaddedImageSpan span = new PaddedImageSpan(context, iconList.get(i), 0);
            span.setRightPadding(5);
            span.setCentered(true);

            // Range i..i+1 is the i-th placeholder; with two icons, spans sit on indexes 0 and 1
            // and the title starts at index 2.
            spannableStringBuilder.setSpan(span, i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }


        return spannableStringBuilder;
    }


    public static void setTagText(Context context, String title, int groupflag, int couponflag, TextView textView) {
        ArrayList<Integer> iconList = getTagIcons(couponflag, groupflag);
        //如果iconsize为0 相当于是正常显示
        SpannableStringBuilder spannableStringBuilder = buildIconSpannable(context, title, iconList);
        // The SPANNABLE buffer type keeps the image spans attached to the text.
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }
}
