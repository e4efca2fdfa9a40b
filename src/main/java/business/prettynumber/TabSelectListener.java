/*
 * Click listener that moves a SwitchFragment's view pager to the position given at construction.
 * The position is fixed per listener, so each tab needs its own instance.
 */
package business.prettynumber;

import android.view.View;

import business.databinding.SwitchBinding;

public final class TabSelectListener implements View.OnClickListener {
    public final SwitchFragment owner;
    public final int position;

    public TabSelectListener(SwitchFragment switchFragment, int position) {
        this.owner = switchFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SwitchFragment switchFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchFragment, "this$0");
        int defaultPosition = SwitchFragment.defaultPosition;
        // checkNotNull throws if the fragment's binding is null when the click arrives.
        androidx.viewbinding.ViewBinding viewBinding = switchFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        ((SwitchBinding) viewBinding).viewPager.setCurrentItem(this.position);
    }
}
