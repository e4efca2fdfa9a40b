/*
 * Screen for composing a poster from text plus either images or video. A pick is launched by
 * openImagePicker, which requests media permissions and caps how many items may be chosen; the
 * picker result comes back in onActivityResult, which passes paths and URIs to
 * handleSelectedMedia. That method replaces the grid's contents when the media type changes,
 * starts one background upload per item, and shows a loading dialog that ImageUploadCallback hides
 * through hideLoadingWhenAllUploaded once no item in the batch has an empty url. The videoSelected
 * flag and localImagesAdapter are the state these steps share. A non-null publishResult from the
 * view model dismisses the dialog, shows a toast and closes the screen.
 */
package com.star.cosmo.square.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renbetia.melody.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionMediator;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.SpacingItemDecoration;

import e5.DensityUtils;

import app.square.PosterItemClickListener;
import app.square.PosterPickResultListener;
import app.square.PickVideoClickListener;
import app.square.PickImagesClickListener;
import app.square.PublishPosterClickAction;
import app.square.ContentCounterWatcher;
import app.ui3.ObserverWrapper;
import app.square.HiltPublishPosterActivityBase;

import app.square.adapter.PickImageAdapter;
import app.square.adapter.SourceData;

import com.star.cosmo.square.databinding.SquareActivityPublishPosterBinding;

import app.ui2.ViewExtensionsKt;

import com.zhihu.matisse.MimeType;

import toast.ToastUtil;

import app.renvarex.CosManager;
import app.renvarex.UploadTask;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import com.star.cosmo.mine.ui.settings.ViewModelStoreProvider;
import com.star.cosmo.business.ui.level.CreationExtrasProvider;

@Route(path = "/module_square/publishPosterActivity")
public final class PublishPosterActivity extends HiltPublishPosterActivityBase {

    /**
     * Grid adapter for the picked media. It is null until initView assigns it, and every access
     * checks for that and throws Kotlin's uninitialized-property exception.
     */
    public PickImageAdapter localImagesAdapter;
    /**
     * True when the grid currently holds video. Each new pick is compared with it to decide
     * whether the grid must be cleared and how many images may still be chosen.
     */
    public boolean videoSelected;

    /**
     * Resolved on the first getValue from the store, factory and extras suppliers given here; the
     * factory supplier is this package's DefaultViewModelFactoryProvider.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(PublishPosterViewModel.class),
        new ViewModelStoreProvider(this),
        new DefaultViewModelFactoryProvider(this),
        new CreationExtrasProvider(this)
    );

    /**
     * Every call goes through the lazy holder, so the first call creates the view model and later
     * calls return that same instance.
     */
    @Override
    public final PublishPosterViewModel getMViewModel() {
        return (PublishPosterViewModel) this.viewModel.getValue();
    }

    public final String logTag = "PublishPosterActivity";
    public static final int INITIAL_VALUE = 0;

    /**
     * Hides the loading dialog only when every item in the given batch has a non-empty url. Items
     * start with an empty url and receive an access URL or "-1" from ImageUploadCallback. With a
     * batch of three, the dialog stays up after the first two results and is hidden on the third.
     * Only this batch is checked, not items already in the grid.
     */
    public static final void hideLoadingWhenAllUploaded(
        ArrayList<SourceData> localImages,
        PublishPosterActivity activity
    ) {
    boolean hasUploading = false;
    Iterator<SourceData> iterator = localImages.iterator();

    // An empty url means the upload of that item has not finished yet
    while (iterator.hasNext()) {
        SourceData cl = iterator.next();
        boolean empty = cl.url.length() == 0;
        if (empty) {
            hasUploading = true;
            break;
        }
    }
    if (!hasUploading) {
        LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    }
}

