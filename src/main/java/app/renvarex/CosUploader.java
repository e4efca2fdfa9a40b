/*
 * Wraps a CosXmlService for one region and starts uploads of local files or Uris to
 * Constants.BUCKET. The service signs requests through the inner CredentialProvider, which reads
 * the credential field also written by CredentialCallback. A valid stored credential is reused.
 * Otherwise one is fetched synchronously through the CosManager singleton's API and written back
 * to MMKV and to that singleton's uploader. Each upload builds a fresh TransferManager on the
 * shared service and attaches listeners that forward the result to a callback on the main thread.
 */
package app.renvarex;

import android.net.Uri;
import android.util.Log;

import com.star.cosmo.base.BaseApplication;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.cos.COSCredential;
import com.star.cosmo.common.ktx.StringKt;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import com.star.cosmo.common.cos.Constants;

import retrofit2.Response;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.io.IOException;

public final class CosUploader {
    /**
     * Current credential, replaced by CredentialCallback and by the synchronous fetch, and read on
     * every fetchNewCredentials call.
     */
    public COSCredential credential;
    public CredentialProvider provider;
    public CosXmlService service;

    public final class CredentialProvider extends BasicLifecycleCredentialProvider {
        public CredentialProvider() {
        }

        // Uses the cached credential while it is valid, otherwise fetches a new one synchronously.
        @Override
        public final QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            SessionQCloudCredentials sessionCredentials;
            // A conversion that throws IllegalArgumentException is treated like a missing
            // credential and leads to a fetch.
            try {
                sessionCredentials = toSessionCredentials(CosUploader.this.credential);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                sessionCredentials = null;
            }
            if (sessionCredentials != null && sessionCredentials.isValid()) {
                return sessionCredentials;
            }
            CosManager manager = CosManager.Holder.INSTANCE;
            Log.e("COS-COSManager", "fetch Sync COSCredential");
            COSCredential fetched;
            try {
                // execute() blocks the calling thread until the response arrives.
                Response response = manager.api.getCredentialSync().execute();
                // A non-200 HTTP code or a body without data leads to null being returned below,
                // so no credential is supplied for this request.
                if (response.code() != 200 || ((BaseResponse) response.body()).getData() == null) {
                    Log.e("COS-COSManager", "fetch COSCredential," + response.message());
                    fetched = null;
                } else {
                    BaseResponse body = (BaseResponse) response.body();
                    Log.e("COS-COSManager", "fetch COSCredential success");
                    fetched = (COSCredential) body.getData();
                    String json = GsonUtils.toJson(body.getData());
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    if (defaultMMKV != null) {
                        // Caching the JSON lets the next CosManager construction start from this
                        // credential.
                        defaultMMKV.encode("key_cos_credential", json);
                    }
                    CosUploader uploader = manager.uploader;
                    COSCredential data = (COSCredential) body.getData();
                    Log.e("COS-TransferUploadObject", "updateCosCredentialSync");
                    // Storing it on the uploader lets the next fetchNewCredentials return it
                    // without a network call while it stays valid.
                    uploader.credential = data;
                }
            } catch (IOException e) {
                // Network errors surface as QCloudClientException.
                throw new QCloudClientException(e);
            }
            if (fetched == null) {
                return null;
            }
            return toSessionCredentials(fetched);
        }

        /**
         * Maps the app's credential onto the SDK type field by field: temporary id, key, token,
         * start time and expiry time.
         */
        public static SessionQCloudCredentials toSessionCredentials(COSCredential cosCredential) {
            return new SessionQCloudCredentials(cosCredential.getCredentials().getTmpSecretId(), cosCredential.getCredentials().getTmpSecretKey(), cosCredential.getCredentials().getToken(), cosCredential.getStartTime(), cosCredential.getExpiredTime());
        }
    }

    public CosUploader(COSCredential cosCredential) {
        this.credential = cosCredential;
        // The service is bound to Constants.REGION over HTTPS.
        CosXmlServiceConfig builder = new CosXmlServiceConfig.Builder().setRegion(Constants.REGION).isHttps(true).builder();
        CredentialProvider credentialProvider = new CredentialProvider();
        this.provider = credentialProvider;
        // The provider is created first and handed to the service, which uses it to sign later
        // requests.
        this.service = new CosXmlService(BaseApplication.context, builder, credentialProvider);
    }

    public final void uploadUri(Uri uri, String folder, String extension, UriUploadCallback callback) {

        // Object key is folder + unique id + "." + extension; for example, folder "pic/", id "a1"
        // and extension "png" give "pic/a1.png".
        COSXMLTask upload = new TransferManager(service, new TransferConfig.Builder().build()).upload(Constants.BUCKET, folder + StringKt.uniqueId() + "." + extension, uri, null);
        upload.setCosXmlResultListener(new UriResultListener(callback, uri));
        upload.setTransferStateListener(new UriStateListener());
    }

    public final void uploadFile(File file, String folder, UploadCallback callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(folder);
        sb.append(StringKt.uniqueId());
        sb.append(".");
        // getFileExtension yields the text after the last dot without the dot, so "photo.jpeg"
        // gives "jpeg" and a name without a dot leaves the key ending in ".".
        sb.append(FileUtils.getFileExtension(file));

        TransferConfig build = new TransferConfig.Builder().build();

        TransferManager transferManager =
                new TransferManager(service, build);
        String bucket = Constants.BUCKET;
        String path = file.toString();

        // This path string is also what the callback later receives on success or failure.
        COSXMLTask upload = transferManager.upload(bucket, sb.toString(), path, null);
        upload.setCosXmlProgressListener(new ProgressListener());
        upload.setCosXmlResultListener(new FileResultListener(callback, path));
        upload.setTransferStateListener(new FileStateListener());
    }
}
