/*
 * Click listener that only reads a static flag, so clicks have no effect.
 */
package app.room.actions;

import android.view.View;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int flag = RoomBaseFragment2.FLAG;
    }
}
