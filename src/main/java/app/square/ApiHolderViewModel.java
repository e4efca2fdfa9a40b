package app.square;

import api.SquareApi;
import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.base.mvvm.m.BaseRepository;

public final class ApiHolderViewModel extends BaseRepository {
    public SquareApi api;

    /**
     * Reading api before it is assigned throws UninitializedPropertyAccessException naming mApi.
     */
    public final SquareApi getApi() {
        SquareApi squareApi = this.api;
        if (squareApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return squareApi;
    }
}
