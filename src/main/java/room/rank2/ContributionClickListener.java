/*
 * Handles a tap with one listener class whose branch is picked by actionType; target is cast to
 * whatever type that branch expects. Action 0 opens the contribution sender's personal home page,
 * or shows a toast when the sender id is 0. Action 1 dismisses a GamePurchaseSuccessDialog. Any
 * other value runs the RoomConfigDialog callback with 0 and then dismisses that dialog. If target
 * and actionType do not match, the cast throws a ClassCastException when the view is tapped.
 */
package room.rank2;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.ContributionBean;

import router.Router;

import room.dialog.GamePurchaseSuccessDialog;
import room.dialog.RoomConfigDialog;

import toast.ToastUtil;

public final class ContributionClickListener implements View.OnClickListener {

    // 0: open the sender's home page, 1: dismiss the purchase dialog, others: notify the room config dialog and dismiss it
    public final int actionType;

    /**
     * Holds the object the chosen branch acts on; its runtime type must fit actionType.
     */
    public final Object target;

    public ContributionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
       switch (actionType) {
           case 0: {
               ContributionBean.ContributionBeanItem item = (ContributionBean.ContributionBeanItem) target;
               int userId=0;
               // A sender id of 0 is treated as an anonymous user: a toast is shown and no
               // navigation happens.
               if (item.getSender_user_info().getUser_id()==userId){
                   ToastUtil.show("神秘人");
               }else {
                   Postcard postcard = Router.build("/module_main/PersonalHomePageActivity");
                   ContributionBean.ContributionBeanItem.SenderUserInfo senderUserInfo = item.getSender_user_info();
                   // The user id travels to the home page route as the int extra "extraCommon".
                   postcard.withInt("extraCommon" ,senderUserInfo != null ? senderUserInfo.getUser_id() : userId)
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
           default: {
               RoomConfigDialog mDialog = (RoomConfigDialog) target;
               // reads the dialog class's static field
               int flag=0;
               if (flag==RoomConfigDialog.DEFAULT_FLAG){
                   flag=0;
               }
               // The callback is optional; when it is set, it receives 0 before the dialog closes.
               if (mDialog.callback != null) {
                   mDialog.callback.invoke(0);
               }
               // Dismissal comes after the callback, so the callback runs while the dialog is
               // still attached.
               mDialog.dismiss();
               break;
           }
       }
    }
}
