/*
 * fetchMoments, fetchAttentionMoments and fetchBanners send a repository Flow of BaseResponse
 * through postTo, which splits each answer between a data LiveData and an error LiveData.
 * likePanelAction, addAttention, loadComments and the comment screen's addAttention instead hand
 * their work to helpers in app.square, still inside ViewModelLaunch.launch.
 */
package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import app.square.AddAttentionJob
import app.square.FetchCommentTask
import app.square.commentAddAttentionCoroutine
import app.square.likePanelActionCoroutine
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/*
 * The requests that the square's screens start on their view models: each runs in the view
 * model's scope and posts to the LiveData that the screen observes.
 */

/** Posts a successful answer's data to [data], any other answer's message to [error]. */
private suspend fun <T> Flow<BaseResponse<T>>.postTo(data: MutableLiveData<T>, error: MutableLiveData<String>) {
    catch {
        // catch only sees failures thrown by the repository's flow, so an exception is logged and
        // the screen gets the fixed network-error text, not the exception's message.
        it.printStackTrace()
        error.postValue("网络异常")
    }.collect {
        // A code-200 answer with null data also goes to the error LiveData, so the data LiveData
        // is never given null.
        if (it.code != 200 || it.data == null) {
            error.postValue(it.msg)
        } else {
            data.postValue(it.data)
        }
    }
}

fun SquareRecommondViewModel.fetchMoments(param: MomentListParam) {
    // Followed and recommended moments share momentsList and momentsError, so the screen shows
    // whichever answer is posted last.
    ViewModelLaunch.launch(this) { repository.getMomentList(param).postTo(momentsList, momentsError) }
}

fun SquareRecommondViewModel.fetchAttentionMoments(param: MomentListParam) {
    ViewModelLaunch.launch(this) { repository.getAttentionList(param).postTo(momentsList, momentsError) }
}

fun SquareRecommondViewModel.fetchBanners() {
    // Banners use their own pair of LiveData, so a banner failure does not show up as a moments
    // error.
    ViewModelLaunch.launch(this) { repository.fetchBannerList().postTo(bannerList, bannerError) }
}

fun SquareRecommondViewModel.likePanelAction(moments: MomentsDetails) {
    ViewModelLaunch.launch(this) { likePanelActionCoroutine(moments) }
}

fun SquareRecommondViewModel.addAttention(param: AddAttentionParam) {
    ViewModelLaunch.launch(this) { AddAttentionJob(this@addAttention, param).run() }
}

fun CommentViewModel.loadComments(param: CommentListParam) {
    ViewModelLaunch.launch(this) { FetchCommentTask(this@loadComments, param) }
}

fun CommentViewModel.addAttention(param: AddAttentionParam) {
    ViewModelLaunch.launch(this) { commentAddAttentionCoroutine(param) }
}
