/*
 * Holds the API base URL as a lazy value that reads its MMKV setting on first use and caches it.
 */
package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ApiConfig {
    public static final Lazy apiUrl = LazyKt.lazy(ApiUrlSupplier.INSTANCE);
}
