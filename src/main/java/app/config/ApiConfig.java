package app.config;

import kotlin.Lazy;

import p4.CollectionUtils;

public final class ApiConfig {
    /**
     * Built from ApiUrlSupplier, which reads the stored base URL or a default.
     */
    public static final Lazy apiUrl = CollectionUtils.lazy(ApiUrlSupplier.INSTANCE);
}
