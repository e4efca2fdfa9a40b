/*
 * Supplies the creation extras for the fragment's view model: it resolves the owner from the
 * shared lazy, uses that owner's default extras when the owner offers a default factory, and
 * otherwise returns the empty extras.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class InteractionFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public InteractionFragment$ExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner without HasDefaultViewModelProviderFactory has no default extras, so
        // CreationExtras.Empty is returned instead of failing.
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
