package cc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.config.WebUrls;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Click listener of the backpack screen's buttons (MyBackpackActivity's
 * "more" button, kind 1, shown only on the fragments tab): kind 1 opens the blind-box rules, where
 * the fragments come from, in WebActivity.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public ViewClickDispatcher(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.blindBoxRuleUrl).navigation(activity);
        }
    }
}
