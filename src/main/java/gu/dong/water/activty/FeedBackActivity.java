/*
 * Feedback screen: the top-bar back button closes it, and tapping submit shows a thank-you toast
 * and closes it.
 */
package gu.dong.water.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private void goBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        topBar.addLeftImageButton(R.mipmap.icon_back, 0).setOnClickListener(this::goBack);
    }

    /**
     * Bound to the submit button. Nothing on the form is read or sent here; the screen only
     * acknowledges the tap and finishes.
     */
    @OnClick
    public void onClick(View view) {
        Toast.makeText(FeedBackActivity.this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
