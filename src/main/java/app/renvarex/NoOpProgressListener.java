/*
 * Progress listener for log uploads that discards every progress report, complete and target byte
 * counts alike.
 */
package app.renvarex;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class NoOpProgressListener implements CosXmlProgressListener {
    public NoOpProgressListener() {
    }

    @Override // com.tencent.cos.xml.listener.CosXmlProgressListener
    public final void onProgress(long complete, long target) {
    }
}
