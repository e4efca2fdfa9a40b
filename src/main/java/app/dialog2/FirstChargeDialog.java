/*
 * Shows a first-recharge offer as a dialog with three recharge tiers and, for the chosen tier, a
 * diamond count and three gift slots. onCreateView styles the window, inflates the layout, caches
 * each view in a public field and attaches a separate click listener object to each tier image and
 * to the two action views. onViewCreated then picks the first tier from firstCharge and calls
 * updateViews, which resets all tiers to the unselected look and fills the reward area from
 * firstChargeItem. After that it highlights the first tier and writes the three recharge amounts.
 * firstCharge has to be set before the view is created, since onViewCreated is where it is read.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.moments.ui.WindowUtils;

import cn.renbetia.melody.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.List;

/**
 * Dialog fragment whose whole state lives in public fields: the cached views, the offer data and
 * the selected tier item.
 */
public final class FirstChargeDialog extends DialogFragment {

    public static final int ZERO = 0;

    /**
     * Filled by onCreateView; findViewById returns null when the layout lacks an id, which is why
     * every later use of these fields is null-checked.
     */
    public ImageView iv_charge_1;
    public ImageView iv_charge_2;
    public ImageView iv_charge_3;
    public TextView tv_charge_1;
    public TextView tv_charge_2;
    public TextView tv_charge_3;
    public TextView tv_charge_1_2;
    public TextView tv_charge_2_2;
    public TextView tv_charge_3_2;
    public TextView tv_diamond;
    public ImageView iv_gift_img_1;
    public TextView iv_gift_tag_1;
    public TextView tv_gift_price_1;
    public TextView tv_gift_name_1;
    public ImageView iv_gift_img_2;
    public TextView iv_gift_tag_2;
    public TextView tv_gift_price_2;
    public TextView tv_gift_name_2;
    public ImageView iv_gift_img_3;
    public TextView iv_gift_tag_3;
    public TextView tv_gift_price_3;
    public TextView tv_gift_name_3;
    public View v_charge_now;
    public View v_charge_close;

    public ItemSelectedListener listener;

    /**
     * Offer data holding the tiers; it is read in onViewCreated, so it must be assigned before the
     * fragment's view is created, otherwise every amount and reward label shows placeholder text.
     */
    public FirstCharge firstCharge;

    /**
     * Tier whose diamonds and gifts updateViews displays; onViewCreated sets it to the first tier,
     * and a null value produces placeholder text rather than an exception.
     */
    public FirstCharge.FirstChargeItem firstChargeItem;

    /**
     * Callback contract that receives one tier item.
     */
    public interface ItemSelectedListener {
        void onItemSelected(FirstCharge.FirstChargeItem firstChargeItem);
    }

