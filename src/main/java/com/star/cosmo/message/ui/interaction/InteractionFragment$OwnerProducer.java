/*
 * Returns the fragment it was built with, which makes that fragment the owner that the fragment's
 * view model is scoped to.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InteractionFragment$OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public InteractionFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
