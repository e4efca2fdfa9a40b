/*
 * Coroutine body that builds the recommend header rows and publishes them on the HomeViewModel's
 * recommendHeaderData. It has no suspension points, so a single invokeSuspend call does all the
 * work. The first row is a QuickMultipleEntity built with 0; the second is built with 1, titled,
 * and carries the footmark list. create makes a fresh copy bound to a new continuation, and invoke
 * runs that copy.
 */
package app.home;

import kotlin.coroutines.Continuation;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import home.footmark.FootMarkCache;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;

@DebugMetadata(
    c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1",
    f = "HomeViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class RecommendHeaderLoader extends SuspendLambda
    implements Function2 {
  public final HomeViewModel viewModel;

  public RecommendHeaderLoader(HomeViewModel viewModel,
      Continuation<? super RecommendHeaderLoader> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value,
      Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new RecommendHeaderLoader(this.viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((RecommendHeaderLoader) (Object) this.create((CoroutineScope) p1, (Continuation) p2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // If the coroutine is resumed with a failure, that failure is rethrown before any list is
    // built.
    kotlin.ResultKt.throwOnFailure($result);
    ArrayList<QuickMultipleEntity> dataList = new ArrayList<>();
    dataList.add(new QuickMultipleEntity(0));
    QuickMultipleEntity homeHeaderList = new QuickMultipleEntity(1);
    homeHeaderList.setWithTitle(true);
    new ArrayList<>();
    // Footmarks are read at run time from the cache's shared instance, so the header shows
    // whatever the cache holds at that moment.
    homeHeaderList.setFootmarkList(FootMarkCache.factory.getInstance().getFootmarkList());
    dataList.add(homeHeaderList);

    // The two-row list is handed to recommendHeaderData through its k method.
    this.viewModel.recommendHeaderData.k(dataList);
    return Unit.INSTANCE;
  }
}
