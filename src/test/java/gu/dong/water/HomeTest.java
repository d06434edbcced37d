/*
 * Robolectric tests of the home page and the daily goal. Records are saved straight into the
 * LitePal database before MainActivity opens with ads off. The tests then check the record list,
 * the day's total, the record popup with its quick amounts and ruler, the progress ring, and the
 * goal picker with the goal-met day count on the statistics page.
 */
package gu.dong.water;

import static gu.dong.water.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jieya.zhiwu.asdguozhi.R;
import gu.dong.water.entity.WaterModel;
import gu.dong.water.fragment.AnalysisFragment;
import gu.dong.water.view.GoalPickerDialog;
import gu.dong.water.view.ring.CircleProgress;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The record is saved at once, so the screen opened afterwards loads it.
     */
    static WaterModel record(int amount, long time) {
        WaterModel model = new WaterModel();
        model.setAmount(amount);
        model.setTime(time);
        model.save();
        return model;
    }

    /**
     * Today's date at the given hour and minute; seconds and milliseconds keep the current time's
     * values.
     */
    static long todayAt(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    /**
     * The 1000 dp tall screen gives the list room to lay out both record rows, which
     * findViewByPosition needs.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void todaysRecordsShowNewestFirst() {
        // One minute before today's midnight, so this record belongs to yesterday and must stay
        // out of today's list and total.
        record(900, todayAt(0, 0) - 60_000);
        record(250, todayAt(0, 5));
        record(300, todayAt(0, 7));
        MainActivity main = mainWithoutAds();
        RecyclerView list = main.findViewById(R.id.list);
        // The count is one more than today's two records. The records start at position 1, newest
        // first, so 300 at 00:07 comes before 250 at 00:05.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(1);
        assertEquals("300ml", text(first, R.id.amount));
        // 00:07 is shown on a 12-hour clock as AM and 12:07.
        assertEquals("AM", text(first, R.id.time1));
        assertEquals("12:07", text(first, R.id.time2));
        assertEquals("250ml", text(list.getLayoutManager().findViewByPosition(2), R.id.amount));
        // 250 + 300 = 550; yesterday's 900 is not counted.
        assertEquals("550ml", text(main.getWindow().getDecorView(), R.id.curWater));
    }

    @Test
    public void popupRecordsAQuickAmountOrTheRuler() {
        MainActivity main = mainWithoutAds();
        tap(main.findViewById(R.id.mark));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // Quick amount 3 puts 300 into the popup's value.
        tap(content.findViewById(R.id.defaultValue3));
        assertEquals("300ml", text(content, R.id.value));

        View ruler = content.findViewById(R.id.seekView);
        // One tick of TapeView's 8 dp spacing, in pixels.
        float tick = 8 * ruler.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // A drag 5 ticks to the left raises the ruler's own value, which starts at 200, by 5 × 10
        // to 250. The popup's value follows the ruler, not the earlier quick amount.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500 - 5 * tick, 10, 0));
        assertEquals("250ml", text(content, R.id.value));

        // Confirming closes the popup and saves exactly one record of 250.
        tap(content.findViewById(R.id.sureBtn));
        assertTrue(!popup.isShowing());
        List<WaterModel> saved = LitePal.findAll(WaterModel.class);
        assertEquals(1, saved.size());
        assertEquals(250, saved.get(0).getAmount());
        assertEquals("250ml", text(main.getWindow().getDecorView(), R.id.curWater));
        // The ring measures against the default goal of 2000, so 250 gives 0.125.
        assertEquals(250 / 2000f, ((CircleProgress) main.findViewById(R.id.progress)).getFraction(), 0.001);
        // One record plus the extra leading item.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void goalShowsOnHomeLastsAndDrivesGoalMetDays() {
        // 2200 is above the default goal of 2000, so today counts as a goal-met day.
        record(2200, System.currentTimeMillis());
        MainActivity main = mainWithoutAds();
        TextView goalMet = page(main, AnalysisFragment.class).getView().findViewById(R.id.value2);
        assertEquals("1天", goalMet.getText().toString());

        tap(main.findViewById(R.id.qmui_dialog_edit_right_icon));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 3 of GOALS is 2500 ml.
        Shadows.shadowOf(dialog).clickOnItem(3);
        // Runs the queued main-looper work so the screens update before they are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2500ml", text(main.getWindow().getDecorView(), R.id.totalWater));
        // 2200 is now below the 2500 goal, so no day counts.
        assertEquals("0天", goalMet.getText().toString());

        main.finish();
        // The goal is kept in preferences and so outlives the finished activity, and a new
        // MainActivity reads it.
        assertEquals(2500, GoalPickerDialog.defaultGoal());
        assertEquals("2500ml", text(mainWithoutAds().getWindow().getDecorView(), R.id.totalWater));
    }
}
