/*
 * Keeps the current user's voice-room state as a process-wide singleton and acts as the
 * TRTCVoiceRoom delegate: SDK callbacks come in, update the seat list, the main "big head" seat,
 * selfStatus and roomInfo, and the results go out through the optional VoiceRoomInterface and
 * through sendEvent. Entry goes through tryEnterRoom. For the room already entered, it replays the
 * cached seats. For any other room, it releases state, clears messages, records the room id and
 * calls the SDK's enterRoom. The SDK reports seats as one flat list in which index 0 is the
 * big-head seat and the rest become mSeatList; seatListChange rebuilds that list, and
 * parseSeatInfoList fills in names asynchronously. roomInfo must be assigned before entering or
 * handling custom messages, because the enter callback and several signal branches read it.
 */
package com.star.cosmo.room.utils

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.utils.ToastUtils
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.event.EnterRoomEvent
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.event.RoomBannerEvent
import com.star.cosmo.common.event.RoomEnterAnimEvent
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.room.ActivityWindowLifecycle
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.UpdateRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloudDef
import org.json.JSONObject

/**
 * 房间管理类
 */
class RoomManager : TRTCVoiceRoomDelegate {

    /**
     * 当前用户在房间内的状态
     */
    class SelfStatus {
        // 当前用户是否在麦上：0 不在，1 在
        var onSeatStatus = 0

        // 是否被禁麦：2 被禁麦，3 正常
        var micEnableOrDisable = 3
        // 本地开关麦：2 开麦，3 关麦
        var micSpeakOrMute = 3
        /**
         * Starts at -1 and is set by updateLastEnterRoom. Because release replaces the whole
         * SelfStatus, any release (error, kick, room destroy) returns it to -1, so the next
         * tryEnterRoom for that room does a full enter.
         */
        var lastEnterRoomId = -1
    }

    @JvmName("selfStatusOf")
    fun getSelfStatus(): SelfStatus {
        return selfStatus
    }

    @JvmName("selfStatusTo")
    fun setSelfStatus(selfStatus: SelfStatus) {
        this.selfStatus = selfStatus
    }

    @JvmName("isAdminOf")
    fun isAdmin(): Boolean {
        return isAdmin
    }

    @JvmName("setAdminTo")
    fun setAdmin(admin: Boolean) {
        isAdmin = admin
    }

    /** 当前用户状态  */
    var selfStatus = SelfStatus()
    var isAdmin = false

    fun getMTRTCVoiceRoom(): TRTCVoiceRoom {
        return mTRTCVoiceRoom
    }

    fun setMTRTCVoiceRoom(mTRTCVoiceRoom: TRTCVoiceRoom) {
        this.mTRTCVoiceRoom = mTRTCVoiceRoom
    }

    /**
     * Returns the live list, not a copy; the update methods below mutate these same SeatBean
     * objects in place.
     */
    @JvmName("seatListOf")
    fun getMSeatList(): List<SeatBean> {
        return mSeatList
    }

    @JvmName("seatListTo")
    fun setMSeatList(mSeatList: MutableList<SeatBean>) {
        this.mSeatList = mSeatList
    }

    @JvmName("bigHeadOf")
    fun getMBigHeadMainUser(): SeatBean {
        return mBigHeadMainUser
    }

    @JvmName("bigHeadTo")
    fun setMBigHeadMainUser(mBigHeadMainUser: SeatBean) {
        this.mBigHeadMainUser = mBigHeadMainUser
    }

    /** TRTC 语音房实例  */
    private var mTRTCVoiceRoom: TRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(BaseApplication.context)

    /** 房间座位列表  */
    var mSeatList: MutableList<SeatBean> = mutableListOf()

    /** 房间大头座位数据  */
    var mBigHeadMainUser = SeatBean()

    /**
     * Mirrors the latest seat_score_status from business_type 1 signals. seatListChange and
     * parseSeatInfoList copy it into every SeatBean they build, so rebuilt seats keep the score
     * on/off state.
     */
    var isOffSeatScore = false

    /**
     * Every callback reaches it through ?., so with no listener attached the state still updates
     * but nothing is redrawn.
     */
    private var voiceRoomInterface: VoiceRoomInterface? = null

    fun getVoiceRoomInterface(): VoiceRoomInterface? {
        return voiceRoomInterface
    }

    fun setVoiceRoomInterface(voiceRoomInterface: VoiceRoomInterface?) {
        this.voiceRoomInterface = voiceRoomInterface
    }

    /** 房间信息  */
    lateinit var roomInfo: RoomInfoBean

    /**
     * Read once by enterTRTCRoom. When true, the self enter banner and animation are skipped and
     * the flag is cleared, so only that one entry is affected.
     */
    private var firstCreate = false

    /** 是否开启礼物特效  */
    val isOpenGiftEffect get() = MMKV.mmkvWithID("room_map")?.decodeBool("gift_effect", true) ?: true
    fun setFirstCreate(create: Boolean) {
        firstCreate = create
    }

