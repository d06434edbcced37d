package gu.dong.water.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieya.zhiwu.asdguozhi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Fills PrivacyActivity's WebView and top bar by a required lookup by id, failing with the field's
 * name if either is missing; unbind leaves both set.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View view) {
    target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
