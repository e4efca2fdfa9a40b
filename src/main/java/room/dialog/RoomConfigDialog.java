/*
 * Bottom sheet of room settings. It starts loading room info in its lifecycle scope, shows or
 * hides each entry based on the RoomInfoBean it was given and the current user's role, and
 * attaches a click handler to every entry with this dialog as the target. Results go back to the
 * dialog's owner through the public Function1 fields; ModeChoiceCallback, for example, reports
 * through onModeChange. Server updates go through updateRoomConfig, which launches an
 * UpdateRoomConfigTask in the same lifecycle scope. The binding only exists after onCreateView, so
 * onViewCreated must run after it, as the fragment framework ensures.
 */
package room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.ui.callbacks.BindingInflater;
import business.prettynumber.ActionClickListener;
import app.dialog.BoxComposeClickListener;
import app.dialog.ComposeDialogClickListener;
import app.moments.ui.ComposeClickListener;
import mine.settings.handlers.ProfileClickDispatcher;
import mine.settings.handlers.SettingsClickHandler;
import com.star.cosmo.room.utils.RoomManager;
import app.relation.ClickHandler2;
import app.dialog2.ConfirmDialog;
import room.rank2.ContributionClickListener;
import room.rank2.LoveRankClickListener;
import room.rank2.RankItemClickListener;
import room.rank2.RoomRankClickListener;
import app.room.databinding.RoomConfigBinding;
import app.ui2.ViewExtensionsKt;
import app.ui3.FragmentClickListener;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomConfigDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView. Every read below re-checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public RoomConfigBinding binding;
    public ConfirmDialog confirmDialog;
    /**
     * Read only when laying out entries: when true, the background and mic count entries are
     * hidden for rooms whose service type is not 1.
     */
    public final boolean fixedMode;
    /**
     * Created in onCreate from the dialog's context.
     */
    public RoomCommonRepository loadingPopup;
    public Function1<? super Integer, Unit> onLimitChange;
    /**
     * Callbacks assigned by whoever shows the dialog. Each may be null, so callers such as
     * ModeChoiceCallback check before invoking. onModeChange receives 2 or 1 from that callback.
     */
    public Function1<? super Integer, Unit> onModeChange;
    public Function1<? super Integer, Unit> onSeatChange;
    public Function1<? super String, Unit> onTitleChange;
    public RoomMemberDialog presenter;
    /**
     * Room snapshot given at construction. It may be null, and each check below treats null as not
     * matching the room kind being tested.
     */
    public RoomInfoBean roomInfo;

    /**
     * fixedMode is false for every dialog built through this constructor.
     */
    public RoomConfigDialog(RoomInfoBean roomInfoBean) {
        this.fixedMode = false;
        this.roomInfo = roomInfoBean;
    }

    /**
     * Static helper used by the lambda classes: RefreshRequestLambda sends type 1 with both values
     * zero, and ModeRequestLambda sends type 2 with the picked values.
     */
    public static final void updateRoomConfig(RoomConfigDialog roomConfigDialog, int configType, int firstValue, int secondValue, Function1 function1) {
        int roomId;
        // Without room info the request is still sent, with room id 0; it is not skipped.
        RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
        if (roomInfoBean != null) {
            roomId = roomInfoBean.getRoom_id();
        } else {
            roomId = 0;
        }
        // The task runs in this dialog's lifecycle scope, so it is cancelled if that lifecycle is
        // destroyed before it finishes. function1 is handed to the task unchanged.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(roomConfigDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateRoomConfigTask(roomConfigDialog, roomId, configType, firstValue, secondValue, function1, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bottom-sheet style is applied in onCreate, before the dialog itself is created,
        // which setStyle requires.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        // requireContext throws if the dialog is not attached.
        this.loadingPopup = new RoomCommonRepository(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (RoomConfigBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_config, viewGroup,
                "inflate(inflater, R.layo…config, container, false)");
        return this.binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // RoomInfoLoadTask is launched in the lifecycle scope before any entry is configured. The
        // configuration below goes on without waiting for the task to finish.
        LifecycleCoroutineScopeImpl scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        RoomInfoLoadTask roomInfoLoadTask = new RoomInfoLoadTask(this, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, roomInfoLoadTask);
        RoomConfigBinding roomConfigBinding = this.binding;
        if (roomConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // tvRoomBg first gets an EmptyClickListener. A view holds only one click listener, so the
        // later setOnClickListener call on tvRoomBg replaces this one.
        roomConfigBinding.tvRoomBg.setOnClickListener(new EmptyClickListener());
        RoomConfigBinding roomConfigBinding2 = this.binding;
        if (roomConfigBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding2.tvRoomName.setOnClickListener(new ClickHandler2(this, 4));
        RoomManager.RoomEngine roomEngine = RoomManager.roomEngine;
        roomEngine.getState();
        TextView liveEffectView;
        int liveEffectIcon;
        // The live-effect icon is chosen once from RoomManager's current setting. This method does
        // not refresh it if the setting changes while the dialog is open.
        if (RoomManager.isLiveEffectOn()) {
            RoomConfigBinding roomConfigBinding3 = this.binding;
            if (roomConfigBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            liveEffectView = roomConfigBinding3.tvLiveEffect;
            liveEffectIcon = R.mipmap.room_live_effect_icon_img;
        } else {
            RoomConfigBinding roomConfigBinding4 = this.binding;
            if (roomConfigBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            liveEffectView = roomConfigBinding4.tvLiveEffect;
            liveEffectIcon = R.mipmap.room_live_effect_icon_disable;
        }
        // Putting the icon in the second slot draws it above the text, and zero in the other slots
        // clears them.
        liveEffectView.setCompoundDrawablesWithIntrinsicBounds(0, liveEffectIcon, 0, 0);
        RoomInfoBean roomInfoBean = this.roomInfo;
        // Service type 1 hides only the mic count entry. Any other service type, including null
        // room info, shows both the background and mic count entries unless fixedMode is set.
        if (roomInfoBean != null && roomInfoBean.getService_type() == 1) {
            RoomConfigBinding roomConfigBinding11 = this.binding;
            if (roomConfigBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = roomConfigBinding11.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvRoomMicCount");
            ViewExtensionsKt.setVisible(textView3, false);
        } else {
            RoomConfigBinding roomConfigBinding12 = this.binding;
            if (roomConfigBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView roomBgView = roomConfigBinding12.tvRoomBg;
            Intrinsics.checkNotNullExpressionValue(roomBgView, "binding.tvRoomBg");
            // editable is the negation of fixedMode, so with fixedMode false both entries are made
            // visible.
            boolean editable = !this.fixedMode;
            ViewExtensionsKt.setVisible(roomBgView, editable);
            RoomConfigBinding roomConfigBinding13 = this.binding;
            if (roomConfigBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView micCountView = roomConfigBinding13.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(micCountView, "binding.tvRoomMicCount");
            ViewExtensionsKt.setVisible(micCountView, editable);
        }
        RoomInfoBean roomInfoBean2 = this.roomInfo;
        boolean isPkMode;
        // Model type 2 marks PK mode. Null room info counts as not PK.
        if (roomInfoBean2 != null && roomInfoBean2.getModel_type() == 2) {
            isPkMode = true;
        } else {
            isPkMode = false;
        }
        // In PK mode the entry is relabelled to switch back to party mode with the normal icon,
        // and the background and mic count entries are hidden, overriding the service-type step.
        // Example: service type 2 with model type 2 first shows both entries, then hides them
        // here.
        if (isPkMode) {
            RoomConfigBinding roomConfigBinding5 = this.binding;
            if (roomConfigBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            roomConfigBinding5.tvRoomPk.setText("派对模式");
            RoomConfigBinding roomConfigBinding6 = this.binding;
            if (roomConfigBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            roomConfigBinding6.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_normal_icon_img, 0, 0);
            RoomConfigBinding roomConfigBinding7 = this.binding;
            if (roomConfigBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = roomConfigBinding7.tvRoomBg;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomBg");
            ViewExtensionsKt.setVisible(textView, false);
            RoomConfigBinding roomConfigBinding8 = this.binding;
            if (roomConfigBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = roomConfigBinding8.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomMicCount");
            ViewExtensionsKt.setVisible(textView2, false);
        } else {
            RoomConfigBinding roomConfigBinding9 = this.binding;
            if (roomConfigBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Outside PK mode the entry offers PK with the PK icon. The background and mic count
            // visibility from the service-type step stands.
            roomConfigBinding9.tvRoomPk.setText("PK模式");
            RoomConfigBinding roomConfigBinding10 = this.binding;
            if (roomConfigBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            roomConfigBinding10.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_pk_icon_img, 0, 0);
        }
        RoomInfoBean roomInfoBean4 = this.roomInfo;
        // The relation entry is only ever made visible here, for service type 2 with seat layout
        // 4. In every other case this method leaves its visibility unchanged.
        if (roomInfoBean4 != null && roomInfoBean4.getService_type() == 2) {
            RoomInfoBean roomInfoBean5 = this.roomInfo;
            if (roomInfoBean5 != null && roomInfoBean5.getSeat_layout_type() == 4) {
                RoomConfigBinding roomConfigBinding14 = this.binding;
                if (roomConfigBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = roomConfigBinding14.tvRelation;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRelation");
                ViewExtensionsKt.setVisible(textView4, true);
            }
        }
        RoomConfigBinding roomConfigBinding15 = this.binding;
        if (roomConfigBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView5 = roomConfigBinding15.tvRoomPk;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRoomPk");
        RoomInfoBean roomInfoBean6 = this.roomInfo;
        ViewExtensionsKt.setVisible(textView5, roomInfoBean6 != null && roomInfoBean6.is_can_pk());
        RoomConfigBinding roomConfigBinding16 = this.binding;
        if (roomConfigBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: a host in a PK-mode room whose is_can_pk is false still sees the entry. A
        // non-host never sees it, whatever the room state.
        TextView textView6 = roomConfigBinding16.tvRoomPk;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvRoomPk");
        // This runs after the is_can_pk call above, so the PK entry ends up visible exactly when
        // the current user is host and PK is allowed, or the room is in PK mode (the entry then
        // switches back to party mode).
        ViewExtensionsKt.setVisible(textView6, roomEngine.getState().isHost() && (isPkMode || (roomInfoBean6 != null && roomInfoBean6.is_can_pk())));
        RoomConfigBinding roomConfigBinding17 = this.binding;
        if (roomConfigBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each remaining entry is wired to a multi-purpose click handler class, selected by its
        // type code and constructed with this dialog as its target.
        roomConfigBinding17.tvRoomRank.setOnClickListener(new LoveRankClickListener(this, 2));
        RoomConfigBinding roomConfigBinding18 = this.binding;
        if (roomConfigBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding18.tvRoomSeat.setOnClickListener(new DialogClickListener(this, 1));
        RoomConfigBinding roomConfigBinding19 = this.binding;
        if (roomConfigBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding19.tvRoomAdmin.setOnClickListener(new ActionClickListener(this, 4));
        RoomConfigBinding roomConfigBinding20 = this.binding;
        if (roomConfigBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This replaces the EmptyClickListener set on tvRoomBg at the start of this method.
        roomConfigBinding20.tvRoomBg.setOnClickListener(new ComposeDialogClickListener(this, 2));
        RoomConfigBinding roomConfigBinding21 = this.binding;
        if (roomConfigBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding21.tvRoomTag.setOnClickListener(new FragmentClickListener(this, 3));
        RoomConfigBinding roomConfigBinding22 = this.binding;
        if (roomConfigBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding22.tvRelation.setOnClickListener(new BoxComposeClickListener(this, 2));
        RoomConfigBinding roomConfigBinding23 = this.binding;
        if (roomConfigBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding23.tvRoomNotice.setOnClickListener(new ComposeClickListener(this, 4));
        RoomConfigBinding roomConfigBinding24 = this.binding;
        if (roomConfigBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding24.tvRoomAbout.setOnClickListener(new SettingsClickHandler(this, 2));
        RoomConfigBinding roomConfigBinding25 = this.binding;
        if (roomConfigBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding25.tvRoomMicCount.setOnClickListener(new ProfileClickDispatcher(this, 2));
        RoomConfigBinding roomConfigBinding26 = this.binding;
        if (roomConfigBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding26.tvLiveEffect.setOnClickListener(new RoomRankClickListener(this, 2));
        RoomConfigBinding roomConfigBinding27 = this.binding;
        if (roomConfigBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding27.tvRoomContribution.setOnClickListener(new ContributionClickListener(this, 2));
        RoomConfigBinding roomConfigBinding28 = this.binding;
        if (roomConfigBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        roomConfigBinding28.tvRankItem.setOnClickListener(new RankItemClickListener(this, 2));
        RoomConfigBinding roomConfigBinding29 = this.binding;
        if (roomConfigBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isPkMode is captured by value when the view is created, so the PK entry's handler keeps
        // that mode even if roomInfo changes later.
        roomConfigBinding29.tvRoomPk.setOnClickListener(new RoomDialogClickListener(isPkMode, this));
    }
}
