package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.StatBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The rank pages of a room (board_type 1 with its room id) and the global ones (board_type 0):
 * each request puts its answer into the page's LiveData, a failure shows the server's message.
 */
class RankViewModel(private val mRepository: RankRepository) : BaseViewModel() {

    val mGuardian = MutableLiveData<GuardianBean>()
    val mAchieve = MutableLiveData<AchievementBean>()
    val mContributionBean = MutableLiveData<ContributionBean>()
    val mCharm = MutableLiveData<CharmBean>()
    val mLove = MutableLiveData<LoveRankBean>()
    val mOnlineUserBean = MutableLiveData<OnlineUserBean>()
    val mOpLogBean = MutableLiveData<OpLogBean>()
    val mStatBean = MutableLiveData<StatBean>()

    /** The answer of an unban, set once the kick is lifted. */
    val mUnban = MutableLiveData<String>()

    fun guardian(boardType: Int, roomId: Int, timePeriod: Int) =
        load(mGuardian) { mRepository.guardian(boardType, roomId, timePeriod) }

    /** The global achievement board. */
    fun achievement(timePeriod: Int) = load(mAchieve) { mRepository.achievement(BOARD_GLOBAL, 0, timePeriod) }

    /** The givers of a room. */
    fun contribution(roomId: Int, timePeriod: Int) =
        load(mContributionBean) { mRepository.contribution(BOARD_ROOM, roomId, timePeriod) }

    fun charm(boardType: Int, roomId: Int, timePeriod: Int) =
        load(mCharm) { mRepository.charm(boardType, roomId, timePeriod) }

    fun love(boardType: Int, roomId: Int, timePeriod: Int) =
        load(mLove) { mRepository.love(boardType, roomId, timePeriod) }

    /** type 0: who is in the room, 1: its admins, 2: who is kicked out. */
    fun getRoomUserList(roomId: Int, pageSize: Int, page: Int, type: Int) =
        load(mOnlineUserBean) { mRepository.getRoomUserList(roomId, pageSize, page, type) }

    fun getRoomOpLog(roomId: Int, pageSize: Int, page: Int) =
        load(mOpLogBean) { mRepository.getRoomOpLog(roomId, pageSize, page) }

    fun removeKickOut(roomId: Int, userId: Int) = load(mUnban) { mRepository.removeKickOut(roomId, userId) }

    fun getRoomStat(roomId: Int, startTime: Int, endTime: Int) =
        load(mStatBean) { mRepository.getRoomStat(roomId, startTime, endTime) }

    private fun <T> load(target: MutableLiveData<T>, request: suspend () -> Flow<BaseResponse<T>>) {
        viewModelScope.launch {
            request().catch { it.printStackTrace() }.collect {
                val data = it.data
                if (it.code == SUCCESS && data != null) target.value = data else ToastUtil.show(it.msg)
            }
        }
    }

    companion object {
        const val SUCCESS = 200
        const val BOARD_GLOBAL = 0
        const val BOARD_ROOM = 1
    }
}
