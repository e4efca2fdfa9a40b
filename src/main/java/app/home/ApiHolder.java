/*
 * Repository that holds a UserApi in a public field. getApi returns it, and throws
 * UninitializedPropertyAccessException naming mApi if nothing has assigned it yet.
 */
package app.home;

import app.mine.api.UserApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends com.star.cosmo.base.mvvm.m.BaseRepository {
  public UserApi api;

  public final UserApi getApi() {
    final UserApi mApi = this.api;
    if (mApi == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mApi");
      throw null;
    }
    return mApi;
  }
}
