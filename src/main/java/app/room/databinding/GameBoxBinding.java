/*
 * Holds typed references to a layout's views so callers reach them without findViewById; a
 * concrete subclass looks them up and passes them in one constructor call, and every field is
 * final and set there once.
 */
package app.room.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tencent.qgame.animplayer.AnimView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that LiveGiftBinding binds; fields in the order its constructor takes them. */
public abstract class GameBoxBinding extends ViewDataBinding {
    @NonNull public final ImageView iv1;
    @NonNull public final ImageView iv10;
    @NonNull public final ImageView iv100;
    @NonNull public final ImageView ivBg;
    /**
     * The only AnimView, a Tencent animation player view rather than a plain ImageView, so it is
     * driven through that player's API.
     */
    @NonNull public final AnimView ivCenter;
    @NonNull public final ImageView ivCenter2;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivPool;
    @NonNull public final ImageView ivRank;
    @NonNull public final ImageView ivRecord;
    @NonNull public final ImageView ivRule;
    /**
     * The one LinearLayout; tvBalance and tvKeyCount are the only TextViews, and the btn fields
     * are plain View, so only View methods such as click listeners apply without a cast.
     */
    @NonNull public final LinearLayout llBalance;
    @NonNull public final ImageView swAnim;
    @NonNull public final ImageView swRank;
    @NonNull public final TextView tvBalance;
    @NonNull public final View btnAction;
    @NonNull public final View btnClose;
    @NonNull public final View btnDialog;
    @NonNull public final View btnHome;
    @NonNull public final View btnHost;
    @NonNull public final View btnOpen;
    @NonNull public final TextView tvKeyCount;

    protected GameBoxBinding(Object bindingComponent, View root, ImageView iv1, ImageView iv10, ImageView iv100, ImageView ivBg, AnimView ivCenter, ImageView ivCenter2, ImageView ivClose, ImageView ivPool, ImageView ivRank, ImageView ivRecord, ImageView ivRule, LinearLayout llBalance, ImageView swAnim, ImageView swRank, TextView tvBalance, View btnAction, View btnClose, View btnDialog, View btnHome, View btnHost, View btnOpen, TextView tvKeyCount) {
        // The 0 is the local field count: the base class tracks no observable fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivBg = ivBg;
        this.ivCenter = ivCenter;
        this.ivCenter2 = ivCenter2;
        this.ivClose = ivClose;
        this.ivPool = ivPool;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.llBalance = llBalance;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tvBalance = tvBalance;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.btnDialog = btnDialog;
        this.btnHome = btnHome;
        this.btnHost = btnHost;
        this.btnOpen = btnOpen;
        this.tvKeyCount = tvKeyCount;
    }
}
