/*
 * Closes the owning FetchGameActivityCoroutine when the room dialog is dismissed; showing the
 * dialog triggers nothing.
 */
package app.gift2;

import com.star.cosmo.room.view.RoomDialog;

public final class DialogCallback implements RoomDialog.Listener {
    public final FetchGameActivityCoroutine owner;

    public DialogCallback(FetchGameActivityCoroutine fetchGameActivityCoroutine) {
        this.owner = fetchGameActivityCoroutine;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onDismiss() {
        this.owner.finish();
    }
}
