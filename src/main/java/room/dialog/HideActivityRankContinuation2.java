package room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtil;

@em.e_2(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$hideActivityRank$2", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class HideActivityRankContinuation2 extends em.i_2 implements lm.p_2 {

    public final BaseResponse<GameConfigBean> response;
    public final GameBoxDialog owner;

    public HideActivityRankContinuation2(BaseResponse<GameConfigBean> baseResponse, GameBoxDialog gameBoxDialog, cm.d_2<? super HideActivityRankContinuation2> continuation) {
        super(2, (cm.d_2) continuation);
        this.response = baseResponse;
        this.owner = gameBoxDialog;
    }

    @Override
    public final cm.d_2<zl.o_2> create(Object obj, cm.d_2<?> continuation) {
        return (cm.d_2<zl.o_2>) (cm.d_2) new HideActivityRankContinuation2(response, owner, (cm.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideActivityRankContinuation2) (Object) create((vm.b0_2) obj, (cm.d_2) obj2)).invokeSuspend(zl.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dm.a_2 suspended = dm.a_2.COROUTINE_SUSPENDED;
        an.a_2.b(obj);
        BaseResponse<GameConfigBean> baseResponse = response;
        boolean success = false;
        if (baseResponse != null && baseResponse.getCode() == 200) {
            success = true;
        }
        if (success) {
            GameConfigBean data2 = baseResponse.getData();
            if (data2 == null) {
                return null;
            }
            GameBoxDialog gameBoxDialog = owner;
            GameBoxDialog.updateRankSwitch(gameBoxDialog, data2.is_hide());
            return zl.o_2.a;
        }
        ToastUtil.show(baseResponse != null ? baseResponse.getMsg() : null);
        return zl.o_2.a;
    }
}
