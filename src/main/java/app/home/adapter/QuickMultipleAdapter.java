/*
 * Multi-type list adapter for the home feed. Its constructor passes three provider objects to a:
 * the header and footmark providers both receive the caller's listener, and the recommend provider
 * takes none. c picks each row's type from the entity's own type value.
 */
package app.home.adapter;

import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.home.adapter2.FootMarkProvider;
import app.home.adapter2.HeaderProvider;
import app.home.adapter2.RecommendItemProvider;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuickMultipleAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public QuickMultipleAdapter(ItemProviderCallback listener) {
        super(0);
        a(new HeaderProvider(listener));
        a(new FootMarkProvider(listener));
        a(new RecommendItemProvider());
    }

    @Override
    public final int c(int position, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) data.get(position);
        if (quickMultipleEntity != null) {
            return quickMultipleEntity.getType();
        }
        return 0;
    }
}
