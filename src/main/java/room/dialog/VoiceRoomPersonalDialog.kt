/*
 * Shows a bottom sheet card with another room user's profile. Its arguments carry a serialized
 * seat, a user id string and an optional JSON map of scores. onCreate reads these arguments and
 * the current room. onViewCreated loads decorations and a custom label from that map, wires the
 * action buttons, then fetches the user's profile to fill the card. Most actions hand off to
 * another screen or to onSeatSelected and then dismiss the sheet.
 */
package room.dialog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.gift2.PayRepository
import com.star.cosmo.room.utils.RoomManager
import app.gift2.loadDecorations
import app.room.GiftWallAdapter
import app.room.databinding.UserCardBaseBinding
import app.ui.RouteUtils
import app.ui2.setDebouncedClickListener
import app.ui2.setVisible
import cn.renbetia.melody.R
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch
import toast.ToastUtil

class VoiceRoomPersonalDialog : BottomSheetDialogFragment() {

    companion object {
        const val defaultStyle = 0
    }

    /**
     * Set in onCreate from the "seatBean" argument. It supplies the levels and the userId used by
     * the head and gift-wall links.
     */
    private lateinit var seat: SeatBean
    /**
     * Set in onCreate from the "userid" argument. It is also parsed with toInt for the profile
     * query, so a non-numeric id makes that query throw.
     */
    private lateinit var userNum: String

    /**
     * Invoked with this seat by the atSomeoneText click, just before dismissal. While null, that
     * click only closes the sheet.
     */
    var onSeatSelected: ((SeatBean) -> Unit)? = null
    private var roomInfo: RoomInfoBean? = null

    private var repository: RoomCommonRepository? = null

    /**
     * Last profile loaded by otherUserInfo. It stays null until a 200 response arrives.
     */
    private var userInfo: OtherUserInfo? = null

