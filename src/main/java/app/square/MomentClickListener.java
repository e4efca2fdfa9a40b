/*
 * When a moment in the list is tapped, it reads the MomentsDetails at that position and converts
 * it to JSON with MainKt.toJson. It then opens the comment screen route with that JSON as
 * extraMomentsDetail, using the fragment's activity.
 */
package app.square;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.MomentsDetails;

import kotlin.jvm.internal.Intrinsics;
import router.Router;

public final class MomentClickListener implements OnItemClickListener {
    public final SquareFragment2 fragment;

    public MomentClickListener(SquareFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item comes from the fragment's own adapter, not from the adapter argument, so the
        // position is read against that list.
        MomentsDetails momentsData = (MomentsDetails) this.fragment.getAdapter().getItem(i);
        Router.build("/module_square/CommentActivity").withString("extraMomentsDetail", MainKt.toJson(momentsData)).navigation(this.fragment.getActivity());
    }
}
