/*
 * Progress listener attached by CosUploader.uploadFile; its empty body discards every progress
 * report.
 */
package app.renvarex;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class ProgressListener implements CosXmlProgressListener {
    public ProgressListener() {
    }

    @Override // com.tencent.cos.xml.listener.CosXmlProgressListener
    public final void onProgress(long complete, long target) {
    }
}
