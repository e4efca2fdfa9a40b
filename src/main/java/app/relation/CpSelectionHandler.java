/*
 * Selection callback given to CpConfigAdapter. For the chosen CpConfigItem it stores the item as
 * the dialog's selectedItem, makes the open button visible and labels it with the item's price and
 * keep days. The dialog's view must already be inflated, because both binding reads throw when
 * binding is null.
 */
package app.relation;

import com.star.cosmo.main.bean.CpConfig;

import com.star.cosmo.main.databinding.MainDialogChooseRelationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 选中某个关系配置后，显示开通按钮并写上价格与天数。
 */
public final class CpSelectionHandler extends Lambda implements Function1 {
    public final ChooseRelationDialog owner;

    public CpSelectionHandler(ChooseRelationDialog dialog) {
        super(1);
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        CpConfig.CpConfigItem item = (CpConfig.CpConfigItem) p1;
        Intrinsics.checkNotNullParameter(item, "it");
        ChooseRelationDialog dialog = this.owner;
        dialog.selectedItem = item;
        MainDialogChooseRelationBinding binding = dialog.binding;
        Integer none = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        binding.openButton.setVisibility(0);
        MainDialogChooseRelationBinding textBinding = dialog.binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // selectedItem was just assigned the non-null argument, so price and keepDays are not null
        // here. For price 520 and keep_days 30, the text becomes 开通守护(520/30天).
        CpConfig.CpConfigItem selectedItem = dialog.selectedItem;
        Integer price = selectedItem != null ? Integer.valueOf(selectedItem.getPrice()) : null;
        CpConfig.CpConfigItem selectedItem2 = dialog.selectedItem;
        Integer keepDays = selectedItem2 != null ? Integer.valueOf(selectedItem2.getKeep_days()) : none;
        String subtitle = "开通守护(" + price + "/" + keepDays + "天)";
        textBinding.openButton.setText(subtitle);

        return Unit.INSTANCE;
    }
}
