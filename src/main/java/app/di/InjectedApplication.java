package app.di;

import af.UpdateModule;

import b1.ImageModule;

import b4.CacheModule;

import com.star.cosmo.CosmoApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.util.SingletonFactory;

import f4.LoggingModule;

import fe.AnalyticsModule;

import fo.TrackingModule;

import i0.PermissionModule;

import app.device.info.ConfigModule;
import app.device.info.DatabaseModule;

import l3.DeviceModule;

import app.CommonApplication;

import app.factory.PushModule;

import s4.PlatformModule;

import xk.ComponentManagerHolder;

/**
 * Application base that owns the singleton component and injects the CosmoApplication subclass
 * once.
 */
public abstract class InjectedApplication extends CommonApplication implements ComponentManagerHolder {

    /**
     * The supplier creates a new set of modules each time it runs; the manager decides when it
     * runs and keeps the resulting component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final SingletonComponent get() {
            PlatformModule platformModule = new PlatformModule();
            DeviceModule deviceModule = new DeviceModule();
            CacheModule cacheModule = new CacheModule();
            LoggingModule loggingModule = new LoggingModule();
            UpdateModule updateModule = new UpdateModule();
            AnalyticsModule analyticsModule = new AnalyticsModule();
            ImageModule imageModule = new ImageModule();
            PushModule pushModule = new PushModule();
            DatabaseModule databaseModule = new DatabaseModule();
            TrackingModule trackingModule = new TrackingModule();
            ConfigModule configModule = new ConfigModule();
            SingletonFactory singletonFactory = new SingletonFactory();
            // A second DatabaseModule instance. The argument order below must match
            // SingletonComponent's parameter order.
            DatabaseModule databaseModule1 = new DatabaseModule();
            PermissionModule permissionModule = new PermissionModule();
            return new SingletonComponent(platformModule, deviceModule, cacheModule, loggingModule, updateModule, analyticsModule, imageModule, pushModule, databaseModule, trackingModule, configModule, singletonFactory, databaseModule1, permissionModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Guards against injecting twice if onCreate runs again.
     */
    public boolean injected = false;

    @Override
    public final void onCreate() {
        // Injection runs before super.onCreate, so injected fields are set when
        // CommonApplication's onCreate runs. The cast throws ClassCastException unless this object
        // is a CosmoApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((CosmoApplication) this);
        }
        super.onCreate();
    }
}
