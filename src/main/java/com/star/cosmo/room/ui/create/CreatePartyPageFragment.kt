/*
 * Runs the party-room creation screen, where the user chooses a category, a background, a cover
 * image, a title and a notice, then creates the room and enters it. The user's input goes into
 * view model fields and LiveData. Observers in initObserve redraw the lists, the cover and the
 * loading view whenever that data changes. Choosing a category posts its id, which prefills saved
 * room data and reloads the backgrounds. A picked cover image is uploaded, and its access URL
 * becomes the cover. When the room has been created, its id starts entering the room.
 */
package com.star.cosmo.room.ui.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.common.coil.CoilEngine
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.CreatePartyCategoryListAdapter
import com.star.cosmo.room.adapter.CreatePartyImgBgListAdapter
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.databinding.RoomFragmentPartyCreateBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.renvarex.CosManager
import app.renvarex.UploadCallback
import app.room.create.BaseHiltDialogFragment

@AndroidEntryPoint
class CreatePartyPageFragment : BaseHiltDialogFragment<RoomFragmentPartyCreateBinding, CreateRoomViewModel>() {

    companion object {
        /**
         * Request code passed to Matisse forResult. onActivityResult does not check it, so any
         * RESULT_OK result is read as a Matisse pick.
         */
        const val ZHIHU_PICTURE_SELECTOR = 51
        /**
         * Makes actionPick choose video MIME types. The only picker wired in initView passes the
         * picture code.
         */
        const val ZHIHU_VIDEO_SELECTOR = 52
        fun newInstance(): CreatePartyPageFragment {
            return CreatePartyPageFragment()
        }
    }

    /**
     * Created in initView. The category and background observers call setList on these adapters.
     */
    private lateinit var adapter: CreatePartyCategoryListAdapter
    private lateinit var bgAdapter: CreatePartyImgBgListAdapter

    override val mViewModel: CreateRoomViewModel by viewModels()


    override fun RoomFragmentPartyCreateBinding.initView() {

        mBinding.rvList.layoutManager = FlowLayoutManager()
        adapter = CreatePartyCategoryListAdapter(
            R.layout.room_item_create_party_category,
            mutableListOf(),
            object : CreatePartyCategoryListAdapter.ClickCallBack {
                // Posting the category id triggers the mRoomCategoryType observer, which prefills
                // from saved settings. The background list is then reloaded for room type 2 and
                // this category.
                override fun onClick(bean: RoomSettingBean.RoomSetting.Category) {
                    mViewModel.mRoomCategoryType.postValue(bean.id)
                    mViewModel.getRoomBg(2, bean.id)
                }
            })
        mBinding.rvList.adapter = adapter

        bgAdapter = CreatePartyImgBgListAdapter(R.layout.room_item_live_bg, mutableListOf(), object :
            CreatePartyImgBgListAdapter.ClickCallBack {
            override fun onClick(bean: RoomBgBeanItem) {
                // Stores the chosen background path. postValue delivers it to observers on the
                // main thread later, not at once.
                mViewModel.mBgUrl.postValue(bean.path)
            }
        })
        mBinding.rvListBg.adapter = bgAdapter

        ivPick.setOnClickListener {
            actionPick(ZHIHU_PICTURE_SELECTOR)
        }

        // Counter shows "0" before any typing. onTextChanged then passes the current length, so
        // typing "hello" shows 5.
        val countNotice = getString(R.string.room_notice,"0")
        tvNotice2.text = countNotice
        etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val count2 = s?.length ?: 0
                val countNotice = getString(R.string.room_notice,count2.toString())
                tvNotice2.text = countNotice
            }

