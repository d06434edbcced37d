/*
 * Shows drinking statistics built from every stored water record: an all-time total, a daily
 * average, how many days met the goal, how many days have records, and the total for a movable
 * window of 7, 14 or 30 days. initData loads all rows once into records and groups them by local
 * calendar day in recordsByDate, and every figure is then derived from these two in-memory
 * structures rather than by querying again. The window is the pair endTime and rangeDays, changed
 * by the tab and arrow clicks. Records saved elsewhere arrive as AddWaterModel events on the main
 * thread and are merged into both structures before the views are redrawn.
 */
package gu.dong.water.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.base.BaseFragment;
import gu.dong.water.entity.AddWaterModel;
import gu.dong.water.entity.WaterModel;
import gu.dong.water.view.GoalPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 统计页。
 */
public class AnalysisFragment extends BaseFragment {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.fl_feed)
	FrameLayout fl_feed;
	@BindView(R.id.totalValue)
	TextView totalValue;
	@BindView(R.id.value1)
	TextView value1;
	@BindView(R.id.value2)
	TextView value2;
	@BindView(R.id.value3)
	TextView value3;
	@BindView(R.id.tab1)
	TextView tab1;
	@BindView(R.id.tab2)
	TextView tab2;
	@BindView(R.id.tab3)
	TextView tab3;

	@BindView(R.id.dateLimit)
	TextView dateLimit;
	@BindView(R.id.tradeValue)
	TextView tradeValue;

	/**
	 * Every stored record, filled by loadRecords; it must be non-null before updateSummary runs or
	 * an event arrives, which the order in initData ensures.
	 */
	private List<WaterModel> records;
	/**
	 * Keyed by a zero-padded "yyyy年MM月dd日" string, so String order of keys matches calendar order;
	 * each list holds that day's records.
	 */
	private HashMap<String, List<WaterModel>> recordsByDate = new HashMap<>();
	/**
	 * Window length in days; the tabs only ever set 7, 14 or 30, and 7 matches the first tab.
	 */
	private int rangeDays = 7;
	/**
	 * Right edge of the window in epoch milliseconds; starts at construction time and moves by
	 * rangeDays days per arrow click.
	 */
	private long endTime = System.currentTimeMillis();

	/**
	 * Appends into recordsByDate without clearing it, so it is meant to run once, from initData.
	 */
	private void loadRecords() {
		records = LitePal.findAll(WaterModel.class);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		for (int i = 0; i < records.size(); i++) {
			WaterModel model = records.get(i);
			// The key uses the device's default time zone, so a record belongs to the local day on
			// which it was taken.
			String date = sdf.format(new Date(model.getTime()));
			if (recordsByDate.containsKey(date)) {
				List<WaterModel> list = recordsByDate.get(date);
				list.add(model);
			} else {
				List<WaterModel> list = new ArrayList<>();
				list.add(model);
				recordsByDate.put(date, list);
			}
		}
	}

	/**
	 * Sums each day's amounts and counts the days whose sum reaches
	 * GoalPickerDialog.defaultGoal(); for example days of 1800, 2000 and 900 ml against a 2000 ml
	 * goal give 1.
	 */
	private void updateDayCount() {
		int count = 0;
		Iterator<Map.Entry<String, List<WaterModel>>> iterator =
				recordsByDate.entrySet().iterator();
		Map.Entry<String, List<WaterModel>> next;
		int total;
		while (iterator.hasNext()) {
			next = iterator.next();
			total = 0;
			List<WaterModel> value = next.getValue();
			for (WaterModel model : value) {
				total += model.getAmount();
			}
			if (total >= GoalPickerDialog.defaultGoal()) count++;
		}
		// The number is drawn at 24sp and the one-character unit at 13sp: for "12天", length 3, the
		// span 0–2 covers "12" and 2–3 covers "天".
		SpannableString str = new SpannableString(count + "天");
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
		str.setSpan(sizeSpan, 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(13, true);
		str.setSpan(sizeSpan1, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		value2.setText(str);
	}

	/**
	 * The window starts rangeDays calendar days before endTime and both ends are compared as whole
	 * days, so it covers rangeDays + 1 days; with endTime on the 10th and rangeDays 7 it sums the
	 * 3rd through the 10th.
	 */
	private void updateRangeTotal() {
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(endTime));
		c.add(Calendar.DAY_OF_YEAR, -rangeDays);
		long startTime = c.getTimeInMillis();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		String startDate = sdf.format(new Date(startTime));
		String endDate = sdf.format(new Date(endTime));
		dateLimit.setText(startDate + "-" + endDate);

		int total = 0;
		for (Map.Entry<String, List<WaterModel>> entry : recordsByDate.entrySet()) {
			String date = entry.getKey();
			// Plain String comparison is enough because every key and both bounds share the same
			// fixed-width year, month, day layout.
			int a = date.compareTo(startDate);
			int b = date.compareTo(endDate);

			if (a >= 0 && b <= 0) {
				List<WaterModel> value = entry.getValue();
				for (WaterModel model : value) {
					total += model.getAmount();
				}
			}
		}

		// At or above 100000 ml the total is shown in litres with two decimals, e.g. 123456
		// becomes "123.46L"; below that it stays in ml, e.g. "99999ml".
		if (total >= 100000) {
			tradeValue.setText(String.format("%.2f", total / 1000F) + "L");
		} else {
			tradeValue.setText(total + "ml");
		}
	}

	/**
	 * Redraws the three summary figures and the goal-day count from the full record set; the
	 * window figure is redrawn separately by updateRangeTotal.
	 */
	private void updateSummary() {
		int total = 0;
		for (int i = 0; i < records.size(); i++) {
			WaterModel model = records.get(i);
			total += model.getAmount();
		}

		// In the litre form only the trailing "L" is the unit, so the small span covers one
		// character; the ml form below covers two.
		if (total >= 100000) {
			String value = String.format("%.2f", total / 1000F) + "L";
			SpannableString str = new SpannableString(value);
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(60, true);
			str.setSpan(sizeSpan, 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(34, true);
			str.setSpan(sizeSpan1, str.length() - 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			totalValue.setText(str);
		} else {
			String value = total + "ml";
			SpannableString str = new SpannableString(value);
			AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(60, true);
			str.setSpan(sizeSpan, 0, str.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(34, true);
			str.setSpan(sizeSpan1, str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			totalValue.setText(str);
		}

		// The average is over days that have records, not over calendar days, using integer
		// division: 3500 ml across 2 recorded days gives 1750. A positive total implies at least
		// one record and so a non-empty map, which keeps the divisor above zero.
		int aver = total > 0 ? total / recordsByDate.size() : 0;
		String value = aver + "ml";
		SpannableString str = new SpannableString(value);
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
		str.setSpan(sizeSpan, 0, str.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(13, true);
		str.setSpan(sizeSpan1, str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		value1.setText(str);

		updateDayCount();

		// Number of distinct local days that hold at least one record.
		SpannableString str1 = new SpannableString(recordsByDate.size() + "天");
		AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(24, true);
		str1.setSpan(sizeSpan3, 0, str1.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan sizeSpan4 = new AbsoluteSizeSpan(13, true);
		str1.setSpan(sizeSpan4, str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		value3.setText(str1);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_analysis_ui;
	}

	@Override
	protected void initData() {
		topBar.setTitle("统计");
		loadFeed(fl_feed);

		// Records must be loaded before either update, and registering last means no event is
		// handled before records exists.
		loadRecords();
		updateSummary();
		updateRangeTotal();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onVisible() {

	}

	/**
	 * Tabs pick the window length and jump endTime back to now; the arrows shift endTime by one
	 * window length in either direction, keeping the length.
	 */
	@OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.left, R.id.right})
	public void onClick(View view) {
		notifyClick();

		// Long.MIN_VALUE marks that nothing changed, so a click on the already selected tab leaves
		// endTime and the window text as they are.
		long tempEnd = Long.MIN_VALUE;
		Calendar c;
		switch (view.getId()) {
			case R.id.tab1:
				// Already on the 7-day tab: no restyle and no recalculation.
				if (rangeDays == 7) return;
				tab1.setTextColor(getResources().getColor(R.color.colorPrimary));
				tab1.setBackgroundResource(R.mipmap.tab2_tab_icon);
				tab2.setTextColor(Color.parseColor("#999999"));
				tab2.setBackgroundResource(0);
				tab3.setTextColor(Color.parseColor("#999999"));
				tab3.setBackgroundResource(0);
				rangeDays = 7;
				tempEnd = System.currentTimeMillis();
				break;
			case R.id.tab2:
				if (rangeDays == 14) return;
				tab2.setTextColor(getResources().getColor(R.color.colorPrimary));
				tab2.setBackgroundResource(R.mipmap.tab2_tab_icon);
				tab1.setTextColor(Color.parseColor("#999999"));
				tab1.setBackgroundResource(0);
				tab3.setTextColor(Color.parseColor("#999999"));
				tab3.setBackgroundResource(0);
				rangeDays = 14;
				tempEnd = System.currentTimeMillis();
				break;
			case R.id.tab3:
				if (rangeDays == 30) return;
				tab3.setTextColor(getResources().getColor(R.color.colorPrimary));
				tab3.setBackgroundResource(R.mipmap.tab2_tab_icon);
				tab2.setTextColor(Color.parseColor("#999999"));
				tab2.setBackgroundResource(0);
				tab1.setTextColor(Color.parseColor("#999999"));
				tab1.setBackgroundResource(0);
				rangeDays = 30;
				tempEnd = System.currentTimeMillis();
				break;
			case R.id.left:
				c = Calendar.getInstance();
				c.setTime(new Date(endTime));
				// With rangeDays 14, one left click moves endTime 14 days back, so the new window
				// ends on the old start day.
				c.add(Calendar.DAY_OF_YEAR, -rangeDays);
				tempEnd = c.getTimeInMillis();
				break;
			case R.id.right:
				c = Calendar.getInstance();
				c.setTime(new Date(endTime));
				c.add(Calendar.DAY_OF_YEAR, +rangeDays);
				tempEnd = c.getTimeInMillis();
				break;
		}

		if (tempEnd != Long.MIN_VALUE) {
			endTime = tempEnd;
			updateRangeTotal();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initData so the bus stops delivering to a destroyed
		// fragment.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void waterChanged(AddWaterModel event) {
		if (event.getWaterModel() == null) {
			updateDayCount();
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			String date = sdf.format(new Date(event.getWaterModel().getTime()));
			List<WaterModel> list;
			if (records.size() == 0) {
				records.add(event.getWaterModel());
				list = new ArrayList<>();
				list.add(event.getWaterModel());
				recordsByDate.put(date, list);
			} else {
				records.add(0, event.getWaterModel());
				if (recordsByDate.containsKey(date)) {
					list = recordsByDate.get(date);
					list.add(event.getWaterModel());
				} else {
					list = new ArrayList<>();
					list.add(event.getWaterModel());
					recordsByDate.put(date, list);
				}
			}

			updateSummary();
			updateRangeTotal();
		}
	}

}
