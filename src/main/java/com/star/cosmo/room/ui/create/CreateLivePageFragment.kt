/*
 * Drives a room-creation form. It fills category, background and wish-gift lists from the view
 * model and copies title and notice edits into view-model fields. A picked cover image is uploaded
 * and its URL is posted back to the view model. When settingLive emits, its first room's category
 * id goes to mRoomCategoryType, whose observer finds the setting owning that category and copies
 * its cover, title, notice and background into the form. The start button validates, then creates
 * the room with the wish list, and createResultLive hands the new room id to enterRoom. The
 * loading view is shown and hidden both by stateViewLD and by the cover upload.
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
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.common.coil.CoilEngine
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.CreateLiveCategoryListAdapter
import com.star.cosmo.room.adapter.CreateLiveImgBgListAdapter
import com.star.cosmo.room.adapter.CreateLiveWishListAdapter
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.bean.RoomSettingBean.RoomSetting
import com.star.cosmo.room.bean.RoomSettingBean.RoomSetting.Category
import com.star.cosmo.room.databinding.RoomFragmentLiveCreateBinding
import com.star.cosmo.room.ui.create.dialog.SelectWishGIftDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.renvarex.CosManager
import app.renvarex.UploadCallback
import app.room.create.BaseHiltFragment

@AndroidEntryPoint
class CreateLivePageFragment : BaseHiltFragment<RoomFragmentLiveCreateBinding, CreateRoomViewModel>() {

    companion object {
        fun newInstance(): CreateLivePageFragment {
            val fragment = CreateLivePageFragment()
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and is shared by
     * every observer below.
     */
    override val mViewModel: CreateRoomViewModel by viewModels()

    private lateinit var adapter: CreateLiveCategoryListAdapter
    private lateinit var bgAdapter: CreateLiveImgBgListAdapter
    /**
     * Created in initView; the footer click and the start button read it, so it must not be
     * touched before initView runs.
     */
    lateinit var wishAdapter: CreateLiveWishListAdapter

    /**
     * Runs with the binding as receiver, so bare names such as tvWish and etNotice resolve to
     * binding views.
     */
    override fun RoomFragmentLiveCreateBinding.initView() {
        adapter = CreateLiveCategoryListAdapter(R.layout.room_item_live_category, mutableListOf(),
            object : CreateLiveCategoryListAdapter.ClickCallBack {
                override fun onClick(roomCategory: RoomSetting.Category) {
                    // Posting here also triggers progressRoomCategoryType, so tapping a category
                    // can overwrite the form with the saved setting of whichever setting group
                    // holds that category.
                    mViewModel.mRoomCategoryType.postValue(roomCategory.id)
                }
            })
        bgAdapter = CreateLiveImgBgListAdapter(R.layout.room_item_live_bg, mutableListOf(),
            object : CreateLiveImgBgListAdapter.ClickCallBack {
                override fun onClick(roomBgBeanItem: RoomBgBeanItem) {
                    mViewModel.mBgUrl.postValue(roomBgBeanItem.path)
                }

            })

        wishAdapter = CreateLiveWishListAdapter(R.layout.room_item_wish, mutableListOf(),
            object : CreateLiveWishListAdapter.ClickCallBack {
                override fun removeItem() {
                    // The guard stops a second footer from being stacked. After the list drops
                    // from three wishes to two, the add-wish footer comes back.
                    if (wishAdapter.footerLayoutCount <= 0) {
                        wishAdapter.addFooterView(getFootView())
                    }
                    tvWish.text = getString(R.string.room_wish_bg, wishAdapter.data.size.toString())
                }

                override fun itemCount(count: Int) {
                    tvWish.text = getString(R.string.room_wish_bg, wishAdapter.data.size.toString())
                    // At three or more wishes the footer that opens the gift dialog is removed, so
                    // no more wishes can be added until one is removed.
                    if (wishAdapter.data.size >= 3) {
                        wishAdapter.removeAllFooterView()
                    }
                }
            })
        // A flow layout lets the category items wrap across rows.
        mBinding.rvList.layoutManager = FlowLayoutManager()
        rvList.adapter = adapter
        rvListBg.adapter = bgAdapter
        rvWish.adapter = wishAdapter
        tvWish.text = getString(R.string.room_wish_bg, "0")
        wishAdapter.addFooterView(getFootView())
        ivPick.setOnClickListener {
            // 51 is not 52, so actionPick chooses images; the same code comes back in
            // onActivityResult, which treats every code alike.
            actionPick(51)
        }
        tvNotice2.text = getString(R.string.room_notice, "0")
        etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as zero characters.
                val size = s?.length ?: 0
                tvNotice2.text = getString(R.string.room_notice, "$size")
            }

            override fun afterTextChanged(s: Editable?) {
                // Also fires when setRoomSetting calls setText, so a restored notice lands in
                // mRoomNotice without user typing.
                mViewModel.mRoomNotice = s.toString()
            }
        })
        etTitle.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.mRoomTitle = s.toString()
            }
        })

        tvStart.setOnClickListener {
            // Leaves without creating when validation fails; the validationStep observer maps
            // steps 1 to 5 to field-specific toasts.
            if (!mViewModel.validateInput()) return@setOnClickListener
            // Passes the adapter's own backing list, not a copy.
            val list: MutableList<GiftListBean.GiftListBeanItem> = wishAdapter.data
            mViewModel.createRoom(1, list)
        }
    }

    /**
     * Inflated with layout params from rvList's parent but not attached, since the adapter places
     * it as a footer.
     */
    private fun getFootView(): View {
        val inflate = layoutInflater.inflate(R.layout.room_item_wish_footview, mBinding.rvList.parent as ViewGroup, false)
        inflate.setOnClickListener {
            val dialog = SelectWishGIftDialog {
                val wish = wishAdapter.data.find { item ->
                    item.gift?.gift_id == it.gift?.gift_id
                }
                if (null != wish) {
                    ToastUtils.showShort("已经许下了这个愿望")

                } else {
                    wishAdapter.addData(it)
                }
            }
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            dialog.show(this.childFragmentManager, dialog.tag)
        }
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initObserve() {
        // Every observer uses the fragment as lifecycle owner and ignores null values.
        mViewModel.categoriesLive.observe(this, Observer {
            it?.apply { progressCategory(this) }
        })

        mViewModel.mRoomCategoryType.observe(this, Observer {
            it?.apply { progressRoomCategoryType(this) }
        })
        mViewModel.settingLive.observe(this, Observer {
            it?.apply { progressRoomSettingBean(this) }
        })

        // Fires both for an uploaded cover URL and for a cover restored by setRoomSetting, and
        // draws it with 16dp rounded corners.
        mViewModel.mCoverUrl.observe(this, Observer {
            it?.apply {
                val iv = mBinding.ivCover
                val imageLoader = Coil.imageLoader(iv.context)
                val request = ImageRequest.Builder(iv.context)
                    .data(this)
                    .target(iv).apply {
                        transformations(
                            RoundedCornersTransformation(
                                SizeUtils.dp2px(16f).toFloat()
                            )
                        )
                    }.build()
                imageLoader.enqueue(request)
            }
        })

        mViewModel.backgroundLive.observe(this, Observer {
            it?.apply {
                bgAdapter.setList(this)
            }
        })

        // Values outside 1 to 5 show nothing.
        mViewModel.validationStep.observe(this, Observer {
            it?.apply {
                when (this) {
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
        })

        mViewModel.stateViewLD.observe(this, Observer {
            it?.apply {
                when (this) {
                    // Only LOADING and HIDE change the loading view; any other state leaves it as
                    // it is.
                    StateLayoutEnum.LOADING -> toggleVisibility(loading, true)
                    StateLayoutEnum.HIDE -> toggleVisibility(loading, false)
                    else -> {}
                }
            }
        })

        mViewModel.createResultLive.observe(this, Observer {
            it?.apply {
                startEnterRoom(it.room_id)
            }
        })
    }

    /**
     * The helper's callback gets a string. If it is non-empty, the room screen opens with
     * extraFirstCreate set; the hosting activity finishes in both cases, so an empty result closes
     * the screen without entering the room.
     */
    private fun startEnterRoom(roomId: Int) {
        EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), roomId) {
            if (it.isNotEmpty()) {
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", roomId)
                    .withBoolean("extraFirstCreate", true)
                    .navigation()
            }
            activity?.finish()
        }
    }

    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {
    }

    /**
     * Requests only the microphone permission; the callback runs with "success" only when it is
     * granted, otherwise a toast is shown.
     */
    private fun checkPermission(activity: FragmentActivity, roomInfo: Int, callback: ((s: String) -> Unit?)?) {
        PermissionX.init(activity)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "以下权限是程序必须依赖的权限，否则影响程序正常功能", "我已明白", "取消")
            }
            .onForwardToSettings { scope, eniedList ->
                scope.showForwardToSettingsDialog(eniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消")
            }
            .request { allGranted, grantedlist, deniedlist ->
                LogUtils.i(allGranted, grantedlist, deniedlist)
                if (!allGranted) {
                    ToastUtils.showShort("请授予麦克风权限")
                } else {
                    ToastUtils.showShort("授予权限成功,")
                    callback?.invoke("success")
                }
            }
    }

    /**
     * Checks every setting in settingLive and applies each one whose category_list holds id t. For
     * example, with settings A {1,2} and B {3}, t = 2 applies A only. If settingLive has no value
     * yet, nothing happens.
     */
    private fun progressRoomCategoryType(t: Int?) {
        var roomSetting = mViewModel.settingLive.value
        val first = roomSetting?.list
        first?.forEach {
            val exist = it.category_list.any { item ->
                item.id == t
            }
            if (exist) {
                setRoomSetting(it)
            }
        }
    }

    /**
     * Uses the first setting in the list; an empty list leaves the form untouched. With a room,
     * its category is posted to mRoomCategoryType, whose observer then fills the form.
     */
    private fun progressRoomSettingBean(t: RoomSettingBean?) {
        val room = t?.list
        room?.firstOrNull()?.let {
            if (null == it.room) {
                // 没有房间设置时清除分类的选中状态
                adapter.cleanStatus()
                adapter.notifyDataSetChanged()
            } else {
                mViewModel.mRoomCategoryType.postValue(it.room!!.room_category_id)
            }

        }

    }

    /**
     * The early return covers both a missing room and a blank name, so the !! below cannot throw.
     * Cover and background are posted and applied later, while setText runs at once and fires the
     * text watchers that fill mRoomTitle and mRoomNotice.
     */
    private fun setRoomSetting(it: RoomSetting) {
        if (it.room?.room_name.isNullOrEmpty()) return
        mViewModel.mCoverUrl.postValue(it.room!!.cover_path)
        mBinding.etTitle.setText(it.room!!.room_name)
        mBinding.etNotice.setText(it.room!!.notice)
        mViewModel.mBgUrl.postValue(it.room!!.bg_path)
    }

    private fun progressCategory(it: List<Category>) {
        // Replaces the whole category list rather than appending.
        adapter.setList(it)
    }

    override fun createVB(): RoomFragmentLiveCreateBinding {
        return RoomFragmentLiveCreateBinding.inflate(layoutInflater)
    }

    override fun initRequestData() {
        // The numeric arguments are passed to the view model as they stand.
        mViewModel.getRoomCategory(1)
        mViewModel.getRoomBg(2)
    }

    /**
     * @param requestCode 52 选择视频，其他值选择图片
     */
    private fun actionPick(requestCode: Int) {
        val permission: MutableList<String>
        val mime: MutableSet<MimeType>
        // API 33 and up needs the separate image and video media permissions; older versions use
        // the storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = mutableListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permission = mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (requestCode == 52) {
            mime = MimeType.ofVideo()
        } else {
            mime = MimeType.ofImage()
        }
        // After every permission is granted, Matisse opens for one item of the chosen media type,
        // allowing camera capture through the given file provider and originals up to a limit of
        // 10. The result comes back through onActivityResult with the same request code.
        PermissionX.init(requireActivity())
            .permissions(permission)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    //开始选择
                    Matisse.from(this)
                        .choose(mime)
                        .countable(true)
                        .showSingleMediaType(true)
                        .captureStrategy(
                            CaptureStrategy(true, "com.star.cosmo.common.fileprovider", "img")
                        )
                        .maxSelectable(1)
                        .capture(true)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(CoilEngine(BaseApplication.context))
                        .forResult(requestCode)
                } else {
                    ToastUtils.showShort("请授予相册权限")
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the cover stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val mSelectPath = Matisse.obtainPathResult(data)
        val mSelectUri = Matisse.obtainResult(data)
        // isVideo is always false here.
        handle(Pair(mSelectPath, mSelectUri), false)
    }

    private fun handle(pair: Pair<MutableList<String>, MutableList<Uri>>, isVideo: Boolean = false) {
        Log.e(javaClass.name, "path:${pair?.first}, uri:${pair?.second}")
        // Shown before the upload starts; both upload callbacks hide it again through
        // handleUploadComplete.
        toggleVisibility(loading, true)
        // Only the first selected path is uploaded, which matches maxSelectable(1) in actionPick.
        CosManager.Holder.INSTANCE.upload(pair?.first!![0], object : UploadCallback {
            override fun onSuccess(originPath: String, accessUrl: String) {
                // The posted URL reaches the mCoverUrl observer, which loads it into ivCover.
                mViewModel.mCoverUrl.postValue(accessUrl)
                handleUploadComplete()
            }

            // A failed upload only hides the loading view; the cover URL is not changed.
            override fun onFailure(originPath: String, throwable: Throwable) {
                handleUploadComplete()
            }
        })
    }

    /**
     * The one place where both upload outcomes end, so the loading view cannot stay on after
     * either callback.
     */
    private fun handleUploadComplete() {
        toggleVisibility(loading, false)
    }
}
