/*
 * Drives the home screen: a header with today's intake against the goal, a list of today's
 * records, a bottom popup for logging a new amount, and a goal picker. initData builds the header
 * and list and loads today's rows; header and settings taps only store a pendingAction and call
 * notifyClick, and onVisible later opens the popup or goal dialog for that action. Saving from the
 * popup writes a WaterModel, puts it at the front of todayRecords, redraws the header and posts an
 * AddWaterModel for other subscribers; picking a goal posts one with a null model.
 */
package gu.dong.water.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.adapter.WaterRecordAdapter;
import gu.dong.water.base.BaseFragment;
import gu.dong.water.entity.AddWaterModel;
import gu.dong.water.entity.WaterModel;
import gu.dong.water.view.GoalPickerDialog;
import gu.dong.water.view.ring.CircleProgress;
import gu.dong.water.view.tapel.TapeView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 喝水首页：目标进度、快捷记录和当日记录列表。
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

	private TextView curWaterView;
	private CircleProgress progressView;
	private TextView totalWaterView;
	private TextView tipTimeView;

	private TapeView tapeView;
	private TextView valueView;
	private TextView quick1, quick2, quick3, quick4;
	private PopupWindow popup;
	private GoalPickerDialog goalDialog;

	/**
	 * Today's records, newest first. The adapter shows this same list, so every change needs
	 * notifyDataSetChanged.
	 */
	private List<WaterModel> todayRecords;
	private WaterRecordAdapter adapter;
	/**
	 * Sum of the amounts in todayRecords, recomputed in full by refreshToday.
	 */
	private int todayTotal;
	/**
	 * Daily target in ml; starts at GoalPickerDialog.defaultGoal() and is replaced by the dialog's
	 * pick.
	 */
	private int goal;
	/**
	 * View id of the action waiting for onVisible, or -1 for none.
	 */
	private int pendingAction = -1;

	@BindView(R.id.topBar)
	QMUITopBarLayout topBar;
	@BindView(R.id.list)
	RecyclerView list;
	@BindView(R.id.rootView)
	View rootView;
	@BindView(R.id.fl_feed)
	FrameLayout fl_feed;

	/**
	 * Called lazily from onVisible the first time the popup is wanted. valueView holds the chosen
	 * amount as text such as "250ml", written by the tape and the quick buttons and read back by
	 * the confirm button.
	 */
	private void initPopup() {

		View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.tab1_mark_view, null, false);
		tapeView = contentView.findViewById(R.id.seekView);
		tapeView.setOnValueChangeListener(new TapeView.OnValueChangeListener() {
			@Override
			public void onValueChange(float value) {
				valueView.setText(((int)value) + "ml");
			}
		});

		valueView = contentView.findViewById(R.id.value);
		quick1 = contentView.findViewById(R.id.defaultValue1);
		quick2 = contentView.findViewById(R.id.defaultValue2);
		quick3 = contentView.findViewById(R.id.defaultValue3);
		quick4 = contentView.findViewById(R.id.defaultValue4);

		quick1.setOnClickListener(this);
		quick2.setOnClickListener(this);
		quick3.setOnClickListener(this);
		quick4.setOnClickListener(this);
		contentView.findViewById(R.id.sureBtn).setOnClickListener(this);

		popup = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// A background drawable is set so the outside-touch setting takes effect and a tap outside
		// closes the popup.
		popup.setBackgroundDrawable(new BitmapDrawable());
		popup.setOutsideTouchable(true);
		popup.setTouchable(true);
		popup.setAnimationStyle(R.style.MyPopWindowAnim);
	}

	/**
	 * Local midnight is built by formatting today's date and parsing it back. The loop walks the
	 * rows from the end and stops at the first one older than midnight, so it relies on rows
	 * arriving oldest first; rows at yesterday 22:00, today 08:00 and today 12:00 add 12:00, then
	 * 08:00, then stop.
	 */
	private void loadTodayRecords() {
		List<WaterModel> all = LitePal.findAll(WaterModel.class);
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);

		String timeStr = String.format("%d-%02d-%02d 00:00:00", year, month, day);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			long currentTime = sdf.parse(timeStr).getTime();
			for (int i = all.size() - 1; i >= 0; i--) {
				WaterModel model = all.get(i);
				if (model.getTime() < currentTime) {
					break;
				} else {
					todayRecords.add(model);
				}
			}

			refreshToday();
			adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	private void showPopup() {
		popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
	}

	private void showGoalDialog() {
		if (goalDialog == null) {
			// Created once and reused on later taps, so the listener is attached only once.
			goalDialog = new GoalPickerDialog(getActivity());
			goalDialog.setOnGoalSelectedListener(new GoalPickerDialog.OnGoalSelectedListener() {
				@Override
				public void onGoalSelected(int ml) {
					goal = ml;
					totalWaterView.setText(goal + "ml");
					progressView.setGoal(goal);
					progressView.setProgress(todayTotal);
					// A null model signals a goal change with no new record.
					EventBus.getDefault().post(new AddWaterModel(null));
				}
			});
		}
		goalDialog.show();
	}

	/**
	 * Must run after initData has found the header views, since it writes all of them.
	 */
	private void refreshToday() {
		todayTotal = 0;
		for (int i = 0; i < todayRecords.size(); i++) {
			WaterModel model = todayRecords.get(i);
			todayTotal += model.getAmount();
		}

		SpannableString str = new SpannableString(todayTotal + "ml");
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(50, true);
		str.setSpan(sizeSpan, 0, str.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(24, true);
		str.setSpan(sizeSpan1, str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		curWaterView.setText(str);
		progressView.setProgress(todayTotal);

		totalWaterView.setText(goal + "ml");

		// "a" is the AM/PM marker and HH a 24-hour hour, so the tip shows the marker followed by
		// the current time.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("aHH:mm");
		tipTimeView.setText(simpleDateFormat.format(new Date()));
	}

	/**
	 * Returns true only if it closed a popup that was showing, so a caller can tell whether
	 * anything was closed.
	 */
	public boolean dismissPopup() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.framgment_home_ui;
	}

	@Override
	protected void initData() {
		topBar.setTitle("喝水");
		loadFeed(fl_feed);

		topBar.addRightImageButton(R.mipmap.tab1_set_icon, R.id.qmui_dialog_edit_right_icon).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pendingAction = R.id.qmui_dialog_edit_right_icon;
						notifyClick();
					}
				});

		// goal and todayRecords are set, and the header views found, before loadTodayRecords,
		// which calls refreshToday and needs all of them.
		goal = GoalPickerDialog.defaultGoal();
		todayRecords = new ArrayList<>();
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new WaterRecordAdapter(todayRecords);
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_header, null);

		progressView = headerView.findViewById(R.id.progress);
		progressView.setGoal(goal);
		curWaterView = headerView.findViewById(R.id.curWater);
		totalWaterView = headerView.findViewById(R.id.totalWater);
		tipTimeView = headerView.findViewById(R.id.tipTime);
		headerView.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pendingAction = R.id.mark;
				notifyClick();
			}
		});

		adapter.addHeaderView(headerView);
		list.setAdapter(adapter);

		loadTodayRecords();
	}

	@Override
	protected void onVisible() {
		// Posting to topBar defers the action to a later pass of the main thread; pendingAction is
		// cleared afterwards so each tap acts once.
		topBar.post(new Runnable() {
			@Override
			public void run() {
				if (pendingAction == R.id.mark) {
					if (popup == null) initPopup();
					showPopup();
				} else if (pendingAction == R.id.qmui_dialog_edit_right_icon) {
					showGoalDialog();
				}
				pendingAction = -1;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Each quick button highlights itself, clears the other three and copies its tag into
			// valueView as the amount.
			case R.id.defaultValue1:
				quick1.setBackgroundResource(R.mipmap.tab1_mark_sel);
				quick2.setBackgroundResource(0);
				quick3.setBackgroundResource(0);
				quick4.setBackgroundResource(0);
				valueView.setText(quick1.getTag() + "ml");
				break;
			case R.id.defaultValue2:
				quick2.setBackgroundResource(R.mipmap.tab1_mark_sel);
				quick1.setBackgroundResource(0);
				quick3.setBackgroundResource(0);
				quick4.setBackgroundResource(0);
				valueView.setText(quick2.getTag() + "ml");
				break;
			case R.id.defaultValue3:
				quick3.setBackgroundResource(R.mipmap.tab1_mark_sel);
				quick2.setBackgroundResource(0);
				quick1.setBackgroundResource(0);
				quick4.setBackgroundResource(0);
				valueView.setText(quick3.getTag() + "ml");
				break;
			case R.id.defaultValue4:
				quick4.setBackgroundResource(R.mipmap.tab1_mark_sel);
				quick2.setBackgroundResource(0);
				quick3.setBackgroundResource(0);
				quick1.setBackgroundResource(0);
				valueView.setText(quick4.getTag() + "ml");
				break;
			case R.id.sureBtn:
				// Stripping "ml" must leave a plain integer for parseInt, e.g. "250ml" gives 250;
				// any other text throws NumberFormatException.
				String amountText = valueView.getText().toString();
				amountText = amountText.replace("ml", "");
				WaterModel model = new WaterModel();
				model.setAmount(Integer.parseInt(amountText));
				model.setTime(System.currentTimeMillis());
				model.save();

				// New records go to the front, keeping todayRecords newest first like
				// loadTodayRecords.
				if (todayRecords.size() == 0) {
					todayRecords.add(model);
				} else {
					todayRecords.add(0, model);
				}

				refreshToday();
				adapter.notifyDataSetChanged();
				popup.dismiss();

				// Posted after the save, so subscribers receive a record that is already stored.
				EventBus.getDefault().post(new AddWaterModel(model));
				break;
		}
	}

}
