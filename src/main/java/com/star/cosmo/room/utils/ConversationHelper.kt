/*
 * Pages through the IM SDK conversation list, keeping a cursor between calls. loadMoreConversation
 * reads the stored nextLoadSeq and asks for 100 conversations. loadConversation converts each
 * returned page to ConversationInfo and then stores the response's nextSeq and isFinished. Pages
 * must be requested in order, starting from the initial cursor of 0.
 */
package com.star.cosmo.room.utils

import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils

class ConversationHelper {
    /**
     * The cursor from the last successful response. Its starting value of 0 fetches from the
     * beginning.
     */
    protected var nextLoadSeq: Long = 0
    /**
     * Once a response reports the end, later loadMoreConversation calls return without invoking
     * the callback at all.
     */
    protected var isFinished = false
    fun loadMoreConversation(callBack: IUIKitCallback<List<ConversationInfo>>?) {
        if (isFinished) {
            return
        }
        loadConversation(nextLoadSeq, ConversationHelper.Companion.GET_CONVERSATION_COUNT, callBack)
    }

    /**
     * Any startSeq may be passed in. A successful result still overwrites the shared cursor, so
     * the next loadMoreConversation continues from this page.
     */
    fun loadConversation(startSeq: Long, loadCount: Int, callBack: IUIKitCallback<List<ConversationInfo>>?) {
        TUIConversationLog.i(TAG, "loadConversation startSeq $startSeq loadCount $loadCount")
        V2TIMManager.getConversationManager().getConversationList(startSeq, loadCount, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onError(code: Int, desc: String) {
                TUIConversationLog.e(
                    TAG, "loadConversation getConversationList error, code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(
                        code, desc
                    )
                )
                // Cursor state is left unchanged on error, so the next loadMoreConversation asks
                // for the same page again.
                TUIConversationUtils.callbackOnError(callBack, TAG, code, desc)
            }

            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                val conversationInfos =
                    ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.conversationList)
                TUIConversationLog.i(
                    TAG,
                    "loadConversation getConversationList success size " + conversationInfos.size + " nextSeq " + v2TIMConversationResult.nextSeq + " isFinished " + v2TIMConversationResult.isFinished
                )
                // Only a non-empty page is logged with its first and last entries. This avoids
                // indexing an empty list.
                if (conversationInfos.isNotEmpty()) {
                    val first = conversationInfos[0]
                    val last = conversationInfos[conversationInfos.size - 1]
                    TUIConversationLog.i(TAG, "loadConversation getConversationList success first $first last $last")
                }
                // The cursor moves only when a response arrives. Two calls made before then would
                // request the same page.
                isFinished = v2TIMConversationResult.isFinished
                nextLoadSeq = v2TIMConversationResult.nextSeq
                TUIConversationUtils.callbackOnSuccess(callBack, conversationInfos)
            }
        })
    }

    companion object {
        const val GET_CONVERSATION_COUNT = 100
        const val TAG = "ConversationHelper"
    }
}
