/*
 * Shows a bottom sheet for setting the intimate-relation seat for a room, then saves that setting
 * through CommonDialogRepository. When the view is created it loads the relation config list.
 * Three child dialogs then fill the group, cpId and minute fields and write a label for each
 * choice. Save checks that all three labels are filled before it sends the fields together with
 * the room id. Both network calls run in lifecycleScope and show the shared loading dialog while
 * they wait.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogMicRelationBinding
import kotlinx.coroutines.launch

/**
 * 亲密关系 牌麦设置
 * The room is kept in the arguments, so a recreated dialog still saves to it.
 */
class MicRelationDialog(
    mRoomInfoBean: RoomInfoBean = RoomInfoBean()
) : BottomSheetDialogFragment() {
    init {
        arguments = bundleOf("room" to mRoomInfoBean)
    }

    /**
     * This getter reads the arguments on every access, so after the fragment is recreated it
     * returns the restored room and not the empty default.
     */
    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean

    lateinit var binding: RoomDialogMicRelationBinding
    /**
     * The repository is created in onCreate, so both network calls reach it through ?. and get a
     * null response if it is missing.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    //设置的麦组
    var group = 0

    //默认关系id
    var cpId = 0

    //绑定倒计时分钟
    var minute = 0

    var list: List<CpConfBean.CpConfBeanItem>? = null

    /**
     * The loading dialog is built from the activity on first use and is shared by both requests.
     */
    private val loading: LoadingWeakReference by lazy {
        requireActivity().loadingDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.room_emoji_AppBottomSheet
        )
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_mic_relation,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCpConf()

        binding.tvMic.setOnClickListener {
            val dialog = MicSelectDialog {
                group = it
                // The picker only sends 1, 2 or 3, so the else branch stands for group 3.
                val msg = when (it) {
                    1 -> "第一组"
                    2 -> "第二组"
                    else -> "第三组"
                }
                binding.tvMic.text = msg
            }
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.tvRelation.setOnClickListener {
            // The list stays null until getCpConf gets a 200 response, so after a failed load this
            // branch keeps showing the toast.
            if (list.isNullOrEmpty()) {
                ToastUtils.showShort("正在获取配置，稍后再试")
                return@setOnClickListener
            }
            val dialog = RelationDialog(list!!) {
                binding.tvRelation.text = it.name
                cpId = it.id
            }
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.tvTime.setOnClickListener {
            val dialog = RelationTimeDialog {
                minute = it
                binding.tvTime.text = "$it 分钟"
            }
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.tvSave.setOnClickListener {
            // The check uses the label text and not the fields, because group, cpId and minute all
            // start at 0 and only the picker callbacks write these labels.
            if (binding.tvMic.text.isNullOrEmpty()) {
                ToastUtils.showShort("请选择麦组")
                return@setOnClickListener
            }
            if (binding.tvRelation.text.isNullOrEmpty()) {
                ToastUtils.showShort("请选择关系")
                return@setOnClickListener
            }
            if (binding.tvTime.text.isNullOrEmpty()) {
                ToastUtils.showShort("请选择时间")
                return@setOnClickListener
            }
            setSeatRelation()
        }


    }

    private fun getCpConf() {
        lifecycleScope.launch {
            loading.show()
            val response = mCommonDialogRepository?.getCpConf()
            loading.dismiss()
            // Only code 200 counts as success; any other code, or a null response, shows the
            // server message instead.
            if (response?.code == 200) {
                list = response.data
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }

    private fun setSeatRelation() {
        lifecycleScope.launch {
            loading.show()
            // The fields sent here are the last values chosen in the three pickers, together with
            // the room id from the arguments.
            val response = mCommonDialogRepository?.setSeatRelation(
                roomId = mRoomInfoBean.room_id,
                group = group,
                cpId = cpId,
                minute = minute
            )
            loading.dismiss()
            if (response?.code == 200) {
                ToastUtils.showShort("亲密关系设置成功")
                // The dialog closes only after a successful save, so on failure the user keeps the
                // choices and can try again.
                dismiss()
            } else {
                ToastUtils.showShort(response?.msg)
            }
        }
    }
}
