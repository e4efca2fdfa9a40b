/*
 * Acts as the room screen's model: it takes voice room callbacks through VoiceRoomInterface, turns
 * them into LiveData values, and issues repository requests whose results land in LiveData or
 * toasts. Custom signals arrive in onRecvRoomCustomMsg as an action code plus a JSON attach
 * string, and each action is parsed into its own bean. Seat state is not owned here but in
 * RoomManager.instance.mSeatList, whose SeatBeans are changed in place and then pushed as a whole
 * to mSeatListInterface through notifySeatListChange. The user shown in the large head is a
 * separate SeatBean in mBigHeadMainUser, so volume, countdown and score updates touch both places.
 * mRoomId should be set before any request that reads it: most requests send 0 without it, while
 * destroyRoom and moveSeat send nothing.
 */
package com.star.cosmo.room.ui.roombase

import app.viewmodel.ViewModelLaunch
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.CountDown
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.HeatValue
import com.star.cosmo.room.bean.signalling.LoudSpeaker
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.PkResult
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.RelationStart
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.SetAdmin
import com.star.cosmo.room.bean.signalling.TopThree
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtc.TRTCCloudDef
import com.star.cosmo.room.utils.RoomManager
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import com.star.cosmo.room.utils.VoiceRoomInterface
import toast.ToastUtil

/**
 * Several repository calls fall back to roomId 0 when mRoomId is null, so a model used before
 * mRoomId is assigned still sends requests, to room 0.
 */
