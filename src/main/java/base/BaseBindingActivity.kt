package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.loadingDialog

/**
 * Base of a screen over one view binding: shows the binding that createBinding() makes, sets its
 * views up, then onReady(); loadingView is the screen's loading dialog. onDestroyView() runs
 * when the screen is destroyed.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    private val loading = lazy { loadingDialog() }

    val loadingView by loading

    abstract fun createBinding(): VB

    abstract fun VB.setupViews()

    abstract fun onReady()

    abstract fun onDestroyView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createBinding()
        setContentView(mBinding.root)
        mBinding.setupViews()
        onReady()
    }

    override fun onDestroy() {
        onDestroyView()
        if (loading.isInitialized()) loadingView.onDestroy()
        super.onDestroy()
    }
}
