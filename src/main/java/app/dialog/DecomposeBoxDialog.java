package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

import app.databinding.BoxCountBinding;
import app.databinding.GiftNumberDialogBindingImpl;
import app.dialog2.ImageBinder;
import app.moments.ui.WindowUtils;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import coil.ImageLoader;
import coil.request.ImageRequest;
import imageloader.ImageLoaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog for breaking a backpack item (used by MergeActionListener, DecomposesCallback and the click
 * handlers, which read its binding and item). It shows the
 * item and a quantity field with minus (stops at 1), plus (stops at the held count) and max; confirm hands
 * a count above 0 to onCountChanged.
 */
public final class DecomposeBoxDialog extends DialogFragment {
    public BoxCountBinding binding;
    public final BoxItemBean.Item item;
    public final Function1<Integer, Unit> onCountChanged;

    /**
     * The dialog the system re-creates (rotation, process restore) has no onCountChanged to hand the
     * count to, so it closes: the item is tapped again.
     */
    public DecomposeBoxDialog() {
        this(null, null);
    }

    public DecomposeBoxDialog(BoxItemBean.Item item, Function1<Integer, Unit> decomposeAction) {
        this.item = item;
        this.onCountChanged = decomposeAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (onCountChanged == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                WindowUtils.setBackground(0, dialog.getWindow());
            }
        }
        View view = layoutInflater.inflate(R.layout.mine_dialog_box_decomposes, viewGroup, false);
        this.binding = new GiftNumberDialogBindingImpl((DataBindingComponent) null, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.ivMinus.setOnClickListener(new DecomposeBoxClickListener(this, 0));
        binding.ivAdd.setOnClickListener(new DecomposeBoxClickListener(this, 1));
        binding.tvMax.setOnClickListener(new DecomposeBoxClickListener(this, 2));
        binding.ivConfirm.setOnClickListener(new DecomposeBoxClickListener(this, 3));
        binding.ivClose.setOnClickListener(new DecomposeBoxClickListener(this, 4));
        ImageLoader imageLoader = ImageLoaders.imageLoader(binding.ivGoodsLeft.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(binding.ivGoodsLeft.getContext());
        builder.data(item != null ? item.getItem_img() : null);
        ImageBinder.load(builder, binding.ivGoodsLeft, imageLoader);
        binding.ivNumTagLeft.setText(String.valueOf(item != null ? item.getItem_num() : 0));
        binding.tvNameLeft.setText(item != null ? item.getItem_name() : null);
        binding.tvPriceLeft.setText(String.valueOf(item != null ? item.getItem_price() : 0));
        binding.etInputNum.setText("1");
    }
}
