/*
 * Stand-in for TUIKit's C2C chat screen (TUIKit is not served), route /tuichat/TUIC2CChatActivity,
 * opened with "chatType" 1 and "chatId", the other user's id: lists this conversation's texts
 * from the in-process IM of com.tencent.imsdk.v2.V2TIMManager, the oldest first, mine on the
 * right, and sends a typed text to that user through it, where the conversation list reads it.
 * Opening it marks the conversation read, so the conversation list shows no unread count for it.
 * Texts only; called members only.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

@Route(path = "/tuichat/TUIC2CChatActivity")
public class TUIC2CChatActivity extends Activity {

    private static final String TAG = "TUIC2CChatActivity";

    private String chatId;
    private LinearLayout messageList;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(V2TIMManager.nickName(chatId));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setId(android.R.id.list);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        input = new EditText(this);
        input.setId(android.R.id.edit);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(android.R.id.button1);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);

        loadMessages();
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
    }

    private void loadMessages() {
        // This stub fetches a single page of at most 100 texts and rebuilds the list only on
        // opening and after its own send, whereas TUIKit's chat screen loads older history as the
        // user scrolls and shows incoming messages as they arrive.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                String me = V2TIMManager.getInstance().getLoginUser();
                messageList.removeAllViews();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    TextView row = new TextView(TUIC2CChatActivity.this);
                    row.setText(messages.get(i).getTextElem().getText());
                    row.setGravity(messages.get(i).getSender().equals(me) ? Gravity.END : Gravity.START);
                    messageList.addView(row);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "getC2CHistoryMessageList " + code + " " + desc);
            }
        });
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                loadMessages();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage(ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }
}
