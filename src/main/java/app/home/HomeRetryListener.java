/*
 * Retries a room-page load for a PartySubPageFragment. onRetry reads the fragment's categoryId and
 * serviceType lazy values and launches RoomPageFetcher on its HomeViewModel with EmptyCallback.
 */
package app.home;

import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import listener.RetryListener;

public final class HomeRetryListener implements RetryListener {
    public final PartySubPageFragment fragment;

    public HomeRetryListener(PartySubPageFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onRetry() {
        int i = PartySubPageFragment.DEFAULT_PAGE;
        PartySubPageFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        HomeViewModel viewModel = f.getViewModel();
        int intValue = ((Number) f.categoryId.getValue()).intValue();
        int intValue2 = ((Number) f.serviceType.getValue()).intValue();
        EmptyCallback callback = EmptyCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // RoomPageFetcher receives serviceType before categoryId, which is the reverse of the
        // order they are read in above.
        app.viewmodel.ViewModelLaunch.launch(viewModel, new RoomPageFetcher(viewModel, intValue2, intValue, callback, null));
    }
}
