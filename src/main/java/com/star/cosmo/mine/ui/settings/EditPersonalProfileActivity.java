/*
 * An edit-profile screen that shows the logged-in user's avatar, nickname, gender, birthday,
 * career, hometown, number, signature and an album of up to six images, and sends each edit to
 * MineGeneralViewModel. initView builds the panels and the album grid. initRequestData fills the
 * screen from the cached login profile and asks the view model for a fresh copy. initObserve turns
 * each LiveData result into UI updates, and the profile result is also written back to
 * UserInfoStore. onActivityResult routes text from input screens to profile updates and sends
 * picked images to CosManager upload tasks. The images list is shared by the adapter, the picker
 * limit, bindUserInfo, onActivityResult and uploadAlbumUrls.
 */
package com.star.cosmo.mine.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.viewmodel.ViewModelLaunch;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.permissionx.guolindev.PermissionMediator;

import mine.adapter.ImagePickAdapter;

import kotlin.collections.CollectionsKt;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.ItemLayout;
import com.star.cosmo.common.view.SpacingItemDecoration;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserInfoBean;

import databinding.EditPersonalProfileBinding;

import formatting.DayCountFormatter;

import com.blankj.utilcode.util.SizeUtils;

import app.ui2.ViewExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import coil.ImageLoader;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mine.settings.handlers.AlbumChildClickListener;
import mine.settings.handlers.AvatarUploadCallback;
import mine.settings.handlers.AvatarChangeClickAction;
import mine.settings.handlers.EditProfileBirthdayClick;
import mine.settings.handlers.EditProfileHiltBaseActivity;
import mine.settings.handlers.GenderPickClickAction;
import mine.settings.handlers.GetUserInfoCoroutine;
import mine.settings.handlers.HometownPickClick;
import mine.settings.handlers.ImageUploadCallback;
import app.ui.LambdaObserver;
import mine.settings.handlers.NicknameEditAction;
import mine.settings.handlers.OpenCareerInputClick;
import mine.settings.handlers.OpenIntroduceInputClick;
import app.dialog.ToolbarBackClickListener;
import mine.settings.handlers.ProfileResultCallback;
import mine.settings.handlers.UpdateNicknameCoroutine;

import coil.request.ImageRequest;

import kotlin.text.StringsKt;

import app.renvarex.CosManager;
import app.renvarex.UploadTask;

import app.data.UserInfoStore;
import com.star.cosmo.business.ui.level.CreationExtrasProvider;

/**
 * Registered with ARouter under this path, so other modules open the screen by this string rather
 * than by class.
 */
