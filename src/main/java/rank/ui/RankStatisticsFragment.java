/*
 * Shows a room's statistics for a time range: live time, amount, visitors and paying users.
 * startTime and endTime hold epoch seconds. initView sets them to six months ago and now and shows
 * both, and initData loads the stats for that range. The observer on statData fills the four
 * figure texts. StartTimeChangedHandler and EndTimeChangedHandler each replace one bound and
 * reload. showDatePicker opens a picker and hands the chosen time to a callback. The view model is
 * scoped to this fragment through the provider classes.
 */
package rank.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.room.databinding.StatisticsBinding;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import picker.DatePickerDialog;
import app.room.create.CreateRoomClickListener;
import app.guild.ui.DispatchClickListener;
import util.DateFormatUtils;

public final class RankStatisticsFragment
        extends AnimationSwitchClickListener {
    /**
     * Start of the range in epoch seconds; set in initView and by StartTimeChangedHandler.
     */
    public long startTime;
    /**
     * End of the range in epoch seconds; set in initView and by EndTimeChangedHandler.
     */
    public long endTime;
    public final Lazy roomId;
    public final ViewModelLazy viewModel;

    public RankStatisticsFragment() {
        // reads the room id from the fragment arguments, 0 when there are none
        final class StatisticsRoomIdFunction extends Lambda implements Function0 {
            public StatisticsRoomIdFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = RankStatisticsFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        this.roomId = LazyKt.lazy(new StatisticsRoomIdFunction());
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode does no locking; the owner is this fragment itself, obtained through
        // OwnerProvider.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreProvider(ownerProvider));
        // The arguments go in the order store, extras, factory. ExtrasProvider yields the
        // ViewModelStore, FactoryProvider the CreationExtras and DefaultFactoryProvider the
        // factory, so their positions must not be swapped.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new ExtrasProvider(ownerLazy), new FactoryProvider(ownerLazy), new DefaultFactoryProvider(this, ownerLazy));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root FrameLayout becomes the binding root.
        View viewInflate = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.room_fragment_rank_statistics_page, null, false);
        // i2 holds the id being checked, so the exception names the first missing view.
        // ll_select_date and rv_list are only checked for presence and are not kept in the
        // binding.
        int i2 = cn.renbetia.melody.R.id.ll_select_date;
        if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.ll_select_date)) != null) {
            i2 = cn.renbetia.melody.R.id.rv_list;
            if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.rv_list)) != null) {
                i2 = cn.renbetia.melody.R.id.tv_amount;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_amount);
                if (textView != null) {
                    i2 = cn.renbetia.melody.R.id.tv_end_time;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_end_time);
                    if (textView2 != null) {
                        i2 = cn.renbetia.melody.R.id.tv_enter_room_people;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_enter_room_people);
                        if (textView3 != null) {
                            i2 = cn.renbetia.melody.R.id.tv_pay_count;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_pay_count);
                            if (textView4 != null) {
                                i2 = cn.renbetia.melody.R.id.tv_start_time;
                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_start_time);
                                if (textView5 != null) {
                                    i2 = cn.renbetia.melody.R.id.tv_time;
                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, cn.renbetia.melody.R.id.tv_time);
                                    if (textView6 != null) {
                                        // All required views exist; the binding keeps the root and
                                        // the six text views.
                                        return new StatisticsBinding((FrameLayout) viewInflate, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        StatisticsBinding statisticsBinding = (StatisticsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(statisticsBinding, "<this>");
        Calendar calendar = Calendar.getInstance();
        // six months back
        calendar.add(2, -6);
        // Integer division truncates to whole seconds, so the start shown below is startTime *
        // 1000, with the milliseconds dropped.
        this.startTime = calendar.getTimeInMillis() / 1000;
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = currentTimeMillis / 1000;
        // formatTime expects milliseconds, hence the multiplication back from seconds.
        String strFormatTime = formatTime(this.startTime * 1000);
        TextView textView = statisticsBinding.tvStartTime;
        textView.setText(strFormatTime);
        String strFormatTime2 = formatTime(this.endTime * 1000);
        TextView textView2 = statisticsBinding.tvEndTime;
        textView2.setText(strFormatTime2);
        textView.setOnClickListener(new CreateRoomClickListener(this, 2));
        textView2.setOnClickListener(new DispatchClickListener(this, 3));
    }

    @Override
    public final void initObserver() {
        LiveData statData = ((RankViewModel) this.viewModel.getValue()).statData;
        final class StatisticsController extends Lambda implements Function1 {
            public StatisticsController() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Null values are skipped and leave the previous figures on screen.
                if (obj != null) {
                    StatBean bean = (StatBean) obj;
                    RankStatisticsFragment fragment = RankStatisticsFragment.this;
                    // Logs the whole bean as JSON at error level on every emission.
                    LogUtils.e(MainKt.toJson(bean));
                    // mBinding is re-read and null-checked before each of the four fields; if it
                    // is null, the first check throws before any text is set.
                    ViewBinding binding = fragment.mBinding;
                    Intrinsics.checkNotNull(binding);
                    StatisticsBinding statisticsBinding = (StatisticsBinding) binding;
                    // Divided by 60 below with integer division, so the remainder is dropped, e.g.
                    // 3599 shows as 59.
                    Long totalLive = (long) bean.getTotal_live();
                    Intrinsics.checkNotNull(totalLive);
                    // live time is shown in minutes
                    String timeText = String.valueOf(totalLive.longValue() / 60);
                    statisticsBinding.tvTime.setText(timeText);
                    ViewBinding binding2 = fragment.mBinding;
                    Intrinsics.checkNotNull(binding2);
                    StatisticsBinding statisticsBinding2 = (StatisticsBinding) binding2;
                    String amountText = String.valueOf(Long.valueOf(bean.getTotal_flow()));
                    statisticsBinding2.tvAmount.setText(amountText);
                    ViewBinding binding3 = fragment.mBinding;
                    Intrinsics.checkNotNull(binding3);
                    StatisticsBinding statisticsBinding3 = (StatisticsBinding) binding3;
                    String visitorText = String.valueOf(Integer.valueOf(bean.getTotal_visitor()));
                    statisticsBinding3.tvEnterRoomPeople.setText(visitorText);
                    ViewBinding binding4 = fragment.mBinding;
                    Intrinsics.checkNotNull(binding4);
                    StatisticsBinding statisticsBinding4 = (StatisticsBinding) binding4;
                    String payUserText = String.valueOf(Integer.valueOf(bean.getPay_user()));
                    statisticsBinding4.tvPayCount.setText(payUserText);
                }
                return Unit.INSTANCE;
            }
        }
        StatisticsController statisticsController = new StatisticsController();
        // The fragment is the lifecycle owner, so values arrive only while it is at least started.
        // The controller reaches observe wrapped in OpenBoxAnimatedCoroutine, which observe
        // accepts as the Observer.
        statData.observe(this, new OpenBoxAnimatedCoroutine(statisticsController));
    }

    /**
     * Uses startTime and endTime as set by initView; if initView has not run yet, both are still
     * 0.
     */
    @Override
    public final void initData() {
        ((RankViewModel) this.viewModel.getValue()).loadStat(((Number) this.roomId.getValue()).intValue(), (int) this.startTime, (int) this.endTime);
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute:second in the default locale and
     * time zone; each call makes its own SimpleDateFormat, so no formatter instance is shared.
     */
    public final String formatTime(long time) {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(date)");
        return format;
    }

    /**
     * Opens a date-time picker and reports the chosen time to function1 as a Long through
     * DatePickedCallback. The picker's bounds both come from the current moment.
     */
    public final void showDatePicker(Function1<? super Long, Unit> function1) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DatePickerDialog.Builder builder = DatePickerDialog.Companion.builder(context);
        builder.chooseType = 0;
        builder.title = "";
        builder.backNow = false;
        builder.displayTypes = new int[]{0, 1, 2, 3, 4, 5};
        builder.wrapSelectorWheel = false;
        builder.themeColor = -16777216;
        builder.model = 0;
        long currentTimeMillis = System.currentTimeMillis();
        // Only the date is formatted, so the time of day is dropped before the string is parsed
        // back into minTime.
        String currentDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(currentDateStr, "formatter.format(date)");
        builder.minTime = DateFormatUtils.toMillis(currentDateStr, "yyyy-MM-dd");
        long currentTimeMillis2 = System.currentTimeMillis();
        String currentTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(currentTimeMillis2));
        Intrinsics.checkNotNullExpressionValue(currentTimeStr, "formatter.format(date)");
        // maxTime keeps the full current date and time, down to the second.
        builder.maxTime = DateFormatUtils.toMillis(currentTimeStr, "yyyy-MM-dd HH:mm:ss");
        // DatePickedCallback turns the picker's Number into a long before calling function1.
        builder.onChooseListener = new DatePickedCallback(function1);
        builder.confirmText = "确定";
        new DatePickerDialog(builder.context, builder).show();
    }
}
