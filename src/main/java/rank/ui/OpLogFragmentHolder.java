/*
 * Zero-argument function that returns the fragment it was built with. OpLogStoreOwnerProvider
 * calls it so that this fragment becomes the view-model store owner.
 */
package rank.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpLogFragmentHolder extends Lambda implements Function0 {
    public final Fragment fragment;

    public OpLogFragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
