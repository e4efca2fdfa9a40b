/*
 * Shows a full-screen confirmation for a game purchase: the count given to the constructor is
 * written as text into two views, and the primary and secondary buttons get click handlers that
 * each receive this dialog. Two seconds after the view is created, a runnable holding this dialog
 * is posted on the count view. The binding is set in onCreateView and read in onViewCreated, so
 * the null check there depends on the normal lifecycle order of those two calls.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.factory.ViewModelSource;
import com.star.cosmo.room.net.RoomApiService;
import com.star.cosmo.room.databinding.RoomDialogGamePurchaseSuccessBinding;
import room.rank2.ContributionClickListener;
import room.rank2.RankItemClickListener;

import cn.renbetia.melody.R;

import app.ui.callbacks.BindingInflater;
import kotlin.jvm.internal.Intrinsics;

public final class GamePurchaseSuccessDialog extends DialogFragment {

    public static final int INIT_FLAG = 0;

    public RoomDialogGamePurchaseSuccessBinding binding;

    /**
     * Purchased quantity, printed as plain decimal digits, e.g. 3 is shown as "3" in both count
     * views.
     */
    public final int count;

    public GamePurchaseSuccessDialog(int count) {
        this.count = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the theme gives the full-screen look; it is
        // set in onCreate because the style must be in place before the dialog is built.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The resolved service is not used further here
        RoomApiService apiService = ((ViewModelSource) dagger.hilt.EntryPoints.get(context, ViewModelSource.class)).getScope().b(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-binding layout and keeps the binding in a field so onViewCreated can
        // reach the buttons and text views; the binding's root is the returned view.
        ViewDataBinding inflate = BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_purchase_success, container, "inflate(inflater, R.layo…uccess, container, false)");
        RoomDialogGamePurchaseSuccessBinding roomDialogGamePurchaseSuccessBinding = (RoomDialogGamePurchaseSuccessBinding) inflate;
        this.binding = roomDialogGamePurchaseSuccessBinding;
        View root = roomDialogGamePurchaseSuccessBinding.d;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RoomDialogGamePurchaseSuccessBinding roomDialogGamePurchaseSuccessBinding = this.binding;
        // A null binding means onCreateView did not run first; the else branch throws Kotlin's
        // uninitialized-property error naming binding.
        if (roomDialogGamePurchaseSuccessBinding != null) {
            roomDialogGamePurchaseSuccessBinding.btnPrimary.setOnClickListener(new ContributionClickListener(this, 1));

            roomDialogGamePurchaseSuccessBinding.btnSecondary.setOnClickListener(new RankItemClickListener(this, 1));

            // Adding an empty string turns the int into its decimal text.
            roomDialogGamePurchaseSuccessBinding.tvCount.setText(this.count + "");

            roomDialogGamePurchaseSuccessBinding.tvCountDetail.setText(this.count + "");

            // Posted through the count view, so the runnable runs on the main thread about 2000 ms
            // after the view is created.
            roomDialogGamePurchaseSuccessBinding.tvCount.postDelayed(new androidx.activity.b_2(this, 1), 2000L);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
