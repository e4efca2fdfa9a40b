package interactionsupport

import android.view.View
import android.widget.TextView

/** Shows the error that the state layout was given in its error view's message. */
object StateLayoutBlock : (View, Any?) -> Unit {
    override fun invoke(view: View, tag: Any?) {
        view.findViewById<TextView>(com.star.cosmo.common.R.id.msg).text = tag.toString()
    }
}
