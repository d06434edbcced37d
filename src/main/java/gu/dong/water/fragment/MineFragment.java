/*
 * Shows a profile screen with a titled top bar and four tappable entries. All taps reach one
 * handler, which either builds an intent or hands off to PrivacyActivity.start with a mode number.
 * The top bar field and the click wiring are filled in by the companion binding class.
 */
package gu.dong.water.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.activty.AboutActivity;
import gu.dong.water.activty.FeedBackActivity;
import gu.dong.water.activty.PrivacyActivity;
import gu.dong.water.base.BaseFragment;

public class MineFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    @OnClick({R.id.about, R.id.feedback, R.id.privacy, R.id.userrule})
    public void onClick(View view) {   Intent intent = null;
        switch (view.getId()) {
            case R.id.about:

                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.feedback:

                intent = new Intent(getActivity(), FeedBackActivity.class);
                break;
            case R.id.privacy:
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(),1);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }
}
