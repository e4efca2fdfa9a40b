/*
 * Handles a pick in the period popup of RankListFragment2. It dismisses the popup, sets tvPeriod
 * to a fixed label for codes 2 to 6, and reloads the rank list through the fragment's view model
 * and room id, passing the picked code.
 */
package rank.ui;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import app.room.databinding.RankCharmPageBinding;

public final class RankSelectListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup selectView;
    public final RankCharmPageBinding binding;
    public final RankListFragment2 fragment;

    public RankSelectListener(RankSelectAttachPopup selectView, RankCharmPageBinding binding, RankListFragment2 fragment) {
        this.selectView = selectView;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int i10) {
        int initialValue = RankListFragment2.INITIAL_VALUE;
        String str;
        // The popup closes before anything else happens, including the reload.
        this.selectView.dismiss();
        // For example, a pick of 3 sets the case-3 label and calls loadRankList(1, roomId, 3). A
        // pick of 7 keeps the old label but still calls loadRankList(1, roomId, 7).
        switch (i10) {
            case 2:
                str = "今日";
                break;
            case 3:
                str = "本周";
                break;
            case 4:
                str = "本月";
                break;
            case 5:
                str = "昨日";
                break;
            case 6:
                str = "上周";
                break;
            default:
                str = null;
                break;
        }
        // Only known periods change the label; the list is reloaded for every selection.
        if (str != null) {
            this.binding.tvPeriod.setText(str);
        }
        ((RankViewModel) this.fragment.viewModel$delegate.getValue()).loadRankList(1, ((Number) this.fragment.roomId$delegate.getValue()).intValue(), i10);
    }
}
