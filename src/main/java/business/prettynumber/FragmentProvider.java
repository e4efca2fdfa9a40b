/*
 * Zero-argument Kotlin function that hands back the fragment given at construction. SwitchFragment
 * wraps one in ProviderOwner so that the fragment itself becomes the view-model owner.
 */
package business.prettynumber;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