    fun getFirstCreate(): Boolean {
        return firstCreate
    }

    /**
     * Refuses when micEnableOrDisable is 2 (banned). Otherwise it flips micSpeakOrMute; for
     * example, 3 (muted) becomes 2 and the microphone starts. After one second it marks the mute
     * flag on whichever seat self occupies: the big head if its userId matches, otherwise matching
     * entries in mSeatList. It passes true when the new state is muted.
     */
    fun switchMicStatus() {
        if (selfStatus.micEnableOrDisable == 2) {
            ToastUtils.showShort("你已被禁麦")
            return
        }

        if (selfStatus.micSpeakOrMute == 3) {
            selfStatus.micSpeakOrMute = 2
            startMicrophone()
        } else {
            selfStatus.micSpeakOrMute = 3
            stopMicrophone()
        }

        voiceRoomInterface?.micStatusChanged(selfStatus)
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        Handler().postDelayed({
            val isSelf = mBigHeadMainUser.userId == this@RoomManager.getSelfId().toString()
            if (isSelf) {
                this@RoomManager.updateBigHeadSeatMicStatus(selfStatus.micSpeakOrMute == 3)
            } else {
                this@RoomManager.updateSelfSeatMicStatus(selfStatus.micSpeakOrMute == 3)
            }
        }, 1000)
    }

    /** Leaves the voice room, then runs [then] (the party-room fragment's close before it finishes). */
    fun closeRoom(then: () -> Unit) {
        // [then] runs only from the SDK's exit callback. This method releases no local state;
        // callers still need release for that.
        mTRTCVoiceRoom.exitRoom { code, msg ->
            LogUtils.i(code, msg)
            then()
        }
    }

    /**
     * Resets selfStatus (including lastEnterRoomId back to -1), the seat list and the big head. It
     * also stops and mutes the microphone and stops music playback.
     */
    fun release() {
        LogUtils.i(selfStatus)
        selfStatus = SelfStatus()
        mSeatList = mutableListOf()
        stopMicrophone()
        mBigHeadMainUser = SeatBean()
        MusicPlayerManager.getInstance().stopPlayMusic()
        mSeatList.forEach {
            it.reset()
        }
    }

    /**
     * An empty or non-numeric secondary seat id counts as 0, so it matches only when getSelfId
     * also falls back to 0. The big-head check uses toIntOrNull without that default.
     */
    fun isSelfOnSeat(): Boolean {
        val selfId: Int = getInstance().getSelfId()
        val head = mBigHeadMainUser
        val isOnSeat = mSeatList.any { seatBean -> seatBean.userId?.toIntOrNull() ?: 0 == selfId }
        return (isOnSeat || head.userId?.toIntOrNull() == selfId).apply {
            LogUtils.d(this)
        }
    }

    /**
     * Secondary seats are checked first and returned 1-based, the big head is 0, and -1 means not
     * seated. Example: a user at mSeatList[2] gives 3, the same index the SDK list uses, since the
     * SDK's index 0 is the big head.
     */
    fun searchSeatIndexById(seatId: Int): Int {
        val head = mBigHeadMainUser
        for (i in 0 until mSeatList.size) {
            if (mSeatList[i].userId == seatId.toString()) {
                return i + 1
            }
        }
        if (head.userId == seatId.toString()) {
            return 0
        }
        return -1
    }

    /**
     * Keeps the id in memory for isSameRoom and persists it as "last_room_id" in the "room_map"
     * MMKV store; the write is skipped if that store is null.
     */
    fun updateLastEnterRoom(roomId: Int) {
        LogUtils.i(roomId)
        selfStatus.lastEnterRoomId = roomId
        val mMap = MMKV.mmkvWithID("room_map")
        mMap?.encode("last_room_id", roomId)
    }

    /** 获得自己的 userid ,自己从UserInfoBean获取  */
    val selfId: Int
        @JvmName("selfIdValue") get() = getSelfId()

    /**
     * Returns 0 when the session has no user info, and several comparisons below rely on that
     * fallback.
     */
    fun getSelfId(): Int {
        return UserSessionManager.getInstance().getUserInfo()?.userInfo?.user_id ?: 0
    }

    /** 切换房间礼物特效开关  */
    fun switchOpenGiftEffect() {
        // Writes the negation of the current stored value, which defaults to true, so the first
        // call stores false.
        val mMap = MMKV.mmkvWithID("room_map")
        mMap?.encode("gift_effect", !isOpenGiftEffect)
    }

    /** 判断是否为房主  */
    val isOwner: Boolean
        get() {
            // roomInfo is lateinit; reading it before assignment would throw
            // UninitializedPropertyAccessException, so an unset room means "not owner".
            if (!this::roomInfo.isInitialized) return false
            return roomInfo.owner_id == getSelfId()
        }

    @JvmName("isOwnerOf")
    fun isOwner(): Boolean = isOwner

    fun isSameRoom(roomId: Int): Boolean {
        LogUtils.i(roomId, selfStatus.toJson())
        return roomId == selfStatus.lastEnterRoomId
    }

