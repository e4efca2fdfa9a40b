/*
 * Loads the room settings for an id and flattens each group's category_list into one list. It
 * marks the first entry selected and posts that list, plus the whole settings object, to the view
 * model.
 */
package app.room.create

import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastE

internal class RoomCategoryLoader(
    private val viewModel: CreateRoomViewModel,
    private val id: Int
) {
    suspend fun load() {
        // Thrown errors and non-200 codes both reach the user as a
        // toast.
        viewModel.repository.getRoomSetting(id).catch { e -> (e.message ?: e.toString()).ToastE() }.collect { response ->
            if (response.code == 200) {
                // A null data or list skips the category update, but settingLive is still set
                // below whenever data is present.
                response.data?.list?.let { list ->
                    val categories = ArrayList<RoomSettingBean.RoomSetting.Category>()
                    list.forEach { items -> categories.addAll(items.category_list) }
                    // If every group is empty, nothing is marked and an empty list is posted.
                    categories.firstOrNull()?.isSelect = true
                    viewModel.categoriesLive.value = categories
                }

                response.data?.let {
                    viewModel.settingLive.value = it
                }
            } else {
                response.msg.ToastE()
            }
        }
    }
}
