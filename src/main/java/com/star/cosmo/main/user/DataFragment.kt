/*
 * Shows a profile's data page: tag chips, a gift wall, a private sign, the user's avatar and a
 * couple relation. The host activity assigns personalHomePageActivity and calls setup; the view
 * setup in initView may run before or after that. initData fills the page only once both are done,
 * and only the first time. It ends by asking the view model for the couple link, whose result
 * arrives through coupleLiveData and fills the right-hand avatar and name.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.bean.Gift
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.birthday
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.main.R
import com.star.cosmo.main.databinding.MainPersonalHomePageDataBinding
import com.star.cosmo.main.user.adapter.ItemsAdapter
import com.star.cosmo.main.user.adapter.MainGiftWallAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataFragment :
    Hilt_DataFragment<MainPersonalHomePageDataBinding, DataFragmentViewModel>() {

    companion object {
        fun create() = DataFragment()
    }

    /**
     * One-shot guard, so the tags and gift list, which initData only appends to, are filled once.
     */
    private var isInitData = false
    var isViewCreated = false

    override fun createVB(): MainPersonalHomePageDataBinding {
        return MainPersonalHomePageDataBinding.inflate(layoutInflater)
    }

    override val mViewModel: DataFragmentViewModel by viewModels()

    override fun initObserve() {
        // A null couple leaves the right-hand slot as the layout left it.
        mViewModel.coupleLiveData.observe(this) { couple ->
            if (couple != null) {
                mBinding.ivImageRight.load(couple.avatar)
                mBinding.ivImageRight.borderColor = Color.rgb(253, 225, 246)
                mBinding.ivImageRight.borderWidth = SizeUtils.dp2px(2f)
                mBinding.tvRight.text = couple.nickname
                mBinding.tvRight.setTextColor(Color.BLACK)
                mBinding.tvRelation.text = couple.name
            }
        }
    }

    /** The couple lookup starts in initData, once the page's user is known. */
    override fun initRequestData() {
    }

    override fun MainPersonalHomePageDataBinding.initView() {
        giftRecyclerview.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // The adapter holds the fragment's own list, so later addAll plus notify is what shows the
        // gifts.
        mainGiftWallAdapter = MainGiftWallAdapter(R.layout.main_item_gift_wall, list)
        giftRecyclerview.adapter = mainGiftWallAdapter
        mainGiftWallAdapter.notifyDataSetChanged()
        giftRecyclerview.isNestedScrollingEnabled = false
        tagsRecyclerView.isNestedScrollingEnabled = false
        mBinding.tagsRecyclerView.layoutManager = FlowLayoutManager()
        mBinding.tagsRecyclerView.adapter = itemsAdapter
        itemsAdapter.notifyDataSetChanged()
        // Serialises the lateinit userCenterData, so this needs setup to have run before the panel
        // is tapped.
        mBinding.relationPanel.setOnClickListener {
            ARouter.getInstance().build("/module_main/RelationActivity")
                .withString("userData", GsonUtils.toJson(userCenterData))
                .navigation()
        }
        // The flag is set before initData so that a later setup call knows the views and gift
        // adapter exist.
        isViewCreated = true
        initData()
    }

    private val list = ArrayList<Gift>()
    private lateinit var mainGiftWallAdapter: MainGiftWallAdapter

    // 标签
    private val tags = arrayListOf<String>()
    /**
     * Built with the field and bound to tags, so initData only needs to append and notify.
     */
    private var itemsAdapter: ItemsAdapter = ItemsAdapter(R.layout.main_tags_item_view, tags)

    lateinit var userCenterData: UserCenterData
    /**
     * Must be assigned before setup, which reads the activity's user data from it.
     */
    lateinit var personalHomePageActivity: PersonalHomePageActivity
    /**
     * Copies the user from the activity, then fills the page now only if the view exists;
     * otherwise initView does it.
     */
    fun setup() {
        userCenterData = personalHomePageActivity.userCenterData
        if (!isViewCreated) return
        initData()
    }

    private fun initData() {
        // Either input may still be missing here; initData returns quietly and waits for the other
        // caller.
        if (!this::userCenterData.isInitialized) {
            return
        }
        if (isInitData) {
            return
        }
        isInitData = true
        val showTags = arrayListOf<String>()
        if (userCenterData.createTime > 0) {
            // createTime is taken as seconds: a value of 1 becomes 1000 ms before formatting with
            // the year-month-day pattern.
            showTags.add("注册 ${TimeUtils.millis2String(userCenterData.createTime * 1000, "yyyy年MM月dd日")}")
        }
        if (userCenterData.age > 0) showTags.add("${userCenterData.age}岁")
        mBinding.lighton.setOnSingleClickListener {
            ARouter.getInstance().build("/module_main/GiftWallActivity")
                .withInt("extraCommon", userCenterData.userId)
                .navigation(requireActivity())
        }

        //设置生肖
        if (!userCenterData.birthday.isNullOrEmpty()) {
            val pair = userCenterData.birthday.birthday()
            // The pair's two parts are passed as month and day to TimeUtils.getZodiac.
            showTags.add(TimeUtils.getZodiac(pair.first, pair.second))
        }
        //设置出生地
        if (!userCenterData.hometown.isNullOrEmpty()) {
            showTags.add(userCenterData.hometown)
        }
        //设置工作
        if (!userCenterData.job.isNullOrEmpty()) {
            showTags.add(userCenterData.job)
        }

        //设置生日
        if (!userCenterData.birthday.isNullOrEmpty()) {
            val pair = userCenterData.birthday.birthday()
            // Joins year with the pair, e.g. year 1998 and pair (5, 3) give "1998.5.3".
            showTags.add("${userCenterData.year}.${pair.first}.${pair.second}")
        }
        if (showTags.isNotEmpty()) {
            tags.addAll(showTags)
            itemsAdapter.notifyDataSetChanged()
            mBinding.tagsRecyclerView.visibility = View.VISIBLE
        } else {
            mBinding.tagsRecyclerView.visibility = View.GONE
        }
        //礼物墙
        if (!personalHomePageActivity.userCenterData.giftWall.isNullOrEmpty()) {
            list.addAll(personalHomePageActivity.userCenterData.giftWall!!)
            mainGiftWallAdapter.notifyDataSetChanged()
        }
        // With no gifts, both the list and its Giftwall header are hidden.
        if (list.isEmpty()) {
            mBinding.giftRecyclerview.visibility = View.GONE
            mBinding.Giftwall.visibility = View.GONE
        } else {
            // The count is appended to the label, e.g. 3 gifts give "点亮礼物3".
            mBinding.lighton.text = "点亮礼物" + list.size
        }
        //私密信息 心声
        if (personalHomePageActivity.userCenterData.privateSign.isNullOrEmpty()) {
            mBinding.thinkingPanel.visibility = View.GONE
        } else {
            mBinding.thinking.text =
                personalHomePageActivity.userCenterData.privateSign
            mBinding.thinkingPanel.visibility = View.VISIBLE
        }
        mBinding.ivImageLeft.load(userCenterData.avatar)
        mBinding.ivImageLeft.borderColor = Color.rgb(253, 225, 246)
        mBinding.ivImageLeft.borderWidth = SizeUtils.dp2px(2f)
        mBinding.tvLeft.text = userCenterData.nickname
        // Starts the couple lookup that the coupleLiveData observer completes.
        mViewModel.checkCoupleLink(userCenterData.userId)
    }

}
