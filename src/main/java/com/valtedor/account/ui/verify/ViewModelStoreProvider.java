/*
 * Returns the given activity's ViewModelStore when invoked, as a no-argument Kotlin function. This
 * lets a lazy view-model lookup hold the activity early and reach its store only when invoke runs.
 */
package com.valtedor.account.ui.verify;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore invoke = activity.getViewModelStore();
        return invoke;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
