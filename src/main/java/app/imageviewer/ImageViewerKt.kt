/*
 * Builds the entries for a full-screen image viewer and opens it, and gives any View a lifecycle
 * owner tied to its window attachment. showImageViewer turns the image strings into indexed
 * entities through buildViewerPair. It then wraps them with a data source, event handler and
 * transformer in a ViewerConfig, applies SimpleViewerCustomizer and shows it. viewLifecycleOwner
 * keeps its owner in the view's tag until the view detaches.
 */
package app.imageviewer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.star.cosmo.common.ui.BaseActivity
import cn.renbetia.melody.R
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import ui.tasks.ImageTransformer
import ui.tasks.ViewerPageData
import util.ImageFileChecker
import viewer.ViewerConfig

fun buildViewerPair(
    currentIndex: Int,
    data: List<String>
): Pair<ImageViewerEntity, List<ImageViewerEntity>> {
    // Set while mapping. The final !! holds because data[currentIndex] has already thrown for any
    // index outside data.
    var currentItem: ImageViewerEntity? = null
    val currentImage = data[currentIndex]
    val result = data.mapIndexed { index: Int, image ->
        val itemView = ImageViewerEntity(index, image, ImageFileChecker.check(image))
        if (index == currentIndex) {
            currentItem = itemView
        }
        itemView
    }
    // Example: currentIndex 1 over three images returns entity 1 paired with all three entities.
    return currentItem!! to result
}

// Lifecycle owner that follows the view's attach state; cached in the view's tag.
val View.viewLifecycleOwner: LifecycleOwner
    get() {
        // Returning the cached owner keeps one registry and one attach listener per view.
        val tagOwner = getTag(R.id.view_lifecycle_owner)
        if (tagOwner is LifecycleOwner) {
            return tagOwner
        }
        val owner = object : LifecycleOwner {
            val lifecycleRegistry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle
                get() = lifecycleRegistry
        }
        setTag(R.id.view_lifecycle_owner, owner)
        val registry = owner.lifecycle as LifecycleRegistry
        fun markState() {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            registry.markState(Lifecycle.Event.ON_RESUME.targetState)
        }
        // An attached view moves the owner to RESUMED at once; otherwise it waits in INITIALIZED
        // for the attach callback.
        if (isAttachedToWindow) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            markState()
        }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                LogUtils.e("onViewAttachedToWindow")
                markState()
            }

            override fun onViewDetachedFromWindow(v: View) {
                LogUtils.e("onViewDetachedFromWindow")
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                // Detach ends this owner for good: it becomes DESTROYED, the tag is cleared and
                // the listener removed, so the next read builds a fresh owner.
                registry.currentState = Lifecycle.State.DESTROYED
                setTag(R.id.view_lifecycle_owner, null)
                removeOnAttachStateChangeListener(this)
            }
        })
        return owner
    }


fun BaseActivity.showImageViewer(
    items: List<String>,
    index: Int,
    transformer: ImageTransformer
) {
    // An index at or past the end opens nothing; a negative index is not caught here and throws in
    // buildViewerPair.
    if (index >= items.size) return
    val (currentItem, data) = buildViewerPair(index, items)
    val pageData = ViewerPageData(currentItem, data)
    val dataSource = ViewerDataSource()
    val config = ViewerConfig(this, dataSource, pageData, transformer)
    val eventHandler = ViewerEventHandler()
    config.eventHandler = eventHandler
    SimpleViewerCustomizer().customize(this, config)
    config.show()
}
