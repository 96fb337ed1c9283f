/*
 * Sets a MyRatingBar's rating from a tap on one of its stars, based on where the tapped star sits
 * relative to the current rating. Taps do nothing unless the bar is clickable.
 */
package com.baijiayun.basic.widget;

import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;

class MyRatingBarStarClickListener implements View.OnClickListener {
    final MyRatingBar bar;
    final ImageView view;

    MyRatingBarStarClickListener(MyRatingBar ratingBar, ImageView imageView) {
        super();
        this.bar = ratingBar;
        this.view = imageView;
    }

    public void onClick(View v) {
        if (bar.mClickable) {
            // step ends up as the index of the star that holds the last part of the rating. For
            // 2.5 the cast gives 2, and for 3.0 it gives 3, then the exact BigDecimal check lowers
            // it to 2.
            int step = (int) bar.starStep;
            if ((new BigDecimal(Float.toString(bar.starStep))).subtract(new BigDecimal(Integer
                    .toString(step))).floatValue() == 0.0F) {
                step -= 1;
            }

            if (bar.indexOfChild(v) > step) {
                bar.setStar((float) (bar.indexOfChild(v) + 1));
            } else if (bar.indexOfChild(v) == step) {
                if (bar.stepSize == MyRatingBar.StepSize.Full) {
                    return;
                }

                // On that boundary star, a half drawable is raised to a full star and any other
                // drawable drops to half. At index 2, 2.5 becomes 3 and 3 becomes 2.5.
                if (view.getDrawable().getCurrent().getConstantState().equals(bar.starHalfDrawable
                        .getConstantState())) {
                    bar.setStar((float) (bar.indexOfChild(v) + 1));
                } else {
                    bar.setStar((float) bar.indexOfChild(v) + 0.5F);
                }
            } else {
                bar.setStar((float) bar.indexOfChild(v) + 1.0F);
            }

        }
    }
}
