package app.dialog;

import android.view.View;

import com.star.cosmo.mine.bean.BoxItemBean;

/**
 * DecomposeBoxDialog's buttons: 0 minus (stops at 1), 1 plus (stops at the held item_num), 2 max (the held
 * count), 3 confirm (a count above 0 goes to onCountChanged), 4 close. Minus and plus stood in the shared
 * dispatchers GameLevelClickListener / RoomClickListener (type 0), whose other branches are room dialogs
 * that are not built.
 */
public final class DecomposeBoxClickListener implements View.OnClickListener {
    public final DecomposeBoxDialog dialog;
    public final int kind;

    public DecomposeBoxClickListener(DecomposeBoxDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BoxItemBean.Item item = dialog.item;
        int held = item != null ? item.getItem_num() : 0;
        String text = dialog.binding.etInputNum.getText().toString();
        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
        switch (kind) {
            case 0:
                if (count > 1) {
                    dialog.binding.etInputNum.setText(String.valueOf(count - 1));
                }
                break;
            case 1:
                if (count < held) {
                    dialog.binding.etInputNum.setText(String.valueOf(count + 1));
                }
                break;
            case 2:
                dialog.binding.etInputNum.setText(String.valueOf(held));
                break;
            case 3:
                if (count > 0) {
                    dialog.onCountChanged.invoke(count);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
