/*
 * Holds interaction-message state: the MessageRepository used for requests, a LiveData list of
 * XMessage items and a status string. InteractionMessageActivity passes this model to
 * CheckUnreadMessagesCoroutine.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import com.star.cosmo.common.db.XMessage;
import com.star.cosmo.message.data.bean.MessageRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageViewModel extends BaseViewModel {
    public final MessageRepository messageRepository;

    public final MutableLiveData<List<XMessage>> messages2;
    public final MutableLiveData<String> status;

    public SystemMessageViewModel(MessageRepository messageRepository) {
        // A null repository throws a NullPointerException here, before any field is set.
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");

        this.messageRepository = messageRepository;
        this.messages2 = new MutableLiveData<>();
	    this.status = new MutableLiveData<>();
	    new MutableLiveData<>();
    }
}
