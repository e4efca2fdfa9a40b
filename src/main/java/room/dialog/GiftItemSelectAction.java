package room.dialog;

import android.view.View;
import android.widget.ImageView;

import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a gift item is picked in RoomSelectGiftDialog and stores it as the current selection.
 */
public final class GiftItemSelectAction extends Lambda implements Function1 {

    public final RoomSelectGiftDialog dialog;

    public GiftItemSelectAction(RoomSelectGiftDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        final RoomSelectGiftDialog dialog = this.dialog;
        final GiftListBean.GiftListBeanItem it = (GiftListBean.GiftListBeanItem) obj;

        Intrinsics.checkNotNullParameter(it, "it");

        // The box-info icon appears only for items that carry a box; it is hidden as INVISIBLE, so
        // the icon keeps its layout space. A missing view is skipped, but the selection is still
        // stored.
        if (it.getBox() != null) {
            ImageView imageView = dialog.boxInfoView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView imageView2 = dialog.boxInfoView;
            if (imageView2 != null) {
                imageView2.setVisibility(View.INVISIBLE);
            }
        }
        dialog.selectedGift = it;
        return Unit.INSTANCE;
    }
}
