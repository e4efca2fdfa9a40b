/*
 * Owns the app-wide COS upload setup. The constructor restores the last credential cached in MMKV,
 * builds the CosUploader with it, and obtains the API service through a Hilt entry point. It then
 * starts an asynchronous credential fetch that keeps rescheduling itself. upload checks a local
 * path, compresses images with Luban into the external cache directory and sends the result on
 * through CompressDoneUploader. CosUploader's credential provider reaches this class back through
 * Holder.INSTANCE.
 */
package app.renvarex;

import android.text.TextUtils;
import android.util.Log;


import com.star.cosmo.base.BaseApplication;

import com.star.cosmo.common.cos.COSCredential;
import com.star.cosmo.common.cos.Credentials;
import com.star.cosmo.common.di.ApplicationComponentProvider;
import com.star.cosmo.common.net.CommonApiService;
import com.tencent.mmkv.MMKV;

import top.zibin.luban.Luban;

import dagger.hilt.android.EntryPointAccessors;

import com.blankj.utilcode.util.GsonUtils;
import util.MainThreadHandler;

import java.io.File;
import java.util.Objects;

public final class CosManager {
    public final CommonApiService api;
    public final CosUploader uploader;

    /**
     * Lazy holder: INSTANCE is built when Holder is first initialized by the JVM, so concurrent
     * first callers share one instance.
     */
    public static final class Holder {
        public static final CosManager INSTANCE = new CosManager();
    }
    public CosManager() {
        COSCredential credential;
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String string = null;
        if (defaultMMKV != null) {
            string = defaultMMKV.decodeString("key_cos_credential", "");
        }
        if (!TextUtils.isEmpty(string)) {
            credential = GsonUtils.fromJson(string, COSCredential.class);
        } else {
            // With nothing cached, the uploader still gets a non-null credential with empty fields
            // and -1 times until a fetch replaces it.
            credential = new COSCredential(new Credentials("", "", ""), -1, "", -1, "");
        }
        this.uploader = new CosUploader(credential);
        this.api = EntryPointAccessors.fromApplication(BaseApplication.context, ApplicationComponentProvider.class).provideCommonApiService();
        // Comes after uploader is assigned, because CredentialCallback writes the fetched
        // credential into manager.uploader.
        this.api.getCredential(new CredentialCallback(this));
    }

    public final void upload(String path, UploadCallback callback) {
        File file = new File(path);
        if (!file.exists()) {
            Log.e("COS-COSManager", "uploadPic file is not exists");
            // Failures are posted to the main thread, matching where upload results arrive; the
            // Exception carries no message.
            MainThreadHandler.handler.post(new FileFailureRunnable(callback, path, new Exception()));
        } else if (file.length() <= 0) {
            Log.e("COS-COSManager", "uploadPic file length is zero");
            MainThreadHandler.handler.post(new FileFailureRunnable(callback, path, new Exception()));
        } else {
            File externalCacheDir = BaseApplication.context.getExternalCacheDir();
            // Throws NullPointerException when the external cache directory is unavailable, before
            // any compression starts.
            Objects.requireNonNull(externalCacheDir);
            // Images up to 500 KB and GIFs are uploaded as they are.
            Luban.with(BaseApplication.context)
                    .load(path)
                    .ignoreBy(500)
                    .setTargetDir(externalCacheDir.getPath())
                    .filter(name -> !TextUtils.isEmpty(name) && !name.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new CompressDoneUploader(this, callback, file))
                    .launch();
        }
    }
}
