/*
 * Bottom-sheet styled dialog that lays out a Redemption's gifts in a grid of at most three columns
 * and attaches two click handlers to its view. The binding is inflated in onCreateView and read in
 * onViewCreated, which the fragment framework calls in that order. Gifts come only from the
 * constructor argument.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callbacks.BindingInflater;

import cn.renbetia.melody.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import e5.DensityUtils;
import dagger.hilt.android.EntryPointAccessors;
import decoration.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;
import app.room.GameBoxObtainAdapter;
import app.factory.ViewModelSource;
import app.dialog2.ConfirmClickHandler;
import app.room.databinding.ListBaseBinding;
import com.star.cosmo.room.net.RoomApiService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RedemptionDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public ListBaseBinding binding;
    public final Redemption redemption;

    /**
     * The fragment framework uses the no-argument constructor when it recreates the dialog. That
     * leaves redemption null, so a recreated dialog shows no gifts.
     */
    public RedemptionDialogFragment() {
        this(null);
    }

    public RedemptionDialogFragment(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        // Resolves a RoomApiService through the Hilt application entry point. requireContext
        // throws if the fragment is not attached.
        RoomApiService roomApiService = ((ViewModelSource) EntryPointAccessors.fromApplication(context, ViewModelSource.class)).getScope().get(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ListBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_box_obtain, container,
                "inflate(inflater, R.layo…obtain, container, false)");
        View root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only forwards to the base dismissal handling after the non-null check.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Redemption redemption = this.redemption;
        List<Redemption.Gift> gift_list;
        ArrayList arrayList;
        // The gift list is copied. A null redemption and a null list both give null, which skips
        // the whole grid setup below, as does an empty list.
        if (redemption != null && (gift_list = redemption.getGift_list()) != null) {
            arrayList = new ArrayList((Collection) gift_list);
        } else {
            arrayList = null;
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            // The column count is the gift count capped at 3. For example, 2 gifts give 2 columns,
            // and 7 gifts give 3 columns over 3 rows.
            int size = 3;
            if (arrayList.size() < 3) {
                size = arrayList.size();
            }
            ListBaseBinding listBaseBinding2 = this.binding;
            if (listBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), size);
            listBaseBinding2.recyclerView.setLayoutManager(gridLayoutManager);
            // The spacing decoration takes the same column count as the layout manager, so its
            // per-column spacing lines up with the grid.
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(size, DensityUtils.dp(15.0f), DensityUtils.dp(15.0f), DensityUtils.dp(4.0f));
            ListBaseBinding listBaseBinding3 = this.binding;
            if (listBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBaseBinding3.recyclerView.addItemDecoration(gridSpacingItemDecoration);
            ListBaseBinding listBaseBinding4 = this.binding;
            if (listBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter receives its own copy of the gift list, separate from arrayList.
            listBaseBinding4.recyclerView.setAdapter(new GameBoxObtainAdapter(new ArrayList(arrayList)));
        }
        ListBaseBinding listBaseBinding5 = this.binding;
        if (listBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both click handlers are attached whether or not a grid was set up, so they still work
        // for an empty dialog.
        listBaseBinding5.imageView.setOnClickListener(new ConfirmClickHandler(this, 2));
        ListBaseBinding listBaseBinding6 = this.binding;
        if (listBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBaseBinding6.frameLayout.setOnClickListener(new DialogActionListener(this, 1));
    }
}
