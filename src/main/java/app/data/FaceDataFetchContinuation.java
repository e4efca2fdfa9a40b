package app.data;

import cm.d_2;

@em.e_2(c = "com.star.cosmo.common.manager.FaceDataManager", f = "FaceDataManager.kt", l = {56}, m = "fetchDataFromNetwork")
public final class FaceDataFetchContinuation extends em.c_2 {

    public Object result;
    public int label;
    public final FaceDataManager manager;

    public FaceDataFetchContinuation(FaceDataManager faceDataManager, d_2<? super FaceDataFetchContinuation> continuation) {
        super((d_2) continuation);
        manager = faceDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and re-enters fetchStickers with this object, whose result
        // holds the value it resumes with.
        label |= Integer.MIN_VALUE;
        return FaceDataManager.fetchStickers(manager, this);
    }
}
