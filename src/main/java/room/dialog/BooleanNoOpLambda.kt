/*
 * Shared callback that takes a Boolean and ignores it.
 */
package room.dialog

object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
    }
}
