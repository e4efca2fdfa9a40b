/*
 * Wraps the comment screen layout in one object whose final fields hold its views, plus a nested
 * binding for the embedded card item. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every view by id in a fixed order and calls the private constructor only after each one
 * is found. If any view is absent, bind throws rather than returning an object with gaps. getRoot
 * hands back the root so the screen can be set as content or added to a parent.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.R;

public final class SquareActivityCommentLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it is given to
     * LinearLayoutCompat, so the layout's top element must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView allComment;

    /**
     * Holds a nested binding built from the included card view, so the card's own children are
     * reached through this object rather than through fields of this class.
     */
    @NonNull
    public final SquareRecyclerviewCardItemBinding cardItem;

    @NonNull
    public final ConstraintLayout gift;

    @NonNull
    public final ImageView giftIv;

    @NonNull
    public final LinearLayoutCompat inputContainer;

    @NonNull
    public final EditText inputContent;

    @NonNull
    public final LinearLayoutCompat inputLayout;

    @NonNull
    public final View keyBoardSpace;

    @NonNull
    public final ImageView more;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check
     * there.
     */
    private SquareActivityCommentLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView allComment, @NonNull SquareRecyclerviewCardItemBinding cardItem,
            @NonNull ConstraintLayout gift, @NonNull ImageView giftIv,
            @NonNull LinearLayoutCompat inputContainer, @NonNull EditText inputContent,
            @NonNull LinearLayoutCompat inputLayout, @NonNull View keyBoardSpace,
            @NonNull ImageView more, @NonNull RecyclerView recyclerView,
            @NonNull TextView sendBtn, @NonNull StateLayout stateLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.allComment = allComment;
        this.cardItem = cardItem;
        this.gift = gift;
        this.giftIv = giftIv;
        this.inputContainer = inputContainer;
        this.inputContent = inputContent;
        this.inputLayout = inputLayout;
        this.keyBoardSpace = keyBoardSpace;
        this.more = more;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and its layout_ attributes have no
     * parent to build LayoutParams from.
     */
    @NonNull
    public static SquareActivityCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareActivityCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the parent can still supply LayoutParams for the root
        // while attaching is done by hand below; attachToParent set to true needs a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.square_activity_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so views are resolved from the same root either way.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView and builds the binding, or throws
     * NullPointerException naming the first id it could not find.
     */
    @NonNull
    public static SquareActivityCommentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Checks run in field order, so the first missing view decides the reported id: with
            // both giftIv and toolbar absent, the block breaks while id is still R.id.giftIv.
            id = R.id.allComment;
            TextView allComment = ViewBindings.findChildViewById(rootView, id);
            if (allComment == null) {
                break missingId;
            }

            id = R.id.cardItem;
            // Found as a plain View because it is handed to the card item binding's bind method
            // instead of being stored directly.
            View cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }
            // Runs right after the null check, so the nested bind is never given null.
            SquareRecyclerviewCardItemBinding binding_cardItem = SquareRecyclerviewCardItemBinding.bind(cardItem);

            id = R.id.gift;
            ConstraintLayout gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.giftIv;
            ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.inputContainer;
            LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.inputContent;
            EditText inputContent = ViewBindings.findChildViewById(rootView, id);
            if (inputContent == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            LinearLayoutCompat inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.keyBoardSpace;
            View keyBoardSpace = ViewBindings.findChildViewById(rootView, id);
            if (keyBoardSpace == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayoutCompat.
            return new SquareActivityCommentLayoutBinding((LinearLayoutCompat) rootView, allComment,
                    binding_cardItem, gift, giftIv, inputContainer, inputContent, inputLayout,
                    keyBoardSpace, more, recyclerView, sendBtn, stateLayout, toolbar);
        }
        // getResourceName gives the full package:type/entry name, so the message ends with
        // something like id/giftIv instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
