/*
 * Click listener that shows the same fixed toast on every click, whatever view was clicked.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import toast.ToastUtil;

public final class DebugToastClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToastUtil.show("功能调试中");
    }
}
