/*
 * Shows a consent dialog that cannot be cancelled, with two tappable links in its body text, and
 * reports the user's agree or disagree answer to an optional listener. onCreateView inflates the
 * layout, checks that the three required text views exist, stores them in the binding field and
 * adjusts the dialog window. onViewCreated then reads that binding without a null check, so it
 * relies on onCreateView having succeeded first. Either button dismisses the dialog before
 * notifying the listener.
 */
package com.valtedor.account.ui.account;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;

import app.config.WebUrls;
import com.valtedor.account.databinding.ActivityDialogFragmentPrivacyBinding;
import app.moments.ui.WindowUtils;
import app.ui2.ViewExtensionsKt;
import app.ui.RouteUtils;

import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyDialogFragment extends DialogFragment {
    /**
     * Optional callback for the answer; if it is still null when a button is pressed, the dialog
     * just dismisses and the choice is dropped.
     */
    public ChoiceListener listener;

    /**
     * onViewCreated passes 0 from the agree button and 1 from the disagree button; no other value
     * is sent.
     */
    public interface ChoiceListener {
        /**
         * 选择结果
         *
         * @param choice 用户选择 0 用户同意 1 用户拒绝
         */
        void onChoice(int choice);
    }

    /**
     * Assigned only in onCreateView, and only after all three views are found; the click wiring
     * and text setup in onViewCreated read it directly.
     */
    public ActivityDialogFragmentPrivacyBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the dialog framework
        // attaches it.
        View view = inflater.inflate(cn.renbetia.melody.R.layout.activity_dialog_fragment_privacy, container, false);
        // Views are looked up one by one; the id of the first missing one is reported
        int id = cn.renbetia.melody.R.id.agree;
        TextView agree = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.agree);
        if (agree != null) {
            id = cn.renbetia.melody.R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.content);
            if (content != null) {
                id = cn.renbetia.melody.R.id.disagree;
                TextView disagree = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.disagree);
                if (disagree != null) {
                    binding = new ActivityDialogFragmentPrivacyBinding((FrameLayout) view, agree, content, disagree);
                    // getDialog can be null, for example when the fragment is not shown as a
                    // dialog, and the window may be absent; in either case the window step is
                    // skipped and the view is still returned.
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowUtils.applyWindow(0, window);
                        }
                    }
                    return binding.root;
                }
            }
        }
        // id still holds the resource of the lookup that failed; if content is missing, for
        // example, the message names R.id.content.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView agree = binding.agree;
        // Dismiss comes before the callback, so the listener runs while the dialog is already
        // closing.
        ViewExtensionsKt.setDebouncedClickListener(agree, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                dismiss();
                if (listener != null) {
                    listener.onChoice(0);
                }
                return Unit.INSTANCE;
            }
        });
        TextView disagree = binding.disagree;
        ViewExtensionsKt.setDebouncedClickListener(disagree, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                dismiss();
                if (listener != null) {
                    listener.onChoice(1);
                }
                return Unit.INSTANCE;
            }
        });
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "感谢您对音律星球的信赖!"
                + SpanUtils.u;
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "\t\t在使用前您请务必阅读并同意";
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "《用户协议》";
        // A tap opens the web activity route with the user-agreement address; requireActivity
        // throws if the fragment has been detached by the time of the tap.
        spanUtils.m = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils
                        .buildPostcard(widget, "widget", "/module_web/WebActivity")
                        .withString("url", WebUrls.userAgreementUrl)
                        .navigation(requireActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }
        };
        spanUtils.c = Color.parseColor("#FF0000");
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "和";
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "《隐私政策》";
        // Same as the agreement link, but it loads the privacy-policy address.
        spanUtils.m = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils
                        .buildPostcard(widget, "widget", "/module_web/WebActivity")
                        .withString("url", WebUrls.privacyPolicyUrl)
                        .navigation(requireActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF0000"));
                ds.setUnderlineText(false);
            }
        };
        spanUtils.c = Color.parseColor("#FF0000");
        spanUtils.a();
        spanUtils.t = 0;
        spanUtils.a = "，我们将按照政策和协议内容为您提供服务" +
                "音律星球基本功能" +
                "为地理位置、摄像头（相机）、麦克风、相册权限等" +
                "基于您的明示授权及服务之必要，基本功能的必要信息包括" +
                "位置信息、设备信息 (其中设备标识符包括" +
                "OAID、AndroidID、IDFA、OpenUDID) 、" +
                "会员信息、网络访问日志、客服沟通记录和内容等。" +
                "您同意《音律星球基本功能隐私政策》仅代表同意" +
                "使用基本功能时收集、处理相关必要信息，不代表同意" +
                "附加功能收集、处理非必要个人信息，附加功能处理个人信息将单独征求您的同意。" +
                "我们将努力保护您的信息安全。未经过您的同意\n" +
                "或提供服务必须，我们不会从第三方处获取、共享或提供您的信息。" +
                "您可以查阅、更正、补充、复制、删除、改变授权范围、注销账户行使您的个人信息权益";
        spanUtils.a();
        spanUtils.s = true;
        binding.content.setText(spanUtils.r);
        // A TextView passes taps to ClickableSpans only when it has a LinkMovementMethod; without
        // it, neither link would respond.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        // Back presses and outside taps cannot close the dialog, so it closes only through agree
        // or disagree, and each of those reports a choice when a listener is set.
        setCancelable(false);
    }
}