    /**
     * Builds the dialog content in three steps: window setup, then inflation and view lookup, then
     * click wiring; the returned root becomes the dialog's content.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features must be requested before content is added to the window, and
            // DialogFragment installs the content only after this method returns, so the request
            // is made first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        // Styling is applied only when both a dialog and its window exist; otherwise the step is
        // skipped without error.
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            WindowUtils.setWindowStyle(0, window);
        }
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container.
        View inflate = layoutInflater.inflate(R.layout.common_first_charge_dialog, null);
        this.iv_charge_1 = inflate.findViewById(R.id.iv_charge_1);
        this.iv_charge_2 = inflate.findViewById(R.id.iv_charge_2);
        this.iv_charge_3 = inflate.findViewById(R.id.iv_charge_3);
        this.tv_charge_1 = inflate.findViewById(R.id.tv_charge_1);
        this.tv_charge_2 = inflate.findViewById(R.id.tv_charge_2);
        this.tv_charge_3 = inflate.findViewById(R.id.tv_charge_3);
        this.tv_charge_1_2 = inflate.findViewById(R.id.tv_charge_1_2);
        this.tv_charge_2_2 = inflate.findViewById(R.id.tv_charge_2_2);
        this.tv_charge_3_2 = inflate.findViewById(R.id.tv_charge_3_2);
        this.tv_diamond = inflate.findViewById(R.id.tv_diamond);
        this.iv_gift_img_1 = inflate.findViewById(R.id.iv_gift_img_1);
        this.iv_gift_tag_1 = inflate.findViewById(R.id.iv_gift_tag_1);
        this.tv_gift_price_1 = inflate.findViewById(R.id.tv_gift_price_1);
        this.tv_gift_name_1 = inflate.findViewById(R.id.tv_gift_name_1);
        this.iv_gift_img_2 = inflate.findViewById(R.id.iv_gift_img_2);
        this.iv_gift_tag_2 = inflate.findViewById(R.id.iv_gift_tag_2);
        this.tv_gift_price_2 = inflate.findViewById(R.id.tv_gift_price_2);
        this.tv_gift_name_2 = inflate.findViewById(R.id.tv_gift_name_2);
        this.iv_gift_img_3 = inflate.findViewById(R.id.iv_gift_img_3);
        this.iv_gift_tag_3 = inflate.findViewById(R.id.iv_gift_tag_3);
        this.tv_gift_price_3 = inflate.findViewById(R.id.tv_gift_price_3);
        this.tv_gift_name_3 = inflate.findViewById(R.id.tv_gift_name_3);
        this.v_charge_now = inflate.findViewById(R.id.v_charge_now);

        this.v_charge_close = inflate.findViewById(R.id.v_charge_close);
        // Each clickable view gets its own listener class, built with this dialog and the same
        // value 0; what a click does is decided in those classes, not in this method.
        ImageView imageView = this.iv_charge_1;
        int i = 0;
        if (imageView != null) {
            imageView.setOnClickListener(new PanelClickListener(this, i));
        }
        ImageView imageView2 = this.iv_charge_2;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new NavigationClickListener(this, i));
        }
        ImageView imageView3 = this.iv_charge_3;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new ProfileClickListener(this, i));
        }
        View view = this.v_charge_close;
        if (view != null) {
            view.setOnClickListener(new VerifyClickListener(this, i));
        }
        View view2 = this.v_charge_now;
        if (view2 != null) {
            view2.setOnClickListener(new GuardianClickListener(this, i));
        }
        // The returned root is the same view that onViewCreated receives next.
        return inflate;
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Runs after onCreateView, so the cached views exist. Order matters: updateViews first paints
     * all three tiers unselected, and only then is the first tier repainted with the selected
     * image and color; swapping these steps would erase the highlight.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Integer num;
        Integer num2;
        Integer num3 = null;
        super.onViewCreated(view, bundle);
        // the first tier is selected when the dialog opens
        FirstCharge firstCharge = this.firstCharge;
        // A null firstCharge leaves firstChargeItem null, and updateViews then writes placeholder
        // text for every reward field.
        this.firstChargeItem = firstCharge != null ? firstCharge.get(0) : null;
        updateViews();
        ImageView imageView = this.iv_charge_1;
        if (imageView != null) {
            // The selected artwork is a resource id used as Coil request data; ImageBinder.load
            // receives the builder, the target view and the loader.
            Integer selectedImage = R.mipmap.common_first_charge_select;
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(selectedImage);
            ImageBinder.load(builder, imageView, imageLoader);
        }
        TextView textView = this.tv_charge_1;
        if (textView != null) {
            // Only the first tier's two texts get the selected color; tv_charge_1_2 is recolored
            // here but receives no text in this class.
            textView.setTextColor(Color.parseColor("#A54B47"));
        }
        TextView textView2 = this.tv_charge_1_2;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#A54B47"));
        }
        TextView textView3 = this.tv_charge_1;
        if (textView3 != null) {
            FirstCharge firstCharge2 = this.firstCharge;
            FirstCharge.FirstChargeItem firstChargeItem2;
            // Amount labels read tiers 0, 1 and 2 straight from firstCharge, not from
            // firstChargeItem, so all three tiers show their amounts whichever is selected.
            // Example: a tier with recharge_amount 30 shows "30元"; a null tier or null firstCharge
            // makes String.valueOf return "null", so the label reads "null元".
            if (firstCharge2 == null || (firstChargeItem2 = firstCharge2.get(0)) == null) {
                num = null;
            } else {
                num = firstChargeItem2.getRecharge_amount();
            }
            textView3.setText(String.valueOf(num) + "元");
        }
        TextView textView4 = this.tv_charge_2;
        if (textView4 != null) {
            FirstCharge firstCharge3 = this.firstCharge;
            FirstCharge.FirstChargeItem firstChargeItem3;
            if (firstCharge3 == null || (firstChargeItem3 = firstCharge3.get(1)) == null) {
                num2 = null;
            } else {
                num2 = firstChargeItem3.getRecharge_amount();
            }
            textView4.setText(String.valueOf(num2) + "元");
        }
        TextView textView5 = this.tv_charge_3;
        if (textView5 != null) {
            FirstCharge firstCharge4 = this.firstCharge;
            if (firstCharge4 != null) {
                // Same lookup for the third tier, written with nested checks; num3 starts as null,
                // so missing data also gives "null元".
                FirstCharge.FirstChargeItem firstChargeItem4 = firstCharge4.get(2);
                if (firstChargeItem4 != null) {
                    num3 = firstChargeItem4.getRecharge_amount();
                }
            }
            textView5.setText(String.valueOf(num3) + "元");
        }
    }

    // Resets the three tiers to unselected and shows the rewards of the current item.
    public final void updateViews() {
        // The unselected artwork; the same boxed resource id is used as Coil data for all three
        // tier images, each loaded through a loader taken from that view's own context.
        Integer defaultImage = R.mipmap.common_first_charge_default;
        ImageView imageView = this.iv_charge_1;
        if (imageView != null) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(defaultImage);
            ImageBinder.load(builder, imageView, imageLoader);
        }
        ImageView imageView2 = this.iv_charge_2;
        if (imageView2 != null) {
            ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView2.getContext());
            builder.data(defaultImage);
            ImageBinder.load(builder, imageView2, imageLoader);
        }
        ImageView imageView3 = this.iv_charge_3;
        if (imageView3 != null) {
            ImageLoader imageLoader = Coil.imageLoader(imageView3.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView3.getContext());
            builder.data(defaultImage);
            ImageBinder.load(builder, imageView3, imageLoader);
        }
        // All six tier texts get the unselected color, so a caller must re-apply the selected look
        // to the chosen tier afterwards, as onViewCreated does for the first tier.
        TextView textView = this.tv_charge_1;
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView2 = this.tv_charge_2;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView3 = this.tv_charge_3;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView4 = this.tv_charge_1_2;
        if (textView4 != null) {
            textView4.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView5 = this.tv_charge_2_2;
        if (textView5 != null) {
            textView5.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView6 = this.tv_charge_3_2;
        if (textView6 != null) {
            textView6.setTextColor(Color.parseColor("#FFF1EF"));
        }
        TextView textView7 = this.tv_diamond;
        if (textView7 != null) {
            FirstCharge.FirstChargeItem firstChargeItem5 = this.firstChargeItem;
            // Example: getDiamond() returning 60 gives "x60"; with no selected item the boxed
            // value is null and the text becomes "xnull".
            textView7.setText("x" + String.valueOf(firstChargeItem5 == null ? null : Integer.valueOf(firstChargeItem5.getDiamond())));
        }
        TextView textView8 = this.iv_gift_tag_1;
        if (textView8 != null) {
            FirstCharge.FirstChargeItem firstChargeItem6 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            Integer days;
            // Gift slots 1 to 3 map to gift_list indices 0 to 2. The guards cover a null item,
            // list or element, but List.get needs at least three entries, otherwise it throws
            // IndexOutOfBoundsException. Example: days 7 shows "7天"; any null link shows "null天".
            if (firstChargeItem6 != null && (list = firstChargeItem6.getGift_list()) != null && (gift = list.get(0)) != null) {
                days = gift.getDays();
            } else {
                days = null;
            }
            textView8.setText(String.valueOf(days) + "天");
        }
        TextView textView9 = this.iv_gift_tag_2;
        if (textView9 != null) {
            FirstCharge.FirstChargeItem firstChargeItem7 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            Integer days;
            // Second gift slot, index 1, with the same guard chain and placeholder as the first.
            if (firstChargeItem7 != null && (list = firstChargeItem7.getGift_list()) != null && (gift = list.get(1)) != null) {
                days = gift.getDays();
            } else {
                days = null;
            }
            textView9.setText(String.valueOf(days) + "天");
        }
        TextView textView10 = this.iv_gift_tag_3;
        if (textView10 != null) {
            FirstCharge.FirstChargeItem firstChargeItem8 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            Integer days;
            // Third gift slot, index 2; this is the entry that needs the list to hold three gifts.
            if (firstChargeItem8 != null && (list = firstChargeItem8.getGift_list()) != null && (gift = list.get(2)) != null) {
                days = gift.getDays();
            } else {
                days = null;
            }
            textView10.setText(String.valueOf(days) + "天");
        }
        ImageView imageView4 = this.iv_gift_img_1;
        if (imageView4 != null) {
            FirstCharge.FirstChargeItem firstChargeItem9 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String str;
            // Gift images load from each gift's icon string. A null icon is still passed as
            // request data instead of skipping the load, so each slot is given a request every
            // time updateViews runs.
            if (firstChargeItem9 != null && (list = firstChargeItem9.getGift_list()) != null && (gift = list.get(0)) != null) {
                str = gift.getIcon();
            } else {
                str = null;
            }
            ImageLoader imageLoader = Coil.imageLoader(imageView4.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView4.getContext());
            builder.data(str);
            ImageBinder.load(builder, imageView4, imageLoader);
        }
        ImageView imageView5 = this.iv_gift_img_2;
        if (imageView5 != null) {
            FirstCharge.FirstChargeItem firstChargeItem10 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String str;
            if (firstChargeItem10 != null && (list = firstChargeItem10.getGift_list()) != null && (gift = list.get(1)) != null) {
                str = gift.getIcon();
            } else {
                str = null;
            }
            ImageLoader imageLoader = Coil.imageLoader(imageView5.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView5.getContext());
            builder.data(str);
            ImageBinder.load(builder, imageView5, imageLoader);
        }
        ImageView imageView6 = this.iv_gift_img_3;
        if (imageView6 != null) {
            FirstCharge.FirstChargeItem firstChargeItem11 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String str;
            if (firstChargeItem11 != null && (list = firstChargeItem11.getGift_list()) != null && (gift = list.get(2)) != null) {
                str = gift.getIcon();
            } else {
                str = null;
            }
            ImageLoader imageLoader = Coil.imageLoader(imageView6.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView6.getContext());
            builder.data(str);
            ImageBinder.load(builder, imageView6, imageLoader);
        }
        TextView textView11 = this.tv_gift_price_1;
        if (textView11 != null) {
            FirstCharge.FirstChargeItem firstChargeItem12 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String typeName;
            // These views receive the gift's type_name through String.valueOf, so a missing gift
            // prints "null" rather than leaving the field empty.
            if (firstChargeItem12 != null && (list = firstChargeItem12.getGift_list()) != null && (gift = list.get(0)) != null) {
                typeName = gift.getType_name();
            } else {
                typeName = null;
            }
            textView11.setText(String.valueOf(typeName));
        }
        TextView textView12 = this.tv_gift_price_2;
        if (textView12 != null) {
            FirstCharge.FirstChargeItem firstChargeItem13 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String typeName;
            if (firstChargeItem13 != null && (list = firstChargeItem13.getGift_list()) != null && (gift = list.get(1)) != null) {
                typeName = gift.getType_name();
            } else {
                typeName = null;
            }
            textView12.setText(String.valueOf(typeName));
        }
        TextView textView13 = this.tv_gift_price_3;
        if (textView13 != null) {
            FirstCharge.FirstChargeItem firstChargeItem14 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String typeName;
            if (firstChargeItem14 != null && (list = firstChargeItem14.getGift_list()) != null && (gift = list.get(2)) != null) {
                typeName = gift.getType_name();
            } else {
                typeName = null;
            }
            textView13.setText(String.valueOf(typeName));
        }
        TextView textView14 = this.tv_gift_name_1;
        if (textView14 != null) {
            FirstCharge.FirstChargeItem firstChargeItem15 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String name;
            if (firstChargeItem15 != null && (list = firstChargeItem15.getGift_list()) != null && (gift = list.get(0)) != null) {
                name = gift.getName();
            } else {
                name = null;
            }
            // The name is set as-is; TextView treats a null CharSequence as empty text, so a
            // missing gift leaves this field blank, unlike the tag and type_name fields.
            textView14.setText(name);
        }
        TextView textView15 = this.tv_gift_name_2;
        if (textView15 != null) {
            FirstCharge.FirstChargeItem firstChargeItem16 = this.firstChargeItem;
            List<FirstCharge.FirstChargeItem.Gift> list;
            FirstCharge.FirstChargeItem.Gift gift;
            String name;
            if (firstChargeItem16 != null && (list = firstChargeItem16.getGift_list()) != null && (gift = list.get(1)) != null) {
                name = gift.getName();
            } else {
                name = null;
            }
            textView15.setText(name);
        }
        TextView textView16 = this.tv_gift_name_3;
        if (textView16 != null) {
            FirstCharge.FirstChargeItem firstChargeItem17 = this.firstChargeItem;
            // Same lookup for the third gift, written with nested checks; name starts as null, so
            // any missing link leaves the text blank.
            String name = null;
            if (firstChargeItem17 != null) {
                List<FirstCharge.FirstChargeItem.Gift> list = firstChargeItem17.getGift_list();
                if (list != null) {
                    FirstCharge.FirstChargeItem.Gift gift = list.get(2);
                    if (gift != null) {
                        name = gift.getName();
                    }
                }
            }
            textView16.setText(name);
        }
    }
}
