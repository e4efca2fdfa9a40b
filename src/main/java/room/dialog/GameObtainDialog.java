/*
 * Lists reward gifts from a Redemption in a RecyclerView through RedemptionAdapter, and dismisses
 * on the close or continue icon. The Redemption is passed in whole, or built from a BoxGift by
 * matching the first recipient's gift ids against the box's gift list. onCreateView stores the
 * binding that onViewCreated then uses to set up the list and both buttons.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.di.ApplicationComponentProvider;
import com.star.cosmo.room.net.RoomApiService;
import com.star.cosmo.room.databinding.RoomDialogGameObtainBinding;
import app.ui.callbacks.BindingInflater;
import app.room.RedemptionAdapter;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.bean.signalling.BoxGift;
import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class GameObtainDialog extends DialogFragment {

    public RoomDialogGameObtainBinding binding;
    public final Redemption redemption;

    /**
     * Leaves redemption null, so onViewCreated sets no adapter and the list stays empty.
     */
    public GameObtainDialog() {
        this((Redemption) null);
    }

    public GameObtainDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    /**
     * The room screens show this dialog when a box opened in the room gave its gifts to this user
     * (the first of to_user): it lists the box's gifts that this user received.
     */
    public GameObtainDialog(BoxGift boxGift) {
        ArrayList<Redemption.Gift> gifts = new ArrayList<>();
        // With no to_user entries, the result is an empty but non-null Redemption.
        if (!boxGift.getTo_user().isEmpty()) {
            // Each gift content of the first recipient is checked against every box gift, and one
            // entry is added per match, in content order. Example: contents 7 and 9 against box
            // gifts 5, 7 and 9 give gifts 7 then 9. A box gift listed twice under one id is added
            // twice.
            for (BoxGift.ToUser.GiftContent content : boxGift.getTo_user().get(0).getGiftContents()) {
                for (BoxGift.BoxEvent.Gift gift : boxGift.getBox_event().getGiftList()) {
                    if (gift.getId() == content.getGiftId()) {
                        // The fourth argument is always 0 for gifts built here.
                        gifts.add(new Redemption.Gift(gift.getId(), gift.getName(), gift.getGift_img(), 0));
                    }
                }
            }
        }
        this.redemption = new Redemption(gifts);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the normal dialog style with the bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        EntryPointAccessors.fromApplication(requireContext, ApplicationComponentProvider.class).getRetrofit().create(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoomDialogGameObtainBinding inflate = (RoomDialogGameObtainBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_obtain, container, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption = this.redemption;
        Collection gift_list = (Collection) (redemption != null ? redemption.getGift_list() : null);
        // The adapter is set only for a non-empty list; toList gives the adapter its own List.
        if (!(gift_list == null || gift_list.isEmpty())) {
            RoomDialogGameObtainBinding roomListDialogBaseBinding = this.binding;
            if (roomListDialogBaseBinding != null) {
                roomListDialogBaseBinding.rvList.setAdapter(new RedemptionAdapter(CollectionsKt.toList(gift_list)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        RoomDialogGameObtainBinding roomListDialogBaseBinding2 = this.binding;
        if (roomListDialogBaseBinding2 != null) {
            roomListDialogBaseBinding2.ivClose.setOnClickListener(v -> dismiss());
            RoomDialogGameObtainBinding roomListDialogBaseBinding3 = this.binding;
            if (roomListDialogBaseBinding3 != null) {
                // Continue closes the dialog, as close does.
                roomListDialogBaseBinding3.ivContinue.setOnClickListener(v -> dismiss());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
