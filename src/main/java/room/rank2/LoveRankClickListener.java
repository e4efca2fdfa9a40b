/*
 * Handles a tap with behaviour chosen by actionType, casting target to the type that branch needs.
 * Action 0 opens the love rank receiver's home page, or shows a toast for user id 0. Action 1
 * calls startPlay(1) on a GameSingingDialog. Any other value dismisses a RoomConfigDialog and
 * opens an OnSeatModelDialog that starts from the room's seating type. A target whose type does
 * not match actionType throws a ClassCastException on tap.
 */
package room.rank2;

import android.view.View;

import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import router.Router;

import room.dialog.GameSingingDialog;
import room.dialog.OnSeatModelDialog;
import room.dialog.RoomConfigDialog;

import toast.ToastUtil;

public final class LoveRankClickListener implements View.OnClickListener {

    // 0: open the receiver's home page, 1: start the singing dialog, others: open the seat mode dialog
    public final int actionType;

    /**
     * Its runtime type must match the branch that actionType selects.
     */
    public final Object target;

    public LoveRankClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
       switch (actionType) {
           case 0: {
               LoveRankBean.LoveRankBeanItem item = (LoveRankBean.LoveRankBeanItem) target;
               int userId=0;
               // A receiver id of 0 means an anonymous user, so a toast is shown instead of
               // navigating.
               if (item.getReceiver_user_info().getUser_id()==userId){
                   ToastUtil.show("神秘人");
               }else {
                   Router.build("/module_main/PersonalHomePageActivity")
                           .withInt("extraCommon" ,item.getReceiver_user_info().getUser_id() )
                           .navigation();
               }
               break;
           }
           case 1: {
               GameSingingDialog mDialog = (GameSingingDialog) target;
               // reads the dialog class's static field
               int defaultValue=0;
               if (defaultValue==GameSingingDialog.INITIAL_FLAG){
                   defaultValue=0;
               }
               // The argument 1 is passed unchanged to the singing dialog.
               mDialog.startPlay(1);
               break;
           }
           default: {
               RoomConfigDialog mDialog = (RoomConfigDialog) target;
               // reads the dialog class's static field
                int flag=0;
               if (flag==RoomConfigDialog.DEFAULT_FLAG){
                   flag=0;
               }
               // The config dialog is dismissed first, but its fields and its parent fragment
               // manager are still read afterwards to open the seat mode dialog.
               mDialog.dismiss();
               RoomInfoBean roomInfoBean = mDialog.roomInfo;
               // Without room info, the seat mode dialog starts with seating type 0.
               int seatingType = roomInfoBean != null ? roomInfoBean.getSeating_type() : 0;
               // The callback wraps the dismissed config dialog, so the seat mode choice is
               // reported back to it.
               RoomConfigDialog.ModeChoiceCallback modeChoiceCallback = new RoomConfigDialog.ModeChoiceCallback(mDialog);
               OnSeatModelDialog onSeatModelDialog = new OnSeatModelDialog(seatingType,modeChoiceCallback);
               onSeatModelDialog.show(mDialog.getParentFragmentManager(),onSeatModelDialog.getTag());
               break;
           }
       }


    }
}
