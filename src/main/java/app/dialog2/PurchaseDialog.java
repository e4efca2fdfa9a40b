/*
 * Shows a purchase confirmation bottom sheet for one goods item described by string arguments, and
 * reports the confirm tap through PurchaseListener. onCreate requires an arguments bundle and
 * reads "goodsIconUrl", "goodsPrice" and "goodsName" into fields. onViewCreated fills in the
 * price, either a picture or a number block, and the name. It then wires the close and confirm
 * controls to PurchaseClickListener kinds 0 and 1. The listener is a plain field set by the
 * caller, so a re-created instance has none.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.renbetia.melody.R;

import app.dialog.PurchaseClickListener;
import app.ui2.ViewExtensionsKt;

import com.blankj.utilcode.util.ClickUtils;
import e5.DensityUtils;

public final class PurchaseDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * QuantityClickHandler kind 0 calls confirm on this field, and a null listener makes that tap
     * a no-op.
     */
    public PurchaseListener listener;
    public String goodsPrice;
    public String goodsIconUrl;
    public String goodsName;

    public interface PurchaseListener {
        void confirm();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.CommonAppBottomSheet);
        Bundle arguments = getArguments();
        // getString with a "" default returns "" for a missing key, so this check fails only when
        // there is no arguments bundle at all.
        kotlin.jvm.internal.Intrinsics.checkNotNull(arguments != null ? arguments.getString("goodsId", "") : null);
        Bundle arguments2 = getArguments();
        String iconUrl = arguments2 != null ? arguments2.getString("goodsIconUrl", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(iconUrl);
        // A missing key leaves an empty string. "" does not start with "http", so onViewCreated
        // shows it in the number block with empty text.
        this.goodsIconUrl = iconUrl;
        Bundle arguments3 = getArguments();
        String price = arguments3 != null ? arguments3.getString("goodsPrice", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(price);
        this.goodsPrice = price;
        Bundle arguments4 = getArguments();
        String name = arguments4 != null ? arguments4.getString("goodsName", "") : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        this.goodsName = name;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_purchase, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView priceText = (TextView) view.findViewById(R.id.tv_price);
        ImageView iconImage = (ImageView) view.findViewById(R.id.iv_img);
        TextView numText = (TextView) view.findViewById(R.id.tv_num);
        ImageView closeIcon = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ly_pretty);
        // Enlarges the close icon's touch area by 10 dp, converted to pixels.
        ClickUtils.expandClickArea(closeIcon, DensityUtils.dpToPx(10.0f));
        closeIcon.setOnClickListener(new PurchaseClickListener(this, 0));
        TextView nameText = (TextView) view.findViewById(R.id.tv_name);
        TextView confirmText = (TextView) view.findViewById(R.id.tv_confirm);
        String str = this.goodsPrice;
        // onCreate either sets all three fields or throws, so these null checks do not fire in the
        // normal fragment order.
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsPrice");
            throw null;
        }
        priceText.setText(str);
        String str2 = this.goodsIconUrl;
        if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
        // An http icon is a picture; anything else is a pretty number shown as text
        boolean isPicture = kotlin.text.StringsKt.startsWith(str2, "http", false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconImage, "tvImg");
        String title;
        if (isPicture) {
            String str3 = this.goodsIconUrl;
            if (str3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            // Coil loads the URL asynchronously into the image view. The name is shown unchanged
            // in this branch.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(iconImage.getContext());
            coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(iconImage.getContext());
            imageRequestBuilder.data(str3);
            imageRequestBuilder.target(iconImage);
            imageLoader.enqueue(imageRequestBuilder.build());
            ViewExtensionsKt.setVisible(iconImage, true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
            ViewExtensionsKt.setVisible(linearLayout, false);
            title = this.goodsName;
            if (title == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
        } else {
            ViewExtensionsKt.setVisible(iconImage, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
            ViewExtensionsKt.setVisible(linearLayout, true);
            String str5 = this.goodsIconUrl;
            if (str5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            numText.setText(str5);
            String str6 = this.goodsName;
            if (str6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            // For example, a name of "30" becomes "30 天".
            title = str6.concat(" 天");
        }
        nameText.setText(title);
        // Confirm reaches the listener through PurchaseClickListener kind 1, which does not dismiss
        // the dialog.
        confirmText.setOnClickListener(new PurchaseClickListener(this, 1));
    }
}
