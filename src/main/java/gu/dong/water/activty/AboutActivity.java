/*
 * Shows the about screen: a fixed title, a back button in the top bar that finishes the screen,
 * and a hard-coded version label.
 */
package gu.dong.water.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * The view parameter is unused; it lets this method serve as a click-listener method
     * reference.
     */
    private void goBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.icon_back, 0).setOnClickListener(this::goBack);
        tvVersion.setText("V1.6");
    }


}
