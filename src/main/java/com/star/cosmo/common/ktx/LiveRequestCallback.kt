package com.star.cosmo.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse

/**
 * The result of one request, handed to the screen that asked for it: the request side posts either
 * the BaseResponse or the Throwable it failed with (postValue), and the callback gets it on the main
 * thread as onSuccessful or onFailure, while its owner is started (always, without an owner).
 * onSuccessful gets every answer, whatever its code; callers check the code.
 */
abstract class LiveRequestCallback<T>(owner: LifecycleOwner?) : MutableLiveData<Any>() {

    constructor() : this(null)

    private val observer = Observer<Any> { result ->
        if (result is Throwable) {
            onFailure(result)
        } else {
            @Suppress("UNCHECKED_CAST")
            onSuccessful(result as BaseResponse<T>)
        }
    }

    init {
        if (owner != null) {
            observe(owner, observer)
        } else {
            observeForever(observer)
        }
    }

    /** T without a wildcard on the JVM, so Java callbacks override it as onSuccessful(BaseResponse<X>). */
    abstract fun onSuccessful(response: BaseResponse<@JvmSuppressWildcards T>)

    open fun onFailure(throwable: Throwable) {
        LogUtils.e(throwable)
    }
}
