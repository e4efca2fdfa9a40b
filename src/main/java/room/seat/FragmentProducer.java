/*
 * Returns the fragment given at construction; it serves as the source of the ViewModel store owner
 * for lazy lookup.
 */
package room.seat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
