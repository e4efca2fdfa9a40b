/*
 * Handles a choice in the rank period popup for RankContributionFragment. It closes the popup,
 * shows the chosen period's label in the select text, and launches a rank fetch for the room with
 * the chosen selector value.
 */
package rank.ui;

import app.viewmodel.ViewModelLaunch;

import room.dialog.RoomCommonRepository;
import room.rank.FetchRankCoroutine;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import kotlin.jvm.internal.Intrinsics;

public final class RankDateSelectListener
        implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup selectView;
    public final RoomCommonRepository binding;
    public final RankContributionFragment fragment;

    public RankDateSelectListener(RankSelectAttachPopup rankSelectAttachPopup, RoomCommonRepository roomCommonRepository, RankContributionFragment rankContributionFragment) {
        this.selectView = rankSelectAttachPopup;
        this.binding = roomCommonRepository;
        this.fragment = rankContributionFragment;
    }

    @Override
    public final void onClick(int i2) {
        String str;
        RankSelectAttachPopup rankSelectAttachPopup = this.selectView;
        // Each check throws, using the given name, if its field is null.
        Intrinsics.checkNotNullParameter(rankSelectAttachPopup, "$selectView");
        RoomCommonRepository roomCommonRepository = this.binding;
        Intrinsics.checkNotNullParameter(roomCommonRepository, "$this_initView");
        RankContributionFragment rankContributionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rankContributionFragment, "this$0");
        // The popup is dismissed before the label or the data change, so it closes even for
        // selector values that have no label.
        rankSelectAttachPopup.dismiss();
        // Selectors 2 to 6 map to the labels today, this week, this month, yesterday and last
        // week. Any other value leaves the current label unchanged.
        switch (i2) {
            case 2:
                str = "今日";
                roomCommonRepository.tvSelect.setText(str);
                break;
            case 3:
                str = "本周";
                roomCommonRepository.tvSelect.setText(str);
                break;
            case 4:
                str = "本月";
                roomCommonRepository.tvSelect.setText(str);
                break;
            case 5:
                str = "昨日";
                roomCommonRepository.tvSelect.setText(str);
                break;
            case 6:
                str = "上周";
                roomCommonRepository.tvSelect.setText(str);
                break;
            default:
                break;
        }
        RankViewModel rankViewModel = (RankViewModel) rankContributionFragment.viewModel.getValue();
        int intValue = ((Number) rankContributionFragment.roomId.getValue()).intValue();
        // The fetch runs for every selector, including those without a label. For example, 1 still
        // launches FetchRankCoroutine with 1.
        ViewModelLaunch.launch(rankViewModel, new FetchRankCoroutine(rankViewModel, intValue, i2, null));
    }
}
