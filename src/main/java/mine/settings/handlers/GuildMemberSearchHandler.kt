/*
 * Reacts to a result message posted for GuildMemberSearchActivity by hiding its loading view and
 * then choosing by msg.what. A what of -1 means msg.obj holds an error string, which is shown as a
 * toast. Any other value means msg.obj holds a list of RoomType, which is shown in a new
 * GuildTypeDialog.
 */
package mine.settings.handlers

import android.os.Handler
import android.os.Message
import toast.ToastUtil
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity

class GuildMemberSearchHandler(
  private val activity: GuildMemberSearchActivity,
) : Handler.Callback {

  override fun handleMessage(msg: Message): Boolean {
    activity.run {
      loading.toggleVisibility(false)
      if (msg.what == -1)
        ToastUtil.show(msg.obj as String)
      else {
        val roomTypes = msg.obj as ArrayList<RoomType>
        val typeDialog = GuildTypeDialog()
        // The listener and room types are set before show, so the dialog has both when it opens.
        typeDialog.listener = MyGuildRoomTypeCallback(typeDialog)
        typeDialog.roomTypes = roomTypes
        typeDialog.show(supportFragmentManager, "typedialog")
      }
    }

    // Returning true tells the Handler the message is handled, so its own handleMessage is not
    // called.
    return true
  }
}
