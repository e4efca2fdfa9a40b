/*
 * Runs the owner producer and casts its result to ViewModelStoreOwner. The fragment wraps it in a
 * lazy, so the owner is computed once, on first use.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InteractionFragment$StoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public InteractionFragment$StoreProducer(InteractionFragment$OwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
