/*
 * Opens the image viewer from a FragmentActivity given URL strings, and gives any View a
 * LifecycleOwner driven by window attach and detach. Sources become ViewerEntity lists with index
 * ids and video detection. They then go through ViewerHelper's list builder and
 * SimpleViewerCustomizer before being shown.
 */
@file:JvmName("ViewerKt")

package com.star.cosmo.common.imageviewer

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.LogUtils
import com.github.iielse.imageviewer.core.Transformer
import com.star.cosmo.common.R

/**
 * Lazily creates one owner per view and caches it in a tag. Its lifecycle reaches RESUMED on
 * attach and DESTROYED on detach; after that the tag is cleared, so the next read builds a new
 * owner.
 */
val View.lifecycleOwner: LifecycleOwner
    get() {
        val eagerOwner = getTag(R.id.view_lifecycle_owner) as? LifecycleOwner
        if (eagerOwner != null) return eagerOwner

        val owner = object : LifecycleOwner {
            private val lifecycleRegistry = LifecycleRegistry(this)

            override fun getLifecycle(): Lifecycle {
                return lifecycleRegistry
            }
        }
        setTag(R.id.view_lifecycle_owner, owner)

        val viewLifecycle = owner.lifecycle as LifecycleRegistry

        // If the view is already attached, this new listener will not get an attach callback, so
        // the state is raised to RESUMED here.
        if (isAttachedToWindow) {
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            viewLifecycle.markState(Lifecycle.Event.ON_RESUME.targetState)
        }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                LogUtils.e("onViewAttachedToWindow")
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                viewLifecycle.markState(Lifecycle.Event.ON_RESUME.targetState)
            }

            override fun onViewDetachedFromWindow(v: View) {
                LogUtils.e("onViewDetachedFromWindow")
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                // Assigning DESTROYED makes LifecycleRegistry dispatch ON_DESTROY, so observers
                // such as observeOnDestroy run at detach.
                viewLifecycle.currentState = Lifecycle.State.DESTROYED
                setTag(R.id.view_lifecycle_owner, null)
                removeOnAttachStateChangeListener(this)
            }
        })

        return owner
    }

/**
 * Turns sources into entities whose id is the list index and whose desc is empty. It returns the
 * entity at clickIndex together with the full list, and clickIndex must be in range.
 */
private fun buildViewer(
    images: List<String>,
    clickIndex: Int
): Pair<ViewerEntity, List<ViewerEntity>> {
    val viewers = ArrayList<ViewerEntity>(images.size)
    var clicked: ViewerEntity? = null
    // The entry at clickIndex is picked, even when sources repeat. It is always found, so the
    // !! below holds.
    val target = images[clickIndex]
    images.forEachIndexed { id, source ->
        val isVideo = isVideoSource(source)
        val viewerEntity = ViewerEntity(
            id = id.toLong(),
            url = source,
            desc = "",
            isVideo = isVideo
        )
        viewers.add(viewerEntity)

        if (id == clickIndex) clicked = viewerEntity
    }
    return Pair(clicked!!, viewers)
}

fun FragmentActivity.showImageViewer(
    items: List<String>,
    position: Int,
    transformer:Transformer = ClearableTransformer()
) {
    // An out-of-range position returns without opening anything; on an empty list, every position
    // is out of range.
    if (position < 0 || position >= items.size) return
    val pair = buildViewer(items, position)
    val builder = ViewerHelper.provideImageViewersBuilder(this, pair.second, pair.first, transformer)
    SimpleViewerCustomizer().process(this, builder)
    builder.show()
}

fun FragmentActivity.showImageViewer(
    items: List<String>,
    position: Int,
    transformer:Transformer = ClearableTransformer(),
    block: (List<ViewerEntity>) -> Unit
) {
    if (position < 0 || position >= items.size) return
    val pair = buildViewer(items, position)
    // block receives the same entity list that is then passed to the builder, so changes it makes
    // to the entities reach the viewer.
    block(pair.second)
    val builder = ViewerHelper.provideImageViewersBuilder(this, pair.second, pair.first, transformer)
    SimpleViewerCustomizer().process(this, builder)
    builder.show()
}

fun FragmentActivity.showImageViewer(
    item: String,
    transformer:Transformer = ClearableTransformer()
) {
    showImageViewer(listOf(item), 0, transformer)
}

fun FragmentActivity.showImageViewer(
    item: String,
    imageView: ImageView? = null,
) {
    // With an ImageView, an XLiveTransformer tied to the view's lifecycle registers the view at
    // index 0, matching the single item's id 0. Without one, the default ClearableTransformer is
    // used.
    val transformer = imageView?.let {
        XLiveTransformer(imageView.lifecycleOwner).apply { put(0, imageView) }
    }
    transformer?.let {
        showImageViewer(listOf(item), 0, it)
    } ?: run {
        showImageViewer(listOf(item), 0)
    }
}
