/*
 * A bottom sheet that loads gifts through CommonDialogRepository, lets the user mark one gift and
 * type a positive quantity, then passes that gift, with its num set to the quantity, to onclick.
 * onCreate builds the repository before onViewCreated starts the request, so the coroutine finds
 * it set. The item click listener stores the tapped gift in mSelectGift, which the confirm button
 * later reads.
 */
package com.star.cosmo.room.ui.create.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.GiftListAdapter
import com.star.cosmo.room.bean.GiftListBean.GiftListBeanItem
import com.star.cosmo.room.databinding.RoomSelectWishGiftDialogBinding
import com.star.cosmo.room.ui.dialog.CommonDialogRepository

import kotlinx.coroutines.launch

/**
 * 描述：选择心愿礼物的弹窗
 * [onclick] adds the pick to the create page's wish list. The sheet the system re-creates
 * (rotation, process restore) has none to hand it to, so it closes: the footer is tapped again.
 */
class SelectWishGIftDialog(var onclick: ((GiftListBeanItem) -> Unit)? = null) :
    BottomSheetDialogFragment() {
    private var mCommonDialogRepository: CommonDialogRepository? = null
    private lateinit var binding: RoomSelectWishGiftDialogBinding
    private lateinit var adapter: GiftListAdapter
    /**
     * Holds the last tapped gift; it is null until the user taps a row.
     */
    private var mSelectGift: GiftListBeanItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        if (onclick == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_select_wish_gift_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { this@SelectWishGIftDialog.dismiss() }
        binding.tvConfirm.setOnClickListener {

            // Empty input is caught here; the next check turns text that does not parse, such as
            // "abc", into 0 so it is rejected too.
            if (binding.etInputNum.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入心愿礼物数量")
                return@setOnClickListener
            }
            if (!((binding.etInputNum.text.toString()
                    .toIntOrNull() ?: 0) > 0)
            ) {
                ToastUtils.showShort("心愿礼物数量不可以为0")
                return@setOnClickListener

            }
            // toInt cannot throw here, because toIntOrNull already parsed the same text to a value
            // above 0.
            if (mSelectGift != null) mSelectGift?.num =
                binding.etInputNum.text.toString().toInt()
            // With no gift tapped, nothing reaches onclick, but the sheet still closes.
            mSelectGift?.let { it1 -> onclick?.let { it(it1) } }
            this@SelectWishGIftDialog.dismiss()
        }
        initRv()
        giftIndex()
    }

    /**
     * 初始化礼物
     */
    private fun initRv() {
        //直播间礼物列表适配器
        adapter = GiftListAdapter(R.layout.room_item_gift, mutableListOf())

        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach {
                // Every flag is cleared first, so the toggle below always sets the tapped row to
                // true, and only that row stays marked.
                it.isSelect = false
            }
            (adapter.data as MutableList)[position].isSelect =
                !(adapter.data[position].isSelect)

            mSelectGift = (adapter.data as MutableList)[position]
            // A full refresh redraws the row that lost its mark as well as the new one.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 请求礼物列表数据
     */
    private fun giftIndex() {
        lifecycleScope.launch {
            val response = mCommonDialogRepository?.giftIndex()
            // Only code 200 fills the list; any other code, or a null response, shows the server
            // message instead.
            if (response?.code == 200) {
                // Only gifts with nobel_level 0 and bag_num 0 are offered as wish gifts.
                val list = response.data?.gift?.filter {
                    it.nobel_level == 0
                            && it.bag_num == 0
                }
                    ?.map {
                        GiftListBeanItem(
                            it,
                            null
                        )
                    }
                // setList replaces the adapter's data. If data or gift is null, the list keeps its
                // current rows.
                list?.let { it.toMutableList()?.let { it1 -> adapter.setList(it1) } }
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }
}
