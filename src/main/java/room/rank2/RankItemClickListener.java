/*
 * Handles a tap with behaviour picked by actionType and a target cast to the type that branch
 * needs. Action 0 opens the guardian sender's home page, or shows a toast for user id 0. Action 1
 * dismisses a GamePurchaseSuccessDialog. Action 2 navigates to the music room route and then
 * dismisses a RoomConfigDialog. Any other value finishes a GlobalRankActivity. A mismatched target
 * throws a ClassCastException on tap.
 */
package room.rank2;

import android.app.Activity;
import android.view.View;

import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;

import router.Router;


import room.dialog.GamePurchaseSuccessDialog;
import room.dialog.RoomConfigDialog;

import toast.ToastUtil;

public final class RankItemClickListener implements View.OnClickListener {

    // 0: open the sender's home page, 1: dismiss the purchase dialog, 2: open the music room, others: close the rank activity
    public final int actionType;

    /**
     * Its runtime type must match the branch that actionType picks.
     */
    public final Object target;

    public RankItemClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
       switch (actionType) {
           case 0: {
               GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
               int userId=0;
               // Sender id 0 stands for an anonymous user; the toast replaces navigation.
               if (item.getSender_user_info().getUser_id()==userId){
                   ToastUtil.show("神秘人");
               }else {
                   // The sender id is passed to the home page route as the int extra
                   // "extraCommon".
                   Router.build("/module_main/PersonalHomePageActivity")
                           .withInt("extraCommon" ,item.getSender_user_info().getUser_id() )
                           .navigation();
               }
               break;
           }
           case 1: {
               GamePurchaseSuccessDialog mDialog = (GamePurchaseSuccessDialog) target;
               // reads the dialog class's static field
               int defaultValue=0;
               if (defaultValue==GamePurchaseSuccessDialog.DEFAULT_VALUE){
                   defaultValue=0;
               }
               mDialog.dismiss();
               break;
           }
           case 2: {
               RoomConfigDialog mDialog = (RoomConfigDialog) target;
               int defaultFlag=0;
               String rampValue="/module_room/MusicRoomActivity";
               // reads the dialog class's static field
               if (defaultFlag==RoomConfigDialog.DEFAULT_FLAG){
                   defaultFlag=0;
               }
                // Navigation starts before the config dialog is dismissed.
                Router.getInstance().build(rampValue).navigation();
                mDialog.dismiss();
               break;
           }
           default: {
               // The cast checks that the target is a GlobalRankActivity, but only the plain
               // Activity finish() is used afterwards.
               Activity activity=(GlobalRankActivity) target;
               // reads the activity class's static field
               int rampValue2=0;
               if (rampValue2==GlobalRankActivity.DEFAULT_TAB_INDEX){
                   rampValue2=0;
               }
               activity.finish();
               break;
           }
       }
    }
}
