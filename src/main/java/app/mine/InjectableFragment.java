package app.mine;

import androidx.fragment.app.Fragment;

/**
 * BaseVmFragment casts generatedComponent() to this type and calls inject(fragment) once, on the
 * first attach.
 */
public interface InjectableFragment {

    void inject(Fragment fragment);

}
