/*
 * Shows one banner for a gift, a loudspeaker or a marquee message inside a FrameLayout, run as a
 * task in a task group. start looks up three banner views in the layout, picks and fills the one
 * that the type and flutter data call for, and tints parts of the text through appendColoredText.
 * It then starts a GiftAnimHelper animation and returns without completing. If the layout has been
 * collected or any of the three views is missing, start calls complete at once instead. finish
 * cancels the animation, empties the helper's pending list and drops the layout reference and
 * finishCallback.
 */
package app.gift2;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import task.BaseTask;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.Nav_to;
import com.star.cosmo.room.view.FlowTextView;
import com.star.cosmo.room.view.GiftAnimHelper;
import com.star.cosmo.room.view.floatscreen.FloatLouderView;
import com.star.cosmo.room.view.floatscreen.TopCommonFlutterView;
import com.star.cosmo.room.view.floatscreen.TopFloatGiftView;

import de.hdodenhof.circleimageview.CircleImageView;

import room.dialog.DialogClickHandler;

import app.ui2.ViewExtensionsKt;
import app.dialog2.ImageBinder;

import text.StringUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

public final class GiftBannerTask extends BaseTask {

    /**
     * Value of one gift. The banners multiply it by count to show a total, and count it as 0 when
     * it is null.
     */
    public final Integer priceValue;
    /**
     * Number of gifts, shown as "x" plus count and used as the multiplier for the total value.
     */
    public final int count;

    /**
     * Gift name placed after the count in the type 1 text; null becomes an empty string.
     */
    public final String giftName;

    /**
     * Image URL loaded into the gift icon view in the gift banner layouts.
     */
    public final String giftIconUrl;

    // Selects the banner layout: 0 and 1 gift banner, 3 flutter banner, any other value the loudspeaker
    public final int type;

    /**
     * Marquee data, read only when type is 3. Only a marquee_type of 3 selects the flutter view,
     * and null falls back to the gift layout.
     */
    public final CommonFlutter flutterInfo;

    /**
     * Two-argument callback taking an Integer and a Nav_to, handed in by the constructor. finish
     * sets it to null so it cannot be reached through this task afterwards.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Nav_to, kotlin.Unit> finishCallback;

    public final int unitPrice;
    /**
     * Sender name, drawn tinted in the gift texts and followed by a colon in the loudspeaker.
     */
    public final String source;

    /**
     * Nickname put before the text with ": ". Type 1 leaves it out when it is empty, while the
     * type 3 gift text always adds the separator.
     */
    public final String sourceNick;
    /**
     * The receiver in types 0 and 1, the message text in the loudspeaker and the obtained item in
     * the type 3 gift text.
     */
    public final String target;

    /**
     * Held weakly so a queued task does not keep the layout alive, which means start must expect
     * it to be gone.
     */
    public final WeakReference<View> view;

    /**
     * Avatar URL loaded into the circular avatar of every layout except the marquee, which uses
     * the flutter sender's avatar.
     */
    public final String avatar;

    /**
     * Set by start and read by finish to cancel the running animation; it stays null until start
     * reaches the animation step.
     */
    public GiftAnimHelper animHelper;


    /**
     * The name parameter is stored as source, and the layout is only wrapped in a WeakReference.
     */
    public GiftBannerTask(String avatar, FrameLayout layout, int type, String name, int count, String target, String giftIconUrl, int unitPrice, Integer priceValue, String sourceNick, String giftName, CommonFlutter flutterInfo, kotlin.jvm.functions.Function2 function2) {
        this.avatar = avatar;
        this.type = type;
        this.source = name;
        this.count = count;
        this.target = target;
        this.giftIconUrl = giftIconUrl;
        this.unitPrice = unitPrice;
        this.priceValue = priceValue;
        this.sourceNick = sourceNick;
        this.giftName = giftName;
        this.flutterInfo = flutterInfo;
        this.finishCallback = function2;
        this.view = new WeakReference<>(layout);
    }

