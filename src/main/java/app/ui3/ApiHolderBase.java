package app.ui3;

import api.BalancesApi;
import base.BaseModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolderBase extends BaseModel {
    public BalancesApi mApi;

    /**
     * mApi must be assigned before this call, or an uninitialized-property exception is thrown.
     */
    public final BalancesApi getApi() {
        BalancesApi balancesApi = this.mApi;
        if (balancesApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return balancesApi;
    }
}
