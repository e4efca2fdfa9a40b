/*
 * Click handler that routes to the one-to-one chat activity with chatType 1 and with the moment
 * author's user id as the chatId extra.
 */
package app.square;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import router.Router;

public final class OpenChatClick extends Lambda implements Function1 {
    public final CommentActivity activity;

    public OpenChatClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Router.getInstance().getClass();
        Postcard postcard = Router.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
        MomentsDetails momentsDetails = this.activity.getMomentsDetails();
        // The moment details must be loaded; a null value throws before any navigation starts.
        Intrinsics.checkNotNull(momentsDetails);
        // The id is sent as a string, e.g. user 7 becomes "7", unlike the int extra that the
        // personal home page route receives.
        postcard.withString("chatId", String.valueOf(momentsDetails.getUserId())).navigation();
        return Unit.INSTANCE;
    }
}
