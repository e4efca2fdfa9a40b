/*
 * Shows the outcome of a raffle draw. The RaffleBean stored in the arguments is read back in
 * onCreate; in onViewCreated its gift list fills the RecyclerView through RaffleGiftAdapter and
 * its diamond value becomes the diamond text. The runnable in dismissRunnable is posted on the
 * gift list for 3000 ms later, and onDestroy removes it from that same view, so both calls must
 * keep using the same view and runnable instance. Taps on the gift list and on the action button
 * go to handlers that receive this dialog.
 */
package room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.room.RaffleGiftAdapter;
import com.star.cosmo.room.databinding.RoomDialogBoxObtainBinding;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.RaffleBean;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import tasks.DelayedDismissRunnable;
import app.moments.ui.WindowUtils;

/**
 * 抽奖结果弹窗
 */
public final class RaffleResultDialog extends DialogFragment {

    public static final int INIT_FLAG = 0;

    public RoomDialogBoxObtainBinding binding;

    /**
     * One instance per dialog; removeCallbacks matches the runnable by identity, so a new instance
     * here would not cancel the posted one.
     */
    public final DelayedDismissRunnable dismissRunnable = new DelayedDismissRunnable(this, 1);

    /**
     * Set only in onCreate from the arguments; if the arguments hold no entry under "raffleBean"
     * it stays null and onViewCreated throws when reading the gift list.
     */
    public RaffleBean raffleBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding = binding;
        // binding is assigned only in onCreateView, so destroying the dialog before its view was
        // ever created ends in this exception.
        if (roomDialogBoxObtainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomDialogBoxObtainBinding.rvGift.removeCallbacks(dismissRunnable);
    }

    /**
     * Required for the system to re-create the fragment; it sets no arguments, so a dialog built
     * directly with it fails at requireArguments in onCreate.
     */
    public RaffleResultDialog() {
    }

    /**
     * The draw is kept in the arguments, so the dialog the system recreates (rotation, process
     * restore) shows it again.
     */
    public RaffleResultDialog(RaffleBean refBean) {
        Intrinsics.checkNotNullParameter(refBean, "refBean");
        Bundle arguments = new Bundle();
        arguments.putSerializable("raffleBean", refBean);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        raffleBean = (RaffleBean) requireArguments().getSerializable("raffleBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before the layout is inflated,
            // since window features can't be requested once content has been added.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window);
            }
        }
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.room_dialog_box_obtain, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…obtain, container, false)");
        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding = (RoomDialogBoxObtainBinding) inflate;
        this.binding = roomDialogBoxObtainBinding;
        return roomDialogBoxObtainBinding.d;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // toMutableList copies the bean's gift list into a new ArrayList, so the adapter works on
        // its own list.
        ArrayList gifts = CollectionsKt.toMutableList((Collection) raffleBean.getGift_list());
        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding = binding;
        if (roomDialogBoxObtainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RaffleGiftAdapter adapter = new RaffleGiftAdapter(gifts);
        roomDialogBoxObtainBinding.rvGift.setAdapter(adapter);
        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding2 = binding;
        if (roomDialogBoxObtainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With 3000L the runnable fires three seconds after the view is created, unless onDestroy
        // removes it first.
        roomDialogBoxObtainBinding2.rvGift.postDelayed(dismissRunnable, 3000L);

        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding3 = binding;
        if (roomDialogBoxObtainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomDialogBoxObtainBinding3.rvGift.setOnClickListener(new SwitchClickHandler(this, 0));

        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding4 = binding;
        if (roomDialogBoxObtainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomDialogBoxObtainBinding4.btnAction.setOnClickListener(new SwitchActionListener(this, 0));

        RoomDialogBoxObtainBinding roomDialogBoxObtainBinding5 = binding;
        if (roomDialogBoxObtainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String s = "";
        s = text.StringUtils.concat(s, raffleBean.getDiamond(), s);
        roomDialogBoxObtainBinding5.tvDiamond.setText(s);
    }

    public static final class Factory {

        /**
         * Checks refBean for null and delegates to the constructor that stores it in the
         * arguments.
         */
        public static RaffleResultDialog newInstance(RaffleBean refBean) {
            Intrinsics.checkNotNullParameter(refBean, "refBean");
            return new RaffleResultDialog(refBean);
        }
    }

}
