/*
 * Click handler that copies the current user's user_number, read from MineViewModel's userInfo at
 * click time, to the clipboard and then shows a toast.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * 我的==》复制ID
 * */
public final class CopyUserNumberAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public CopyUserNumberAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        // If the user value is null or the number is empty, the click does nothing: no copy and no
        // toast.
        UserInfoBean value = this.fragment.getMineViewModel().userInfo.d();
        String user_number = value != null ? value.getUser_number() : null;
        // 复制ID
        if (user_number != null && user_number.length() > 0) {
            ClipboardUtils.copyText(user_number);
            ToastUtil.show("\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f");
        }
        return Unit.INSTANCE;
    }
}
