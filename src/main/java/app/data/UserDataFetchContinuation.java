package app.data;

import cm.d_2;

@em.e_2(c = "com.star.cosmo.common.manager.UserDataManager", f = "UserDataManager.kt", l = {200}, m = "fetchDataFromNetwork")
public final class UserDataFetchContinuation extends em.c_2 {

    public Object result;
    public int label;
    public final UserDataManager manager;

    public UserDataFetchContinuation(UserDataManager userDataManager, d_2<? super UserDataFetchContinuation> continuation) {
        super((d_2) continuation);
        manager = userDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return UserDataManager.fetchUserInfos(manager, null, this);
    }
}
