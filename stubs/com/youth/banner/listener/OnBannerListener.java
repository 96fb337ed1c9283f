// Stand-in for Banner (com.youth.banner:banner): listener.OnBannerListener under its own name,
// told the clicked page's position counted from 0.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
