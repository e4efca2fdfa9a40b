/*
 * Handles list taps on three screens, choosing the screen by casting target: onItemClick treats it
 * as MyRelationshipActivity, while onItemChildClick treats it as PrettyNumberBaseFragment when
 * kind is 1 and as SquareFragment2 otherwise. Each handler reads the tapped item by position, then
 * changes local state, shows a loading view and launches a job on the screen's view model,
 * navigates through a router, or opens a dialog or image viewer. A target that doesn't match the
 * path taken throws ClassCastException.
 */
package app.moments.ui

import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.ViewModelLaunch
import androidx.fragment.app.FragmentActivity
import util.ImageFileChecker
import app.imageviewer.ImageLoadTracker
import app.imageviewer.ImageViewerEntity
import app.imageviewer.ViewerCallback
import app.imageviewer.ViewerDataSource
import app.relation.ApplyActivityDetailCoroutine
import router.Router
import app.square.AddAttentionJob
import app.square.MomentsActionCallback
import app.square.MomentsActionListener
import app.square.SquareFragment2
import app.tasks.DeferredAction
import toast.ToastUtil
import app.ui2.ensureViewId
import app.ui3.OptionDialog
import business.coroutines.CancelUseNumberCoroutine
import business.coroutines.UseNumberCoroutine
import business.prettynumber.CancelUseCallback
import business.prettynumber.PrettyNumberBaseFragment
import business.prettynumber.UseCallback
import cn.renbetia.melody.R
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.user.MyRelationshipActivity
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.MomentsDetails

