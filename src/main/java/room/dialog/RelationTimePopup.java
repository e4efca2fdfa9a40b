/*
 * Bottom-sheet popup with three text options, each wired to its own click listener that receives
 * this popup and a fixed number. The callback passed in is stored as onSelect. When it is null,
 * onViewCreated dismisses the popup, though the listeners are still attached afterwards. The
 * binding is created in onCreateView and must exist before onViewCreated reads it.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.callbacks.BindingInflater;

import choice.SecondOptionClickListener;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.room.databinding.ThreeTextBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import option.FirstOptionClickListener;
import select.ThirdOptionClickListener;

public final class RelationTimePopup extends BottomSheetDialogFragment {
    public static final int $stable;
    public ThreeTextBaseBinding binding;
    /**
     * Null when the no-argument constructor is used or when a null callback is passed in.
     */
    public final Function1<? super Integer, Unit> onSelect;

    static {
        $stable = 0;
    }

    public RelationTimePopup(RelationTimeCallback callback) {
        this.onSelect = callback;
    }

    /**
     * The system recreates the popup (rotation, process restore) with this one; it has no callback,
     * so the popup closes itself in onViewCreated.
     */
    public RelationTimePopup() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 with the shared bottom-sheet theme. setStyle has to run in onCreate, before the
        // dialog is built, to take effect.
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the helper checks the inflater and the inflated binding itself
        this.binding = (ThreeTextBaseBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_relation_time_popup, viewGroup,
                "inflate(inflater, R.layo\u2026_popup, container, false)");
        return this.binding.d;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.onSelect == null) {
            // Execution continues after dismiss, so the three listeners below are still set up on
            // a popup that is closing.
            dismiss();
        }
        ThreeTextBaseBinding firstBinding = this.binding;
        // Every read of binding checks it again. A binding that was never set throws
        // UninitializedPropertyAccessException rather than failing with a null dereference.
        if (firstBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three listeners get the numbers 3, 4 and 2; the option views pass only this popup
        // and that number.
        FirstOptionClickListener firstClickListener = new FirstOptionClickListener(this, 3);
        firstBinding.textFirst.setOnClickListener(firstClickListener);
        ThreeTextBaseBinding secondBinding = this.binding;
        if (secondBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SecondOptionClickListener secondClickListener = new SecondOptionClickListener(this, 4);
        secondBinding.textSecond.setOnClickListener(secondClickListener);
        ThreeTextBaseBinding thirdBinding = this.binding;
        if (thirdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ThirdOptionClickListener thirdClickListener = new ThirdOptionClickListener(this, 2);
        thirdBinding.textThird.setOnClickListener(thirdClickListener);
    }
}
