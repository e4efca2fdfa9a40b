/*
 * Holds the views of a layout rooted in a LinearLayout: an EditText, a FrameLayout, two SeekBars,
 * a RecyclerView, a SwipeRefreshLayout, a TitleBarView and four TextViews. The constructor stores
 * each argument in a matching public final field, and getRoot returns the LinearLayout.
 */
package app.room.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.common.view.TitleBarView;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Fields are declared in a different order from the constructor's parameters, so match them by
     * name, not position.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final EditText editText;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final SeekBar firstSeekBar;
    @NonNull public final TitleBarView titleBar;
    @NonNull public final TextView firstTextView;
    @NonNull public final TextView secondTextView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView thirdTextView;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final SeekBar secondSeekBar;
    @NonNull public final TextView fourthTextView;

    /**
     * Parameter order is root, edit text, frame, first seek bar, recycler, second seek bar,
     * refresh layout, title bar, then the four TextViews. The two SeekBars share a type, as do the
     * four TextViews, so swapping two of them still compiles and binds the wrong view.
     */
    public SettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText editText,
            @NonNull FrameLayout frameLayout,
            @NonNull SeekBar firstSeekBar,
            @NonNull RecyclerView recyclerView,
            @NonNull SeekBar secondSeekBar,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TitleBarView titleBar,
            @NonNull TextView firstTextView,
            @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.firstSeekBar = firstSeekBar;
        this.recyclerView = recyclerView;
        this.secondSeekBar = secondSeekBar;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
