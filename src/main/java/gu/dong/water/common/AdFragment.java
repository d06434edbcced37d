package gu.dong.water.common;

import android.widget.FrameLayout;

import gu.dong.water.base.BaseFragment;

/**
 * A page with an ad area, filled with the 600x150 banner.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadAd(FrameLayout container) {
        if (AppConfig.skipAds) {
            return;
        }
        AdSdkHelper.showExpressAd(getActivity(), AppConfig.getBannerCodeId600x150(), container);
    }
}
