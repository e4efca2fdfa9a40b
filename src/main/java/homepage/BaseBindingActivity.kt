/*
 * Injects the home page through Hilt once its context is available, then builds the screen in
 * onCreate from the subclass's hooks. Injection runs inside super.onCreate, so injected fields are
 * ready before inflateBinding is called.
 */
package homepage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.star.cosmo.main.user.PersonalHomePageActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the user home page, with its Hilt injection: shows the binding that inflateBinding()
 * makes, sets its views up, then observeData() and releaseBinding() (the page's first load) run in
 * that order. loadingView is the screen's loading dialog.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    lateinit var mBinding: VB

    /**
     * Kept as a Lazy so onDestroy can ask isInitialized and avoid creating a dialog only to
     * destroy it.
     */
    private val loading = lazy { loadingDialog() }

    val loadingView by loading

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            // The flag makes injection happen at most once; the cast means only
            // PersonalHomePageActivity can extend this base.
            if (!injected) {
                injected = true
                (generatedComponent() as PersonalHomePageActivity_GeneratedInjector)
                    .injectPersonalHomePageActivity(this as PersonalHomePageActivity)
            }
        }
    }

    abstract fun inflateBinding(): VB

    abstract fun VB.setupBinding()

    abstract fun observeData()

    abstract fun releaseBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so reading it before this line throws.
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        mBinding.setupBinding()
        observeData()
        releaseBinding()
    }

    override fun onDestroy() {
        if (loading.isInitialized()) loadingView.onDestroy()
        super.onDestroy()
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
