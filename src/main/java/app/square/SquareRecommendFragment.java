/*
 * Requests the recommended moments list through SquareRecommondViewModel. loadData first puts the
 * binding's StateLayout into its loading state, then launches BaseCreateGuildActivity with a fresh
 * MomentListParam. onRefresh launches the same request without touching the state layout.
 */
package app.square;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.room.binding.SwipeListBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class SquareRecommendFragment extends RedemptionResultDialog {
    @Override
    public final void loadData() {
        ViewBinding viewBinding = this.binding;
        // this.binding must be set here; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((SwipeListBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // shows the loading state
        StateLayout.i(stateLayout, null, 7);
        SquareRecommondViewModel viewModel = getViewModel();
        MomentListParam momentListParam = new MomentListParam(1, 20, 0);
        app.viewmodel.ViewModelLaunch.launch(viewModel, new BaseCreateGuildActivity(viewModel, momentListParam, null));
    }

    @Override
    public final void onRefresh() {
        SquareRecommondViewModel viewModel = getViewModel();
        // These are the same arguments as in loadData, so a refresh repeats the initial request
        // unchanged.
        MomentListParam momentListParam = new MomentListParam(1, 20, 0);
        app.viewmodel.ViewModelLaunch.launch(viewModel, new BaseCreateGuildActivity(viewModel, momentListParam, null));
    }
}