@Route(path = "/module_mine/EditPersonalProfileActivity")
public final class EditPersonalProfileActivity extends EditProfileHiltBaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves MineGeneralViewModel from this activity's ViewModelStore on the first getValue and
     * returns that same instance on every later call.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Assigned only in initView. Every read goes through a null check that throws
     * UninitializedPropertyAccessException, so initRequestData and getAdapter must run after
     * initView.
     */
    public ImagePickAdapter adapter;
    /**
     * The profile the panels display. initRequestData first seeds it with only id, avatar and
     * nickname from the login store, and each userInfoLiveData value then replaces it whole.
     */
    public UserInfoBean userInfo;
    /**
     * Backing list of the album grid, handed to the adapter with setNewInstance; every mutation
     * below is followed by notifyDataSetChanged. Images come first, and an entity with id -1 at
     * the end is the add-image placeholder, present only while there are fewer than six entries.
     */
    public final ArrayList<ImageUrlEntity> images;

    /**
     * Click listeners are wired in initView, so this hook has nothing to do.
     */
    @Override
    public final void initListener() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message on the main-thread handler so nothing posted
        // earlier runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public EditPersonalProfileActivity() {
        // The store, factory and extras providers are only invoked when the view model is first
        // requested, by which time the activity is attached.
        this.viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineGeneralViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this),
                new CreationExtrasProvider(this));
        this.images = new ArrayList();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.tag = "EditPersonalProfileActivity";
    }

    public final Handler handler;
    public final String tag;

    /**
     * Returns the live list, not a copy; changes made through it show in the grid after the next
     * notify.
     */
    public final ArrayList<ImageUrlEntity> getImages() {
        return this.images;
    }

    public final ImagePickAdapter getAdapter() {
        ImagePickAdapter imagePickAdapter = this.adapter;
        if (imagePickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return imagePickAdapter;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final androidx.viewbinding.ViewBinding getBinding() {
        return getMBinding();
    }

    /**
     * Takes the activity as a parameter and sends an update with only the sex argument filled and
     * every other field null. bindUserInfo later maps 1 to 男, 2 to 女 and anything else to 未知.
     */
    public static final void updateGender(EditPersonalProfileActivity activity, int sex) {
        activity.getViewModel()
                .updateUserInfo(new UpdateUserInfoParam(null, null, null, null, null, null, null, null, Integer.valueOf(sex), null,
                        null, null, 3839, null));
    }

    // Saves the album once every picked image has received its uploaded url.
    public static final void submitAlbumIfEmpty(ArrayList list, EditPersonalProfileActivity activity) {
        // The loop checks every entry with no early exit, and one empty url blocks the save. For
        // urls [U1, "", U2] allUploaded stays false. An empty list counts as fully uploaded and
        // saves at once.
        Iterator iterator = list.iterator();
        boolean allUploaded = true;
        while (iterator.hasNext()) {
            if (((ImageUrlEntity) iterator.next()).getUrl().length() == 0) {
                allUploaded = false;
            }
        }
        if (allUploaded) {
            activity.uploadAlbumUrls();
        }
    }

    /**
     * Starts the grid with only the placeholder. For a logged-in user it shows the cached profile
     * and then fetches a fresh one; a logged-out user closes the screen.
     */
    @Override
    public final void initRequestData() {
        ArrayList arrayList = this.images;
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        // Id -1 with an empty Uri and an empty url marks the add-image cell that openImagePicker
        // and bindUserInfo look for at the end of the list.
        arrayList.add(new ImageUrlEntity(-1, uri, ""));
        ImagePickAdapter imagePickAdapter = this.adapter;
        if (imagePickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        imagePickAdapter.setNewInstance(this.images);
        UserInfoStore.Companion companion = UserInfoStore.Companion;
        if (companion.getInstance().isLoggedIn()) {
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Intrinsics.checkNotNull(loginUserInfo);
            com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
            // Parses "{}" to get a blank UserInfoBean, then copies in only user id, avatar and
            // nickname from the cached login profile. A null avatar or nickname becomes an empty
            // string.
            Object fromJson = com.blankj.utilcode.util.GsonUtils.fromJson("{}", UserInfoBean.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(\"{}\", UserInfoBean::class.java)");
            this.userInfo = (UserInfoBean) fromJson;
            // Throws NullPointerException if the cached login bean carries no user info.
            Intrinsics.checkNotNull(userInfo);
            UserInfoBean userInfoBean = this.userInfo;
            if (userInfoBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                throw null;
            }
            userInfoBean.setUserId(userInfo.getUser_id());
            UserInfoBean userInfoBean2 = this.userInfo;
            if (userInfoBean2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                throw null;
            }
            String avatar = userInfo.getAvatar();
            if (avatar == null) {
                avatar = "";
            }
            userInfoBean2.setAvatar(avatar);
            UserInfoBean userInfoBean3 = this.userInfo;
            if (userInfoBean3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                throw null;
            }
            String nick_name = userInfo.getNick_name();
            userInfoBean3.setNickname(nick_name != null ? nick_name : "");
            // Shows the cached values right away. refreshUserInfo then starts the view-model
            // fetch, and its result replaces them through the observers.
            bindUserInfo();
            refreshUserInfo();
        } else {
            finish();
        }
    }

    public final MineGeneralViewModel getViewModel() {
        return (MineGeneralViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final MineGeneralViewModel getMViewModel() {
        return getViewModel();
    }

    /**
     * Called at start, after a nickname change and after a successful update. It closes the screen
     * if the session has ended, and otherwise launches GetUserInfoCoroutine in the view model.
     */
    public final void refreshUserInfo() {
        UserInfoStore.Companion companion = UserInfoStore.Companion;
        if (!companion.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        MineGeneralViewModel viewModel = getViewModel();
        LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
        Intrinsics.checkNotNull(loginUserInfo);
        com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
        Intrinsics.checkNotNull(userInfo);
        String userNumber = String.valueOf(userInfo.getUser_id());
        Intrinsics.checkNotNullParameter(userNumber, "userNumber");
        ViewModelLaunch.launch(viewModel, new GetUserInfoCoroutine(viewModel, null));
    }

    /**
     * Inflates the layout with no parent and checks each required child in turn. missingId always
     * holds the id being checked, so the thrown NullPointerException names the first view that is
     * absent. arrow, line1, memberInfoPanel and personalInfo are checked but not kept in the
     * binding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createVB() {
        View inflate = getLayoutInflater().inflate(R.layout.mine_edit_personal_profile_activity, null, false);
        int missingId = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow)) != null) {
            missingId = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
            if (avatar != null) {
                missingId = R.id.avatarPanel;
                ConstraintLayout avatarPanel = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.avatarPanel);
                if (avatarPanel != null) {
                    missingId = R.id.birthdayPanel;
                    ItemLayout birthdayPanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.birthdayPanel);
                    if (birthdayPanel != null) {
                        missingId = R.id.careerPanel;
                        ItemLayout careerPanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.careerPanel);
                        if (careerPanel != null) {
                            missingId = R.id.genderPanel;
                            ItemLayout genderPanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.genderPanel);
                            if (genderPanel != null) {
                                missingId = R.id.hometownPanel;
                                ItemLayout hometownPanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.hometownPanel);
                                if (hometownPanel != null) {
                                    missingId = R.id.line1;
                                    if (ViewBindings.findChildViewById(inflate, R.id.line1) != null) {
                                        missingId = R.id.memberInfoPanel;
                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.memberInfoPanel)) != null) {
                                            missingId = R.id.nicknamePanel;
                                            ItemLayout nicknamePanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.nicknamePanel);
                                            if (nicknamePanel != null) {
                                                missingId = R.id.numberPanel;
                                                ItemLayout numberPanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.numberPanel);
                                                if (numberPanel != null) {
                                                    missingId = R.id.personalInfo;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.personalInfo)) != null) {
                                                        missingId = R.id.personalSignaturePanel;
                                                        ItemLayout personalSignaturePanel = (ItemLayout) ViewBindings.findChildViewById(inflate, R.id.personalSignaturePanel);
                                                        if (personalSignaturePanel != null) {
                                                            missingId = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.spaceNumber;
                                                                TextView spaceNumber = (TextView) ViewBindings.findChildViewById(inflate, R.id.spaceNumber);
                                                                if (spaceNumber != null) {
                                                                    missingId = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        return new EditPersonalProfileBinding((LinearLayoutCompat) inflate, avatar, avatarPanel, birthdayPanel, careerPanel, genderPanel, hometownPanel, nicknamePanel, numberPanel, personalSignaturePanel, recyclerView, spaceNumber, toolbar);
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
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView(androidx.viewbinding.ViewBinding viewBinding) {
        EditPersonalProfileBinding binding = (EditPersonalProfileBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Gives the system bars the dark app color with light icons, and fits the content inside
        // the system windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor(R.color.common_ff121212);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((EditPersonalProfileBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Toolbar back arrow; ToolbarBackClickListener receives this activity and a 0 argument.
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        ConstraintLayout constraintLayout = binding.avatarPanel;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "this.avatarPanel");
        // Each panel opens its own editor. Career and signature return through onActivityResult
        // under codes 35 and 36, and nickname under 34.
        ViewExtensionsKt.setDebouncedClickListener(constraintLayout, new AvatarChangeClickAction(this));
        ItemLayout itemLayout = binding.nicknamePanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout, "this.nicknamePanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout, new NicknameEditAction(this));
        ItemLayout itemLayout2 = binding.genderPanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout2, "this.genderPanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout2, new GenderPickClickAction(this));
        ItemLayout itemLayout3 = binding.birthdayPanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout3, "this.birthdayPanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout3, new EditProfileBirthdayClick(this));
        ItemLayout itemLayout4 = binding.hometownPanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout4, "this.hometownPanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout4, new HometownPickClick(this));
        ItemLayout itemLayout5 = binding.careerPanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout5, "this.careerPanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout5, new OpenCareerInputClick(this));
        ItemLayout itemLayout6 = binding.personalSignaturePanel;
        Intrinsics.checkNotNullExpressionValue(itemLayout6, "this.personalSignaturePanel");
        ViewExtensionsKt.setDebouncedClickListener(itemLayout6, new OpenIntroduceInputClick(this));
        // Created here, so any access to adapter before initView reaches this line throws.
        ImagePickAdapter imagePickAdapter = new ImagePickAdapter();
        this.adapter = imagePickAdapter;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(imagePickAdapter);
        ImagePickAdapter imagePickAdapter2 = this.adapter;
        if (imagePickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        imagePickAdapter2.setNewInstance(this.images);
        // Three columns; with the six-entry cap this is at most two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ImagePickAdapter imagePickAdapter3 = this.adapter;
        if (imagePickAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Item clicks and child-view clicks get separate listeners. Child clicks go to
        // AlbumChildClickListener with this activity.
        imagePickAdapter3.setOnItemClickListener((adapter, view, position) -> {
        });
        ImagePickAdapter imagePickAdapter4 = this.adapter;
        if (imagePickAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Child-view clicks inside album cells, such as the add cell or a delete control, go to
        // AlbumChildClickListener with this activity.
        imagePickAdapter4.setOnItemChildClickListener(new AlbumChildClickListener(this));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6.0F)));
    }

    /**
     * Checks permissions, then opens the image picker with a limit on how many images can be
     * chosen. Code 17 allows one image, which onActivityResult uploads as the avatar. Any other
     * code allows six minus the images already in the album.
     */
    public final void openImagePicker(int requestCode) {
        List<String> permissions;
        // Android 13 and later use the separate media-read permissions; older versions need
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
        } else {
            permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        }
        int size;
        if (requestCode == 17) {
            size = 1;
        } else {
            // A trailing entity with id -1 is the add-image placeholder and does not count as a picked image.
            ArrayList<ImageUrlEntity> images = this.images;
            // The trailing placeholder is not counted. For [img, img, placeholder] the size is 3,
            // the picked count is 2, and 4 more can be chosen. Six images with no placeholder give
            // 0.
            size = 6 - (images.size() > 0 && CollectionsKt.last(images).getId() == -1 ? images.size() - 1 : images.size());
        }
        // With no free slots it logs and opens nothing.
        if (size == 0) {
            Log.e(this.tag, "selectable number is zero ");
        } else {
            EnumSet mimeTypes = com.zhihu.matisse.MimeType.ofImage();
            // ProfileResultCallback receives the image MIME set, the limit and the request code.
            // The code comes back in onActivityResult, where 17 and 18 decide how the picked Uris
            // are used.
            new PermissionMediator(this).permissions(permissions).request(new ProfileResultCallback(this, mimeTypes, size, requestCode));
        }
    }

    @Override
    public final void initObserve() {
        // Each observer below ignores null values. Lifecycle-bound LiveData delivers only while
        // the activity is started and detaches on destroy.
        LiveData liveData = getViewModel().avatarLiveData;
        final class AvatarObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            AvatarObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Avatar avatar = (Avatar) value;
                    EditPersonalProfileActivity editPersonalProfileActivity = EditPersonalProfileActivity.this;
                    // A new avatar hides the loading view and loads the returned url into the
                    // avatar view with Coil, with 6dp rounded corners, the same as bindUserInfo.
                    LoadingViewKt.toggleVisibility(editPersonalProfileActivity.getLoading(), false);
                    ImageView imageView = ((EditPersonalProfileBinding) editPersonalProfileActivity.getMBinding()).avatar;
                    Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.avatar");
                    String avatarUrl = avatar.getAvatar();
                    ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(avatarUrl);
                    builder.target(imageView);
                    float radius = SizeUtils.dp2px(6.0F);
                    builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
                    imageLoader.enqueue(builder.build());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData.observe(this, new LambdaObserver(0, new AvatarObserver()));
        LiveData liveData2 = getViewModel().avatarErrorLiveData;
        final class MessageObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            MessageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    String msg = (String) value;
                    // Avatar and nickname failures both hide the loading view and show the message
                    // as a toast.
                    LoadingViewKt.toggleVisibility(EditPersonalProfileActivity.this.getLoading(), false);
                    toast.ToastUtil.show(msg);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData2.observe(this, new LambdaObserver(0, new MessageObserver()));
        LiveData liveData3 = getViewModel().nicknameLiveData;
        final class NicknameObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            NicknameObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Nickname nickname = (Nickname) value;
                    EditPersonalProfileActivity editPersonalProfileActivity = EditPersonalProfileActivity.this;
                    LoadingViewKt.toggleVisibility(editPersonalProfileActivity.getLoading(), false);
                    // A nickname change is not written into the panel directly. The whole profile
                    // is fetched again, so the nickname shows after userInfoLiveData delivers.
                    editPersonalProfileActivity.refreshUserInfo();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData3.observe(this, new LambdaObserver(0, new NicknameObserver()));
        LiveData liveData4 = getViewModel().nicknameErrorLiveData;
        final class ErrorObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    String msg = (String) value;
                    LoadingViewKt.toggleVisibility(EditPersonalProfileActivity.this.getLoading(), false);
                    toast.ToastUtil.show(msg);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData4.observe(this, new LambdaObserver(0, new ErrorObserver()));
        LiveData liveData5 = getViewModel().userInfoLiveData;
        final class UserInfoObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            UserInfoObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    UserInfoBean userInfoBean = (UserInfoBean) value;
                    EditPersonalProfileActivity editPersonalProfileActivity = EditPersonalProfileActivity.this;
                    // Both values must be non-null or checkNotNullParameter throws. They are
                    // copied into the cached login profile, which is stored in the static field
                    // and saved, so later reads of UserInfoStore see the new nickname and avatar.
                    // Nothing is saved when no login profile is cached.
                    UserInfoStore store = UserInfoStore.Companion.getInstance();
                    String nickname = userInfoBean.getNickname();
                    String avatar = userInfoBean.getAvatar();
                    Intrinsics.checkNotNullParameter(nickname, "nickName");
                    Intrinsics.checkNotNullParameter(avatar, "userAvatar");
                    LoginUserInfoBean loginUserInfo = store.getLoginUserInfo();
                    if (loginUserInfo != null) {
                        com.star.cosmo.common.bean.UserInfoBean userInfo = loginUserInfo.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setNick_name(nickname);
                        }
                        com.star.cosmo.common.bean.UserInfoBean userInfo2 = loginUserInfo.getUserInfo();
                        if (userInfo2 != null) {
                            userInfo2.setAvatar(avatar);
                        }
                        UserInfoStore.loginUserInfo = loginUserInfo;
                        store.saveLoginUserInfo(loginUserInfo);
                    }
                    // The server copy replaces the local profile, and every panel and the album
                    // grid are rebuilt from it.
                    editPersonalProfileActivity.userInfo = userInfoBean;
                    editPersonalProfileActivity.bindUserInfo();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData5.observe(this, new LambdaObserver(0, new UserInfoObserver()));
        LiveData liveData6 = getViewModel().updateResultLiveData;
        final class EmptyObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            EmptyObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Empty empty = (Empty) value;
                    EditPersonalProfileActivity editPersonalProfileActivity = EditPersonalProfileActivity.this;
                    // A success result triggers a full refetch, which re-syncs every panel from
                    // the server.
                    editPersonalProfileActivity.refreshUserInfo();
                    LoadingViewKt.toggleVisibility(editPersonalProfileActivity.getLoading(), false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData6.observe(this, new LambdaObserver(0, new EmptyObserver()));
        LiveData liveData7 = getViewModel().updateErrorLiveData;
        final class ToastObserver extends Lambda implements kotlin.jvm.functions.Function1 {
            ToastObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    String it = (String) value;
                    // Update failures are only shown as a toast; the loading view is not toggled
                    // here.
                    toast.ToastUtil.show(it);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        liveData7.observe(this, new LambdaObserver(0, new ToastObserver()));
    }

    /**
     * Writes every field of userInfo into its panel and rebuilds the album. It returns at once if
     * userInfo was never assigned.
     */
    public final void bindUserInfo() {
        if (this.userInfo == null) {
            return;
        }
        ImageView imageView = ((EditPersonalProfileBinding) getMBinding()).avatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.avatar");
        UserInfoBean userInfoBean = this.userInfo;
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String avatar = userInfoBean.getAvatar();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(avatar);
        builder.target(imageView);
        float radius = SizeUtils.dp2px(6.0F);
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        ItemLayout itemLayout = ((EditPersonalProfileBinding) getMBinding()).nicknamePanel;
        UserInfoBean userInfoBean2 = this.userInfo;
        if (userInfoBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        itemLayout.setSubTitle1(userInfoBean2.getNickname());
        ItemLayout itemLayout2 = ((EditPersonalProfileBinding) getMBinding()).genderPanel;
        UserInfoBean userInfoBean3 = this.userInfo;
        if (userInfoBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        itemLayout2.setSubTitle1(java.util.Objects.equals(userInfoBean3.getSex(), 1) ? "男" : java.util.Objects.equals(userInfoBean3.getSex(), 2) ? "女" : "未知");
        ItemLayout itemLayout3 = ((EditPersonalProfileBinding) getMBinding()).birthdayPanel;
        UserInfoBean userInfoBean4 = this.userInfo;
        if (userInfoBean4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        int year = userInfoBean4.getYear();
        UserInfoBean userInfoBean5 = this.userInfo;
        if (userInfoBean5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        // formatBirthday's result is read as yyyyMMdd and shown as yyyy.MM.dd, so 20050312 becomes
        // 2005.03.12. If it returns null, or parsing throws, the panel keeps the literal 2005.
        String birthday = DayCountFormatter.formatBirthday(year, userInfoBean5.getBirthday());
        String birthdayText = "2005";
        if (birthday != null) {
            try {
                birthdayText = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyyMMdd").parse(birthday));
            } catch (Exception ignored) {
            }
            Intrinsics.checkNotNullExpressionValue(birthdayText, "{\n            try {\n    …\"\n            }\n        }");
        }
        itemLayout3.setSubTitle1(birthdayText);
        ItemLayout itemLayout4 = ((EditPersonalProfileBinding) getMBinding()).careerPanel;
        UserInfoBean userInfoBean6 = this.userInfo;
        if (userInfoBean6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        // Career, hometown, number and signature each show a fixed Chinese placeholder text when
        // their value is null or empty.
        String job = userInfoBean6.getJob();
        if (job == null) {
            job = "";
        }
        itemLayout4.setSubTitle1(job.length() == 0 ? "暂无职业" : job);
        ItemLayout itemLayout5 = ((EditPersonalProfileBinding) getMBinding()).hometownPanel;
        UserInfoBean userInfoBean7 = this.userInfo;
        if (userInfoBean7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String hometown = userInfoBean7.getHometown();
        if (hometown == null) {
            hometown = "";
        }
        itemLayout5.setSubTitle1(hometown.length() == 0 ? "暂未选择" : hometown);
        ItemLayout itemLayout6 = ((EditPersonalProfileBinding) getMBinding()).numberPanel;
        UserInfoBean userInfoBean8 = this.userInfo;
        if (userInfoBean8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String user_number = userInfoBean8.getUser_number();
        if (user_number == null) {
            user_number = "";
        }
        itemLayout6.setSubTitle1(user_number.length() == 0 ? "暂无靓号" : user_number);
        ItemLayout itemLayout7 = ((EditPersonalProfileBinding) getMBinding()).personalSignaturePanel;
        UserInfoBean userInfoBean9 = this.userInfo;
        if (userInfoBean9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        String private_sign = userInfoBean9.getPrivate_sign();
        if (private_sign == null) {
            private_sign = "";
        }
        itemLayout7.setSubTitle1(private_sign.length() == 0 ? "暂无个性签名" : private_sign);
        UserInfoBean userInfoBean10 = this.userInfo;
        if (userInfoBean10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        // A null or empty album leaves the grid and the count label untouched; otherwise the grid
        // is rebuilt from the comma-separated url list.
        String album = userInfoBean10.getAlbum();
        if (!(album == null || album.length() == 0)) {
            this.images.clear();
            UserInfoBean userInfoBean11 = this.userInfo;
            if (userInfoBean11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                throw null;
            }
            List albumUrls = CollectionsKt.toMutableList((Iterable) StringsKt.split(userInfoBean11.getAlbum(), new String[]{","}, false, 0));
            if (albumUrls.isEmpty()) {
                return;
            }
            // images was cleared just above, so lastEntity and placeholder are null here and a
            // fresh placeholder is created below.
            ImageUrlEntity lastEntity = this.images.size() > 0 ? (ImageUrlEntity) CollectionsKt.last(this.images) : null;
            ImageUrlEntity placeholder = (lastEntity != null && lastEntity.getId() == -1) ? (ImageUrlEntity) kotlin.collections.CollectionsKt.removeLast(this.images) : null;
            int index = 0;
            int count = 0;
            // Empty pieces are skipped but still use up an index, so each id keeps the url's
            // position in the list. "U1,,U2" gives ids 0 and 2 and a count of 2.
            for (Object item : albumUrls) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String url = (String) item;
                if (!(url == null || url.length() == 0)) {
                    count++;
                    ArrayList arrayList = this.images;
                    Uri uri = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                    arrayList.add(new ImageUrlEntity(index, uri, url));
                }
                index = nextIndex;
            }
            // The add cell is appended only while there are fewer than six entries. Four urls give
            // five entries, and six or more urls give no add cell.
            if (this.images.size() < 6) {
                if (placeholder != null) {
                    this.images.add(placeholder);
                } else {
                    ArrayList arrayList2 = this.images;
                    Uri uri2 = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(uri2, "EMPTY");
                    arrayList2.add(new ImageUrlEntity(-1, uri2, ""));
                }
            }
            ImagePickAdapter imagePickAdapter = this.adapter;
            if (imagePickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The label counts only non-empty urls, for example 2/6, and is set only on this path.
            imagePickAdapter.notifyDataSetChanged();
            ((EditPersonalProfileBinding) getMBinding()).spaceNumber.setText("空间封面图 (" + count + "/6)");
        }
    }

    /**
     * Saves the album by sending just the urls that start with http, joined by concatByComma. The
     * placeholder and images still waiting for upload, whose url is empty, are left out. For urls
     * U1, "" and U2, only U1 and U2 are sent.
     */
    public final void uploadAlbumUrls() {
        LoadingViewKt.toggleVisibility(getLoading(), false);
        StringBuffer stringBuffer = new StringBuffer();
        ArrayList<ImageUrlEntity> arrayList = this.images;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<ImageUrlEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().getUrl());
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (StringsKt.startsWith((String) next, "http", false)) {
                arrayList3.add(next);
            }
        }
        stringBuffer.append(MainKt.concatByComma(arrayList3));
        getViewModel().updateUserInfo(new UpdateUserInfoParam(stringBuffer.toString(), null, null, null, null, null, null, null, null, null, null, null, 4094, null));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
        if (resultCode != -1) {
            return;
        }
        // Code 34 returns a new nickname under extraContent. An empty value is ignored; otherwise
        // the loading view is shown and UpdateNicknameCoroutine runs, whose outcome reaches the
        // nickname observers that hide it again.
        if (requestCode == 34) {
            String stringExtra = null;
            if (data != null) {
                stringExtra = data.getStringExtra("extraContent");
            }
            if (stringExtra == null || stringExtra.length() == 0) {
                return;
            }
            LoadingViewKt.toggleVisibility(getLoading(), true);
            MineGeneralViewModel viewModel = getViewModel();
            Intrinsics.checkNotNullParameter(stringExtra, "nickname");
            ViewModelLaunch.launch(viewModel, new UpdateNicknameCoroutine(viewModel, stringExtra, null));
            return;
        }
        // Code 35 is career. The panel is updated at once, without waiting for the server reply;
        // on failure only a toast appears and the panel keeps the new text until the next refetch.
        if (requestCode == 35) {
            String stringExtra2 = null;
            if (data != null) {
                stringExtra2 = data.getStringExtra("extraContent");
            }
            if (stringExtra2 == null || stringExtra2.length() == 0) {
                return;
            }
            LoadingViewKt.toggleVisibility(getLoading(), false);
            getViewModel().updateUserInfo(new UpdateUserInfoParam(null, null, null, null, stringExtra2, null, null, null, null, null, null, null, 4079, null));
            ((EditPersonalProfileBinding) getMBinding()).careerPanel.setSubTitle1(stringExtra2);
            return;
        }
        // Code 36 is the personal signature and works the same way as career.
        if (requestCode == 36) {
            String stringExtra3 = null;
            if (data != null) {
                stringExtra3 = data.getStringExtra("extraContent");
            }
            if (stringExtra3 == null || stringExtra3.length() == 0) {
                return;
            }
            LoadingViewKt.toggleVisibility(getLoading(), false);
            getViewModel().updateUserInfo(new UpdateUserInfoParam(null, null, null, null, null, null, stringExtra3, null, null, null, null, null, 4031, null));
            ((EditPersonalProfileBinding) getMBinding()).personalSignaturePanel.setSubTitle1(stringExtra3);
            return;
        }
        // Any other code is read as an image-picker result, with file paths and content Uris under
        // these extras keys.
        List<String> stringArrayListExtra = data.getStringArrayListExtra("extra_result_selection_path");
        ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("extra_result_selection");
        // Code 17 uploads only the first picked Uri on AsyncTask's shared thread pool.
        // ImageUploadCallback receives the result; an empty selection does nothing.
        if (requestCode == 17) {
            Intrinsics.checkNotNullExpressionValue(stringArrayListExtra, "paths");
            Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "uris");
            if (!parcelableArrayListExtra.isEmpty()) {
                LoadingViewKt.toggleVisibility(getLoading(), true);
                CosManager cosManager = CosManager.Holder.INSTANCE;
                Uri uri = (Uri) parcelableArrayListExtra.get(0);
                ImageUploadCallback callback = new ImageUploadCallback(this);
                cosManager.getClass();
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadTask(cosManager, uri, false, callback));
            }
        }
        // Code 18 adds album images. Each Uri gets its batch position as id and an empty url, and
        // one upload task starts per image, all running in parallel.
        if (requestCode == 18) {
            Intrinsics.checkNotNullExpressionValue(stringArrayListExtra, "paths");
            Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "uris");
            LoadingViewKt.toggleVisibility(getLoading(), true);
            ArrayList<ImageUrlEntity> arrayList = new ArrayList<>(stringArrayListExtra.size());
            int index = 0;
            for (Object item : parcelableArrayListExtra) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new ImageUrlEntity(index, (Uri) item, ""));
                index = nextIndex;
            }
            for (ImageUrlEntity imageUrlEntity : arrayList) {
                CosManager cosManager2 = CosManager.Holder.INSTANCE;
                Uri path = imageUrlEntity.getPath();
                // Each callback gets the whole batch list, the same shape submitAlbumIfEmpty
                // checks.
                AvatarUploadCallback callback2 = new AvatarUploadCallback(imageUrlEntity, arrayList, this);
                cosManager2.getClass();
                // Every callback gets the same batch list, so submitAlbumIfEmpty saves only after
                // every entry in it has a url.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadTask(cosManager2, path, false, callback2));
            }
            ArrayList<ImageUrlEntity> arrayList2 = this.images;
            // Removes the trailing entry, expected to be the placeholder, appends the batch and
            // puts it back only while there are fewer than six entries. With two images plus the
            // placeholder, picking 3 gives five images and the placeholder, and picking 4 gives
            // six with none.
            ImageUrlEntity placeholder = (ImageUrlEntity) kotlin.collections.CollectionsKt.removeLast(arrayList2);
            arrayList2.size();
            arrayList2.addAll(arrayList);
            if (arrayList2.size() < 6) {
                arrayList2.add(placeholder);
            }
            ImagePickAdapter imagePickAdapter = this.adapter;
            if (imagePickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Redraws the grid with the new local images before their uploads finish; their urls
            // stay empty until the callbacks fill them.
            imagePickAdapter.notifyDataSetChanged();
        }
    }
}
