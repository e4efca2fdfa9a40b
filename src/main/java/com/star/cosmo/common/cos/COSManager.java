/*
 * Uploads pictures and videos to cloud object storage and keeps the upload credential current. A
 * single lazily built instance reads the last cached credential from SpUtils and hands it to a
 * TransferUploadObject. It then asks the server for a fresh credential and refreshes it every 50
 * minutes on the UI thread; fetchSync offers a blocking fetch instead. Each upload method checks
 * its input, compresses still images with Luban, and passes the resulting file or Uri, a folder
 * prefix from Constants and the listener to transferUploadObject; a compression error falls back
 * to the uncompressed file.
 */
package com.star.cosmo.common.cos;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.star.cosmo.base.BaseApplication;
import com.star.cosmo.base.utils.SpUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.di.ApplicationComponentProvider;
import com.star.cosmo.common.net.CommonApiService;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class COSManager {

    public static final String TAG = "COS-COSManager";

    /**
     * Performs the actual transfers; every credential fetched here is pushed into it, so it and
     * this class share the same credential state.
     */
    private final TransferUploadObject transferUploadObject;
    private CommonApiService apiService;
    /**
     * SpUtils key whose value is the last good credential as JSON; it is read on construction so
     * uploads can start before the network fetch returns.
     */
    private static final String KEY_COS_CREDENTIAL = "key_cos_credential";

    /**
     * Runs once, on the first getInstance call, and needs BaseApplication.context to be set
     * because it reads preferences, looks up the Hilt entry point and starts a network request.
     */
    private COSManager() {
        String s = SpUtils.INSTANCE.getString(KEY_COS_CREDENTIAL, "");
        COSCredential credential;
        if (!TextUtils.isEmpty(s)) {
            credential = GsonUtils.fromJson(s, COSCredential.class);
        } else {
            // With nothing cached, a placeholder credential with blank fields and -1 values is
            // used until fetchCredential or fetchSync supplies a real one.
            credential = new COSCredential(new Credentials("", "", ""), -1L, "", -1L, "");
        }
        transferUploadObject = new TransferUploadObject(credential);
        // Retrofit comes from the application-level Hilt component through an entry point, because
        // this singleton is built by its own private constructor.
        apiService = EntryPointAccessors
                .fromApplication(BaseApplication.context, ApplicationComponentProvider.class)
                .getRetrofit().create(CommonApiService.class);
        // Starts the refresh cycle; the constructor does not wait for the reply.
        fetchCredential();
    }

    private void fetchCredential() {
        // getCredential is a Kotlin suspend function, so a hand-written Continuation with an empty
        // context receives its result in resumeWith.
        apiService.getCredential(new Continuation<BaseResponse<COSCredential>>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object o) {
                // A successful result arrives as the BaseResponse itself; anything else, such as a
                // failure wrapper, returns here before the next refresh is scheduled, so this
                // chain of refreshes stops.
                if (!(o instanceof BaseResponse)) {
                    return;
                }
                // refresh the credential again after 50 minutes
                ThreadUtils.runOnUiThreadDelayed(COSManager.this::fetchCredential, 50 * 60 * 1000L);
                // Rescheduling happens for every BaseResponse, including non-200 codes, so a
                // server error is retried after the same 50 × 60 × 1000 = 3,000,000 ms.
                Log.e(TAG, "o:" + ((BaseResponse<?>) o).getCode());
                BaseResponse<COSCredential> o1 = (BaseResponse<COSCredential>) o;
                // Only code 200 replaces the cached JSON and the credential inside
                // transferUploadObject; the cache is written first, so a later start of the app
                // begins with this credential.
                if (o1.getCode() == 200) {
                    SpUtils.INSTANCE.putString(KEY_COS_CREDENTIAL, GsonUtils.toJson(o1.getData()));
                    transferUploadObject.updateCosCredential(o1.getData());
                } else {
                    Log.e(TAG, "error:" + GsonUtils.toJson(o));
                }
            }
        });
    }

    /**
     * Blocking counterpart of fetchCredential that runs the request on the calling thread and
     * returns the new credential, after caching it and pushing it into transferUploadObject with
     * updateCosCredentialSync. A network IOException is rethrown unchecked as RuntimeException, so
     * callers get a credential, null or an exception.
     */
    COSCredential fetchSync() {
        Log.e(TAG, "fetch Sync COSCredential");
        try {
            Response<BaseResponse<COSCredential>> execute = apiService.getCredentialSync().execute();
            // Both the HTTP status and the code inside the body must be 200.
            if (execute.code() == 200 && execute.body() != null && execute.body().getCode() == 200) {
                BaseResponse<COSCredential> body = execute.body();
                Log.e(TAG, "fetch COSCredential success," + body.getCode());
                COSCredential cosCredential = body.getData();
                SpUtils.INSTANCE.putString(KEY_COS_CREDENTIAL, GsonUtils.toJson(body.getData()));
                transferUploadObject.updateCosCredentialSync(body.getData());
                return cosCredential;

            } else {
                Log.e(TAG, "fetch COSCredential," + execute.message());
                // Any other reply returns null, and neither the cache nor
                // transferUploadObject is changed.
                return null;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The holder class defers construction, and with it the first credential fetch, until the
     * first call; JVM class initialisation creates the instance only once, even with concurrent
     * callers.
     */
    public static final COSManager getInstance() {
        return COSManagerHolder.sInstance;
    }

    static class COSManagerHolder {
        private static final COSManager sInstance = new COSManager();
    }

    /**
     * 继续上传图片
     */
    public void uploadPic(String path, RenvaRexListener renvaRexListener) {
        // A missing or empty file is reported at once to the listener on the calling thread with a
        // plain Exception and nothing is uploaded; a null listener just skips the report.
        File file = new File(path);
        if (!file.exists()) {
            Log.e(TAG, "uploadPic file is not exists");
            if (renvaRexListener != null)
                renvaRexListener.onUploadFailure(path, new Exception());
            return;
        }
        if (file.length() <= 0) {
            Log.e(TAG, "uploadPic file length is zero");
            if (renvaRexListener != null)
                renvaRexListener.onUploadFailure(path, new Exception());
            return;
        }
        // Luban writes the compressed copy to the external cache dir (requireNonNull throws if
        // that dir is unavailable) and leaves files under 200 KB as they are; the filter rejects
        // empty paths and any path ending in .gif, in any letter case, so those are not
        // compressed.
        Luban.with(BaseApplication.context)
                .load(path)
                .ignoreBy(200)
                .setTargetDir(Objects.requireNonNull(BaseApplication.context.getExternalCacheDir()).getPath())
                .filter(s -> !TextUtils.isEmpty(s) && !(s.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads the compressed file under the picture prefix.
                        transferUploadObject.transferUploadFile(file, Constants.COS_PATH_PIC, renvaRexListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here file is the method's original file, not a compressed one, so a
                        // failed compression still uploads the picture uncompressed.
                        transferUploadObject.transferUploadFile(file, Constants.COS_PATH_PIC, renvaRexListener);
                    }
                }).launch();
        Log.e(TAG, "uploadPic");
    }

    /**
     * 继续上传图片
     *
     * @param path            图片路径
     * @param isVideo         是视频还是图片
     * @param renvaRexListener 上传监听
     */
    public void uploadPicOrVideo(String path, boolean isVideo, RenvaRexListener renvaRexListener) {
        // Same checks as uploadPic, but these two failures are posted to the main thread handler,
        // so the listener hears about them on the UI thread.
        File file = new File(path);
        if (!file.exists()) {
            Log.e(TAG, "uploadPic file is not exists");
            if (renvaRexListener != null)
                ThreadUtils.getMainHandler().post(() -> renvaRexListener.onUploadFailure(path, new Exception()));
            return;
        }
        if (file.length() <= 0) {
            Log.e(TAG, "uploadPic file length is zero");
            if (renvaRexListener != null)
                ThreadUtils.getMainHandler().post(() -> renvaRexListener.onUploadFailure(path, new Exception()));
            return;
        }

        // Videos skip compression and go straight to the video prefix; the ternary here always
        // yields COS_PATH_VIDEO.
        if (isVideo) {
            transferUploadObject.transferUploadFile(file, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC, renvaRexListener);
        } else {
            // Images use a 500 KB threshold instead of uploadPic's 200 KB; both callbacks pick the
            // picture prefix because isVideo is false in this branch.
            Luban.with(BaseApplication.context)
                    .load(path)
                    .ignoreBy(500)
                    .setTargetDir(Objects.requireNonNull(BaseApplication.context.getExternalCacheDir()).getPath())
                    .filter(s -> !TextUtils.isEmpty(s) && !(s.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            transferUploadObject.transferUploadFile(file, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC,
                                    renvaRexListener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            transferUploadObject.transferUploadFile(file, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC,
                                    renvaRexListener);
                        }
                    }).launch();
        }
    }

    /**
     * 继续上传图片
     *
     * @param uri             图片路径
     * @param isVideo         是视频还是图片
     * @param renvaRexListener 上传监听
     */
    public void uploadPicOrVideo(Uri uri, boolean isVideo, RenvaRexUriListener renvaRexListener) {
        // Runs the Uri work on AsyncTask's shared thread pool, so file copying and the listener's
        // early failure callbacks happen off the calling thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> uploadPicOrVideoInternal(uri, isVideo, renvaRexListener));
    }

    /**
     * Turns the Uri into a local file that has an extension, then uploads it by Uri. A null Uri,
     * or one UriUtils cannot map to a file, is reported to the listener as a RuntimeException on
     * the current thread.
     */
    public void uploadPicOrVideoInternal(Uri uri, boolean isVideo, RenvaRexUriListener renvaRexListener) {
        if (uri == null) {
            if (renvaRexListener != null) renvaRexListener.onUploadFailure(uri, new RuntimeException());
            return;
        }

        File file = UriUtils.uri2File(uri);
        if (file == null) {
            if (renvaRexListener != null) renvaRexListener.onUploadFailure(uri, new RuntimeException());
            return;
        }

        // copy files outside the app's own storage into the cache before uploading
        if (!file.getPath().contains(AppUtils.getAppPackageName())) {
            // The copy keeps the source file name under cacheDir/images/ and is filled from the
            // content resolver stream rather than read from the mapped path.
            File file1 = new File(BaseApplication.context.getCacheDir() + "/images/" + FileUtils.getFileName(file));
            InputStream inputStream = null;
            try {
                inputStream = BaseApplication.context.getContentResolver().openInputStream(uri);
                FileIOUtils.writeFileFromIS(file1, inputStream);
                file = file1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (renvaRexListener != null) renvaRexListener.onUploadFailure(uri, e);
                return;
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (TextUtils.isEmpty(FileUtils.getFileExtension(file))) {
            String extension = isVideo ? "mp4" : "jpg";
            File file1 = new File(BaseApplication.context.getCacheDir() + "/images/" + FileUtils.getFileName(file) + "."+extension);
            FileUtils.move(file, file1);
            file = file1;
        }

        // A second fallback covers a copied file whose name still has no extension, so the upload
        // always gets one.
        String extension = FileUtils.getFileExtension(file);
        if (TextUtils.isEmpty(extension)) {
            extension = isVideo ? "mp4" : "jpg";
        }
        // finalUri points at the uncompressed local file and is what videos and failed
        // compressions upload.
        Uri finalUri = UriUtils.file2Uri(file);

        if (!isVideo) {
            String finalExtension = extension;
            // Still images go through Luban like in the path-based methods, with the 500 KB
            // threshold and the same gif filter.
            Luban.with(BaseApplication.context)
                    .load(file)
                    .ignoreBy(500)
                    .setTargetDir(Objects.requireNonNull(BaseApplication.context.getExternalCacheDir()).getPath())
                    .filter(s -> !TextUtils.isEmpty(s) && !(s.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            LogUtils.e("file:" + file.length());
                            // The compressed output is uploaded with the extension argument fixed
                            // to jpg, whatever the source type was.
                            transferUploadObject.transferUploadFile(UriUtils.file2Uri(file),
                                    isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC,
                                    "jpg", renvaRexListener);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error the uncompressed local file is uploaded with
                            // its own extension.
                            transferUploadObject.transferUploadFile(finalUri, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC,
                                    finalExtension, renvaRexListener);
                        }
                    }).launch();
        } else {
            // Videos are uploaded uncompressed, under the video prefix, with the extension found
            // above.
            transferUploadObject.transferUploadFile(finalUri, isVideo ? Constants.COS_PATH_VIDEO : Constants.COS_PATH_PIC,
                    extension,
                    renvaRexListener);
        }
    }


}
