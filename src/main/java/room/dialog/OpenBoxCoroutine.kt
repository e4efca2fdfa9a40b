/*
 * Opens a box in two awaited steps: the repository request, then the opening animation.
 */
package room.dialog

import app.gift2.AnimResourceLoader
import app.gift2.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import resource.ResourceUrls
import toast.ToastUtil

internal suspend fun GameBoxDialog.openBoxCoroutine(coroutineScope: CoroutineScope, type: Int) {
  // The request finishes before the animation starts; it is null without repository.
  val it = coroutineScope.async {
    repository?.openBox(keyCount, type, roomId)
  }.await()
  coroutineScope.async {
    // Suspends until AnimVideoLoader resumes this continuation.
    suspendCancellableCoroutine<Boolean> { continuation ->
      AnimResourceLoader.instance().load(
        videoUrl,
        ResourceUrls.resourceUrl(),
        AnimVideoLoader(
          binding.ivCenter,
          continuation,
          this@openBoxCoroutine,
          binding.ivCenter2
        )
      )
    }
  }.await().apply {
    // Runs on success and failure, so opening resets and box info reloads.
    opening = false
    if (it?.code == 200 && it.data != null) {
      TrackingManager.instance().track {}
      // The redemption dialog shows only while this dialog is resumed.
      if (isResumed) {
        val dialog = RedemptionDialog(data = it.data!!)
        dialog.show(parentFragmentManager, dialog.tag)
      }
    } else {
      ToastUtil.show(it?.msg)
    }
    fetchBoxInfo()
  }
}
