/*
 * Loads the relationships of the dialog's seat user and shows up to three of them in the dialog's
 * relation row. The request goes through executeRequest wrapping UserIntimacyListContinuation. On
 * code 200 with a non-empty list, the row is made visible and one RelationAvatarView is added for
 * each shown relation. Each view opens that user's personal page on click. Any other response is
 * shown as a toast.
 */
package room.dialog

import app.gift.JsonUtils
import app.ui2.setVisible
import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.typeRelationConvert
import com.star.cosmo.common.view.RelationAvatarView
import com.star.cosmo.main.bean.Relationships

class VoiceRoomRelationshipLoader(
    private val dialog: VoiceRoomPersonalDialog
) {
    suspend fun execute() {
        // Without a repository the response is null and ends in the toast branch.
        val response = dialog.repository?.let { repository ->
            val params = JsonUtils.jsonObjectOf("user_id", dialog.seat.userId!!.toInt())
            executeRequest { UserIntimacyListContinuation(repository, params).execute() }
        }

        if (response?.code == 200) {
            // Data is cast to Relationships; a null or empty list adds nothing and leaves the
            // row's visibility as it was.
            val relations = (response.data as Relationships?)?.list
            if (!relations.isNullOrEmpty()) {
                dialog.binding.llRelation.setVisible(true)
                // With five relations the first three are shown; fewer than four are shown in
                // full.
                val displayList = if (relations.size > 3) relations.subList(0, 3) else relations
                displayList.forEachIndexed { index, it ->
                    val relationAvatarView = RelationAvatarView(dialog.requireContext()).apply {
                        // The converted type picks the label and one color used for both stroke
                        // and text background, and a type outside these five cases keeps the
                        // view's defaults.
                        val relationType = typeRelationConvert(it.relation_id)
                        val avatarUrl = it.avatar
                        val userId = it.user_id
                        setAvatarImg(avatarUrl)
                        setOnClickListener(PersonalHomeClickListener(userId))
                        when(relationType) {
                            "MENTOR" -> {  // 师傅
                                setText("师徒")
                                setStrokeColor(0xFFFF9D48.toInt())
                                setTextBackgroundColor(0xFFFF9D48.toInt())
                            }
                            "BESTIE" -> {
                                setText("闺蜜")
                                setStrokeColor(0xFF8B85FF.toInt())
                                setTextBackgroundColor(0xFF8B85FF.toInt())
                            }
                            "COUPLE" -> {
                                setText("情侣")
                                setStrokeColor(0xFFEF63B2.toInt())
                                setTextBackgroundColor(0xFFEF63B2.toInt())
                            }
                            "BRO" -> {
                                setText("基友")
                                setStrokeColor(0xFF48BBD3.toInt())
                                setTextBackgroundColor(0xFF48BBD3.toInt())
                            }
                            "CONFIDANT" -> {
                                setText("知己")
                                setStrokeColor(0xFF689BF1.toInt())
                                setTextBackgroundColor(0xFF689BF1.toInt())
                            }
                        }
                        // The index is compared with the shown count, so with three shown only
                        // index 2 matches.
                        if (index == displayList.size - 1) {
                            view.setVisible(false) //把最后一个分割线去掉
                        }
                    }
                    // Each view is appended after whatever the row already holds.
                    dialog.binding.llRelation.addView(relationAvatarView)
                }
            }
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
