/*
 * Runs the CP relation sheet. When the view is created, it loads the CP services. Three pickers
 * each write one selection field through a callback that also updates that picker's label, and
 * confirm posts the three fields. Selections live only in plain fields, so a recreated sheet
 * starts again from their initial values.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.room.databinding.RoomDialogMicRelationBinding
import cn.renbetia.melody.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import util.toast

/**
 * Bottom sheet for picking a group, a CP service and a minute count, then sending them through
 * addCP for roomInfo.uid. The room is kept in the arguments, so a recreated sheet still has it.
 */
class MicRelationDialog constructor(roomInfo: RoomInfoBean = RoomInfoBean()) : BottomSheetDialogFragment() {
    init {
        arguments = bundleOf("room" to roomInfo)
    }

    /**
     * Reads and casts the "room" argument on every access, so a missing entry or an entry of
     * another type makes this throw.
     */
    internal val roomInfo get() = requireArguments().getSerializable("room") as RoomInfoBean
    private lateinit var binding: RoomDialogMicRelationBinding
    internal var repository: RoomCommonRepository? = null

    /**
     * Set only by a getCpConf response with code 200. It stays null after a failure, and the CP
     * picker checks for that before opening.
     */
    private var cpConfList: List<CpConfBean.CpConfBeanItem>? = null

    //选择的group值
    internal var selectedGroup = DEFAULT_GROUP

    //选择的CP服务
    internal var selectedCpId: Int = 0

    //选择的分钟
    internal var selectedMinutes: Int = 0

    /**
     * Built on first use through requireActivity, so the first show must happen while the fragment
     * is attached.
     */
    internal val loadingDialog: LoadingWeakReference by lazy {
        requireActivity().loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // Built here because it needs a context. The confirm handler creates its own repository
        // instead of using this one.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_relation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the CP services once for each created view. The loading dialog covers the request,
        // and a failure only toasts the message and leaves cpConfList unset.
        lifecycleScope.launch {
            loadingDialog.show()
            val response = repository?.getCpConf()
            loadingDialog.dismiss()
            if (response != null && response.code == 200) {
                cpConfList = response.data
            } else {
                response?.msg.toast()
            }
        }
        binding.groupText.setOnClickListener {
            // The popup starts from the current selectedGroup and returns the picked group through
            // groupNameUpdater.
            val listPop = CommonListPopUp(
                requireContext(),
                listOf("第一组", "第二组", "第三组"),
                selectedGroup,
                groupNameUpdater
            )
            XPop.Builder(requireContext())
                .isViewMode(true)
                .atView(binding.groupText)
                .moveUpToKeyboard(false) //是否移动到软键盘上面
                .asCustom(listPop).show()
        }
        binding.cpText.setOnClickListener {
            // Stops the picker from opening before the services have loaded or when the list came
            // back empty.
            if (cpConfList.isNullOrEmpty()) {
                "数据为空".toast()
                return@setOnClickListener
            }
            // cpConfList is a mutable property, so the check above gives no smart cast; the
            // fallback only satisfies the type.
            val selectCPServiceDialog = SelectCPServiceDialog(cpConfList ?: emptyList(), micRelationItemSelected)
            selectCPServiceDialog.show(childFragmentManager, "select_micRelation_dialog")
        }
        binding.minutesText.setOnClickListener {
            // Opens preset to the current minutes, and the choice comes back through
            // micRelationMinutesSelected.
            MicRelationMinutesDialog(selectedMinutes, micRelationMinutesSelected).show(
                childFragmentManager,
                "select_micRelation_minutes_dialog"
            )
        }
        binding.confirmButton.setOnClickListener {
            lifecycleScope.launch {
                loadingDialog.show()

                // Sends the current selections, which are still their initial values for any
                // picker left unused. The sheet closes only on code 200.
                val response =
                    RoomCommonRepository(requireContext()).addCP(
                        uid = roomInfo.uid.toString(),
                        csId = selectedCpId,
                        group = selectedGroup,
                        minutes = selectedMinutes
                    )
                loadingDialog.dismiss()
                if (response != null && response.code == 200) {
                    dismiss()
                } else {
                    response?.msg.toast()
                }
            }

        }
    }

    /**
     * Stores the raw group and labels it. Values 1, 2 and 3 show their own names, and any other
     * value shows the third group's name.
     */
    private val groupNameUpdater = {  group: Int ->
        selectedGroup = group
        val selectedGroupName = when(group) {
            2 -> "第二组"
            3 -> "第三组"
            1 -> "第一组"
            else -> "第三组"
        }
        binding.groupText.text = selectedGroupName
    }

    /**
     * SelectCPServiceDialog calls this with the picked item. The item's id is kept for addCP and
     * its name is shown.
     */
    private val micRelationItemSelected: (CpConfBean.CpConfBeanItem) -> Unit = { item ->
        binding.cpText.text = item.name
        selectedCpId = item.id
    }

    /**
     * Keeps the minutes for addCP and labels them, so that 30 shows "30 分钟".
     */
    private val micRelationMinutesSelected =  { minutes: Int ->
        selectedMinutes = minutes
        binding.minutesText.text = "$minutes 分钟"
    }

    companion object {
        /**
         * The starting group, sent unchanged if no group is picked.
         */
        const val DEFAULT_GROUP = 0
    }
}
