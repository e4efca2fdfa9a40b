package com.star.cosmo.mine.ui.relationship

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The pages of friends, follows, fans, visitors and my visits, 20 a page; each list posts its page
 * on success, or the server's message (or "网络异常") on failure.
 */
class RelationshipViewModel(private val mRepository: RelationshipRepository) : BaseViewModel() {

    val fetchContactsSuccessful = MutableLiveData<ArrayList<ContactData>>()
    val fetchContactsFailure = MutableLiveData<String>()
    val fetchAttentionSuccessful = MutableLiveData<ArrayList<AttentionData>>()
    val fetchAttentionFailure = MutableLiveData<String>()
    val fetchFansSuccessful = MutableLiveData<ArrayList<FansData>>()
    val fetchFansFailure = MutableLiveData<String>()
    /** Visitors (VisitorsFragment type 0) and my visits (type 1) both land here. */
    val fetchVisitorsSuccessful = MutableLiveData<ArrayList<VisitorData>>()
    val fetchVisitorsFailure = MutableLiveData<String>()

    private fun <T> load(
        source: suspend () -> Flow<BaseResponse<ArrayList<T>>>,
        successful: MutableLiveData<ArrayList<T>>,
        failure: MutableLiveData<String>,
    ) {
        viewModelScope.launch {
            source().catch { failure.value = "网络异常" }.collect {
                if (it.code == 200) successful.value = it.data ?: arrayListOf() else failure.value = it.msg
            }
        }
    }

    fun fetchContacts(page: Int) =
        load({ mRepository.fetchContacts(page, PAGE_SIZE) }, fetchContactsSuccessful, fetchContactsFailure)

    fun fetchAttentions(page: Int) =
        load({ mRepository.fetchAttentions(page, PAGE_SIZE) }, fetchAttentionSuccessful, fetchAttentionFailure)

    fun fetchFans(page: Int) = load({ mRepository.fetchFans(page, PAGE_SIZE) }, fetchFansSuccessful, fetchFansFailure)

    fun fetchVisitors(page: Int) =
        load({ mRepository.fetchVisitors(page, PAGE_SIZE) }, fetchVisitorsSuccessful, fetchVisitorsFailure)

    fun fetchVisitLog(page: Int) =
        load({ mRepository.fetchVisitLog(page, PAGE_SIZE) }, fetchVisitorsSuccessful, fetchVisitorsFailure)

    companion object {
        /** The fragments treat a page shorter than this as the last one. */
        const val PAGE_SIZE = 20
    }
}
