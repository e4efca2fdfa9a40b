/*
 * Holds the suspended state of FaceDataManager's sticker fetch. When a value arrives,
 * invokeSuspend stores it in result, flags label and calls fetchStickers again with this object as
 * its continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.common.manager.FaceDataManager", f = "FaceDataManager.kt", l = {56}, m = "fetchDataFromNetwork")
public final class FaceDataFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final FaceDataManager manager;

    public FaceDataFetchContinuation(FaceDataManager faceDataManager, Continuation<? super FaceDataFetchContinuation> continuation) {
        super((Continuation) continuation);
        manager = faceDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set and the low bits are kept, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return manager.fetchStickers(this);
    }
}
