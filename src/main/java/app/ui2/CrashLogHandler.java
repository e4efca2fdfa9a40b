/*
 * Catches uncaught exceptions from coroutines whose context holds it and only prints their stack
 * traces. It registers under the CoroutineExceptionHandler key.
 */
package app.ui2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashLogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CrashLogHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }

}
