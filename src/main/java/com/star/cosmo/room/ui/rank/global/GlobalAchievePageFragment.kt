/*
 * Shows a global achievement leaderboard with a day/week switch. Requests go through
 * mViewModel.achievement(period) from the initial load, the two tab clicks and pull-to-refresh.
 * Results come back through mAchieve into progressListBean. That method stops the refresh spinner,
 * fills the current user's bottom row, fills the three podium slots and installs a new adapter for
 * every entry after the third. The timePeriod field is the state the tabs and the refresh share,
 * so a refresh reloads whichever board was last picked.
 */
package com.star.cosmo.room.ui.rank.global

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.global.GlobalAchieveListAdapter
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.databinding.RoomFragmentGlobalAchievePageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalAchievePageFragment: Hilt_GlobalAchievePageFragment<RoomFragmentGlobalAchievePageBinding, RankViewModel>(){
    override val mViewModel: RankViewModel by viewModels()
    // 2：日榜，3：周榜
    var timePeriod =2
    override fun createVB(): RoomFragmentGlobalAchievePageBinding {
        return RoomFragmentGlobalAchievePageBinding.inflate(layoutInflater)
    }
    override fun initObserve() {
        observeLiveData(mViewModel.mAchieve){
            progressListBean(it)
        }
    }

    override fun initRequestData() {
        // Always asks for period 2, the same value timePeriod starts with.
        mViewModel.achievement(2)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun RoomFragmentGlobalAchievePageBinding.initView() {
        // Hidden until the layout listener below has sized the spacer, so the page is not first
        // drawn at the wrong height.
        llRoot.visibility = View.INVISIBLE
        // 按设计稿高度 2418 换算出 997 对应的实际高度
        val screenHeight = resources.displayMetrics.heightPixels.toDouble()
        // For example, a 2400 px screen gives 2400 / 2418 * 997 ≈ 989.6 px.
        val standardHeightValue = screenHeight / 2418 * 997
        var viewTreeObserver: ViewTreeObserver = llRoot.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener {
            var curLayoutParams = vHeight.layoutParams as LinearLayout.LayoutParams
            // The spacer takes whatever the root lacks to reach the target: a 989.6 px target with
            // a 700 px root gives a 289 px spacer, and a negative difference is passed on as is.
            curLayoutParams.height = (standardHeightValue - llRoot.height).toInt()
            vHeight.layoutParams=curLayoutParams
            llRoot.visibility = View.VISIBLE
        }

        // The week tab takes the selected colour and background, the day tab is reset to
        // transparent and dimmed, and then the week board (3) is requested; the day listener below
        // mirrors this.
        mBinding.tvWeek.setOnClickListener{
            tvWeek.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_d8d8d8))
            tvWeek.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg)
            tvDay.setBackgroundColor(resources.getColor(com.star.cosmo.base.R.color.base_transparent))
            tvDay.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_80ffffff))
            timePeriod =3
            mViewModel.achievement(timePeriod)
        }
        mBinding.tvDay.setOnClickListener{
            tvDay.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_d8d8d8))
            tvDay.setBackgroundResource(R.drawable.room_shape_corners_12_333333_bg)
            tvWeek.setBackgroundColor(resources.getColor(com.star.cosmo.base.R.color.base_transparent))
            tvWeek.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_80ffffff))
            timePeriod =2
            mViewModel.achievement(timePeriod)
        }
        mViewModel.achievement(timePeriod)

        // The spinner is not stopped here but in progressListBean once the new list arrives.
        mBinding.srLayout.setOnRefreshListener {
            mViewModel.achievement(timePeriod)
        }
        // With no session or no user info, the avatar and name views keep whatever they held
        // before.
        val userSession =
            UserSessionManager.getInstance()?.userInfo
        userSession?.userInfo?.let {
            mBinding.ivAvatar.load(it.avatar)
            mBinding.tvName.text = it.nick_name
        }

    }
    /**
     * The views are crossed over: the first entry fills slot 1, the third fills slot 2 and the
     * second fills slot 3. Only slots 2 and 3 show a gap to the entry before them. A null entry
     * clears the avatar and name, and adds no level tags or click.
     */
    private fun initTop3View(oneDate: AchievementBean.AchievementBeanItem?, twoDate: AchievementBean.AchievementBeanItem?, threeDate: AchievementBean.AchievementBeanItem?)
    {
        mBinding.iv1.load(oneDate?.sender_user_info?.avatar)
        mBinding.tvName1.text = oneDate?.sender_user_info?.nickname
        oneDate?.sender_user_info?.let {
            setLevelTag(it,mBinding.personalLevelText1,mBinding.anchorLevelText1)
            oneDate.sender_user_info.user_id.let {
                // Opens the personal home page with this entry's user_id passed as the int extra
                // "extraCommon".
                mBinding.iv1.setOnClickListener {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon",oneDate.sender_user_info.user_id)
                        .navigation()
                }
            }
        }

        mBinding.iv2.load(threeDate?.sender_user_info?.avatar)
        mBinding.tvName2.text = threeDate?.sender_user_info?.nickname
        // A missing entry or gap falls back to 0, which shows as "0k".
        mBinding.tvGapLast2.text = "距离上一名 ${calculate(threeDate?.gap_to_pre_one?:0)}"
        threeDate?.sender_user_info?.let {
            setLevelTag(it,mBinding.personalLevelText13,mBinding.anchorLevelText13)
            threeDate.sender_user_info.user_id.let {
                mBinding.iv2.setOnClickListener {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon",threeDate.sender_user_info.user_id)
                        .navigation()
                }
            }
        }

        mBinding.iv3.load(twoDate?.sender_user_info?.avatar)
        mBinding.tvName3.text = twoDate?.sender_user_info?.nickname
        mBinding.tvGapLast3.text = "距离上一名 ${calculate(twoDate?.gap_to_pre_one?:0)}"
        twoDate?.sender_user_info?.let {
            setLevelTag(it,mBinding.personalLevelText2,mBinding.anchorLevelText2)
            twoDate.sender_user_info.user_id.let {
                mBinding.iv3.setOnClickListener {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon",twoDate.sender_user_info.user_id)
                        .navigation()
                }
            }
        }

    }

    /**
     * Builds the whole board from one result list, so an empty list clears the podium and leaves
     * only the header in the list.
     */
    private fun progressListBean(beans:List<AchievementBean.AchievementBeanItem>){
        if (mBinding.srLayout.isRefreshing){
            mBinding.srLayout.isRefreshing=false
        }
        // Called first so the user's own rank row is reset even when there are no
        // entries.
        setBottomView(beans)
        // An empty slot keeps no click listener of the previous board's entry.
        mBinding.iv1.setOnClickListener(null)
        mBinding.iv2.setOnClickListener(null)
        mBinding.iv3.setOnClickListener(null)
        val oneDate =if (beans.size>0) beans[0] else null
        val twoDate =if (beans.size>1) beans[1] else null
        val threeDate =if (beans.size>2) beans[2] else null
        // With 10 entries this holds indexes 3 to 9, seven rows; toMutableList copies them, so the
        // adapter does not hold a view of beans.
        val restList = if (beans.size>3) beans.subList(3, beans.size) else ArrayList<AchievementBean.AchievementBeanItem>()
        initTop3View(oneDate,twoDate,threeDate)
        // A new adapter is made for each result, replacing the previous rows and header.
        val adapter = GlobalAchieveListAdapter(
            requireActivity(),
            R.layout.room_item_rank_global_achieve_list,
            restList.toMutableList()
        )
        adapter.addHeaderView(getHeaderView())


        mBinding.rvList.adapter=adapter
    }

    private fun getHeaderView(): View {
        // The parent is given only so the header gets matching layout params; attachToRoot is
        // false because the adapter adds the view itself.
        return layoutInflater.inflate(R.layout.room_item_rank_global_title, mBinding.rvList.parent as ViewGroup, false)
    }
    /**
     * Resets the user's row before matching. It shows the not-ranked text with no number, and sets
     * the level tags from the session. A missing level counts as 1, and a missing or false active
     * flag picks style 1.
     */
    private fun setBottomView(beans:List<AchievementBean.AchievementBeanItem>){
        val userSession =
            UserSessionManager.getInstance()?.userInfo?.userInfo
        val sessionID = userSession?.user_id
        mBinding.tvInRank.text ="暂未上榜"
        mBinding.tvNumber.text = ""
        mBinding.personalLevelText.applyUserTypeBackground(0, if (!(userSession?.user_level_active?:false)) 1 else 0 ,
            userSession?.user_level?:1)
        mBinding.anchorLevelText.applyUserTypeBackground(1, if (!(userSession?.live_level_active?:false)) 1 else 0 ,
            userSession?.live_level?:1)
        // Without a logged-in user id the row stays in its not-ranked state.
        if (null==sessionID) return
        (0 until  beans.size).forEach {
            val userId = beans[it].sender_user_info.user_id
            if(sessionID == userId)
            {

                // Rank is shown 1-based: index 0 shows "1".
                mBinding.tvNumber.text = (it+1).toString()
                mBinding.tvInRank.text = calculate(beans[it].gap_to_pre_one)
                // First place shows the champion text instead of a gap, since there is no entry
                // above it.
                if (it==0) {
                    mBinding.tvInRank.text ="冠军"
                }else
                {
                    mBinding.tvInRank.text = calculate(beans[it].gap_to_pre_one)
                }


            }

        }

    }

    private fun setLevelTag(
        userInfo: AchievementBean.AchievementBeanItem.SenderUserInfo,
        levelView : LevelTextView,
        anchorView:LevelTextView
    )
    {
        // An inactive flag selects style 1 and an active one style 0. The first argument is 0 for
        // the personal tag and 1 for the anchor tag.
        levelView.applyUserTypeBackground(0, if (!userInfo.user_rank_active) 1 else 0,
            userInfo.user_level)
        anchorView.applyUserTypeBackground(1, if (!userInfo.live_rank_active) 1 else 0 ,
            userInfo.live_level)
    }

    private fun calculate(num:Int):String{
        // Integer division truncates toward zero: 1999 gives "1k", 999 gives "0k" and -1500 gives
        // "-1k".
        return (num / 1000) .toString()+"k"
    }
}
