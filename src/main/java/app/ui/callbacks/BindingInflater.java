package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a data-binding layout for a dialog or fragment view, not attached to the container,
 * with Kotlin's null checks on the inflater and on the result.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(Object inflaterParam, String paramName, LayoutInflater inflater, int layoutId,
                                          ViewGroup container, String expression) {
        Intrinsics.checkNotNullParameter(inflaterParam, paramName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
