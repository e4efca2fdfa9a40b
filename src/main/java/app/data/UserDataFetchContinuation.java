/*
 * Holds the suspended state of a UserDataManager fetch. invokeSuspend stores the arriving value in
 * result, flags label and calls fetchUserInfos again with null first and this object as the
 * continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.star.cosmo.common.manager.UserDataManager", f = "UserDataManager.kt", l = {200}, m = "fetchDataFromNetwork")
public final class UserDataFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final UserDataManager manager;

    public UserDataFetchContinuation(UserDataManager userDataManager, Continuation<? super UserDataFetchContinuation> continuation) {
        super((Continuation) continuation);
        manager = userDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set and the low bits are kept, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return manager.fetchUserInfos(null, this);
    }
}
