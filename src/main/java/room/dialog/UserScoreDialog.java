/*
 * Bottom-sheet dialog that shows a list for one user. onCreate sets the style and builds the
 * repository, and onCreateView inflates the binding. onViewCreated launches LoadUserScoreCoroutine
 * in the lifecycle scope, attaches an empty ContributeAdapter to rvList, and sets the title from
 * userName plus a fixed suffix. The order matters: the binding must exist before onViewCreated
 * reads it.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.room.ContributeAdapter;

import app.ui.callbacks.BindingInflater;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.UserScoreBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import text.StringUtils;

public final class UserScoreDialog extends BottomSheetDialogFragment {
    public static final int $stable;
    /**
     * Set in onCreateView. Each read in onViewCreated checks it again and throws
     * UninitializedPropertyAccessException if it is missing.
     */
    public UserScoreBinding binding;
    public RoomCommonRepository repository;
    /**
     * Created in onViewCreated and read back through null-checked accesses, which throw if it was
     * never assigned.
     */
    public ContributeAdapter adapter;
    /**
     * Only used to build the title text.
     */
    public final String userName;
    public final int userId;

    static {
        $stable = 0;
    }

    public UserScoreDialog(String userName, int userId) {
        this.userName = userName;
        this.userId = userId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL with the user-score theme, set in onCreate so that it applies when the
        // dialog is built.
        this.setStyle(STYLE_NORMAL, R.style.room_user_score);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is not attached; during
        // onCreate it is attached.
        this.repository = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the helper checks the inflater and the inflated binding itself
        this.binding = (UserScoreBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_user_score, viewGroup,
                "inflate(inflater, R.layo\u2026_score, container, false)");
        return this.binding.d;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // lifecycleScope cancels the loading job when the fragment's lifecycle is destroyed. The
        // launch happens before the adapter below is created.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUserScoreCoroutine(this, null));
        // The adapter starts with an empty ArrayList, so rvList shows no rows until items are
        // added to it.
        this.adapter = new ContributeAdapter(new ArrayList<>());
        UserScoreBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listBinding.rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        ContributeAdapter contributeAdapter = this.adapter;
        if (contributeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(contributeAdapter);
        // The same adapter, typed as BaseQuickAdapter, is used to set the item click listener.
        BaseQuickAdapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A row's click: its listener stands nowhere, so the click does nothing.
        baseAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> { });
        UserScoreBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is userName followed by a fixed escaped suffix, joined through
        // StringUtils.concat on a new StringBuilder.
        String title = StringUtils.concat(new StringBuilder(), this.userName, "\u7684\u9b45\u529b\u503c");
        titleBinding.tvTitle.setText(title);
    }
}