    private lateinit var binding: UserCardBaseBinding
    private lateinit var giftWallAdapter: GiftWallAdapter
    /**
     * Int-to-Long map parsed from the "map" argument. It stays empty when the argument is missing
     * or malformed.
     */
    private var giftScores = mapOf<Int, Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the transparent sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
        roomInfo = RoomManager.getInstance().currentRoomInfo()
        // The typed getSerializable overload is used from API 33 on. Both branches throw if the
        // seatBean argument is missing.
        seat = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("seatBean", SeatBean::class.java)!!
        } else {
            arguments?.getSerializable("seatBean") as SeatBean
        }
        // The !! makes a missing userid argument fail here, in onCreate.
        userNum = arguments?.getString("userid")!!
        // A malformed map string is only printed, and giftScores stays empty.
        try {
            // The TypeToken keeps the generic Map<Int, Long> type, so Gson builds keys and values
            // of those types.
            val mapType = object : TypeToken<Map<Int, Long>>() {}.type
            arguments?.getString("map")?.let {
                giftScores = GsonUtils.getGson().fromJson(it, mapType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_personal_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftWallAdapter = GiftWallAdapter(mutableListOf())
        binding.rvGiftwall.adapter = giftWallAdapter
        // This local PayRepository shadows the repository field and only serves the two lookups
        // below.
        val repository = PayRepository.getInstance()

        // Both lookups are driven by giftScores. A null result or a missing path leaves the SVGA
        // view or the label untouched.
        repository.loadDecorations(giftScores) {
            it?.animation_path?.let { url ->
                loadSvga(url, binding.svgaView)
            }
        }
        PayRepository.getInstance().loadCustomLabel(giftScores) {
            it?.goods_image?.let { image ->
                binding.genderLevelLabel.setCustomLab(image)
            }
        }
        binding.run {

            closeIcon.setOnClickListener {
                dismissAllowingStateLoss()
            }

            atSomeoneText.setOnClickListener {
                onSeatSelected?.invoke(seat)
                dismissAllowingStateLoss()
            }

            sendGiftText.setOnClickListener {
                // The picker is shown on the parent fragment manager, so dismissing this sheet
                // does not remove it.
                val scoreFragment = RoomSelectGiftDialog.newInstance(userNum, false)
                scoreFragment.show(parentFragmentManager, RoomSelectGiftDialog.TAG)
                // This sheet closes only when the picker reports a sent gift. The callback's three
                // arguments are ignored.
                scoreFragment.sendGiftCallback = { _, _, _ ->
                    dismissAllowingStateLoss()
                }
            }

            chatText.setOnClickListener {
                val intent = Intent(requireContext(), PersonalChatActivity::class.java)
                intent.putExtra(PersonalChatActivity.EXTRA_USER_ID, userNum)
                startActivity(intent)
                dismissAllowingStateLoss()
            }

            goPersonalText.setOnClickListener {
                RouteUtils.navigation(this@VoiceRoomPersonalDialog, "/module_main/PersonalIndexActivity") {
                    withString(RouteUtils.extraCommon, userNum)
                }
                dismissAllowingStateLoss()
            }

            attentionImage.setOnClickListener { }

            moreIcon.setOnClickListener { }

            //首页
            imgHead.setDebouncedClickListener {
                // Unlike the actions above, which use userNum, the head and gift-wall links send
                // seat.userId as an Int, with 0 when it is null.
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", seat.userId?.toInt() ?: 0)
                    .navigation(requireActivity())
            }

            //礼物墙
            lighton.setDebouncedClickListener {
                ARouter.getInstance().build("/module_main/GiftWallActivity")
                    .withInt("extraCommon", seat.userId?.toInt() ?: 0)
                    .navigation(requireActivity())
            }

        }

        // Runs after the binding and listeners are set up, because its result writes into the
        // binding.
        otherUserInfo(userNum)

        seat.userId?.let {
            lifecycleScope.launch {
            }
        }
    }

    private fun otherUserInfo(userid: String) {
        lifecycleScope.launch {
            val resp = repository?.queryOtherUserInfo(userid.toInt())
            // Only code 200 fills the card. Any other code, or a null response, shows the response
            // message as a toast.
            if (resp != null && resp.code == 200) {
                val user = resp.data
                userInfo = user
                // A 200 response with null data leaves the card unchanged.
                user?.let { u ->
                    binding.imgHead.load(u.avatar)
                    binding.nameText.text = u.nickname
                    binding.name2Text.text = u.privateSign
                    val attention = u.attention
                    // 10 and 20 mean the user is already followed
                    binding.attentionImage.setBackgroundResource(
                        if (attention == 10 || attention == 20) R.mipmap.room_person_unfollow_icon
                        else R.mipmap.room_person_follow_icon
                    )
                    binding.pnl.bindNumber(u.userNumber, u.isPrettyNumber, null)
                    // An empty guild name hides both the guild text and its companion view.
                    val showGuild = u.guildInfo.guildName.isNotEmpty()
                    binding.tvGuildName.setVisible(showGuild)
                    binding.vGuildName.setVisible(showGuild)
                    binding.tvGuildName.text = u.guildInfo.guildName

                    try {
                        // Both levels come from the seat, not the profile. Each is a pair, and its
                        // parts are passed in the order setUserInfo expects.
                        val anchor = seat.anchorLevel
                        val userLevel = seat.userLevel
                        // createTime is compared in seconds. A user created 3600 s ago gives
                        // createTime + 86400 > now, so the user counts as new.
                        val isNew = u.createTime + 24 * 60 * 60 > System.currentTimeMillis() / 1000
                        binding.genderLevelLabel.setUserInfo(
                            u.sex, u.age, isNew, anchor.second, userLevel.second, anchor.first, userLevel.first, u.nobleLevel, u.nobleEndTime
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e(e)
                    }

                    giftWallAdapter.setList(u.giftWall)
                }

            } else ToastUtil.show(resp?.msg)
        }
    }

}
