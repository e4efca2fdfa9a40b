/*
 * Writes the path of the background picked in the room background list into the create-room view
 * model's background path; a selection has no other effect here.
 */
package app.room.create;

import app.room.RoomBgAdapter;

import com.star.cosmo.room.bean.RoomBgBeanItem;

public final class BackgroundSelectListener implements RoomBgAdapter.OnBgSelectListener {

    public final LiveSeatFragment fragment;

    public BackgroundSelectListener(LiveSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBgSelected(RoomBgBeanItem item) {
        fragment.getViewModel().backgroundPath.k(item.getPath());
    }
}
