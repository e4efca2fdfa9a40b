/*
 * Returns the view model store of the owner held in the shared lazy. Reading the lazy here first
 * resolves the owner if the extras or factory producers have not already done so.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InteractionFragment$ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public InteractionFragment$ViewModelStoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
