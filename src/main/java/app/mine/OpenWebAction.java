/*
 * Click handler that opens WebActivity through RouteUtils.buildPostcard and navigates from the
 * fragment's activity.
 */
package app.mine;

import android.view.View;

import app.config.WebUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.RouteUtils;

/**
 * 我的==》联系我们（网页）
 * */
public final class OpenWebAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public OpenWebAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        // The url extra is taken from WebUrls.contactUsUrl at click time, and requireActivity
        // throws if the fragment is detached.
        RouteUtils.buildPostcard(it, "it", "/module_web/WebActivity")
                .withString("url", WebUrls.contactUsUrl)
                .navigation(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
