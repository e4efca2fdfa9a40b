/*
 * A zero-argument function that returns the fragment it was built with, used as the producer of
 * the view model store owner.
 */
package relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public RelationshipFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
