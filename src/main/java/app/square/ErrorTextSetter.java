package app.square;

import android.view.View;
import android.widget.TextView;

public final class ErrorTextSetter extends mm.l_2 implements lm.p_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ErrorTextSetter instance = new ErrorTextSetter();

    public ErrorTextSetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View onError = (View) obj;
        mm.k_2.f(onError, "$this$onError");
        ((TextView) onError.findViewById(cn.renbetia.melody.R.id.msg)).setText(String.valueOf(obj2));
        return zl.o_2.a;
    }
}
