/*
 * Handles a newly picked start time for RankStatisticsFragment. It shows the instant in the
 * start-time text, stores it in seconds as the fragment's startTime, and reloads the statistics
 * for the room with the current end time.
 */
package rank.ui;

import androidx.viewbinding.ViewBinding;

import app.room.databinding.StatisticsBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTimeChangedHandler
        extends Lambda
        implements Function1 {
    public final RankStatisticsFragment fragment;

    public StartTimeChangedHandler(RankStatisticsFragment rankStatisticsFragment) {
        super(1);
        this.fragment = rankStatisticsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long timeMillis = ((Number) obj).longValue();
        RankStatisticsFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.mBinding;
        // Throws if the fragment's binding is null, so this must only run while the binding is
        // set.
        Intrinsics.checkNotNull(viewBinding);
        ((StatisticsBinding) viewBinding).tvStartTime.setText(fragment.formatTime(timeMillis));
        // Milliseconds to whole seconds by integer division, e.g. 5500 becomes 5, matching the
        // unit endTime already uses.
        fragment.startTime = timeMillis / 1000;
        ((RankViewModel) fragment.viewModel.getValue()).loadStat(((Number) fragment.roomId.getValue()).intValue(), (int) fragment.startTime, ((int) fragment.endTime) - 2);
        return Unit.INSTANCE;
    }
}
