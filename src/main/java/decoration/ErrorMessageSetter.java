package decoration;

import android.view.View;
import android.widget.TextView;

public final class ErrorMessageSetter extends mm.l_2 implements lm.p_2 {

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
        mm.k_2.f(onError, "$this$onError");
        View view = this.owner.getView();
        // The fragment has no view before its view is created or after it is destroyed, so the
        // message is set only while the msg view exists.
        TextView msgView = view != null ? (TextView) view.findViewById(cn.renbetia.melody.R.id.msg) : null;
        if (msgView != null) {
            msgView.setText(this.message);
        }
        return zl.o_2.a;
    }
}
