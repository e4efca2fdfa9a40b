/*
 * Handles taps on interaction messages. If a message's attachment is an AttachBody, its avatar
 * opens the sender's profile and its item panel loads the related moment behind a loading dialog.
 * For any other message the attachment is treated as an AttachAttentionBody, and only the avatar
 * responds, opening that user's profile. The view id comes from ensureViewId, not from view.id.
 */
package app.ui.callbacks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import app.viewmodel.ViewModelLaunch
import cn.renbetia.melody.R
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.message.ui.interaction.InteractionFragment
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import moments.MomentDetailCallback
import moments.MomentDetailTask
import router.Router
import app.ui2.ensureViewId

/**
 * The interaction messages' item clicks; [owner] is the InteractionFragment.
 */
class SystemMessageClickHandler(val owner: Any) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val self = owner as InteractionFragment
        // The message is read from the fragment's own list by the adapter position, so that list
        // and the adapter's rows must stay in the same order.
        val xMessage = self.messages[position] as XMessage
        if (xMessage.attachObject is AttachBody) {
            val attachObject = xMessage.attachObject as AttachBody
            when (ensureViewId(view)) {
                R.id.avatar -> Router.build("/module_main/PersonalHomePageActivity")
                    .withInt(
                        "extraCommon",
                        attachObject.fromUserId.userId
                    )
                    .navigation(self.requireActivity())

                R.id.itemPanel -> {
                    // The dialog is not dismissed in this method; it is handed to
                    // MomentDetailCallback together with the fragment.
                    val dialog = loadingDialog(self)
                    dialog.show()
                    val viewModel = self.viewModel.value as SystemMessageViewModel
                    val momentsId = attachObject.momentsId
                    ViewModelLaunch.launch(
                        viewModel,
                        MomentDetailTask(
                            viewModel,
                            momentsId, MomentDetailCallback(
                                self, dialog
                            ),
                            null
                        )
                    )
                }
            }
            return
        }
        // Any attachment that is not an AttachBody is cast to AttachAttentionBody, so an
        // attachment of another type, or a null one, throws here.
        val attentionBody = xMessage.attachObject as AttachAttentionBody
        if (ensureViewId(view) != R.id.avatar) {
            return
        }
        Router.build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", attentionBody.userId)
            .navigation(self.requireActivity())
    }
}
