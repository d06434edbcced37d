package gu.dong.water.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import gu.dong.water.common.AdSdkHelper;
import gu.dong.water.common.AppConfig;

/**
 * Base fragment: builds its view from getLayoutId() and binds it before the subclass hooks run.
 */
public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    /**
     * Page hooks, run in this order after binding; each does nothing by default.
     */
    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Runs when the page becomes visible to the user, and after notifyClick.
     */
    protected void onVisible() {
    }

    /**
     * Optional hook that does nothing by default. It runs before initView().
     */
    protected void initListeners() {

    }


    @Override
    protected View onCreateView() {
        // With a null parent, the layout's root LayoutParams are not resolved against a container.
        View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        // Binding must happen before either hook, since both may touch bound views.
        ButterKnife.bind(this, rootView);
        initListeners();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    /**
     * Puts a feed ad into container; nothing when ads are skipped.
     */
    protected void loadFeed(FrameLayout container) {
        if (AppConfig.skipAds) {
            return;
        }
        AdSdkHelper.showExpressAd(getActivity(), AppConfig.getFeedCodeId(), container);
    }

    /**
     * Shows the full-screen video ad first when ads are on and video ads enabled, then onVisible().
     */
    protected void notifyClick() {
        if (AppConfig.skipAds || !AppConfig.videoAdEnabled) {
            onVisible();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConfig.getVideoCodeId()).build();
        AdSdkHelper.getAdManager().createAdNative(getActivity()).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onVisible();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        onVisible();
                    }
                });
                ad.showFullScreenVideoAd(getActivity());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.cancel();
        if (tipDialog != null)
            tipDialog.cancel();
    }
}
