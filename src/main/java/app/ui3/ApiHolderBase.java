/*
 * Repository holding a BalancesApi; getApi throws an uninitialized-property exception while mApi
 * is still null instead of returning null.
 */
package app.ui3;

import api.BalancesApi;
import com.star.cosmo.base.mvvm.m.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolderBase extends BaseRepository {
    public BalancesApi mApi;

    public final BalancesApi getApi() {
        BalancesApi balancesApi = this.mApi;
        if (balancesApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return balancesApi;
    }
}
