/* Stand-in for the Tencent COS SDK's service, see com.tencent.cos.xml.transfer.TransferManager. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService {
    public final Context context;
    public final BasicLifecycleCredentialProvider credentialProvider;

    /**
     * The config is ignored here, while the library's service uses it to reach its region.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.credentialProvider = credentialProvider;
    }
}
