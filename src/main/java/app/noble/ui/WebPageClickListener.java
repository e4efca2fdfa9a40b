package app.noble.ui;

import android.view.View;

import app.config.WebUrls;

import com.star.cosmo.base.BaseApplication;

import router.Router;

public final class WebPageClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Navigation uses the context from BaseApplication, not the clicked view's; the URL is
        // read when clicked.
        Router.build("/module_web/WebActivity").withString("url", WebUrls.gzsmUrl).navigation(BaseApplication.getContext());
    }
}
