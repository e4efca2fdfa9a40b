/*
 * Click handler that opens RelationshipActivity through ARouter with extraCommon set to 1,
 * navigating from the fragment's activity.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 我的==》关系（extraCommon = 1）
 * */
public final class OpenFollowersAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public OpenFollowersAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
        // Only the extraCommon value of 1 separates this from the sibling actions that open the
        // same screen with 0 and 2.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 1).navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
