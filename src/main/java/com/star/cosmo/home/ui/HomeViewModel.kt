package com.star.cosmo.home.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.RoomCategoryBean
import com.star.cosmo.home.bean.UserInfoBean
import home.footmark.FootMarkCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The room lists of the home tab: the recommended list with its header rows, party and live rooms
 * by category, a random party room and the rooms the user is in. Service type 2 is party, 1 live.
 */
class HomeViewModel(private val mRepository: HomeRepository) : BaseViewModel() {

    /** The header rows of the recommended list: the entries, then the footmarks. */
    val mData = MutableLiveData<List<QuickMultipleEntity>>()
    val mFootMarkData = MutableLiveData<List<QuickMultipleEntity>>()
    val mNormalRecommendData = MutableLiveData<PartyListBean>()
    val mSubPartyData = MutableLiveData<PartyListBean>()

    /** The banner row (type 0), then the category tabs (type 3). */
    val mPartyData = MutableLiveData<MutableList<QuickMultipleEntity>>()
    val mUserInfo = MutableLiveData<UserInfoBean>()
    val mRandomRoomBean = MutableLiveData<RandomRoomBean>()

    /** The next page to ask for; it moves on with each page that arrives. */
    var pageIndex = 1
    private val pageSize = 20

    fun getRecommendHeaderData() {
        mData.value = listOf(QuickMultipleEntity(0), footmarkEntity())
    }

    fun getFootmarkListData() {
        mFootMarkData.postValue(listOf(footmarkEntity()))
    }

    private fun footmarkEntity() = QuickMultipleEntity(1).apply {
        withTitle = true
        footmarkList = FootMarkCache.factory.getInstance().getFootMarks()
    }

    /** The recommended list: party rooms of every category. */
    fun getPartyList() {
        loadPartyPage(SERVICE_PARTY, 0, mNormalRecommendData)
    }

    fun getPartyList(categoryId: Int, serviceType: Int) {
        loadPartyPage(serviceType, categoryId, mSubPartyData)
    }

    private fun loadPartyPage(serviceType: Int, categoryId: Int, target: MutableLiveData<PartyListBean>) {
        viewModelScope.launch {
            collect(mRepository.getPartyList(pageIndex, pageSize, serviceType, categoryId)) {
                pageIndex++
                target.value = it
            }
        }
    }

    fun getCombinedWithBanner() = getListWithBanner(SERVICE_PARTY)

    fun getLiveListWithBanner() = getListWithBanner(SERVICE_LIVE)

    private fun getListWithBanner(type: Int) {
        viewModelScope.launch {
            mRepository.getCombinedData(type)
                .catch {
                    it.printStackTrace()
                    ToastUtil.show(it.message.orEmpty())
                }
                .collect { (banner, category) -> mPartyData.value = bannerAndTabs(banner, category) }
        }
    }

    /** Each part that failed is left out and its message shown. */
    private fun bannerAndTabs(
        banner: BaseResponse<BannersBean>,
        category: BaseResponse<RoomCategoryBean>
    ): MutableList<QuickMultipleEntity> {
        val result = mutableListOf<QuickMultipleEntity>()
        if (banner.code == SUCCESS) {
            result.add(QuickMultipleEntity(0).apply {
                bannerList = banner.data?.banner_list?.toMutableList()
            })
        } else {
            ToastUtil.show(banner.msg)
        }
        if (category.code == SUCCESS) {
            result.add(QuickMultipleEntity(3).apply { tabList = category.data ?: emptyList() })
        } else {
            ToastUtil.show(category.msg)
        }
        return result
    }

    /** category: 1 dating, 2 masked chat, 3 host chat (the header entries). */
    fun getRandPartyRoom(category: Int) {
        viewModelScope.launch {
            collect(mRepository.getRandPartyRoom(category)) { mRandomRoomBean.value = it }
        }
    }

    fun getUserInfo(userNumber: String) {
        viewModelScope.launch {
            collect(mRepository.getUserInfo(userNumber)) { mUserInfo.value = it }
        }
    }

    private suspend fun <T> collect(flow: Flow<BaseResponse<T>>, onData: (T) -> Unit) {
        flow.catch {
            it.printStackTrace()
            ToastUtil.show(it.message.orEmpty())
        }.collect {
            val data = it.data
            if (it.code == SUCCESS && data != null) onData(data) else ToastUtil.show(it.msg)
        }
    }

    companion object {
        const val SUCCESS = 200
        const val SERVICE_LIVE = 1
        const val SERVICE_PARTY = 2
    }
}
