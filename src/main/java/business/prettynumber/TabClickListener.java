/*
 * Click listener with two uses chosen by type. Type 0 moves a BeautifulNumberActivity's view pager
 * to position. Any other value dismisses an OptionDialog and reports position to that dialog's
 * listener.
 */
package business.prettynumber;

import android.view.View;

import app.ui3.OptionDialog;

import business.databinding.BeautifulNumberBinding;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;

import java.util.List;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Its runtime class must match type: BeautifulNumberActivity for 0, OptionDialog otherwise.
     */
    public final Object target;
    public final int type;
    public final int position;

    public TabClickListener(int position, int type, Object obj) {
        this.type = type;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BeautifulNumberActivity beautifulNumberActivity = (BeautifulNumberActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberActivity, "this$0");
                int defaultItem = BeautifulNumberActivity.DEFAULT_ITEM;
                ((BeautifulNumberBinding) beautifulNumberActivity.getBinding()).viewPager.setCurrentItem(this.position);
                return;
            default:
                OptionDialog optionDialog = (OptionDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionDialog, "this$0");
                int index = this.position;
                // The dialog is dismissed first, so it closes even if a null options list or an
                // out-of-range index makes the lines below throw.
                optionDialog.dismiss();
                List<String> list = optionDialog.options;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                String str = list.get(index);
                OptionDialog.OptionSelectListener onOptionSelectedListener = optionDialog.listener;
                if (onOptionSelectedListener != null) {
                    List<String> list2 = optionDialog.options;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                    // The listener receives the index and the whole options list, not the chosen
                    // string: position 1 with options a, b, c sends 1 and the full list. With no
                    // listener set, nothing is reported.
                    onOptionSelectedListener.onOptionSelected(index, list2);
                    return;
                }
                return;
        }
    }
}
