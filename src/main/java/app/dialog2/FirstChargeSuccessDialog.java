/*
 * Shows a reward summary with a diamond count and three gift slots, each slot with an icon, a days
 * tag, a type name and a name. Factory.newInstance stores the FirstChargeBean in a field.
 * onCreateView inflates the layout and caches every view in fields. onStart runs after
 * onCreateView in the fragment lifecycle; it reads the bean and fills those views, with the three
 * slots mapped to indexes 0, 1 and 2 of the bean's gift list.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import com.star.cosmo.common.event.FirstChargeBean;

import java.util.List;

import app.moments.ui.WindowUtils;

public final class FirstChargeSuccessDialog extends DialogFragment {
    public static final int INITIAL_STATE;
    /**
     * Set only by Factory.newInstance; with the bare constructor it stays null, and onStart then
     * writes "null" texts and passes null image data.
     */
    public FirstChargeBean bean;
    /**
     * Cached by onCreateView and read in onStart; each stays null until the view exists, which is
     * why onStart checks each one before use.
     */
    public TextView diamondText;
    public ImageView giftIcon1;
    public ImageView giftIcon2;
    public ImageView giftIcon3;
    public TextView giftPrice1;
    public TextView giftPrice2;
    public TextView giftPrice3;
    public TextView giftDays1;
    public TextView giftDays2;
    public TextView giftDays3;
    public TextView giftName1;
    public TextView giftName2;
    public TextView giftName3;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Holds the creation method to use instead of the bare constructor, so that bean is set before
     * the dialog starts.
     */
    public static final class Factory {
        /**
         * Rejects a null bean with an exception and assigns it straight to the field rather than
         * through the arguments Bundle.
         */
        public static FirstChargeSuccessDialog newInstance(FirstChargeBean firstChargeBean) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstChargeBean, "firstChargeBean");
            FirstChargeSuccessDialog firstChargeSuccessDialog = new FirstChargeSuccessDialog();
            firstChargeSuccessDialog.bean = firstChargeBean;
            return firstChargeSuccessDialog;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog's content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            WindowUtils.setBackground(0, window);
        }
        // Inflated without a parent; the returned view becomes the dialog's content.
        View viewInflate = inflater.inflate(R.layout.common_first_charge_success_dialog, null);
        this.diamondText = (TextView) viewInflate.findViewById(R.id.tv_diamond);
        this.giftIcon1 = (ImageView) viewInflate.findViewById(R.id.iv_gift_img_1);
        // The views with ids starting iv_gift_tag are cast to TextView, so the layout must declare
        // them as text views or the cast throws ClassCastException.
        this.giftDays1 = (TextView) viewInflate.findViewById(R.id.iv_gift_tag_1);
        this.giftPrice1 = (TextView) viewInflate.findViewById(R.id.tv_gift_price_1);
        this.giftName1 = (TextView) viewInflate.findViewById(R.id.tv_gift_name_1);
        this.giftIcon2 = (ImageView) viewInflate.findViewById(R.id.iv_gift_img_2);
        this.giftDays2 = (TextView) viewInflate.findViewById(R.id.iv_gift_tag_2);
        this.giftPrice2 = (TextView) viewInflate.findViewById(R.id.tv_gift_price_2);
        this.giftName2 = (TextView) viewInflate.findViewById(R.id.tv_gift_name_2);
        this.giftIcon3 = (ImageView) viewInflate.findViewById(R.id.iv_gift_img_3);
        this.giftDays3 = (TextView) viewInflate.findViewById(R.id.iv_gift_tag_3);
        this.giftPrice3 = (TextView) viewInflate.findViewById(R.id.tv_gift_price_3);
        this.giftName3 = (TextView) viewInflate.findViewById(R.id.tv_gift_name_3);
        // The close view is the only view given a click listener here.
        viewInflate.findViewById(R.id.v_charge_close).setOnClickListener(new DialogClickListener(this, 0));
        return viewInflate;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        FirstChargeBean.Gift gift;
        String icon;
        FirstChargeBean.Gift gift2;
        FirstChargeBean.Gift gift3;
        FirstChargeBean.Gift gift4;
        FirstChargeBean.Gift gift5;
        FirstChargeBean.Gift gift6;
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so all these views are refilled
        // from the bean each time.
        TextView textView = this.diamondText;
        if (textView != null) {
            FirstChargeBean firstChargeBean = this.bean;
            // The diamond count is boxed so a missing bean prints as "xnull"; a diamond value of
            // 60 shows "x60".
            textView.setText("x" + (firstChargeBean != null ? Integer.valueOf(firstChargeBean.getDiamond()) : null));
        }
        TextView textView2 = this.giftDays1;
        if (textView2 != null) {
            FirstChargeBean firstChargeBean2 = this.bean;
            List<FirstChargeBean.Gift> giftList = firstChargeBean2 != null ? firstChargeBean2.getGift_list() : null;
            // The gift list needs at least three entries, since get(0), get(1) and get(2) throw
            // IndexOutOfBoundsException on a shorter list; a null list or null entry puts the text
            // "null" before the suffix, while days of 7 put "7" there.
            textView2.setText(((giftList == null || (gift6 = giftList.get(0)) == null) ? null : gift6.getDays()) + "天");
        }
        TextView textView3 = this.giftDays2;
        if (textView3 != null) {
            FirstChargeBean firstChargeBean3 = this.bean;
            List<FirstChargeBean.Gift> giftList2 = firstChargeBean3 != null ? firstChargeBean3.getGift_list() : null;
            textView3.setText(((giftList2 == null || (gift5 = giftList2.get(1)) == null) ? null : gift5.getDays()) + "天");
        }
        TextView textView4 = this.giftDays3;
        if (textView4 != null) {
            FirstChargeBean firstChargeBean4 = this.bean;
            List<FirstChargeBean.Gift> giftList3 = firstChargeBean4 != null ? firstChargeBean4.getGift_list() : null;
            textView4.setText(((giftList3 == null || (gift4 = giftList3.get(2)) == null) ? null : gift4.getDays()) + "天");
        }
        ImageView imageView = this.giftIcon1;
        if (imageView != null) {
            FirstChargeBean firstChargeBean5 = this.bean;
            List<FirstChargeBean.Gift> giftList4 = firstChargeBean5 != null ? firstChargeBean5.getGift_list() : null;
            if (giftList4 == null || (gift3 = giftList4.get(0)) == null) {
                icon = null;
            } else {
                icon = gift3.getIcon();
            }
            // Each icon uses the context's shared Coil ImageLoader and a new ImageRequest whose
            // data is the gift's icon value, or null when the slot is missing; ImageBinder.load
            // receives the builder, the view and the loader.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(icon);
            ImageBinder.load(request, imageView, imageLoader);
        }
        ImageView imageView2 = this.giftIcon2;
        if (imageView2 != null) {
            FirstChargeBean firstChargeBean6 = this.bean;
            List<FirstChargeBean.Gift> giftList5 = firstChargeBean6 != null ? firstChargeBean6.getGift_list() : null;
            if (giftList5 == null || (gift2 = giftList5.get(1)) == null) {
                icon = null;
            } else {
                icon = gift2.getIcon();
            }
            coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
            coil.request.ImageRequest.Builder request2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
            request2.data(icon);
            ImageBinder.load(request2, imageView2, imageLoader2);
        }
        ImageView imageView3 = this.giftIcon3;
        if (imageView3 != null) {
            FirstChargeBean firstChargeBean7 = this.bean;
            List<FirstChargeBean.Gift> giftList6 = firstChargeBean7 != null ? firstChargeBean7.getGift_list() : null;
            if (giftList6 == null || (gift = giftList6.get(2)) == null) {
                icon = null;
            } else {
                icon = gift.getIcon();
            }
            coil.ImageLoader imageLoader3 = coil.Coil.imageLoader(imageView3.getContext());
            coil.request.ImageRequest.Builder request3 = new coil.request.ImageRequest.Builder(imageView3.getContext());
            request3.data(icon);
            ImageBinder.load(request3, imageView3, imageLoader3);
        }
        TextView textView5 = this.giftPrice1;
        if (textView5 != null) {
            FirstChargeBean firstChargeBean8 = this.bean;
            List<FirstChargeBean.Gift> giftList7 = firstChargeBean8 != null ? firstChargeBean8.getGift_list() : null;
            // The views held in the giftPrice fields show the gift's type name; String.valueOf
            // turns a missing value into the text "null".
            textView5.setText(String.valueOf((giftList7 == null || (gift6 = giftList7.get(0)) == null) ? null : gift6.getType_name()));
        }
        TextView textView6 = this.giftPrice2;
        if (textView6 != null) {
            FirstChargeBean firstChargeBean9 = this.bean;
            List<FirstChargeBean.Gift> giftList8 = firstChargeBean9 != null ? firstChargeBean9.getGift_list() : null;
            textView6.setText(String.valueOf((giftList8 == null || (gift5 = giftList8.get(1)) == null) ? null : gift5.getType_name()));
        }
        TextView textView7 = this.giftPrice3;
        if (textView7 != null) {
            FirstChargeBean firstChargeBean10 = this.bean;
            List<FirstChargeBean.Gift> giftList9 = firstChargeBean10 != null ? firstChargeBean10.getGift_list() : null;
            textView7.setText(String.valueOf((giftList9 == null || (gift4 = giftList9.get(2)) == null) ? null : gift4.getType_name()));
        }
        TextView textView8 = this.giftName1;
        if (textView8 != null) {
            FirstChargeBean firstChargeBean11 = this.bean;
            List<FirstChargeBean.Gift> giftList10 = firstChargeBean11 != null ? firstChargeBean11.getGift_list() : null;
            // Names are passed as they are, so a missing gift sets a null text, which TextView
            // displays as empty.
            textView8.setText((giftList10 == null || (gift3 = giftList10.get(0)) == null) ? null : gift3.getName());
        }
        TextView textView9 = this.giftName2;
        if (textView9 != null) {
            FirstChargeBean firstChargeBean12 = this.bean;
            List<FirstChargeBean.Gift> giftList11 = firstChargeBean12 != null ? firstChargeBean12.getGift_list() : null;
            textView9.setText((giftList11 == null || (gift2 = giftList11.get(1)) == null) ? null : gift2.getName());
        }
        TextView textView10 = this.giftName3;
        if (textView10 != null) {
            FirstChargeBean firstChargeBean13 = this.bean;
            List<FirstChargeBean.Gift> giftList12 = firstChargeBean13 != null ? firstChargeBean13.getGift_list() : null;
            textView10.setText((giftList12 == null || (gift = giftList12.get(2)) == null) ? null : gift.getName());
        }
    }
}
