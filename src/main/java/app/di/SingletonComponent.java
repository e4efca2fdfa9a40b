/*
 * Builds and caches the app-wide network graph. A nested switching provider creates each object
 * from a numeric id, and the constructor wraps every id in a DoubleCheck, so the first get()
 * builds the object and later calls return the same instance. Objects are built lazily along a
 * chain: injecting the application asks for the view model factory, which needs the common API
 * service, which needs Retrofit, which needs the HTTP client. Every API service comes from the one
 * shared Retrofit instance, and the getters and newCommonConfig all read through the same provider
 * fields.
 */
package app.di;

import com.valtedor.account.net.AccountApiService;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import app.analytics.AnalyticsModule;
import app.cache.CacheModule;
import app.config.ApiConfig;
import app.device.DeviceModule;
import app.device.info.ConfigModule;
import app.device.info.DatabaseModule;
import app.factory.PushModule;
import app.factory.ViewModelFactory;
import app.image.ImageModule;
import app.logging.LoggingModule;
import app.permission.PermissionModule;
import app.platform.PlatformModule;
import app.util.SingletonFactory;
import app.tracking.TrackingModule;
import app.ui3.ApiHolderBase;
import app.ui3.EmptyActivity;
import app.update.UpdateModule;
import com.star.cosmo.business.net.BusinessApiService;
import com.star.cosmo.CosmoApplication;
import com.star.cosmo.common.net.CommonApiService;
import common.net.RequestInterceptor;
import com.star.cosmo.home.net.HomeApiService;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.star.cosmo.main.net.MainApiService;
import com.star.cosmo.message.net.MessageApiService;
import com.star.cosmo.mine.net.GuildApiService;
import com.star.cosmo.mine.net.MineApiService;
import com.google.common.collect.ImmutableSet;
import com.star.cosmo.room.net.RoomApiService;
import com.star.cosmo.search.net.SearchApiService;
import retrofit2.Retrofit;
import com.star.cosmo.splash.net.SplashApiService;
import com.star.cosmo.square.net.SquareApiService;
import com.star.cosmo.wallet.net.WalletApiService;
import com.star.cosmo.web.net.WebApiService;

/**
 * Application-wide component: holds the HTTP client, the Retrofit instance and the API services
 * created from it.
 */
public final class SingletonComponent extends ActivityComponentBase {

    /**
     * Chooses what to build from providerId alone; T only drives the unchecked casts. Wrapping an
     * id with the wrong type parameter still compiles, but fails with ClassCastException where the
     * caller uses the result. Dependencies are read through singletonComponent's provider fields
     * at get() time, not when this object is constructed.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        public final SingletonComponent singletonComponent;
        /**
         * Valid ids are 0 to 16, matching the constructor's assignments. For example, id 2 builds
         * the HTTP client and id 1 builds Retrofit.
         */
        public final int providerId;

