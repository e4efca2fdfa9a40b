/*
 * Shows a consent dialog whose text links to the user agreement and privacy policy pages.
 * onCreateView inflates the binding and clears the window background. onViewCreated then wires the
 * two buttons and builds the styled text. Agree and disagree both dismiss the dialog first, then
 * report 0 or 1 to the optional listener. The listener must be set before a tap for the choice to
 * reach anyone. Link taps open a web page through an ARouter route and pass the URL as the "url"
 * extra.
 */
package com.valtedor.account.ui.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.valtedor.account.databinding.ActivityDialogFragmentPrivacyBinding
import com.star.cosmo.base.ktx.setOnSingleClickListener
import app.config.WebUrls

class PrivacyDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDialogFragmentPrivacyBinding
    /**
     * Receives 0 for agree and 1 for disagree; when null, the buttons only dismiss.
     */
    var listener: PositiveListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityDialogFragmentPrivacyBinding.inflate(inflater, container, false)
        // Replaces the dialog window's default background with transparency so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.agree.setOnSingleClickListener {
            dismiss()
            listener?.onClickListener(0)
        }

        binding.disagree.setOnSingleClickListener {
            dismiss()
            listener?.onClickListener(1)
        }
        // Each setClickSpan and setForegroundColor call styles the segment appended just before
        // it, so only the two bracketed titles become red links.
        val ssUser = SpanUtils()
            .appendLine("感谢您对音律星球的信赖!")
            .append("\t\t在使用前您请务必阅读并同意")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件
                    ARouter.getInstance()
                        .build("/module_web/WebActivity")
                        .withString(
                            "url",
                            WebUrls.userAgreementUrl
                        )
                        .navigation(requireActivity())
                }

                // Overrides the default link look with red text and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false //去除超链接的下划线
                }
            })
            .setForegroundColor(Color.parseColor("#FF0000"))
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件
                    ARouter.getInstance()
                        .build("/module_web/WebActivity")
                        .withString(
                            "url",
                            WebUrls.privacyPolicyUrl
                        )
                        .navigation(requireActivity())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF0000")
                    ds.isUnderlineText = false //去除超链接的下划线
                }
            })
            .setForegroundColor(Color.parseColor("#FF0000"))
            .append("，我们将按照政策和协议内容为您提供服务音律星球基本功能为地理位置、摄像头（相机）、麦克风、相册权限等基于您的明示授权及服务之必要，基本功能的必要信息包括位置信息、设备信息 (其中设备标识符包括OAID、AndroidID、IDFA、OpenUDID) 、会员信息、网络访问日志、客服沟通记录和内容等。您同意《音律星球基本功能隐私政策》仅代表同意使用基本功能时收集、处理相关必要信息，不代表同意附加功能收集、处理非必要个人信息，附加功能处理个人信息将单独征求您的同意。我们将努力保护您的信息安全。未经过您的同意\n或提供服务必须，我们不会从第三方处获取、共享或提供您的信息。您可以查阅、更正、补充、复制、删除、改变授权范围、注销账户行使您的个人信息权益")
            .create()
        binding.content.text = ssUser
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        // Ignores back presses and outside touches, so the user has to pick one of the two
        // buttons.
        isCancelable = false
    }

    fun show(activity: FragmentActivity) {
        // Attaches the dialog to the activity's support FragmentManager under the tag
        // "PrivacyDialogFragment".
        this.show(activity.supportFragmentManager, "PrivacyDialogFragment")
    }

    /**
     * The result is 0 for agree and 1 for disagree.
     */
    interface PositiveListener {
        fun onClickListener(result: Int)
    }
}
