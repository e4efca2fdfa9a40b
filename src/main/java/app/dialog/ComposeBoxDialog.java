/*
 * Dialog for composing a box item: it shows the owned item and what it merges into, takes a count
 * from the user, and keeps the cost and compose-amount labels in step with that count.
 * onCreateView inflates the layout into binding. onViewCreated wires the five buttons, loads both
 * images, fills the labels and registers a text watcher on etInputNum. The watcher writes the
 * parsed input into count, which ComposeDialogClickListener type 0 reads and passes to
 * onCountChanged. item and onCountChanged are set only by the two-argument constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.MineDialogBoxComposesBinding;
import app.dialog2.ImageBinder;
import app.moments.ui.WindowUtils;

import cn.renbetia.melody.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import kotlin.Unit;

/**
 * Its fields are public, and the click listener classes in this package read and change binding,
 * count and item directly.
 */
public final class ComposeBoxDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView. Every later access checks it for null and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public MineDialogBoxComposesBinding binding;
    /**
     * Quantity to compose: 1 from the constructor, then whatever the text watcher last parsed,
     * which is 0 when the text does not fit an int.
     */
    public int count;
    /**
     * The owned box item. It is null when built by the no-argument constructor, and each read in
     * this class guards for that.
     */
    public final BoxItemBean.Item item;
    /**
     * Receives the confirmed count. It is null only via the no-argument constructor.
     */
    public final Function1<Integer, Unit> onCountChanged;

    /**
     * The dialog the system re-creates (rotation, process restore) has no onCountChanged to hand the
     * count to, so it closes: the item is tapped again.
     */
    public ComposeBoxDialog() {
        this(null, null);
    }

    /**
     * Keeps references to the item and the callback; the callback later receives the count chosen
     * in this dialog.
     */
    public ComposeBoxDialog(BoxItemBean.Item item, Function1<Integer, Unit> mergeComposeAction) {
        this.item = item;
        this.onCountChanged = mergeComposeAction;
        // The count starts at 1, which matches the value the watcher gives an empty input.
        this.count = 1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.onCountChanged == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getDialog() is null when the fragment is not shown as a dialog, hence the checks.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature has to run before the dialog's content view is set, which
            // DialogFragment does after onCreateView returns; calling it after content is added
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        // The background is set only when both the dialog and its window exist.
        if (!(dialog2 == null || dialog2.getWindow() == null)) {
            WindowUtils.setBackground(0, dialog2.getWindow());
        }
        // attachToRoot is false because the fragment, not the inflater, adds the root view to its
        // container.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_composes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…mposes, container, false)");
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding = (MineDialogBoxComposesBinding) inflated;
        // Stored before returning so onViewCreated and the click listeners can read it.
        this.binding = mineDialogBoxComposesBinding;
        View view = mineDialogBoxComposesBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding = this.binding;
        // Each nested block re-reads binding and, if it is null, falls through to the matching
        // throw at the end. With binding set in onCreateView, the normal path runs straight down
        // to the return after postDelayed.
        if (mineDialogBoxComposesBinding != null) {
            // The buttons go through ComposeBoxClickListener: minus 1, confirm 4, close 0, plus 2,
            // max 3.
            mineDialogBoxComposesBinding.btnMinus.setOnClickListener(new ComposeBoxClickListener(this, 1));
            MineDialogBoxComposesBinding mineDialogBoxComposesBinding2 = this.binding;
            if (mineDialogBoxComposesBinding2 != null) {
                mineDialogBoxComposesBinding2.btnConfirm.setOnClickListener(new ComposeBoxClickListener(this, 4));
                MineDialogBoxComposesBinding mineDialogBoxComposesBinding3 = this.binding;
                if (mineDialogBoxComposesBinding3 != null) {
                    mineDialogBoxComposesBinding3.btnClose.setOnClickListener(new ComposeBoxClickListener(this, 0));
                    MineDialogBoxComposesBinding mineDialogBoxComposesBinding4 = this.binding;
                    if (mineDialogBoxComposesBinding4 != null) {
                        mineDialogBoxComposesBinding4.btnPlus.setOnClickListener(new ComposeBoxClickListener(this, 2));
                        MineDialogBoxComposesBinding mineDialogBoxComposesBinding5 = this.binding;
                        if (mineDialogBoxComposesBinding5 != null) {
                            mineDialogBoxComposesBinding5.btnMax.setOnClickListener(new ComposeBoxClickListener(this, 3));
                            MineDialogBoxComposesBinding mineDialogBoxComposesBinding6 = this.binding;
                            if (mineDialogBoxComposesBinding6 != null) {
                                ImageView imageView = mineDialogBoxComposesBinding6.ivGoodsLeft;
                                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoodsLeft");
                                BoxItemBean.Item item2 = this.item;
                                String itemImg = item2 != null ? item2.getItem_img() : null;
                                // The left image is the item's own item_img and the right one is
                                // the merge target's exchange_img. ImageBinder.load is handed the
                                // request builder, the target view and a loader from ImageLoaders
                                // for that view's context.
                                ImageLoader imageLoader = ImageLoaders.imageLoader(imageView.getContext());
                                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                                builder.data(itemImg);
                                ImageBinder.load(builder, imageView, imageLoader);
                                MineDialogBoxComposesBinding mineDialogBoxComposesBinding7 = this.binding;
                                if (mineDialogBoxComposesBinding7 != null) {
                                    ImageView imageView2 = mineDialogBoxComposesBinding7.ivGoodsRight;
                                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivGoodsRight");
                                    BoxItemBean.Item item3 = this.item;
                                    BoxItemBean.Item.ItemMergeCfg mergeCfg;
                                    // Null when there is no item or no merge config; the chain
                                    // stops at the first null.
                                    String exchangeImg = (item3 == null || (mergeCfg = item3.getItem_merge_cfg()) == null) ? null : mergeCfg.getExchange_img();
                                    ImageLoader imageLoader2 = ImageLoaders.imageLoader(imageView2.getContext());
                                    ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                                    builder2.data(exchangeImg);
                                    ImageBinder.load(builder2, imageView2, imageLoader2);
                                    MineDialogBoxComposesBinding mineDialogBoxComposesBinding8 = this.binding;
                                    if (mineDialogBoxComposesBinding8 != null) {
                                        BoxItemBean.Item item4 = this.item;
                                        // Owned count. With no item, String.valueOf gets a null
                                        // Integer and the view shows the text null; the price
                                        // labels below follow the same pattern.
                                        mineDialogBoxComposesBinding8.tvItemNum.setText(String.valueOf(item4 != null ? Integer.valueOf(item4.getItem_num()) : null));
                                        MineDialogBoxComposesBinding mineDialogBoxComposesBinding9 = this.binding;
                                        if (mineDialogBoxComposesBinding9 != null) {
                                            // Hidden but still taking layout space.
                                            mineDialogBoxComposesBinding9.hiddenView.setVisibility(View.INVISIBLE);
                                            MineDialogBoxComposesBinding mineDialogBoxComposesBinding10 = this.binding;
                                            if (mineDialogBoxComposesBinding10 != null) {
                                                TextView textView = mineDialogBoxComposesBinding10.tvItemName;
                                                BoxItemBean.Item item5 = this.item;
                                                textView.setText(item5 != null ? item5.getItem_name() : null);
                                                MineDialogBoxComposesBinding mineDialogBoxComposesBinding11 = this.binding;
                                                if (mineDialogBoxComposesBinding11 != null) {
                                                    TextView textView2 = mineDialogBoxComposesBinding11.tvItemPrice;
                                                    BoxItemBean.Item item6 = this.item;
                                                    textView2.setText(String.valueOf(item6 != null ? Integer.valueOf(item6.getItem_price()) : null));
                                                    MineDialogBoxComposesBinding mineDialogBoxComposesBinding12 = this.binding;
                                                    if (mineDialogBoxComposesBinding12 != null) {
                                                        TextView textView3 = mineDialogBoxComposesBinding12.tvExchangeName;
                                                        BoxItemBean.Item item7 = this.item;
                                                        BoxItemBean.Item.ItemMergeCfg mergeCfg2;
                                                        textView3.setText((item7 == null || (mergeCfg2 = item7.getItem_merge_cfg()) == null) ? null : mergeCfg2.getExchange_name());
                                                        MineDialogBoxComposesBinding mineDialogBoxComposesBinding13 = this.binding;
                                                        if (mineDialogBoxComposesBinding13 != null) {
                                                            TextView textView4 = mineDialogBoxComposesBinding13.tvExchangePrice;
                                                            BoxItemBean.Item item8 = this.item;
                                                            BoxItemBean.Item.ItemMergeCfg mergeCfg3;
                                                            textView4.setText(String.valueOf((item8 == null || (mergeCfg3 = item8.getItem_merge_cfg()) == null) ? null : mergeCfg3.getExchange_price()));
                                                            MineDialogBoxComposesBinding mineDialogBoxComposesBinding14 = this.binding;
                                                            if (mineDialogBoxComposesBinding14 != null) {
                                                                TextView editText = mineDialogBoxComposesBinding14.etInputNum;
                                                                Intrinsics.checkNotNullExpressionValue(editText, "binding.etInputNum");
                                                                // Within this class the watcher is the only writer
                                                                // of count after construction. It runs on every text
                                                                // change, including programmatic setText calls such
                                                                // as BoxComposeClickListener's. It does not run
                                                                // before the first change, so the cost and compose
                                                                // labels keep their layout text until then.
                                                                editText.addTextChangedListener(new TextWatcher() {
                                                                    @Override
                                                                    public final void afterTextChanged(Editable editable) {
                                                                        // Stays 0 unless the cost fits within the owned
                                                                        // count.
                                                                        int composeNum = 0;
                                                                        // An empty input counts as one
                                                                        // and one that does not fit an int counts as zero,
                                                                        // which confirm rejects.
                                                                        int inputNum;
                                                                        try {
                                                                            inputNum = (editable == null || editable.length() == 0) ? 1 : Integer.parseInt(editable.toString());
                                                                        } catch (NumberFormatException e) {
                                                                            inputNum = 0;
                                                                        }
                                                                        ComposeBoxDialog dialog = ComposeBoxDialog.this;
                                                                        // count is written before the cost is computed, so a
                                                                        // click handler reading count sees the value the
                                                                        // labels are built from.
                                                                        dialog.count = inputNum;
                                                                        BoxItemBean.Item boxItem = dialog.item;
                                                                        BoxItemBean.Item.ItemMergeCfg mergeConfig;
                                                                        int exchangeNumber;
                                                                        // exchange_number is multiplied by the count below
                                                                        // to give the number of owned items needed; it is 0
                                                                        // without a merge config.
                                                                        if (boxItem != null && (mergeConfig = boxItem.getItem_merge_cfg()) != null) {
                                                                            exchangeNumber = mergeConfig.getExchange_number();
                                                                        } else {
                                                                            exchangeNumber = 0;
                                                                        }
                                                                        int currentCount = dialog.count;
                                                                        long costNum;
                                                                        // A product of 0 or less makes the cost equal to the
                                                                        // owned item_num. That happens with no merge config
                                                                        // or a field reading 0. Such a cost always
                                                                        // passes the check below, so the compose amount is
                                                                        // then the count itself.
                                                                        if ((long) exchangeNumber * currentCount > 0) {
                                                                            costNum = (long) exchangeNumber * currentCount;
                                                                        } else {
                                                                            // With no item, exchangeNumber is 0 and this
                                                                            // fallback cost is also 0, which passes the check
                                                                            // since 0 ≤ 0.
                                                                            BoxItemBean.Item fallbackItem = dialog.item;
                                                                            costNum = fallbackItem != null ? fallbackItem.getItem_num() : 0;
                                                                        }
                                                                        BoxItemBean.Item ownedItem = dialog.item;
                                                                        // Compared against the owned item_num; the compose
                                                                        // amount stays 0 when the cost exceeds it.
                                                                        if (costNum <= (ownedItem != null ? ownedItem.getItem_num() : 0)) {
                                                                            composeNum = dialog.count;
                                                                        }
                                                                        MineDialogBoxComposesBinding textBinding = dialog.binding;
                                                                        // binding is already set when the watcher runs,
                                                                        // since the watcher is added after onCreateView; the
                                                                        // null branch throws.
                                                                        if (textBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Labels read x followed by the number, for example
                                                                        // x6.
                                                                        textBinding.tvCostNum.setText("x" + costNum);
                                                                        MineDialogBoxComposesBinding textBinding2 = dialog.binding;
                                                                        if (textBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        textBinding2.tvComposeNum.setText("x" + composeNum);
                                                                    }

                                                                    // Only afterTextChanged does work; this callback and
                                                                    // the next do nothing.
                                                                    @Override
                                                                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                                                                    @Override
                                                                    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
                                                                });
                                                                MineDialogBoxComposesBinding mineDialogBoxComposesBinding15 = this.binding;
                                                                if (mineDialogBoxComposesBinding15 != null) {
                                                                    // ComposeInputStart runs 50 ms later from the input
                                                                    // view's message queue, after onViewCreated has
                                                                    // returned.
                                                                    mineDialogBoxComposesBinding15.etInputNum.postDelayed(new ComposeInputStart(this), 50L);
                                                                    return;
                                                                }
                                                                // throwUninitializedPropertyAccessException always
                                                                // throws, so each throw null after it is never
                                                                // reached.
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
