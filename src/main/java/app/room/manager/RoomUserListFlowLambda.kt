/*
 * Turns the paired online and admin responses for a room into the row list the view model shows:
 * admin rows first, then a header, then online users marked when their id is among the admins.
 */
package app.room.manager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun roomUserListFlow(viewModel: ManagerSettingViewModel, roomId: Int) {
  val repository = viewModel.repository
  val page = viewModel.page
  repository.getCombinedData(roomId, 50, page, 0, 1)
    // request errors are ignored
    .catch { }
    .collect { pair ->
      val onlineData: OnlineUserBean? = pair.first.data
      val adminData: OnlineUserBean? = pair.second.data
      // The ids of the admin rows are kept here so that each online user can be checked against
      // them with one set lookup.
      val adminIds = HashSet<Any?>()
      val list = ArrayList<ManagerSettingEntity>()
      list.add(ManagerSettingEntity(1))
      if (adminData != null) {
        val users = adminData.list
        if (users != null) {
          for (user in users) {
            val entity = ManagerSettingEntity(3)
            entity.user = user
            adminIds.add(user.user_id)
            list.add(entity)
          }
        }
      }
      val header = ManagerSettingEntity(2)
      // The count is put into the text as it is, so a missing online payload shows the word null.
      header.name = "\u623f\u95f4\u5728\u7ebf\u7528\u6237(${onlineData?.count})"
      list.add(header)
      if (onlineData != null) {
        val users = onlineData.list
        if (users != null) {
          for (user in users) {
            val isAdmin = adminIds.contains(user.user_id)
            val entity = ManagerSettingEntity(4)
            entity.user = user
            entity.isAdmin = isAdmin
            list.add(entity)
          }
          // When is_ended is set, paging stops; otherwise page is raised so that the next call
          // fetches the following page.
          if (onlineData.is_ended) {
            viewModel.isEnded.value = true
          } else {
            viewModel.isEnded.value = false
            viewModel.page++
          }
        }
      }
      // The whole list is replaced on each emission, so rows from earlier pages are not kept here.
      viewModel.userList.value = list
    }
}
