/*
 * Dismisses every non-null floating window in the shared FloatWindow.windows list and removes it;
 * the teardown paths post it through MainThreadHandler instead of running it inline.
 */
package app.lifecycle;

import ag.FloatWindow;

import android.os.Handler;

import java.util.Iterator;

public final class FloatViewClearTask implements Runnable {
    public FloatViewClearTask() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = FloatWindow.handler;
        // The lock is held while iterating, and each entry is removed through the iterator before
        // it is dismissed; null entries are left in the list.
        synchronized (FloatWindow.class) {
            Iterator<FloatWindow<?>> it = FloatWindow.windows.iterator();
            while (it.hasNext()) {
                FloatWindow<?> next = it.next();
                if (next != null) {
                    it.remove();
                    next.dismiss();
                }
            }
        }
    }
}
