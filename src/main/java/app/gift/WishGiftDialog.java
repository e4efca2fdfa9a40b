/*
 * Bottom-sheet dialog fragment in which a gift and a quantity are chosen and then reported through
 * the listener passed to the constructor. onCreate builds the RoomCommonRepository and sets the
 * sheet style, and onCreateView inflates the layout into binding. onViewCreated wires the close
 * and confirm clicks, attaches an empty GiftAdapter with an item-click listener and launches a
 * coroutine in the lifecycle scope. The confirm handler, ClickDispatcher type 0, reads binding,
 * selectedGift and onGiftSelected from this dialog and dismisses it.
 */
package app.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.room.GiftAdapter;

import callbacks.OpenBoxAnimatedCoroutine;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.GiftListBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cc.ViewClickDispatcher;

import app.room.databinding.InputNumBaseBinding;

import room.dialog.RoomCommonRepository;

import kotlinx.coroutines.BuildersKt;

import wishgift.GiftSelectionListener;

public final class WishGiftDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE;
    public GiftAdapter adapter;
    /**
     * Null until onCreateView; each later read checks it and throws the Kotlin
     * uninitialized-property exception if it is still null.
     */
    public InputNumBaseBinding binding;
    public RoomCommonRepository gridAdapter;
    /**
     * Stored from the constructor's listener and invoked by the confirm handler with the selected
     * gift.
     */
    public final Function1<? super GiftListBean.GiftListBeanItem, Unit> onGiftSelected;
    /**
     * The gift handed to onGiftSelected on confirm; when null, confirming just closes the dialog.
     */
    public GiftListBean.GiftListBeanItem selectedGift;

    public WishGiftDialog(GiftSelectionListener giftSelectionListener) {
        this.onGiftSelected = giftSelectionListener;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.gridAdapter = new RoomCommonRepository(requireContext);
        // Style 0 is DialogFragment.STYLE_NORMAL; setStyle has to run here, before the dialog is
        // created, to take effect.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    public Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (InputNumBaseBinding) OpenBoxAnimatedCoroutine.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_select_wish_gift_dialog, viewGroup, "inflate(inflater, R.layo…dialog, container, false)");
        // The inflated binding's d field is returned as the fragment's content view.
        return this.binding.d;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        InputNumBaseBinding inputNumBaseBinding = this.binding;
        if (inputNumBaseBinding != null) {
            // The close icon goes to ViewClickDispatcher type 2, and the confirm text goes to
            // ClickDispatcher type 0.
            inputNumBaseBinding.closeIcon.setOnClickListener(new ViewClickDispatcher(this, 2));
            InputNumBaseBinding inputNumBaseBinding2 = this.binding;
            if (inputNumBaseBinding2 != null) {
                inputNumBaseBinding2.confirmText.setOnClickListener(new ClickDispatcher(this, 0));
                // The adapter starts with an empty list and must exist before it is set on the
                // RecyclerView and given its click listener.
                this.adapter = new GiftAdapter(new ArrayList<>());
                InputNumBaseBinding inputNumBaseBinding3 = this.binding;
                if (inputNumBaseBinding3 != null) {
                    RecyclerView recyclerView = inputNumBaseBinding3.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
                    GiftAdapter giftAdapter = this.adapter;
                    if (giftAdapter != null) {
                        recyclerView.setAdapter(giftAdapter);
                        GiftAdapter giftAdapter2 = this.adapter;
                        if (giftAdapter2 != null) {
                            giftAdapter2.setOnItemClickListener(new CreateGuildPresenter(this));
                            // ApplyRefreshListener, given this dialog, runs in the fragment's
                            // lifecycle scope and is cancelled when that lifecycle is destroyed.
                            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyRefreshListener(this, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static {
        DEFAULT_STYLE = 0;
    }
}
