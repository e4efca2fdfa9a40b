/*
 * Shows a room's statistics (live minutes, flow, visitors, paying users) for a time window that
 * the user can change. The window is held in startTime and endTime as epoch seconds; initView sets
 * them and initRequestData and the picker callbacks read them. Every request goes through
 * mViewModel.getRoomStat, and the mStatBean observer writes each non-null result into the four
 * text views.
 */
package com.star.cosmo.room.ui.rank.room

import android.graphics.Color
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.StatBean
import com.star.cosmo.room.databinding.RoomFragmentRankStatisticsPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.star.cosmo.common.ui.BaseFragment

@AndroidEntryPoint
class StatisticsPageFragment :
    Hilt_StatisticsPageFragment<RoomFragmentRankStatisticsPageBinding, RankViewModel>() {

    override fun createVB(): RoomFragmentRankStatisticsPageBinding = RoomFragmentRankStatisticsPageBinding.inflate(layoutInflater)
    override val mViewModel: RankViewModel by viewModels()
    /**
     * Epoch seconds, not milliseconds; 0 until initView assigns them.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * Bundle.getInt gives 0 when the key is absent, and the elvis gives 0 when there are no
     * arguments.
     */
    val roomId by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    override fun initObserve() {
        mViewModel.mStatBean.observe(this) {
            if (it != null) {
                progressStatBean(it)
            }
        }
    }

    /**
     * total_live must be non-null, or the !! throws. The other fields print "null" when absent.
     */
    private fun progressStatBean(statBean: StatBean?) {
        LogUtils.i(statBean?.toJson())
        mBinding.tvTime.text = convertSecondsToMin(statBean?.total_live?.toLong()!!)
        mBinding.tvAmount.text = statBean?.total_flow.toString()
        mBinding.tvEnterRoomPeople.text = statBean?.total_visitor.toString()
        mBinding.tvPayCount.text = statBean?.pay_user.toString()
    }

    /**
     * Integer division truncates, so 150 seconds shows as "2".
     */
    fun convertSecondsToMin(seconds: Long): String {
        val minutes = seconds / 60
        return "$minutes"
    }

    /**
     * For 90061 seconds: 1 day, with 3661 seconds left, which gives 1 hour. 90061 % 3600 = 61
     * gives 1 minute and 1 second.
     */
    fun convertSecondsToDHMS(seconds: Long): String {
        val days = seconds / (24 * 3600)
        val remainingSeconds = seconds % (24 * 3600)

        val hours = remainingSeconds / 3600
        val remainingSeconds1 = seconds % 3600

        val minutes1 = remainingSeconds1 / 60
        val seconds1 = seconds % 60
        return "$days 天 $hours 小时 $minutes1 分钟 $seconds1 秒"
    }


    //弹出日期时间选择框，选中后回调毫秒时间戳
    private fun dataTimeSelect(callback: (Long) -> Unit) {
        CardDatePickerDialog
            .builder(requireContext())
            .setBackGroundModel(0) //模式，Dialog / BottomSheet
            .setTitle("")//标题文字
            .showBackNow(false)//是否显示返回今天
            .setDisplayType(0, 1, 2, 3, 4, 5)
            .showDateLabel(false) //是否显示每项的单位标签
            .setThemeColor(Color.BLACK) //主题颜色
            .setChooseDateModel(0)
            .setDefaultTime(TimeUtils.string2Millis(timestampToDateString(System.currentTimeMillis()), "yyyy-MM-dd"))//默认选中的时间
            .setMaxTime(TimeUtils.string2Millis(timestampToDateStringMax(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"))
            .setOnChoose {
                callback(it)
            }
            .build()
            .show()
    }

    fun timestampToDateStringMax(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    fun timestampToDateString(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    fun timestampToDateTimeString(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    override fun initRequestData() {
        // Called with whatever startTime and endTime hold at that moment; Int epoch seconds.
        mViewModel.getRoomStat(roomId, startTime.toInt(), endTime.toInt())
    }


    /**
     * Calendar.add clamps the day of month, so a start of 31 August becomes the end of February.
     */
    fun getHalfYearAgoTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -6)
        return calendar.timeInMillis
    }

    override fun RoomFragmentRankStatisticsPageBinding.initView() {
        // Dividing by 1000 drops the milliseconds, so the labels below show whole seconds.
        startTime = getHalfYearAgoTimestamp() / 1000
        endTime = System.currentTimeMillis() / 1000
        tvStartTime.text = timestampToDateTimeString(startTime * 1000)
        tvEndTime.text = timestampToDateTimeString(endTime * 1000)
        tvStartTime.setOnClickListener {
            dataTimeSelect {
                mBinding.tvStartTime.text = timestampToDateTimeString(it)
                startTime = it / 1000
                // The picker returns milliseconds, so it is stored as seconds. Both callbacks send
                // endTime minus 2 seconds, unlike initRequestData.
                mViewModel.getRoomStat(roomId, startTime.toInt(), endTime.toInt() - 2)
            }
        }
        tvEndTime.setOnClickListener {
            dataTimeSelect {
                mBinding.tvEndTime.text = timestampToDateTimeString(it)
                // Only endTime changes here; the earlier startTime is reused, whether it is the
                // default or a picked one.
                endTime = it / 1000
                mViewModel.getRoomStat(roomId, startTime.toInt(), endTime.toInt() - 2)
            }
        }
    }


}
