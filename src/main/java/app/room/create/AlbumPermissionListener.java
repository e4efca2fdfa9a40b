/*
 * Handles the album permission result for the live-seat fragment. On success it builds a picker
 * config for the selected media types and launches a one-item picker with capture enabled, and the
 * result returns to the fragment under requestCode. On denial it only shows a toast.
 */
package app.room.create;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.base.BaseApplication;

import callback.ResultCallback;

import engine.PickerImageEngine;

import filter.MediaFilter;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import picker.PickerConfig;
import picker.PickerLauncher;

import toast.ToastUtil;

public final class AlbumPermissionListener implements ResultCallback {

    public final LiveSeatFragment fragment;
    public final Set selectedPermissions;
    public final int requestCode;

    public AlbumPermissionListener(LiveSeatFragment fragment, EnumSet selectedPermissions) {
        this.fragment = fragment;
        this.selectedPermissions = selectedPermissions;
        // Fixed request code passed to forResult; code that reads the picker result has to check
        // for the same value.
        requestCode = 51;
    }

    @Override
    public final void onResult(boolean isSuccess, List deniedList, List allList) {
        Fragment host = this.fragment;
        // Any false result comes here, whatever the denied list holds; that list is never
        // examined.
        if (isSuccess) {
            FragmentActivity activity = host.getActivity();
            PickerLauncher launcher = new PickerLauncher(activity, host);
            PickerConfig config = new PickerConfig(launcher, selectedPermissions);
            config.useDefaultTheme();
            config.enablePreview();
            config.addFilter(new MediaFilter());
            // Allows exactly one item to be picked.
            config.maxSelectable(1);
            // Capture is true here; this is the only setting that differs from
            // GalleryPermissionListener.
            config.capture(true);
            config.enableOriginal();
            config.maxOriginalSize(10);
            Context context = BaseApplication.getContext();
            // The image engine is built on the application context rather than the fragment's
            // context.
            config.imageEngine(new PickerImageEngine(context));
            config.forResult(requestCode);
        } else {
            // Fixed message shown when the permission is not granted.
            ToastUtil.show("\u8bf7\u6388\u4e88\u76f8\u518c\u6743\u9650");
        }
    }


}
