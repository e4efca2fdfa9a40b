package com.star.cosmo.room.ui.create;

import android.text.TextUtils;

import androidx.lifecycle.l0_2;

import app.room.create.RoomCreateState;

import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.List;

import app.viewmodel.BaseViewModel;

/**
 * Holds the create-room form. Validation reports only the first missing field, as a step number.
 */
public final class CreateRoomViewModel extends BaseViewModel {
    public final l0_2<RoomBgBean> backgroundLive;
    public final l0_2<List<RoomSettingBean.RoomSetting.Category>> categoriesLive;
    public final l0_2<CreateRoomBean> createResultLive;
    public final l0_2<Integer> memberLimit;
    public final RoomCreateState repository;
    public String roomCover;
    public final l0_2<String> roomName;
    public final l0_2<String> roomNotice;
    public String roomTopic;
    public final l0_2<RoomSettingBean> settingLive;
    public final l0_2<Integer> validationStep;

    public CreateRoomViewModel(RoomCreateState roomCreateState) {
        super();
        this.repository = roomCreateState;
        this.roomName = new l0_2<>();
        this.roomNotice = new l0_2<>();
        // Cover and topic are plain strings in which empty means not yet chosen. validateInput
        // treats them that way.
        this.roomCover = "";
        this.memberLimit = new l0_2<>();
        this.roomTopic = "";
        this.categoriesLive = new l0_2<>();
        this.settingLive = new l0_2<>();
        this.backgroundLive = new l0_2<>();
        this.validationStep = new l0_2<>();
        this.createResultLive = new l0_2<>();
    }

    /**
     * Fields are checked in a fixed order: name 1, topic 2, member limit 3, cover 4, notice 5. For
     * example, a set name with an empty topic publishes 2. Success returns true and publishes
     * nothing.
     */
    public final boolean validateInput() {
        Integer step;
        if (TextUtils.isEmpty(this.roomName.d())) {
            step = 1;
        } else if (TextUtils.isEmpty(this.roomTopic)) {
            step = 2;
        } else {
            Integer limit = this.memberLimit.d();
            // A limit that is null or not positive counts as missing.
            if ((limit != null ? limit.intValue() : 0) <= 0) {
                step = 3;
            } else if (TextUtils.isEmpty(this.roomCover)) {
                step = 4;
            } else if (TextUtils.isEmpty(this.roomNotice.d())) {
                step = 5;
            } else {
                return true;
            }
        }
        this.validationStep.k(step);
        return false;
    }
}
