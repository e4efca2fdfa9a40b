/*
 * Click handler that copies the text shown in the binding's ID view to the clipboard and then
 * shows a toast confirming the copy.
 */
package app.gift.wall;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import databinding.GiftWallBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

public final class CopyIdClickHandler extends Lambda implements Function1 {
    public final GiftWallBinding binding;

    public CopyIdClickHandler(GiftWallBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CharSequence text = this.binding.tvId.getText();
        // The text is read at click time, so whatever the view shows then is copied; an empty view
        // copies an empty string.
        ClipboardUtils.copyText(text.toString());
        ToastUtil.show("已复制到粘贴板");
        return Unit.INSTANCE;
    }
}
