/*
 * Zero-argument function that always returns the fragment given at construction; it is the first
 * link of a ViewModel owner chain.
 */
package app.mine;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider3(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
