/*
 * Holds a repository and a set of LiveData channels for a comment screen. The like, delete, report
 * and reply results carry Empty, while the String channels carry messages or reply text and
 * commentList carries the loaded comments. No code in this class posts to them, so values arrive
 * through these public fields from elsewhere.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.common.bean.Empty;

import com.star.cosmo.square.ui.SquareRepository;

import app.viewmodel.BaseViewModel;

public final class CommentViewModel extends BaseViewModel {

    public final SquareRepository repository;

    /**
     * The repository is stored exactly as passed, with no null check.
     */
    public CommentViewModel(SquareRepository repository) {
        this.repository = repository;
    }
    public final MutableLiveData<Empty> likeResult = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<CommentListData> commentList = new MutableLiveData<>();
    public final MutableLiveData<String> replyContent = new MutableLiveData<>();
    public final MutableLiveData<Empty> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Empty> reportResult = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
    public final MutableLiveData<Empty> replyResult = new MutableLiveData<>();
    public final MutableLiveData<String> loadError = new MutableLiveData<>();
}
