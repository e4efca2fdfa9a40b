/*
 * Base application that owns the Hilt application component and injects itself during startup. The
 * component manager builds the singleton component through the supplier, which wraps this instance
 * in an application-context module. onCreate fetches that component and injects this object before
 * the parent onCreate runs, guarded by a flag.
 */
package app.di;

import app.CommonApplication;

import com.star.cosmo.CosmoApplication;
import com.star.cosmo.CosmoApplication_GeneratedInjector;
import com.star.cosmo.DaggerCosmoApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedApplication extends CommonApplication implements GeneratedComponentManagerHolder {

    /**
     * The supplier runs only when the manager is asked for a component, so capturing
     * InjectedApplication.this here does not build anything during field initialisation.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            return DaggerCosmoApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(InjectedApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set when
        // CommonApplication's onCreate runs.
        if (!injected) {
            // The flag is raised before injecting, so a repeated onCreate on the same instance
            // skips injection. The casts require the runtime object to be a CosmoApplication and
            // the component to implement its generated injector, or a ClassCastException is
            // thrown.
            injected = true;
            ((CosmoApplication_GeneratedInjector) generatedComponent())
                    .injectCosmoApplication(UnsafeCasts.<CosmoApplication>unsafeCast(this));
        }
        super.onCreate();
    }
}
