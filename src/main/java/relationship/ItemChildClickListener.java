/*
 * Handles taps on child views inside the list rows of a RelationshipListFragment, and opens the
 * tapped visitor's personal home page when the avatar is pressed.
 */
package relationship;

import android.view.View;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.VisitorData;

import common.Routes;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChildClickListener implements OnItemChildClickListener {

    public final RelationshipListFragment owner;

    public ItemChildClickListener(RelationshipListFragment relationshipListFragment) {
        this.owner = relationshipListFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i10) {
        int defaultArg = RelationshipListFragment.DEFAULT_ARG;
        RelationshipListFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps on any other child view id are ignored.
        if (view.getId() == R.id.avatar) {
            // The position indexes the fragment's visitorList directly, so that list must match
            // the adapter's rows. A position past its end throws.
            Object item = fragment.visitorList.get(i10);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            VisitorData data = (VisitorData) item;
            // The visitor's user id is sent as the int extra "extraCommon", and navigation starts
            // from the fragment's host activity.
            Routes.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(fragment.requireActivity());
        }
    }
}
