package com.star.cosmo.room.ui.music

import app.config.WebUrls
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.star.cosmo.room.databinding.RoomActivityMusicUpdateBinding
import music.BaseActivity
import toast.ToastUtil

/**
 * Upload music: songs go up from a computer, on the web page whose address the screen shows and
 * copies; they then stand in the music screen's list ("我的音乐").
 */
@Route(path = "/module_room/UploadMusicRoomActivity")
class UploadMusicRoomActivity : BaseActivity<RoomActivityMusicUpdateBinding>() {

    override fun createBinding() = RoomActivityMusicUpdateBinding.inflate(layoutInflater)

    override fun RoomActivityMusicUpdateBinding.initView() {
        titleBarView.setTitle("上传音乐")
        tvSearch.text = uploadUrl()
        tvCopy.setOnClickListener {
            ClipboardUtils.copyText(uploadUrl())
            ToastUtil.show("已复制到粘贴板")
        }
    }

    override fun observeData() {
    }

    companion object {
        /** The music upload page of the web host. */
        fun uploadUrl(): String = WebUrls.getH5KeyUrl() + "/music/upload"
    }
}
