/*
 * Application lifecycle hook that does no work. initByFrontDesk returns a new empty list on each
 * call and initByBackstage does nothing. The three context and application callbacks only check
 * their argument for null, throwing when it is null, and otherwise return.
 */
package init;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.base.app.ApplicationLifecycle;

public final class NoOpAppInitializer implements ApplicationLifecycle {

    @Override
    public List<Function0<String>> initByFrontDesk() {
        return new ArrayList<Function0<String>>();
    }

    @Override
    public void initByBackstage() {}

    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