    /**
     * Requests media permissions and then hands the picker setup to PosterPickResultListener along
     * with the allowed MIME types and count. Request code 52 means a video pick; any other code is
     * treated as an image pick.
     */
    public static final void openImagePicker(PublishPosterActivity param, int REQUEST_CODE_CHOOSE) {

    param.getClass();
    List<String> permissions;
    // API 33 and later use the separate image and video media permissions; older releases ask for
    // the single external-storage read permission.
    if (Build.VERSION.SDK_INT >= 33) {
        permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    } else {
        permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
    }

    // Kept in an IntRef so the listener receives the final value computed below.
    Ref.IntRef maxSelectable = new Ref.IntRef();
    maxSelectable.element = 1;
    EnumSet<MimeType> types;
    if (REQUEST_CODE_CHOOSE == 52) {

        maxSelectable.element = 1;
        types = MimeType.ofVideo();
    } else {

        // For an image pick while the grid holds video, the grid will be cleared when the images
        // arrive, so all nine are allowed. Otherwise only the free slots are allowed: with four
        // images already shown, 9 - 4 = 5.
        boolean isVideoType = param.videoSelected;
        if (!isVideoType) {
            BaseQuickAdapter adapter = param.localImagesAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }

            int dataSize = adapter.getData().size();
            maxSelectable.element = 9 - dataSize;
        } else {

            maxSelectable.element = 9;
        }

        types = MimeType.ofImage();
    }

