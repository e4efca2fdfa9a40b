/*
 * Holds eighteen view references of mixed types, as final public fields so callers reach them
 * without lookups: labels, images, texts, a list, an animation view and a plain View. The
 * constructor takes them in a fixed order, stores each as passed with no null check, and registers
 * no observable fields with ViewDataBinding. UserCardBinding fills it from its mapped slots.
 */
package app.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

public abstract class UserCardBaseBinding extends ViewDataBinding {

    public final GenderLevelLabel genderLevelLabel;
    public final ShapeableImageView headImage;
    public final ImageView closeIcon;
    public final ImageView moreIcon;
    /**
     * Typed as TextView; UserCardBinding fills it from slot 16, R.id.lighton.
     */
    public final TextView lightOnView;
    public final LinearLayout relationLayout;
    public final PrettyNumLabel prettyNumLabel;
    public final RecyclerView giftWallList;
    public final SVGAImageView svgaView;
    public final TextView atSomeoneText;
    public final TextView chatText;
    public final TextView followText;
    public final TextView goPersonalText;
    public final TextView guildNameText;
    public final TextView nameText;
    public final TextView name2Text;
    public final TextView sendGiftText;
    /**
     * Typed as plain View, so any view type in slot 8, R.id.v_guild_name, passes the cast.
     */
    public final View guildNameView;

    /**
     * Arguments must follow this order. Many share the TextView type, so swapping two of those
     * still compiles but assigns the wrong views.
     */
    public UserCardBaseBinding(Object bindingComponent, View root,
            GenderLevelLabel genderLevelLabel, ShapeableImageView headImage, ImageView closeIcon, ImageView moreIcon,
            TextView lightOnView, LinearLayout relationLayout, PrettyNumLabel prettyNumLabel, RecyclerView giftWallList,
            SVGAImageView svgaView, TextView atSomeoneText, TextView chatText, TextView followText, TextView goPersonalText,
            TextView guildNameText, TextView nameText, TextView name2Text, TextView sendGiftText, View guildNameView) {
        super(bindingComponent, root, 0);
        this.genderLevelLabel = genderLevelLabel;
        this.headImage = headImage;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.lightOnView = lightOnView;
        this.relationLayout = relationLayout;
        this.prettyNumLabel = prettyNumLabel;
        this.giftWallList = giftWallList;
        this.svgaView = svgaView;
        this.atSomeoneText = atSomeoneText;
        this.chatText = chatText;
        this.followText = followText;
        this.goPersonalText = goPersonalText;
        this.guildNameText = guildNameText;
        this.nameText = nameText;
        this.name2Text = name2Text;
        this.sendGiftText = sendGiftText;
        this.guildNameView = guildNameView;
    }
}
