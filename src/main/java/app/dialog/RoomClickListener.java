/*
 * Click handler whose type picks the target class and the action. Type 0 raises a
 * ManagerSettingRoomRepository's input by one, up to the owned item_num. Type 1 puts a
 * GameSingingDialog into status 6 with the 5, 50 and 500 images and the advanced background. Type
 * 2 hands a PersonalInfoDialog's seat to its onSeatSelected callback and closes it. Any other
 * value opens the sender's home page for a guardian entry. The target is typed as Object because
 * the last branch gets a GuardianBean item rather than a fragment.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.databinding.BoxCountBinding;
import app.dialog2.ImageBinder;
import app.room.databinding.GameSingingDialogBinding;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.SeatBean;

import router.Router;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rank.ui.GuardianFragment;

import room.dialog.GameSingingDialog;
import room.dialog.PersonalInfoDialog;

import coil.request.ImageRequest;

import toast.ToastUtil;

public final class RoomClickListener implements View.OnClickListener {
    /**
     * Selects the branch and therefore the class target must have.
     */
    public final int type;

    public RoomClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * A fragment or a data item, cast per branch; a wrong class for the type throws
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ManagerSettingRoomRepository repository = (ManagerSettingRoomRepository) this.target;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                BoxCountBinding boxCountBinding = repository.binding;
                if (boxCountBinding != null) {
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(boxCountBinding.etInputNum.getText().toString());
                    } catch (NumberFormatException e) {
                        // Unparsable text leaves the input unchanged, as in
                        // GameLevelClickListener; BoxComposeClickListener instead treats it as 0.
                        return;
                    }
                    BoxItemBean.Item item = repository.item;
                    int item_num = item != null ? item.getItem_num() : 0;
                    // The cap is item_num, which is 0 when there is no item, so no item means no
                    // increment. With item_num 4, "3" becomes 4 and "4" stays 4.
                    if (parseInt < item_num) {
                        int nextCount = parseInt + 1;
                        BoxCountBinding boxCountBinding2 = repository.binding;
                        if (boxCountBinding2 != null) {
                            // Writing the text fires any watcher registered on etInputNum.
                            boxCountBinding2.etInputNum.setText(String.valueOf(nextCount));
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
                GameSingingDialog singingDialog = (GameSingingDialog) this.target;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                // Same steps as GameLevelClickListener's type 1, but with status 6, the 5, 50 and
                // 500 images in iv1, iv10 and iv100, and the advanced background.
                singingDialog.status = 6;
                GameSingingDialogBinding gameSingingDialogBinding = singingDialog.binding;
                if (gameSingingDialogBinding != null) {
                    ImageView imageView = gameSingingDialogBinding.iv1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv1");
                    Integer resource = R.mipmap.room_game_singing_5;
                    ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(resource);
                    ImageBinder.load(builder, imageView, imageLoader);
                    GameSingingDialogBinding gameSingingDialogBinding2 = singingDialog.binding;
                    if (gameSingingDialogBinding2 != null) {
                        ImageView imageView2 = gameSingingDialogBinding2.iv10;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv10");
                        Integer resource2 = R.mipmap.room_game_singing_50;
                        ImageLoader imageLoader2 = ImageLoaders.imageLoader(imageView2.getContext());
                        ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                        builder2.data(resource2);
                        ImageBinder.load(builder2, imageView2, imageLoader2);
                        GameSingingDialogBinding gameSingingDialogBinding3 = singingDialog.binding;
                        if (gameSingingDialogBinding3 != null) {
                            ImageView imageView3 = gameSingingDialogBinding3.iv100;
                            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv100");
                            Integer resource3 = R.mipmap.room_game_singing_500;
                            ImageLoader imageLoader3 = ImageLoaders.imageLoader(imageView3.getContext());
                            ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
                            builder3.data(resource3);
                            ImageBinder.load(builder3, imageView3, imageLoader3);
                            GameSingingDialogBinding gameSingingDialogBinding4 = singingDialog.binding;
                            if (gameSingingDialogBinding4 != null) {
                                gameSingingDialogBinding4.ivBackground.setImageResource(R.mipmap.room_game_advanced_bg);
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
            case 2:
                PersonalInfoDialog infoDialog = (PersonalInfoDialog) this.target;
                int defaultState = PersonalInfoDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                Function1 function1 = infoDialog.onSeatSelected;
                // A null callback or an unset seat throws UninitializedPropertyAccessException
                // before anything is passed on.
                if (function1 != null) {
                    SeatBean seatBean = infoDialog.seat;
                    if (seatBean != null) {
                        // The callback gets the seat before dismiss is called, so it runs while
                        // the dialog is still shown.
                        function1.invoke(seatBean);
                        infoDialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("atSomeOneClick");
                throw null;
            default:
                GuardianBean.GuardianBeanItem guardianItem = (GuardianBean.GuardianBeanItem) this.target;
                int defaultIndex = GuardianFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(guardianItem, "$gb");
                // A sender user_id of 0 gets a toast reading mysterious person, and no page opens.
                if (guardianItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                } else {
                    // Any other id is passed as the int extra extraCommon to the route
                    // /module_main/PersonalHomePageActivity.
                    Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianItem.getSender_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
