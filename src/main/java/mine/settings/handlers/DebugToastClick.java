/*
 * Stateless click handler, shared through the single INSTANCE. For any non-null view it shows a
 * fixed feature-under-debugging toast and does nothing else.
 */
package mine.settings.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class DebugToastClick extends Lambda implements Function1 {
    public static final DebugToastClick INSTANCE = new DebugToastClick();

    public DebugToastClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ToastUtil.show("功能调试中");
        return Unit.INSTANCE;
    }
}
