/*
 * Callback that receives a string. When the string is "enable", it launches UserEnableCoroutine
 * with the fragment's roomId and the user_id of the adapter item at the stored position.
 */
package rank.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.room.bean.OnlineUserBean
import room.rank.UserEnableCoroutine

internal class UserEnableLambda(
    val adapter: BaseQuickAdapter<*, *>, val position: Int, val fragment: RankListFragment
) : Function1<String, Unit> {
    override fun invoke(str: String) {
        val adapter = adapter
        // The user is read before the string is checked. The position must therefore be in range
        // of the adapter's data for every call.
        val user = (adapter.getData() as MutableList<OnlineUserBean.User>)[position]
        // Any other string does nothing.
        if (str == "enable") {
            val fragment = fragment

            val viewModel = fragment.viewModel
            ViewModelLaunch.launch(viewModel, UserEnableCoroutine(viewModel, fragment.roomId, user.user_id, null))
        }
    }
}
