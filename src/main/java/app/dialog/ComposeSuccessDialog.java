/*
 * Shows the result of a compose. The result travels as a Serializable in the fragment arguments
 * under the key composes. onCreate reads it back into the composes field, onCreateView inflates
 * binding, and onViewCreated fills the image and three labels from it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.MineDialogBoxComposesSuccessBinding;
import app.dialog2.ImageBinder;
import app.moments.ui.WindowUtils;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.ComposesBean;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import text.StringUtils;

/**
 * Result dialog after a compose. It shows only the first entry of the composes exchange_list and
 * wires btnConfirm to ComposeSuccessClickListener (closes it).
 */
public final class ComposeSuccessDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView and read only from onViewCreated.
     */
    public MineDialogBoxComposesSuccessBinding binding;
    /**
     * Null until onCreate; every view fill below dereferences it without a check.
     */
    public ComposesBean composes;

    /**
     * Leaves the arguments unset, and requireArguments in onCreate throws IllegalStateException
     * unless the system has restored them.
     */
    public ComposeSuccessDialog() {
    }

    /**
     * The result is kept in the arguments, so the dialog the system re-creates (rotation, process
     * restore) shows it again.
     */
    public ComposeSuccessDialog(ComposesBean composesBean) {
        Bundle arguments = new Bundle();
        // putSerializable needs ComposesBean to be Serializable. When the system re-creates the
        // dialog from saved state, onCreate reads back a deserialized copy rather than this
        // instance.
        arguments.putSerializable("composes", composesBean);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cast back from the Bundle. A missing bean gives null here and a NullPointerException in
        // onViewCreated.
        this.composes = (ComposesBean) requireArguments().getSerializable("composes");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() is null when the fragment is not shown as a dialog, hence the checks.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || dialog2.getWindow() == null)) {
            // The background is set only when both the dialog and its window exist.
            WindowUtils.setBackground(0, dialog2.getWindow());
        }
        // attachToRoot is false because the fragment adds the root view to its container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_composes_success, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…uccess, container, false)");
        this.binding = (MineDialogBoxComposesSuccessBinding) inflated;
        Intrinsics.checkNotNullExpressionValue(inflated.getRoot(), "binding.root");
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MineDialogBoxComposesSuccessBinding mineDialogBoxComposesSuccessBinding = this.binding;
        if (mineDialogBoxComposesSuccessBinding != null) {
            ImageView imageView = mineDialogBoxComposesSuccessBinding.ivGoods;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
            // Every get(0) assumes exchange_list is not empty; an empty list throws
            // IndexOutOfBoundsException here, before any view is filled.
            String exchangeImg = this.composes.getExchange_list().get(0).getExchange_img();
            ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(exchangeImg);
            ImageBinder.load(builder, imageView, imageLoader);
            MineDialogBoxComposesSuccessBinding mineDialogBoxComposesSuccessBinding2 = this.binding;
            if (mineDialogBoxComposesSuccessBinding2 != null) {
                mineDialogBoxComposesSuccessBinding2.tvGoodsName.setText(this.composes.getExchange_list().get(0).getExchange_name());
                MineDialogBoxComposesSuccessBinding mineDialogBoxComposesSuccessBinding3 = this.binding;
                if (mineDialogBoxComposesSuccessBinding3 != null) {
                    TextView textView = mineDialogBoxComposesSuccessBinding3.tvGoodsNum;
                    // The amount label is built by StringUtils.concat from "x" and the entry's
                    // exchange_num.
                    String countText = StringUtils.concat("x", this.composes.getExchange_list().get(0).getExchange_num());
                    textView.setText(countText);
                    MineDialogBoxComposesSuccessBinding mineDialogBoxComposesSuccessBinding4 = this.binding;
                    if (mineDialogBoxComposesSuccessBinding4 != null) {
                        // exchange_price is turned into text with String.valueOf.
                        mineDialogBoxComposesSuccessBinding4.tvGoodsPrice.setText(String.valueOf(this.composes.getExchange_list().get(0).getExchange_price()));
                        MineDialogBoxComposesSuccessBinding mineDialogBoxComposesSuccessBinding5 = this.binding;
                        if (mineDialogBoxComposesSuccessBinding5 != null) {
                            // The confirm listener is set last, after all views are filled.
                            mineDialogBoxComposesSuccessBinding5.btnConfirm.setOnClickListener(new ComposeSuccessClickListener(this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
