/*
 * Click action on the profile page that opens a one-to-one chat with the page's user.
 */
package app.relation;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenChatAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PersonalHomePageActivity activity;

    public OpenChatAction(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        // The page user id is read from the activity at click time and passed as a string chatId,
        // with chatType set to 1.
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(this.activity.getPageUserId())).navigation();
    }
}
