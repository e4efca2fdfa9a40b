/*
 * A FrameLayout that attaches one FaceFragment to the emojiContainer view through a host
 * fragment's child fragment manager, wiring it to an InputView before the add is committed.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

public class EmojiPanel extends FrameLayout {
    public EmojiPanel(Context context) {
        super(context);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The face fragment is added only once; it is looked up by its tag.
    public void showEmoji(Fragment fragment, InputView inputView) {
        FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
        // The class's simple name is the tag both for this lookup and for the add below, so a
        // repeat call finds the earlier fragment and leaves everything as it is.
        FaceFragment faceFragment = (FaceFragment) childFragmentManager1.D(
                FaceFragment.class.getSimpleName());
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            // Binding comes before the commit, which the fragment manager runs later, so the input
            // view already holds the fragment when the add takes effect.
            inputView.bindFaceFragment(faceFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.add(R.id.emojiContainer, faceFragment, FaceFragment.class.getSimpleName());
            beginTransaction.commit();
        }
    }
}
