/*
 * Forwards a room type picked in GuildTypeDialog to the hosting MyGuildActivity.
 */
package mine.settings.handlers;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.GuildTypeDialog;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public final class MyGuildRoomTypeCallback implements GuildTypeDialog.RoomTypeListener {
    public final GuildTypeDialog fragment;

    public MyGuildRoomTypeCallback(GuildTypeDialog guildTypeDialog) {
        this.fragment = guildTypeDialog;
    }

    @Override // com.star.cosmo.mine.ui.guild.GuildTypeDialog.RoomTypeListener
    public final void onRoomTypeSelected(RoomType roomType) {
        // getActivity is null when the dialog is detached, and the host may be a different
        // activity; in both cases the selection is dropped instead of throwing.
        FragmentActivity activity = this.fragment.getActivity();
        MyGuildActivity myGuildActivity = null;
        if (activity instanceof MyGuildActivity) {
            myGuildActivity = (MyGuildActivity) activity;
        }
        if (myGuildActivity != null) {
            myGuildActivity.changeRoomType(roomType);
        }
    }
}
