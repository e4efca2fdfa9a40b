/*
 * Opens a BoxDescDialog for the box tapped in MyGiftFragment's box list. On a child click it takes
 * the BoxConfig at that position from the fragment's boxAdapter. The dialog gets a
 * BoxConfigClickListener bound to the same fragment and is shown through the host activity's
 * fragment manager.
 */
package decoration;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BoxItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final FragmentActivity activity;
    public final MyGiftFragment fragment;

    public BoxItemClickListener(MyGiftFragment myGiftFragment, FragmentActivity fragmentActivity) {
        this.fragment = myGiftFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        MyGiftFragment.Companion companion = MyGiftFragment.COMPANION;
        MyGiftFragment myGiftFragment = this.fragment;
        // These checks fail at once on a null fragment, activity, adapter or view.
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        FragmentActivity act = this.activity;
        Intrinsics.checkNotNullParameter(act, "$act");
        Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads from the fragment's boxAdapter, not the adapter passed in; position must be in
        // range and the element a BoxConfig, or the get or the cast throws.
        ConfigsByCategoryBean.BoxConfig boxConfig = (ConfigsByCategoryBean.BoxConfig) myGiftFragment.boxAdapter.getData().get(position);
        Intrinsics.checkNotNullParameter(boxConfig, "box");
        BoxDescDialog boxDescDialog = new BoxDescDialog(boxConfig);
        // Set before show, so the dialog's callbacks already have a target when it appears.
        boxDescDialog.listener = new BoxConfigClickListener(myGiftFragment);
        // Uses the activity's fragment manager, so the dialog is attached to the activity rather
        // than to the fragment.
        boxDescDialog.show(act.getSupportFragmentManager(), boxDescDialog.getTag());
    }
}
