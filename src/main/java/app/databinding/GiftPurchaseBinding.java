/*
 * Abstract binding base that exposes only the root FrameLayout; the 0 passed to ViewDataBinding
 * declares no locally observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GiftPurchaseBinding extends ViewDataBinding {
    public final FrameLayout flContainer;

    public GiftPurchaseBinding(Object _bindingComponent, View _root, FrameLayout flContainer) {
        super(_bindingComponent, _root, 0);
        this.flContainer = flContainer;
    }
}
