/*
 * A FrameLayout that places one InputMoreFragment in the emojiContainer view under a host
 * fragment's child fragment manager, binding it to an InputView first so the two are linked before
 * the add runs.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputPanel extends FrameLayout {
    public InputPanel(Context context) {
        super(context);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The input-more fragment is added only once; it is looked up by its tag.
    public void showEmoji(Fragment fragment, InputView inputView) {
        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
        // The literal "InputFragment" must stay identical to the tag passed to add below; if they
        // differ, the lookup never matches and every call adds another InputMoreFragment.
        InputMoreFragment inputMoreFragment = (InputMoreFragment) childFragmentManager1.D(
                "InputFragment");
        if (inputMoreFragment == null) {
            inputMoreFragment = new InputMoreFragment();
            inputView.bindInputFragment(inputMoreFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            // The container id is the same one EmojiPanel uses, resolved within the host
            // fragment's view hierarchy.
            beginTransaction.add(R.id.emojiContainer, inputMoreFragment, "InputFragment");
            beginTransaction.commit();
        }
    }
}
