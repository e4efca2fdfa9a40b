/*
 * Click listener that picks its action by kind and casts the stored fragment to match. Kind 0
 * opens the settings screen from MineFragment through ARouter, 1 dismisses an EndLiveDialog, 2
 * dismisses a RelationResultDialog, and any other value shows a FirstChargeDialog from
 * RoomBaseFragment2. Pairing a kind with a different fragment type throws ClassCastException on
 * click.
 */
package app.mine;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import app.room.actions.FirstChargeCallback;
import app.dialog2.FirstChargeDialog;
import app.data.UserInfoStore;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.EndLiveDialog;
import room.dialog.RelationResultDialog;

public final class FragmentClickDispatcher implements android.view.View.OnClickListener {
	public final Fragment fragment;
	public final int kind;

	public FragmentClickDispatcher(Fragment fragment, int kind) {
		super();
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(android.view.View view) {
		switch (this.kind) {
			case 0: {
				Fragment it = (MineFragment) this.fragment;
				int defaultValue = MineFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(it, "this$0");
				com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
				com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/SettingsActivity").navigation(it.getActivity());
				return;
			}
			case 1: {
				DialogFragment dialog = (EndLiveDialog) this.fragment;

				int requestId = EndLiveDialog.REQUEST_ID;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismiss();
				return;
			}
			case 2: {
				DialogFragment dialog = (RelationResultDialog) this.fragment;

				int span = RelationResultDialog.RESULT_CODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismiss();
				return;
			}
			default: {
				Fragment roomBaseFragment2 = (RoomBaseFragment2) this.fragment;

				int req = RoomBaseFragment2.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(roomBaseFragment2, "this$0");
				// Read from UserInfoStore's static field at click time, so the dialog gets
				// whatever value was stored last, null included.
				FirstCharge firstCharge = UserInfoStore.firstCharge;
				FirstChargeDialog dialog = new FirstChargeDialog();
				dialog.firstCharge = firstCharge;
				dialog.listener = new FirstChargeCallback(dialog);
				// Shown through the child fragment manager, so the dialog belongs to the room
				// fragment rather than directly to its activity.
				dialog.show(roomBaseFragment2.getChildFragmentManager(), dialog.getTag());
				return;
			}
		}
	}
}
