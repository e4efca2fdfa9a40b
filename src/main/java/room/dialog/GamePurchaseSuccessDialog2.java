/*
 * Shows the outcome of a purchase in a full-screen dialog: the goods image loaded from imageUrl,
 * the goods name and the count shown as "x" plus the number in two labels. onCreateView stores the
 * layout binding. onViewCreated fills the views and attaches the close-icon and root-view
 * listeners through that binding, throwing if it was never set.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.fragment.app.DialogFragment;

import app.di.EntryPoints;
import app.factory.ViewModelSource;
import coil.ImageLoader;
import imageloader.ImageLoaders;
import coil.request.ImageRequest;
import com.star.cosmo.room.net.RoomApiService;
import app.room.databinding.GoodsItemBaseBinding;
import app.dialog2.DialogClickListener;
import app.ui.DismissListener;
import app.ui.callbacks.BindingInflater;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GamePurchaseSuccessDialog2 extends DialogFragment {

    /**
     * Shown after an "x", so 3 reads "x3" and -2 reads "x-2".
     */
    public final int count;
    public GoodsItemBaseBinding binding;
    public final String goodsName;
    public final String imageUrl;

    /**
     * Throws for a null url or name before any field is set; the count is accepted as is.
     */
    public GamePurchaseSuccessDialog2(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.count = i;
        this.imageUrl = str;
        this.goodsName = str2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is the normal dialog style, here with the full-screen bottom sheet theme.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ((ViewModelSource) EntryPoints.get(requireContext, ViewModelSource.class)).getScope().get(RoomApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates room_dialog_game_box_purchase_success; onViewCreated reads every view through
        // the stored binding.
        GoodsItemBaseBinding inflate = (GoodsItemBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_box_purchase_success, container, "inflate(inflater, R.layo…uccess, container, false)");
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
        GoodsItemBaseBinding goodsItemBaseBinding = this.binding;
        if (goodsItemBaseBinding != null) {
            ShapeableImageView shapeableImageView = goodsItemBaseBinding.ivGoods;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivGoods");
            ImageLoader instance = ImageLoaders.get(shapeableImageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            imageRequestBuilder.data(imageUrl);
            // No target is set on the builder here; the view and loader go with it to
            // ImageBinder.load.
            app.dialog2.ImageBinder.load(imageRequestBuilder, shapeableImageView, instance);
            GoodsItemBaseBinding goodsItemBaseBinding2 = this.binding;
            if (goodsItemBaseBinding2 != null) {
                // Plain string concatenation of the prefix and the int.
                goodsItemBaseBinding2.tvNum.setText("x" + count);
                GoodsItemBaseBinding goodsItemBaseBinding3 = this.binding;
                if (goodsItemBaseBinding3 != null) {
                    goodsItemBaseBinding3.tvName.setText(goodsName);
                    GoodsItemBaseBinding goodsItemBaseBinding4 = this.binding;
                    if (goodsItemBaseBinding4 != null) {
                        // The same count feeds the second label through StringUtils.concat.
                        goodsItemBaseBinding4.tvNum2.setText(StringUtils.concat("x", count));
                        GoodsItemBaseBinding goodsItemBaseBinding5 = this.binding;
                        if (goodsItemBaseBinding5 != null) {
                            goodsItemBaseBinding5.ivClose.setOnClickListener(new DialogClickListener(this, 2));
                            GoodsItemBaseBinding goodsItemBaseBinding6 = this.binding;
                            if (goodsItemBaseBinding6 != null) {
                                // The root has its own listener, so taps that no child view
                                // consumes reach DismissListener.
                                goodsItemBaseBinding6.rootView.setOnClickListener(new DismissListener(this, 1));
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
            // This is the first binding check, so a missing binding fails before the image load
            // starts.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
