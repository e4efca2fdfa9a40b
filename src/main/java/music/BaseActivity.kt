/*
 * Sets up Hilt injection for the music screens. A context listener injects the concrete activity
 * once, using a lazily built component manager. onCreate inflates the binding and runs the
 * subclass hooks on it.
 */
package music

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.star.cosmo.room.ui.music.MusicRoomActivity
import com.star.cosmo.room.ui.music.MusicRoomActivity_GeneratedInjector
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity_GeneratedInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the room's music screens (MusicRoomActivity, UploadMusicRoomActivity), with their Hilt
 * injection: shows the binding that createBinding() makes, then initView, observeData and
 * loadPlayerList (the screen hands the player's list on) run in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Ensures injection runs at most once per instance.
     */
    private var injected = false
    /**
     * Calling viewBinding() before onCreate assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    init {
        // This fires inside super.onCreate, so injected members are ready for initView and the
        // later hooks.
        addOnContextAvailableListener { inject() }
    }

    abstract fun createBinding(): VB

    /**
     * Declared as an extension, so subclasses reach the views directly on the binding receiver.
     */
    abstract fun VB.initView()

    abstract fun observeData()

    /**
     * Empty by default; only screens that show the player's list override it.
     */
    open fun loadPlayerList() {
    }

    fun viewBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        binding.initView()
        observeData()
        // Runs after observeData, so the observers already exist when the list is handed on.
        loadPlayerList()
    }

    override fun componentManager(): ActivityComponentManager {
        // Double-checked locking: only the first call takes the lock, and at most one manager is
        // created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Not null here, because the block above assigns the manager whenever it was null.
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (injected) return
        injected = true
        // A subclass that matches neither branch is still marked injected, but nothing is injected
        // into it.
        when (this) {
            is MusicRoomActivity ->
                (generatedComponent() as MusicRoomActivity_GeneratedInjector).injectMusicRoomActivity(this)
            is UploadMusicRoomActivity ->
                (generatedComponent() as UploadMusicRoomActivity_GeneratedInjector).injectUploadMusicRoomActivity(this)
        }
    }

    /**
     * Lets Hilt build view models with injected dependencies, and falls back to the default
     * factory for the rest.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
