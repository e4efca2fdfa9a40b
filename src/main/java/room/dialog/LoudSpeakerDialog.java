/*
 * Dialog with two tabs, small and large broadcast, paged by a ViewPager2, plus cancel, send,
 * free-count and diamond views. onCreateView inflates the layout and looks up the views.
 * onViewCreated builds a RoomCommonRepository, starts two loading coroutines, sizes and fills the
 * pager and attaches click handlers. Page changes go to LoudSpeakerPageListener, which clears
 * selectedText and shows the free count from freeInfo for the chosen tab, while TabChangeCallback
 * stores text reported through the adapter in selectedText.
 */
package room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.guild.ui.SquareClickListener;
import app.moments.ui.WindowUtils;
import app.room.LoudSpeakerPagerAdapter;
import cn.renbetia.melody.R;
import com.flyco.tablayout.SlidingTabLayout2;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import sms.verify.ClickHandler;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;

//聊天室-小/大喇叭
public final class LoudSpeakerDialog extends DialogFragment {
    /**
     * Titles in tab order. LoudSpeakerPageListener pairs index 0 with small_broadcast and any
     * other index with big_broadcast.
     */
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"小广播", "大广播"});

    /**
     * Wraps LoadingDialogProvider in a lazy, so the provider only runs on the first read.
     */
    public final Lazy viewModel$delegate;

    /**
     * 直播间仓库
     */
    public RoomCommonRepository repository;
    /**
     * The four TextViews are set in onCreateView, which throws if any of them is missing from the
     * layout; reads before that throw too.
     */
    public TextView tvCancel;
    public TextView tvSend;
    public TextView tvFree;
    public TextView tvDiamond;
    /**
     * Read by LoudSpeakerPageListener; while it is null, page changes leave tvFree untouched.
     */
    public LoudSpeakerFreeBean freeInfo;
    public SlidingTabLayout2 tabLayout;
    public ViewPager2 viewPager;
    /**
     * Starts empty, is set by TabChangeCallback and is reset to empty whenever a page is selected.
     */
    public String selectedText;
    public final int type;

    /**
     * The system recreates the dialog (rotation, process restore) with this one; it has no room id,
     * and its restored pages no longer pass their text on, so it closes itself in onViewCreated.
     */
    public LoudSpeakerDialog() {
        this(0);
    }

    public LoudSpeakerDialog(int type) {
        this.type = type;
        selectedText = "";
        viewModel$delegate = LazyKt.lazy(new LoadingDialogProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature id 1 is Window.FEATURE_NO_TITLE. Both window calls are skipped when
            // getDialog() returns null.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        // Inflated without a parent, so the root's layout params from XML are not applied here.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_loud_speaker, null);
        // These two lookups are not null-checked. Later code guards viewPager and checks tabLayout
        // explicitly.
        this.tabLayout = (SlidingTabLayout2) inflate.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) inflate.findViewById(R.id.viewPager);
        View findViewById3 = inflate.findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.tv_send);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) findViewById6;
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the same pageListener instance added in onViewCreated; the null check covers a
        // view that was never created.
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(this.pageListener);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        LoudSpeakerPagerAdapter pagerAdapter;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A saved state means a system rebuild. dismiss is requested, but the rest of the setup
        // below still runs.
        if (bundle != null) {
            dismiss();
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws when the fragment is not attached.
        this.repository = new RoomCommonRepository(requireContext);
        // Both loaders run on lifecycleScope and are cancelled with the fragment.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadLoudSpeakerInfo(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadLoudSpeakerFree(this, null));

        ViewGroup.LayoutParams layoutParams = null;
        if (this.viewPager != null) {
            layoutParams = this.viewPager.getLayoutParams();
        }
        if (layoutParams != null) {
            // Width in pixels is the screen width less 150, for example 1080 - 150 = 930 on a
            // 1080-pixel-wide screen. When the pager or its params are missing, nothing is
            // resized.
            layoutParams.width = ScreenUtils.getScreenWidth() - 150;
        }
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // pageListener is a field created with the dialog, so this registration and the
            // removal in onDestroy use one object.
            viewPager2.registerOnPageChangeCallback(this.pageListener);
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            TabChangeCallback tabChangeCallback = new TabChangeCallback();
            // The adapter gets the activity and a TabChangeCallback. With no activity, the pager
            // gets a null adapter.
            pagerAdapter = new LoudSpeakerPagerAdapter(activity, tabChangeCallback);
        } else {
            pagerAdapter = null;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 != null) {
            viewPager22.setAdapter(pagerAdapter);
        }
        SlidingTabLayout2 slidingTabLayout2 = this.tabLayout;
        // Throws when the layout has no tabLayout.
        Intrinsics.checkNotNull(slidingTabLayout2);
        slidingTabLayout2.g(this.viewPager, TAB_TITLES);

        TextView textView = this.tvCancel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            textView = null;
        }
        // Cancel, send and diamond each get a listener holding this dialog and a type number, and
        // the listener class decides the action.
        textView.setOnClickListener(new ClickHandler(this,1));

        TextView textView2 = this.tvSend;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSend");
            textView2 = null;
        }
        textView2.setOnClickListener(new SquareClickListener(this,1));

        TextView textView3 = this.tvDiamond;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
            textView3 = null;
        }
        textView3.setOnClickListener(new WalletClickListener(this,0));
    }

    /**
     * 页面监听
     */
    public final LoudSpeakerPageListener pageListener = new LoudSpeakerPageListener(this);

    /**
     * 选中文字回调
     */
    private final class TabChangeCallback extends Lambda implements Function1 {
        public TabChangeCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // A null string is rejected. Otherwise the value is kept as the enclosing dialog's
            // selectedText until the next page selection clears it.
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "str");
            selectedText = str;
            return Unit.INSTANCE;
        }
    }
}
