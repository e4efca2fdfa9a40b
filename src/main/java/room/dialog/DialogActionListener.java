/*
 * One click listener serves four screens: actionKind decides how target is cast and which action
 * runs. Kind 0 opens the wallet route from a GamePurchaseCoinDialog. Kind 1 opens the home page of
 * a guardian entry's sender. Kind 2 shows the user card for the seat selected in a
 * RoomBaseActivity. Any other kind opens an option sheet on a CommentActivity. The caller must
 * pair each kind with the matching target type, because a mismatched pair fails with
 * ClassCastException on click.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.SeatBean;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.collections.CollectionsKt;
import app.data.UserDataManager;
import router.Router;
import app.square.CommentRefreshListener;
import app.square.CommentReportListener;
import toast.ToastUtil;
import app.ui3.OptionDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import rank.GuardianFragment;
import kotlin.text.StringsKt;

import java.util.List;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select their own cases, and every other value falls to the
     * comment-activity case.
     */
    public final int actionKind;
    public final Object target;

    public DialogActionListener(Object object, int kind) {
        this.actionKind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View v) {
        // actionKind tells which kind of object was captured as target
        switch (this.actionKind) {
            case 0:
                Fragment dialog = (GamePurchaseCoinDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The result of getClass is discarded. Its only effect is a NullPointerException
                // if getInstance returned null.
                ARouter.getInstance().getClass();
                // Navigates with the dialog's context, which getContext returns as null once the
                // fragment is detached.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.getContext());
                return;
            case 1:
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) this.target;
                int defaultPage = GuardianFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(item, "$gb");
                // A sender id of 0 shows a fixed toast instead of a profile, so id 0 never reaches
                // the home-page route.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                } else {
                    // The sender's id is sent as the int extra extraCommon.
                    Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            case 2:
                RoomBaseActivity activity = (RoomBaseActivity) this.target;
                int defaultState = RoomBaseActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The selected seat is read once. With no seat selected, the click does nothing.
                SeatBean seat = activity.getViewModel().selectedSeat.getValue();
                if (seat != null) {
                    // The id is turned into a string and tested as an int. For example, "1024"
                    // parses and goes on, while "3000000000" exceeds Integer.MAX_VALUE and yields
                    // null.
                    String seatUserId = String.valueOf(seat.getUserId());
                    // When StringsKt.toIntOrNull returns null, the click ends silently.
                    if (StringsKt.toIntOrNull(seatUserId) != null) {
                        // The card receives a one-element list holding the same id, and false as
                        // its last argument.
                        List list = CollectionsKt.listOf(seatUserId);
                        app.data.UserCard.show(seatUserId, UserDataManager.Companion.getInstance(), list, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                CommentActivity commentActivity = (CommentActivity) this.target;
                int zero = CommentActivity.ZERO;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                MomentsDetails details = commentActivity.getMomentsDetails();
                // Moment details must be present here, because checkNotNull throws
                // NullPointerException when they are null.
                Intrinsics.checkNotNull(details);
                OptionDialog popDialog;
                // The moment's own author gets a one-option sheet and anyone else gets a
                // two-option sheet. Each sheet has its own listener to handle the chosen option.
                if (details.isMine()) {
                    popDialog = new OptionDialog(commentActivity);
                    popDialog.setOptions(CollectionsKt.listOf("\u5220\u9664"));
                    popDialog.listener = new CommentRefreshListener(commentActivity);
                } else {
                    popDialog = new OptionDialog(commentActivity);
                    popDialog.setOptions(CollectionsKt.listOf(new String[]{"\u4e3e\u62a5", "\u62c9\u9ed1"}));
                    popDialog.listener = new CommentReportListener(commentActivity);
                }
                popDialog.show();
                return;
        }
    }
}
