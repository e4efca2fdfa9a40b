/*
 * Receives the choice made in the avatar option dialog. Position 0, the only option offered,
 * passes 17 to openImagePicker, and any other position is ignored.
 */
package mine.settings.handlers;

import app.ui3.OptionDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.List;

public final class AvatarChangeResultListener implements OptionDialog.OptionSelectListener {
    public final EditPersonalProfileActivity activity;

    public AvatarChangeResultListener(EditPersonalProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int position, List<String> list) {
        if (position == 0) {
            activity.openImagePicker(17);
        }
    }
}
