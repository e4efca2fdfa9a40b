/*
 * Shows the user's level page: a loading state is shown, the view model is asked for level data,
 * and the callback fills in the view. With a 200 response it shows the current level and spending,
 * the next higher level, the experience still needed and a progress bar, then the logged-in
 * avatar. Other codes and failures switch to the empty state. The fragment's binding must exist
 * both when loading starts and when the callback runs.
 */
package business.ui.level

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.star.cosmo.business.data.Level
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadAvatar
import business.databinding.LevelBinding
import androidx.viewbinding.ViewBinding
import app.data.UserInfoStore

class BusinessLevelFragment : BaseBindingFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: BusinessViewModel by viewModels()

    /**
     * onBind and loadLevelData cast the binding back to LevelBinding, so this must keep inflating
     * that type.
     */
    override fun inflateBinding(): ViewBinding = LevelBinding.inflate(layoutInflater)

    override fun onDestroyBinding() {}

    override fun onBind(binding: ViewBinding) {
        binding as LevelBinding
        with(binding) {

        }
    }

    /**
     * Precondition: the binding must already be set, or the non-null assertion throws.
     */
    override fun loadLevelData() {
        val binding: LevelBinding = this.binding!! as LevelBinding

        with(binding) {
            stateLayout.showLoading()
        }

        // requireActivity() throws if the fragment is not attached when loading starts.
        viewModel.observeUserLevel(

            object : LiveRequestCallback<UserLevel>(requireActivity() as AppCompatActivity) {
                override fun onSuccessful(msg: BaseResponse<UserLevel>) {
                    // Only code 200 counts as success; any other code in a delivered response
                    // shows the empty state.
                    if (msg.code == 200) {
                        val binding: LevelBinding = this@BusinessLevelFragment.binding!! as LevelBinding
                        with(binding) {
                            stateLayout.showContent()
                            // A 200 response with null data throws here.
                            msg.data!!.let { data ->
                                val me: Level = data.me
                                title.text = me.spending.toString()
                                // The second argument is 0 above level 1 and 1 otherwise, so level
                                // 1 gives 1 and level 3 gives 0.
                                level1.applyUserTypeBackground(
                                    0,
                                    if (me.userLevel > 1) {
                                        0
                                    } else {
                                        1
                                    },
                                    me.userLevel
                                )
                                // After sorting, the first entry above the user's level is treated
                                // as the next level. If none exists, return leaves the callback,
                                // so level2, the progress bar and the avatar are not updated.
                                data.list.sortedWith(RankListClickListener())
                                    .firstOrNull { it.userLevel > me.userLevel }?.let {
                                        level2.applyUserTypeBackground(
                                            0,
                                            if (it.userLevel > 1) {
                                                0
                                            } else {
                                                1
                                            },
                                            it.userLevel
                                        )
                                        // Example: next spending 50000 and own spending 20000 show
                                        // "30000个经验值".
                                        expLevel.text = "${(it.spending - me.spending)}个经验值"
                                        // Both values are divided by 10000 and truncated. With
                                        // 50000 and 20000 the bar gets max 5 and progress 2, and
                                        // any spending below 10000 shows as 0.
                                        progress.max = (it.spending / 10000).toInt()
                                        progress.progress = (me.spending / 10000).toInt()
                                    } ?: return
                            }

                            // The avatar is made visible first. Without login info or user info it
                            // stays visible but unloaded, and a null avatar URL is passed as an
                            // empty string.
                            avatar.visibility = View.VISIBLE
                            UserInfoStore.getInstance().getLoginUserInfo()?.let { data ->
                                data.userInfo?.let { userInfo ->
                                    avatar.loadAvatar(userInfo.avatar ?: "")
                                }
                            }
                        }
                    } else {
                        val binding: LevelBinding = this@BusinessLevelFragment.binding!! as LevelBinding
                        with(binding) {
                            stateLayout.showEmpty()
                        }
                    }
                }

                // Superclass handling runs first, then the page falls back to the empty state.
                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    val binding: LevelBinding = this@BusinessLevelFragment.binding!! as LevelBinding
                    with(binding) {
                        stateLayout.showEmpty()
                    }
                }
            }
        )

    }
}
