/*
 * Click handler whose type picks both the host class and the action. Type 0 lowers the count typed
 * into a ManagerSettingRoomRepository's input by one, not below 1. Type 1 puts a GameSingingDialog
 * into status 5 and shows its first image set and normal background. Any other value dismisses a
 * PersonalInfoDialog. RoomClickListener type 1 does the same as type 1 here with status 6 and
 * another image set, so the two listeners switch the singing dialog between two looks.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.databinding.BoxCountBinding;
import app.dialog2.ImageBinder;
import app.room.databinding.GameSingingDialogBinding;

import cn.renbetia.melody.R;

import room.dialog.GameSingingDialog;
import room.dialog.PersonalInfoDialog;

import coil.ImageLoader;
import imageloader.ImageLoaders;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GameLevelClickListener implements View.OnClickListener {
    /**
     * Selects the branch and therefore the class host must have.
     */
    public final int type;

    public GameLevelClickListener(DialogFragment dialogFragment, int i) {
        this.type = i;
        this.host = dialogFragment;
    }

    /**
     * Cast to the class the type expects on each click; a mismatch throws ClassCastException.
     */
    public final DialogFragment host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ManagerSettingRoomRepository repository = (ManagerSettingRoomRepository) this.host;
                // checkNotNullParameter fails on a null host before any field is read.
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BoxCountBinding boxCountBinding = repository.binding;
                if (boxCountBinding != null) {
                    int parseInt;
                    try {
                        // Unlike BoxComposeClickListener, this branch leaves the input unchanged
                        // when the text does not parse.
                        parseInt = Integer.parseInt(boxCountBinding.etInputNum.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Only values above 1 step down: 3 becomes 2, while 1, 0 or a negative number
                    // stays as it is.
                    if (parseInt > 1) {
                        int previousCount = parseInt - 1;
                        BoxCountBinding boxCountBinding2 = repository.binding;
                        if (boxCountBinding2 != null) {
                            // Writing the text fires any watcher registered on etInputNum.
                            boxCountBinding2.etInputNum.setText(String.valueOf(previousCount));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                GameSingingDialog singingDialog = (GameSingingDialog) this.host;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                // status is written before any image changes, and stays 5 even if a later binding
                // check throws.
                singingDialog.status = 5;
                GameSingingDialogBinding gameSingingDialogBinding = singingDialog.binding;
                if (gameSingingDialogBinding != null) {
                    ImageView imageView = gameSingingDialogBinding.iv1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv1");
                    // Resource ids are boxed to Integer and given to Coil as request data, with
                    // one loader and one request for each view.
                    Integer resource = R.mipmap.room_game_singing_1;
                    ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(resource);
                    ImageBinder.load(builder, imageView, imageLoader);
                    GameSingingDialogBinding gameSingingDialogBinding2 = singingDialog.binding;
                    if (gameSingingDialogBinding2 != null) {
                        ImageView imageView2 = gameSingingDialogBinding2.iv10;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv10");
                        Integer resource2 = R.mipmap.room_game_singing_10;
                        ImageLoader imageLoader2 = ImageLoaders.imageLoader(imageView2.getContext());
                        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                        builder2.data(resource2);
                        ImageBinder.load(builder2, imageView2, imageLoader2);
                        GameSingingDialogBinding gameSingingDialogBinding3 = singingDialog.binding;
                        if (gameSingingDialogBinding3 != null) {
                            ImageView imageView3 = gameSingingDialogBinding3.iv100;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv100");
                            Integer resource3 = R.mipmap.room_game_singing_100;
                            ImageLoader imageLoader3 = ImageLoaders.imageLoader(imageView3.getContext());
                            ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
                            builder3.data(resource3);
                            ImageBinder.load(builder3, imageView3, imageLoader3);
                            GameSingingDialogBinding gameSingingDialogBinding4 = singingDialog.binding;
                            if (gameSingingDialogBinding4 != null) {
                                // The background is set directly from resources, not through Coil,
                                // so it changes at once.
                                gameSingingDialogBinding4.ivBackground.setImageResource(R.mipmap.room_game_normal_bg);
                                return;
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
            default:
                PersonalInfoDialog infoDialog = (PersonalInfoDialog) this.host;
                int defaultState = PersonalInfoDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                // Only dismisses; nothing is passed back through the dialog's fields.
                infoDialog.dismiss();
                return;
        }
    }
}
