/*
 * Fills the live level screen from a LiveLevel response, writing into the fragment's binding. On
 * failure or a non-200 code it shows the error state. Otherwise it shows current income and level
 * badge, the next higher level, the gap to it and a progress bar.
 */
package business.ui.level

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.LiveLevelData
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadAvatar
import app.data.UserInfoStore

/**
 * Keeps the fragment only to reach its binding. The activity must be an AppCompatActivity or the
 * cast throws.
 */
internal class LiveLevelCallback(private val fragment: LiveLevelFragment, activity: FragmentActivity) :
    LiveRequestCallback<LiveLevel>(activity as AppCompatActivity) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        fragment.binding.stateLayout.showError()
    }

    override fun onSuccessful(msg: BaseResponse<LiveLevel>) {
        if (msg.code == 200) {
            fragment.binding.stateLayout.showContent()
            // A 200 code is assumed to carry data; a null body throws here.
            val data = msg.data!!
            fragment.binding.title.text = data.me.income.toString()
            val me = data.me
            fragment.binding.level1.applyUserTypeBackground(1, (if (me.liveLevel > 1) 0 else 1), me.liveLevel)
            val list = data.list.sortedWith(AvatarClickListener())
            // First level above the current one
            var target: LiveLevelData? = null
            // Takes the first entry, in the comparator's order, whose level is strictly above
            // mine: with levels 3, 5, 7 and mine 5, target is 7.
            for (item in list) {
                if (item.liveLevel > data.me.liveLevel) {
                    target = item
                    break
                }
            }
            // At the top listed level this returns, so the second badge, gap and progress keep
            // whatever they showed before.
            if (target == null) return
            fragment.binding.level2.applyUserTypeBackground(1, (if (target.liveLevel > 1) 0 else 1), target.liveLevel)

            val gap = target.income - me.income
            fragment.binding.expLevel.text = "${gap}个经验值"
            // Progress bar works in units of 10000 income
            fragment.binding.progress.max = (target.income / 10000).toInt()
            fragment.binding.progress.progress = (me.income / 10000).toInt()
            fragment.binding.avatar.isVisible = true
            fragment.binding.avatar.loadAvatar(me.rankImg)
            val userInfo = UserInfoStore.getInstance().getLoginUserInfo()?.userInfo
            if (userInfo != null) {
                fragment.binding.avatar.loadAvatar(userInfo.avatar ?: "")
            }
        } else {
            fragment.binding.stateLayout.showError()
        }
    }
}
