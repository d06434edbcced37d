/*
 * Hosts the main screen: three pages (home, analysis, settings) in a pager that cannot be swiped,
 * a tab segment that switches between them, and an optional banner ad. initViews builds the tabs,
 * then the pages, then the banner. Tabs and pages are matched by position, so adding or reordering
 * one means changing the other the same way. The banner manager is released with the activity, and
 * the back key first lets the home page close its popup.
 */
package gu.dong.water;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import gu.dong.water.base.BaseFragment;
import gu.dong.water.common.AdBaseActivity;
import gu.dong.water.common.AppConfig;
import gu.dong.water.common.BannerAdManager;
import gu.dong.water.fragment.AnalysisFragment;
import gu.dong.water.fragment.HomeFragment;
import gu.dong.water.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdBaseActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Pages in tab order; page i is shown when tab i is selected.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Kept as its own field so onKeyUp can ask the home page to dismiss its popup.
     */
    private HomeFragment homeFragment;
    /**
     * Serves the fixed page list to the pager; the page count and order come straight from the
     * list passed in.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> pages;
        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            pages = fragmentList;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

    }

    private void initFragments() {
        fragments = new ArrayList<>();

        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        AnalysisFragment analysisFragment = new AnalysisFragment();
        fragments.add(analysisFragment);
        SettingFragment settingFragment = new SettingFragment();
        fragments.add(settingFragment);

        // With swiping off, the page changes only when a tab is tapped.
        viewPager.setSwipeable(false);

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),fragments));
        // The false flag keeps the tabs added in initTabs instead of rebuilding them from the
        // adapter, while the pager and the segment still follow each other's selection.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {

        // One builder is reused for all three tabs, so the settings made before the first build
        // (bold selected text, 13sp text, no icon scaling on selection) apply to every tab. Each
        // chained block then only swaps the icons and the label.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);//选中时文字加粗
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));//设置tab文字大小
        builder.setDynamicChangeIconColor(false);
        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))//tab默认图片
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))//tab被选中图片
                .setText("喝水")//tab名称
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);//构建tab

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("统计")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.notifyDataChanged();//刷新tab
    }
    /**
     * Returns early when ads are off. In ad mode 2 the shared banner manager is attached to this
     * activity with auto-refresh off before the inherited showBanner fills the container; other
     * modes go straight to showBanner.
     */
    private void initBanner() {
        if (AppConfig.skipAds) {
            return;
        }
        if (AppConfig.adMode == 2) {
            BannerAdManager bannerAdManager = BannerAdManager.getInstance();
            bannerAdManager.attach(this);
            bannerAdManager.setAutoRefresh(false);
        }
        showBanner(bannerView);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same skipAds check as initBanner when releasing the shared banner manager along
        // with the activity.
        if (!AppConfig.skipAds) {
            BannerAdManager.getInstance().destroy();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On a back release, a true result from the home page means it closed its popup and
        // consumed the key, so the activity stays open. The home page is asked whichever tab is
        // showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // 首页处理了返回键时不退出界面
            if (homeFragment.dismissPopup()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
