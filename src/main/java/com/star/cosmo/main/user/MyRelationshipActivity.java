/*
 * Shows a list of relationships in a RecyclerView under a styled title bar with a menu icon. The
 * constructor sets up a lazily created MyRelationshipViewModel. Its factory is this activity's own
 * getDefaultViewModelProviderFactory override, which gives the model an ApiHolder built on
 * ApiClient's Retrofit. initRequestData starts FetchRelationshipsCoroutine. From then on, the
 * model's relationships LiveData replaces the adapter's whole list. Its status LiveData hides the
 * loading view and then either runs the same fetch again on "success" or shows the text as a
 * toast.
 */
package com.star.cosmo.main.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.ui.BaseActivity;
import api.ApiClient;
import app.api.RelationApi;
import app.relation.FetchRelationshipsCoroutine;
import init.ApiHolder;
import app.relation.OpenWebClickListener;
import app.relation.RelationshipPickListener;

import business.prettynumber.FunctionObserver;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.main.bean.Relationships;

import toast.ToastUtil;

import androidx.viewbinding.ViewBinding;

import coil.ImageLoader;

import main.binding.ActivityMyRelationshipBinding;
import main.relation.RelationshipAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import coil.request.ImageRequest;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 我的亲密关系页面（Activity）
 * 负责：展示亲密关系列表、处理点击交互、接收ViewModel数据事件
 */
@Route(path = "/module_main/MyRelationshipActivity")
public final class MyRelationshipActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Starts with an empty ArrayList and the shared RelationshipItemHandler; its contents are
     * swapped out wholesale by each relationships update in initObserve.
     */
    public final RelationshipAdapter adapter;
    public final ViewModelLazy viewModel;
    
    public MyRelationshipActivity(){
        super();
        adapter = new RelationshipAdapter(new ArrayList<>(), RelationshipItemHandler.INSTANCE);
        RelationshipFactoryProvider factoryProvider = new RelationshipFactoryProvider(this);
        // The three providers run only on the first getValue, so building the ViewModelLazy in the
        // constructor works even though the activity has no ViewModelStore before it is attached;
        // later calls return the cached model, which the store keeps across configuration changes.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyRelationshipViewModel.class), new RelationshipStoreProvider(this),
            factoryProvider, new RelationshipExtrasProvider(this));
    }

    // ==================== 1. 核心初始化（ViewBinding与布局加载）====================
    @Override
    public final ViewBinding createVB(){
        // Inflated without a parent because the root becomes the content view; the root must be a
        // LinearLayout or the binding constructor's cast fails.
        View view = getLayoutInflater().inflate(R.layout.main_activity_my_relationship, null, false);
        // id follows the lookup in progress so the exception names the view that is absent: if
        // rv_list is found but title_bar is not, id has already moved to title_bar and the message
        // reports title_bar.
        int id = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (recyclerView != null) {
            id = R.id.title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBar != null) {
                return new ActivityMyRelationshipBinding((LinearLayout) view, recyclerView, titleBar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ==================== 2. UI初始化配置====================
    @Override
    public final void initView(ViewBinding binding){
        // This cast holds only for the kind of binding that createVB returns.
        final var mBinding = (ActivityMyRelationshipBinding)binding;
        Intrinsics.checkNotNullParameter(mBinding, "<this>");
        
        // The setters only record settings on the builder; nothing reaches the window until
        // init(), so init must stay last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
            
        mBinding.titleBar.setTitle("我的亲密关系");
        mBinding.titleBar.setTitleSize(20f);
        mBinding.titleBar.setTitleColor(getResources().getColor(R.color.base_white));
        mBinding.titleBar.setBackButton(R.mipmap.common_back_icon);

        // 用Coil加载菜单图标
        ImageButton menu = mBinding.titleBar.getMenu();
        // Boxed as Integer so Coil treats the value as a drawable resource id; the request runs
        // asynchronously, so the icon may appear after the first frame.
        Integer icon = R.mipmap.common_desc_icon;
        ImageLoader imageLoader = coil.Coil.imageLoader(menu.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(menu.getContext());
        requestBuilder.data(icon);
        requestBuilder.target(menu);
        imageLoader.enqueue(requestBuilder.build());

        mBinding.titleBar.getMenu().setOnClickListener(new OpenWebClickListener());

        // 绑定RecyclerView与Adapter
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RelationshipPickListener(this));
    }

    // ==================== 3. 数据观察（接收ViewModel数据）====================
    @Override
    public final void initObserve(){
        // 观察关系列表数据：更新列表
        final var relationships = getViewModel().relationships;

        // Kotlin Lambda of arity 1, adapted to LiveData by FunctionObserver; null values are
        // ignored, and each non-null Relationships replaces the adapter's entire list with
        // getList() rather than appending to it.
        final class RelationshipsObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                if (value != null) {
                    Relationships it = (Relationships) value;
                    int index = DEFAULT_INDEX;
                    Collection list = it.getList();
                    adapter.setList(list);

                }
                return Unit.INSTANCE;
            }

            RelationshipsObserver() {
                super(1);
            }
        }

        // Bound to this activity as lifecycle owner, so updates arrive only while it is started
        // and the observer is removed when it is destroyed.
        relationships.observe(this, new FunctionObserver(1, new RelationshipsObserver()));

        // 观察操作状态：成功时重新加载列表，否则提示
        final var status = getViewModel().status;

        // Every non-null status hides the loading view first; only the exact, case-sensitive text
        // "success" reloads the list with the same coroutine initRequestData uses, and any other
        // text is shown as a toast.
        final class StatusObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                if (value != null) {
                    String it = (String) value;
                    int index = DEFAULT_INDEX;
                    LoadingViewKt.toggleVisibility(getLoading(), false);

                    if (it.equals("success")){
                        MyRelationshipViewModel model = getViewModel();
                        ViewModelLaunch.launch(model, new FetchRelationshipsCoroutine(model, null));

                    }else{
                        ToastUtil.show(it);
                    }
                }
                return Unit.INSTANCE;
            }

            StatusObserver() {
                super(1);
            }
        }

        status.observe(this, new FunctionObserver(1, new StatusObserver()));
    }

    @Override
    public final void initRequestData() {
        // Initial load; this returns at once, and the adapter is updated only through the
        // relationships observer set up in initObserve.
        MyRelationshipViewModel model = getViewModel();
        ViewModelLaunch.launch(model, new FetchRelationshipsCoroutine(model, null));
    }

    /**
     * The first call resolves the ViewModelLazy, so it must not run before the activity is
     * attached to its application.
     */
    public final MyRelationshipViewModel getViewModel() {
        return (MyRelationshipViewModel) viewModel.getValue();
    }

    /**
     * MyRelationshipViewModel takes the intimacy calls' holder, which the DI graph does not build:
     * hand it one on the app's Retrofit.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Ignores modelClass and always builds a MyRelationshipViewModel, so this activity's
        // ViewModelProvider can only yield that type; RelationshipFactoryProvider calls this
        // override, which is how the lazy model gets its ApiHolder, and each create call builds a
        // fresh ApiClient and service.
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                ApiHolder holder = new ApiHolder();
                holder.api = new ApiClient(MyRelationshipActivity.this).getRetrofit().create(RelationApi.class);
                return (T) new MyRelationshipViewModel(holder);
            }
        };
    }

    /**
     * Returns the same lazily held instance as getViewModel.
     */
    @Override
    public final MyRelationshipViewModel getMViewModel() {
        return getViewModel();
    }

}
