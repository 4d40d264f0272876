// Stand-in for youth banner 1.4.x (com.youth.banner:banner), interface listener.OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