class MomentsClickListener(val target: Any, val kind: Int) : q0.d_2,
    com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val act = target as MyRelationshipActivity

        val rel = adapter.data[position] as Relationships.Relationship
        // Within the tapped relation_id, other users' entries are cleared and the tapped user's
        // entry is flipped, so at most one entry per relation stays selected; e.g. (user 7, status
        // 1) and (user 9, status 0) under relation 5 become 0 and 1 after tapping user 9.
        act.adapter.data.forEach { item ->
            if (item.relation_id == rel.relation_id) {
                if (rel.user_id != item.user_id) item.status = 0
                if (rel.user_id == item.user_id) item.status = if (item.status == 0) 1 else 0
            }
        }
        // Selected entries across all relations; this list is what the request receives.
        val list = act.adapter.data.filter { t -> t.status == 1 }

        // A fourth selection is refused: only the tapped item's status is reset to 0, a toast says
        // at most three relationships can be shown, and no request is made.
        if (list.size > 3) {
            rel.status = 0
            ToastUtil.show("亲密关系最多选择3个展示，请取消其他选择")
        } else {
            // Loading is shown before the job that applies the selected list starts.
            act.loading.toggleVisibility(true)
            ViewModelLaunch.launch(act.viewModel, ApplyActivityDetailCoroutine(act.viewModel, list, null))
        }
    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val prettyNumberBaseFragment = target as PrettyNumberBaseFragment
                val prettyNumberData = prettyNumberBaseFragment.data[position] as MyPrettyNumberData
                // Only buyPanel taps act; isActived picks cancelling or using the number, and both
                // paths show loading first and pass a callback built with the fragment.
                if (view.id == R.id.buyPanel) {
                    if ((prettyNumberBaseFragment.data[position] as MyPrettyNumberData).isActived) {
                        prettyNumberBaseFragment.loading.toggleVisibility(true)
                        ViewModelLaunch.launch(prettyNumberBaseFragment.viewModel, CancelUseNumberCoroutine(prettyNumberBaseFragment.viewModel, prettyNumberData.id, CancelUseCallback(prettyNumberBaseFragment), null))
                    } else {
                        prettyNumberBaseFragment.loading.toggleVisibility(true)
                        ViewModelLaunch.launch(
                            prettyNumberBaseFragment.viewModel,
                            UseNumberCoroutine(prettyNumberBaseFragment.viewModel, prettyNumberData.id, UseCallback(prettyNumberBaseFragment), null)
                        )
                    }
                }
            }
            else -> {
                val fragment = target as SquareFragment2
                when (ensureViewId(view)) {
                    R.id.likePanel -> {
                        val item = fragment.momentsAdapter().getItem(position) as MomentsDetails
                        item.thumbsupUpdate()
                        // getItem takes the raw position, but the row to refresh is shifted by
                        // headerCount; with one header, item 3 is adapter row 4.
                        fragment.momentsAdapter().notifyItemChanged(position + fragment.headerCount)
                        // Repeated like taps on the same moment within 1000 ms drop its pending action.
                        // Only the last tap's item state is sent, one second after that tap.
                        fragment.likeHandler.removeCallbacksAndMessages(item)
                        // Keying the post by item keeps each moment's pending action separate, so
                        // likes on different moments don't cancel each other; the time uses
                        // uptimeMillis because postAtTime expects that clock.
                        fragment.likeHandler.postAtTime(DeferredAction(fragment, 1, item), item, SystemClock.uptimeMillis() + 1000)
                    }

                    // Both avatar views open the same home page, passing the author's userId as
                    // extraCommon.
                    R.id.userAvatar -> {
                        val item = fragment.momentsAdapter().getItem(position) as MomentsDetails
                        Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.userId).navigation(fragment.requireActivity())
                    }

                    R.id.avatar -> {
                        val item = fragment.momentsAdapter().getItem(position) as MomentsDetails
                        Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.userId).navigation(fragment.requireActivity())
                    }

                    R.id.commentPanel -> {
                        // The comment screen receives the whole moment serialized to JSON under
                        // extraMomentsDetail.
                        Router.build("/module_square/CommentActivity").withString("extraMomentsDetail", (fragment.momentsAdapter().getItem(position) as MomentsDetails).toJson()).navigation(fragment.activity)
                    }

                    // Single-image layout: only the first URL is shown, in a viewer whose data
                    // provider holds one entity, and the customizer is attached before show is
                    // called.
                    R.id.ivImage -> {
                        val item = fragment.momentsAdapter().getItem(position) as MomentsDetails
                        // imageUrls must be non-empty here, or indexing the first element throws.
                        val imageUrl = item.imageUrls[0]
                        val isGif = ImageFileChecker.isGif(item.imageUrls[0])
                        val momentsId = item.momentsId
                        val activity = fragment.activity as FragmentActivity
                        val entity = ImageViewerEntity(momentsId, imageUrl, isGif)
                        val pageData = com.github.iielse.imageviewer.core.SimpleDataProvider(entity, listOf(entity))
                        val builder = com.github.iielse.imageviewer.ImageViewerBuilder(activity, ViewerDataSource(), pageData, ImageLoadTracker())
                        builder.g = ViewerCallback()
                        val customizer = SimpleViewerCustomizer()
                        customizer.attach(fragment.activity as FragmentActivity, builder)
                        builder.show()
                    }

                    // Multi-image layouts pass the tapped image's index to previewImage.
                    R.id.ivImage1 -> fragment.previewImage(0, fragment.momentsAdapter().getItem(position) as MomentsDetails)
                    R.id.ivImage2 -> fragment.previewImage(1, fragment.momentsAdapter().getItem(position) as MomentsDetails)

                    R.id.tvFollowState -> {
                        val item: MomentsDetails =
                            fragment.momentsAdapter().getItem(position) as MomentsDetails
                        val squareFragment = fragment
                        // pendingFollowItem is set before the job launches, so it already refers
                        // to this item when the job starts.
                        squareFragment.pendingFollowItem = item
                        squareFragment.loading.toggleVisibility(true)
                        // followUpdate runs before AddAttentionParam is built, so the param
                        // carries alreadyAttentionFlag as changed by that call; the row is
                        // refreshed only after the launch.
                        item.followUpdate()
                        val squareViewModel = fragment.recommendViewModel()
                        ViewModelLaunch.launch(squareViewModel, AddAttentionJob(squareViewModel,
                            AddAttentionParam(item.alreadyAttentionFlag, item.userId),
                            null,
                        ))
                        fragment.momentsAdapter().notifyItemChanged(fragment.headerCount + position)
                    }

                    R.id.ivGift -> {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        // Opens a chat with the moment's author, with chatType 1 and the userId as
                        // the chatId string.
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                            .withInt("chatType", 1)
                            .withString("chatId", ((fragment.momentsAdapter().getItem(position) as MomentsDetails).userId).toString())
                            .navigation()
                    }

                    R.id.ivMore -> {
                        val activity = fragment.requireActivity() as AppCompatActivity
                        val item: MomentsDetails =
                            fragment.momentsAdapter().getItem(position) as MomentsDetails
                        val optionDialog: OptionDialog
                        // The author's own moment offers only delete, handled by
                        // MomentsActionCallback; others' moments offer report and block, handled
                        // by MomentsActionListener.
                        if (item.isMine) {
                            OptionDialog(activity).run {
                                setOptions(listOf("删除"))
                                this.listener = MomentsActionCallback(fragment, item)
                                // run returns this, so let assigns the configured dialog to
                                // optionDialog, which both branches set before show.
                                this
                            }.let { optionDialog = it }
                        } else {
                            OptionDialog(activity).run {
                                setOptions(listOf("举报", "拉黑"))
                                listener = MomentsActionListener(
                                    item, activity,
                                    fragment,
                                )
                                this
                            }.let { optionDialog = it }
                        }
                        optionDialog.show()
                    }
                }
            }
        }
    }
}