    /**
     * Same room: the callback fires at once with -999, "sameRoom" and the current selfStatus. The
     * cached big head and seats are posted 100 ms later, so a listener attached right after this
     * call still receives them. Other room: the steps run in a set order. release resets
     * lastEnterRoomId, so updateLastEnterRoom must come after it. The id is recorded before the
     * SDK confirms entry, so a repeat call with that id during entering takes the sameRoom path.
     */
    fun tryEnterRoom(
        roomId: Int,
        enterRoomCallback: ((code: Int, error: String, roomInfo: SelfStatus?) -> Unit)
    ) {
        LogUtils.i(roomId)
        if (isSameRoom(roomId)) {
            Handler().postDelayed({
                voiceRoomInterface?.updateBigHead(mBigHeadMainUser)
                voiceRoomInterface?.updateRoomSeatInfo(mSeatList)
                Log.i("oooooo", "tryEnterRoom")
            }, 100)
            enterRoomCallback.invoke(-999, "sameRoom", selfStatus)
        } else {
            release()
            // The previous room's chat goes before this room's chat page reads the cache.
            MessageManager.getInstance().clearMsg()
            updateLastEnterRoom(roomId)
            enterRoom(roomId, enterRoomCallback)
        }
    }

    /**
     * Guarded by onSeatStatus, so the switch to the anchor role and the notification happen only
     * on the 0 to 1 transition.
     */
    fun userOnSeat() {
        if (selfStatus.onSeatStatus != 1) {
            selfStatus.onSeatStatus = 1
            LogUtils.d("userOnSeat ", selfStatus.toJson())
            mTRTCVoiceRoom.voiceRoomTRTCService
                .switchToAnchor { code, desc -> LogUtils.d(code, desc) }
            voiceRoomInterface?.micStatusChanged(selfStatus)
        }
    }

    /**
     * Only clears the flag and notifies; the TRTC role and microphone are left as they are.
     */
    fun userLeaveSeat() {
        if (selfStatus.onSeatStatus != 0) {
            selfStatus.onSeatStatus = 0
            voiceRoomInterface?.micStatusChanged(selfStatus)
        }
    }

    private fun enterRoom(
        roomId: Int,
        enterRoomCallback: ((code: Int, error: String, roomInfo: SelfStatus?) -> Unit)
    ) {
        enterTRTCRoom(roomId, enterRoomCallback)
    }

    private fun enterTRTCRoom(
        roomId: Int,
        enterRoomCallback: ((code: Int, error: String, roomInfo: SelfStatus?) -> Unit)
    ) {
        LogUtils.d("enterTRTCRoom : $roomId")
        // Everything below runs whatever the result code i is. It needs roomInfo to be
        // initialised, because roomInfo.notice is read here. Message types posted: 1 is the system
        // notice and 3 is the room notice, and both go out after the message cache is cleared.
        mTRTCVoiceRoom.enterRoom(roomId) { i, s ->
            sendEvent(EnterRoomEvent())
            // 每次进入房间清空消息
            MessageManager.getInstance().clearMsg()
            LogUtils.d("enterTRTCRoom $i", "$s ,$enterRoomCallback")
            sendEvent(RoomMsgEvent(StringUtils.getString(R.string.room_system_notice), 1))
            sendEvent(RoomMsgEvent(roomInfo.notice, 3))
            val userList: List<String> = listOf(this@RoomManager.getSelfId().toString())
            getImUserInfoById(userList) { info ->
                val userInfo = info[getSelfId().toString()]
                // userList always holds exactly self's id, so the type 4 join message is always
                // sent; its userInfo is null if the lookup had no record for self.
                if (userList.isNotEmpty()) {
                    sendEvent(RoomMsgEvent(content = "", 4, userInfo = userInfo))
                }
                if (firstCreate) {
                    firstCreate = false
                    return@getImUserInfoById
                }
                // Decoration lookups take the "UserMall" entry of the IM custom info, or null when
                // there is no IM record or custom info.
                val mapExtraInfo = if (userInfo != null && userInfo.customInfo != null) {
                    userInfo.customInfo.convertMap("UserMall")
                } else {
                    null
                }
                // The banner and the enter animation are looked up independently; each event is
                // posted only when its decoration is found, using empty strings for missing user
                // fields.
                DecorationManager.getInstance().getEnterBanner(mapExtraInfo) {
                    LogUtils.d(it?.toJson())
                    if (it != null) {
                        sendEvent(
                            RoomBannerEvent(
                                userInfo?.gender ?: 0,
                                userInfo?.userName ?: "",
                                it.animation_path ?: "",
                                userInfo?.userAvatar ?: ""
                            )
                        )
                    }
                }
                DecorationManager.getInstance().getEnterAnimation(mapExtraInfo) {
                    LogUtils.d(it?.toJson())
                    if (it != null) {
                        sendEvent(
                            RoomEnterAnimEvent(
                                userInfo?.gender ?: 0, userInfo?.userName ?: "", it.animation_path ?: ""
                            )
                        )
                    }
                }
            }
            // Integer.valueOf never yields null, so the callback always fires with the SDK's code
            // and message and a null SelfStatus.
            Integer.valueOf(i)?.let {
                enterRoomCallback.invoke(
                    i,
                    s, null
                )
            }
        }
    }

