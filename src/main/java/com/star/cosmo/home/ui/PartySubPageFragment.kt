/*
 * Shows a scrolling list of party rooms for one category and service type, fetched page by page
 * through HomeViewModel. initRequestData asks for the first list, and each load-more event asks
 * again with the same two arguments. The mSubPartyData observer wraps each returned room as a
 * type-2 QuickMultipleEntity, appends it to the shared adapter and sets the load-more state.
 * Tapping a room runs EnterRoomHelper first and opens the room screen only if it returns a
 * non-empty result.
 */
package com.star.cosmo.home.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.databinding.HomeFragmentPartySubPageBinding
import com.star.cosmo.home.ui.adapter.PartySubPageItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartySubPageFragment :
    Hilt_PartySubPageFragment<HomeFragmentPartySubPageBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()

    /**
     * Falls back to 0 when the fragment was created without arguments; serviceType below does the
     * same.
     */
    private val categoryId by lazy {
        arguments?.getInt("categoryId") ?: 0
    }

    private val serviceType by lazy {
        arguments?.getInt("serviceType") ?: 0
    }

    /**
     * Built when the fragment is constructed, before any view exists, starting from the empty list
     * returned by getProviderMultiItemData.
     */
    private val adapter = PartySubPageItemAdapter(
        R.layout.home_item_footmark_item_view, getProviderMultiItemData()
    )

    override fun createVB(): HomeFragmentPartySubPageBinding {
        return HomeFragmentPartySubPageBinding.inflate(layoutInflater)
    }

    override fun initRequestData() {
        mViewModel.getPartyList(categoryId, serviceType)
    }

    override fun HomeFragmentPartySubPageBinding.initView() {
        initRv()
        // Sends the same categoryId and serviceType as the first request, so which page comes back
        // is up to HomeViewModel.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getPartyList(categoryId, serviceType)
        }
    }

    override fun initObserve() {
        mViewModel.mSubPartyData.observe(this, Observer {
            it?.apply {
                adapter.run {
                    // When is_ended is true, no more load-more requests are made; otherwise the
                    // next scroll to the bottom can fire another request.
                    if (is_ended) loadMoreModule.loadMoreEnd()
                    else loadMoreModule.loadMoreComplete()
                    // A null room_list still updates the load-more state but adds no rows.
                    room_list?.run {
                        val mData = arrayListOf<QuickMultipleEntity>()
                        for (room in this) {
                            mData.add(
                                QuickMultipleEntity(2).apply {
                                    this.room = room
                                }
                            )
                        }
                        addData(mData)
                    }
                }
            }
        })
    }


    private fun getProviderMultiItemData(): MutableList<QuickMultipleEntity> {
        val data: MutableList<QuickMultipleEntity> = ArrayList()
        return data
    }

    private fun initRv() {
        mBinding.apply {
            rvList.apply {
                layoutManager = LinearLayoutManager(this@PartySubPageFragment.context)
                itemAnimator = DefaultItemAnimator()
                adapter = this@PartySubPageFragment.adapter
            }
            // Finds the tapped entry by its position; entries without a room do nothing.
            adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                val mAdapter = baseQuickAdapter.data as ArrayList<QuickMultipleEntity>
                val entity = mAdapter[i]
                entity.room?.apply {
                    EnterRoomHelper.getInstance()
                        .startEnterRoom(requireActivity(), room_id) { it2: String ->
                            // A non-empty result means the room may be opened
                            if (it2.isNotEmpty()) ARouter.getInstance()
                                .build("/module_room/RoomCommonActivity")
                                .withInt("extraRoomId", entity.room?.room_id!!)
                                .navigation()
                        }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The adapter belongs to the fragment, so its rows are cleared when the fragment is
        // destroyed.
        adapter.data.clear()
    }

}
