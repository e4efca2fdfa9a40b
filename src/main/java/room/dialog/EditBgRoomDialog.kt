/*
 * Shows a bottom sheet that lists room backgrounds, keeps the path of whichever item the adapter
 * reports as selected, and on save sends that path with the room's id to the repository. The
 * repository is built in onCreate. The adapter is built and the background load is launched in
 * onViewCreated. Pressing save shows the loading dialog and awaits the update, then shows a toast
 * for the result, hides the loader and dismisses the sheet.
 */
package room.dialog

import app.room.RoomBgAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.renbetia.melody.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomInfoBean
import app.room.databinding.RoomDialogRoomBgEditBinding
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * 编辑房间背景的底部弹窗
 */
class EditBgRoomDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: RoomDialogRoomBgEditBinding
    /**
     * Created in onCreate, so it already exists when onViewCreated launches the load and when save
     * is pressed.
     */
    internal var repository: RoomCommonRepository? = null
    internal var bgAdapter: RoomBgAdapter? = null
    /**
     * Overwritten on each adapter selection; saveBackground sends whatever value is here at the
     * moment save is clicked.
     */
    private var selectedPath: String = ""
    /**
     * Lazy so requireActivity runs only on first use, after attachment; the same instance is shown
     * by the save click and hidden in saveBackground.
     */
    private val loadingDialog by lazy {
        requireActivity().loadingDialog()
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
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with an empty list, and its listener does nothing but record the
        // chosen item's path.
        bgAdapter = RoomBgAdapter(arrayListOf<RoomBgBeanItem>(), object : RoomBgAdapter.OnBgSelectListener {
            override fun onBgSelected(item: RoomBgBeanItem) {
                selectedPath = item.path
            }
        })
        binding.recyclerView.adapter = bgAdapter
        // Runs in the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { loadRoomBgCoroutine() }
        // 保存按钮点击事件
        binding.saveButton.setOnClickListener {
            loadingDialog.toggleVisibility(true)
            lifecycleScope.launch {
                saveBackground()
            }
        }
    }

    private suspend fun saveBackground() {
        // 更新房间背景
        val body = repository?.updateRoomBackground(roomInfo.room_id, selectedPath, null)
        // A null repository or null response leaves body null, which fails this check and takes
        // the else branch.
        if (body?.code == 200) {
            ToastUtil.show("\u80cc\u666f\u4fee\u6539\u6210\u529f")
        } else {
            ToastUtil.show(body?.msg)
        }
        // Reached on both branches, so the loader is hidden and the sheet closes whether or not
        // the update succeeded.
        loadingDialog.toggleVisibility(false)
        dismiss()
    }


}