    /**
     * Appends str and colors only the part just added, because the span starts at the new length
     * minus str's length. Example: after "N: " (length 3), appending "Bob" spans 3 to 6. Flag 33
     * is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later is not colored. str must not be null,
     * since its length is read.
     */
    public final void appendColoredText(SpannableStringBuilder spannableStringBuilder, String str, int i) {
        spannableStringBuilder.append((CharSequence) str);
        int iLength = spannableStringBuilder.length() - str.length();
        int iLength2 = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(i), iLength, iLength2, 33);
    }

    @Override
    public final void start(String taskGroup) {
        // The base start runs first, before any view work.
        super.start(taskGroup);
        String str = this.avatar;
        com.blankj.utilcode.util.LogUtils.i("doTask-> " + str + this.taskId);
        View view = this.view.get();
        // A collected layout skips to the complete call at the end, so the task still ends.
        if (view == null) {
            com.blankj.utilcode.util.LogUtils.e("view already release", Integer.valueOf(this.taskId));
        } else {
            View viewFindViewById = view.findViewById(R.id.tflv);
            FloatLouderView floatLouderView = viewFindViewById instanceof FloatLouderView ? (FloatLouderView) viewFindViewById : null;
            View viewFindViewById2 = view.findViewById(R.id.tfgv);
            TopFloatGiftView topFloatGiftView = viewFindViewById2 instanceof TopFloatGiftView ? (TopFloatGiftView) viewFindViewById2 : null;
            View flutterViewFound = view.findViewById(R.id.common_flutter_view);
            TopCommonFlutterView topCommonFlutterView = flutterViewFound instanceof TopCommonFlutterView ? (TopCommonFlutterView) flutterViewFound : null;
            // All three banner views must be found. The branches below use whichever ones they
            // need without checking again.
            if (floatLouderView == null || topFloatGiftView == null || topCommonFlutterView == null) {
                com.blankj.utilcode.util.LogUtils.e("One or more views not found", floatLouderView, topFloatGiftView, topCommonFlutterView, Integer.valueOf(this.taskId));
            } else {
                TopCommonFlutterView topCommonFlutterViewCheck = topCommonFlutterView;
                int i = this.type;
                int count = this.count;
                String str2 = this.source;
                Integer num = this.priceValue;
                String str3 = this.sourceNick;
                String str4 = this.target;
                String str5 = this.giftIconUrl;
                // Fallback used for a null giftName in type 1.
                String str6 = "";
                // Type 0 goes to the last branch, and the remaining types are split below.
                if (i != 0) {
                    if (i == 1) {
                        ViewExtensionsKt.setVisible(topFloatGiftView, true);
                        ViewExtensionsKt.setVisible(floatLouderView, false);
                        ViewExtensionsKt.setVisible(topCommonFlutterViewCheck, false);
                        View viewFindViewById3 = topFloatGiftView.findViewById(R.id.iv_avatar);
                        CircleImageView circleImageView = (CircleImageView) viewFindViewById3;
                        View viewFindViewById4 = topFloatGiftView.findViewById(R.id.iv_gift_icon);
                        ImageView imageView = (ImageView) viewFindViewById4;
                        View viewFindViewById5 = topFloatGiftView.findViewById(R.id.tv_name);
                        TextView textView = (TextView) viewFindViewById5;
                        View viewFindViewById6 = topFloatGiftView.findViewById(R.id.tv_count);
                        TextView textView2 = (TextView) viewFindViewById6;
                        // The count view is hidden in type 1 even though its text is set below;
                        // the count appears in the main text instead.
                        ViewExtensionsKt.setVisible(textView2, false);
                        coil.ImageLoader imageLoaderWith = coil.Coil.imageLoader(circleImageView.getContext());
                        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(circleImageView.getContext());
                        imageRequestBuilder.data(str);
                        imageRequestBuilder.target(circleImageView);
                        imageLoaderWith.enqueue(imageRequestBuilder.build());
                        coil.ImageLoader imageLoaderWith2 = coil.Coil.imageLoader(imageView.getContext());
                        coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(imageView.getContext());
                        imageRequestBuilder2.data(str5);
                        ImageBinder.load(imageRequestBuilder2, imageView, imageLoaderWith2);
                        if (str3 == null) {
                            str3 = "";
                        }
                        if (str4 == null) {
                            str4 = "";
                        }
                        String str7 = this.giftName;
                        if (str7 != null) {
                            str6 = str7;
                        }
                        // A null priceValue counts as 0, which gives a total of 0.
                        int iIntValue = num != null ? num.intValue() : 0;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // An empty nickname leaves out the "nick: " prefix.
                        if (str3.length() != 0) {
                            spannableStringBuilder.append(str3.concat(": "));
                        }
                        // Worked example: nick "N", source "A", target "B", count 3, giftName
                        // "Rose" and priceValue 10 give "N: A送给B,3个Rose价值30钻石". A and B are drawn
                        // in #37D1F0 and the last three parts in #EDC93B.
                        appendColoredText(spannableStringBuilder, str2, Color.parseColor("#37D1F0"));
                        spannableStringBuilder.append("送给");
                        appendColoredText(spannableStringBuilder, str4, Color.parseColor("#37D1F0"));
                        spannableStringBuilder.append(",").append((CharSequence) String.valueOf(count)).append("个").append((CharSequence) str6);
                        appendColoredText(spannableStringBuilder, "价值", Color.parseColor("#EDC93B"));
                        appendColoredText(spannableStringBuilder, String.valueOf(iIntValue * count), Color.parseColor("#EDC93B"));
                        appendColoredText(spannableStringBuilder, "钻石", Color.parseColor("#EDC93B"));
                        textView.setText(spannableStringBuilder);
                        textView2.setText("x" + count);
                    } else if (i != 3) {
                        ViewExtensionsKt.setVisible(topFloatGiftView, false);
                        ViewExtensionsKt.setVisible(topCommonFlutterViewCheck, false);
                        ViewExtensionsKt.setVisible(floatLouderView, true);
                        View viewFindViewById7 = floatLouderView.findViewById(R.id.iv_avatar);
                        CircleImageView circleImageView2 = (CircleImageView) viewFindViewById7;
                        View viewFindViewById8 = floatLouderView.findViewById(R.id.tv_name);
                        TextView textView3 = (TextView) viewFindViewById8;
                        View viewFindViewById9 = floatLouderView.findViewById(R.id.tv_msg);
                        TextView textView4 = (TextView) viewFindViewById9;
                        coil.ImageLoader imageLoaderWith3 = coil.Coil.imageLoader(circleImageView2.getContext());
                        coil.request.ImageRequest.Builder imageRequestBuilder3 = new coil.request.ImageRequest.Builder(circleImageView2.getContext());
                        imageRequestBuilder3.data(str);
                        imageRequestBuilder3.target(circleImageView2);
                        imageLoaderWith3.enqueue(imageRequestBuilder3.build());
                        // The name ends with a colon, and target becomes the message body.
                        textView3.setText(str2 + ":");
                        textView4.setText(str4);
                        // A TextView must be selected for marquee scrolling to run, if its layout
                        // uses that ellipsize mode.
                        textView4.setSelected(true);
                    } else {
                        // All three views are hidden first, so only the one chosen below becomes
                        // visible.
                        ViewExtensionsKt.setVisible(topFloatGiftView, false);
                        ViewExtensionsKt.setVisible(floatLouderView, false);
                        ViewExtensionsKt.setVisible(topCommonFlutterViewCheck, false);
                        CommonFlutter commonFlutter = this.flutterInfo;
                        boolean z = false;
                        // Only marquee_type 3 uses the flutter layout. A null flutterInfo or any
                        // other marquee type falls through to the gift layout.
                        if (commonFlutter != null && commonFlutter.getMarquee_type() == 3) {
                            z = true;
                        }
                        if (z) {
                            ViewExtensionsKt.setVisible(topCommonFlutterViewCheck, true);
                            View viewFindViewById10 = topCommonFlutterViewCheck.findViewById(R.id.iv_avatar);
                            CircleImageView circleImageView3 = (CircleImageView) viewFindViewById10;
                            View viewFindViewById11 = topCommonFlutterViewCheck.findViewById(R.id.tv_common_flutter_msg);
                            FlowTextView flowTextView = (FlowTextView) viewFindViewById11;
                            View viewFindViewById12 = topCommonFlutterViewCheck.findViewById(R.id.tv_action);
                            TextView textView5 = (TextView) viewFindViewById12;
                            View viewFindViewById13 = topCommonFlutterViewCheck.findViewById(R.id.iv_bg);
                            ImageView imageView2 = (ImageView) viewFindViewById13;
                            String from_avatar = commonFlutter.getFrom_avatar();
                            coil.ImageLoader imageLoaderWith4 = coil.Coil.imageLoader(circleImageView3.getContext());
                            coil.request.ImageRequest.Builder imageRequestBuilder4 = new coil.request.ImageRequest.Builder(circleImageView3.getContext());
                            imageRequestBuilder4.data(from_avatar);
                            imageRequestBuilder4.target(circleImageView3);
                            imageLoaderWith4.enqueue(imageRequestBuilder4.build());
                            String banner_bg = commonFlutter.getBanner_bg();
                            coil.ImageLoader imageLoaderWith5 = coil.Coil.imageLoader(imageView2.getContext());
                            coil.request.ImageRequest.Builder imageRequestBuilder5 = new coil.request.ImageRequest.Builder(imageView2.getContext());
                            imageRequestBuilder5.data(banner_bg);
                            imageRequestBuilder5.target(imageView2);
                            imageLoaderWith5.enqueue(imageRequestBuilder5.build());
                            // The text is from_name, title, "幸运获得", goods_name, "x" and goods_num
                            // run together without spaces.
                            flowTextView.setText(commonFlutter.getFrom_name() + commonFlutter.getTitle() + "幸运获得" + commonFlutter.getGoods_name() + "x" + commonFlutter.getGoods_num());
                            // The action label is the nav_to name followed by ">".
                            textView5.setText(commonFlutter.getNav_to().getName() + ">");
                        } else {
                            ViewExtensionsKt.setVisible(topFloatGiftView, true);
                            View viewFindViewById14 = topFloatGiftView.findViewById(R.id.iv_avatar);
                            CircleImageView circleImageView4 = (CircleImageView) viewFindViewById14;
                            View viewFindViewById15 = topFloatGiftView.findViewById(R.id.tv_count);
                            TextView textView6 = (TextView) viewFindViewById15;
                            View viewFindViewById16 = topFloatGiftView.findViewById(R.id.iv_gift_icon);
                            ImageView imageView3 = (ImageView) viewFindViewById16;
                            View viewFindViewById17 = topFloatGiftView.findViewById(R.id.tv_name);
                            TextView textView7 = (TextView) viewFindViewById17;
                            ViewExtensionsKt.setVisible(textView6, false);
                            if (str3 == null) {
                                str3 = "";
                            }
                            if (str4 == null) {
                                str4 = "";
                            }
                            // The total value is priceValue times count, for example 10 × 3 = 30;
                            // null gives 0.
                            int iIntValue2 = num != null ? num.intValue() * count : 0;
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            // The ": " separator is added even when the nickname is empty, unlike
                            // in type 1.
                            spannableStringBuilder2.append(str3.concat(": "));
                            appendColoredText(spannableStringBuilder2, str2, Color.parseColor("#37D1F0"));
                            spannableStringBuilder2.append("获得");
                            appendColoredText(spannableStringBuilder2, str4, Color.parseColor("#EDC93B"));
                            spannableStringBuilder2.append("x" + count);
                            appendColoredText(spannableStringBuilder2, "价值", Color.parseColor("#EDC93B"));
                            appendColoredText(spannableStringBuilder2, String.valueOf(iIntValue2), Color.parseColor("#EDC93B"));
                            appendColoredText(spannableStringBuilder2, "钻石", Color.parseColor("#EDC93B"));
                            textView7.setText(spannableStringBuilder2);
                            coil.ImageLoader imageLoaderWith6 = coil.Coil.imageLoader(imageView3.getContext());
                            coil.request.ImageRequest.Builder imageRequestBuilder6 = new coil.request.ImageRequest.Builder(imageView3.getContext());
                            imageRequestBuilder6.data(str5);
                            imageRequestBuilder6.target(imageView3);
                            imageLoaderWith6.enqueue(imageRequestBuilder6.build());
                            coil.ImageLoader imageLoaderWith7 = coil.Coil.imageLoader(circleImageView4.getContext());
                            coil.request.ImageRequest.Builder imageRequestBuilder7 = new coil.request.ImageRequest.Builder(circleImageView4.getContext());
                            imageRequestBuilder7.data(str);
                            imageRequestBuilder7.target(circleImageView4);
                            imageLoaderWith7.enqueue(imageRequestBuilder7.build());
                        }
                    }
                } else {
                    // Type 0 shows the plain "A 送给 B" text, with the count view showing for
                    // example "x3".
                    ViewExtensionsKt.setVisible(topFloatGiftView, true);
                    ViewExtensionsKt.setVisible(floatLouderView, false);
                    ViewExtensionsKt.setVisible(topCommonFlutterViewCheck, false);
                    View viewFindViewById18 = topFloatGiftView.findViewById(R.id.iv_avatar);
                    CircleImageView circleImageView5 = (CircleImageView) viewFindViewById18;
                    View viewFindViewById19 = topFloatGiftView.findViewById(R.id.iv_gift_icon);
                    ImageView imageView4 = (ImageView) viewFindViewById19;
                    View viewFindViewById20 = topFloatGiftView.findViewById(R.id.tv_name);
                    TextView textView8 = (TextView) viewFindViewById20;
                    View viewFindViewById21 = topFloatGiftView.findViewById(R.id.tv_count);
                    TextView textView9 = (TextView) viewFindViewById21;
                    // The count view is shown explicitly, because type 1 and the type 3 gift text
                    // hide it in the same layout.
                    ViewExtensionsKt.setVisible(textView9, true);
                    coil.ImageLoader imageLoaderWith8 = coil.Coil.imageLoader(circleImageView5.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder8 = new coil.request.ImageRequest.Builder(circleImageView5.getContext());
                    imageRequestBuilder8.data(str);
                    imageRequestBuilder8.target(circleImageView5);
                    imageLoaderWith8.enqueue(imageRequestBuilder8.build());
                    coil.ImageLoader imageLoaderWith9 = coil.Coil.imageLoader(imageView4.getContext());
                    coil.request.ImageRequest.Builder imageRequestBuilder9 = new coil.request.ImageRequest.Builder(imageView4.getContext());
                    imageRequestBuilder9.data(str5);
                    imageRequestBuilder9.target(imageView4);
                    imageLoaderWith9.enqueue(imageRequestBuilder9.build());
                    textView8.setText(str2 + " 送给 " + str4);
                    textView9.setText("x" + count);
                }
                // Taps anywhere on the banner layout go to a DialogClickHandler that holds this
                // task.
                view.setOnClickListener(new DialogClickHandler(this, 2));
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    // BannerFinishCallback wraps this task, and the helper is stored so that
                    // finish can cancel it.
                    GiftAnimHelper giftAnimHelper = new GiftAnimHelper(view, new BannerFinishCallback(this));
                    this.animHelper = giftAnimHelper;
                    AnimatorSet animatorSet = giftAnimHelper.animator;
                    // The animation only starts when the helper has created an animator.
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The success path returns without calling complete, so the task stays running
                // while the banner is shown.
                return;
            }
        }
        // Reached only when the layout or one of the banner views is missing.
        complete();
    }

    @Override
    public final void finish(String taskGroup) {
        // The base finish runs first, then the local cleanup.
        super.finish(taskGroup);
        com.blankj.utilcode.util.LogUtils.i(StringUtils.concat("finishTask-> ", this.taskId));
        GiftAnimHelper giftAnimHelper = this.animHelper;
        if (giftAnimHelper != null) {
            AnimatorSet animatorSet = giftAnimHelper.animator;
            if (animatorSet != null) {
                // Cancelling stops the banner animation if finish comes before it ends.
                animatorSet.cancel();
            }
            // The helper's pending entries are dropped so none of them run after finish.
            giftAnimHelper.pending.clear();
        }
        // Once the reference is cleared, a later start on this task finds no layout and completes
        // at once.
        this.view.clear();
        // Dropping the callback means it cannot be invoked through this task after finish.
        this.finishCallback = null;
    }
}
