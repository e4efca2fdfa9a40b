/*
 * Offers fixed kick-out durations for one user of a room, and each choice posts a kickout request
 * with room_id, to_user_id, minute and the reason as remark. On success it passes the minutes to
 * the listener, calls TRTCVoiceRoom.kickSeat with the user's seat index and shows a toast;
 * otherwise it toasts the server message. Room, user and reason are read from the arguments bundle
 * on every access, so they stay valid for as long as the fragment keeps those arguments.
 */
package room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.room.databinding.RoomDialogKickoutTimeBinding
import com.star.cosmo.base.BaseApplication
import cn.renbetia.melody.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import toast.ToastUtil
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlinx.coroutines.launch
import com.star.cosmo.room.utils.RoomManager
import org.json.JSONObject

/**
 * The room, user and reason are kept in the arguments, so a recreated sheet still has them; the
 * listener is gone from it.
 */
class KickoutTimeDialog(
    mRoomInfoBean: RoomInfoBean = RoomInfoBean(),
    userId: Int = 0,
    reason: String = ""
    ) : BottomSheetDialogFragment() {
    /**
     * The defaults give an empty RoomInfoBean, user 0 and an empty reason, so even the no-argument
     * constructor fills every key the getters below read.
     */
    init {
        arguments = bundleOf("room" to mRoomInfoBean, "userId" to userId, "reason" to reason)
    }

    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    private val userId get() = requireArguments().getInt("userId")
    /**
     * The non-null assertion holds because init always stores a String under reason.
     */
    private val reason get() = requireArguments().getString("reason")!!

    private lateinit var binding: RoomDialogKickoutTimeBinding
    /**
     * Set by the caller after construction; it is called only after a successful kickout.
     */
    var listener: KickoutListener? = null
    private var repository: RoomCommonRepository? = null

    interface KickoutListener {
        fun onKickout(minutes: Int)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomDialogKickoutTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Durations in minutes are 30, 60, 120, 240, 1440 and 59940; buttons 7 and 8 only close
        // the sheet.
        binding.button1.setOnClickListener {
            kickForMinutes( 30)
        }
        binding.button2.setOnClickListener {
            kickForMinutes(1 * 60)
        }
        binding.button3.setOnClickListener {
            kickForMinutes(2 * 60)
        }
        binding.button4.setOnClickListener {
            kickForMinutes( 4 * 60)
        }
        binding.button5.setOnClickListener {
            kickForMinutes(24 * 60)
        }
        binding.button6.setOnClickListener {
            kickForMinutes( 999 * 60)
        }
        binding.button7.setOnClickListener {
            this.dismiss()
        }
        binding.button8.setOnClickListener {
            this.dismiss()
        }
    }
    fun kickForMinutes(min:Int) {
        val room_id = mRoomInfoBean.room_id
        lifecycleScope.launch {
            val to_user = userId
            val minute = min
            // The seat index is looked up before the request, and that value is what kickSeat
            // receives.
            val user = RoomManager.getInstance().getSeatIndex(userId)

            val response = repository?.let { manager ->
                val params = JSONObject().apply {
                    put("room_id", room_id)
                    put("to_user_id", to_user)
                    put("minute", minute)
                    put("remark", reason)
                }
                val response = executeRequest { manager.kickout(params) }
                response
            }
            // The sheet closes once the request finishes, on success and failure alike, before the
            // result is handled.
            this@KickoutTimeDialog.dismiss()

            if (response != null && response.code == 200) {
                this@KickoutTimeDialog.listener?.onKickout(minute)
                // The kickSeat callback ignores its code, so the toast below reports only the
                // server result.
                TRTCVoiceRoom.sharedInstance(BaseApplication.getContext()).let { sharedInstance ->
                    sharedInstance.kickSeat(true, user , object : TRTCVoiceRoomCallback.ActionCallback {
                        override fun onCallback(code: Int, msg: String?) {
                        }

                    })
                }
                ToastUtil.show("踢出成功")
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
