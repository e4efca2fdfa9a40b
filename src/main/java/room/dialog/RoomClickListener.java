/*
 * Click listener whose type code picks one of four behaviours and casts the lifecycle owner it
 * holds to the matching screen. Code 0 opens a relation picker once the relation config has
 * loaded, 1 scrolls a chat list to the top, and 2 decides what tapping a room seat does. Any other
 * code closes a list drawer through its listener.
 */
package room.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.room.bean.CpConfBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import androidx.viewbinding.ViewBinding;
import room.message.ChatFragment;
import kotlin.jvm.internal.Intrinsics;
import app.room.actions.HoldSeatJob;
import app.room.actions.RoomJoinCallback;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.utils.RoomManager;
import app.room.databinding.MessagePageBinding;
import app.data.UserDataManager;
import interactionsupport.BaseBindingFragment;
import toast.ToastUtil;

import java.util.List;

public final class RoomClickListener implements View.OnClickListener {
    public final LifecycleOwner target;
    public final int type;

    /**
     * A target of the wrong class for its type code fails with ClassCastException only when
     * clicked.
     */
    public RoomClickListener(LifecycleOwner owner, int i) {
        this.type = i;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LifecycleOwner owner = this.target;
        switch (i) {
            case 0:
                MicRelationDialog micRelationDialog = (MicRelationDialog) owner;
                Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");
                List<CpConfBean.CpConfBeanItem> list = micRelationDialog.cpConfList;
                // A null or empty config list means the config has not arrived yet. The user then
                // gets a retry-later toast instead of an empty picker.
                if (list == null || list.isEmpty()) {
                    ToastUtil.show("正在获取配置，稍后再试");
                    return;
                }
                List<CpConfBean.CpConfBeanItem> list2 = micRelationDialog.cpConfList;
                Intrinsics.checkNotNull(list2);
                RelationSelectDialog relationSelectDialog = new RelationSelectDialog(list2, new MicRelationItemSelected(micRelationDialog));
                relationSelectDialog.show(micRelationDialog.getParentFragmentManager(), relationSelectDialog.getTag());
                return;
            case 1:
                BaseBindingFragment chatFragment = (ChatFragment) owner;
                int topPosition = ChatFragment.TOP_POSITION;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                ViewBinding chatBinding = chatFragment.binding;
                // If the chat fragment's binding is null, checkNotNull throws instead of
                // scrolling.
                Intrinsics.checkNotNull(chatBinding);
                ((MessagePageBinding) chatBinding).recyclerView.smoothScrollToPosition(0);
                return;
            case 2:
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) owner;
                int roomBaseDefaultIndex = RoomBaseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
                // An occupied seat, meaning one with a non-empty user id, is handled first. A
                // missing seat or an empty id falls through to the join logic below.
                SeatBean value = roomBaseFragment.getViewModel().seat.getValue();
                RoomManager.RoomEngine roomEngine = RoomManager.roomEngine;
                if (value != null) {
                    String userId = value.getUserId();
                    boolean z = false;
                    if (userId == null || userId.length() == 0) {
                        z = true;
                    }
                    if (!z) {
                        String userId2 = value.getUserId();
                        roomEngine.getState();
                        // Ids are compared as strings. A seat id "1024" matches self id 1024, but
                        // "01024" would not and would be treated as another user.
                        if (Intrinsics.areEqual(userId2, String.valueOf(RoomManager.getSelfUserId()))) {
                            roomBaseFragment.leaveSeat(0);
                            return;
                        }
                        // A viewer who neither holds a seat nor is host only gets a user card, and
                        // only when the id parses as an Int; for example, "abc" makes the click do
                        // nothing. Anyone seated or hosting goes to handleSeatedUser.
                        if (!roomEngine.getState().hasRoomSeat && !roomEngine.getState().isHost()) {
                            String valueOf = String.valueOf(value.getUserId());
                            if (kotlin.text.StringsKt.toIntOrNull(valueOf) == null) {
                                return;
                            }
                            List userIds = CollectionsKt.listOf(valueOf);
                            // The card is given a one-element list holding only this user's id.
                            app.data.UserCard.show(valueOf, UserDataManager.Companion.getInstance(), userIds, false);
                            return;
                        }
                        roomBaseFragment.handleSeatedUser(value);
                        return;
                    }
                }
                // Empty seat, already in the room: a non-host in seating type two launches
                // HoldSeatJob for this fragment's seat index, and anyone else moves seat through
                // the seat manager. When not yet in the room, takeSeat is called.
                if (roomEngine.getState().isInRoom()) {
                    if (roomBaseFragment.getViewModel().isSeatingTypeTwo() && !roomEngine.getState().isHost()) {
                        RoomBaseViewModel viewModel = roomBaseFragment.getViewModel();
                        int seatIndex = roomBaseFragment.getSeatIndex();
                        app.viewmodel.ViewModelLaunch.launch(viewModel, new HoldSeatJob(viewModel, seatIndex, 0, null));
                        return;
                    } else {
                        roomBaseFragment.getSeatManager().moveSeat(0, new RoomJoinCallback(roomBaseFragment, 0));
                        return;
                    }
                }
                roomBaseFragment.takeSeat(0);
                return;
            default:
                ListDrawerPopupView listDrawerPopupView = (ListDrawerPopupView) owner;
                int drawerDefaultIndex = ListDrawerPopupView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listDrawerPopupView, "this$0");
                ListDrawerPopupView.Listener listener = listDrawerPopupView.listener;
                // With no listener set the click does nothing.
                if (listener != null) {
                    listener.onClose();
                    return;
                }
                return;
        }
    }
}
