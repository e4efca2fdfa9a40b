package app.dialog;

import android.view.View;

import app.databinding.MineDialogBoxComposesBinding;

import com.star.cosmo.mine.bean.BoxItemBean;

import toast.ToastUtil;

/**
 * ComposeBoxDialog's buttons: kind 0 close, 1 minus (not below 1), 2 plus (not above the item_num held),
 * 3 max (the most lots the held items pay for), 4 confirm (hands a count above 0 to the dialog's
 * onCountChanged). Plus and confirm are BoxComposeClickListener's and ComposeDialogClickListener's kind 0,
 * minus FragmentClickListener's kind 1; those shared dispatchers' other branches are room dialogs that are
 * not built, so the dialog's buttons come here. Setting the field's text runs the dialog's watcher.
 */
public final class ComposeBoxClickListener implements View.OnClickListener {
    public final ComposeBoxDialog dialog;
    public final int kind;

    public ComposeBoxClickListener(ComposeBoxDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        if (kind == 4) {
            if (dialog.count <= 0) {
                ToastUtil.show("数量不能小于等于0");
                return;
            }
            dialog.onCountChanged.invoke(dialog.count);
            return;
        }
        MineDialogBoxComposesBinding binding = dialog.binding;
        BoxItemBean.Item item = dialog.item;
        int held = item != null ? item.getItem_num() : 0;
        int current;
        try {
            current = Integer.parseInt(binding.etInputNum.getText().toString());
        } catch (NumberFormatException e) {
            current = 0;
        }
        int next = current;
        if (kind == 1 && current > 1) {
            next = current - 1;
        } else if (kind == 2 && current < held) {
            next = current + 1;
        } else if (kind == 3) {
            BoxItemBean.Item.ItemMergeCfg cfg = item != null ? item.getItem_merge_cfg() : null;
            int each = cfg != null ? cfg.getExchange_number() : 0;
            next = Math.max(1, each > 0 ? held / each : held);
        }
        if (next != current) {
            binding.etInputNum.setText(String.valueOf(next));
        }
    }
}
