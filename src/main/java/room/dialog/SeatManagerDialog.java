/*
 * Bottom sheet of actions for a seat in a room. onCreate sets the sheet style and builds a
 * RoomCommonRepository from the context. onCreateView inflates the menu and keeps the binding.
 * onViewCreated then decides which rows show, from the RoomManager engine's permissions and seat
 * check, the room's model and service types, and the two flags. It also sets the labels of the mic
 * and manager rows and attaches a listener to every row. The constructor values do not change, and
 * a copy rebuilt from saved state dismisses itself at once.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import app.room.databinding.ManageMenuBaseBinding;
import app.ui.callbacks.BindingInflater;
import com.star.cosmo.room.utils.RoomManager;
import app.ui2.ViewExtensionsKt;
import decoration.TopItemClickListener;
import decoration.SecondItemClickListener;
import app.dialog2.PanelClickHandler;
import app.dialog2.QuantityClickHandler;
import app.dialog2.PanelClickListener;
import app.dialog2.NavigationClickListener;
import app.dialog2.ProfileClickListener;
import app.dialog2.VerifyClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeatManagerDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    
    /**
     * Seat id passed to the engine's checkSeat to decide whether the leave-seat row is hidden.
     */
    public final int seatId;
    public final int index;
    /**
     * Read in onViewCreated for its model type and service type. It is not null-checked in the
     * constructor, so a null room info fails there instead.
     */
    public final RoomInfoBean roomInfo;
    /**
     * Chooses the manager row's label and, when the engine cannot set managers, hides the ban-mic
     * and kick-out rows.
     */
    public final boolean isManager;
    /**
     * Chooses the ban-mic row's label: true gives "开麦", false gives "禁麦".
     */
    public final boolean isMicMuted;
    /**
     * Stored as given; it is null in a copy built by the no-argument constructor.
     */
    public final Function1<? super SeatBean, Unit> onSeatSelected;
    /**
     * Null until onCreateView; each read below throws an uninitialized-property exception if it is
     * still null.
     */
    public ManageMenuBaseBinding binding;
    /**
     * Created in onCreate, so it is null before that callback runs.
     */
    public RoomCommonRepository manager;

    public SeatManagerDialog(RoomInfoBean roomInfoBean, int seatId, int index, SeatBean seatBean, boolean isManager, boolean isMicMuted, Function1 onSeatSelected) {
        // Only seatBean is null-checked here, and it is not stored.
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        this.roomInfo = roomInfoBean;
        this.seatId = seatId;
        this.index = index;
        this.isManager = isManager;
        this.isMicMuted = isMicMuted;
        this.onSeatSelected = onSeatSelected;
    }

    /**
     * The system recreates the sheet (rotation, process restore) with this one; it has no room, seat
     * or user then, so it closes itself in onViewCreated.
     */
    public SeatManagerDialog() {
        this(new RoomInfoBean(), 0, 0, new SeatBean(), false, false, null);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        // requireContext throws IllegalStateException when the fragment is not attached; in
        // onCreate it is attached.
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        this.manager = new RoomCommonRepository(contextRequireContext);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ManageMenuBaseBinding manageMenuBaseBinding = (ManageMenuBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_onseat_manager, container, "inflate(inflater, R.layo…anager, container, false)");
        this.binding = manageMenuBaseBinding;
        // The binding's root view, d, becomes the sheet's content.
        View view = manageMenuBaseBinding.d;
        return view;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        String str;
        TextView textView2;
        String str2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // dismiss() does not return early, so the whole menu below is still set up on a sheet that
        // is closing.
        if (savedInstanceState != null) {
            dismiss();
        }
        // getInstance() is called again for each check below rather than cached, so every check
        // uses whatever the engine returns at that moment.
        RoomManager.RoomEngine roomEngine = RoomManager.engine;
        // Each menu row is a text view tvX paired with a view vX, and the pair is always shown or
        // hidden together. Here the set-manager pair follows canSetManager in both directions.
        if (roomEngine.getInstance().canSetManager()) {
            ManageMenuBaseBinding manageMenuBaseBinding = this.binding;
            if (manageMenuBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = manageMenuBaseBinding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSetManager");
            ViewExtensionsKt.setVisible(textView3, true);
            ManageMenuBaseBinding manageMenuBaseBinding2 = this.binding;
            if (manageMenuBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = manageMenuBaseBinding2.vSetManager;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.vSetManager");
            ViewExtensionsKt.setVisible(view2, true);
        } else {
            ManageMenuBaseBinding manageMenuBaseBinding3 = this.binding;
            if (manageMenuBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = manageMenuBaseBinding3.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSetManager");
            ViewExtensionsKt.setVisible(textView4, false);
            ManageMenuBaseBinding manageMenuBaseBinding4 = this.binding;
            if (manageMenuBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = manageMenuBaseBinding4.vSetManager;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.vSetManager");
            ViewExtensionsKt.setVisible(view3, false);
        }
        // The ban-mic and kick-out pairs are hidden only when both hold: isManager is true and
        // canSetManager is false. For example, isManager false with canSetManager false still
        // shows both rows.
        if (this.isManager && !roomEngine.getInstance().canSetManager()) {
            ManageMenuBaseBinding manageMenuBaseBinding5 = this.binding;
            if (manageMenuBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = manageMenuBaseBinding5.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvBanMic");
            ViewExtensionsKt.setVisible(textView5, false);
            ManageMenuBaseBinding manageMenuBaseBinding6 = this.binding;
            if (manageMenuBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = manageMenuBaseBinding6.vBanMic;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.vBanMic");
            ViewExtensionsKt.setVisible(view4, false);
            ManageMenuBaseBinding manageMenuBaseBinding7 = this.binding;
            if (manageMenuBaseBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView6 = manageMenuBaseBinding7.tvKickout;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvKickout");
            ViewExtensionsKt.setVisible(textView6, false);
            ManageMenuBaseBinding manageMenuBaseBinding8 = this.binding;
            if (manageMenuBaseBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = manageMenuBaseBinding8.vKickout;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.vKickout");
            ViewExtensionsKt.setVisible(view5, false);
        } else {
            ManageMenuBaseBinding manageMenuBaseBinding9 = this.binding;
            if (manageMenuBaseBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView7 = manageMenuBaseBinding9.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvBanMic");
            ViewExtensionsKt.setVisible(textView7, true);
            ManageMenuBaseBinding manageMenuBaseBinding10 = this.binding;
            if (manageMenuBaseBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = manageMenuBaseBinding10.vBanMic;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.vBanMic");
            ViewExtensionsKt.setVisible(view6, true);
            ManageMenuBaseBinding manageMenuBaseBinding11 = this.binding;
            if (manageMenuBaseBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView8 = manageMenuBaseBinding11.tvKickout;
            Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvKickout");
            ViewExtensionsKt.setVisible(textView8, true);
            ManageMenuBaseBinding manageMenuBaseBinding12 = this.binding;
            if (manageMenuBaseBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view7 = manageMenuBaseBinding12.vKickout;
            Intrinsics.checkNotNullExpressionValue(view7, "binding.vKickout");
            ViewExtensionsKt.setVisible(view7, true);
        }
        // There is no else branch: if checkSeat returns false, the leave-seat pair keeps its
        // visibility from the inflated layout.
        if (roomEngine.getInstance().checkSeat(this.seatId)) {
            ManageMenuBaseBinding manageMenuBaseBinding13 = this.binding;
            if (manageMenuBaseBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView9 = manageMenuBaseBinding13.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvLeaveSeat");
            ViewExtensionsKt.setVisible(textView9, false);
            ManageMenuBaseBinding manageMenuBaseBinding14 = this.binding;
            if (manageMenuBaseBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view8 = manageMenuBaseBinding14.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(view8, "binding.vLeaveSeat");
            ViewExtensionsKt.setVisible(view8, false);
        }
        // Model type 2 hides the countdown pair and the recount text. Other model types leave
        // those rows as inflated.
        if (this.roomInfo.getModel_type() == 2) {
            ManageMenuBaseBinding manageMenuBaseBinding15 = this.binding;
            if (manageMenuBaseBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView10 = manageMenuBaseBinding15.tvCountDown;
            Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvCountDown");
            ViewExtensionsKt.setVisible(textView10, false);
            ManageMenuBaseBinding manageMenuBaseBinding16 = this.binding;
            if (manageMenuBaseBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view9 = manageMenuBaseBinding16.vCountDown;
            Intrinsics.checkNotNullExpressionValue(view9, "binding.vCountDown");
            ViewExtensionsKt.setVisible(view9, false);
            ManageMenuBaseBinding manageMenuBaseBinding17 = this.binding;
            if (manageMenuBaseBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView11 = manageMenuBaseBinding17.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView11, "binding.tvRecount");
            ViewExtensionsKt.setVisible(textView11, false);
        }
        // Only the label changes here; whether the ban-mic row is visible was decided above.
        if (this.isMicMuted) {
            ManageMenuBaseBinding manageMenuBaseBinding18 = this.binding;
            if (manageMenuBaseBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Label used when isMicMuted is true.
            textView2 = manageMenuBaseBinding18.tvBanMic;
            str2 = "开麦";
        } else {
            ManageMenuBaseBinding manageMenuBaseBinding19 = this.binding;
            if (manageMenuBaseBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView2 = manageMenuBaseBinding19.tvBanMic;
            // Label used when isMicMuted is false.
            str2 = "禁麦";
        }
        textView2.setText(str2);
        // Sets only the label; the set-manager row's visibility depends on canSetManager above,
        // not on isManager.
        if (this.isManager) {
            ManageMenuBaseBinding manageMenuBaseBinding20 = this.binding;
            if (manageMenuBaseBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = manageMenuBaseBinding20.tvSetManager;
            // Label used when isManager is true.
            str = "取消管理";
        } else {
            ManageMenuBaseBinding manageMenuBaseBinding21 = this.binding;
            if (manageMenuBaseBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = manageMenuBaseBinding21.tvSetManager;
            // Label used when isManager is false.
            str = "设为管理";
        }
        textView.setText(str);
        // Service type 1 also hides the recount text, so model type 2 or service type 1 is each
        // enough on its own. Nothing in this method shows that row again.
        if (this.roomInfo.getService_type() == 1) {
            ManageMenuBaseBinding manageMenuBaseBinding22 = this.binding;
            if (manageMenuBaseBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView12 = manageMenuBaseBinding22.tvRecount;
            Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvRecount");
            ViewExtensionsKt.setVisible(textView12, false);
        }
        ManageMenuBaseBinding manageMenuBaseBinding23 = this.binding;
        if (manageMenuBaseBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached whether a row is visible or not, so a hidden row still has a
        // handler. Each listener is built with this dialog and an int.
        manageMenuBaseBinding23.topItem.setOnClickListener(new TopItemClickListener(this, 4));
        ManageMenuBaseBinding manageMenuBaseBinding24 = this.binding;
        if (manageMenuBaseBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The leave-seat row gets its handler even when the seat check hid it.
        manageMenuBaseBinding24.tvLeaveSeat.setOnClickListener(new SecondItemClickListener(this, 2));
        ManageMenuBaseBinding manageMenuBaseBinding25 = this.binding;
        if (manageMenuBaseBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The kick-out row's handler is set even when the manager rule hid the row.
        manageMenuBaseBinding25.tvKickout.setOnClickListener(new PanelClickHandler(this, 2));
        ManageMenuBaseBinding manageMenuBaseBinding26 = this.binding;
        if (manageMenuBaseBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The ban-mic row gets one handler whichever of its two labels is shown.
        manageMenuBaseBinding26.tvBanMic.setOnClickListener(new QuantityClickHandler(this, 3));
        ManageMenuBaseBinding manageMenuBaseBinding27 = this.binding;
        if (manageMenuBaseBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // extraItem's visibility is never changed in this method, so it stays as the layout
        // defines it.
        manageMenuBaseBinding27.extraItem.setOnClickListener(new PanelClickListener(this, 2));
        ManageMenuBaseBinding manageMenuBaseBinding28 = this.binding;
        if (manageMenuBaseBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The manager row gets the same handler whichever of its two labels is shown.
        manageMenuBaseBinding28.tvSetManager.setOnClickListener(new NavigationClickListener(this, 4));
        ManageMenuBaseBinding manageMenuBaseBinding29 = this.binding;
        if (manageMenuBaseBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The countdown row gets its handler even for model type 2, where it is hidden.
        manageMenuBaseBinding29.tvCountDown.setOnClickListener(new ProfileClickListener(this, 3));
        ManageMenuBaseBinding manageMenuBaseBinding30 = this.binding;
        // The null test is written the other way round here, but with the same effect: a null
        // binding throws before the recount listener is set.
        if (manageMenuBaseBinding30 != null) {
            manageMenuBaseBinding30.tvRecount.setOnClickListener(new VerifyClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
