/*
 * Shows one box configuration as a dialog with its image, name and a price line "price x count",
 * and wires four clickable views to BoxDescClickListener. Each listener gets this fragment and its
 * own index. Views are looked up and stored in fields in onViewCreated, together with a
 * MineDialogRepository, and everything that reads those fields depends on that step having run. A
 * caller must construct the dialog with a BoxConfig and set callback before the fragment is
 * created. On every resume a BoxBalanceCoroutine is launched on the fragment's lifecycle scope.
 */
package com.star.cosmo.mine.ui.decoration;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.GiftPurchaseBinding;

import app.dialog2.ImageBinder;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import decoration.BoxBalanceCoroutine;
import decoration.BoxDescClickListener;

import app.moments.ui.WindowUtils;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class BoxDescDialog extends DialogFragment {
    public static final int DEFAULT_VALUE;
    public MineDialogRepository repository;
    /**
     * Fixed at construction. The no-arg constructor supplies a freshly built BoxConfig, so this
     * field is never null.
     */
    public final ConfigsByCategoryBean.BoxConfig boxConfig;

    /**
     * Receives two Integers and the box config. Nothing here sets it, so the creator must assign
     * it after construction and before onCreate; if it is still null there, the dialog closes
     * itself.
     */
    public Function3<? super Integer, ? super Integer, ? super ConfigsByCategoryBean.BoxConfig, Unit> callback;
    /**
     * Starts at 1 and is shown as the multiplier in the price line. Whoever changes it must call
     * updatePriceText afterwards for the screen to follow.
     */
    public int count;
    /**
     * Together with the four fields below, this is assigned only in onViewCreated. Reading any of
     * them earlier reaches the Intrinsics throw paths.
     */
    public ImageView ivGift;
    public ImageView ivPurchase;
    public TextView tvDiamond;
    public TextView tvGift;
    public TextView tvPrice;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The dialog the system re-creates (rotation, process restore) has no callback to hand the
     * purchase to, so it closes: the box is tapped again.
     */
    public BoxDescDialog() {
        this(new ConfigsByCategoryBean.BoxConfig());
    }

    public BoxDescDialog(ConfigsByCategoryBean.BoxConfig boxConfig) {
        this.boxConfig = boxConfig;
        this.count = 1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.callback == null) {
            // The state-loss variant is used because onCreate can run while the fragment manager
            // is restoring state, where a plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss();
        }
    }

    /**
     * Builds the text as price, " x ", count. For example, price 100 with count 3 shows "100 x 3".
     * It must run after onViewCreated, because tvPrice is null before then.
     */
    public final void updatePriceText() {
        TextView textView = this.tvPrice;
        if (textView != null) {
            textView.setText(this.boxConfig.getPrice() + " x " + this.count);
            return;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming the field. The following
        // throw null is never reached and only ends the branch for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so both
        // window tweaks are skipped in that case.
        if (dialog != null) {
            // It must be requested before content is added, which is why it runs here and not later.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout's own shape and margins
                // be the only visible frame.
                WindowUtils.setBackgroundColor(Color.TRANSPARENT, window);
            }
        }
        // attachToRoot is false because the fragment framework adds the returned root itself;
        // attaching here would add it twice.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_desc, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…x_desc, container, false)");
        return ((GiftPurchaseBinding) binding).getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Launched again on each resume, with each job bound to the fragment's lifecycle scope, so
        // returning from another screen starts a fresh run. onResume follows onViewCreated, so
        // repository and the view fields are already set when the coroutine starts.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BoxBalanceCoroutine(this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The repository needs a Context, so it exists only from this point on. Code running
        // before onViewCreated would see it null.
        this.repository = new MineDialogRepository(requireContext);
        View findViewById = view.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_price)");
        this.tvPrice = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_purchase);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_purchase)");
        this.ivPurchase = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_gift);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.iv_gift)");
        this.ivGift = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_gift);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_gift)");
        this.tvGift = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.fl_root);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.fl_root)");
        ((FrameLayout) findViewById6).setOnClickListener(new BoxDescClickListener(this, 0));
        ImageView imageView = this.ivGift;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivGift");
            throw null;
        }
        ConfigsByCategoryBean.BoxConfig boxConfig = this.boxConfig;
        String background = boxConfig.getBackground();
        // Coil's shared loader fetches the config's background URL, and ImageBinder binds the
        // request to ivGift.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        Context imageContext = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(imageContext);
        builder.data(background);
        ImageBinder.load(builder, imageView, imageLoader);
        TextView textView = this.tvGift;
        if (textView != null) {
            textView.setText(boxConfig.getName());
            View view2 = this.ivPurchase;
            if (view2 != null) {
                view2.setOnClickListener(new BoxDescClickListener(this, 1));
                TextView textView2 = this.tvPrice;
                if (textView2 != null) {
                    textView2.setOnClickListener(new BoxDescClickListener(this, 2));
                    TextView textView3 = this.tvDiamond;
                    if (textView3 != null) {
                        textView3.setOnClickListener(new BoxDescClickListener(this, 3));
                        // Fills the price line for the initial count of 1 once every view field is
                        // bound.
                        updatePriceText();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPurchase");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvGift");
        throw null;
    }
}
