/*
 * Bottom sheet where the user picks a relationship configuration. The constructor puts the user id
 * and avatar into the fragment arguments, and onCreate reads them back. onCreate also builds the
 * list adapter, whose selection callback CpSelectionHandler records selectedItem and relabels the
 * open button, and creates an ApiRepository. onViewCreated starts a loading coroutine and wires
 * the open button to ClickHandler, which stops until selectedItem is set.
 */
package app.relation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.main.bean.CpConfig;

import java.util.ArrayList;

import com.star.cosmo.main.databinding.MainDialogChooseRelationBinding;
import app.ui.callbacks.ViewBindingInflater;
import init.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import main.relation.CpConfigAdapter;

public final class ChooseRelationDialog extends BottomSheetDialogFragment {
    /**
     * Stays null until the user picks an item in the adapter; ClickHandler checks it before it
     * launches ApplyLoadMoreListener.
     */
    public CpConfig.CpConfigItem selectedItem;
    
    /**
     * Set in onCreateView; reading it through the null checks before that throws via
     * throwUninitializedPropertyAccessException.
     */
    public MainDialogChooseRelationBinding binding;
    
    public int userId;
    public final Function1<? super String, Unit> onSelected;
    public CpConfigAdapter adapter;
    
    public ApiRepository loader;
    
    public ChooseRelationDialog() {
        this.onSelected = null;
    }

    /**
     * The user and avatar are kept in the arguments, so the sheet the system re-creates (rotation,
     * process restore) keeps them; that sheet has no onSelected.
     */
    public ChooseRelationDialog(int userId, String avatar, RelationSelectedCallback function1) {
        super();
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.onSelected = function1;
        Bundle arguments = new Bundle();
        arguments.putInt("userId", userId);
        arguments.putString("avatar", avatar);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments bundle has been set.
        this.userId = requireArguments().getInt("userId");
        // The adapter starts with an empty list. CpSelectionHandler holds this dialog, so a tap
        // can write selectedItem and the button text.
        this.adapter = new CpConfigAdapter(requireArguments().getString("avatar"), new ArrayList<>(), new CpSelectionHandler(this));
        // 在 Fragment 创建时用 Context 初始化 ApiRepository。
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        loader = new ApiRepository(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (MainDialogChooseRelationBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.main_dialog_choose_relation, container, "inflate(inflater,\n      …lation, container, false)");
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyRefreshListener(this, null));
        MainDialogChooseRelationBinding mainDialogChooseRelationBinding = this.binding;
        if (mainDialogChooseRelationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Id 0 selects ClickHandler's dialog branch, with this dialog as the payload.
        mainDialogChooseRelationBinding.openButton.setOnClickListener(new ClickHandler(this, 0));
    }

}
