/*
 * At construction, fetches the ViewModelSource Hilt entry point from the given context. It stores,
 * as balancesApi, the object that source's scope returns for BalancesApi.class, cast to
 * BalancesApi.
 */
package decoration;

import android.content.Context;

import app.factory.ViewModelSource;
import wf.BalancesApi;

public final class ApiServiceHolder {
    public final BalancesApi balancesApi;

    public ApiServiceHolder(Context context) {
        Object appGraph = dagger.hilt.EntryPoints.get(context, ViewModelSource.class);
        ViewModelSource viewModelSource = (ViewModelSource) appGraph;
        this.balancesApi = (BalancesApi) viewModelSource.getScope().b(BalancesApi.class);
    }
}
