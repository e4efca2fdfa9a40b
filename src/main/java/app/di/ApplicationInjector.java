package app.di;

import com.star.cosmo.CosmoApplication;

/**
 * Hilt injector for the application.
 */
public interface ApplicationInjector {

    /**
     * Injects the members of the given application.
     *
     * @param application A {@link CosmoApplication}.
     */
    void inject(CosmoApplication application);
}
