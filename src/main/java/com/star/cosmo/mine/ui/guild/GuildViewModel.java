/*
 * Holds the guild repository and a set of LiveData holders that guild screens observe. Most of the
 * holders come in pairs: one for an operation's result and a String holder for its message. Every
 * holder is created empty in the constructor, so screens can subscribe as soon as the view model
 * exists. guildEntity is the only holder without a paired message and is the one the square screen
 * observes.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;

import app.viewmodel.BaseViewModel;

public final class GuildViewModel extends BaseViewModel {
    /**
     * Held for the requests that fill these holders (GuildViewModelRequests). This class itself only creates them.
     */
    public final GuildRepository repository;
    /**
     * Read by GuildSqaureActivity's observer, which ignores null emissions and reads the list
     * inside each entity.
     */
    public final MutableLiveData<GuildEntity> guildEntity;
    public final MutableLiveData<Empty> quitResult;
    public final MutableLiveData<String> quitMessage;
    public final MutableLiveData<MyGuildItem> myGuild;
    public final MutableLiveData<String> myGuildMessage;
    public final MutableLiveData<GuildMemberData> memberData;
    public final MutableLiveData<String> memberMessage;
    public final MutableLiveData<Empty> kickResult;
    public final MutableLiveData<String> kickMessage;
    /**
     * The feedback and apply lists both arrive wrapped in GuildDataEntity, typed by their item
     * class.
     */
    public final MutableLiveData<GuildDataEntity<GuildFeedback>> feedbackList;
    public final MutableLiveData<String> feedbackMessage;
    public final MutableLiveData<Empty> approveResult;
    public final MutableLiveData<String> approveMessage;
    public final MutableLiveData<GuildDataEntity<ApplyGuildItem>> applyGuildList;
    public final MutableLiveData<String> applyMessage;
    public final MutableLiveData<Empty> disbandResult;
    public final MutableLiveData<String> disbandMessage;
    public final MutableLiveData<Empty> exitResult;
    public final MutableLiveData<String> exitMessage;
    public final MutableLiveData<ForceExitGuildFeeData> forceExitFee;
    public final MutableLiveData<String> forceExitMessage;
    public final MutableLiveData<GuildStatistics> statistics;
    public final MutableLiveData<String> statisticsMessage;
    public final MutableLiveData<Empty> noticeResult;
    public final MutableLiveData<String> noticeMessage;
    public final MutableLiveData<Empty> createResult;
    public final MutableLiveData<String> createMessage;

    /**
     * The repository is supplied by whoever builds the view model. No holder gets a starting
     * value, so getValue returns null on each of them until a value is set or posted.
     */
    public GuildViewModel(GuildRepository repository) {
        this.repository = repository;
        guildEntity = new MutableLiveData<>();
        quitResult = new MutableLiveData<>();
        quitMessage = new MutableLiveData<>();
        myGuild = new MutableLiveData<>();
        myGuildMessage = new MutableLiveData<>();
        memberData = new MutableLiveData<>();
        memberMessage = new MutableLiveData<>();
        kickResult = new MutableLiveData<>();
        kickMessage = new MutableLiveData<>();
        feedbackList = new MutableLiveData<>();
        feedbackMessage = new MutableLiveData<>();
        approveResult = new MutableLiveData<>();
        approveMessage = new MutableLiveData<>();
        applyGuildList = new MutableLiveData<>();
        applyMessage = new MutableLiveData<>();
        disbandResult = new MutableLiveData<>();
        disbandMessage = new MutableLiveData<>();
        exitResult = new MutableLiveData<>();
        exitMessage = new MutableLiveData<>();
        forceExitFee = new MutableLiveData<>();
        forceExitMessage = new MutableLiveData<>();
        statistics = new MutableLiveData<>();
        statisticsMessage = new MutableLiveData<>();
        noticeResult = new MutableLiveData<>();
        noticeMessage = new MutableLiveData<>();
        createResult = new MutableLiveData<>();
        createMessage = new MutableLiveData<>();
    }
}
