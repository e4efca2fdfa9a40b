/*
 * Shows the summary of a live broadcast that has ended: how long it ran, the room cover and name,
 * total xcoin, paying-user count and entering-user count, all read from one DestoryRoomBean.
 * onCreateView inflates the layout and stores its binding. onViewCreated reads that binding for
 * every view it fills and throws if it was never set. Closing goes through the close icon's
 * FragmentClickDispatcher, and onDestroy reports the close to the optional callback.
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

import cn.renbetia.melody.R;

import coil.ImageLoader;
import imageloader.ImageLoaders;
import coil.request.ImageRequest;
import app.mine.FragmentClickDispatcher;
import com.star.cosmo.room.databinding.RoomDialogEndLiveBinding;
import app.moments.ui.WindowUtils;
import com.star.cosmo.room.bean.DestoryRoomBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndLiveDialog extends DialogFragment {

    /**
     * Null until onCreateView runs; each use in onViewCreated checks it again and throws when it
     * is missing.
     */
    public RoomDialogEndLiveBinding binding;
    public final Function1<? super String, Unit> onDismissCallback;
    /**
     * Source of every value shown; it is never null, since the constructor rejects null and the
     * no-argument constructor passes an empty bean.
     */
    public final DestoryRoomBean roomDestroyInfo;

    public EndLiveDialog(DestoryRoomBean destoryRoomBean, Function1<? super String, Unit> function) {
        Intrinsics.checkNotNullParameter(destoryRoomBean, "destory");
        this.roomDestroyInfo = destoryRoomBean;
        this.onDismissCallback = function;
    }

    /**
     * The system recreates the dialog (rotation, process restore) with this one; it has no room data
     * or callback then, so it closes itself in onViewCreated.
     */
    public EndLiveDialog() {
        this(new DestoryRoomBean(), null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            // Both window steps are skipped when the fragment has no dialog or window, as when it
            // is not shown as a dialog.
            WindowUtils.setWindowStyle(0, window);
        }
        // attachToRoot is false: the fragment adds the returned root view itself.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.room_dialog_end_live, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…d_live, container, false)");
        RoomDialogEndLiveBinding roomDialogEndLiveBinding = (RoomDialogEndLiveBinding) inflate;
        this.binding = roomDialogEndLiveBinding;
        return roomDialogEndLiveBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the dialog is closed, by a close tap or otherwise, not when its screen goes or
        // turns. It always passes an empty string.
        Function1<? super String, Unit> function = this.onDismissCallback;
        // The null check matters for the no-argument constructor, which passes no callback.
        if (function != null && isRemoving()) {
            function.invoke("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            // dismiss() does not end this method, so the views below are still filled in before
            // the dialog closes.
            dismiss();
        }
        RoomDialogEndLiveBinding roomDialogEndLiveBinding = this.binding;
        if (roomDialogEndLiveBinding != null) {
            roomDialogEndLiveBinding.ivClose.setOnClickListener(new FragmentClickDispatcher(this, 1));
            // Despite its name, end_time holds the broadcast's length, and the arithmetic below
            // treats it as seconds.
            long end_time = this.roomDestroyInfo.getBroadcast_record().getEnd_time() - this.roomDestroyInfo.getBroadcast_record().getStart_time();
            RoomDialogEndLiveBinding roomDialogEndLiveBinding2 = this.binding;
            if (roomDialogEndLiveBinding2 != null) {
                String string = getString(R.string.room_live_duration);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.room_live_duration)");
                StringBuilder sb = new StringBuilder();
                // Whole days, at 86400 seconds each. Example: 90061 gives 1 here, then 1 hour, 1
                // minute and 1 second below.
                sb.append(end_time / ((long) 86400));
                sb.append(" 天 ");
                long j = (long) 3600;
                // Hours left over after whole days: 90061 % 86400 = 3661, and 3661 / 3600 = 1.
                sb.append((end_time % ((long) 86400)) / j);
                sb.append(" 小时 ");
                // Minutes within the hour: 90061 % 3600 = 61, and 61 / 60 = 1.
                sb.append((end_time % j) / ((long) 60));
                sb.append(" 分钟 ");
                long j2 = (long) 60;
                // Seconds are added last (61 % 60 = 1), and the whole text fills the single
                // argument of room_live_duration. If end precedes start, the parts come out
                // negative or zero, since Java's / and % keep the dividend's sign.
                String format = String.format(string, Arrays.copyOf(new Object[]{text.StringUtils.concat(sb, end_time % j2, " 秒")}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                roomDialogEndLiveBinding2.tvDuration.setText(format);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RoomDialogEndLiveBinding roomDialogEndLiveBinding3 = this.binding;
            if (roomDialogEndLiveBinding3 != null) {
                CircleImageView circleImageView = roomDialogEndLiveBinding3.ivAvatar;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.ivAvatar");
                String cover_path = this.roomDestroyInfo.getRoom_info().getCover_path();
                ImageLoader instance = ImageLoaders.get(circleImageView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(circleImageView.getContext());
                imageRequestBuilder.data(cover_path);
                imageRequestBuilder.target(circleImageView);
                // enqueue returns at once; the cover loads in the background straight into the
                // avatar view.
                instance.enqueue(imageRequestBuilder.build());
                RoomDialogEndLiveBinding roomDialogEndLiveBinding4 = this.binding;
                if (roomDialogEndLiveBinding4 != null) {
                    roomDialogEndLiveBinding4.tvRoomName.setText(this.roomDestroyInfo.getRoom_info().getRoom_name());
                    RoomDialogEndLiveBinding roomDialogEndLiveBinding5 = this.binding;
                    if (roomDialogEndLiveBinding5 != null) {
                        roomDialogEndLiveBinding5.tvTotalXcoin.setText(String.valueOf(this.roomDestroyInfo.getBroadcast_record().getTotal_xcoin()));
                        RoomDialogEndLiveBinding roomDialogEndLiveBinding6 = this.binding;
                        if (roomDialogEndLiveBinding6 != null) {
                            // The same consume_user_count is written to all three count labels.
                            roomDialogEndLiveBinding6.tvConsumeCount1.setText(String.valueOf(this.roomDestroyInfo.getBroadcast_record().getConsume_user_count()));
                            RoomDialogEndLiveBinding roomDialogEndLiveBinding7 = this.binding;
                            if (roomDialogEndLiveBinding7 != null) {
                                roomDialogEndLiveBinding7.tvConsumeCount2.setText(String.valueOf(this.roomDestroyInfo.getBroadcast_record().getConsume_user_count()));
                                RoomDialogEndLiveBinding roomDialogEndLiveBinding8 = this.binding;
                                if (roomDialogEndLiveBinding8 != null) {
                                    roomDialogEndLiveBinding8.tvConsumeCount3.setText(String.valueOf(this.roomDestroyInfo.getBroadcast_record().getConsume_user_count()));
                                    RoomDialogEndLiveBinding roomDialogEndLiveBinding9 = this.binding;
                                    if (roomDialogEndLiveBinding9 != null) {
                                        roomDialogEndLiveBinding9.tvEnterCount.setText(String.valueOf(this.roomDestroyInfo.getBroadcast_record().getEnter_user_count()));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // This is the first binding check, so a missing binding fails before any view is
            // touched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
