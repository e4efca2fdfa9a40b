/*
 * Holds the notice list state for NoticeMessageActivity. notices carries a pair of a last-page
 * flag and the notices, and errorMessage carries failure text. Both hold no value until something
 * sets them.
 */
package com.star.cosmo.message.ui.notice;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.message.data.bean.MessageRepository;

import app.viewmodel.BaseViewModel;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeMessageViewModel extends BaseViewModel {
    public final MessageRepository messageRepository;
    /**
     * The activity treats the Boolean as "no more pages" and appends the list to its adapter.
     */
    public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> notices = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public NoticeMessageViewModel(MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
    }
}