    /**
     * Code -1317 is swallowed before the listener sees it. For any other code the listener is told
     * first, while the room state is still populated; then the last room is exited, state is
     * released and all room windows are recycled.
     */
    override fun onError(code: Int, message: String?) {
        LogUtils.d("onError ", message, code)
        // 该错误码不向外回调
        if (code == -1317) {
            return
        }
        voiceRoomInterface?.onError(code, message)
        EnterRoomHelper.getInstance().exitLastRoom {  }
        release()
        ActivityWindowLifecycle.recycleAll()
    }

    override fun onWarning(code: Int, message: String?) {
        voiceRoomInterface?.onWarning(code, message)
    }

    override fun onDebugLog(message: String?) {
        LogUtils.d("onDebugLog ")
        voiceRoomInterface?.onDebugLog(message)
    }

    /**
     * Unlike onError, the listener is notified last here, after release, so it sees
     * already-cleared seats and status.
     */
    override fun onRoomDestroy(roomId: String?) {
        LogUtils.d("onRoomDestroy ")
        EnterRoomHelper.getInstance().exitLastRoom(true) {
            LogUtils.i("onRoomDestroy $it")
        }
        ActivityWindowLifecycle.recycleAll()
        release()
        voiceRoomInterface?.onRoomDestroy(roomId)
    }

    /**
     * Only the id, name and cover go into the FootMarkEvent. The roomInfo parameter shadows the
     * class property, so nothing here touches the stored RoomInfoBean.
     */
    override fun onRoomInfoChange(roomInfo: TRTCVoiceRoomDef.RoomInfo?) {
        LogUtils.d("{$roomInfo}")
        sendEvent(
            FootMarkEvent(
                roomInfo!!.roomId,
                roomInfo.roomName,
                roomInfo.coverUrl
            )
        )
    }

    override fun onSeatListChange(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>?) {
        LogUtils.d("onSeatListChange ${seatInfoList?.toJson()}")
        seatListChange(seatInfoList)
    }

