/*
 * Serves PublishPosterActivity's text box. Only afterTextChanged acts, rewriting the label through
 * the activity's binding after every edit; the other two TextWatcher hooks stay empty.
 */
package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.databinding.SquareActivityPublishPosterBinding;
import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the counter tvLimitNumber in step with the publish text box.
 */
public final class ContentCounterWatcher implements TextWatcher {
    public final PublishPosterActivity activity;

    public ContentCounterWatcher(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // After the null guard, the label becomes the current length over a fixed 500, e.g. 37
        // characters show 37/500. The length counts UTF-16 units, and this watcher never trims the
        // text.
        Intrinsics.checkNotNullParameter(editable, "s");
        ((SquareActivityPublishPosterBinding) this.activity.getBinding()).tvLimitNumber.setText(editable.length() + "/500");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
