/*
 * Repository holding a UserApi assigned from outside; getApi returns it, or throws
 * UninitializedPropertyAccessException naming mApi while it is still null.
 */
package relationship;

import app.mine.api.UserApi;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.base.mvvm.m.BaseRepository;

public final class RelationshipApiHolder extends BaseRepository {
    public UserApi api;

    public final UserApi getApi() {
        if(api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return api;
    }
}
