package app.dialog;

import app.databinding.MineDialogBoxComposesBinding;

/**
 * ComposeBoxDialog's first step after its views are up: the quantity field starts at 1 (its watcher then
 * shows the cost and merge counts) with the cursor after it.
 */
public final class ComposeInputStart implements Runnable {
    public final ComposeBoxDialog dialog;

    public ComposeInputStart(ComposeBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        MineDialogBoxComposesBinding binding = dialog.binding;
        binding.etInputNum.setText("1");
        binding.etInputNum.setSelection(binding.etInputNum.getText().length());
        binding.etInputNum.requestFocus();
    }
}
