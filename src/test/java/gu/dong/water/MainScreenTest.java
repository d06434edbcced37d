/*
 * Checks the main screen's bottom tabs and back key. Each of the three tabs selects its own pager
 * page. With the record popup open, the back key is consumed by closing the popup, so afterwards
 * there is no popup left to dismiss.
 */
package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import gu.dong.water.fragment.HomeFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsSwitchPagesAndBackClosesThePopupFirst() {
        MainActivity main = mainWithoutAds();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        List<QMUITabView> tabs = views(main.findViewById(R.id.tabs), QMUITabView.class);
        assertEquals(3, tabs.size());
        touch(tabs.get(2));
        assertEquals(2, pager.getCurrentItem());
        touch(tabs.get(1));
        assertEquals(1, pager.getCurrentItem());
        // Returns to the home tab, where the mark button is.
        touch(tabs.get(0));

        tap(main.findViewById(R.id.mark));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // true means the key was handled.
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        // false here shows the back key already closed the popup.
        assertFalse(page(main, HomeFragment.class).dismissPopup());
    }
}
