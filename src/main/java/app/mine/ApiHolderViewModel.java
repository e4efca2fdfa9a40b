/*
 * Holds a UserApi in a public field; getApi returns it, or raises Kotlin's uninitialized-property
 * exception while the field is still null.
 */
package app.mine;

import app.mine.api.UserApi;

import kotlin.jvm.internal.Intrinsics;

import model.BaseModel;

public final class ApiHolderViewModel extends BaseModel {
    public UserApi api;
    public final UserApi getApi() {
        UserApi api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        return null;
    }
}
