/*
 * Dispatches a click by action code to one of three fragments: 0 submits a new room, 1 submits a
 * kick-out reason, and any other code opens time selection on a rank statistics fragment. The
 * stored fragment is cast on each click, so the code must match its real type.
 */
package app.room.create;

import android.view.View;

import app.viewmodel.ViewModelLaunch;
import androidx.fragment.app.Fragment;

import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import app.room.databinding.SixTextBaseBinding;

import room.dialog.KickoutReasonDialog;

import java.util.List;

import rank.ui.RankStatisticsFragment;
import rank.ui.StartTimeChangedHandler;

public final class CreateRoomClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public CreateRoomClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                LiveSeatFragment seatFragment = (LiveSeatFragment) fragment;
                // When validation fails, the click does nothing here.
                if (seatFragment.getViewModel().isInputValid()) {
                    // The seat adapter's current list is handed to the submit job as it is.
                    List data = seatFragment.adapter3.getData();
                    CreateRoomViewModel model = seatFragment.getViewModel();
                    ViewModelLaunch.launch(model, new SubmitRoomJob(model, 1, data, null));
                }
                break;
            }
            case 1: {
                KickoutReasonDialog dialog = (KickoutReasonDialog) fragment;
                SixTextBaseBinding binding = dialog.binding;
                // The raw input text is passed on, including an empty string.
                dialog.submitReason(binding.reasonInput.getText().toString());
                break;
            }
            default: {
                RankStatisticsFragment rankFragment = (RankStatisticsFragment) fragment;
                // The handler is built on the same fragment that receives it.
                rankFragment.selectTime(new StartTimeChangedHandler(rankFragment));
            }
        }
    }
}
