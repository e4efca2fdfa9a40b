/*
 * Click listener shared by several screens, where kind selects both the branch and how target is
 * cast. The actions are: confirm the new mobile number, open general settings, create a room from
 * the seat fragment, pick a kick-out time, or forward to the bottom bar's secondary action. Each
 * target must match its kind, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import app.viewmodel.ViewModelLaunch;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import app.room.create.CreateRoomAction;
import app.room.create.SeatFragment;
import room.dialog.KickoutTimeDialog;
import router.Router;
import toast.ToastUtil;

public final class NewMobileClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases; any other value uses the bottom-bar branch.
     */
    public final int kind;
    public final Object target;

    public NewMobileClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((NewMobileActivity) this.target).confirmNewMobile();
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.target;
                Router.getInstance().getClass();
                Router.build("/module_mine/GeneralSettingActivity").navigation(activity);
                return;
            }
            case 2: {
                SeatFragment fragment = (SeatFragment) this.target;
                // Nothing is launched unless the view model reports valid input, so with invalid
                // input the click does nothing.
                if (fragment.getMViewModel().isInputValid()) {
                    CreateRoomViewModel model = fragment.getMViewModel();
                    // CreateRoomAction gets the model, the value 2 and two nulls, and is launched
                    // through ViewModelLaunch on that same model.
                    ViewModelLaunch.launch(model, new CreateRoomAction(model, 2, null, null));
                }
                return;
            }
            case 3: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) this.target;
                dialog.selectTime(10080);
                return;
            }
            default: {
                BottomBarView bottomBar = (BottomBarView) this.target;
                BottomBarView.Listener listener = bottomBar.listener;
                // With no listener set on the bottom bar the click is ignored.
                if (listener != null) {
                    listener.onSecondaryActionClick();
                }
                return;
            }
        }
    }
}
