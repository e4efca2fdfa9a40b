/*
 * Holds a SquareApiService that is set from outside through the public api field. getApi returns
 * it, or throws UninitializedPropertyAccessException naming mApi if it was never set.
 */
package app.square;

import com.star.cosmo.square.net.SquareApiService;
import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.base.mvvm.m.BaseRepository;

public final class ApiHolderViewModel extends BaseRepository {
    public SquareApiService api;

    public final SquareApiService getApi() {
        SquareApiService squareApi = this.api;
        if (squareApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return squareApi;
    }
}
