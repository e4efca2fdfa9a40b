package business.prettynumber;

import android.view.View;

/**
 * Empty-view setup that gives the view a transparent background. One shared INSTANCE holds no
 * state.
 */
public final class EmptyViewInitializer extends mm.l_2 implements lm.p_2 {
    public static final EmptyViewInitializer INSTANCE = new EmptyViewInitializer();

    public EmptyViewInitializer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        mm.k_2.f(view, "$this$onEmpty");
        view.setBackgroundColor(view.getContext().getResources().getColor(cn.renbetia.melody.R.color.base_transparent));
        return zl.o_2.a;
    }
}
