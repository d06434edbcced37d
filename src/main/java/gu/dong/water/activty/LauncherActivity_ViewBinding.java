package gu.dong.water.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieya.zhiwu.asdguozhi.R;

/**
 * Fills LauncherActivity's splash ad container and record-number text by a required lookup by id;
 * a missing view throws an error that names the field, and unbind clears nothing.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity target, View view) {
    target.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
