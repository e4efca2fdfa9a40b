/*
 * Holds a repository and the LiveData channels of a recommendation feed. The moments list and the
 * banner list each have a paired String error channel, alongside follow, like, delete and share
 * results, an Integer unread count and a search keyword. Nothing in this class sets them; they are
 * public so the screen and other code can post and observe values.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.data.MomentsData;

import com.star.cosmo.square.ui.SquareRepository;

import app.viewmodel.BaseViewModel;

public final class SquareRecommondViewModel extends BaseViewModel {

    public final SquareRepository repository;

    public SquareRecommondViewModel(SquareRepository repository) {
        this.repository = repository;
    }
    public final MutableLiveData<MomentsData> momentsList = new MutableLiveData<>();
    public final MutableLiveData<String> momentsError = new MutableLiveData<>();
    public final MutableLiveData<String> followResult = new MutableLiveData<>();
    public final MutableLiveData<String> likeResult = new MutableLiveData<>();
    public final MutableLiveData<BannerList> bannerList = new MutableLiveData<>();
    public final MutableLiveData<String> bannerError = new MutableLiveData<>();
    public final MutableLiveData<Empty> deleteResult = new MutableLiveData<>();
    public final MutableLiveData<String> shareResult = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    public final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
}