        public SwitchingProvider(SingletonComponent singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (providerId) {
                case 0:
                    // Each call gets a fresh ApiHolderBase from newCommonConfig and a new
                    // EmptyActivity. Because apiClientProvider memoizes this id, that happens once
                    // per component. Building it pulls in the common API service, and through
                    // that, Retrofit and the HTTP client.
                    return (T) new ViewModelFactory(singletonComponent.newCommonConfig(),
                            new EmptyActivity());

                case 1:
                    {
                        // Retrofit on the shared HTTP client, with Gson conversion.
                        OkHttpClient okHttpClient = singletonComponent.okHttpClientProvider.get();
                        retrofit2.Platform platform = retrofit2.Platform.get();
                        ArrayList converterFactories = new ArrayList<>();
                        ArrayList callAdapterFactories = new ArrayList<>();
                        // The base URL is read when Retrofit is first requested, not when the
                        // component is built. A null value fails with NullPointerException
                        // "baseUrl == null". Since DoubleCheck stores no result when the build
                        // throws, the next get() tries again.
                        String baseUrl = (String) ApiConfig.baseUrl.getValue();
                        Objects.requireNonNull(baseUrl, "baseUrl == null");
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder.g(null, baseUrl);
                        HttpUrl url = urlBuilder.c();
                        List<String> pathSegments = url.f;
                        // Rejects a base URL whose last path segment is non-empty, meaning one
                        // that does not end in '/'. A path ending "/api/" has an empty last
                        // segment and passes; one ending "/api" ends with "api" and throws
                        // IllegalArgumentException.
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + url);
                        }
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        converterFactories.add(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                        // RxJava3 is added first, so it comes ahead of the platform adapters
                        // appended below. Retrofit asks call adapter factories in list order and
                        // uses the first one that handles a return type.
                        callAdapterFactories.add(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create());
                        Executor executor = platform.defaultCallbackExecutor();
                        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                        retrofit2.DefaultCallAdapterFactory defaultCallAdapterFactory = new retrofit2.DefaultCallAdapterFactory(executor);
                        int platformFlag = platform.hasJava8Types ? 1 : 0;
                        // With Java 8 types the adapter list is RxJava3, CompletableFuture,
                        // default; otherwise it is RxJava3, default. The default factory delivers
                        // callbacks on the platform's default executor.
                        adapterFactories.addAll(platformFlag != 0
                                ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{retrofit2.CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                                : Collections.singletonList(defaultCallAdapterFactory));
                        // Capacity is the added converters plus one built-in slot plus one
                        // Optional slot when Java 8 types exist. With the single Gson factory that
                        // is 1 + 1 + 1 = 3, or 2 without Java 8 types. BuiltInConverters goes
                        // first, so it is consulted before Gson.
                        ArrayList allConverterFactories =
                                new ArrayList<>(converterFactories.size() + 1 + platformFlag);
                        allConverterFactories.add(new retrofit2.BuiltInConverters());
                        allConverterFactories.addAll(converterFactories);
                        allConverterFactories.addAll(platformFlag != 0
                                ? Collections.singletonList(retrofit2.OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                        // Both factory lists are wrapped unmodifiable, so no factory can be added
                        // once Retrofit holds them.
                        return (T) new Retrofit(okHttpClient, url,
                                Collections.unmodifiableList(allConverterFactories),
                                Collections.unmodifiableList(adapterFactories));
                    }

                case 2:
                    {
                        // HTTP client without proxy, 15 s connect and 20 s read timeout.
                        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                        // Level NONE keeps the interceptor in the chain but logs nothing.
                        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        Proxy proxy = Proxy.NO_PROXY;
                        kotlin.jvm.internal.Intrinsics.areEqual(proxy, builder.l);
                        builder.l = proxy;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        builder.connectTimeout(15000L, unit);
                        builder.readTimeout(20000L, unit);
                        RequestInterceptor requestInterceptor = new RequestInterceptor();
                        // RequestInterceptor is added before the logging interceptor, so it sees
                        // each request first.
                        builder.c.add(requestInterceptor);
                        builder.c.add(loggingInterceptor);
                        builder.f = true;
                        return (T) new OkHttpClient(builder);
                    }

                case 3:
                    // Cases 3 to 16 each create one API service from the shared Retrofit. The
                    // memoizing providers make each service a single instance per component, and
                    // all services share one HTTP client and base URL.
                    return (T) singletonComponent.retrofitProvider.get().b(CommonApiService.class);

                case 4:
                    return (T) singletonComponent.retrofitProvider.get().b(BusinessApiService.class);

                case 5:
                    return (T) singletonComponent.retrofitProvider.get().b(SquareApiService.class);

                case 6:
                    return (T) singletonComponent.retrofitProvider.get().b(RoomApiService.class);

                case 7:
                    return (T) singletonComponent.retrofitProvider.get().b(MainApiService.class);

                case 8:
                    return (T) singletonComponent.retrofitProvider.get().b(MineApiService.class);

                case 9:
                    return (T) singletonComponent.retrofitProvider.get().b(GuildApiService.class);

                case 10:
                    return (T) singletonComponent.retrofitProvider.get().b(HomeApiService.class);

                case 11:
                    return (T) singletonComponent.retrofitProvider.get().b(AccountApiService.class);

                case 12:
                    return (T) singletonComponent.retrofitProvider.get().b(MessageApiService.class);

                case 13:
                    return (T) singletonComponent.retrofitProvider.get().b(SearchApiService.class);

                case 14:
                    return (T) singletonComponent.retrofitProvider.get().b(SplashApiService.class);

                case 15:
                    return (T) singletonComponent.retrofitProvider.get().b(WalletApiService.class);

                case 16:
                    return (T) singletonComponent.retrofitProvider.get().b(WebApiService.class);

                default:
                    // Reached only for an id outside 0 to 16, which the constructor never passes.
                    throw new AssertionError(providerId);
            }
        }
    }

    public final PlatformModule platformModule;

    public final DeviceModule deviceModule;

    public final CacheModule cacheModule;

    public final LoggingModule loggingModule;

    public final UpdateModule updateModule;

    public final SingletonFactory singletonFactory;

    public final ImageModule imageModule;

    public final AnalyticsModule analyticsModule;

    public final TrackingModule trackingModule;

    public final ConfigModule configModule;

    public final DatabaseModule databaseModule;

    public final DatabaseModule databaseModule2;

    public final PushModule pushModule;

    public final PermissionModule permissionModule;

    public final SingletonComponent self = this;

    /**
     * Despite its name, this provider yields the ViewModelFactory built by id 0, which inject
     * assigns to the application.
     */
    public javax.inject.Provider<ViewModelFactory> apiClientProvider;

    public javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    public javax.inject.Provider<Retrofit> retrofitProvider;

    public javax.inject.Provider<CommonApiService> commonApiServiceProvider;

    public javax.inject.Provider<BusinessApiService> businessApiServiceProvider;

    public javax.inject.Provider<SquareApiService> squareApiServiceProvider;

    public javax.inject.Provider<RoomApiService> roomApiServiceProvider;

    public javax.inject.Provider<MainApiService> mainApiServiceProvider;

    public javax.inject.Provider<MineApiService> mineApiServiceProvider;

    public javax.inject.Provider<GuildApiService> guildApiServiceProvider;

    public javax.inject.Provider<HomeApiService> homeApiServiceProvider;

    public javax.inject.Provider<AccountApiService> accountApiServiceProvider;

    public javax.inject.Provider<MessageApiService> messageApiServiceProvider;

    public javax.inject.Provider<SearchApiService> searchApiServiceProvider;

    public javax.inject.Provider<SplashApiService> splashApiServiceProvider;

    public javax.inject.Provider<WalletApiService> walletApiServiceProvider;

    public javax.inject.Provider<WebApiService> webApiServiceProvider;

    public SingletonComponent(PlatformModule platformModule, DeviceModule deviceModule,
            CacheModule cacheModule, LoggingModule loggingModule, UpdateModule updateModule,
            AnalyticsModule analyticsModule, ImageModule imageModule, PushModule pushModule,
            DatabaseModule databaseModule, TrackingModule trackingModule, ConfigModule configModule,
            SingletonFactory singletonFactory, DatabaseModule databaseModule2,
            PermissionModule permissionModule) {
        this.pushModule = pushModule;
        this.cacheModule = cacheModule;
        this.deviceModule = deviceModule;
        this.singletonFactory = singletonFactory;
        this.databaseModule = databaseModule;
        this.updateModule = updateModule;
        this.imageModule = imageModule;
        this.loggingModule = loggingModule;
        this.platformModule = platformModule;
        this.analyticsModule = analyticsModule;
        this.trackingModule = trackingModule;
        this.configModule = configModule;
        this.databaseModule2 = databaseModule2;
        this.permissionModule = permissionModule;
        // Each provider field wraps a SwitchingProvider in DoubleCheck, so every id is built at
        // most once per component. Nothing is built here. The id 0, 3, 1, 2 chain runs only on a
        // later first get(), by which time every field below has been assigned.
        this.apiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(this, 0));
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 2));
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 1));
        this.commonApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CommonApiService>(this, 3));
        this.businessApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BusinessApiService>(this, 4));
        this.squareApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SquareApiService>(this, 5));
        this.roomApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RoomApiService>(this, 6));
        this.mainApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MainApiService>(this, 7));
        this.mineApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MineApiService>(this, 8));
        this.guildApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GuildApiService>(this, 9));
        this.homeApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<HomeApiService>(this, 10));
        this.accountApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AccountApiService>(this, 11));
        this.messageApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MessageApiService>(this, 12));
        this.searchApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchApiService>(this, 13));
        this.splashApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SplashApiService>(this, 14));
        this.walletApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WalletApiService>(this, 15));
        this.webApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WebApiService>(this, 16));
    }

    /** The getter of common api service. */
    @Override
    public final CommonApiService getDataSource() {
        // Returns the same memoized instance that newCommonConfig stores into each ApiHolderBase.
        // The first call builds Retrofit and the HTTP client.
        return commonApiServiceProvider.get();
    }

    /** {@inheritDoc} */
    @Override
    public final void inject(CosmoApplication cosmoApplication) {
        // The first call builds the whole chain down to the HTTP client. Repeated calls receive
        // the same factory instance.
        cosmoApplication.viewModelFactory = apiClientProvider.get();
    }

    /** Returns an empty set. */
    @Override
    public final ImmutableSet c() {
        return ImmutableSet.of();
    }

    /** Returns the Retrofit instance. */
    @Override
    public final Retrofit getScope() {
        // Returns the memoized Retrofit. If it has not been requested before, this call also
        // builds the HTTP client.
        return retrofitProvider.get();
    }

    /** Returns a new {@link ComponentHolder}. */
    @Override
    public final ComponentHolder e() {
        // Each call returns a new holder, but every holder references this same component.
        return new ComponentHolder(self);
    }

    /** Create common configuration and bind common api service. */
    public final ApiHolderBase newCommonConfig() {
        // Returns a new holder on each call, each bound to the one shared common API service.
        // Within this class, only case 0 of the switching provider calls it.
        ApiHolderBase baseApiConfig = new ApiHolderBase();
        baseApiConfig.api = commonApiServiceProvider.get();
        return baseApiConfig;
    }
}
