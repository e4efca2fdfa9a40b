/*
 * Suspend body that empties the cache directory of the application returned by Utils.getApp(). It
 * never suspends: invokeSuspend does the whole deletion in one call and returns Unit on every path
 * that does not throw. Both create and invoke build a fresh instance, so each launch starts from
 * new state.
 */
package mine.settings.handlers;

import java.io.File;

import com.blankj.utilcode.util.Utils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.mine.ui.settings.SettingsActivity$initView$10$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ClearCacheCoroutine(Continuation<? super ClearCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearCacheCoroutine((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return new ClearCacheCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any file is touched.
        ResultKt.throwOnFailure(obj);
        File cacheDir = Utils.getApp().getCacheDir();
        // A null, missing or non-directory cache location is a no-op that still completes
        // normally.
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
            File[] listFiles = cacheDir.listFiles();
            // listFiles returns null on an I/O error; both null and an empty array skip straight
            // to completion.
            if (listFiles != null && listFiles.length != 0) {
                // Files are deleted directly and directories are deleted recursively. Entries that
                // are neither are skipped.
                for (File file : listFiles) {
                    // Stops at the first entry that cannot be deleted
                    boolean failed = file.isFile() ? !file.delete() : file.isDirectory() && !kotlin.io.FilesKt.deleteRecursively(file);
                    // Returning here leaves the remaining entries in place, and the result is the
                    // same Unit as after a full clear.
                    if (failed) {
                        return Unit.INSTANCE;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