    /**
     * For self, when the local state is 3 (muted), the microphone is stopped before switching to
     * anchor, so the user goes on seat silent. The final notify fires even when userOnSeat had
     * already notified or skipped.
     */
    override fun onAnchorEnterSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d("onAnchorEnterSeat", "$index ${user}")
        val isSelf = user?.userId?.toInt() == getSelfId()
        if (isSelf) {
            // 本地为关麦状态时，上麦前先关闭麦克风
            if (selfStatus.micSpeakOrMute == 3) {
                stopMicrophone()
            }
            userOnSeat()

            voiceRoomInterface?.micStatusChanged(selfStatus)
        }
    }

    override fun onAnchorLeaveSeat(index: Int, user: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d("onAnchorLeaveSeat", "$index ${user}")
        val isSelf = user?.userId?.toInt() == getSelfId()
        if (isSelf) {
            userLeaveSeat()
        }
    }

    override fun onSeatMute(index: Int, isMute: Boolean) {
        LogUtils.d("$index $isMute")
        voiceRoomInterface?.onSeatMute(index, isMute)
    }

    /**
     * Self is ignored here because switchMicStatus updates its own seat. The update is applied one
     * second later to whatever mSeatList and mBigHeadMainUser hold at that time, so a seat list
     * rebuilt meanwhile is the one updated. A big-head match returns early and leaves secondary
     * seats untouched.
     */
    override fun onUserMicrophoneMute(userId: String?, mute: Boolean) {
        LogUtils.d("UserMicrophoneMute $userId $mute")
        if (userId == getSelfId().toString()) return
        Handler().postDelayed({
            voiceRoomInterface?.onUserMicrophoneMute(userId, mute)

            val bigHead = mBigHeadMainUser
            val seatList = mSeatList
            if (userId == bigHead.userId) {
                bigHead.isUserMute = mute
                voiceRoomInterface?.updateBigHead(bigHead)
                return@postDelayed
            }
            for (i in seatList.indices) {
                if (seatList[i].userId == userId) {
                    seatList[i].isUserMute = mute
                }
            }
            mSeatList = seatList
            voiceRoomInterface?.updateRoomSeatInfo(seatList)
            Log.i("oooooo", "onUserMicrophoneMute")
        }, 1000)
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {
        LogUtils.d("$index $isClose")
        voiceRoomInterface?.onSeatClose(index, isClose)
    }

    /**
     * The join message, banner and animation are produced only for other users with a non-null id.
     * Forwarding to the listener and the on-seat check below run for every call, including self.
     */
    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(" $userInfo")

        if (userInfo?.userId != null && userInfo.userId != getSelfId().toString()) {
            val userList: List<String> = listOf(userInfo.userId)
            getImUserInfoById(userList) { info ->
                if (userList.isNotEmpty()) {
                    sendEvent(RoomMsgEvent(content = "", 4, userInfo = info[userInfo.userId]))
                }
                // From here userInfo is the IM record, not the SDK parameter; the initializer
                // still reads the parameter's id because the new name is not yet in scope.
                val userInfo = info[userInfo.userId]
                val mapExtraInfo = if (userInfo != null && userInfo.customInfo != null) {
                    userInfo.customInfo.convertMap("UserMall")
                } else {
                    null
                }
                DecorationManager.getInstance().getEnterBanner(mapExtraInfo) {
                    LogUtils.d(it?.toJson())
                    if (it != null) {
                        sendEvent(
                            RoomBannerEvent(
                                userInfo?.gender ?: 0,
                                userInfo?.userName ?: "",
                                it.animation_path ?: "",
                                userInfo?.userAvatar ?: ""
                            )
                        )
                    }
                }
                DecorationManager.getInstance().getEnterAnimation(mapExtraInfo) {
                    LogUtils.d(it?.toJson())
                    if (it != null) {
                        sendEvent(
                            RoomEnterAnimEvent(
                                userInfo?.gender ?: 0, userInfo?.userName ?: "", it.animation_path ?: ""
                            )
                        )
                    }
                }
            }
        }
        voiceRoomInterface?.onAudienceEnter(userInfo)
        // Catches the case where self already holds a seat, for example after re-entering, but
        // onSeatStatus is still 0. It switches to anchor with no result callback.
        if (isSelfOnSeat() && selfStatus.onSeatStatus != 1) {
            selfStatus.onSeatStatus = 1
            mTRTCVoiceRoom.voiceRoomTRTCService.switchToAnchor(null)
            voiceRoomInterface?.micStatusChanged(selfStatus)
        }
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(" $userInfo")
        voiceRoomInterface?.onAudienceExit(userInfo)

    }

    /**
     * 音量变化通知
     *
     * @param userVolumes 变化的数据对象
     */
    override fun onUserVolumeUpdate(userVolumes: MutableList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        voiceRoomInterface?.onUserVolumeUpdate(userVolumes, totalVolume)
    }

    /**
     * The sender id becomes "" when the SDK gives no user. If the IM lookup returns a null list,
     * getImUserInfoById never calls back, so the message is neither posted nor forwarded.
     */
    override fun onRecvRoomTextMsg(message: String?, userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d("onRecvRoomTextMsg", message)
        val userId = userInfo?.userId ?: ""
        getImUserInfoById(listOf(userId)) {
            if (listOf(userId).isNotEmpty()) {
                sendEvent(RoomMsgEvent(message.toString(), 0, userInfo = it[userId]))
                voiceRoomInterface?.onRecvRoomTextMsg(message, it[userId])
            }
        }
    }

    /**
     * cmd must be a JSON object with an int "business_type" and a string "data"; otherwise
     * org.json throws before anything is forwarded. data parses into DataSignal, whose attach
     * field holds the JSON for the type-specific bean. The listener receives every signal before
     * the local handling below.
     */
    override fun onRecvRoomCustomMsg(cmd: String?, message: String?, userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d("onRecvRoomCustomMsg", cmd, message)
        val jsonObject = JSONObject(cmd)
        val businessType = jsonObject.getInt("business_type")
        val signal = GsonUtils.fromJson(jsonObject.getString("data"), DataSignal::class.java)
        voiceRoomInterface?.onRecvRoomCustomMsg(businessType, signal, userInfo)
        when (businessType) {
            // Score is off unless seat_score_status is 1; for example, 0 gives isOffScore true.
            // Seats are touched only when that differs from the current flag. A changed notice is
            // stored and posted as a type 3 message.
            1 -> {
                val updateRoom: UpdateRoom = GsonUtils.fromJson(signal.attach, UpdateRoom::class.java)
                val isOffScore = updateRoom.seat_score_status != 1
                if (isOffScore != isOffSeatScore) {
                    this.updateSeatScore(
                        isOffScore
                    )
                }

                if (roomInfo.notice != updateRoom.notice) {
                    roomInfo.notice = updateRoom.notice
                    sendEvent(RoomMsgEvent(updateRoom.notice, 3))
                }
            }

            6 -> {
                val userList: RemoveUser = GsonUtils.fromJson(signal.attach, RemoveUser::class.java)
                // Only the kicked user reacts: state is released before the room is exited, and
                // window recycling is wrapped in a try because it can run after the windows are
                // detached.
                if (getSelfId() == userList.to_user_id) {
                    ToastUtils.showShort("你被房主踢出房间")
                    release()
                    EnterRoomHelper.getInstance().exitLastRoom {
                        try {
                            ActivityWindowLifecycle.recycleAll()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.e("not attach to window")
                        }
                        LogUtils.i(it)
                    }
                }
            }

            9 -> {
                val gift: GiftMsg = GsonUtils.fromJson(signal.attach, GiftMsg::class.java)
                // This return leaves onRecvRoomCustomMsg entirely. Gifts for another room, or with
                // gift_id 0, are dropped after the listener has already seen them.
                if (gift.room_id != roomInfo.room_id || gift.gift_id == 0) return
                val userInfo = TRTCVoiceRoomDef.UserInfo()
                userInfo.userId = gift.form_user_id.toString()
                userInfo.userName = gift.form_nickname
                userInfo.userAvatar = gift.form_avatar
                val userList = listOf(userInfo.userId)
                // One type 6 message is posted per entry in user_seat_list. The sender is built
                // from the gift's own fields, and only customInfo and level come from IM.
                getImUserInfoById(userList) {
                    if (userList.isNotEmpty()) {
                        val info = it[userInfo.userId]
                        userInfo.customInfo = info?.customInfo
                        userInfo.userLevel = info?.userLevel ?: 0
                        gift.user_seat_list.forEach {
                            sendEvent(RoomMsgEvent(it.to_nickname, 6, gift.gift_img, gift.gift_number, userInfo))
                        }
                    }
                }
            }

            2 -> {
                // 初始化消息清空
                MessageManager.getInstance().clearMsg()
            }
            15 -> {
                val userList: MicStatus = GsonUtils.fromJson(signal.attach, MicStatus::class.java)
                // mike_status 为 2 时表示被禁麦，同步到座位列表和本地状态
                updateSeatList(null, userList.mike_status == 2, userList.to_user_id)
                val isSelf = userList.to_user_id == getSelfId()
                if (isSelf) {
                    // The raw mike_status is copied, so a value other than 2 or 3 is stored
                    // unchanged. When it is 2, the microphone is forced off and local state set to
                    // 3, and switchMicStatus refuses until a later type 15 signal carries another
                    // status.
                    selfStatus.micEnableOrDisable = userList.mike_status
                    if (selfStatus.micEnableOrDisable == 2) {
                        stopMicrophone()
                        selfStatus.micSpeakOrMute = 3
                    }

                    voiceRoomInterface?.micStatusChanged(selfStatus)
                }
            }

            101 -> {
                val boxGift = GsonUtils.fromJson(signal.attach, BoxGift::class.java)
                // 其他房间的礼物播报
                if (boxGift.room_id != roomInfo.room_id) {
                    if (signal.sub_type == 13)
                        return
                }
                val giftList = boxGift.box_event.giftList
                // id 和礼物 map
                val giftMap: MutableMap<Int, BoxGift.BoxEvent.Gift> = LinkedHashMap()
                giftList.forEach {
                    giftMap[it.id] = it
                }
                val userList = listOf(boxGift.user_id.toString())
                // Posts one type 6 message per recipient per gift content; for example, 2
                // recipients with 3 contents each give 6 messages.
                getImUserInfoById(userList) {
                    val userInfo = it[userList.first()]
                    boxGift.to_user.forEach {
                        it.giftContents.forEach { giftContent ->
                            val gift = giftMap[giftContent.giftId]
                            sendEvent(
                                RoomMsgEvent(
                                    it.nickname,
                                    6,
                                    gift?.gift_img,
                                    giftContent.giftNum,
                                    TRTCVoiceRoomDef.UserInfo().apply {
                                        userId = boxGift.user_id.toString()
                                        userName = boxGift.nickname
                                        userAvatar = boxGift.avatar
                                        customInfo = userInfo?.customInfo
                                        userLevel = userInfo?.userLevel ?: 0
                                    }
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Stops capture and also mutes local audio; startMicrophone reverses both, and switchMicStatus
     * relies on the two staying paired.
     */
    private fun stopMicrophone() {
        mTRTCVoiceRoom.stopMicrophone()
        mTRTCVoiceRoom.muteLocalAudio(true)
    }

    private fun startMicrophone() {
        mTRTCVoiceRoom.startMicrophone()
        mTRTCVoiceRoom.muteLocalAudio(false)
    }

    /**
     * 更新座位分数是否关闭，并同步到座位列表和大头座位
     */
    fun updateSeatScore(isOff: Boolean) {
        // The flag is stored first so that seat lists rebuilt later inherit it. Then all secondary
        // seats and the big head are updated, each with its own listener call.
        isOffSeatScore = isOff
        updateSeatScoreSeatList(isOff)
        updateBigHeadScoreStatus(isOff)
    }

    fun updateBigHeadScoreStatus(isOff: Boolean) {
        val bigHead = mBigHeadMainUser
        bigHead.isOffScore = isOff
        voiceRoomInterface?.updateBigHead(bigHead)
    }

    fun updateSeatScoreSeatList(
        isOff: Boolean
    ) {
        // Mutates every current seat in place, then pushes the whole list.
        val seatList: MutableList<SeatBean> = mSeatList
        for (i in seatList.indices) {
            seatList[i].isOffScore = isOff
        }
        mSeatList = seatList
        voiceRoomInterface?.updateRoomSeatInfo(seatList)
        Log.i("oooooo", "updateSeatScoreSeatList")
    }

    /**
     * A null argument leaves that field untouched. Example: (null, true, 42) sets isSeatMute on
     * every seat whose userId is "42" and keeps isUserMute. The full list is pushed even when no
     * seat matched.
     */
    fun updateSeatList(
        micStatus: Boolean?,
        banMic: Boolean?,
        userId: Int
    ) {
        val seatList: MutableList<SeatBean> = mSeatList
        for (i in seatList.indices) {
            if (seatList[i].userId == userId.toString()) {
                if (micStatus != null) {
                    val status = micStatus
                    seatList[i].isUserMute = status
                }
                if (banMic != null) {
                    val status = banMic
                    seatList[i].isSeatMute = status
                }
            }
        }
        mSeatList = seatList
        voiceRoomInterface?.updateRoomSeatInfo(seatList)
        Log.i("oooooo", "updateSeatList")
    }

    /**
     * 新的邀请
     */
    override fun onReceiveNewInvitation(
        id: String?,
        inviter: String?,
        cmd: String?,
        content: String?
    ) {
        voiceRoomInterface?.onReceiveNewInvitation(id, inviter, cmd, content)
    }

    /**
     * 邀请被接受
     */
    override fun onInviteeAccepted(
        id: String?,
        invitee: String?
    ) {
        LogUtils.d("onInviteeAccepted", id, invitee)
        voiceRoomInterface?.onInviteeAccepted(id, invitee)
    }

    /**
     * 邀请被拒绝
     */
    override fun onInviteeRejected(
        id: String?,
        invitee: String?
    ) {
        LogUtils.d("onInviteeRejected", id, invitee)
        voiceRoomInterface?.onInviteeRejected(id, invitee)
    }

    /**
     * 邀请被取消
     */
    override fun onInvitationCancelled(
        id: String?,
        inviter: String?
    ) {
        voiceRoomInterface?.onInvitationCancelled(id, inviter)
    }

    /**
     * The raw SDK list is forwarded first, then rebuilt exactly as for onSeatListChange.
     */
    override fun getSeatInfoList(txSeatInfoList: MutableList<TRTCVoiceRoomDef.SeatInfo>?) {
        voiceRoomInterface?.getSeatInfoList(txSeatInfoList)
        seatListChange(txSeatInfoList)
    }

    /**
     * 座位数据变化信息
     *
     * @param seatInfoList
     */
    private fun seatListChange(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>?) {
        // A null list is ignored. Index 0 becomes the big head and indexes 1 and up become
        // secondary seats, each converted with its SDK index.
        if (seatInfoList == null) {
            return
        }
        val userIdList: MutableList<String> = mutableListOf()
        val seatInfoCopyList: MutableList<SeatBean> = mutableListOf()
        for (i in seatInfoList.indices) {
            val seatInfo = seatInfoList[i]
            // 处理座位列表，注意 bigHead 占第一个位置
            if (i == 0) {
                // An occupied head seat keeps the previous big head's mute flags and score,
                // replaces mBigHeadMainUser at once and is pushed before the IM lookup. An empty
                // head seat only adds a placeholder.
                if (!TextUtils.isEmpty(seatInfo.userId)) {
                    val seatInfoCopy = SeatBean.convert(seatInfo, i)
                    seatInfoCopyList.add(i, seatInfoCopy)
                    userIdList.add(seatInfo.userId)
                    seatInfoCopy.isSeatMute = mBigHeadMainUser.isSeatMute
                    seatInfoCopy.isUserMute = mBigHeadMainUser.isUserMute
                    seatInfoCopy.seatScore = mBigHeadMainUser.seatScore
                    seatInfoCopy.isOffScore = isOffSeatScore
                    mBigHeadMainUser = seatInfoCopy
                    voiceRoomInterface?.updateBigHead(seatInfoCopy)
                } else {
                    seatInfoCopyList.add(i, SeatBean())
                }
            } else {
                if (!TextUtils.isEmpty(seatInfo.userId)) {
                    userIdList.add(seatInfo.userId)
                }
                val seatInfoCopy = SeatBean.convert(seatInfo, i)
                // 沿用原座位的分数
                seatInfoCopy.seatScore = if (mSeatList.size > 0) mSeatList[i - 1].seatScore else 0
                seatInfoCopy.isOffScore = isOffSeatScore
                seatInfoCopyList.add(seatInfoCopy)
            }
        }
        // 获取当前麦位所有用户的信息
        mTRTCVoiceRoom.getUserInfoList(userIdList) { code, msg, userInfoList ->
            if (userInfoList == null) {
                return@getUserInfoList
            }
            val userMap: MutableMap<String, TRTCVoiceRoomDef.UserInfo> = LinkedHashMap()
            for (info in userInfoList) {
                userMap[info.userId] = info
            }
            // 对 seatInfoCopyList 补全信息
            parseSeatInfoList(seatInfoCopyList, userMap)
        }
    }

    /**
     * 获取 IM 端的用户信息，以 userId 为键回调
     *
     * @param userList 用户 id 列表
     */
    fun getImUserInfoById(
        userList: List<String>,
        action: ((Map<String, TRTCVoiceRoomDef.UserInfo>) -> Unit)?
    ) {
        // The action is skipped entirely when the SDK returns a null list. Ids without a record
        // are absent from the map, so callers get null for them, and a duplicated userId keeps the
        // last record.
        mTRTCVoiceRoom.getUserInfoList(userList) { code, msg, userInfoList ->
            if (userInfoList == null) {
                return@getUserInfoList
            }
            val userInfoMap: MutableMap<String, TRTCVoiceRoomDef.UserInfo> = LinkedHashMap()
            for (info in userInfoList) {
                userInfoMap[info.userId] = info
            }

            action?.invoke(userInfoMap)
        }
    }

    /**
     * 用 IM 用户信息补全座位数据
     *
     * @param seatInfoList
     * @param map
     */
    private fun parseSeatInfoList(
        seatInfoList: MutableList<SeatBean>,
        map: Map<String, TRTCVoiceRoomDef.UserInfo>
    ) {
        // If index 0 is empty or has no IM record, head stays a blank SeatBean and replaces
        // mBigHeadMainUser, discarding what seatListChange set.
        var head = SeatBean()
        for (i in seatInfoList.indices) {
            val seatInfo = seatInfoList[i]
            val userInfo = map[seatInfo.userId]
            if (userInfo != null) {
                if (i == 0) {
                    seatInfo.userName = userInfo.userName
                    seatInfo.userAvatar = userInfo.userAvatar
                    // 分数沿用 bigHead 的分数
                    seatInfo.seatScore = mBigHeadMainUser.seatScore
                    seatInfo.isOffScore = isOffSeatScore
                    convertMap2field(userInfo, seatInfo)
                    LogUtils.d(seatInfo.toJson())
                    head = seatInfo
                } else {
                    // item is the same object as seatInfo, so the fields set here and by
                    // convertMap2field land on one SeatBean.
                    val item = seatInfoList[i]
                    item.userName = userInfo.userName
                    item.userAvatar = userInfo.userAvatar
                    item.seatScore = seatInfo.seatScore
                    item.isOffScore = isOffSeatScore
                    convertMap2field(userInfo, seatInfo)
                    seatInfoList[i] = item
                    Log.i("oooooo parse", item.toJson())
                }
            }
        }
        mBigHeadMainUser = head
        voiceRoomInterface?.updateBigHead(head)
        // 去除第一个主位数据，剩下的为副麦
        mSeatList = seatInfoList.subList(1, seatInfoList.size)
        val list = mSeatList
        voiceRoomInterface?.updateRoomSeatInfo(list)
    }

    /**
     * Only the "UserNum" value is taken from the IM custom info.
     */
    private fun convertMap2field(userInfo: TRTCVoiceRoomDef.UserInfo, seatInfo: SeatBean) {
        val tmp = userInfo.customInfo
        seatInfo.userNum = getStringFromByte(tmp, "UserNum")
    }

    /**
     * Secondary seats are searched first and the first match is returned; then the big head;
     * otherwise null.
     */
    fun getOnSeatUserInfo(userId: Int): SeatBean? {
        val filter = mSeatList.filter { it.userId == userId.toString() }
        if (filter.isNotEmpty()) {
            return filter[0]
        }

        if (mBigHeadMainUser.userId == userId.toString()) {
            return mBigHeadMainUser
        }
        return null
    }

    /**
     * status true means muted. The call mutates matching seats in place and pushes the whole list.
     */
    private fun updateSelfSeatMicStatus(status: Boolean) {
        val seatList = mSeatList
        val userId = getSelfId()
        for (i in seatList.indices) {
            if (seatList[i].userId == userId.toString()) {
                seatList[i].isUserMute = status
            }
        }
        mSeatList = seatList
        voiceRoomInterface?.updateRoomSeatInfo(seatList)
        Log.i("oooooo", "updateSelfSeatMicStatus")
    }

    private fun updateBigHeadSeatMicStatus(status: Boolean) {
        val head = mBigHeadMainUser
        head.isUserMute = status
        voiceRoomInterface?.updateBigHead(head)
    }

    /**
     * These constants mirror the literals used above. The values 2 and 3 mean opposite things
     * depending on the field: in micEnableOrDisable, 2 means banned; in micSpeakOrMute, 2 means
     * the microphone is open.
     */
    companion object {
        const val ON_SEAT = 1
        const val lEAVE_SEAT = 0

        const val ONSEAT_ENABLE_MIC = 3 // 正常使用开麦
        const val ONSEAT_DISABLE_MIC = 2 // 被禁麦
        const val ON_SEAT_OPEN_MIC = 2 // 本地开麦
        const val ON_SEAT_MUTE_MIC = 3 // 本地关麦

        @Volatile
        private var sInstance: RoomManager? = null

        val instance: RoomManager
            @JvmName("sharedInstance") get() = getInstance()

        @JvmStatic
        fun getInstance(): RoomManager {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = RoomManager()
                    }
                }
            }
            return sInstance!!
        }
    }
}
