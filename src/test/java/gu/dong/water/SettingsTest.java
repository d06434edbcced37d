/*
 * Robolectric tests of the settings and info screens. Entries on SettingFragment and on
 * MineFragment must start the expected activities with the right type extras. The
 * personalised-recommendation switch writes through AdSdkHelper and is still off in a new
 * MainActivity. About and Feedback show their text and close. PrivacyActivity loads one bundled
 * page per type and calls the page's setCompany function once loading ends.
 */
package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import gu.dong.water.activty.AboutActivity;
import gu.dong.water.activty.FeedBackActivity;
import gu.dong.water.activty.PrivacyActivity;
import gu.dong.water.common.AdSdkHelper;
import gu.dong.water.fragment.MineFragment;
import gu.dong.water.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps the entry and answers the screen it starts, with its extras. */
    static Intent opens(Activity host, View entry, Class<? extends Activity> type) {
        // The shadow's queue of started activities is consumed one intent per call, so consecutive
        // calls check consecutive taps.
        tap(entry);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails if the entry started a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String title(Activity activity) {
        // The title is read from the QMUI top bar.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static void back(Activity activity) {
        // The first image button in the top bar serves as the back button; tapping it must finish
        // the activity.
        tap(views(activity.findViewById(R.id.topbar), QMUIAlphaImageButton.class).get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsEntriesOpenTheirPagesAndTheSwitchLasts() {
        MainActivity main = mainWithoutAds();
        touch(views(main.findViewById(R.id.tabs), com.qmuiteam.qmui.widget.tab.QMUITabView.class).get(2));
        View page = page(main, SettingFragment.class).getView();
        // Type 1 opens the user agreement and type 0 the privacy policy, as the mapping in
        // privacyPagesByType shows.
        assertEquals(1, opens(main, page.findViewById(R.id.policy), PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(0, opens(main, page.findViewById(R.id.layoutPrivacy), PrivacyActivity.class).getIntExtra("type", -1));
        opens(main, page.findViewById(R.id.feedback), FeedBackActivity.class);
        opens(main, page.findViewById(R.id.layoutAbout), AboutActivity.class);

        ImageView recommend = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        // The switch starts on by default, so one tap turns recommendation off and shows the
        // toast.
        tap(recommend);
        assertFalse(AdSdkHelper.isRecommendEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        main.finish();
        MainActivity again = mainWithoutAds();
        touch(views(again.findViewById(R.id.tabs), com.qmuiteam.qmui.widget.tab.QMUITabView.class).get(2));
        ImageView kept = page(again, SettingFragment.class).getView().findViewById(R.id.qib_user_notice);
        // The new page shows the closed icon, because the choice was read back from preferences.
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(kept.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mineFragmentWorksWhereHosted() {
        // A plain AppCompatActivity host shows that MineFragment does not depend on MainActivity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow creates the fragment's view before the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View page = mine.getView();
        opens(host, page.findViewById(R.id.about), AboutActivity.class);
        opens(host, page.findViewById(R.id.feedback), FeedBackActivity.class);
        assertEquals(0, opens(host, page.findViewById(R.id.privacy), PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(1, opens(host, page.findViewById(R.id.userrule), PrivacyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aboutAndFeedbackPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals("V1.6", text(about.getWindow().getDecorView(), R.id.tvVersion));
        back(about);

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting thanks the user and finishes the page. A fresh instance is then built to test
        // the back button, since the first one is already finishing.
        tap(feedback.findViewById(R.id.submit));
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        back(Robolectric.buildActivity(FeedBackActivity.class).setup().get());
    }

    @Test
    public void privacyPagesByType() throws Exception {
        // One row per type 0, 1 and 2: the expected title and the asset file name.
        String[][] pages = {{"隐私政策", "privacy_policy"}, {"用户协议", "user_agreement"}, {"购买须知", "vip"}};
        for (int type = 0; type < 3; type++) {
            Intent intent = new Intent().putExtra("type", type);
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            WebView web = privacy.findViewById(R.id.webView);
            assertEquals(pages[type][0], title(privacy));
            String url = "file:///android_asset/" + pages[type][1] + ".html";
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            // The bundled page must define both functions that the activity may call.
            String html = new String(privacy.getAssets().open(pages[type][1] + ".html").readAllBytes(), "UTF-8");
            assertTrue(html.contains("function textModify(name)") && html.contains("function setCompany(name)"));
            // Ends the page load by hand; the activity is then expected to evaluate setCompany
            // with the companyname string.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            assertEquals("setCompany('" + privacy.getString(R.string.companyname) + "')", shadowOf(web).getLastEvaluatedJavascript());
            back(privacy);
        }
    }
}
