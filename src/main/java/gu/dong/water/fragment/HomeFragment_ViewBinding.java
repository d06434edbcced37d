/*
 * Butter Knife binding for HomeFragment's four layout fields; each lookup throws if its id is
 * missing, and no click handlers are wired here because the fragment sets its own listeners in
 * code.
 */
package gu.dong.water.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
	public HomeFragment_ViewBinding(HomeFragment target, View source) {
		target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
		target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
		// rootView is kept as a plain View; HomeFragment uses it only as the anchor for the popup.
		target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
	}

	public void unbind() {
	}
}
