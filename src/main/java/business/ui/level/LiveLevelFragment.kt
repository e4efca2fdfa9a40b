/*
 * Hosts the live level screen. loadLiveLevel shows the loading state, then requests the data with
 * a LiveLevelCallback that later switches to content or error.
 */
package business.ui.level

import androidx.fragment.app.viewModels
import cn.renbetia.melody.R
import com.star.cosmo.business.ui.BusinessViewModel
import databinding.LiveLevelBinding

class LiveLevelFragment : CreateGuildPresenter<LiveLevelBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel: BusinessViewModel by viewModels()

    override fun createBinding(): LiveLevelBinding {
        val binding =
            LiveLevelBinding.bind(layoutInflater.inflate(R.layout.business_fragment_live_level, null, false))
        return binding
    }

    override fun releaseBinding(binding: LiveLevelBinding) {
    }

    override fun onReleaseHook() {
    }

    override fun loadLiveLevel() {
        binding.stateLayout.showLoading()
        viewModel.getLiveLevel(LiveLevelCallback(this, requireActivity()))
    }
}
