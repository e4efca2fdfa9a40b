package app.square

/**
 * A state check that throws IllegalStateException with the formatted description (the Hilt
 * fragment bases call Hilt's own Preconditions.checkState, which does the same).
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
