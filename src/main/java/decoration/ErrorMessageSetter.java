/*
 * Error-view binder that writes a message fixed at construction into the msg TextView of the
 * fragment's root view.
 */
package decoration;

import android.view.View;
import android.widget.TextView;

public final class ErrorMessageSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final MyGiftFragment owner;

    public final String message;

    public ErrorMessageSetter(MyGiftFragment owner, String str) {
        super(2);
        this.owner = owner;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View onError = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "$this$onError");
        // The receiver view and the second argument are not used; if the fragment has no view or
        // no msg view, nothing is set.
        View view = this.owner.getView();
        TextView msgView = view != null ? (TextView) view.findViewById(cn.renbetia.melody.R.id.msg) : null;
        if (msgView != null) {
            msgView.setText(this.message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
