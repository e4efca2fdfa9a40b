/*
 * Stand-in for TUIKit chat's lucky-money open dialog (TUIKit is not served; no lucky-money service
 * stands in this tree): a dialog whose open and close buttons both close it. Called members only.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class OpenLuckyMoneyDialog extends DialogFragment {

    public static void onOpenClick(OpenLuckyMoneyDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseClick(OpenLuckyMoneyDialog dialog, View view) {
        dialog.dismiss();
    }
}
