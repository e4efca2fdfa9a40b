/*
 * Gives typed access to the views of the search_dialog_history_delete layout, which has a
 * LinearLayout root, a title TextView and two TextViews with the IDs negativeButton and
 * positiveButton. Callers either use an inflate method, which always finishes in bind, or call
 * bind on a view that is already inflated. bind looks up each child by ID in a fixed order and
 * throws on the first one it cannot find, so a constructed binding never holds a null view.
 */
package com.star.cosmo.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.search.R;

public final class SearchDialogHistoryDeleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView dialogTitle;

    public final TextView negativeButton;

    public final TextView positiveButton;

    private SearchDialogHistoryDeleteBinding(LinearLayout rootView, TextView dialogTitle,
            TextView negativeButton, TextView positiveButton) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchDialogHistoryDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchDialogHistoryDeleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so bind receives
        // the new root rather than the parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.search_dialog_history_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchDialogHistoryDeleteBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its ID into id before searching. Breaking out of this block therefore
        // leaves id naming the view that was missing.
        missingId: {
            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // The cast relies on the layout's root being a LinearLayout. Any other root type would
            // throw ClassCastException here.
            return new SearchDialogHistoryDeleteBinding((LinearLayout) rootView, dialogTitle,
                    negativeButton, positiveButton);
        }
        // This point is reached only through a break. getResourceName turns the missing numeric ID
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
