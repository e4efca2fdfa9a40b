/*
 * Shows a guild taken from the launching intent and a paged, refreshable list of its members, and
 * lets a manager remove a member or change a member's room category. The guild is parsed once from
 * a JSON intent extra, and GuildViewModel is resolved lazily through the three getter functions.
 * The base-activity overrides bind views and listeners, fill the header, subscribe to the view
 * model's LiveData pairs and start the member load. Each result comes back through a private
 * observer class, which updates the shared members list, the state layout and the loading view.
 * Removal and room-type changes first store the target member in a field so the later callback
 * knows which row or room it concerns.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.guild.ActivityMyGuildBinding;
import com.star.cosmo.mine.ui.guild.GuildInfoBinding;

import app.guild.ui.GuildMemberClickListener;
import app.dialog.ToolbarBackClickListener;
import mine.settings.handlers.MyGuildRoomTypeCallback;
import callbacks.GuildRefreshListener;

import app.ui2.ViewExtensionsKt;

import ui.BaseBindingActivity;
import app.guild.ui.ChangeRoomCategoryCoroutine;
import app.guild.ui.LambdaObserver;
import app.guild.ui.MyGuildDataNavigator;
import app.guild.ui.MyGuildLoadMoreListener;
import app.guild.ui.MyGuildMemberSearchNavigator;
import app.guild.ui.MyGuildMessageNavigator;
import ui.LoadGuildMembersCoroutine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.bean.RoomTypeWrapper;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;

import androidx.viewbinding.ViewBinding;

import coil.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.star.cosmo.mine.ui.adapter.GuildDataQuickAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coil.request.ImageRequest;

import com.drake.statelayout.Status;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Registered with ARouter at this path, so other modules open it by path. The caller must put the
 * guild's JSON under the "extraCommon" extra.
 */
