/*
 * Turns the result of an IM SDK conversation-list query into the UI kit callback that a
 * conversation list uses. On success it converts the SDK conversations to ConversationInfo objects
 * and logs the page size and its first and last entries. It then writes isFinished and nextSeq
 * into the PageState it was given and passes the converted list on. On failure it logs a readable
 * error message and forwards the raw code and description. The caller keeps the same PageState
 * object, and every successful page overwrites its fields.
 */
package app.gift2;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils;

import room.dialog.ConversationListCallback;

import java.util.List;

public final class ConversationLoadCallback implements V2TIMValueCallback {
    public final IUIKitCallback<List<ConversationInfo>> callback;
    public final PageState state;

    public ConversationLoadCallback(ConversationListCallback listCallback, PageState pageState) {
        // The listener is cast through the raw IUIKitCallback type, and that cast is checked at
        // runtime. A listener that does not implement IUIKitCallback therefore fails here with
        // ClassCastException, not later on.
        this.callback = (IUIKitCallback<List<ConversationInfo>>) (IUIKitCallback) listCallback;
        this.state = pageState;
    }

    @Override
    public final void onError(int code, String desc) {
        TUIConversationLog.e("ConversationHelper", "loadConversation getConversationList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
        TUIConversationUtils.callbackOnError(this.callback, "ConversationHelper", code, desc);
    }

    @Override
    public final void onSuccess(Object obj) {
        V2TIMConversationResult v2TIMConversationResult = (V2TIMConversationResult) obj;
        List<ConversationInfo> listConvertV2TIMConversationList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
        TUIConversationLog.i("ConversationHelper", "loadConversation getConversationList success size " + listConvertV2TIMConversationList.size() + " nextSeq " + v2TIMConversationResult.getNextSeq() + " isFinished " + v2TIMConversationResult.isFinished());
        // The guard is needed because get(0) on an empty page would throw
        // IndexOutOfBoundsException.
        if (!listConvertV2TIMConversationList.isEmpty()) {
            TUIConversationLog.i("ConversationHelper", "loadConversation getConversationList success first " + listConvertV2TIMConversationList.get(0) + " last " + listConvertV2TIMConversationList.get(listConvertV2TIMConversationList.size() - 1));
        }
        // The paging state is written before the callback runs, so code called from
        // callbackOnSuccess already sees the new nextSeq and isFinished.
        this.state.isFinished = v2TIMConversationResult.isFinished();
        this.state.nextSeq = v2TIMConversationResult.getNextSeq();
        TUIConversationUtils.callbackOnSuccess(this.callback, listConvertV2TIMConversationList);
    }
}
