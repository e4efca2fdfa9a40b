package com.star.cosmo.room.ui.create;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.List;

import app.viewmodel.BaseViewModel;

/**
 * Holds the create-room form. Validation reports only the first missing field, as a step number.
 */
public final class CreateRoomViewModel extends BaseViewModel {
    public final MutableLiveData<RoomBgBean> backgroundLive;
    public final MutableLiveData<List<RoomSettingBean.RoomSetting.Category>> categoriesLive;
    public final MutableLiveData<CreateRoomBean> createResultLive;
    public final MutableLiveData<Integer> memberLimit;
    public final CreateRoomRepository repository;
    public String roomCover;
    public final MutableLiveData<String> roomName;
    public final MutableLiveData<String> roomNotice;
    public String roomTopic;
    public final MutableLiveData<RoomSettingBean> settingLive;
    public final MutableLiveData<Integer> validationStep;

    public CreateRoomViewModel(CreateRoomRepository repository) {
        super();
        this.repository = repository;
        this.roomName = new MutableLiveData<>();
        this.roomNotice = new MutableLiveData<>();
        // Cover and topic are plain strings in which empty means not yet chosen. validateInput
        // treats them that way.
        this.roomCover = "";
        this.memberLimit = new MutableLiveData<>();
        this.roomTopic = "";
        this.categoriesLive = new MutableLiveData<>();
        this.settingLive = new MutableLiveData<>();
        this.backgroundLive = new MutableLiveData<>();
        this.validationStep = new MutableLiveData<>();
        this.createResultLive = new MutableLiveData<>();
    }

    /**
     * Fields are checked in a fixed order: name 1, topic 2, member limit 3, cover 4, notice 5. For
     * example, a set name with an empty topic publishes 2. Success returns true and publishes
     * nothing.
     */
    public final boolean validateInput() {
        Integer step;
        if (TextUtils.isEmpty(this.roomName.getValue())) {
            step = 1;
        } else if (TextUtils.isEmpty(this.roomTopic)) {
            step = 2;
        } else {
            Integer limit = this.memberLimit.getValue();
            // A limit that is null or not positive counts as missing.
            if ((limit != null ? limit.intValue() : 0) <= 0) {
                step = 3;
            } else if (TextUtils.isEmpty(this.roomCover)) {
                step = 4;
            } else if (TextUtils.isEmpty(this.roomNotice.getValue())) {
                step = 5;
            } else {
                return true;
            }
        }
        this.validationStep.setValue(step);
        return false;
    }
}
