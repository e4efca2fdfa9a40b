/*
 * Click handler that builds a route to the profile editing screen with RouteUtils.buildPostcard.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.RouteUtils;

/**
 * 我的==》资料
 * */
public final class OpenProfileAction extends Lambda implements Function1 {

    public final MineFragment fragment;

    public OpenProfileAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        // getActivity is used here instead of requireActivity, so a detached fragment passes null
        // to navigation rather than throwing.
        RouteUtils.buildPostcard(it, "it", "/module_mine/EditPersonalProfileActivity")
                .navigation(fragment.getActivity());
        return Unit.INSTANCE;
    }
}
