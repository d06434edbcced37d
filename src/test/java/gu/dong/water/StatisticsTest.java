/*
 * Seeds four drink records (two today, one three days back, one ten days back), opens the main
 * screen with ads off, and checks the analysis page's figures as its tabs and arrows change the
 * period, then checks that a tap on the mark button updates the page while it stays open.
 */
package gu.dong.water;

import static gu.dong.water.HomeTest.record;
import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.PopupWindow;

import com.jieya.zhiwu.asdguozhi.R;
import gu.dong.water.fragment.AnalysisFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void summaryWindowsAndLiveUpdate() {
        long now = System.currentTimeMillis();
        // The four amounts add to 101000 ml, which the page shows as 101.00L; the expected value1
        // of 33666ml is 101000 / 3 with the fraction dropped.
        record(1200, now);
        record(900, now);
        record(1900, now - 3 * DAY);
        record(97000, now - 10 * DAY);
        MainActivity main = mainWithoutAds();
        View page = page(main, AnalysisFragment.class).getView();

        assertEquals("101.00L", text(page, R.id.totalValue));
        assertEquals("33666ml", text(page, R.id.value1));
        assertEquals("2天", text(page, R.id.value2));
        assertEquals("3天", text(page, R.id.value3));
        // 1200 + 900 + 1900 from the three recent records; the 97000 record from ten days back
        // shows only after one step left.
        assertEquals("4000ml", text(page, R.id.tradeValue));
        tap(page.findViewById(R.id.left));
        assertEquals("97000ml", text(page, R.id.tradeValue));
        tap(page.findViewById(R.id.right));
        assertEquals("4000ml", text(page, R.id.tradeValue));
        tap(page.findViewById(R.id.tab2));
        assertEquals("101.00L", text(page, R.id.tradeValue));
        tap(page.findViewById(R.id.tab3));
        tap(page.findViewById(R.id.left));
        assertEquals("0ml", text(page, R.id.tradeValue));

        tap(main.findViewById(R.id.mark));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.sureBtn));
        // The popup's confirm adds 200 ml (101.20L minus 101.00L) today, so value3 is still 3天
        // because today already had records.
        assertEquals("101.20L", text(page, R.id.totalValue));
        assertEquals("3天", text(page, R.id.value3));
    }
}
