/*
 * Builds a settings screen on the ad-capable base fragment. It fills an ad container, sets the
 * title, shows the recommendation switch only for some build channels and displays a configured
 * record number. A single click handler routes every entry. The recommendation icon is toggled in
 * place, so its image stays matched to the flag stored through AdSdkHelper.
 */
package gu.dong.water.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gu.dong.water.activty.AboutActivity;
import gu.dong.water.activty.FeedBackActivity;
import gu.dong.water.activty.PrivacyActivity;
import gu.dong.water.common.AdFragment;
import gu.dong.water.common.AdSdkHelper;
import gu.dong.water.common.AppConfig;

public class SettingFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        loadAd(fl);
        topBar.setTitle("我的");
        // The icon is picked from the stored flag each time the view is set up, so it reflects a
        // toggle made on an earlier visit.
        qib_user_notice.setImageResource(AdSdkHelper.isRecommendEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The personalized recommendation switch is only shown on these channels
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats both null and empty as unset, and either case leaves whatever
        // text the layout defines.
        if (!TextUtils.isEmpty(AppConfig.recordNumber)) {
            tvRecordNumber.setText(AppConfig.recordNumber);
        }
    }

    @OnClick({R.id.policy, R.id.feedback, R.id.layoutPrivacy, R.id.layoutAbout, R.id.qib_user_notice})
    public void viewClick(View view) {
        // Stays null for the policy, privacy and toggle cases, which do their own work. Only
        // feedback and about assign it for the launch at the end.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.qib_user_notice:
                // Reads the current flag, then sets the opposite image and stores the opposite
                // value before toasting. The icon and the stored flag therefore always change
                // together.
                if (AdSdkHelper.isRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