@Route(path = "/module_mine/MyGuildActivity")
public class MyGuildActivity extends BaseBindingActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Resolves GuildViewModel on the first getValue from this activity's ViewModelStore, default
     * factory and default creation extras, each supplied by a getter function. The same instance
     * is returned for as long as that store holds it.
     */
    public final ViewModelLazy viewModelDelegate =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GuildViewModel.class),
                    new ViewModelStoreGetter(MyGuildActivity.this),
                    new DefaultViewModelFactoryGetter(MyGuildActivity.this),
                    new CreationExtrasGetter(MyGuildActivity.this)
            );

    /**
     * The cast is needed because the delegate is held as a raw ViewModelLazy.
     */
    public final GuildViewModel getViewModel() {
        return (GuildViewModel)viewModelDelegate.getValue();
    }

    /**
     * Created in bindView; any use before bindView finds null.
     */
    public GuildDataQuickAdapter adapter;
    /**
     * 正在编辑的成员信息，用于申请类型修改
     */
    public GuildMemberInfo editingMember;
    /**
     * Set by removeMember and read by RemovedObserver to find which row to drop;
     * KickResultObserver clears it.
     */
    public GuildMemberInfo removingMember;

    /**
     * Fixed at 1, so bindView always passes true to adapter.setOwner.
     */
    public final int listType = 1;

    public int getListType() {
        return listType;
    }

    /**
     * The single list of rows shown. It is handed to the adapter in bindView, replaced on a first
     * page, appended on later pages and shrunk by RemovedObserver, and each change is followed by
     * an adapter notify call.
     */
    public final ArrayList<GuildMemberInfo> members = new ArrayList<>();

    /**
     * Starts at 1. MembersObserver and LoadErrorObserver read it to tell a first-page result,
     * which replaces the list or switches the state layout, from a later page.
     */
    public int page = 1;



    /**
     * Parsed once, on the first getGuildItem call, by GuildItemSupplier; later calls return the
     * same GuildItem.
     */
    public final Lazy guildItemDelegate = kotlin.LazyKt.lazy(new GuildItemSupplier());
    public final GuildItem getGuildItem(){
        return (GuildItem)guildItemDelegate.getValue();
    }


    /**
     * Installs the binding's toolbar as the support action bar with an up arrow and no title. Both
     * ActionBar calls are null-guarded because getSupportActionBar may return null.
     */
    public void initToolbar() {
        Toolbar toolbar = ((ActivityMyGuildBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(MyGuildActivity.this, 0));
    }


    /**
     * Launches the member load as a coroutine on the view model for the guild id from the intent's
     * GuildItem. Results come back through memberData or memberMessage.
     */
    public final void loadGuildInfo(){
        GuildViewModel radixBinaryNode2Str=        getViewModel();
        int i= getGuildItem().getGuildId();
        ViewModelLaunch.launch(radixBinaryNode2Str, new LoadGuildMembersCoroutine (i, radixBinaryNode2Str, null));
    }

    // Binds the inflated layout by hand, reporting the first required view that is missing.
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root is later cast to CoordinatorLayout, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(cn.renbetia.melody.R.layout.mine_activity_my_guild, null, false);
        // missingId moves to each ID just before that ID is looked up, so when a lookup returns
        // null the nesting falls through with missingId naming the first absent view. Example: if
        // app_bar_layout is found but collapsing_toolbar_layout is not, the exception names
        // collapsing_toolbar_layout and the later IDs are never checked.
        int missingId = cn.renbetia.melody.R.id.app_bar_layout;
        // The app bar, collapsing toolbar, header layout and title are only checked for presence;
        // they are not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.app_bar_layout) != null) {
            missingId = cn.renbetia.melody.R.id.collapsing_toolbar_layout;
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.collapsing_toolbar_layout) != null) {
                missingId = cn.renbetia.melody.R.id.guildMessage;
                TextView guildMessage = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.guildMessage);
                if (guildMessage != null) {
                    missingId = cn.renbetia.melody.R.id.headerLayout;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.headerLayout) != null) {
                        missingId = cn.renbetia.melody.R.id.memberTotals;
                        TextView memberTotals = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.memberTotals);
                        if (memberTotals != null) {
                            missingId = cn.renbetia.melody.R.id.more;
                            ImageView more = (ImageView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.more);
                            if (more != null) {
                                missingId = cn.renbetia.melody.R.id.myguildInfo;
                                View myguildInfoView = ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.myguildInfo);
                                if (myguildInfoView != null) {
                                    // The nested include is bound through its own binding class,
                                    // which gives access to its avatar, name, ID text, content
                                    // panel and guild data views.
                                    GuildInfoBinding myguildInfo = GuildInfoBinding.bind(myguildInfoView);
                                    missingId = cn.renbetia.melody.R.id.recyclerview;
                                    RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.recyclerview);
                                    if (recyclerview != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        missingId = cn.renbetia.melody.R.id.searchPanel;
                                        LinearLayoutCompat searchPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.searchPanel);
                                        if (searchPanel != null) {
                                            missingId = cn.renbetia.melody.R.id.stateLayout;
                                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.stateLayout);
                                            if (stateLayout != null) {
                                                missingId = cn.renbetia.melody.R.id.swipeRefreshLayout;
                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.swipeRefreshLayout);
                                                if (swipeRefreshLayout != null) {
                                                    missingId = cn.renbetia.melody.R.id.thinking;
                                                    TextView thinking = (TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.thinking);
                                                    if (thinking != null) {
                                                        missingId = cn.renbetia.melody.R.id.title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.title)
                                                                != null) {
                                                            missingId = cn.renbetia.melody.R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, cn.renbetia.melody.R.id.toolbar);
                                                            if (toolbar != null) {
                                                                return new ActivityMyGuildBinding(root, guildMessage, memberTotals, more,
                                                                        myguildInfo, recyclerview, searchPanel, stateLayout,
                                                                        swipeRefreshLayout, thinking, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the resource name turns the
        // numeric ID into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets up everything that does not depend on loaded data: the status bar, toolbar, member list
     * and adapter, and the click, refresh and load-more listeners.
     */
    @Override
    public final void bindView(ViewBinding viewBinding) {
        ActivityMyGuildBinding binding = (ActivityMyGuildBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        // The status bar font is configured before init, which applies the settings, so init must
        // come after the configuration calls.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        initToolbar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerview;

        recyclerView.setLayoutManager(layoutManager);
        adapter = new GuildDataQuickAdapter();
        adapter.setActivity(MyGuildActivity.this);
        adapter.setOwner(getListType() == 1);
        // With auto load-more on, the adapter's load-more module fires MyGuildLoadMoreListener.
        // MembersObserver and LoadErrorObserver then close each load-more with complete, end or
        // fail.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        recyclerView.setAdapter(adapter);
        // The adapter is given the members field; the observers change members and then call
        // notifyDataSetChanged or notifyItemRemoved.
        adapter.setNewInstance(members);
        LinearLayoutCompat guildData = binding.myguildInfo.guildData;
        Intrinsics.checkNotNullExpressionValue(guildData, "this.myguildInfo.guildData");
        ViewExtensionsKt.setDebouncedClickListener(guildData, new MyGuildDataNavigator(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyGuildLoadMoreListener (this));
        binding.swipeRefreshLayout.setOnRefreshListener(
                new GuildRefreshListener(this, 2));
        TextView guildMessage = binding.guildMessage;
        Intrinsics.checkNotNullExpressionValue(guildMessage, "this.guildMessage");

        ViewExtensionsKt.setDebouncedClickListener(guildMessage,
                new MyGuildMessageNavigator(this));
        LinearLayoutCompat searchPanel = ((ActivityMyGuildBinding) getMBinding()).searchPanel;
        Intrinsics.checkNotNullExpressionValue(searchPanel, "mBinding.searchPanel");
        ViewExtensionsKt.setDebouncedClickListener(searchPanel,
                new MyGuildMemberSearchNavigator(this));

        adapter.setOnItemChildClickListener(
                new GuildMemberClickListener(this));
    }

    /**
     * Fills the header from the intent's GuildItem and makes the header's content panel copy the
     * guild's user number.
     */
    @Override
    public final void initData() {
        ShapeableImageView avatar = ((ActivityMyGuildBinding) getMBinding()).myguildInfo.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "mBinding.myguildInfo.avatar");
        String icon = getGuildItem().getIcon();
        // Coil loads the icon into the avatar asynchronously, showing the default avatar while
        // loading and when the load fails.
        ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(avatar.getContext());
        builder.data(icon);
        builder.target(avatar);
        builder.error(cn.renbetia.melody.R.mipmap.common_default_avatar);
        builder.placeholder(cn.renbetia.melody.R.mipmap.common_default_avatar);
        imageLoader.enqueue(builder.build());
        ((ActivityMyGuildBinding) getMBinding()).myguildInfo.guildName.setText(getGuildItem().getGuildName());
        ((ActivityMyGuildBinding) getMBinding()).myguildInfo.idText.setText("ID:"+ getGuildItem().getUserNumber());
        ((ActivityMyGuildBinding) getMBinding()).thinking.setText(getGuildItem().getBriefing());
        // Tapping the panel copies the user number to the clipboard as text and shows a short
        // confirmation toast.
        LinearLayoutCompat contentPanel = ((ActivityMyGuildBinding) getMBinding()).myguildInfo.contentPanel;
        Intrinsics.checkNotNullExpressionValue(contentPanel, "mBinding.myguildInfo.contentPanel");
        ViewExtensionsKt.setDebouncedClickListener(contentPanel, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardUtils.copyText(String.valueOf(getGuildItem().getUserNumber()));
                ToastUtil.show("已复制");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each subscription uses this activity as lifecycle owner, so values are delivered only while
     * it is started, and observers are removed when it is destroyed. Results and messages come in
     * pairs: memberData and memberMessage for the list, kickResult and kickMessage for removal,
     * noticeResult and noticeMessage for notices.
     */
    @Override
    public void observeViewModel() {

        getViewModel().memberData.observe(this, new LambdaObserver(new MembersObserver()));

        LiveData<String> loadErrorError = getViewModel().memberMessage;
        loadErrorError.observe(this, new LambdaObserver(new LoadErrorObserver()));

        getViewModel().kickResult.observe(this, new LambdaObserver(new RemovedObserver()));
        getViewModel().kickMessage.observe(this, new LambdaObserver(new KickResultObserver()));

        getViewModel().noticeResult.observe(this,
                new LambdaObserver(new NoticeResultObserver()));
        getViewModel().noticeMessage.observe(this,
                new LambdaObserver(new NoticeMessageObserver()));
    }

    /**
     * Only the member list is requested here; the header comes from the intent in initData.
     */
    @Override
    public final void loadData() {

        loadGuildInfo();
    }

    /**
     * Acts only when roomType has set editingMember first; with no member it returns without
     * showing the loading view. Both callback branches hide the loading view shown here, and a
     * response code other than 200 shows the server's message instead of the success text.
     */
    public final void changeRoomType(RoomType type) {
        final GuildMemberInfo guildMemberInfo;
        if ((guildMemberInfo = editingMember) == null) {
            return;
        }

        LoadingViewKt.toggleVisibility(getLoadingView(), true);
        final GuildViewModel vm = getViewModel();
        int roomId = guildMemberInfo.getRoomId();
        int categoryId = type.getId();
        LiveRequestCallback<Empty> callback = new LiveRequestCallback<Empty>(this) {
            public void onSuccessful(BaseResponse<Empty> msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                LoadingViewKt.toggleVisibility(getLoadingView(), false);
                ToastUtil.show((msg.getCode() == 200) ? "修改申请类型成功" : msg.getMsg());
            }

            public void onFailure(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                super.onFailure(throwable);
                LoadingViewKt.toggleVisibility(getLoadingView(), false);
                ToastUtil.show("网络异常");
            }
        };
        ViewModelLaunch.launch(vm, new ChangeRoomCategoryCoroutine(roomId, categoryId, vm, callback, null));
        // Cleared as soon as the request is launched, not when it finishes, so a second pick from
        // the dialog without a new roomType call is ignored.
        editingMember = null;
    }

    /** A manager removes the member from the guild: the row goes when kickResult comes (RemovedObserver). */
    public final void removeMember(GuildMemberInfo member) {
        // Must be set before the request so that RemovedObserver can find the row by userId once
        // the result arrives.
        removingMember = member;
        LoadingViewKt.toggleVisibility(getLoadingView(), true);
        GuildViewModelRequestsKt.removeGuildMember(getViewModel(), member.getUserId());
    }

    /**
     * A manager changes the type of the member's room: the room categories in the type dialog, whose pick goes to
     * changeRoomType.
     */
    public final void roomType(GuildMemberInfo member) {
        // Stored before the dialog opens because the pick reaches changeRoomType later, and
        // changeRoomType reads the member from this field.
        editingMember = member;
        showRoomTypes(this, getViewModel(), member);
    }

    /**
     * The room categories in the type dialog over host, for the member's room; the pick goes to my guild's
     * changeRoomType (MyGuildRoomTypeCallback).
     */
    public static void showRoomTypes(androidx.fragment.app.FragmentActivity host, GuildViewModel viewModel, GuildMemberInfo member) {
        // The category list is fetched anew each time the dialog is to be shown, and the callback
        // is created for host.
        GuildViewModelRequestsKt.getRoomCategory(viewModel, new LiveRequestCallback<RoomTypeWrapper>(host) {
            public void onSuccessful(BaseResponse<RoomTypeWrapper> msg) {
                // A non-200 code, or missing data or list, shows the server message and no dialog.
                if (msg.getCode() != 200 || msg.getData() == null || msg.getData().getList() == null) {
                    ToastUtil.show(msg.getMsg());
                    return;
                }
                GuildTypeDialog dialog = new GuildTypeDialog();
                // The dialog gets its own copy of the response list.
                dialog.roomTypes = new ArrayList<>(msg.getData().getList());
                dialog.listener = new MyGuildRoomTypeCallback(dialog);
                dialog.show(host.getSupportFragmentManager(), "roomType");
            }
        });
    }

    /**
     * Handles each memberData value: stops the refresh spinner, completes the pending load-more,
     * then replaces or appends rows depending on page. Example: a first page of 35 items with
     * count 35 sets the total text to 35, replaces members with those rows, shows content and ends
     * load-more because 35 is below 2000.
     */
    private final class MembersObserver extends Lambda<Unit> implements Function1<GuildMemberData, Unit> {
        MembersObserver() {
            super(1);
        }

        @Override
        public Unit invoke(GuildMemberData data) {
            // A null value is skipped entirely, so the spinner and load-more are left as they
            // were.
            if (data == null) {
                return Unit.INSTANCE;
            }

            ((ActivityMyGuildBinding) getMBinding()).swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreComplete();

            if (page == 1) {
                // An empty or null first page shows the empty state and leaves members and the
                // member total unchanged.
                if (data.getList() == null || data.getList().isEmpty()) {
                    StateLayout stateLayout = ((ActivityMyGuildBinding) getMBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.showEmpty(null);
                } else {
                    ((ActivityMyGuildBinding) getMBinding()).memberTotals.setText("公会成员 (" + data.getCount() + ")");
                    // Cleared before adding, so a repeated first page replaces the rows instead of
                    // duplicating them.
                    members.clear();
                    members.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                    StateLayout stateLayout = ((ActivityMyGuildBinding) getMBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.showContent(null);
                    // Fewer than 2000 rows ends load-more; 2000 or more leaves it open for another
                    // request.
                    if (data.getList().size() < 2000) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                }
            } else if (data.getList() != null && !data.getList().isEmpty()) {
                // On later pages, as on the first, fewer than 2000 items ends load-more; 2000 or
                // more appends without the h call.
                if (data.getList().size() < 2000) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    members.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    members.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A null or empty later page ends load-more without touching the list.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a member-load error message: stops the refresh spinner, fails a pending load-more,
     * and on the first page shows the error state.
     */
    private final class LoadErrorObserver extends Lambda<Unit> implements Function1<String, Unit> {
        LoadErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String msg) {
            if (msg == null) {
                return Unit.INSTANCE;
            }

            ((ActivityMyGuildBinding) getMBinding()).swipeRefreshLayout.setRefreshing(false);
            // Read before loadMoreFail so the later branch knows whether the load-more was already
            // closed.
            boolean loadMoreFailed = adapter.getLoadMoreModule().isLoading();
            if (loadMoreFailed) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            if (page == 1) {
                StateLayout stateLayout = ((ActivityMyGuildBinding) getMBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                stateLayout.showError(null);
            } else if (!loadMoreFailed) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            return Unit.INSTANCE;
        }
    }


    /**
     * Runs on a kickResult value: hides the loading view and drops removingMember's row from
     * members.
     */
    private final class RemovedObserver extends Lambda<Unit> implements Function1<Empty, Unit> {
        RemovedObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Empty empty) {
            if (empty == null) {
                return Unit.INSTANCE;
            }

            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            GuildMemberInfo guildMemberInfo;
            // With no member recorded, no row is removed; this happens, for example, when
            // KickResultObserver has already cleared the field.
            if ((guildMemberInfo = removingMember) == null) {
                return Unit.INSTANCE;
            }
            ArrayList<GuildMemberInfo> guildMemberInfos = members;
            // Matches on userId, removes only the first match and notifies just that position.
            // Example: for user ids 7, 9, 9 and a removed id 9, index 1 is removed and the adapter
            // is told of a removal at 1, while the second 9 stays.
            ListIterator<GuildMemberInfo> listIterator = guildMemberInfos.listIterator();
            while (listIterator.hasNext()) {
                int p1 = listIterator.nextIndex();
                if ((listIterator.next()).getUserId() != guildMemberInfo.getUserId()) {
                    continue;
                }
                // Removing through the list rather than the iterator works here only because the
                // loop breaks right after.
                guildMemberInfos.remove(p1);
                adapter.notifyItemRemoved(p1);
                break;
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the removal message: hides the loading view, clears removingMember and shows the
     * message as a toast. A kickResult observed after this finds removingMember null and removes
     * no row.
     */
    private final class KickResultObserver extends Lambda<Unit> implements Function1<String, Unit> {
        KickResultObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String msg) {
            if (msg == null) {
                return Unit.INSTANCE;
            }

            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            removingMember = null;
            ToastUtil.show(msg);
            return Unit.INSTANCE;
        }
    }

    /**
     * A notice result only hides the loading view.
     */
    private final class NoticeResultObserver extends Lambda<Unit> implements Function1<Empty, Unit> {
        NoticeResultObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Empty empty) {
            if (empty == null) {
                return Unit.INSTANCE;
            }
            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * A notice message hides the loading view and shows the text as a toast.
     */
    private final class NoticeMessageObserver extends Lambda<Unit> implements Function1<String, Unit> {
        NoticeMessageObserver() {
            super(1);
        }

        @Override
        public Unit invoke(String msg) {
            if (msg == null) {
                return Unit.INSTANCE;
            }

            LoadingViewKt.toggleVisibility(getLoadingView(), false);
            ToastUtil.show(msg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Backs guildItemDelegate: Gson parses the launching intent's "extraCommon" string extra as
     * JSON into a GuildItem.
     */
    private final class GuildItemSupplier extends Lambda<GuildItem> implements Function0<GuildItem> {
        GuildItemSupplier() {
            super(0);
        }

        @Override
        public GuildItem invoke() {
            return GsonUtils.fromJson(getIntent().getStringExtra("extraCommon"), GuildItem.class);
        }
    }
}
