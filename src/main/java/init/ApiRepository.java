/*
 * Repository that, when constructed, looks up a ViewModelSource entry point from the given context
 * and creates a RelationApi through its scope, kept final afterwards.
 */
package init;

import android.content.Context;

import app.api.RelationApi;
import app.factory.ViewModelSource;

import room.dialog.EntryPointLookup;

import com.star.cosmo.base.mvvm.m.BaseRepository;

public final class ApiRepository extends BaseRepository {
    public final RelationApi api;

    public ApiRepository(Context context) {
        this.api = ((ViewModelSource) EntryPointLookup.get(
                context, ViewModelSource.class
        )).getScope().create(RelationApi.class);
    }
}
