/*
 * Collects a pair of responses, banners and tabs, and publishes them to bannerList as home list
 * entities. Each response is judged on its own: code 200 adds a type-0 banner entity or a type-3
 * tab entity, while any other code shows its msg as a toast. A published list may therefore hold
 * two, one or no entries.
 */
package app.home

import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun LiveListWithBannerCoroutine(viewModel: HomeViewModel) {
    val source = viewModel.repository
    // Flow errors are printed and shown as a toast; bannerList is not updated when the flow fails.
    return source.getLiveListWithBanner()
        .catch { e ->
            e.printStackTrace()
            ToastUtil.show(e.message ?: e.toString())
        }
        //collect收集数据
        .collect {
            ArrayList<QuickMultipleEntity>().let { list ->
                val baseResponseOne = it.first as BaseResponse<*>
                val baseResponseTwo = it.second as BaseResponse<*>
                // When both succeed, the banner entity comes before the tab entity.
                if (baseResponseOne.code == 200) {
                    val data = baseResponseOne.data
                    list.add(QuickMultipleEntity(0).run {
                        val list2 = (data!! as BannersBean).banner_list as MutableList<BannerBean>
                        setBannerList(list2)
                        return@run this
                    })
                } else {
                    ToastUtil.show(baseResponseOne.msg)
                }
                if (baseResponseTwo.code == 200) {
                    list.add(QuickMultipleEntity(3).run {
                        setTabList((baseResponseTwo.data as List<*>?)?.toMutableList()!!)
                        return@run this
                    })
                } else {
                    ToastUtil.show(baseResponseTwo.msg)
                }
                // Setting value directly relies on the collector running on the main thread, which
                // is viewModelScope's default dispatcher.
                viewModel.bannerList.value = list
            }
        }
}
