/*
 * Returns the fragment given at construction on every call; PersonalDataFragment passes itself,
 * which makes that fragment the view model owner.
 */
package app.relation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
