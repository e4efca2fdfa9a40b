/*
 * Page callback for the gift dialog's pager. It shows the dialog's send-all view only when the
 * page at index 3, the fourth page, is selected, and hides it on every other page.
 */
package room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import app.ui2.ViewExtensionsKt;

public final class GiftPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RoomSelectGiftDialog dialog;

    public GiftPageChangeListener(RoomSelectGiftDialog roomSelectGiftDialog) {
        super();
        this.dialog = roomSelectGiftDialog;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        TextView textView = this.dialog.sendAllView;
        // The view field may be null; then no visibility change happens.
        if (textView != null) {
            ViewExtensionsKt.setVisible(textView, position == 3);
        }
    }
}
