/*
 * Exposes a BalancesApi data source and an OpenBoxAnimatedCoroutine scope to whoever holds an
 * implementation.
 */
package app.factory;

import app.api.BalancesApi;
import app.coroutine.OpenBoxAnimatedCoroutine;

public interface ViewModelSource {
    BalancesApi getDataSource();

    OpenBoxAnimatedCoroutine getScope();
}
