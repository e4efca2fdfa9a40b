/*
 * Banner indicator that republishes each page change as a LiveData pair of (count, index). This is
 * the shape TabBuilderFunction reads, where first is the count.
 */
package app.noble.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.indicator.BaseIndicator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class TabIndicator extends BaseIndicator {

    /**
     * Holds the latest pair only; observers that attach later receive the most recent value.
     */
    public final MutableLiveData<Pair<Integer, Integer>> pageChanged = new MutableLiveData<>();

    public TabIndicator(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final MutableLiveData<Pair<Integer, Integer>> getOnPageChanged() {
        return this.pageChanged;
    }

    @Override // com.youth.banner.indicator.BaseIndicator, com.youth.banner.indicator.Indicator
    public final void onPageChanged(int count, int index) {
        super.onPageChanged(count, index);
        // LiveData.setValue must run on the main thread, so this relies on the banner calling back
        // there.
        this.pageChanged.setValue(new Pair<>(Integer.valueOf(count), Integer.valueOf(index)));
    }

    @Override // com.youth.banner.indicator.BaseIndicator
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    public final void setTabLayout(TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
    }
}
