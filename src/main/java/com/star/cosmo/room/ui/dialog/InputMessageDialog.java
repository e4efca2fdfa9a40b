/*
 * Bottom popup for typing a room chat message, with an optional sticker panel and a shortcut to
 * the loudspeaker dialog. onCreate prefills a mention when atSomeOne is non-empty. It then wires
 * the keyboard send action, a watcher that swaps the send and right-hand buttons as text comes and
 * goes, the send button, the right-hand button and the sticker panel. A chosen sticker reaches the
 * caller through stickerListener. sendMsgListener holds the text-sending callback set through
 * setOnSendMsgClickListener.
 */
package com.star.cosmo.room.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renbetia.melody.R;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

import room.dialog.SendMessageClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.ui3.StickerClickListener;


import app.ui2.ViewExtensionsKt;

public final class InputMessageDialog extends BottomPopupView {
    public static final int INITIAL_VALUE = 0;
    /**
     * Text placed after the @ in the prefill; must be non-null, and empty means no prefill.
     */
    public final String atSomeOne;
    public final int roomId;
    /**
     * Sets only the sticker panel's starting visibility; the sticker button can still toggle it.
     */
    public final boolean showStickers;
    public Function1<? super String, Unit> sendMsgListener;
    public Function1<? super Stickers.Sticker, Unit> stickerListener;

    public InputMessageDialog(Activity activity, String atSomeOne, int roomId, boolean showStickers) {
        super(activity);
        Intrinsics.checkNotNullParameter(atSomeOne, "atSomeOne");
        this.atSomeOne = atSomeOne;
        this.roomId = roomId;
        this.showStickers = showStickers;
    }

    public final void setOnSendMsgClickListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sendMsgListener = listener;
    }

    public final String getAtSomeOne() {
        return this.atSomeOne;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.room_input_message_dialog;
    }

    public final int getRoomId() {
        return this.roomId;
    }

    public final void setOnSendSticker(Function1<? super Stickers.Sticker, Unit> sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        this.stickerListener = sticker;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        TextView ivSend = (TextView) findViewById(R.id.iv_send);
        EditText et_content = (EditText) findViewById(R.id.et_input);
        ImageView iv_sticker = (ImageView) findViewById(R.id.iv_sticker);
        StickerView sticker_view = (StickerView) findViewById(R.id.sticker_view);
        Intrinsics.checkNotNullExpressionValue(sticker_view, "stickerView");
        ViewExtensionsKt.setVisible(sticker_view, this.showStickers);
        if (this.atSomeOne.length() > 0) {
            // The cursor goes after the trailing space so typing continues the message; for
            // atSomeOne "ab" the text is "@ab " and the cursor sits at 4.
            String mention = "@" + this.atSomeOne + " ";
            et_content.setText(mention);
            et_content.setSelection(mention.length());
        }
        // The keyboard's send action sends as the send button does.
        et_content.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                // Returning false for other actions leaves them to the editor's default handling.
                return false;
            }
            ivSend.performClick();
            return true;
        });
        // The watcher keeps exactly one of the send and right-hand buttons visible, depending on
        // whether there is text.
        et_content.addTextChangedListener(new SendButtonWatcher(ivSend, ivRight));
        ivSend.setOnClickListener(new SendMessageClickListener(et_content, this));
        // With no text, the right-hand button opens the room's loudspeaker in place of this input.
        ivRight.setOnClickListener(v -> {
            // The loudspeaker dialog is shown through a fragment manager, so the top activity is
            // cast to FragmentActivity; any other activity type throws ClassCastException.
            LoudSpeakerDialog speakerDialog = new LoudSpeakerDialog(null, this.roomId);
            FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
            speakerDialog.show(activity.getSupportFragmentManager(), speakerDialog.getTag());
            // This popup closes after the loudspeaker dialog is shown, so the two are not open
            // together.
            dismiss();
        });
        // Each tap flips the panel between visible and hidden.
        iv_sticker.setOnClickListener(v -> ViewExtensionsKt.setVisible(sticker_view, sticker_view.getVisibility() != View.VISIBLE));
        sticker_view.setOnItemClick(new StickerClickListener() {
            @Override
            public final void onItemClick(Stickers.Sticker sticker) {
                // A null sticker is ignored and the dialog stays open. Otherwise the listener, if
                // set, gets the sticker, and the dialog closes even when no listener is set.
                if (sticker != null) {
                    Function1 listener = InputMessageDialog.this.stickerListener;
                    if (listener != null) {
                        listener.invoke(sticker);
                    }
                    InputMessageDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
