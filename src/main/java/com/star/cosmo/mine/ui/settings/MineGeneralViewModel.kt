package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Edit profile (and the first-login profile): loads my profile and saves its fields, nickname and
 * avatar; each save posts the answer's data on success or the server's message on failure.
 */
class MineGeneralViewModel(@JvmField val repository: MineRepository) : BaseViewModel() {

    @JvmField val userInfoLiveData = MutableLiveData<UserInfoBean>()
    @JvmField val avatarLiveData = MutableLiveData<Avatar>()
    @JvmField val avatarErrorLiveData = MutableLiveData<String>()
    @JvmField val nicknameLiveData = MutableLiveData<Nickname>()
    @JvmField val nicknameErrorLiveData = MutableLiveData<String>()
    @JvmField val updateResultLiveData = MutableLiveData<Empty>()
    @JvmField val updateErrorLiveData = MutableLiveData<String>()

    /** Collects [source]; posts an answer of code 200 (a null data as an empty object) or the message. */
    internal suspend fun <T> post(source: Flow<BaseResponse<T>>, ok: MutableLiveData<T>, error: MutableLiveData<String>, empty: () -> T) {
        source.catch { error.value = "网络异常" }.collect {
            if (it.code == 200) ok.value = it.data ?: empty() else error.value = it.msg
        }
    }

    fun updateUserInfo(param: UpdateUserInfoParam) {
        viewModelScope.launch { post(repository.updatePersonalInfo(param), updateResultLiveData, updateErrorLiveData) { Empty() } }
    }
}
