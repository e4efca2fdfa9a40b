package com.star.cosmo.search.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.search.bean.ResultEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Searches rooms and users by number or name, and follows a user from the results.
 */
class SearchViewModel(private val mRepository: SearchRepository) : BaseViewModel() {

    /** The rooms (type 0), then the users (type 1) of the last search. */
    val mSearchResult = MutableLiveData<List<ResultEntity>>()

    /** The id of a user just followed. */
    val mFollowed = MutableLiveData<Int>()
    val mToast = MutableLiveData<String>()

    fun search(number: String) {
        viewModelScope.launch {
            mRepository.search(number).catch { mToast.value = it.message }.collect { response ->
                val data = response.data
                if (response.code != 200 || data == null) {
                    mToast.value = response.msg
                    return@collect
                }
                mSearchResult.value = data.room.orEmpty().map { ResultEntity(0, room = it) } +
                        data.user.orEmpty().map { ResultEntity(1, user = it) }
            }
        }
    }

    fun follow(userId: Int) {
        viewModelScope.launch {
            mRepository.relation(userId).catch { mToast.value = it.message }.collect {
                if (it.code == 200) mFollowed.value = userId else mToast.value = it.msg
            }
        }
    }
}
