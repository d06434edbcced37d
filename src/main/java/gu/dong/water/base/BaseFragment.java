package gu.dong.water.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c_2;

/**
 * Base fragment: builds its view from getLayoutId() and binds it before the subclass hooks run.
 */
public abstract class BaseFragment extends c_2 {

    private com.qmuiteam.qmui.widget.dialog.b tipDialog;
    private com.qmuiteam.qmui.widget.dialog.b loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Optional hook that does nothing by default. It runs before initViews().
     */
    protected void initListeners() {

    }


    @Override
    protected View N() {
        // With a null parent, the layout's root LayoutParams are not resolved against a container.
        View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        // Binding must happen before either hook, since both may touch bound views.
        ButterKnife.bind(this, rootView);
        initListeners();
        initViews();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.cancel();
        if (tipDialog != null)
            tipDialog.cancel();
    }
}
