/*
 * Produces the API base URL for ApiConfig's lazy value by reading key_url from the mmkv.config
 * store and falling back to the built-in default address.
 */
package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiUrlSupplier extends Lambda implements Function0 {
    public static final ApiUrlSupplier INSTANCE = new ApiUrlSupplier();

    public ApiUrlSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        Lazy lazyValue = ApiConfig.apiUrl;
        // A missing key yields the default address; checkNotNull below throws a
        // NullPointerException only if MMKV itself returns null.
        String string = mmkv.getString("key_url", "https://api.appsite.example/");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
