/*
 * Shows a guild's members in a list with a search input, and offers removal of a member and a
 * change of a member's room type. initView builds a GuildDataQuickAdapter over the members list,
 * and initObserve subscribes to four GuildViewModel LiveData streams, each of which hides the
 * loading view on a non-null value. A removal starts in removeMember, which records targetMember
 * and sends the request. The kickResult observer then deletes the matching row from members and
 * notifies the adapter by index, while a kickMessage error clears targetMember and shows a toast.
 * A main-thread handler runs a task 500 ms after initRequestData, and onDestroy cancels it.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dialog.ToolbarBackClickListener;
import com.star.cosmo.mine.ui.adapter.GuildDataQuickAdapter;
import callbacks.DelayedRunnable;
import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import app.databinding.GuildMemberSearchBinding;
import app.ui2.ViewExtensionsKt;
import mine.settings.handlers.GuildMemberSearchWatcher;
import mine.settings.handlers.GuildSearchHiltBaseActivity;
import mine.settings.handlers.LambdaObserver2;
import mine.settings.handlers.NoOpViewClickAction;
import app.guild.ui.GuildMemberClickListener;
import com.star.cosmo.mine.ui.guild.GuildViewModelRequestsKt;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * @description 部族成员搜索
 */
@Route(path = "/module_mine/GuildMemberSearchActivity")
public class GuildMemberSearchActivity extends GuildSearchHiltBaseActivity {

    /**
     * Static, so it outlives any one instance. bindView sets the screen up only when this is
     * non-null, and onDestroy sets it back to null when the screen finishes.
     */
    public static List<GuildMemberInfo> cachedMembers;

    /**
     * Creates GuildViewModel on the first getValue through the store, factory and extras getters,
     * and returns that same instance afterwards; it lives in this activity's ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    /**
     * Assigned in initView, and only when cachedMembers is non-null; every later read is guarded
     * and throws the uninitialized-property error if it was never created, for example when a kick
     * result arrives without it.
     */
    public GuildDataQuickAdapter adapter;

    /**
     * Int taken from the "extraContent" intent extra, 1 when the extra is absent, read once on
     * first use. A value of 1 turns on the adapter's owner mode, so an extra of 2 gives
     * setOwner(false).
     */
    public final Lazy contentType;
    /**
     * GuildItem parsed with GsonUtils from the JSON string in the "extraCommon" extra, on first
     * read only; later reads return the same object.
     */
    public final Lazy guildItem;
    /**
     * Rows shown by the adapter. The adapter is handed this same list, so MemberRemovedObserver
     * removes from it and then notifies with the same index.
     */
    public final ArrayList<GuildMemberInfo> members;
    /**
     * Bound to the main looper so the delayed task runs on the UI thread.
     */
    public final Handler handler;

    /**
     * Member whose removal is in flight. It is set by removeMember before the request and cleared
     * by the kickMessage observer, and the kickResult observer matches rows against its userId.
     */
    public GuildMemberInfo targetMember;

    public GuildMemberSearchActivity() {

        GuildMemberSearchActivity$ViewModelFactoryGetter factoryGetter = new GuildMemberSearchActivity$ViewModelFactoryGetter(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new GuildMemberSearchActivity$ViewModelStoreGetter(this), factoryGetter, new GuildMemberSearchActivity$CreationExtrasGetter(this));

        final class ExtraContentGetter extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return getIntent().getIntExtra("extraContent", 1);
            }

