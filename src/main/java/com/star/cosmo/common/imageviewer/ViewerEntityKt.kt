/*
 * Tests a URL for a video extension and ties a Disposable or a callback to a Lifecycle's
 * ON_DESTROY.
 */
@file:JvmName("ViewerEntityKt")

package com.star.cosmo.common.imageviewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable
import java.util.regex.Pattern

fun isVideoSource(sourceUrl: String): Boolean {
    return Pattern.compile(".+(://).+\\.(mp4|wmv|avi|mpeg|rm|rmvb|flv|3gp|mov|mkv|mod)").matcher(sourceUrl).matches()
}

fun Disposable.bindLifecycle(lifecycle: Lifecycle?) {
    lifecycle?.observeOnDestroy { dispose() }
}

internal fun Lifecycle.observeOnDestroy(block: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                block()
                // Removing the observer after the first ON_DESTROY makes block run once.
                removeObserver(this)
            }
        }
    })
}
