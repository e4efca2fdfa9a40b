package com.star.cosmo.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

abstract class BaseRepository {

    /**
     * A cold flow of what [block] emits, run on the IO dispatcher; errors reach the collector.
     * Public: the view models' task bodies (app.square, app.room, ...) call it on their repository.
     */
    fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        flow(block).flowOn(Dispatchers.IO)

    /**
     * [json] as a JSON request body.
     */
    fun body(json: JSONObject = JSONObject()): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    @JvmName("jsonBody")
    protected fun JSONObject.body(): RequestBody = body(this)
}
