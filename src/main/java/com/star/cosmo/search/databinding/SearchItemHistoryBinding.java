/*
 * Gives typed access to the search_item_history layout, which is a FrameLayout root holding a
 * single TextView, tv_text. The inflate methods inflate the layout and then call bind. bind fails
 * with a NullPointerException naming the ID when tv_text is absent.
 */
package com.star.cosmo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.search.R;

public final class SearchItemHistoryBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvText;

    private SearchItemHistoryBinding(FrameLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned root is the item view itself. The
        // optional addView happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.search_item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchItemHistoryBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With only one required child, the labeled block has one exit: a missing tv_text jumps to
        // the error path with id still set to R.id.tv_text.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with a different root type fails here.
            return new SearchItemHistoryBinding((FrameLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