            public ExtraContentGetter() {
                super(0);
            }
        }

        this.contentType = LazyKt.lazy(new ExtraContentGetter());

        final class CommonItemGetter extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return GsonUtils.fromJson(getIntent().getStringExtra("extraCommon"), GuildItem.class);
            }

            public CommonItemGetter() {
                super(0);
            }
        }

        this.guildItem = LazyKt.lazy(new CommonItemGetter());
        this.members = new ArrayList();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void initRequestData() {
        // Defers the request task by 500 ms. Because onDestroy removes all pending callbacks, the
        // task does not run if the screen is destroyed within that window.
        this.handler.postDelayed(new DelayedRunnable(this, 1), 500L);
    }

    @Override
    public final void initObserve() {

        final class MemberRemovedObserver extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object value) {
                // Null emissions are ignored. Any non-null value counts as a finished removal and
                // first hides the loading view.
                if (value != null) {
                    Empty empty = (Empty) value;
                    List<GuildMemberInfo> members = GuildMemberSearchActivity.cachedMembers;

                    final GuildMemberSearchActivity activity = GuildMemberSearchActivity.this;

                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);

                    GuildMemberInfo target = activity.targetMember;
                    // With no recorded target there is no row to drop, so only the loading view
                    // changes.
                    if (target != null) {

                        final ArrayList<GuildMemberInfo> list = activity.members;

                        ListIterator listIterator = list.listIterator();
                        Intrinsics.checkNotNullExpressionValue(listIterator, "list.listIterator()");

                        int index;
                        Object next;
                        // Linear scan for the first row with the target's userId. nextIndex is
                        // read before next, so index is the position of the element just returned.
                        // Example: rows with userIds 7, 9, 12 and target 9 stop with index 1. If
                        // no row matches, the method returns with the list untouched.
                        do {
                            if (!listIterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                            index = listIterator.nextIndex();
                            next = listIterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "listIterator.next()");
                        } while (((GuildMemberInfo) next).getUserId() != target.getUserId());

                        // Removing by index and then calling notifyItemRemoved with that index
                        // lets the RecyclerView drop just that row; in the example, the row for 12
                        // moves up to index 1.
                        list.remove(index);

                        RecyclerView.Adapter baseAdapter = activity.adapter;
                        if (baseAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        baseAdapter.notifyItemRemoved(index);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }

            public MemberRemovedObserver() {
                super(1);
            }
        }

        // Each observer is tied to this activity as lifecycle owner, so values are delivered only
        // while the screen is active, and the observer is removed on destroy.
        getViewModel().kickResult.observe(this, new LambdaObserver2(new MemberRemovedObserver()));

        final class ErrorMessageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String message = (String) obj;
                    List<GuildMemberInfo> members = GuildMemberSearchActivity.cachedMembers;
                    final GuildMemberSearchActivity activity = GuildMemberSearchActivity.this;

                    LoadingViewKt.toggleVisibility(activity.getLoading(), false);
                    // Clearing the target means a later kickResult cannot remove this member's row
                    // after the request reported an error.
                    activity.targetMember = null;
                    ToastUtil.show(message);
                }
                return Unit.INSTANCE;
            }

            public ErrorMessageObserver() {
                super(1);
            }
        }

        getViewModel().kickMessage.observe(this, new LambdaObserver2(new ErrorMessageObserver()));

        final class LoadingDoneObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Empty empty = (Empty) obj;
                    List<GuildMemberInfo> members = GuildMemberSearchActivity.cachedMembers;
                    LoadingViewKt.toggleVisibility(GuildMemberSearchActivity.this.getLoading(), false);
                }
                return Unit.INSTANCE;
            }

            public LoadingDoneObserver() {
                super(1);
            }
        }

        // noticeResult only ends the loading state; the member list is not changed.
        getViewModel().noticeResult.observe(this, new LambdaObserver2(new LoadingDoneObserver()));

        final class ToastErrorObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    String message = (String) obj;
                    List<GuildMemberInfo> members = GuildMemberSearchActivity.cachedMembers;
                    LoadingViewKt.toggleVisibility(GuildMemberSearchActivity.this.getLoading(), false);
                    ToastUtil.show(message);
                }
                return Unit.INSTANCE;
            }

            public ToastErrorObserver() {
                super(1);
            }
        }

        // noticeMessage hides loading and shows the text, but unlike kickMessage it leaves
        // targetMember as it is.
        getViewModel().noticeMessage.observe(this, new LambdaObserver2(new ToastErrorObserver()));
    }

    public final void releaseResources() {
    }


    @Override
    public final void initView(ViewBinding binding) {
        GuildMemberSearchBinding receiver = (GuildMemberSearchBinding) binding;
        if (cachedMembers != null) {

            // The status and navigation bars take the dark color, the status-bar icons stay light
            // because dark font is off, and the content is fitted below the system bars.
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.barColor(R.color.common_ff121212);
            immersionBar.statusBarDarkFont(false);
            immersionBar.fitsSystemWindows(true);
            immersionBar.init();

            // The toolbar must become the support action bar before its flags are set.
            // getSupportActionBar may still return null, hence each check.
            setSupportActionBar(((GuildMemberSearchBinding) getMBinding()).toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayShowTitleEnabled(true);
            }

            ((GuildMemberSearchBinding) getMBinding()).toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 2));
            ViewExtensionsKt.setDebouncedClickListener(((GuildMemberSearchBinding) getMBinding()).search, NoOpViewClickAction.INSTANCE);
            ((GuildMemberSearchBinding) getMBinding()).input.addTextChangedListener(new GuildMemberSearchWatcher(this));

            StateLayout state = ((GuildMemberSearchBinding) getMBinding()).stateLayout;
            // Switches the state layout to its content state at once, with no tag passed.
            state.showContent(null);

            GuildDataQuickAdapter adapter = new GuildDataQuickAdapter();
            this.adapter = adapter;
            adapter.setActivity(this);
            // Owner mode is on only when contentType is 1, which is also the value when the extra
            // is missing.
            adapter.setOwner(((Number) this.contentType.getValue()).intValue() == 1);

            RecyclerView recyclerView = receiver.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapter1 = this.adapter;
            if (adapter1 != null) {
                recyclerView.setAdapter(adapter1);

                BaseQuickAdapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    adapter2.setNewInstance(this.members);

                    BaseQuickAdapter adapter3 = this.adapter;
                    if (adapter3 != null) {
                        // Clicks on child views inside a row go to GuildMemberClickListener, which
                        // is given this activity.
                        adapter3.setOnItemChildClickListener(new GuildMemberClickListener(this));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /** A manager removes the member from the guild: the row goes when the removal's result comes (MemberRemovedObserver). */
    public final void removeMember(GuildMemberInfo member) {
        // Must be set before the request so the kickResult observer knows which row to drop. A
        // second call before the result arrives replaces it.
        targetMember = member;
        LoadingViewKt.toggleVisibility(getLoading(), true);
        // Only the userId is sent. The row itself is removed later by the observer, not here.
        GuildViewModelRequestsKt.removeGuildMember(getViewModel(), member.getUserId());
    }

    /** A manager changes the type of the member's room, as my guild does (MyGuildActivity.roomType). */
    public final void roomType(GuildMemberInfo member) {
        MyGuildActivity.showRoomTypes(this, getViewModel(), member);
    }

    @Override
    public final GuildViewModel getMViewModel() {
        return getViewModel();
    }

    public final GuildViewModel getViewModel() {
        // The first call builds the ViewModel, and later calls return the cached instance.
        return (GuildViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createVB() {

        // Inflated with no parent and attachToRoot false. The layout root becomes the binding's
        // root and is cast to LinearLayoutCompat.
        View inflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_member_search, null, false);

        // id always holds the view being looked up, so a failed lookup names the first missing
        // view. Example: when input and recyclerView are found but search is not, the exception
        // carries the resource name of R.id.search.
        int id = R.id.input;
        View inputView = ViewBindings.findChildViewById(inflate, R.id.input);
        if (inputView != null) {
            id = R.id.recyclerView;
            View recyclerView = ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.search;
                View searchView = ViewBindings.findChildViewById(inflate, R.id.search);
                if (searchView != null) {
                    id = R.id.stateLayout;
                    View stateLayout = ViewBindings.findChildViewById(inflate, R.id.stateLayout);
                    if (stateLayout != null) {
                        id = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {

                            return new GuildMemberSearchBinding((LinearLayoutCompat) inflate,
                                    (AppCompatEditText) inputView,
                                    (RecyclerView) recyclerView,
                                    (ImageView) searchView,
                                    (StateLayout) stateLayout,
                                    (Toolbar) toolbar);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clearing the static list when the screen finishes stops a later instance from picking up this
     * one's members; a screen recreated after a rotation keeps them. Removing the handler callbacks
     * keeps the delayed task from running after destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            cachedMembers = null;
        }
        this.handler.removeCallbacksAndMessages(null);
    }
}
