/*
 * Handles a choice from the NumSelectPopup opened for a BoxDescDialog. The popup is dismissed
 * first. A numeric choice then becomes the dialog's count and refreshes its price, while an empty
 * choice opens a NumInputDialog whose typed value goes through MaxNumberValidator.
 */
package decoration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

public final class NumSelectCallback implements NumSelectPopup.Callback {
    public final NumSelectPopup selectView;
    public final View view;
    public final BoxDescDialog fragment;

    public NumSelectCallback(NumSelectPopup numSelectPopup, TextView view, BoxDescDialog boxDescDialog) {
        this.selectView = numSelectPopup;
        this.view = view;
        this.fragment = boxDescDialog;
    }

    @Override // com.star.cosmo.mine.ui.decoration.NumSelectPopup.Callback
    public final void onSelected(String str) {
        BasePopupView popupView = this.selectView;
        BoxDescDialog fragment = this.fragment;
        popupView.dismiss();
        if (str.length() == 0) {
            // An empty choice lets the user type the number instead
            Context context = this.view.getContext();
            NumInputDialog dialog = new NumInputDialog(context);
            dialog.setOnClick(new MaxNumberValidator(fragment));
            fragment.getContext();
            PopupInfo popupInfo = new PopupInfo();
            // The input dialog opens with the soft keyboard shown, because its popupInfo sets
            // autoOpenSoftInput.
            popupInfo.autoOpenSoftInput = Boolean.TRUE;
            dialog.popupInfo = popupInfo;
            dialog.show();
        } else {
            // Preset values go straight into count, while typed values first pass
            // MaxNumberValidator's limit of 99; parseInt throws on non-numeric text.
            fragment.count = Integer.parseInt(str);
            fragment.updatePriceText();
        }
    }
}
