/*
 * Routes a view click to one of several actions picked by the integer type given at construction,
 * and casts the untyped target to the class that action needs. A wrong pairing of type and target
 * fails with a ClassCastException at click time. The number-picker branches show a popup first,
 * then give it a callback tied to the anchor view and the dialog.
 */
package app.dialog2

import android.graphics.PointF
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import decoration.NumSelectCallback
import com.star.cosmo.mine.ui.decoration.NumSelectPopup
import com.star.cosmo.room.bean.MessageEntity
import room.dialog.GameBoxDialog
import room.dialog.GiftCountSelectListener
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import com.star.cosmo.search.bean.Room
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog
import router.Router
import app.data.UserDataManager

class ActionClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as BottomListDialog).dismiss()
            // Anchors the picker at the bottom centre of tvPrice. With the view at screen point
            // (100, 400), 80 wide and 30 high, the point is (140, 430).
            1 -> (target as BoxDescDialog).let { box ->
                val loc = IntArray(2)
                box.tvPrice.getLocationOnScreen(loc)
                val x = loc[0] + box.tvPrice.width / 2
                val y = loc[1] + box.tvPrice.height
                val ctx = box.tvPrice.context
                NumSelectPopup(ctx).apply {
                    this.popupInfo = PopupInfo().apply {
                        r = false
                        g = PointF(x.toFloat(), y.toFloat())
                        l = com.lxj.xpopup.enums.PopupPosition.Bottom
                        p = true
                    }
                    show() as NumSelectPopup
                    setCallback(NumSelectCallback(this, box.tvPrice, box))
                }
            }
            2 -> (target as MessageEntity).let { entity ->
                val uid = entity.userId
                // Only numeric user ids open the card, and the id is still passed on as the
                // original string.
                uid.toIntOrNull()?.let {
                    val mappings = listOf(uid)
                    app.data.UserCard.show(uid, UserDataManager.getInstance(), mappings, false)
                }
            }
            3 -> (target as GameBoxDialog).tryOpenBox(50)
            4 -> (target as RoomSelectGiftDialog).let { d ->
                val anchor = d.numInputView!!
                val numDlg = NumSelectAttachPopup(d.activity)
                numDlg.popupInfo = PopupInfo().apply {
                    r = false
                    f = d.buttonContainer
                    p = true
                }
                numDlg.show() as NumSelectAttachPopup
                val cb = GiftCountSelectListener(numDlg, anchor, d)
                numDlg.setCallback(cb)
            }
            // Throws a NullPointerException when the target or its owner_id is null, because the
            // id is forced with !!.
            5 -> Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", with(target as Room?){ this?.owner_id }!!).navigation()
            else -> LuckyMoneyDialog.b(target as LuckyMoneyDialog, v)
        }
    }
}
