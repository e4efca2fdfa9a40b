/*
 * Shows the signed-in user's profile page: click handlers route through ARouter paths to other
 * screens, and observers fill the view from the view models. Each resume and each fragmentChanged
 * call runs getUserInfo. It asks MineViewModel for user data and relation counts, and
 * refreshGuildInfo syncs guild data into UserSessionManager. The mUserInfo observer then writes
 * name, ID, avatar, room label and sex into the view, and pushes the same data back into the
 * session. The room and guild buttons are gated on identity_verified, which shows a dialog leading
 * to real-name authentication. The guild button shows the loading view until the GuildViewModel
 * success or failure LiveData closes it.
 */
package com.star.cosmo.mine.ui

import android.util.Log
import android.view.View
import app.config.WebUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.svga.GoodsManager
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.databinding.MineFragmentBinding
import com.star.cosmo.mine.ui.guild.GuildViewModel
import com.star.cosmo.mine.ui.guild.fetchMyGuildInfo
import com.star.cosmo.mine.ui.guild.fetchMyGuildItemFailure
import com.star.cosmo.mine.ui.guild.fetchMyGuildItemSuccessful
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineFragmentBinding, MineViewModel>() {


    override fun createVB(): MineFragmentBinding {
        return MineFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Main view model: its mUserInfo LiveData drives progressUserInfo, and it also serves the
     * relation statistics request.
     */
    override val mViewModel: MineViewModel by viewModels()
    /**
     * Has two fetchMyGuildInfo forms. The string form feeds the success and failure LiveData
     * observed in initObserve, and the callback form is used by refreshGuildInfo.
     */
    private val guildViewModel: GuildViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    override fun initRequestData() {
        // The avatar plays only when the session holds a user id and the fragment is attached to
        // an activity. Otherwise the view stays as inflated.
        UserSessionManager.instance.getUserInfo()?.userInfo?.user_id?.let { userId ->
            if (getActivity() == null) return
            mBinding.userAvatar.play(userId)
        }
    }

    /**
     * Picks the first goods entry with goodsType 1 and returns early when none matches. The match
     * is only logged.
     */
    private fun bindGoodsToUser(goods: List<GoodsItem>) {
        val nicknameGoods = goods.find {
            it.goodsType == 1
        }.let {
            it ?: return
        }
        LogUtils.e("bindGoodsToUser：${nicknameGoods.toJson()}")

    }


    var commonDialog: CommonDialog? = null
    /**
     * Wires every entry of the page to its handler.
     */
    override fun MineFragmentBinding.initView() {
        //我的背包
        llMineMyPackage.setOnClickListener {

        }
        // 创建/进入房间
        llMineCreateRoom.setOnClickListener {
            val user = UserSessionManager.instance.getUserInfo()
            // A null user or null userInfo compares as not equal to 0, so only an explicit 0 opens
            // the authentication dialog.
            if ( user?.userInfo?.identity_verified == 0) {
                clickDecorateStore("创建房间需要实名认证")
                return@setOnClickListener
            }
            //先获取用户信息，然后再判断
            var userRoom: UserInfoBean.Room? = null
            // Reads the last user info delivered by MineViewModel. If it has not arrived yet,
            // userRoom stays null and the create-room page opens.
            mViewModel.mUserInfo.value?.let { userInfo ->
                if (userInfo.room.isNullOrEmpty().not()) {
                    // No break, so the last room with in_room_status 1 wins. For rooms [A:1, B:0,
                    // C:1], C is entered.
                    userInfo.room.forEach {
                        if (it.in_room_status == 1) {
                            userRoom = it
                        }
                    }
                }
            }
            userRoom?.let { room ->
                val roomId = room.room_id
                EnterRoomHelper.getInstance().startEnterRoom(
                     requireActivity(),
                    roomId
                ) {
                    // Navigation to the room screen happens only when EnterRoomHelper reports a
                    // non-empty result. An empty one leaves the user on this page.
                    if (it.isNotEmpty()) {

                        ARouter.getInstance()
                            .build("/module_room/RoomCommonActivity").withInt(
                                "extraRoomId", roomId
                            ).navigation()
                    }
                }
            } ?: run { // 如果没有room字段或者没有有效的房间ID，则跳转到创建房间页面
                ARouter.getInstance()
                    .build("/module_room/CreateRoomActivity").navigation()
            }
        }
        //我的联系人
        contact.setOnSingleClickListener {
            // The contact, follow and fans entries open the same activity and differ only by
            // extraCommon: 0, 1 and 2.
            ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 0)
                .navigation(requireActivity())
        }
        //我的关注
        follow.setOnSingleClickListener {
            ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 1)
                .navigation(requireActivity())
        }
        //我的粉丝
        fans.setOnSingleClickListener {
            ARouter.getInstance().build("/module_mine/RelationshipActivity").withInt("extraCommon", 2)
                .navigation(requireActivity())
        }
        //我的访客
        visitor.setOnSingleClickListener {
            ARouter.getInstance().build("/module_mine/VisitorsActivity")
                .navigation(requireActivity())
        }


        //设置
        llMineSetting.setOnClickListener {
            ARouter.getInstance().build("/module_mine/SettingsActivity").navigation(activity)
        }

        //我的工会
        llMineMyLaborUnion.setOnSingleClickListener {
            val user = UserSessionManager.instance.getUserInfo()
            // The guild entry uses the same verification gate as room creation, with its own
            // dialog title.
            if ( user?.userInfo?.identity_verified == 0) {
                clickDecorateStore("进入公会广场需要实名认证")
                return@setOnSingleClickListener
            }
            fetchGuildInfo()

        }
        //靓号商店
        llMineGoodNumStore.setOnSingleClickListener {
            ARouter.getInstance().build("/module_business/BeautifulNumberActivity").navigation(requireActivity())

        }
        //推广系统
        llMinePromotionSystem.setOnSingleClickListener {

            ToastUtils.showShort("功能调试中")
        }


        //我的背包
        llMineMyPackage.setOnSingleClickListener {
            ARouter.getInstance().build("/module_mine/MyBackpackActivity")
                .navigation(requireActivity())
        }

        //编辑个人档案
        ivEdit.setOnSingleClickListener {
            ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity")
                .navigation(activity)
        }


        // Widens the touch target of the small edit icon by 100dp, converted to pixels.
        ClickUtils.expandClickArea(ivEdit, ConvertUtils.dp2px(100f))
        //我的钱包
        ivMyWallet.setOnClickListener {
            ARouter.getInstance().build("/module_wallet/WalletActivity")
                .navigation(requireActivity())
        }

        //装饰商带商城
        llMineDecorateStore.setOnClickListener {
            ARouter.getInstance()
                .build("/module_mine/DecorationActivity")
                .navigation(requireActivity())

        }

        //客服举报
        llMineCustomerReport.setOnSingleClickListener {
            ARouter.getInstance().build("/module_web/WebActivity").withString(
                    "url", WebUrls.getH5StaticUrl() + "/h5/www/dialog-box.html"
            ).navigation(requireActivity())
        }
        //等级系统
        llMinePromotionSystem.setOnSingleClickListener {
            ARouter.getInstance().build("/module_business/MyLevelActivity").navigation(
                    requireActivity()
            )
        }
        // 个人主页
        avatarPanel.setOnSingleClickListener {

            if (!UserSessionManager.instance.isLogin()){
                return@setOnSingleClickListener
            }
            // The isLogin check above runs before these non-null assertions. The user's own
            // user_id is passed as extraCommon.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", UserSessionManager.instance.getUserInfo()!!
                    .userInfo!!.user_id)
                .navigation(requireActivity())
        }
        //贵族
        noblePanel.setOnSingleClickListener {
            ARouter.getInstance().build("/module_business/NobleActivity")
                .navigation(requireActivity())
        }
        //复制用户ID
        tvCopy.setOnSingleClickListener {
            // tvId is filled by progressUserInfo from user_number, so before user info arrives
            // there is nothing to copy.
            if (tvId.text.isNullOrEmpty()) {
                return@setOnSingleClickListener
            }
            ClipboardUtils.copyText(tvId.text.toString())
            ToastUtils.showShort("已复制")
        }
    }

    private fun fetchGuildInfo() {
        // The loading view stays up until one of the guild observers in initObserve closes it.
        loading.show()
        guildViewModel.fetchMyGuildInfo("")
    }

    private fun clickDecorateStore(title:String) {
        // The dialog is kept in a field so the positive callback can dismiss it after starting
        // authentication. The negative button adds no action of its own.
        commonDialog = CommonDialog.newInstance(
            title,
                resources.getString(com.star.cosmo.common.R.string.common_go_to_real_name_authentication),
                resources.getString(com.star.cosmo.common.R.string.common_cancel),
                object : CommonDialog.ClickCallBack {
                    override fun positiveClick() {
                        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity")
                                .navigation(activity)
                        commonDialog?.dismissNow()
                    }

                    override fun negativeClick() {
                    }
                })
        commonDialog?.show(childFragmentManager, "dialog")
    }

    override fun initObserve() {
        // All observers here use the fragment itself as lifecycle owner, and they skip null
        // emissions.
        mViewModel.mUserInfo.observe(this) {
            if (it == null) return@observe
            progressUserInfo(it)
        }

        guildViewModel.fetchMyGuildItemSuccessful.observe(this) {
            if (it != null) {
                fetchMyGuildItemSuccessful(it)
            }
        }

        guildViewModel.fetchMyGuildItemFailure.observe(this) {
            if (it == null) return@observe
            fetchMyGuildItemFailure(it)
        }

        // Whenever owned goods change, the avatar is reset and replayed with the session's user
        // id, or with 0 when no userInfo is present.
        GoodsManager.myGoodsEntityListener.observe(this) {
            mBinding.userAvatar.reset()
            mBinding.userAvatar.play(
                if (UserSessionManager.instance.getUserInfo()?.userInfo != null) {
                    UserSessionManager.instance.getUserInfo()?.userInfo?.user_id!!
                } else {
                    0
                }
            )
        }
    }

    private fun fetchMyGuildItemFailure(it: String) {
        // On failure the loading view is only hidden. No message is shown and no navigation
        // happens.
        loading.toggleVisibility(false)
    }

    private fun fetchMyGuildItemSuccessful(item: MyGuildItem?) {
        loading.dismiss()
        if (item == null) {
            // With no guild item, the square opens with role 9 and no item data. Otherwise the
            // item's role and its JSON are passed.
            ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole",9)
                .navigation(activity)
            return
        }
        val role = item.role
        ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole",role)
            .withString("extraCommon", item.toJson())
            .navigation(activity)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")

        // Refreshes user info, relation counts and guild data every time the page becomes visible
        // again.
        getUserInfo()
    }

    private fun progressUserInfo(it: UserInfoBean) {
        Log.d(TAG, it.toString())
        mBinding.tvName.text = it.nickname
        mBinding.tvId.text = it.user_number.toString()
        mBinding.userAvatar.loadAvatar(it.avatar)
        // The full room list is stored in the session as JSON before the entered room is picked.
        var roomList: String = GsonUtils.toJson(it.room)
        UserSessionManager.instance.updateRoomList(roomList)
        var userRoom: UserInfoBean.Room? = null
        it.room.forEach {
            if (it.in_room_status == 1) {
                userRoom = it
            }

        }
        // The label reads "enter room" when some room has in_room_status 1, else "create room".
        // This matches the branch taken by the room button.
        mBinding.tvRoom.text = userRoom?.let {
            getString(R.string.mine_enter_room)
        }
            ?: getString(R.string.mine_create_room)
        // Copies the fresh profile fields back into the session, so the verification gates and
        // later screens see current values.
        UserSessionManager.instance.updateUserInfo(
                it.nickname, it.avatar, it.user_level, it.live_level, it.identity_verified
        )
        // A null sex leaves tvSex as it was. A value of 1 or 2 shows the matching icon, and any
        // other value hides it.
        it.sex?.let { sex ->
            mBinding.tvSex.visibility = View.VISIBLE
            when (sex) {
                1 -> mBinding.tvSex.setImageResource(com.star.cosmo.common.R.mipmap.common_message_boy_img)
                2 -> mBinding.tvSex.setImageResource(com.star.cosmo.common.R.mipmap.common_trends_icon_girl)
                else -> {
                    mBinding.tvSex.visibility = View.GONE
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    private fun refreshGuildInfo(){
        // requireActivity below would throw when detached, so the call is skipped then.
        if (activity==null)return

        guildViewModel.fetchMyGuildInfo(object :
            LiveRequestCallback<MyGuildItem>(requireActivity()){
            override fun onSuccessful(response: BaseResponse<MyGuildItem>) {
                if (response.code != 200) return
                // Null data means the user is in no guild. The local guild is then set to -1 and
                // empty strings and saved through updateUserInfo.
                if (response.data == null) {
                    // 如果 userInfo 为空或者其中的 guild 为空，则返回
                    val userInfo = UserSessionManager.instance.getUserInfo() ?: return
                    // When the session user has no guild object, nothing is cleared or saved.
                    userInfo.guild?.apply {
                        this.guild_id = -1
                        this.guild_name = ""
                        this.guild_number = -1
                        UserSessionManager.instance.updateUserInfo(
                            UserSessionManager.instance.getUserInfo()!!
                        )
                    }
                    return
                }
                val item = response.data!!
                //公会变更时同步到本地用户信息
                val userInfo = UserSessionManager.instance.getUserInfo() ?: return
                userInfo.guild?.let {
                    // Local data is written only when the guild id differs. A renamed guild with
                    // the same id is not copied.
                    if (item.guildId != it.guild_id) {
                        it.guild_id = item.guildId
                        it.guild_name = item.guildName
                        it.guild_number = item.guildNumber

                        // Saves the session object whose guild fields were just changed in place.
                        UserSessionManager.instance.updateUserInfo(
                            UserSessionManager.instance.getUserInfo()!!
                        )
                    }
                }
            }
        })
    }

    private fun getUserInfo() {
        // User info is requested only when the session already holds userInfo, while relation
        // counts and guild data are requested regardless.
        if (UserSessionManager.instance.getUserInfo()?.userInfo != null) {
            mViewModel.getUserInfo()
        }
        //关系统计
        mViewModel.fetchRelationStatistics(object :LiveRequestCallback<RelationStatistics>(this){
            override fun onSuccessful(response: BaseResponse<RelationStatistics>) {
                if (response.code != 200) return
                // A 200 response is treated as always carrying data. Each count is shown as plain
                // text.
                val item = response.data!!
                mBinding.tvFriendCount.text = item.friends.toString()
                mBinding.tvAttentionCount.text = item.attention.toString()
                mBinding.tvFansCount.text = item.fans.toString()
                mBinding.tvGuestCount.text = item.visitors.toString()

            }
        })
        refreshGuildInfo()


    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Lets an outside caller trigger the same refresh as onResume, for example when this page is
     * switched to. It is ignored while detached.
     */
    fun fragmentChanged() {
        Log.d(TAG,"fragmentChanged")
        if (getActivity()== null) return

        getUserInfo()

    }



    companion object {

        const val TAG = "MineFragment"
        /**
         * Uses the no-argument constructor, so the fragment takes no arguments.
         */
        fun newInstance() = MineFragment()

    }
}
