/*
 * One click handler shared by three dialogs, where the type picks both the action and the owner's
 * class. Type 0 navigates to an ARouter route from a BoxDescDialog, type 1 calls
 * RoomSelectGiftDialog.handleClick, and any other type forwards the click and its view to
 * LuckyMoneyDialog.handleClick.
 */
package decoration;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    /**
     * onClick casts this owner to the class its type expects, so a mismatched pair throws
     * ClassCastException.
     */
    public final LifecycleOwner target;

    public DialogClickListener(LifecycleOwner owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        LifecycleOwner owner = this.target;
        switch (type) {
            case 0: {
                // Opens the wallet screen
                Fragment fragment = (BoxDescDialog) owner;
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                // Navigation uses the dialog fragment's context, which getContext returns as null
                // when the fragment is detached.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
            }
            case 1:
                RoomSelectGiftDialog.handleClick((RoomSelectGiftDialog) owner);
                return;
            default:
                LuckyMoneyDialog.handleClick((LuckyMoneyDialog) owner, view);
                return;
        }
    }
}
