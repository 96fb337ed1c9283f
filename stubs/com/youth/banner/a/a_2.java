// Stand-in for Banner (com.youth.banner:banner): obfuscated name of listener.OnBannerClickListener.
// a(position) = OnBannerClick, with the position counted from 1.
package com.youth.banner.a;

public interface a_2 {

    void a(int position);
}
