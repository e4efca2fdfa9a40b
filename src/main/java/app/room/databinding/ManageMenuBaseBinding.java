/*
 * Holds a menu layout's eight TextViews and five plain Views, all set once by the single protected
 * constructor that a concrete binding calls with the looked-up views.
 */
package app.room.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that ManageMenuBinding binds; fields in the order its constructor takes them. */
public abstract class ManageMenuBaseBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView tvBanMic;
    @NonNull public final android.widget.TextView tvCancel;
    @NonNull public final android.widget.TextView tvCheckInfo;
    @NonNull public final android.widget.TextView tvCountDown;
    @NonNull public final android.widget.TextView tvKickout;
    @NonNull public final android.widget.TextView tvLeaveSeat;
    @NonNull public final android.widget.TextView tvRecount;
    @NonNull public final android.widget.TextView tvSetManager;
    /**
     * Five View fields share a name suffix with a text field; tvCancel, tvCheckInfo and tvRecount
     * have no such partner.
     */
    @NonNull public final android.view.View vBanMic;
    @NonNull public final android.view.View vCountDown;
    @NonNull public final android.view.View vKickout;
    @NonNull public final android.view.View vLeaveSeat;
    @NonNull public final android.view.View vSetManager;

    protected ManageMenuBaseBinding(Object bindingComponent, View root, android.widget.TextView tvBanMic, android.widget.TextView tvCancel, android.widget.TextView tvCheckInfo, android.widget.TextView tvCountDown, android.widget.TextView tvKickout, android.widget.TextView tvLeaveSeat, android.widget.TextView tvRecount, android.widget.TextView tvSetManager, android.view.View vBanMic, android.view.View vCountDown, android.view.View vKickout, android.view.View vLeaveSeat, android.view.View vSetManager) {
        // Zero observable local fields: the base class watches nothing for this layout.
        super(bindingComponent, root, 0);
        this.tvBanMic = tvBanMic;
        this.tvCancel = tvCancel;
        this.tvCheckInfo = tvCheckInfo;
        this.tvCountDown = tvCountDown;
        this.tvKickout = tvKickout;
        this.tvLeaveSeat = tvLeaveSeat;
        this.tvRecount = tvRecount;
        this.tvSetManager = tvSetManager;
        this.vBanMic = vBanMic;
        this.vCountDown = vCountDown;
        this.vKickout = vKickout;
        this.vLeaveSeat = vLeaveSeat;
        this.vSetManager = vSetManager;
    }
}
