package app.home;

import gg.ApiService;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends we.a_2 {
  public ApiService api;

  /**
   * Fails with an exception when api was never assigned. No instance is created here.
   */
  public final ApiService getApi() {
    final ApiService mApi = this.api;
    if (mApi == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mApi");
      throw null;
    }
    return mApi;
  }
}
