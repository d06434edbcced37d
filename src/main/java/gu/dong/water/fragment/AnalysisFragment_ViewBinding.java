/*
 * Butter Knife binding for AnalysisFragment: the constructor looks up each required view in the
 * inflated layout, stores it in the fragment's package-visible fields, and routes clicks on the
 * three tabs and the two arrows to the fragment's single onClick, which tells them apart by view
 * id.
 */
package gu.dong.water.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AnalysisFragment_ViewBinding implements Unbinder {
	/**
	 * Each lookup throws if the id is absent from source or the view has another type, and the
	 * quoted text names the field or method in that error message.
	 */
	public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
		target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field \'fl_feed\'", FrameLayout.class);
		target.totalValue = Utils.findRequiredViewAsType(source, R.id.totalValue, "field \'totalValue\'", TextView.class);
		target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field \'value1\'", TextView.class);
		target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field \'value2\'", TextView.class);
		target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field \'value3\'", TextView.class);

		View clickView = Utils.findRequiredView(source, R.id.tab1, "field \'tab1\' and method \'onClick\'");
		target.tab1 = Utils.castView(clickView, R.id.tab1, "field \'tab1\'", TextView.class);
		// DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
		// double tap reaches onClick once and does not step the window twice.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		clickView = Utils.findRequiredView(source, R.id.tab2, "field \'tab2\' and method \'onClick\'");
		target.tab2 = Utils.castView(clickView, R.id.tab2, "field \'tab2\'", TextView.class);
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		clickView = Utils.findRequiredView(source, R.id.tab3, "field \'tab3\' and method \'onClick\'");
		target.tab3 = Utils.castView(clickView, R.id.tab3, "field \'tab3\'", TextView.class);
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		target.dateLimit = Utils.findRequiredViewAsType(source, R.id.dateLimit, "field \'dateLimit\'", TextView.class);
		target.tradeValue = Utils.findRequiredViewAsType(source, R.id.tradeValue, "field \'tradeValue\'", TextView.class);

		// The arrows only need a click handler, so they are looked up as plain views and not
		// stored in the fragment.
		clickView = Utils.findRequiredView(source, R.id.left, "method \'onClick\'");
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		clickView = Utils.findRequiredView(source, R.id.right, "method \'onClick\'");
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	public void unbind() {
	}
}
