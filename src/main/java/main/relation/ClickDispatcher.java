/*
 * Routes view clicks to one of four owners, chosen by the type given at construction, and casts
 * the owner to the class that type expects. Type 0 forwards to a CoupleAdapter's callback. Type 1
 * requests storage-read permissions for a LiveSeatFragment, and type 2 shows a
 * KickoutReasonDialog's reason. Every other value treats the owner as a RoomDialog, whose notice
 * and title are checked before a save coroutine runs. The caller must pair each type with the
 * right owner; a mismatch throws ClassCastException on click.
 */
package main.relation;

import android.os.Build;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import com.permissionx.guolindev.PermissionMediator;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import app.room.databinding.EditNoticeBaseBinding;
import app.room.databinding.SixTextBaseBinding;

import java.util.EnumSet;
import java.util.List;

import room.dialog.KickoutReasonDialog;

import app.room.create.AlbumPermissionListener;
import app.room.create.LiveSeatFragment;

import notice.RoomDialog;

import toast.ToastUtil;

import kotlinx.coroutines.BuildersKt;

public final class ClickDispatcher implements View.OnClickListener {
    // selects which owner's click action runs
    public final int type;
    /**
     * Held untyped so one listener class serves all four owners; onClick casts it in each case.
     */
    public final Object owner;

    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0:
                CoupleAdapter coupleAdapter = (CoupleAdapter) obj;
                CoupleAdapter.Callback callback = coupleAdapter.callback;
                if (callback != null) {
                    callback.onClick();
                }
                return;
            case 1:
                LiveSeatFragment liveSeatFragment = (LiveSeatFragment) obj;
                int requestCode = LiveSeatFragment.REQUEST_CODE;
                // Android 13 (API 33) split storage reads into per-media permissions, so newer
                // devices ask for images and video while older ones ask for external storage.
                List permissions = Build.VERSION.SDK_INT >= 33
                        ? kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"})
                        : kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                EnumSet set = dk.a_2.b();
                // Throws IllegalStateException if the fragment is no longer attached when the
                // click arrives.
                FragmentActivity activity = liveSeatFragment.requireActivity();
                // AlbumPermissionListener handles the permission result and receives the fragment
                // and the set obtained above.
                new PermissionMediator(activity).permissions(permissions).request(new AlbumPermissionListener(liveSeatFragment, set));
                return;
            case 2:
                KickoutReasonDialog kickoutReasonDialog = (KickoutReasonDialog) obj;
                int defaultValue = KickoutReasonDialog.DEFAULT_VALUE;
                SixTextBaseBinding sixTextBaseBinding = kickoutReasonDialog.binding;
                // Passes the text shown in malevolenceText, read at the moment of the click.
                kickoutReasonDialog.showReasonDialog(sixTextBaseBinding.malevolenceText.getText().toString());
                return;
            default:
                RoomDialog roomDialog = (RoomDialog) obj;
                int flag = RoomDialog.FLAG;
                EditNoticeBaseBinding noticeBinding = roomDialog.binding;
                String str;
                // The notice is checked before the title, so when both are empty only the notice
                // message is toasted.
                if (noticeBinding.etNotice.getText().length() == 0) {
                    str = "房间公告不可以删除";
                } else {
                    EditNoticeBaseBinding titleBinding = roomDialog.binding;
                    if (titleBinding.etTitle.getText().length() == 0) {
                        str = "房间名字不可以删除";
                    } else {
                        // Loading is shown before the launch. The coroutine runs in the dialog's
                        // lifecycle scope, so it is cancelled if that lifecycle is destroyed, and
                        // the return skips the toast below.
                        LoadingViewKt.toggleVisibility((LoadingWeakReference) roomDialog.loadingRef.getValue(), true);
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(roomDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomDialog.SaveNoticeCoroutine(roomDialog, null));
                        return;
                    }
                }
                ToastUtil.show(str);
                return;
        }
    }
}
