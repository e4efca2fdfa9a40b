/*
 * Click handler that builds a route to VisitorsActivity with RouteUtils.buildPostcard and
 * navigates from the fragment's activity.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.RouteUtils;

/**
 * 我的==》访客记录
 * */
public final class OpenVisitorsAction extends Lambda implements Function1 {

    public final MineFragment fragment;

    public OpenVisitorsAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        // requireActivity throws if the fragment is not attached at click time.
        RouteUtils.buildPostcard(it, "it", "/module_mine/VisitorsActivity")
                .navigation(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
