/*
 * Turns a combined banner-and-tab response into home list entries: run collects
 * combinedWithBannerFlow, printing and dropping errors, and each emitted pair becomes a fresh list
 * set on combinedList. The first response yields a type-0 banner entry, the second a type-3 tab
 * entry, each only when its code is 200; otherwise its msg is toasted.
 */
package app.home

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

class CombinedBannerCoroutine(private val viewModel: HomeViewModel) {

    /**
     * 获取banner
     */
    suspend fun run() {
        combinedWithBannerFlow(viewModel.apiHolder)
            .catch { it.printStackTrace() }
            .collect(CombinedBannerCollector(viewModel))
    }

    /**
     * flow collector
     */
    class CombinedBannerCollector(private val viewModel: HomeViewModel) :
        FlowCollector<Pair<BaseResponse<*>, BaseResponse<*>>> {
        override suspend fun emit(value: Pair<BaseResponse<*>, BaseResponse<*>>) {
            val result = mutableListOf<QuickMultipleEntity>()
            // The halves are checked separately, so failed banners still let tabs through; if both
            // fail, combinedList gets an empty list.
            if (value.first.code == 200) {
                val entity = QuickMultipleEntity(0)
                // data!! throws on a 200 with null data.
                entity.bannerList =
                    (value.first.data!! as BannersBean).banner_list as MutableList<BannerBean>
                result.add(entity)
            } else {
                ToastUtil.show(value.first.msg)
            }

            if (value.second.code == 200) {
                val tabListEntity = QuickMultipleEntity(3)
                // With code 200 and null data, an empty tab list is used.
                tabListEntity.tabList = (value.second.data as List<String>?)?.toMutableList() ?: mutableListOf()
                result.add(tabListEntity)
            } else {
                ToastUtil.show(value.second.msg)
            }

            viewModel.combinedList.setValue(result)
        }
    }
}
