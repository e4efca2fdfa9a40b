package app.square

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.renbetia.melody.R
import com.github.iielse.imageviewer.utils.`TransitionEndHelper$end$1`
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import transition.SharedElementTransition
import transition.TransitionRunnable
import viewholder.FooterHolder
import viewholder.HeaderHolder
import viewholder.PhotoHolder

object TransitionHelper {

    var isTransitioning = false

    fun checkCondition(
        condition: Boolean,
        description: String,
        vararg args: Any?
    ) {
        if (!condition) {
            throw IllegalStateException(description.format(*args))
        }
    }

    /**
     * The target copies the source's translation and scale before the swap, so the handoff starts
     * without a visible jump.
     */
    fun prepareSharedElement(
        targetView: ImageView?,
        fragment: Fragment,
        holder: RecyclerView.ViewHolder
    ) {
        if (holder is PhotoHolder) {
            val views = holder.views
            views.target.translationX = views.source.translationX
            views.target.translationY = views.source.translationY
            views.target.scaleX = views.source.scaleX
            views.target.scaleY = views.source.scaleY
            views.target.visibility = View.VISIBLE
            views.source.visibility = View.GONE
        }
        val trans = SharedElementTransition(targetView, fragment, holder)
        // Posted to the item view so the transition starts after the current layout pass, not
        // during it.
        holder.itemView.post(TransitionRunnable(trans, 0))
        fragment.lifecycle.addObserver(`TransitionEndHelper$end$1`(fragment, holder, trans))
    }

    fun animateAlpha(holder: RecyclerView.ViewHolder?, transition: View?) {
        val animator = when (holder) {
            is HeaderHolder -> {
                // With a transition, the fade runs instantly after 230 ms (250 − 20), just before
                // a 250 ms transition ends; without one it fades over 250 ms.
                if (transition == null) holder.views.target.animate()
                    .setDuration(250L)
                else holder.views.target.animate().setDuration(0)
                    .setStartDelay(Math.max(250L - 20, 0L))
            }

            is FooterHolder -> {
                holder.views.target.animate().setDuration(250L)
            }

            is PhotoHolder -> {
                if (transition == null) holder.views.target.animate()
                    .setDuration(250L)
                else holder.views.target.animate().setDuration(0)
                    .setStartDelay(Math.max(250L - 20, 0L))
            }

            else -> null
        }
        // Holders of other types get no animator and are left untouched.
        animator?.alpha(0f)?.start()
    }

    fun resolveStartLocation(view: View?, start: IntArray) {
        view?.getLocationOnScreen(start)
        // A zero coordinate falls back to the value stored in the view's tag, and to 0 if no Int
        // tag is set.
        if (start[0] == 0) {
            start[0] = view?.getTag(R.id.viewer_start_view_location_0) as? Int ?: 0
        }
        if (start[1] == 0) {
            start[1] = view?.getTag(R.id.viewer_start_view_location_1) as? Int ?: 0
        }
        // mirror the x position for right-to-left layouts
        if (view?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val dm = view.context.resources.displayMetrics
            start[0] = (dm.widthPixels - start[0] - view.width)
        }
    }
}

internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    // A stored exception becomes a failed Result; otherwise the stored state is read as the
    // success value.
    val result = if (exception != null)
        kotlin.Result.failure(exception)
    else
        kotlin.Result.success(getSuccessfulResult<T>(state))
    // undispatched resumption runs inside the continuation's thread context
    if (undispatched) {
        (delegate as DispatchedContinuation<T>).resumeUndispatchedWith(result)
    } else {
        delegate.resumeWith(result)
    }
}
