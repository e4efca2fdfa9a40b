/*
 * Handles negative-side and selection clicks for several dialogs and a room fragment, with action
 * choosing the branch. Action 0 closes an AlertDialogFragment and forwards the click to its
 * negativeListener. Action 1 closes a GameBoxDialog, and action 2 opens a five-entry picker for a
 * PkDurationDialog. Action 3 uses the current user's role to decide whether tapping the selected
 * seat opens a user card or a seat management dialog. Any other value goes to
 * GiftDialog.onNumSelectClick. Each branch casts target to the type its action expects.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;


import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2.KickSeatUserCallback;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import room.dialog.GameBoxDialog;
import room.dialog.PkDurationDialog;
import room.dialog.PkDurationDialog.PkFirstTimeCallback;
import room.dialog.SeatManagerDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.data.UserDataManager;
import com.star.cosmo.room.utils.RoomManager;
import toast.ToastUtil;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    AlertDialogFragment alertDialog = (AlertDialogFragment) target;
                    int state = AlertDialogFragment.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                    alertDialog.dismiss();
                    // dismiss is called first; the optional listener then receives the clicked
                    // view itself.
                    kotlin.jvm.functions.Function1 listener = alertDialog.negativeListener;
                    if (listener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                        listener.invoke(view);
                    }
                    return;
                }
            case 1:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment sheetDialog = (GameBoxDialog) target;
                    int state = GameBoxDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "this$0");
                    sheetDialog.dismiss();
                    return;
                }
            case 2:
                {
                    PkDurationDialog pkDialog = (PkDurationDialog) target;
                    int state = PkDurationDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pkDialog, "this$0");
                    // The five labels are copied into an ArrayList because
                    // Bundle.putStringArrayList accepts only an ArrayList.
                    List list = kotlin.collections.CollectionsKt.listOf(new String[]{"5\u5206\u949f", "10\u5206\u949f", "20\u5206\u949f",
                            "30\u5206\u949f", "1\u5c0f\u65f6"});
                    OptionListDialog optionDialog = new OptionListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("items", new ArrayList<>((Collection) list));
                    optionDialog.setArguments(bundle);
                    // Shown through the PK dialog's parent fragment manager, so the picker is
                    // added beside the PK dialog rather than as its child.
                    optionDialog.show(pkDialog.getParentFragmentManager(), optionDialog.getTag());
                    // The callback is built from both the PK dialog and the picker and is stored
                    // on the same picker instance that was just shown.
                    optionDialog.listener = new PkFirstTimeCallback(pkDialog, optionDialog);
                    return;
                }
            case 3:
                {
                    RoomBaseFragment2 fragment = (RoomBaseFragment2) target;
                    int state = RoomBaseFragment2.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    RoomBaseViewModel model = fragment.getViewModel();
                    RoomManager.Companion companion = RoomManager.Companion;
                    companion.getInstance();
                    // isOwner comes from the view model and isAdmin from RoomManager, both checked
                    // against the current user id; either one leads to the seat management path.
                    boolean isOwner = model.isOwner(RoomManager.getCurrentUserId());
                    RoomManager roomManager = companion.getInstance();
                    companion.getInstance();
                    boolean isAdmin = roomManager.isAdmin(RoomManager.getCurrentUserId());
                    if (!isOwner && !isAdmin) {
                        SeatBean bean = fragment.getViewModel().selectedSeat.d();
                        if (bean != null) {
                            // For other users, a seat without a user id shows a toast, an id that
                            // parses as an integer opens that user's card, and a missing seat does
                            // nothing.
                            if (bean.getUserId() == null) {
                                ToastUtil.show("\u8bf7\u91cd\u8bd5");
                            } else {
                                String userId = bean.getUserId();
                                // Continues only when kotlin.text.StringsKt.toIntOrNull gives a non-null result for the id.
                                if (userId != null && kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                                    List list = kotlin.collections.CollectionsKt.listOf(userId);
                                    app.data.UserCard.show(userId, UserDataManager.Companion.getInstance(), list, false);
                                }
                            }
                        }
                    } else {
                        SeatBean bean = fragment.getViewModel().selectedSeat.d();
                        RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.d();
                        // Without room info nothing opens, even for the owner or an admin.
                        if (roomInfo != null) {
                            String userId;
                            SeatManagerDialog seatDialog;
                            if (bean != null && (userId = bean.getUserId()) != null) {
                                // An empty id returns early; any other id must be a decimal
                                // integer, because Integer.parseInt throws NumberFormatException
                                // otherwise, e.g. "1024" gives 1024.
                                if (userId.length() == 0) {
                                    return;
                                }
                                SeatBean userSeat = fragment.getViewModel().findSeat(Integer.parseInt(userId));
                                // The mute flag is true only when findSeat finds the user's seat
                                // and that seat reports muted; the kick callback is bound to the
                                // selected seat bean.
                                seatDialog = new SeatManagerDialog(roomInfo, Integer.parseInt(userId), bean.getIndex(), bean, isOwner,
                                        userSeat != null && userSeat.isSeatMute(), new KickSeatUserCallback(bean));
                            } else {
                                seatDialog = null;
                            }
                            if (seatDialog != null) {
                                // Shown with the room fragment's child fragment manager, so the
                                // dialog belongs to that fragment.
                                seatDialog.show(fragment.getChildFragmentManager(), seatDialog.getTag());
                            }
                        }
                    }
                    return;
                }
            default:
                GiftDialog.onNumSelectClick((GiftDialog) target, view);
                return;
        }
    }

    public DialogActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
