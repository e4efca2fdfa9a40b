/*
 * Click listener shared by three fragments, where the int given at construction chooses the
 * action. Action 0 dismisses a CloseableDialog. Action 1 tells an OnSeatModelDialog's listener the
 * seat was cancelled, resets two image backgrounds and dismisses the dialog. Any other value
 * scrolls a RoomMessageListFragment's list back to its first item. The target must be the fragment
 * type that its action expects, otherwise the cast fails when the view is clicked.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.renbetia.melody.R;

import app.room.databinding.PanelPairBaseBinding;
import app.room.databinding.MessagePageBinding;
import room.message.RoomMessageListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; every other value, negative ones included, takes the
     * default branch.
     */
    public final int actionType;
    /**
     * Stored as a plain Fragment and cast inside each branch to the type that branch needs.
     */
    public final Fragment target;

    public ClickHandler(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        Fragment fragment = this.target;
        switch (actionType) {
            case 0:
                // Throws ClassCastException if the target is not a CloseableDialog.
                DialogFragment dialogFragment = (CloseableDialog) fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                break;
            case 1:
                OnSeatModelDialog onSeatModelDialog = (OnSeatModelDialog) fragment;
                int requestId = OnSeatModelDialog.REQUEST_ID;
                Intrinsics.checkNotNullParameter(onSeatModelDialog, "this$0");
                // The listener is optional. When it is null, the callback is skipped, but the
                // images are still reset and the dialog is still dismissed.
                OnSeatModelDialog.OnSeatActionListener onSeatActionListener = onSeatModelDialog.listener;
                if (onSeatActionListener != null) {
                    onSeatActionListener.onSeatCancelled();
                }
                // The binding is read again before each use. If it is null, an
                // uninitialized-property exception is thrown, so this action needs the dialog's
                // view to have been created.
                PanelPairBaseBinding panelPairBaseBinding = onSeatModelDialog.binding;
                if (panelPairBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The second image gets the selected mipmap and the first gets the circle shape,
                // and only then is the dialog dismissed.
                panelPairBaseBinding.secondImage.setBackgroundResource(R.mipmap.room_selected);
                PanelPairBaseBinding panelPairBaseBinding2 = onSeatModelDialog.binding;
                if (panelPairBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                panelPairBaseBinding2.firstImage.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                onSeatModelDialog.dismiss();
                break;
            default:
                RoomMessageListFragment roomMessageListFragment = (RoomMessageListFragment) fragment;
                int zeroValue = RoomMessageListFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(roomMessageListFragment, "this$0");
                // The fragment's binding is cast to MessagePageBinding; checkNotNull throws if it
                // is null, for example after the view is gone.
                MessagePageBinding messagePageBinding = (MessagePageBinding) roomMessageListFragment.binding;
                Intrinsics.checkNotNull(messagePageBinding);
                // Position 0 is the first item, so the list animates back to its start.
                messagePageBinding.recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