class RoomBaseViewModel(val repository: RoomBaseRepository) : BaseViewModel(),
    VoiceRoomInterface {

    // 房间相关信息

    var mRoomId: Int? = null
    /**
     * Filled only by getAdminList, with the admin list (group 1), and searched by isUserOnline, so
     * "online" here means present in that fetched list.
     */
    val onlineUsers = MutableLiveData<List<OnlineUserBean.User>>()
    /**
     * Set by getAdminList to whether the current user's id is in the fetched list, and copied into
     * RoomManager.instance.isAdmin.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives the seat number from holdSeat when the server grants a seat, or when it answers
     * with code 40910.
     */
    val index = MutableLiveData<Int>()
    val mRoomInfoBean = MutableLiveData<RoomInfoBean>()
    val mTopThree = MutableLiveData<TopThree>() // 贡献值榜更新
    val mDestroyRoom = MutableLiveData<DestoryRoomBean>() // 返回收益统计
    val mRoomEndLive = MutableLiveData<Boolean>() // 房间已经关闭状态
    val mKickOutRoom = MutableLiveData<Boolean>() // 被踢出房间
    /**
     * The count of queued seat requests from getApplySeatList; null when the response has no data,
     * and zeroed by clearApplyList.
     */
    val mApplyMicTotal = MutableLiveData<Int?>() // 举手排麦人数
    val mOtherUserInfo = MutableLiveData<OtherUserInfo>() // 其他用户信息

    // 麦位状态信息
    val mMicDisableOrEnable = MutableLiveData<Int>() // 麦位状态信息


    /**
     * Starts as an empty SeatBean rather than null, so volume, countdown and score updates have an
     * object to change before the first updateBigHead; updateBigHead may still set it to null.
     */
    val mBigHeadMainUser = MutableLiveData<SeatBean?>().apply {
        value = SeatBean()
    }

    /**
     * The only receiver of seat list changes; notifySeatListChange does nothing while it is null,
     * for example after release.
     */
    var mSeatListInterface: SeatListInterface? = null

    val mSelfStatus = MutableLiveData<RoomManager.SelfStatus>()
    val mFloatScreen = MutableLiveData<FloatScreen>()

    val mBoxGift = MutableLiveData<BoxGift>()
    val mCpList = MutableLiveData<List<Cp>>()
    val mCpResult = MutableLiveData<RelationEnd>()
    /**
     * Mirrors the room's heat value from action 18, which also writes it into the held
     * RoomInfoBean.
     */
    val mHeartValue = MutableLiveData<Int>()
    val giftMsg = MutableLiveData<GiftMsg>()
    val counter = MutableLiveData<Int>()
    val pkResult = MutableLiveData<PkResult>()
    var mTRTCVoiceRoom: TRTCVoiceRoom? = null


    /**
     * Seat changes from RoomManager are passed straight through to the listener; no copy of the
     * list is kept here.
     */
    override fun updateRoomSeatInfo(seatBeanList: MutableList<SeatBean>) {
        notifySeatListChange(seatBeanList)
    }

    /**
     * Builds a userId-to-volume map, then marks a user as talking when the volume is above 10. For
     * example, 11 counts as talking, 10 does not, and a user missing from the callback counts as
     * silent.
     */
    override fun onUserVolumeUpdate(list: List<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        val hashMap = LinkedHashMap<String, Int>()
        // A null list returns before any seat is touched, so talking flags stay as they were.
        list ?: return
        list.forEach {
            hashMap[it.userId] = it.volume
        }
        // 更新麦位音量
        RoomManager.instance.mSeatList.let { list ->
            list.forEach {
                // Seat userIds are strings and are looked up directly in the map keyed by TRTC
                // userId.
                val val1 = hashMap[it.userId]
                val isTalk = val1?.let { value -> value > 10 } ?: false
                // Only occupied seats whose talking state changed are updated. A change to
                // talking clears isUserMute.
                if (isTalk != it.isTalk && !it.userId.isNullOrEmpty()) {
                    it.isTalk = isTalk
                    //说话时麦克风就自动打开
                    if (isTalk) it.isUserMute = false
                }

            }
            // The whole seat list goes to the listener on every volume callback, whether or not a
            // flag changed.
            notifySeatListChange(list)
        }
        // 更新个人头像音量
        val it = mBigHeadMainUser.getValue()
        // False when the large-head bean is null or its user is absent from the map; true only
        // above volume 10.
        val val1 = it?.let { hashMap[it.userId]?.let { it1 -> it1 > 10 } } ?: false
        if (it == null || it.isTalk != val1) {
            it?.isTalk = val1
            // As in the seat list, mute is cleared here only when the user is now talking.
            if (it?.isTalk == true && it.isUserMute && !it.userId.isNullOrEmpty()) {
                it.isUserMute = false
            }
            // Reached only on a change of talking state, or when the value is null, which re-sends
            // null.
            mBigHeadMainUser.setValue(it)
        }
    }

    /**
     * Dispatches on the action code; signals with codes not listed below are only logged. Most
     * branches use setValue, which LiveData allows only on the main thread, while the float screen
     * updates for actions 101, 26 and 9 use postValue. The early returns inside the branches leave
     * this whole function.
     */
    override fun onRecvRoomCustomMsg(
        action: Int,
        dataSignal: DataSignal,
        sendFromID: TRTCVoiceRoomDef.UserInfo?
    ) {
        val fromID = dataSignal.fromId
        LogUtils.d(
            TAG,
            fromID,
            action,
            toJson(dataSignal),
            sendFromID?.let { toJson(it) }
        )
        val engine = RoomManager.instance
        when (action) {
            101 -> { // 接收宝箱
                val gift = GsonUtils.fromJson(dataSignal.attach, BoxGift::class.java)
                val userId = engine.getSelfId()
                // With no room info loaded, 0 is compared with the gift's room_id.
                val room_id = mRoomInfoBean.getValue()?.room_id ?: 0

                // The chest goes to mBoxGift only for a system signal (fromId 0) of sub_type 20 in
                // this room whose first recipient is the current user.
                if (fromID == 0 && room_id == gift.room_id && dataSignal.sub_type == 20 && gift.to_user[0].userId == userId) {
                    mBoxGift.setValue(gift)
                }
                // The float screen entry (type 3) is posted for every chest signal, whether or not
                // the checks above matched.
                mFloatScreen.postValue(
                    FloatScreen(
                        3,
                        null,
                        null,
                        gift,
                        dataSignal.sub_type,
                        fromID,
                        dataSignal.remark,
                        gift.genre
                    )
                )
            }
            // Text messages are not kept here; they go to EventBus subscribers as a RoomMsgEvent
            // with messageType -100 and the sender's info.
            2 -> { // 房间文本消息

                org.greenrobot.eventbus.EventBus.getDefault().post(
                    RoomMsgEvent(
                        attach = dataSignal.attach,
                        messageType = -100,
                        userInfo = sendFromID
                    )
                )
            }
            // A plain signal refetches room info, but only when room info has already been loaded
            // once.
            1 -> { // 普通信令
                mRoomInfoBean.getValue()?.let {
                    getRoomInfo(it.room_id)
                }
            }
            // The float screen (type 6) needs the sender's avatar, so it is posted from the
            // callback of an IM profile lookup keyed by the sender id as a string.
            26 -> { // 飘屏
                val fromId = dataSignal.fromId
                val flutterAnim = GsonUtils.fromJson(dataSignal.attach, CommonFlutter::class.java)
                // If the sender's profile is not found, nothing is shown.
                engine.getImUserInfoById(listOf("$fromId")) {
                    it["$fromId"]?.let { userData ->
                        flutterAnim.from_id = fromId
                        flutterAnim.from_avatar = userData.userAvatar
                        mFloatScreen.postValue(
                            FloatScreen(
                                6,
                                null,
                                null,
                                null,
                                dataSignal.sub_type,
                                fromID,
                                flutterAnim.title,
                                0,
                                flutterAnim
                            )
                        )
                    }
                }
            }
            3 -> { // 倒计时
                // endTime is absolute: a 30-second countdown received at time T stores T + 30000
                // ms, so viewers compute the remaining time themselves.
                val countDown = GsonUtils.fromJson(dataSignal.attach, CountDown::class.java)
                engine.mSeatList.run {
                    // seat_number 0 targets the own seat. Other numbers are 1-based positions in
                    // seatList, so seat 3 is index 2.
                    if (countDown.seat_number == 0) {
                        // A null large-head bean is left unchanged and null is set again.
                        mBigHeadMainUser.getValue().let {
                            it?.endTime = System.currentTimeMillis() + countDown.seconds * 1000
                            mBigHeadMainUser.setValue(it)
                        }
                    } else {
                        get(countDown.seat_number - 1).apply {
                            endTime = System.currentTimeMillis() + countDown.seconds * 1000
                        }
                        // Only the one seat's endTime changed, but the whole list is sent to the
                        // listener.
                        notifySeatListChange(this)
                    }
                }

            }
            4 -> {// 刷新分数榜
                // The score list refresh needs mRoomId; without it the signal is ignored.
                mRoomId?.let {
                    getSeatUserScoreList(it)
                }
            }
            // chat_status is read from the attach JSON and written into the held RoomInfoBean in
            // place without setValue, so observers only see it when the bean is next emitted.
            5 -> { // 房间公屏开关
                val value = mRoomInfoBean.getValue()
                val jsonObject = JSONObject(dataSignal.attach)
                val chatStatus = jsonObject.getInt("chat_status")
                // Without loaded room info this returns from onRecvRoomCustomMsg, after the JSON
                // has already been parsed.
                value ?: return
                value.public_chat_status = chatStatus
            }
            6 -> { // 踢人
                val removeUser = GsonUtils.fromJson(dataSignal.attach, RemoveUser::class.java)
                val selfId = engine.getSelfId()
                // Only the removed user reacts; other clients ignore the kick signal.
                if (selfId == removeUser.to_user_id) {
                    mKickOutRoom.setValue(true)
                }
            }
            7 -> { // 设置管理员

                val setAdmin = GsonUtils.fromJson(dataSignal.attach, SetAdmin::class.java)

                val selfId = engine.getSelfId()
                setAdmin?.let {
                    if (selfId == it.to_user_id) {
                        // 你已成为管理/你已被取消管理
                        ToastUtil.show(if (it.is_set_admin == 1) "你已成为管理" else "你已被取消管理")
                    }
                }
                // The user list is fetched for every admin signal, not only those aimed at the
                // current user. A null roomId is sent as 0.
                getAdminList()
            }
            // A gift signal refreshes seat scores first, then applies the optional wish list,
            // pairing list and PK fields, and finally the float screen entry.
            9 -> {
                getSeatUserScoreList(mRoomId ?: 0)
                val giftMsgs = GsonUtils.fromJson(dataSignal.attach, GiftMsg::class.java)

                val floatScreenTemp = FloatScreen(0, giftMsgs, null, null, null, fromID)

                val roomInfoLocal = mRoomInfoBean.getValue()
                val wishList = giftMsgs.wish_list
                roomInfoLocal?.let {
                    wishList?.let {
                        // An empty or missing wish list keeps the one already held instead of
                        // clearing it.
                        if (it.isNotEmpty()) {
                            roomInfoLocal.wish_list = wishList
                            mRoomInfoBean.setValue(roomInfoLocal) // 设置愿望单
                        }
                    }
                }
                // Likewise, an empty pairing list does not clear mCpList.
                giftMsgs.cp_list?.let {
                    if (it.isNotEmpty()) {
                        mCpList.setValue(giftMsgs.cp_list!!) // 设置cp信息
                    }
                }
                // PK data is forwarded when any one of the three PK fields is present.
                if (giftMsgs.seat_pk_score_map != null || giftMsgs.pk_blue_total != null || giftMsgs.pk_red_total != null) {
                    giftMsg.setValue(giftMsgs) // 设置送礼物结果信息 PK模式用到布局
                }
                // The float screen entry (type 0) is posted only for a gift with a name and a
                // positive gift_id.
                if (giftMsgs.gift_name.isNotEmpty() && giftMsgs.gift_id > 0) {
                    mFloatScreen.postValue(floatScreenTemp)
                }
            }
            // The two speaker signals differ only in the float screen type: 1 here, 2 for action
            // 11.
            10 -> {//小喇叭
                val speaker = GsonUtils.fromJson(dataSignal.attach, LoudSpeaker::class.java)

                val floatScreen = FloatScreen(1, null, speaker, null)
                this.mFloatScreen.setValue(floatScreen)
            }
            11 -> {//大喇叭
                val speaker = GsonUtils.fromJson(dataSignal.attach, LoudSpeaker::class.java)

                val floatScreen = FloatScreen(2, null, speaker, null)
                this.mFloatScreen.setValue(floatScreen)
            }
            15 -> { //禁麦
                val micStatus = GsonUtils.fromJson(dataSignal.attach, MicStatus::class.java)
                val selfId = engine.getSelfId()
                // Mic status aimed at another user returns early; only the current user's own mic
                // status reaches mMicDisableOrEnable.
                if (micStatus.to_user_id != selfId) return
                this.mMicDisableOrEnable.setValue(micStatus.mike_status)
            }
            16 -> {// 礼物贡献值前三更新
                mTopThree.setValue(GsonUtils.fromJson(dataSignal.attach, TopThree::class.java))
            }
            18 -> { // 热度值更新
                val heatValue = GsonUtils.fromJson(dataSignal.attach, HeatValue::class.java)
                // Without loaded room info both the bean and mHeartValue keep their old values.
                mRoomInfoBean.getValue()?.let {
                    it.heat_value = heatValue.heat_value
                    this.mHeartValue.setValue(heatValue.heat_value)
                }
            }
            19 -> {// 举手麦序信令,房主、和打开麦麦才会改变
                if (engine.isOwner || engine.isSelfOnSeat())
                    // Other users ignore the signal, so their mApplyMicTotal can be stale until
                    // they become owner or take a seat.
                    getApplySeatList()
            }
            21 -> { // cp相关信息 开始
                // A pairing start replaces the whole pairing list with the parsed RelationStart.
                mCpList.setValue(GsonUtils.fromJson(dataSignal.attach, RelationStart::class.java))
            }
            20 -> { // cp相关信息 结束
                mCpResult.setValue(GsonUtils.fromJson(dataSignal.attach, RelationEnd::class.java))
            }
            29 -> { // 房间信息更新
                // Unlike action 1, this refresh needs mRoomId rather than loaded room info.
                mRoomId?.run {
                    getRoomInfo(this)
                }
            }
            32 -> { // pk 结束 信息
                pkResult.setValue(GsonUtils.fromJson(dataSignal.attach, PkResult::class.java))
            }

        }
    }

    override fun updateBigHead(bean: SeatBean?) {
        LogUtils.d(TAG, "updateBigHead", bean?.let { toJson(it) }.toString())
        // A null bean is accepted and emitted as is.
        mBigHeadMainUser.setValue(bean)
    }

    override fun micStatusChanged(state: RoomManager.SelfStatus?) {
        LogUtils.d("micStatusChanged", state?.let { toJson(it) })
        // RoomManager's self status is forwarded to observers unchanged.
        mSelfStatus.setValue(state!!)
    }

    fun onRoomReset() {
        // Re-reads seat scores, using room 0 when mRoomId is null.
        getSeatUserScoreList(mRoomId ?: 0)
    }

    companion object {

        /**
         * Used as the log tag for every log call in this class that passes it.
         */
        private const val TAG = "com.star.cosmo.room.ui.roombase.RoomBaseViewModel"

        /**
         * Sets the room's seating type (status) and nothing else of its settings; a refusal shows
         * the server's message.
         */
        @JvmStatic
        fun requestRoomAction(model: RoomBaseViewModel, roomId: Int, status: Int) {
            // Errors are only logged and a non-200 code shows the server's msg; a success is
            // silent and changes no LiveData here.
            ViewModelLaunch.launch(model) {
                model.repository.updateRoomSetting(roomId, seatingType = status)
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(TAG, it.message.toString())
                    }
                    .collect { if (it.code != 200) ToastUtil.show(it.msg) }
            }
        }
    }

    /**
     * Clears both this model's listener and RoomManager's listener.
     */
    fun release() {
        // After this, seat changes from any source stop reaching a listener.
        mSeatListInterface = null
        // RoomManager no longer calls back into this model once this runs.
        RoomManager.instance.setVoiceRoomInterface(null)
    }

    /**
     * The room's admins (group 1, the first 100); loading and RoomManager's isAdmin tell whether
     * the user is among them.
     */
    fun getAdminList() {
        ViewModelLaunch.launch(this) {
            // Sends room 0 when mRoomId is null.
            repository.getRoomUserList(mRoomId ?: 0, 100, 1, 1)
                .catch { it.printStackTrace() }
                .collect {
                    if (it.code == 200) {
                        it.data?.list?.let { list ->
                            loading.value = list.any { user -> user.user_id == RoomManager.instance.getSelfId() }
                            // isAdmin is only updated on a 200 response with a list; errors leave
                            // the previous value.
                            RoomManager.instance.isAdmin = loading.value == true
                            // The fetched admin list becomes what isUserOnline searches.
                            onlineUsers.value = list
                        }
                    } else {
                        LogUtils.e(it.msg, it.code)
                    }
                }
        }
    }

    /**
     * 关闭房间
     *
     */
    fun destroyRoom() {
        ViewModelLaunch.launch(this) {
            // Without a room id nothing is sent and no result is emitted.
            val roomId = mRoomId ?: return@launch
            repository.destroyRoom(roomId)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }
                .collect {
                    // The earnings summary is emitted only for a 200 with data; any other response
                    // shows its msg.
                    if (it.code == 200 && it.data != null)
                        mDestroyRoom.setValue(it.data!!)
                    else ToastUtil.show(it.msg)

                }
        }
    }

    /**
     * 退出房间
     *
     */
    fun exitRoom(roomId: Int) {
        ViewModelLaunch.launch(this) {
            // Fire and forget: the result is collected and dropped, and failures are only logged.
            repository.exitRoom(roomId)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }
                .collect { }
        }
    }

    /**
     * 获取举手麦序信息
     * response get room mike list
     */
    fun getApplySeatList() {
        ViewModelLaunch.launch(this) {
            // Room 0 is sent when mRoomId is null.
            val roomId = mRoomId ?: 0
            repository.getApplySeatList(roomId, 0).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    val sortMicBean = it.data
                    mApplyMicTotal.setValue(sortMicBean?.count)
                } else {
                    LogUtils.e(it.msg, it.code)
                }
            }
        }
    }

    /**
     * 获取userId麦位信息
     * @return SeatBean
     */
    fun findSeatByUserId(userId: Int): SeatBean? {
        val instance = RoomManager.instance
        // Seat userIds are strings, so userId 42 matches the seat whose userId is "42".
        val seatStyleBeen = instance.mSeatList.filter {
            it.userId == userId.toString()
        }
        // The seat list is searched first; only when no seat matches is the large-head user
        // checked, and null is returned when neither matches.
        return if (seatStyleBeen.isNullOrEmpty()) {
            mBigHeadMainUser.getValue().let {
                if (it?.userId == userId.toString()) it else null
            }
        } else {
            // With duplicate userIds in the seat list, the first match wins.
            seatStyleBeen[0]
        }
    }

    fun getRoomInfo(roomId: Int) {
        ViewModelLaunch.launch(this) {
            repository.getRoomInfo(roomId)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }
                .collect {
                    if (it.code == 200) {
                        // The fetched RoomInfoBean replaces the held one, so edits made in place
                        // earlier (chat status, heat, wish list) are overwritten by the server's
                        // copy.
                        mRoomInfoBean.setValue(it.data!!)

                    } else {
                        ToastUtil.show(it.msg)
                    }

                }
        }
    }

    /**
     * 获取所有在麦麦序的分数
     */
    fun getSeatUserScoreList(roomId: Int) {
        ViewModelLaunch.launch(this) {
            repository.getSeatList(roomId)
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // data maps userIds to score strings.
                    if (it.code == 200 && it.data != null) {
                        val data = it.data
                        val seatStyle = mBigHeadMainUser.getValue()
                        data?.run {
                            RoomManager.instance.mSeatList.forEach { seatStyle2 ->
                                val get = this[seatStyle2.userId]
                                // A seat whose user is missing from the map or has an empty score
                                // gets 0; "150" gives 150.
                                seatStyle2.seatScore = if (get.isNullOrEmpty()) 0 else get.toInt()
                            }
                            if (seatStyle != null) {
                                val it1 = this[seatStyle.userId]
                                // The large-head user is scored from the same map and re-emitted.
                                seatStyle.seatScore = if (it1.isNullOrEmpty()) 0 else it1.toInt()
                                mBigHeadMainUser.setValue(seatStyle)
                            }
                            // The listener gets the list after every seat score has been written.
                            notifySeatListChange(RoomManager.instance.mSeatList)

                        }

                    } else {
                        ToastUtil.show(it.msg)
                    }

                }
        }
    }

    /**
     * 检查用户是否在在线用户列表中
     */
    fun isUserOnline(userId: Int): Boolean {
        // False before getAdminList has filled the list.
        val onlineUserBeans = onlineUsers.getValue()
        return onlineUserBeans?.any { onlineUser ->
            onlineUser.user_id == userId
        } ?: false
    }

    /**
     * 房间上麦类型是否为 2
     */
    fun isSeatingTypeTwo(): Boolean {
        // Elvis binds tighter than ==, so this reads (seating_type ?: 1) == 2, and missing room
        // info counts as type 1, giving false.
        return mRoomInfoBean.getValue()?.seating_type ?: 1 == 2
    }

    /**
     * Asks for seat [seat]: a granted seat goes to index (the screen then takes it in TRTC); a
     * result of 2 means the request joined the apply queue.
     */
    fun holdSeat(roomId: Int, seat: Int) {
        ViewModelLaunch.launch(this) {
            repository.holdSeat(roomId, seat)
                .catch { LogUtils.e(TAG, it.toString()) }
                .collect {
                    // The branch order matters: a 200 whose data is 2 only shows the queued toast
                    // and does not set index; any other 200, or 40910, grants the seat.
                    when {
                        it.code == 200 && it.data == 2 -> ToastUtil.show("申请上麦成功")
                        it.code == 200 || it.code == 40910 -> index.value = seat
                        it.code == 500 -> ToastUtil.show(it.msg)
                        else -> LogUtils.i(it.msg)
                    }
                }
        }
    }

    /** Tells the server the seat that TRTC moved the user to. */
    fun moveSeat(seat: Int) {
        // Without a room id nothing is sent.
        val roomId = mRoomId ?: return
        ViewModelLaunch.launch(this) {
            // Uses the same endpoint as holdSeat, but the result is only logged and index is not
            // set.
            repository.holdSeat(roomId, seat)
                .catch { LogUtils.e(TAG, it.toString()) }
                .collect { LogUtils.i(it.msg) }
        }
    }

    /** Sets the room's seating type (2: apply for a seat); [result] gets success and the server's message. */
    fun micModelControl(mode: Int, result: (Boolean, String) -> Unit) {
        ViewModelLaunch.launch(this) {
            // Room 0 is sent when mRoomId is null.
            repository.updateRoomSetting(mRoomId ?: 0, seatingType = mode)
                .catch { result(false, it.message.toString()) }
                .collect { result(it.code == 200, it.msg) }
        }
    }

    /** The room info's seating type follows the apply-for-a-seat mode. */
    fun updateApplyOnSeat(apply: Boolean) {
        // Without loaded room info nothing changes; otherwise the bean is edited in place and
        // re-emitted.
        mRoomInfoBean.value?.let {
            it.seating_type = if (apply) 2 else 1
            mRoomInfoBean.value = it
        }
    }

    /** Leaving the apply mode empties the queue's count. */
    fun clearApplyList() {
        // Switches the held room info back to type 1 and sets the queue count to 0.
        updateApplyOnSeat(false)
        mApplyMicTotal.value = 0
    }

    /** The room's charm rank (today's receivers) gives the top three. */
    fun charm(roomId: Int) {
        ViewModelLaunch.launch(this) {
            repository.charm(1, roomId, 2)
                .catch { it.printStackTrace() }
                .collect {
                    if (it.code == 200) {
                        // Takes at most the first three entries of the response; fewer entries
                        // give a shorter list and null data gives an empty one.
                        mTopThree.value = TopThree(it.data.orEmpty().take(3).map { item ->
                            item.receiver_user_info.run { TopThree.CharmUser(user_id, nickname, avatar) }
                        })
                    } else {
                        ToastUtil.show(it.msg)
                    }
                }
        }
    }

    /** The pairings running on the room's seats. */
    fun getCpList(roomId: Int) {
        ViewModelLaunch.launch(this) {
            repository.getCpList(roomId)
                .catch { it.printStackTrace() }
                .collect { if (it.code == 200) mCpList.value = it.data.orEmpty() }
        }
    }

    /**
     * 获取其他用户信息
     */
    fun otherUserInfo(userId: String) {

        ViewModelLaunch.launch(this) {
            // userId is parsed as an Int inside the coroutine.
            repository.otherUserInfo(userId.toInt())
                .catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }
                .collect {
                    if (it.code == 200) {
                        mOtherUserInfo.setValue(it.data!!)
                    } else {
                        ToastUtil.show(it.msg)
                    }

                }
        }


    }

    /**
     * next receives the raffle result only for a 200 with data; a 200 without data calls nothing.
     */
    fun raffle(
        boxId: Int,
        num: Int, scene: Int,
        roomId: Int?, seatUsers: List<GiftSeatBean>?, next: ((value: RaffleBean) -> Unit)?
    ) {
        ViewModelLaunch.launch(this) {
            repository.raffle(boxId, num, scene, roomId, seatUsers).catch {
                it.printStackTrace()
            }.collect {
                if (it.code == 200) {
                    val userInfoBean = it.data
                    userInfoBean?.run { next?.invoke(this) }
                } else {
                    ToastUtil.show(it.msg)
                    LogUtils.e(it.msg, it.code)
                }
            }

        }
    }

    /**
     * 关注用户
     */
    fun relation(userID: String) {
        ViewModelLaunch.launch(this) {
            repository.relation(userID.toInt())
                .catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }
                .collect {
                    if (it.code == 200) {
                        ToastUtil.show("你关注了房主")
                        // On success the user's profile is fetched again, so mOtherUserInfo
                        // reflects the new follow state.
                        otherUserInfo(userID)
                    } else {
                        ToastUtil.show(it.msg)
                    }
                }
        }
    }

    private val lock = Any()

    @Synchronized
    fun notifySeatListChange(list: MutableList<SeatBean>) {
        synchronized(lock) {
            this.mSeatListInterface?.onSeatListChange(list)
        }
    }

    /**
     * Implemented by the screen that draws the seats; it receives RoomManager's live list, not a
     * copy.
     */
    interface SeatListInterface {
        fun onSeatListChange(seatList: MutableList<SeatBean>)

    }

    /**
     * 获取所有在麦列表信号
     */
    override fun getSeatInfoList(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {
        // Seat info from TRTC is only logged; the seat state this model forwards comes through
        // updateRoomSeatInfo.
        LogUtils.d(TAG, seatInfoList)
    }

    /**
     * 有用户->观众角色进房
     * @param userInfo TRTCVoiceRoomDef.UserInfo
     */
    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo) {
        // Audience arrivals and departures are only logged and do not change onlineUsers.
        LogUtils.d(TAG, " $userInfo")
    }

    /**
     * 有用户->观众离房
     * @param userInfo TRTCVoiceRoomDef.UserInfo
     */
    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo) {
        LogUtils.d(TAG, " $userInfo")
    }

    /**
     * debug 信息回调
     * @param logInfo 日志信息
     */
    override fun onDebugLog(logInfo: String) {
        LogUtils.d(TAG, logInfo.toString())
    }

    /**
     * 错误回调
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    override fun onError(errorCode: Int, errorMessage: String) {
        // Errors and warnings are only logged; nothing is shown to the user.
        LogUtils.d(TAG, "$errorCode  $errorMessage")
    }

    /**
     * 收到文本群的回调
     * @param message 文本信息
     * @param userInfo 发送人信息
     */
    override fun onRecvRoomTextMsg(message: String, userInfo: TRTCVoiceRoomDef.UserInfo) {
        // Plain text messages only reach the log here; chat messages the screen shows come through
        // action 2 and EventBus.
        LogUtils.d(TAG, " $message $userInfo")
    }

    /**
     * 房间销毁通知
     * @param roomID 房间 ID
     */
    override fun onRoomDestroy(roomID: String) {
        LogUtils.d(TAG, roomID.toString())
        // The room's end is signalled through mRoomEndLive; no other state is cleared here.
        mRoomEndLive.setValue(true)
    }

    /**
     * 麦位被封禁或被解禁
     * @param index 麦位编号
     * @param isClose 是否封禁
     */
    override fun onSeatClose(index: Int, isClose: Boolean) {
        // Seat close and mute changes are only logged; seat state changes reach this model through
        // updateRoomSeatInfo.
        LogUtils.d(TAG, "$index $isClose")
    }

    /**
     * 麦位被屏蔽或被解除屏蔽
     * @param index 麦位编号
     * @param isMute 是否屏蔽
     */
    override fun onSeatMute(index: Int, isMute: Boolean) {
        LogUtils.d(TAG, "$index $isMute")
    }

    /**
     * 有房主管理员静音别人
     * @param userId 被禁麦的用户ID
     * @param isMute 是否禁止
     */
    override fun onUserMicrophoneMute(userId: String, isMute: Boolean) {
        // Mute notices are only logged; the current user's own mic status comes from action 15.
        LogUtils.d(TAG, "$userId $isMute")
    }

    /**
     * 警告回调，用于告知您一些非严重性问题，例如出现了卡顿或者可恢复的解码失败。
     * @param warningCode 警告码
     * @param warningMsg  警告信息
     */
    override fun onWarning(warningCode: Int, warningMsg: String) {
        LogUtils.d(TAG, "$warningCode  $warningMsg")
    }

    /**
     * 邀请被取消，仅被邀请者会收到此回调
     * @param inviteID 邀请 ID
     * @param inviter 邀请者 userId
     */
    override fun onInvitationCancelled(inviteID: String, inviter: String) {
        // The invitation callbacks are only logged and change no state.
        LogUtils.d(TAG, "$inviteID $inviter")
    }

    /**
     * 邀请被接受，仅邀请者会收到此回调
     * @param inviteID 邀请 ID
     * @param invitee 被邀请者 userId
     */
    override fun onInviteeAccepted(inviteID: String, invitee: String) {
        LogUtils.d(TAG, "$inviteID $invitee")
    }

    /**
     * <p>
     * 邀请被拒绝，仅邀请者会收到此回调
     *
     * @param inviteID 邀请 ID
     * @param invitee  被邀请者 userId
     */
    override fun onInviteeRejected(inviteID: String, invitee: String) {
        LogUtils.d(TAG, "$inviteID $invitee")
    }

    /**
     * <p>
     * 收到新邀请，仅被邀请者会收到此回调
     *
     * @param id      此邀请 ID
     * @param sender  邀请者
     * @param cmd     自定义指令
     * @param content 邀请消息
     */
    override fun onReceiveNewInvitation(id: String, sender: String, cmd: String, content: String) {
        LogUtils.d(TAG, "$id $sender $cmd $content")
    }

}
