package mine.settings.handlers;

import android.view.View;

import mm.k_2;
import zl.o_2;

/**
 * Stateless, so the shared INSTANCE can serve every caller.
 */
public final class EmptyViewClickAction extends mm.l_2 implements lm.l_2 {
    public static final EmptyViewClickAction INSTANCE = new EmptyViewClickAction();

    public EmptyViewClickAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only passed to k_2.f; no other work happens on click.
        k_2.f((View) obj, "it");
        return o_2.a;
    }
}
