/*
 * Sizes an ad view to 320x50 dp, converted to pixels with the screen density and truncated to
 * whole pixels.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.view.ViewGroup;

import com.millennialmedia.android.MMAdView;

/**
 * Banner ads: a standard 320x50 dp banner.
 */
public class BannerAdvertising {

    private static final int BANNER_WIDTH_DP = 320;
    private static final int BANNER_HEIGHT_DP = 50;

    public static void setSizeAd(MMAdView pAdView) {
        float density = pAdView.getResources().getDisplayMetrics().density;
        int width = (int) (BANNER_WIDTH_DP * density);
        int height = (int) (BANNER_HEIGHT_DP * density);
        ViewGroup.LayoutParams params = pAdView.getLayoutParams();
        // A view not yet attached may have no layout params, so new ones are made; otherwise the
        // existing ones keep their type. At density 2.0 this gives 640x100 px.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        pAdView.setLayoutParams(params);
    }
}
