package app.ui2;

import cm.a_2;
import cm.f_2;

import vm.y_2;

/**
 * Only prints the throwable's stack trace and does not rethrow it.
 */
public final class CrashLogHandler extends a_2 implements y_2 {
    public CrashLogHandler() {
        super(y_2.a_2.b);
    }

    @Override
    public final void c(f_2 context, Throwable throwable) {
        throwable.printStackTrace();
    }

}
