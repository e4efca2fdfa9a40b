/*
 * Holds direct references to the views of one inflated layout, so callers reach each child as a
 * field instead of looking it up by id. The object is built once with every view already found
 * and, since all fields are final, never changes afterwards. It has no logic beyond handing the
 * root back to whatever attaches the layout.
 */
package app.room.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes the views in the same order the fields are declared, so a caller passing
 * them positionally must keep that order; the three covers, for example, go in as cover1, cover2,
 * then cover3.
 */
public final class AvatarRoomBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView titleView;
    public final FrameLayout avatarFrame;
    public final RecyclerView giftList;
    public final ImageView avatarImage;
    public final ImageView levelBadge;
    public final ShapeableImageView cover1;
    public final ShapeableImageView cover2;
    public final ShapeableImageView cover3;
    public final ImageView crownIcon;
    public final ImageView badgeIcon;
    public final LinearLayoutCompat infoRow;
    public final ImageView genderIcon;
    public final ImageView vipIcon;
    public final ImageView closeButton;
    public final TextView nameText;
    public final TextView idText;
    public final TextView followText;
    public final TextView fansText;
    public final LinearLayoutCompat actionRow;
    /**
     * This is the only field whose type comes from the app's own view package; the rest are
     * platform, AppCompat, RecyclerView or Material widgets.
     */
    public final AvatarPanel avatarPanel;
    public final TextView descText;

    public AvatarRoomBinding(FrameLayout rootLayout, TextView titleView, FrameLayout avatarFrame, RecyclerView giftList, ImageView avatarImage, ImageView levelBadge, ShapeableImageView cover1, ShapeableImageView cover2, ShapeableImageView cover3, ImageView crownIcon, ImageView badgeIcon, LinearLayoutCompat infoRow, ImageView genderIcon, ImageView vipIcon, ImageView closeButton, TextView nameText, TextView idText, TextView followText, TextView fansText, LinearLayoutCompat actionRow, AvatarPanel avatarPanel, TextView descText) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.avatarFrame = avatarFrame;
        this.giftList = giftList;
        this.avatarImage = avatarImage;
        this.levelBadge = levelBadge;
        this.cover1 = cover1;
        this.cover2 = cover2;
        this.cover3 = cover3;
        this.crownIcon = crownIcon;
        this.badgeIcon = badgeIcon;
        this.infoRow = infoRow;
        this.genderIcon = genderIcon;
        this.vipIcon = vipIcon;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.idText = idText;
        this.followText = followText;
        this.fansText = fansText;
        this.actionRow = actionRow;
        this.avatarPanel = avatarPanel;
        this.descText = descText;
    }

    /**
     * Returns the frame layout given as the first constructor argument, so getRoot and rootLayout
     * are the same object.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
