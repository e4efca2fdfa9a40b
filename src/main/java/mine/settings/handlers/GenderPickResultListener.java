/*
 * Maps the gender dialog choice to a code. Position 0 sends 1 and position 1 sends 2, both through
 * the static updateGender. Any other position does nothing.
 */
package mine.settings.handlers;

import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

public final class GenderPickResultListener implements OptionDialog.OptionSelectListener {
    public final EditPersonalProfileActivity activity;

    public GenderPickResultListener(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int position, List<String> list) {
        // For example, position 1 reaches updateGender(activity, 2) and returns before the
        // position-0 call, while position 5 returns with no call.
        if (position != 0) {
            if (position == 1) {
                EditPersonalProfileActivity.updateGender(activity, 2);
                return;
            }
            return;
        }
        EditPersonalProfileActivity.updateGender(activity, 1);
    }
}
