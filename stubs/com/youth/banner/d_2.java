// Stand-in for Banner (com.youth.banner:banner): obfuscated name of Transformer, the page
// transformer classes handed to Banner.a(Class). a = the default (pages slide), g = pages fade.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class d_2 {

    public static final Class<? extends ViewPager.PageTransformer> a = Slide.class;
    public static final Class<? extends ViewPager.PageTransformer> g = Fade.class;

    public static class Slide implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }

    public static class Fade implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
        }
    }
}
