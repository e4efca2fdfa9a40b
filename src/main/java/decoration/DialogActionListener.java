/*
 * One click handler shared by several dialogs: the type given at construction chooses both the
 * action and the class the stored owner is cast to. Type 0 dismisses a RaffleDialog and type 1 a
 * RedemptionDialogFragment. Type 2 sets every seat in a RoomSelectGiftDialog to selected or
 * unselected, and any other type hands the click to RollBackDialog.handleClick.
 */
package decoration;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;

import room.dialog.RedemptionDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * The type must match the owner's class; a type paired with the wrong owner fails with
     * ClassCastException in onClick.
     */
    public final int type;
    public final LifecycleOwner target;

    public DialogActionListener(LifecycleOwner owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        LifecycleOwner owner = this.target;
        switch (type) {
            case 0: {
                DialogFragment dialogFragment = (RaffleDialog) owner;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                DialogFragment dialogFragment = (RedemptionDialogFragment) owner;
                dialogFragment.dismiss();
                return;
            }
            case 2: {
                // Toggles the selection of every seat
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) owner;
                // checkNotNull throws if the dialog's seatAdapter has not been set.
                com.chad.library.adapter.base.BaseQuickAdapter seatAdapter = dialog.seatAdapter;
                Intrinsics.checkNotNull(seatAdapter);
                List data = seatAdapter.getData();
                // The flag sets the direction: false selects every seat and true clears every
                // seat.
                boolean allSelected = dialog.isAllSelected;
                Iterator iterator = data.iterator();
                if (!allSelected) {
                    while (iterator.hasNext()) {
                        ((GiftSeatBean) iterator.next()).setSelected(true);
                    }
                } else {
                    while (iterator.hasNext()) {
                        ((GiftSeatBean) iterator.next()).setSelected(false);
                    }
                }
                // The flag is flipped after the loop, so it matches the seats again; two clicks
                // select all and then clear all.
                dialog.isAllSelected ^= true;
                // notifyDataSetChanged redraws the seats with their new selected state.
                RecyclerView.Adapter adapter = dialog.seatAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                RollBackDialog.handleClick((RollBackDialog) owner, view);
                return;
        }
    }
}