    // The listener gets the types, the cap and the request code; onActivityResult later uses that
    // code to tell images from video.
    new PermissionMediator(param).permissions(permissions).request(new PosterPickResultListener(param, types, maxSelectable, REQUEST_CODE_CHOOSE));
}

    /**
     * Adds one picker result to the grid and starts uploading it. The pair holds parallel lists of
     * file paths and URIs. The URI list drives the loop, and a missing or null path at the same
     * index becomes an empty string.
     */
    public final void handleSelectedMedia(
        Pair<? extends List<String>, ? extends List<Uri>> path_uri,
        boolean isVideo
    ) {
    String logMessage = "path:" + String.valueOf(path_uri.getFirst()) + ", uri:" + path_uri.getSecond();
    Log.e(logTag, logMessage);

    List<Uri> uriList = path_uri.getSecond();
    boolean isEmpty = true;
    if (uriList != null && !uriList.isEmpty()) {
        isEmpty = false;
    }

    // A null or empty URI list returns here, before anything is cleared, uploaded or shown.
    if (isEmpty || uriList.size() <= 0) {

        return;
    }


    // Saved before any change, so the checks after the upload loop still know whether the media
    // type switched.
    boolean previousVideoSelected = this.videoSelected;
    if (previousVideoSelected != isVideo) {
        BaseQuickAdapter adapterClearAndNotify = this.localImagesAdapter;
        if (adapterClearAndNotify == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }

        // Images and video never share the grid: a pick of the other type drops every existing
        // item before the new ones are added.
        adapterClearAndNotify.getData().clear();
        RecyclerView.Adapter adapterNotify = this.localImagesAdapter;
        if (adapterNotify == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }

        adapterNotify.notifyDataSetChanged();
        this.videoSelected = isVideo;
    }


    int size = uriList.size();
    ArrayList<SourceData> localImages = new ArrayList<>(size);

    // Shown before any upload starts, so no callback can hide it early; it stays until every item
    // in this batch has a result.
    LoadingViewKt.toggleVisibility(this.getLoadingDialog(), true);

    int index = 0;

    for (Uri uri : uriList) {
        int currentIndex = index + 1;

        if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
        }

        List<String> paths = path_uri.getFirst();
        String origin;
        if (index >= paths.size() || (origin = paths.get(index)) == null) {
            origin = "";
        }


        // The empty url marks the item as still uploading for hideLoadingWhenAllUploaded. index is
        // the item's position within this batch, not within the grid.
        localImages.add(new SourceData(uri, origin, isVideo, index, ""));
        index = currentIndex;
    }


    Iterator<SourceData> iterator = localImages.iterator();

    while (iterator.hasNext()) {
        SourceData cl = iterator.next();
        CosManager cosManager = CosManager.Holder.INSTANCE;
        // Every callback shares the same localImages list, so whichever upload finishes last finds
        // no empty url and hides the dialog.
        ImageUploadCallback callback = new ImageUploadCallback(cl, localImages, this);
        UploadTask uploadTask = new UploadTask(
            cosManager,
            cl.uri,
            cl.isVideo,
            callback
        );

        // Uploads run on the shared AsyncTask thread pool, so their callbacks can arrive in any
        // order, including after the items are added to the grid below.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(uploadTask);
    }

    BaseQuickAdapter adapterAdd = this.localImagesAdapter;
    if (adapterAdd == null) {
        Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
        throw null;
    }

    // The same SourceData objects go into the grid, so URLs that the callbacks set later are also
    // visible through the adapter data.
    adapterAdd.addData(localImages);

    // After a type switch, both panels are re-enabled to undo any disable left over from the
    // earlier type.
    if (previousVideoSelected != isVideo) {
        this.enablePublishButtons();
    }

    // A video pick dims the video panel to half opacity and disables it, while the image panel
    // stays usable.
    if (isVideo) {

        ((SquareActivityPublishPosterBinding) this.getBinding()).videoPanel.setEnabled(false);
        ((SquareActivityPublishPosterBinding) this.getBinding()).videoPanel.setAlpha(0.5F);
    } else {

        BaseQuickAdapter adapterCheck = this.localImagesAdapter;
        if (adapterCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }

        // Nine items is the image cap, matching the 9 - count limit in openImagePicker; at that
        // size the image panel is dimmed and disabled.
        if (adapterCheck.getData().size() >= 9) {
            ((SquareActivityPublishPosterBinding) this.getBinding()).imagePanel.setEnabled(false);
            ((SquareActivityPublishPosterBinding) this.getBinding()).imagePanel.setAlpha(0.5F);
        }
    }
}

    /**
     * Restores both picker panels to enabled and full opacity; it changes only these two panels,
     * not tvPublish.
     */
    public final void enablePublishButtons() {

    ((SquareActivityPublishPosterBinding) this.getBinding()).imagePanel.setEnabled(true);
    ((SquareActivityPublishPosterBinding) this.getBinding()).imagePanel.setAlpha(1.0F);

    ((SquareActivityPublishPosterBinding) this.getBinding()).videoPanel.setEnabled(true);
    ((SquareActivityPublishPosterBinding) this.getBinding()).videoPanel.setAlpha(1.0F);
}

    /**
     * The paths and URIs are read from the result Intent under the same two keys for both media
     * types. Only the request code decides whether they are treated as images (51) or as video
     * (any other code).
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick changes nothing.
    if (resultCode != Activity.RESULT_OK) {
        return;
    }


    boolean isVideo;
    Pair<List<String>, List<Uri>> mediaPair;
    if (requestCode == 51) {
        ArrayList<String> photoPaths = data.getStringArrayListExtra("extra_result_selection_path");
        ArrayList<Uri> photoUris = data.getParcelableArrayListExtra("extra_result_selection");

        isVideo = false;
        mediaPair = new Pair<>(photoPaths, photoUris);
    } else {

        ArrayList<String> videoPaths = data.getStringArrayListExtra("extra_result_selection_path");
        ArrayList<Uri> videoUris = data.getParcelableArrayListExtra("extra_result_selection");

        isVideo = true;
        mediaPair = new Pair<>(videoPaths, videoUris);
    }


    this.handleSelectedMedia(mediaPair, isVideo);
    this.videoSelected = isVideo;
}

    /**
     * Looks up each required child view in turn, keeping its ID in id. The first null lookup falls
     * through to the exception, which names that view's resource. The generated binding is created
     * only when all ten views are found.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.square_activity_publish_poster, null, false);
        int id = R.id.contentEditText;
        EditText contentEditText = (EditText) ViewBindings.findChildViewById(view, R.id.contentEditText);
        if (contentEditText != null) {
            id = R.id.imagePanel;
            LinearLayoutCompat imagePanel = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.imagePanel);
            if (imagePanel != null) {
                id = R.id.imagesRecyclerView;
                RecyclerView imagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.imagesRecyclerView);
                if (imagesRecyclerView != null) {
                    id = R.id.ivVideo;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivVideo) != null) {
                        id = R.id.ivimage;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivimage) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.tvLimitNumber;
                                TextView tvLimitNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvLimitNumber);
                                if (tvLimitNumber != null) {
                                    id = R.id.tvPublish;
                                    TextView tvPublish = (TextView) ViewBindings.findChildViewById(view, R.id.tvPublish);
                                    if (tvPublish != null) {
                                        id = R.id.tvVideo;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvVideo) != null) {
                                            id = R.id.videoPanel;
                                            LinearLayoutCompat videoPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.videoPanel);
                                            if (videoPanel != null) {
                                                return SquareActivityPublishPosterBinding.bind(view);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets up the status bar, toolbar, picker panels, grid and publish action. It creates
     * localImagesAdapter, which the pick and upload code depends on.
     */
    @Override
    public final void initView(ViewBinding binding) {
        final SquareActivityPublishPosterBinding binding2 = (SquareActivityPublishPosterBinding) binding;
        Intrinsics.checkNotNullParameter(binding2, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // The toolbar becomes the support action bar, and its up arrow acts like the back key.
        Toolbar toolbar = ((SquareActivityPublishPosterBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> this.onBackPressed());
        LinearLayoutCompat videoPanel = binding2.videoPanel;
        Intrinsics.checkNotNullExpressionValue(videoPanel, "videoPanel");
        ViewExtensionsKt.setDebouncedClickListener(videoPanel, new PickVideoClickListener(this));
        LinearLayoutCompat imagePanel = binding2.imagePanel;
        Intrinsics.checkNotNullExpressionValue(imagePanel, "imagePanel");
        ViewExtensionsKt.setDebouncedClickListener(imagePanel, new PickImagesClickListener(this));
        // A three-column grid with 6 dp item spacing, converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        RecyclerView recyclerView = binding2.imagesRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(6.0F)));
        PickImageAdapter newAdapter = new PickImageAdapter();
        this.localImagesAdapter = newAdapter;
        newAdapter.activity = this;
        recyclerView.setAdapter(newAdapter);
        BaseQuickAdapter adapter = this.localImagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        // Child clicks are enabled only for R.id.ivImage. Those clicks and whole-item clicks both
        // go to a PosterItemClickListener.
        PosterItemClickListener preview = new PosterItemClickListener(this);
        adapter.setOnItemChildClickListener((a, v, position) -> preview.onItemClick(a, v, position));
        adapter = this.localImagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter.addChildClickViewIds(R.id.ivImage);
        adapter = this.localImagesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter.setOnItemClickListener(new PosterItemClickListener(this));
        ContentCounterWatcher contentCounterWatcher = new ContentCounterWatcher(this);
        binding2.contentEditText.addTextChangedListener(contentCounterWatcher);
        TextView tvPublish = binding2.tvPublish;
        Intrinsics.checkNotNullExpressionValue(tvPublish, "tvPublish");
        // Publishing is handed to PublishPosterClickAction, which receives both the binding and
        // this activity. Like the panels, the publish button uses a debounced listener.
        ViewExtensionsKt.setDebouncedClickListener(tvPublish, new PublishPosterClickAction(binding2, this));
    }

    @Override
    public final void initData() {
    }

    /**
     * Any non-null publishResult is final: the loading dialog is dismissed, a toast is shown and
     * the activity closes. A BaseResponse with code 200 shows the fixed success text, any other
     * code shows the server's msg, and a value of any other type shows a fixed fallback text.
     */
    @Override
    public final void observeViewModel() {
        LiveData publishResult = ((PublishPosterViewModel) this.viewModel.getValue()).publishResult;
        final class PublishResultCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                // A null value is ignored and leaves the screen open.
                if (it != null) {
                    PublishPosterActivity activity = PublishPosterActivity.this;
                    activity.getLoadingDialog().dismiss();
                    if (it instanceof BaseResponse) {
                        String msg = ((BaseResponse) it).getCode() == 200 ? "发布成功" : ((BaseResponse) it).getMsg();
                        ToastUtil.show(msg);
                    } else {
                        ToastUtil.show("网络异常");
                    }
                    activity.finish();
                }

                return Unit.INSTANCE;
            }

            PublishResultCallback() {
                super(1);
            }
        }

        PublishResultCallback publishResultCallback = new PublishResultCallback();
        publishResult.observe(this, new ObserverWrapper(publishResultCallback));
    }

    @Override
    public final boolean useImmersiveBar() {
        return true;
    }
}
