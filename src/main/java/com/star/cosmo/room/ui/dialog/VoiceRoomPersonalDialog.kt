/*
 * Shows another user's profile card as a bottom sheet in a voice room, loading the profile by
 * user_num through CommonDialogRepository and filling the avatar, name, signature, follow button
 * and gift wall from it. The buttons hand off to other screens through ARouter routes (chat, home
 * page, gift wall, report page) or open a gift picker popup built from the room and seat. userInfo
 * holds the last successful fetch, and the follow button reads it to pick follow or unfollow. Each
 * successful follow or unfollow fetches the profile again, which redraws the button. The
 * repository must exist (onCreate) and the adapter must be set (initRv) before any fetch result is
 * applied.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.webbridge.WebJsBridge
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.GIftWallAdapter
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.databinding.RoomDialogPersonalInfoBinding
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.RoomManager
import kotlinx.coroutines.launch

/**
 * 个人信息
 * The room, seat and user_num are kept in the arguments, so a recreated card (rotation, process
 * restore) still shows its user; its atSomeOneClick is then the default, which opens the chat input
 * for the seat's user as DialogManager's card does.
 */
class VoiceRoomPersonalDialog(
    roomInfo: RoomInfoBean = RoomInfoBean(),
    seat: SeatBean = SeatBean(),
    user_num: String = "",
    var atSomeOneClick: ((SeatBean) -> Unit)? = { DialogManager.showSendMsgView(it.userName.toString()) },
) : BottomSheetDialogFragment() {
    // Writing the constructor values into the arguments bundle lets them survive recreation, since
    // the framework rebuilds the fragment through the no-argument defaults.
    init {
        arguments = bundleOf("roomInfo" to roomInfo, "seat" to seat, "user_num" to user_num)
    }

    // Each access reads and casts the value again from the arguments; requireArguments throws if
    // no bundle was set.
    val roomInfo get() = requireArguments().getSerializable("roomInfo") as RoomInfoBean
    val seat get() = requireArguments().getSerializable("seat") as SeatBean
    val user_num get() = requireArguments().getString("user_num")!!

    private var mCommonDialogRepository: CommonDialogRepository? =
        null
    // Stays null until the first fetch returns code 200, so taps on the follow button before then
    // do nothing.
    private var userInfo: OtherUserInfo? = null
    private lateinit var adapter: GIftWallAdapter
    private lateinit var binding: RoomDialogPersonalInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Until this runs the repository is null, and every call through ?. gives a null response,
        // which the callers treat as a failure.
        mCommonDialogRepository =
            CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_personal_info, container, false)
        return binding.root
    }

    private fun initLevelTag() {
        // The first argument is 0 here and 1 for the anchor tag below. The second is 1 when the
        // level pair's first value is 0L, for example (0L, x), and 0 otherwise.
        binding.personalLevelText.applyUserTypeBackground(
            0,
            if (seat.userLevel.first == 0L) 1 else 0,
            seat.userLevel.second
        )
        binding.anchorLevelText.applyUserTypeBackground(
            1,
            if (seat.anchorLevel.first == 0L) 1 else 0,
            seat.anchorLevel.second
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRv has to run before otherUserInfo, because the fetch result calls adapter.setList
        // on the lateinit adapter.
        initRv()
        initLevelTag()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvAtSomeone.setOnClickListener {
            atSomeOneClick?.invoke(seat)
            dismiss()
        }

        binding.tvSendGift.setOnClickListener {
            // Compares the seat's string id with the self id turned into a string; on a match the
            // card stays open and no popup is shown.
            if (seat.userId == RoomManager.getInstance().selfId.toString()) {
                ToastUtils.showShort("无法给自己送礼")
                return@setOnClickListener
            }

            showGiftDialog()
            dismiss()
        }
        binding.tvChat.setOnClickListener {
            // The chat screen is opened with chatType 1 and the seat's userId as chatId.
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                .withInt("chatType", 1).withString("chatId",seat.userId)
                .navigation()
            dismiss()
        }
        binding.tvGoPersonal.setOnClickListener {
            // A null userId is passed as 0. Otherwise the id must parse as an Int, or toInt
            // throws.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", seat.userId?.toInt()?:0).navigation(requireActivity())
        }
        binding.tvFollow.setOnClickListener {
            userInfo?.let {
                // The choice uses the attention value from the last fetch, not a local toggle.
                if(isAttention(it.attention)) {
                    unfollow()
                } else {
                    follow()
                }
            }
        }
        binding.ivMore.setOnClickListener {
            // The report page gets the seat's userId as reportId and a fixed type of 1.
            ARouter.getInstance().build("/module_web/WebActivity").withString(
                "url",
                "${WebJsBridge.REPORT_PAGE_HOST}/html/other/report.html?reportId=${seat.userId}&type=1"
            ).navigation(requireContext())
        }

        binding.imgHead.setOnSingleClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", seat.userId?.toInt()?:0).navigation(requireActivity())
        }

        binding.lighton.setOnSingleClickListener {
            ARouter.getInstance().build("/module_main/GiftWallActivity")
                .withInt("extraCommon", seat.userId?.toInt()?:0).navigation(requireActivity())
        }

        otherUserInfo(user_num)
    }

    private fun follow() {
        // Without a userId no request is made and nothing is shown.
        if(seat.userId == null) return
        lifecycleScope.launch {
            val response = mCommonDialogRepository?.follow( seat.userId!!)
            // On success the profile is fetched again, so the button shows the server's new
            // attention state rather than a guess.
            if (response?.code == 200) {
                ToastUtils.showShort("关注成功")
                otherUserInfo(user_num)
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }
    private fun unfollow() {
        if(seat.userId == null) return
        lifecycleScope.launch {
            val response = mCommonDialogRepository?.unfollow( seat.userId!!)
            if (response?.code == 200) {
                ToastUtils.showShort("取消关注成功")
                otherUserInfo(user_num)
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }

    private fun showGiftDialog() {
        // The popup is given the activity, the room and the seat. The caller dismisses this card
        // right after show().
        XPopup.Builder(context).isViewMode(false)
            .autoOpenSoftInput(false)
            .hasShadowBg(true)
            .isCenterHorizontal(true)
            .borderRadius(XPopupUtils.dp2px(getContext(), 15f).toFloat())
            .asCustom(RoomSelectGiftDialog(requireActivity(), null, roomInfo, null, seat)).show()
    }

    private fun initRv() {
        adapter = GIftWallAdapter(R.layout.room_item_gift_wall, arrayListOf())
        binding.rvGiftwall.adapter = adapter
    }

    private fun otherUserInfo(user_num: String) {
        lifecycleScope.launch {
            // Only a code 200 response updates userInfo and the views; any other response,
            // including null, shows its message as a toast.
            val response = mCommonDialogRepository?.otherUserInfo(user_num)
            if (response?.code == 200) {
                userInfo = response.data
                userInfo?.let { data ->
                    val imageView = binding.imgHead
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(data.avatar).target(imageView).build()
                    )
                    binding.tvName.text = data.nickname
                    binding.tvName2.text = data.privateSign
                    // Attention values 10 or 20 show the unfollow icon with "已关注"; every other
                    // value shows the follow icon with "关注".
                    if(isAttention(data.attention)) {binding.tvFollow.setBackgroundResource(R.mipmap.room_person_unfollow_icon); binding.tvFollow.text = "已关注"}else{binding.tvFollow.setBackgroundResource(R.mipmap.room_person_follow_icon); binding.tvFollow.text = "关注"}
                    adapter.setList(data.giftWall)
                }
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }

    /**
     * 这里 10 和 20 都是关注成功
     */
    private fun isAttention(value: Int):Boolean{
        // Any value other than these two, for example 0, counts as not following.
        return value == 10 || value == 20
    }

}
