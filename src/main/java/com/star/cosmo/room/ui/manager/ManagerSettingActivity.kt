package com.star.cosmo.room.ui.manager

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.manager.ManagerSettingHiltActivity
import app.room.manager.SetAdminJob
import app.room.manager.roomUserListFlow
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.ManagerSettingAdapter
import com.star.cosmo.room.databinding.RoomActivityMangerSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The room owner's admin screen (opened from the room settings with extraRoomID): the room's
 * admins, then its online users; a tap removes an admin or makes an online user one, and the list
 * is loaded again.
 */
@Route(path = "/module_room/ManagerSettingActivity")
@AndroidEntryPoint
class ManagerSettingActivity :
    ManagerSettingHiltActivity<RoomActivityMangerSettingBinding, ManagerSettingViewModel>() {

    override val mViewModel: ManagerSettingViewModel by viewModels()

    val viewModel get() = mViewModel

    var roomId = 0

    private val adapter = ManagerSettingAdapter()

    override fun createVB() = RoomActivityMangerSettingBinding.inflate(layoutInflater)

    override fun RoomActivityMangerSettingBinding.initView() {
        roomId = intent.getIntExtra("extraRoomID", 0)
        titleBar.setTitle(getString(R.string.room_manger))
        rvList.layoutManager = LinearLayoutManager(this@ManagerSettingActivity)
        rvList.adapter = adapter
        adapter.onItemClickListener = object : ManagerSettingAdapter.onClickListener {
            override fun onDismiss(userId: Int) = setAdmin(userId, 0)
            override fun onSetting(userId: Int) = setAdmin(userId, 1)
        }
    }

    /** is_set_admin: 1 makes the user an admin, 0 removes them. */
    private fun setAdmin(userId: Int, isSet: Int) {
        lifecycleScope.launch { SetAdminJob(mViewModel, roomId, userId, isSet).run() }
    }

    override fun initObserve() {
        mViewModel.userList.observe(this) { adapter.setList(it) }
        mViewModel.refreshTrigger.observe(this) { if (it) loadUsers() }
    }

    override fun initRequestData() = loadUsers()

    private fun loadUsers() {
        mViewModel.page = 1
        lifecycleScope.launch { roomUserListFlow(mViewModel, roomId) }
    }
}
