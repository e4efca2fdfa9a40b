/*
 * Handles a click by running one of five actions, picked by kind, on a target whose type depends
 * on kind. Kind 0 enters the room of a FootMarkBean from the top activity. Kind 1 opens the wallet
 * route from a MineFragment's activity. Kind 2 shows a rule MessageDialog above a GameBoxDialog.
 * Kind 3 reports a choice from RelationTimePopup and dismisses it. Any other value finishes a
 * SearchActivity.
 */
package app.home.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.config.WebUrls
import app.mine.MineFragment
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.search.ui.SearchActivity
import room.dialog.GameBoxDialog
import room.dialog.MessageDialog
import room.dialog.RelationTimePopup
import room.enter.RoomEnterManager

/**
 * Each kind requires a matching target type, and a mismatch makes the cast in onClick throw
 * ClassCastException.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                with(target as FootMarkBean) {
                    val roomId = id
                    // The top activity must be a FragmentActivity or the cast throws.
                    RoomEnterManager.instance.get().enterRoom(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity,
                        roomId,
                        FootMarkEnterRoomAction(this))
                }
            }
            1 -> {
                with(target as MineFragment) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().javaClass
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(this.requireActivity())
                }
            }
            2 -> {
                with(target as GameBoxDialog) {
                    MessageDialog(
                        WebUrls.tonalityBoxRuleUrl).apply {
                        // The arguments are attached before show, so they are in place when the
                        // dialog is created.
                        arguments = Bundle().apply {
                            putBoolean("showClose", false)
                        }
                    }.let { it.show(this.parentFragmentManager, it.tag) }
                }
            }
            3 -> {
                with(target as RelationTimePopup) {
                    // onSelect is nullable. With no listener set, the popup still dismisses.
                    this.onSelect?.invoke(5)
                    dismiss()
                }
            }
            else -> {
                with(target as SearchActivity) {
                    finish()
                }
            }
        }
    }
}
