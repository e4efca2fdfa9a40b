/*
 * Stand-in for TUIKit chat's lucky-money dialog (TUIKit is not served; no lucky-money service
 * stands in this tree): a dialog whose button closes it. Called members only.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class LuckyMoneyDialog extends DialogFragment {

    public static void handleClick(LuckyMoneyDialog dialog, View view) {
        dialog.dismiss();
    }
}
