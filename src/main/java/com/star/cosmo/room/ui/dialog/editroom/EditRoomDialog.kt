/*
 * Shows a bottom sheet for editing a room's name, notice and cover image, then saves them through
 * EditRoomRepository. The room comes from the fragment arguments and fills the fields and
 * character counters, and text watchers copy each later edit into mTitle and mNotice. Tapping the
 * cover asks for media permissions and opens the Matisse picker. onActivityResult passes the
 * picked file to handle, which uploads it through CosManager and stores the returned URL in
 * mCoverPath. Save checks that neither field is empty, then sends all three values. The repository
 * is created in onCreate and released in onDestroy.
 */
package com.star.cosmo.room.ui.dialog.editroom

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.permissionx.guolindev.PermissionX
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.coil.CoilEngine
import app.renvarex.CosManager
import app.renvarex.UploadCallback
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogRoomInfoEditBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.coroutines.launch

/**
 * The room is kept in the arguments, so a recreated sheet still has it.
 */
class EditRoomDialog(room: RoomInfoBean = RoomInfoBean()): BottomSheetDialogFragment() {
    init {
        arguments = bundleOf("room" to room)
    }

    /**
     * This is read back from the arguments on every access instead of being cached in a field.
     */
    private val room get() = requireArguments().getSerializable("room") as RoomInfoBean

    private lateinit var binding: RoomDialogRoomInfoEditBinding

    private var mEditRoomRepository: EditRoomRepository? = null

    /**
     * This is lazy because requireActivity only works once the fragment is attached. The first use
     * comes from a save or an upload, and both happen after the view exists.
     */
    private val loading: LoadingWeakReference by lazy {
        requireActivity().loadingDialog()
    }

    /**
     * This stays empty unless an upload succeeds, and it is sent to updateRoomSetting exactly as
     * it is.
     */
    private var mCoverPath: String = ""
    /**
     * This and mNotice are assigned only inside the text watchers' afterTextChanged.
     */
    private var mTitle: String = ""
    private var mNotice: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is built, so it has to be called
        // here and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mEditRoomRepository = EditRoomRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_room_info_edit,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The counter shows the length of the existing name. For example, a 5-character name
        // formats "5" into room_title.
        binding.tvTitle.text = getString(R.string.room_title, room.room_name.length.toString())
        binding.etTitle.setText(room.room_name)
        binding.tvNotice.text = getString(R.string.room_notice, room.notice.length.toString())
        binding.etNotice.setText(room.notice)
        // The cover tap always asks for the picture selector, never the video one.
        binding.ivCover.setOnClickListener {
            actionPick(ZHIHU_PICTURE_SELECTOR)
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable shows "0" in the counter. The stored title is taken from
                // s.toString().
                binding.tvTitle.text = getString(R.string.room_title, s?.length?.toString() ?: "0")
                mTitle = s.toString()
            }
        })
        binding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvNotice.text = getString(R.string.room_notice, s?.length?.toString() ?: "0")
                mNotice = s.toString()
            }
        })

        // The notice is checked before the title, so when both are empty only the notice toast
        // appears.
        binding.tvSave.setOnClickListener {
            if (binding.etNotice.text.isEmpty()){
                ToastUtils.showShort("房间公告不可以删除")
                return@setOnClickListener
            }
            if (binding.etTitle.text.isEmpty()){
                ToastUtils.showShort("房间名字不可以删除")
                return@setOnClickListener
            }
            loading.toggleVisibility(true)
            // The coroutine is scoped to the fragment's lifecycle, so it is cancelled if the
            // fragment is destroyed mid-request.
            lifecycleScope.launch {
                val response = mEditRoomRepository?.updateRoomSetting(
                    roomId = room.room_id,
                    roomName = mTitle,
                    notice = mNotice,
                    coverPath = mCoverPath
                )
                // A null response, which happens when the repository has been released, takes the
                // else branch.
                if (response?.code == 200){
                    ToastUtils.showShort("修改房间信息成功")

                } else {
                    ToastUtils.showShort(response?.msg)
                }
                loading.toggleVisibility(false)
                // The loading dialog is hidden and the sheet is dismissed on both success and
                // failure.
                dismiss()
            }
        }

        // The starting cover is drawn with 12dp corners. A newly uploaded cover is redrawn with
        // 16dp corners in handle.
        binding.ivCover.load(room.cover_path) {
            transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
        }
    }

    @SuppressLint("CheckResult")
    private fun actionPick(requestCode: Int) {

        val permissions: List<String>
        val mimeTypes: Set<MimeType> = when (requestCode) {
            ZHIHU_VIDEO_SELECTOR -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13
                    permissions = listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 12 及以下版本
                    permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                MimeType.ofVideo()
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13
                    permissions = listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 12 及以下版本
                    permissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                MimeType.ofImage()
            }
        }

        val pmx = PermissionX.init(requireActivity())
            .permissions(permissions)
        // The picker opens only when every requested permission is granted. Any denial ends
        // silently.
        pmx.request { allGranted, _, _ ->
            if (allGranted) {
                // The picker is set to allow a single item of one media type, with camera capture
                // turned off and original-size output allowed. forResult sends the selection back
                // to onActivityResult with requestCode.
                Matisse.from(this@EditRoomDialog)
                    .choose(mimeTypes)
                    .countable(true)
                    .showSingleMediaType(true)
                    .captureStrategy(
                        // 拍照存储策略：是否存公共存储空间、FileProvider 的 authority、目录
                        CaptureStrategy(
                            true,
                            "com.star.cosmo.common.fileprovider",
                            "img"
                        )
                    )
                    .maxSelectable(1)
                    .capture(false)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .imageEngine(CoilEngine(context = BaseApplication.context))
                    .forResult(requestCode)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns without uploading, so the current cover stays.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Paths and URIs are taken from the same Intent. handle reads only the first path.
        val pair =
            Pair(Matisse.obtainPathResult(data), Matisse.obtainResult(data))
        handle(pair, false)
    }


    /**
     * Uploads pair.first[0], so the path list must hold at least one entry. The loading dialog
     * stays visible until one of the callbacks calls uploadComplete.
     */
    private fun handle(pair: Pair<List<String>, List<Uri>>, isVideo: Boolean) {
        loading.toggleVisibility(true)
        CosManager.Holder.INSTANCE
            .upload(pair.first[0], object : UploadCallback {
                override fun onSuccess(originPath: String, accessUrl: String) {
                    // The URL returned by the upload becomes the cover that the next save sends.
                    mCoverPath = accessUrl
                    binding.ivCover.load(accessUrl){
                        transformations(RoundedCornersTransformation(SizeUtils.dp2px(16f).toFloat()))
                    }
                    uploadComplete()
                }

                // On failure only the loading dialog is hidden. mCoverPath keeps its earlier
                // value.
                override fun onFailure(originPath: String, throwable: Throwable) {
                    uploadComplete()
                }
            })

    }


    /**
     * Both upload callbacks end here, so each upload is paired with exactly one hide call.
     */
    private fun uploadComplete() {

        loading.toggleVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the field is nulled, so any save coroutine that runs later gets a null
        // response.
        mEditRoomRepository?.release()
        mEditRoomRepository = null
    }

    companion object {
        /**
         * These are the request codes passed to forResult. onActivityResult does not check which
         * one it receives.
         */
        const val ZHIHU_PICTURE_SELECTOR = 51
        const val ZHIHU_VIDEO_SELECTOR = 52
    }
}
