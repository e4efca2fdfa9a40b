/*
 * Shows the penalty for forcibly leaving a guild and reports back when the user taps the agree
 * text. The caller must assign forceExitGuildFeeData before the view is created, and may assign
 * listener at any time before the tap. onCreateView inflates the layout and binds four text views.
 * If one is absent, it throws, naming that view. onViewCreated then builds three lines from the
 * data: the fee and the earned total are underlined and bold, and the rate line is plain text.
 */
package com.star.cosmo.mine.ui.guild;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;

import cn.renbetia.melody.R;

import databinding.MineDialogFragmentForceQuitBinding;

import app.moments.ui.WindowUtils;

import com.star.cosmo.mine.bean.ForceExitGuildFeeData;

import app.ui2.ViewExtensionsKt;

import text.span.UnderlineSpan;

import text.StringUtils;

import formatting.DayCountFormatter;

import kotlin.Unit;

import e5.DensityUtils;

import androidx.core.content.ContextCompat;

public final class ForceExitGuildFeeDialog extends DialogFragment {
    public MineDialogFragmentForceQuitBinding binding;
    public AgreeListener listener;
    /**
     * Returns the field unchanged; every read in onViewCreated goes through here, so a null field
     * fails there.
     */
    public final ForceExitGuildFeeData getForceExitGuildFeeData() {
        return this.forceExitGuildFeeData;
    }

    public ForceExitGuildFeeData forceExitGuildFeeData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.mine_dialog_fragment_force_quit, container, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.agree;
        TextView agree = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
        if (agree != null) {
            missingId = R.id.fee;
            TextView fee = (TextView) ViewBindings.findChildViewById(view, R.id.fee);
            if (fee != null) {
                missingId = R.id.rate;
                TextView rate = (TextView) ViewBindings.findChildViewById(view, R.id.rate);
                if (rate != null) {
                    missingId = R.id.totals;
                    TextView totals = (TextView) ViewBindings.findChildViewById(view, R.id.totals);
                    if (totals != null) {
                        this.binding = new MineDialogFragmentForceQuitBinding((FrameLayout) view, agree, fee, rate, totals);
                        // getDialog() can be null when the fragment is not shown as a dialog, so
                        // window setup is skipped rather than failing.
                        Dialog dialog = getDialog();
                        Window window = dialog == null ? null : dialog.getWindow();
                        if (window != null) {
                            WindowUtils.applyWindow(0, window);
                        }
                        return this.binding.rootView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of the first
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = this.binding.agree;
        // The listener field is read on each tap, so it can be set after the view exists; with no
        // listener the tap does nothing and the dialog stays open.
        ViewExtensionsKt.setDebouncedClickListener(textView, it -> {
            AgreeListener agreeListener = ForceExitGuildFeeDialog.this.listener;
            if (agreeListener != null) {
                agreeListener.onAgree();
            }
            return Unit.INSTANCE;
        });
        String format = DayCountFormatter.format(getForceExitGuildFeeData().getFee(), "星币");
        SpannableString spannableString = new SpannableString(StringUtils.concat("※ 你需要缴纳", format, "违约金"));
        // The amount starts right after the 7-character prefix
        spannableString.setSpan(new UnderlineSpan(DensityUtils.dpToPx(this, 9.0F), ContextCompat.getColor(requireContext(), R.color.ff8efff6)), 7, format.length() + 7, 33);
        // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For a 10-character
        // amount, both spans cover characters 7 to 17.
        spannableString.setSpan(new StyleSpan(1), 7, format.length() + 7, 33);
        this.binding.fee.setText(spannableString);
        String format2 = DayCountFormatter.format(getForceExitGuildFeeData().getTotal(), "星币");
        String format3 = StringUtils.concat("※ 签约期间近", getForceExitGuildFeeData().getDays(), "天在公会获得收益:");
        // The prefix length is taken before appending, so the spans start exactly where the total
        // begins. For example, with a 20-character prefix and an 8-character total, they cover 20
        // to 28.
        int length = format3.length();
        SpannableString spannableString2 = new SpannableString(StringUtils.append(format3, format2));
        spannableString2.setSpan(new UnderlineSpan(DensityUtils.dpToPx(this, 9.0F), ContextCompat.getColor(requireContext(), R.color.ff8efff6)), length, format2.length() + length, 33);
        spannableString2.setSpan(new StyleSpan(1), length, length + format2.length(), 33);
        this.binding.totals.setText(spannableString2);
        int days = getForceExitGuildFeeData().getDays();
        int rate = getForceExitGuildFeeData().getRate();
        int min = getForceExitGuildFeeData().getMin();
        // No spans here; days, rate and min are inserted as numbers, and a percent sign follows
        // the rate.
        String rateText = StringUtils.concat(StringUtils.concat("※ 违约金=签约期间近", days, "天的星币收入的", rate, "%,最低需要缴纳"), min, "星币,将从个人账户扣除");
        this.binding.rate.setText(rateText);
    }

    public interface AgreeListener {
        void onAgree();
    }

}
