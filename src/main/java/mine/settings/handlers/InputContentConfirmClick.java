/*
 * Confirm click for the text input screen. It puts the input field's text into a result intent
 * under extraContent and finishes the activity with RESULT_OK.
 */
package mine.settings.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.InputContentBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputContentConfirmClick extends Lambda implements Function1 {
    public final InputContentActivity activity;
    public final InputContentBinding binding;

    public InputContentConfirmClick(InputContentActivity inputContentActivity, InputContentBinding inputContentBinding) {
        super(1);
        this.activity = inputContentActivity;
        this.binding = inputContentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // If getText returns null, String.valueOf gives the text null instead of throwing.
        Intent putExtra = new Intent().putExtra("extraContent", String.valueOf(this.binding.inputContent.getText()));
        Activity activity = this.activity;
        activity.setResult(Activity.RESULT_OK, putExtra);
        activity.finish();
        return Unit.INSTANCE;
    }
}
