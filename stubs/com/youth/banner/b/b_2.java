// Stand-in for Banner (com.youth.banner:banner): obfuscated name of loader.ImageLoaderInterface,
// which makes the view of each page and shows an image item in it.
package com.youth.banner.b;

import android.content.Context;
import android.view.View;

public interface b_2<T extends View> {

    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}
