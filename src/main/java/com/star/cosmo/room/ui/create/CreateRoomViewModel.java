/*
 * Holds the state of the room-creation form and starts its background work. Cover, background and
 * category are LiveData, while title and notice are plain string fields. validateInput checks all
 * five in a fixed order and publishes the first missing one as a step number. Loading categories,
 * loading backgrounds and creating the room each launch a coroutine in the view-model scope, which
 * is cancelled when the view model is cleared. Each helper object those coroutines build receives
 * this view model.
 */
package com.star.cosmo.room.ui.create;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.room.create.CreateRoomAction;
import app.room.create.RoomBgLoader;
import app.room.create.RoomBgUploader;
import app.room.create.RoomCategoryLoader;
import com.star.cosmo.room.bean.GiftListBean;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.viewmodel.BaseViewModel;

public final class CreateRoomViewModel extends BaseViewModel {
    public final MutableLiveData<RoomBgBean> backgroundLive;
    public final MutableLiveData<List<RoomSettingBean.RoomSetting.Category>> categoriesLive;
    public final MutableLiveData<CreateRoomBean> createResultLive;
    /**
     * Category id; validateInput accepts it only when it is set and above zero.
     */
    public final MutableLiveData<Integer> mRoomCategoryType;
    public final CreateRoomRepository repository;
    public String mRoomNotice;
    public final MutableLiveData<String> mCoverUrl;
    public final MutableLiveData<String> mBgUrl;
    public String mRoomTitle;
    public final MutableLiveData<RoomSettingBean> settingLive;
    /**
     * Step number of the first missing field; set only when validation fails, so observers see no
     * change on success.
     */
    public final MutableLiveData<Integer> validationStep;

    public CreateRoomViewModel(CreateRoomRepository repository) {
        super();
        this.repository = repository;
        this.mCoverUrl = new MutableLiveData<>();
        this.mBgUrl = new MutableLiveData<>();
        // Notice and title are plain strings in which empty means not yet typed. validateInput
        // treats them that way.
        this.mRoomNotice = "";
        this.mRoomCategoryType = new MutableLiveData<>();
        this.mRoomTitle = "";
        this.categoriesLive = new MutableLiveData<>();
        this.settingLive = new MutableLiveData<>();
        this.backgroundLive = new MutableLiveData<>();
        this.validationStep = new MutableLiveData<>();
        this.createResultLive = new MutableLiveData<>();
    }

    /**
     * Fields are checked in a fixed order: cover 1, title 2, category 3, notice 4, background 5. For
     * example, a set cover with an empty title publishes 2. Success returns true and publishes
     * nothing.
     */
    public final boolean validateInput() {
        Integer step;
        if (TextUtils.isEmpty(this.mCoverUrl.getValue())) {
            step = 1;
        } else if (TextUtils.isEmpty(this.mRoomTitle)) {
            step = 2;
        } else {
            Integer limit = this.mRoomCategoryType.getValue();
            // A category id that is null or not positive counts as missing.
            if ((limit != null ? limit.intValue() : 0) <= 0) {
                step = 3;
            } else if (TextUtils.isEmpty(this.mRoomNotice)) {
                step = 4;
            } else if (TextUtils.isEmpty(this.mBgUrl.getValue())) {
                step = 5;
            } else {
                return true;
            }
        }
        this.validationStep.setValue(step);
        return false;
    }

    public final void getRoomCategory(int type) {
        launch((scope, cont) -> new RoomCategoryLoader(this, type).load(cont));
    }

    public final void getRoomBg(int serviceType) {
        launch((scope, cont) -> new RoomBgLoader(this, serviceType).load(cont));
    }

    /**
     * Same name as the one-argument form but runs a different helper, which also gets the category
     * id.
     */
    public final void getRoomBg(int serviceType, int categoryId) {
        launch((scope, cont) -> new RoomBgUploader(this, serviceType, categoryId).upload(cont));
    }

    public final void createRoom(int serviceType) {
        // Delegates to the full form with an empty wish list.
        createRoom(serviceType, Collections.emptyList());
    }

    public final void createRoom(int serviceType, List<GiftListBean.GiftListBeanItem> wishList) {
        launch((scope, cont) -> new CreateRoomAction(this, serviceType, wishList).run(cont));
    }

    private void launch(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        // EmptyCoroutineContext adds nothing, so the block runs on the view-model scope's own
        // main-thread dispatcher; CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