            override fun afterTextChanged(s: Editable?) {
                // Kept in sync on every edit, including the setText calls in setRoomSetting.
                mViewModel.mRoomNotice = s.toString()
            }

        })

        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.mRoomTitle = s.toString()
            }

        })

        tvStart.setOnClickListener {
            // If validateInput returns false, the tap does nothing more and createRoom is never
            // called.
            if(!mViewModel.validateInput()){
                return@setOnClickListener
            }
            mViewModel.createRoom(2)
        }

    }

    /**
     * Requests read permissions for the device's SDK level, then opens Matisse for images or
     * videos. The result comes back through onActivityResult with the same request code.
     */
    private fun actionPick(requestCode: Int) {
        // 根据 SDK 版本进行“读相册/视频”的权限请求
        var permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later split media access into image and video permissions. Older
            // versions use a single storage permission.
            listOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        var type = if (requestCode == ZHIHU_VIDEO_SELECTOR) {
            // 视频
            MimeType.ofVideo()
        } else {
            // 图片
            MimeType.ofImage()
        }
        PermissionX.init(requireActivity())
            .permissions(permissionList)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Allows one selected item of one media type and turns capture off. Original
                    // files are allowed up to a maximum size of 10.
                    Matisse.from(this@CreatePartyPageFragment)
                        .choose(type)
                        .countable(true)
                        .showSingleMediaType(true)
                        .captureStrategy(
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
                        .imageEngine(CoilEngine(BaseApplication.context))
                        .forResult(requestCode)
                } else {
                    // A denial only shows a toast, and the picker is not opened.
                    ToastUtils.showShort("请授予相册权限")
                }
            }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the cover as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Pairs the file paths with the content Uris. Only the first path is uploaded.
        val result = Pair(Matisse.obtainPathResult(data), Matisse.obtainResult(data))
        handle(result, false)
    }

    /**
     * Shows the loading view while CosManager uploads the first picked path. On success, the
     * access URL goes to mCoverUrl, whose observer loads it into ivCover. On failure, the cover
     * stays unchanged. Either way handleUploadComplete hides the loading view.
     */
    private fun handle(result: Pair<List<String>, List<Uri>>, isVideo: Boolean) {
        Log.e(javaClass.name, "path:${result.first}, uri:${result.second}")

        loading.toggleVisibility(true)
        CosManager.Holder.INSTANCE.upload(result.first[0], object : UploadCallback {
            override fun onSuccess(originPath: String, accessUrl: String) {
                mViewModel.mCoverUrl.postValue(accessUrl)
                handleUploadComplete()
            }

            override fun onFailure(originPath: String, throwable: Throwable) {
                handleUploadComplete()
            }
        })
    }

    private fun handleUploadComplete() {
        loading.toggleVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initObserve() {
        observeLiveData(mViewModel.categoriesLive) {
            progressCategory(it)
        }

        observeLiveData(mViewModel.settingLive) {
            progressRoomSettingBean(it)
        }

        observeLiveData(mViewModel.mRoomCategoryType) {
            progressRoomCategoryType(it)
        }

        // The cover corner radius is 16dp converted to pixels, so it keeps the same look on every
        // screen density.
        observeLiveData(mViewModel.mCoverUrl) {
            mBinding.ivCover.load(it) {
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(16f).toFloat()))
            }
        }

        observeLiveData(mViewModel.backgroundLive) {
            bgAdapter.setList(it)
        }

        // Maps validation codes 1 to 5 to toasts for the cover, title, category, notice and
        // background. Any other value shows nothing.
        observeLiveData(mViewModel.validationStep) {
            when (it) {
                1 -> {
                    ToastUtils.showShort(R.string.room_create_toast_cover)
                }
                2 -> {
                    ToastUtils.showShort(R.string.room_create_toast_title)
                }
                3 -> {
                    ToastUtils.showShort(R.string.room_create_toast_category)
                }
                4 -> {
                    ToastUtils.showShort(R.string.room_create_toast_notice)
                }
                5 -> {
                    ToastUtils.showShort(R.string.room_create_toast_bg)
                }
            }
        }

        // Only LOADING and HIDE change the loading view. Other states leave it as it is.
        observeLiveData(mViewModel.stateViewLD) {
            when (it) {
                StateLayoutEnum.LOADING -> loading.toggleVisibility(true)
                StateLayoutEnum.HIDE -> loading.toggleVisibility(false)
                else -> {}
            }
        }
        observeLiveData(mViewModel.createResultLive) {
            // room_id from the create result starts entering the new room.
            startEnterRoom(it.room_id)
        }
    }
    /**
     * If the helper's callback string is not empty, opens RoomCommonActivity with the room id and
     * extraFirstCreate set to true. The hosting activity finishes in both cases.
     */
    private fun startEnterRoom(targetRoomId: Int) {
        EnterRoomHelper.getInstance()
            .startEnterRoom(requireActivity(), targetRoomId
            ) {
                if (it.isNotEmpty()) {
                    ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", targetRoomId)
                        .withBoolean("extraFirstCreate", true)
                        .navigation()
                }
                activity?.finish()
            }
    }

    /**
     * 检查权限
     */
    private fun checkPermission(activity: FragmentActivity, roomId: Int, callback: ((String?) -> Unit)?) {
        // Asks for microphone access, showing an explanation dialog after a denial and a settings
        // dialog after a permanent denial. The callback receives "success" only when every
        // permission is granted.
        PermissionX.init(activity).permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                val message = "以下权限是程序必须依赖的权限，否则影响程序正常功能"
                scope.showRequestReasonDialog(deniedList, message, "我已明白", "取消")
            }
            .onForwardToSettings { scope, eniedList ->
                val message = "您需要去应用程序设置当中手动开启权限"
                scope.showForwardToSettingsDialog(eniedList, message, "我已明白", "取消")
            }
            .request { allGranted: Boolean, grantedlist: MutableList<String>, deniedlist: MutableList<String> ->
                LogUtils.i(allGranted, grantedlist, deniedlist)
                if (!allGranted) {
                    ToastUtils.showShort("请授予麦克风权限")
                } else {
                    ToastUtils.showShort("授予权限成功,")
                    if (callback != null) {
                        callback("success")
                    }
                }
            }
    }

    private fun progressCategory(mutableList: List<RoomSettingBean.RoomSetting.Category>) {
        adapter.setList(mutableList)
    }

    /**
     * Applies every settings group whose category_list holds the id. If several groups match, each
     * is applied in turn, so the last one decides the form.
     */
    private fun progressRoomCategoryType(i: Int?) {
        mViewModel.settingLive.value?.list?.forEach {
            if(it.category_list.any{it.id == i}){
                setRoomSetting(it)
            }
        }
    }

    /**
     * Looks only at the first settings entry. With no saved room, it clears the selected category.
     * Otherwise it posts the saved category id, and through its observer progressRoomCategoryType
     * prefills the form.
     */
    private fun progressRoomSettingBean(roomSettingBean: RoomSettingBean?) {
        roomSettingBean?.list?.firstOrNull()?.let {
            if (it.room == null) {
                adapter.cleanStatus()
                adapter.notifyDataSetChanged()
            } else {
                mViewModel.mRoomCategoryType.postValue(it.room.room_category_id)
            }
        }
    }

    private fun setRoomSetting(roomSetting: RoomSettingBean.RoomSetting) {
        // Prefills only when a saved room with a non-empty name exists. The setText calls fire the
        // TextWatchers, so mRoomTitle, mRoomNotice and the notice counter update too.
        val room = roomSetting.room ?: return
        if (room.room_name.isNullOrEmpty()) return
        mViewModel.mCoverUrl.postValue(room.cover_path)
        mBinding.etTitle.setText(room.room_name)
        mBinding.etNotice.setText(room.notice)
        mViewModel.mBgUrl.postValue(room.bg_path)
    }

    override fun createVB(): RoomFragmentPartyCreateBinding {
        return RoomFragmentPartyCreateBinding.inflate(layoutInflater)
    }
    override fun initRequestData() {
        // First load: categories for room type 2, and backgrounds for type 2 with category id 1,
        // shown before the user picks a category.
        mViewModel.getRoomCategory(2)
        mViewModel.getRoomBg(2,1)
    }
    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {
    }
}
