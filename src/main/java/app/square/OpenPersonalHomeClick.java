/*
 * Click handler that opens the personal home page route for the author of the moment shown in
 * CommentActivity. It passes the author's user id as an int extra named extraCommon.
 */
package app.square;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;

import app.ui.RouteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPersonalHomeClick extends Lambda implements Function1 {
    public final CommentActivity activity;

    public OpenPersonalHomeClick(CommentActivity commentActivity) {
        super(1);
        this.activity = commentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // RouteUtils.buildPostcard receives the clicked view, the string "it" and the route path,
        // and returns the postcard that is extended below.
        Postcard postcard = RouteUtils.buildPostcard((View) obj, "it", "/module_main/PersonalHomePageActivity");
        CommentActivity commentActivity = this.activity;
        MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
        // Requires loaded moment details, since null throws before navigation. Navigation uses the
        // activity as its context.
        Intrinsics.checkNotNull(momentsDetails);
        postcard.withInt("extraCommon", momentsDetails.getUserId()).navigation(commentActivity);
        return Unit.INSTANCE;
    }
}
