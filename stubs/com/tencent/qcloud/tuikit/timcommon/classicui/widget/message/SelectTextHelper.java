/*
 * Stand-in for TUIKit's SelectTextHelper (TUIKit is not served): the selectable text of a chat
 * message. Only the click the app's dispatcher hands on (b) stands: a click on the text clears
 * the selection shown in it.
 */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class SelectTextHelper {

    public static void b(SelectTextHelper helper, View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) ((TextView) view).getText());
        }
    }
}
