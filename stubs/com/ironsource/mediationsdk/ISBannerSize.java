// Stand-in for IronSource: ISBannerSize, a banner height in dp.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    /**
     * Width is not kept; IronSource's BANNER is 320 by 50 dp.
     */
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
