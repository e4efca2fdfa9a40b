/*
 * Picks the factory that builds the fragment's view model. It reads the owner from the shared lazy
 * and prefers that owner's default factory. If the owner has no default factory, or that factory
 * is null, it falls back to the fragment's own default factory, so a non-null factory is always
 * returned.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InteractionFragment$FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * This is the same lazy that the store and extras producers read, so all three resolve one
     * owner.
     */
    public final Lazy ownerLazy;

    public InteractionFragment$FactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (!(factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            return defaultViewModelProviderFactory;
        }
        // On the fallback path, the null check throws rather than let a null factory reach the
        // view model lazy.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
