/*
 * Repository holding a RelationApi assigned from outside; getApi returns it, or throws
 * UninitializedPropertyAccessException naming mApi while it is still null.
 */
package init;

import app.api.RelationApi;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.base.mvvm.m.BaseRepository;

public final class ApiHolder extends BaseRepository {
    public RelationApi api;

    public final RelationApi getApi() {
        if(api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return api;
    }
}
