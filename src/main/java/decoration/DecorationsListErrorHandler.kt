/*
 * On a flow failure, shows a fixed network-error text and prints the stack trace.
 */
package decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel

fun DecorationViewModel.DecorationsListErrorHandler(it: Throwable) {
    errorMsg.k("网络异常")
    it.printStackTrace()
}
