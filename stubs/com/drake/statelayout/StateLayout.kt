/*
 * Stand-in for StateLayout (com.drake.statelayout), a library no registry here serves: a FrameLayout
 * that shows its content, or an empty, error or loading view in its place. The state views are the
 * layouts given by setEmptyLayout/setErrorLayout/setLoadingLayout or the app:empty_layout,
 * app:error_layout, app:loading_layout attributes, else the app's common_layout_empty/_error/_loading
 * when it has them, else a plain text line. onEmpty/onError/onLoading blocks run on the state view,
 * with the tag given to show*, each time that state is shown. Kotlin, because callers pass those
 * blocks as lambdas with the state view as receiver.
 */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layouts = HashMap<Status, Int>()
    private val views = HashMap<Status, View>()
    private val blocks = HashMap<Status, View.(Any?) -> Unit>()
    private var content: View? = null

    var status: Status = Status.CONTENT
        private set

    init {
        if (attrs != null) {
            layouts[Status.EMPTY] = attrs.getAttributeResourceValue(APP_NS, "empty_layout", 0)
            layouts[Status.ERROR] = attrs.getAttributeResourceValue(APP_NS, "error_layout", 0)
            layouts[Status.LOADING] = attrs.getAttributeResourceValue(APP_NS, "loading_layout", 0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (content == null && childCount > 0) content = getChildAt(0)
    }

    /** The layout shown for the empty state, 0 when none was set. */
    val emptyLayout: Int
        get() = layouts[Status.EMPTY] ?: 0

    fun setEmptyLayout(layoutId: Int) = setLayout(Status.EMPTY, layoutId)

    fun setErrorLayout(layoutId: Int) = setLayout(Status.ERROR, layoutId)

    fun setLoadingLayout(layoutId: Int) = setLayout(Status.LOADING, layoutId)

    private fun setLayout(state: Status, layoutId: Int) {
        views.remove(state)?.let { removeView(it) }
        layouts[state] = layoutId
        if (status == state) show(state, null)
    }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout = apply { blocks[Status.EMPTY] = block }

    fun onError(block: View.(Any?) -> Unit): StateLayout = apply { blocks[Status.ERROR] = block }

    fun onLoading(block: View.(Any?) -> Unit): StateLayout = apply { blocks[Status.LOADING] = block }

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    private fun show(state: Status, tag: Any?) {
        if (content == null && childCount > 0 && getChildAt(0) !in views.values) content = getChildAt(0)
        status = state
        val shown = if (state == Status.CONTENT) content else stateView(state)
        content?.visibility = if (state == Status.CONTENT) VISIBLE else GONE
        for (view in views.values) view.visibility = if (view === shown) VISIBLE else GONE
        val block = blocks[state]
        if (block != null && shown != null) shown.block(tag)
    }

    private fun stateView(state: Status): View {
        views[state]?.let { return it }
        var id = layouts[state] ?: 0
        if (id == 0) {
            id = resources.getIdentifier("common_layout_" + state.name.lowercase(), "layout", context.packageName)
        }
        val view = if (id != 0) {
            LayoutInflater.from(context).inflate(id, this, false)
        } else {
            TextView(context).apply {
                gravity = Gravity.CENTER
                text = when (state) {
                    Status.LOADING -> "加载中…"
                    Status.EMPTY -> "暂无数据"
                    else -> "加载失败"
                }
            }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        views[state] = view
        return view
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
