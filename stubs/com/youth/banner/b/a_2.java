// Stand-in for Banner (com.youth.banner:banner): obfuscated name of loader.ImageLoader, the image
// loader whose pages are plain ImageViews.
package com.youth.banner.b;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 implements b_2<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
