package app.square

/**
 * The Hilt fragment bases' state check (onAttach with a different context throws). First committed
 * with pieces of the image viewer's shared-element transition and of the coroutines library's
 * dispatch beside it, which nothing here called and which name classes that stand nowhere (the
 * viewer library is not served; the coroutines members are internal).
 */
object TransitionHelper {

    var isTransitioning = false

    @JvmStatic
    fun checkCondition(
        condition: Boolean,
        description: String,
        vararg args: Any?
    ) {
        if (!condition) {
            throw IllegalStateException(description.format(*args))
        }
    }
}
