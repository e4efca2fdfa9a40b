/*
 * Shows one post, passed as JSON in the launching intent, together with its comment list, and lets
 * the user like, follow, reply, delete, report and view the post's pictures. initView wires the
 * click listeners and the list, initData fills the post card from the parsed details, and
 * loadInitialData requests the comments; results come back through the view models' LiveData,
 * which observeData subscribes to. The parsed momentsDetails object is shared state: like, follow
 * and comment counts are changed on it in place, and some changes are broadcast on EventBus as
 * SquareEvent with codes 2 and 3. When the extra is missing, initData and loadInitialData return
 * early.
 */
package com.star.cosmo.square.ui

import com.star.cosmo.square.ui.adapter.CommentListAdapter
import com.star.cosmo.square.ui.adapter.ImagesAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.renbetia.melody.R
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.imageviewer.ClearableTransformer
import com.star.cosmo.common.imageviewer.ImageViewTransformer
import com.star.cosmo.common.imageviewer.showImageViewer
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.common.ktx.timestampToTime
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.SpacingItemDecoration
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.Comment
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.databinding.SquareActivityCommentLayoutBinding
import imageviewer.ImageRefreshTask
import org.greenrobot.eventbus.EventBus
import app.square.HiltActivityBase
import app.square.NoOpClick
import app.square.OpenChatClick
import app.square.OpenPersonalHomeClick
import app.square.SendCommentClick
import toast.ToastUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import app.square.commentLikeCoroutine
import app.square.CommentDeleteClickListener
import app.viewmodel.ViewModelLaunch
import com.star.cosmo.square.data.CommentLikeParam
import app.square.CommentRefreshListener
import app.square.CommentReportListener
import app.ui3.OptionDialog
import com.blankj.utilcode.util.SizeUtils
import app.ui2.setDebouncedClickListener

/**
 * ARouter registers this path, so other modules start the screen by this string instead of by
 * class.
 */
@Route(path = "/module_square/CommentActivity")
class CommentActivity : HiltActivityBase<SquareActivityCommentLayoutBinding>() {

    companion object {
        /** The first page index and default option that the Java helpers read. */
        const val ZERO = 0
    }

    /**
     * Parsed once, on first access. A null or empty extra requests finish() and caches null, so
     * every later read is null and the `!!` reads below would throw; they rely on the extra being
     * present.
     */
    val momentsDetails: MomentsDetails? by lazy {
        val details = intent.getStringExtra("extraMomentsDetail")
        if (details.isNullOrEmpty()) {
            finish()
            null
        } else {
            GsonUtils.fromJson(intent.getStringExtra("extraMomentsDetail"), MomentsDetails::class.java)
        }

    }
    @JvmField
    val imageSelector = ImageViewTransformer()

    /** The post's picture views, by the viewer's item index, for the viewer's opening transition. */
    val imageCache = ClearableTransformer()
    /**
     * Both view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes.
     */
    val commentViewModel: CommentViewModel by viewModels()
    val recommendViewModel: SquareRecommondViewModel by viewModels()
    @JvmField
    val commentAdapter = CommentListAdapter()
    /**
     * Set when a comment row's momentPanel is tapped; reading it before any such tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var comment: Comment
    /**
     * 6 dp in pixels, used as the radius of every rounded picture and, truncated to Int, as the
     * grid spacing.
     */
    val cornerRadius = SizeUtils.dp2px(6.0f).toFloat()
    /**
     * Main-looper handler used only by the like button in initData, so clearing all its callbacks
     * there cancels just the pending like refresh.
     */
    val handler = Handler(Looper.getMainLooper())

    val avatarSize = SizeUtils.dp2px(40.0f)
    /**
     * Never changes, so every pageIndex check in observeData takes the first-page branch.
     */
    val pageIndex = 1

    /**
     * Builds the request from the post id and the fixed arguments 1 and 120; needs momentsDetails
     * to be non-null.
     */
    fun loadComments() {
        val param = CommentListParam(momentsDetails!!.momentsId, 1, 120)
        commentViewModel.loadComments(param)
    }

    /**
     * isMine is tested first, so an own post hides the button even if its follow flag is set. No
     * branch sets VISIBLE, so once hidden the button stays hidden for this screen.
     */
    fun updateFollowState(momentsDetails: MomentsDetails) {
        when {
            momentsDetails.isMine -> {
                binding.cardItem.tvFollowState.visibility = View.GONE
            }

            momentsDetails.isAlreadyFollow -> {
                binding.cardItem.tvFollowState.text = "已关注"
                binding.cardItem.tvFollowState.visibility = View.GONE
            }

            else -> {
                binding.cardItem.tvFollowState.text = "关注"
            }
        }
    }

    /**
     * Draws only from the flags already on the object; callers change the like state first, then
     * call this.
     */
    fun updateLikeState(momentsDetails: MomentsDetails) {
        val ivLike = binding.cardItem.ivLike
        val tvLike = binding.cardItem.tvLike
        ivLike.setImageResource(if (momentsDetails.isAlreadyLike) R.mipmap.square_trends_icon_like_img_selected else R.mipmap.square_trends_icon_like_img)
        tvLike.text = momentsDetails.thumbsupCount.toString()
    }

    /**
     * Changes the shared count in place and tells other screens through SquareEvent code 2 with
     * the post id and object. Example: commentCount 5 with isAdd true becomes 6, shows "6", and
     * the event carries the updated object.
     */
    fun updateCommentCount(isAdd: Boolean) {
        momentsDetails!!.commentCount =
            if (isAdd) momentsDetails!!.commentCount + 1 else momentsDetails!!.commentCount - 1
        binding.cardItem.tvComment.text = momentsDetails!!.commentCount.toString()
        EventBus.getDefault()
            .post(SquareEvent(2, momentsDetails!!.momentsId, momentsDetails!!))
    }

    override fun observeData() {
        commentViewModel.run {
            // Any non-null value dismisses the loading view, reloads the whole comment list and
            // raises the shown count by one.
            likeResult.observe(this@CommentActivity) { success ->
                success?.let {
                    loadingView.dismiss()
                    ToastUtil.show("评论成功")
                    loadComments()
                    updateCommentCount(true)
                }
            }

            errorMessage.observe(this@CommentActivity) { error ->
                error?.let {
                    loadingView.dismiss()
                    ToastUtil.show(it)
                }
            }

            // Inside this block likeResult and followResult resolve to recommendViewModel's
            // properties, not commentViewModel's; both observers ignore their values.
            with(recommendViewModel) {
                likeResult.observe(this@CommentActivity) {}
                followResult.observe(this@CommentActivity) {}
            }

            commentList.observe(this@CommentActivity) { result ->
                if (result != null) {
                    if (pageIndex == 1) {
                        // A null list and an empty list both show the empty state, and the adapter
                        // keeps whatever list it already had.
                        if (result.commentList.isNullOrEmpty()) {
                            binding.stateLayout.showEmpty()
                            binding.stateLayout.emptyLayout
                        } else {
                            binding.stateLayout.showContent()
                            commentAdapter.setList(result.commentList)
                        }
                    } else {
                        // Null is turned into an empty list, so appending never fails on a missing
                        // list.
                        commentAdapter.addData(result.commentList.orEmpty())
                    }
                }
            }

            replyContent.observe(this@CommentActivity) { replyContent ->
                replyContent?.let {
                    if (pageIndex == 1) {
                        binding.stateLayout.showError()
                    }
                }
            }

            // Ends the loading view, recomputes the follow button from the shared details, then
            // hides it whatever that gave, and posts SquareEvent code 3 so other screens see the
            // new state.
            reportResult.observe(this@CommentActivity) { result ->
                if (result != null) {
                    loadingView.toggleVisibility(false)
                    updateFollowState(momentsDetails!!)
                    binding.cardItem.tvFollowState.visibility = View.GONE
                    EventBus.getDefault()
                        .post(SquareEvent(3, momentsDetails!!.momentsId, momentsDetails!!))
                }
            }

            deleteResult.observe(this@CommentActivity) { result ->
                if (result != null) {
                    loadingView.toggleVisibility(false)
                }
            }

            // Any non-null message shows the deletion toast and closes the screen.
            replyResult.observe(this@CommentActivity) { message ->
                message?.let {
                    ToastUtil.show("动态已删除")
                    finish()
                }
            }

            loadError.observe(this@CommentActivity) { message ->
                message?.let {
                    loadingView.toggleVisibility(false)
                    ToastUtil.show(it)
                }
            }
        }
    }

    override fun createViewBinding(): SquareActivityCommentLayoutBinding {
        // Inflated with no parent; the base class is left to attach the root view.
        return SquareActivityCommentLayoutBinding.inflate(layoutInflater, null, false)
    }

    override fun initView(binding: SquareActivityCommentLayoutBinding) {
        binding.run {
            // Dark status and navigation bar colour with light status bar icons; fitsSystemWindows
            // keeps the content out from under the bars.
            val immersionBar = ImmersionBar.with(this@CommentActivity)
            immersionBar.barColor("#FF121212")
            immersionBar.statusBarDarkFont(false)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
            // Falls back to the fixed title text when the details or their user info are null.
            val userName = momentsDetails?.simpleUserInfo?.userNickname ?: "动态详情"
            this@CommentActivity.binding.toolbar.title = userName
            setSupportActionBar(this@CommentActivity.binding.toolbar)
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            this@CommentActivity.binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            // The space under the input follows the soft keyboard, so the input stays above it.
            KeyboardUtils.registerSoftInputChangedListener(this@CommentActivity) { height ->
                this@CommentActivity.binding.keyBoardSpace.layoutParams.height = height
                // Changing layoutParams.height alone does not remeasure the view, so the layout is
                // requested explicitly.
                this@CommentActivity.binding.keyBoardSpace.requestLayout()
            }
            // Child clicks are dispatched by view id; the row's item is read from the adapter at
            // the clicked position.
            commentAdapter.setOnItemChildClickListener { _, view, position ->
                val item = commentAdapter.getItem(position)
                when (view.id) {
                    R.id.likePanel -> {
                        // Shown at once; the request sends the new state and the answer hides the loading.
                        item.alreadyThumbsupFlag = if (item.isAlreadyLike) 2 else 1
                        item.thumbsupCount += if (item.isAlreadyLike) 1 else -1
                        commentAdapter.notifyItemChanged(position)
                        ViewModelLaunch.launch(commentViewModel) {
                            // Sends the comment id and the flag just written, so the server
                            // receives the state already shown.
                            commentLikeCoroutine(commentViewModel, CommentLikeParam(item.commentId, item.alreadyThumbsupFlag))
                        }
                    }
                    // Opens the commenter's home page, passing their user id under "extraCommon".
                    R.id.avatar -> ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.userId).navigation(this@CommentActivity)
                    R.id.momentPanel -> {
                        // The next comment answers this one.
                        comment = item
                        // The hint shows the reply prefix and the replied user's nickname.
                        this@CommentActivity.binding.inputContent.hint = "回复 ${item.userNikename}"
                        KeyboardUtils.showSoftInput(this@CommentActivity.binding.inputContent)
                    }
                    // Both delete views share one listener, which receives this activity and the
                    // row position.
                    R.id.ivDelete, R.id.ivDeleteContainer -> CommentDeleteClickListener(this@CommentActivity, position).invoke(view)
                }
            }
            this.cardItem.userAvatar.setDebouncedClickListener {
                OpenPersonalHomeClick(
                    this@CommentActivity
                ).invoke(it)
            }
            this.cardItem.ivGift.setDebouncedClickListener {
                OpenChatClick(
                    this@CommentActivity
                ).invoke(it)
            }
            // On the viewer's own post the gift entry points are hidden and the adapter is told it
            // serves the owner.
            if (momentsDetails?.isMine == true) {
                this.cardItem.ivGift.visibility = View.GONE
                this.gift.visibility = View.GONE
                commentAdapter.isMomentOwner = true
            }
            // Own post: delete; another's: report or block.
            this.cardItem.ivMore.setOnClickListener {
                // A new dialog is built on each tap; the listener type follows the option set, so
                // option indexes map to different actions for own and foreign posts.
                val popDialog = OptionDialog(this@CommentActivity)
                if (momentsDetails!!.isMine) {
                    popDialog.setOptions(listOf("删除"))
                    popDialog.listener = CommentRefreshListener(this@CommentActivity)
                } else {
                    popDialog.setOptions(listOf("举报", "拉黑"))
                    popDialog.listener = CommentReportListener(this@CommentActivity)
                }
                popDialog.show()
            }
            this@CommentActivity.binding.inputContainer.setDebouncedClickListener { NoOpClick.INSTANCE.invoke(it) }
            this@CommentActivity.binding.sendBtn.setDebouncedClickListener {
                SendCommentClick(
                    this@CommentActivity
                ).invoke(it)
            }
            // The list uses a vertical LinearLayoutManager over the single shared adapter.
            this@CommentActivity.binding.recyclerView.layoutManager = LinearLayoutManager(this@CommentActivity)
            this@CommentActivity.binding.recyclerView.adapter = commentAdapter
            this@CommentActivity.binding.recyclerView.isNestedScrollingEnabled = false
            // Works around the window not resizing for the keyboard when the activity draws behind
            // the system bars, as immersive mode does here.
            KeyboardUtils.fixAndroidBug5497(this@CommentActivity)
            // With change animations off, notifyItemChanged after a like rebinds the row in place
            // instead of cross-fading it.
            val itemAnimator = this@CommentActivity.binding.recyclerView.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun initData() {
        // Returns before touching any view when the extra was missing.
        val moments = this.momentsDetails ?: return
        val binding = this.binding

        binding.cardItem.apply {
            username.text = moments.simpleUserInfo.userNickname
            content.text = moments.textContent
            tvLike.text = moments.thumbsupCount.toString()
            tvComment.text = moments.commentCount.toString()
            // All three play icons start hidden; only the one- and two-picture layouts show them
            // again, and only for video posts.
            play.visibility = View.GONE
            play1.visibility = View.GONE
            play2.visibility = View.GONE
            userAvatar.loadAvatar(moments.simpleUserInfo.avatar)
            // The avatar view is made visible only when the frame load calls back.
            userAvatar.loadFrame(moments.userId, false) {
                this@CommentActivity.binding.cardItem.userAvatar.visibility = View.VISIBLE
            }
            updateFollowState(moments)
            // Shows the loading view, calls followUpdate on the shared details, then sends their
            // alreadyAttentionFlag and the author's id; reportResult ends the loading.
            tvFollowState.setDebouncedClickListener {
                if (this@CommentActivity.momentsDetails != null) {
                    loadingView.toggleVisibility(true)
                    momentsDetails?.followUpdate()
                    val params = AddAttentionParam(momentsDetails!!.alreadyAttentionFlag, momentsDetails!!.userId)
                    commentViewModel.addAttention(params)
                }
            }
            timeline.text = moments.createTime.timestampToTime()
            // Opens the one-to-one chat route with chatType 1 and the author's id as a string.
            binding.gift.setDebouncedClickListener {
                ARouter.getInstance()
                    .build("/tuichat/TUIC2CChatActivity")
                    .withInt("chatType", 1)
                    .withString("chatId", momentsDetails!!.userId.toString())
                    .navigation()
            }
            val genderIcon: ImageView = ivGender
            updateLikeState(moments)
            // The UI changes at once, and the server update is delayed. Example: three taps within
            // one second each cancel the pending task, so only one ImageRefreshTask runs, 1000 ms
            // after the last tap, with the final state.
            likePanel.setDebouncedClickListener {
                if (this@CommentActivity.momentsDetails != null) {
                    moments.apply {
                        thumbsupUpdate()
                        updateLikeState(this)
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(ImageRefreshTask(this@CommentActivity, 1, moments), 1000.toLong())
                    }
                }
            }
            // Sex 1 shows the boy icon, 2 the girl icon, and any other value hides the icon.
            when (moments.simpleUserInfo.sex) {
                1 -> genderIcon.setImageResource(R.mipmap.square_trends_icon_boy)
                2 -> genderIcon.setImageResource(R.mipmap.square_trends_icon_girl)
                else -> genderIcon.visibility = View.GONE
            }
            // The URL list is built on demand; the code below reads it as non-null.
            if (moments.imageUrls == null) {
                moments.buildImageUrls()
            }

            when {
                moments.imageUrls.isEmpty() -> {
                    imagesPanel.visibility = View.GONE
                }

                else -> {
                    imagesPanel.visibility = View.VISIBLE
                    // One URL uses the single large picture, two use the side-by-side panel, and
                    // three or more use a 3-column grid.
                    when (moments.imageUrls.size) {
                        1 -> {
                            imagesRecyclerView.visibility = View.GONE
                            twoImagePanel.visibility = View.GONE
                            ivImage.visibility = View.VISIBLE
                            val imageView: ImageView = ivImage
                            imageView.loadImage(
                                moments.imageUrls[0] as String
                            ) { transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }
                            if (moments.isVideoType) {
                                play.visibility = View.VISIBLE
                            }
                        }

                        2 -> {
                            imagesRecyclerView.visibility = View.GONE
                            twoImagePanel.visibility = View.VISIBLE
                            ivImage.visibility = View.GONE
                            val imageView1 =  ivImage1
                            val imageView2 = ivImage2
                            imageView1.loadImage(
                                moments.imageUrls[0] as String
                            ) { transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }
                            imageView2.loadImage(
                                moments.imageUrls[1] as String
                            ) { transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius)) }
                            if (moments.isVideoType) {
                                play1.visibility = View.VISIBLE
                                play2.visibility = View.VISIBLE
                            }
                        }

                        else -> {
                            twoImagePanel.visibility = View.GONE
                            ivImage.visibility = View.GONE
                            imagesRecyclerView.visibility = View.VISIBLE
                            val columns = 3
                            val spanCount = columns
                            imagesRecyclerView.run {
                                // The adapter, layout manager and spacing are set up only once;
                                // later calls only replace the list, so decorations are not
                                // stacked.
                                if (adapter == null) {
                                    layoutManager = GridLayoutManager(this@CommentActivity, spanCount)
                                    adapter = ImagesAdapter().apply {
                                        moments.isVideoType
                                        imageViewTransformer = imageSelector
                                    }
                                    addItemDecoration(SpacingItemDecoration(cornerRadius.toInt()))
                                }
                                (adapter as ImagesAdapter).setList(moments.imageUrls)
                                moments.isVideoType
                                (adapter as ImagesAdapter).setOnItemChildClickListener { _, _, position ->
                                    showImageViewer(moments.imageUrls, position)
                                }
                            }
                        }
                    }
                }
            }
            // Opens the viewer with a single entry built from the first URL; the video flag comes
            // from the URL, not from isVideoType.
            ivImage.setDebouncedClickListener {
                    if (this@CommentActivity.momentsDetails != null) {
                    // Reads only the first URL, so the viewer always opens on index 0.
                    val urlStr = momentsDetails!!.imageUrls[0] as String
                    showImageViewer(listOf(urlStr), 0, imageCache)
                }
            }
            // The registration keys must match what the viewers look up: the viewer's item index,
            // 0 and 1 for the two-image case and 0 for the single image.
            when (moments.imageUrls.size) {
                // With zero, one, or three or more URLs, only ivImage is stored, under key 0.
                2 -> {
                    imageCache.put(
                        0L,
                        ivImage1
                    )
                    imageCache.put(
                        1L,
                        ivImage2
                    )
                }

                else -> {
                    imageCache.put(
                        0L,
                        ivImage
                    )
                }
            }
            // Each side-by-side picture opens the full list at its own index, 0 or 1, matching the
            // keys stored above.
            ivImage2.setDebouncedClickListener {
                showImageViewer(moments.imageUrls, 1, imageCache)
            }
            ivImage1.setDebouncedClickListener {
                showImageViewer(moments.imageUrls, 0, imageCache)
            }
        }
    }

    override fun loadInitialData() {
        if (this.momentsDetails == null) {
            return
        }
        // The loading state stays until the commentList observer shows the content or the empty
        // state.
        this.binding.stateLayout.showLoading()
        loadComments()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    // Touches inside the input bar or the comment list are not intercepted
    override fun shouldInterceptTouch(event: MotionEvent, view: View): Boolean {
        // One array is reused for both views. The input bar is tested only vertically: with its
        // top at y=1800 and height 120, any touch with rawY strictly between 1800 and 1920 is
        // passed through. The list is tested on both axes, and everything else falls to the base
        // class.
        val location = intArrayOf(0, 0)
        this.binding.inputContainer.getLocationOnScreen(location)
        if (location[1] < event.rawY && location[1] + binding.inputContainer.measuredHeight > event.rawY) {
            return false
        }
        this.binding.recyclerView.getLocationOnScreen(location)
        if (location[1] < event.rawY &&
            location[1] + this.binding.recyclerView.measuredHeight > event.rawY &&
            location[0] < event.rawX &&
            location[0] + this.binding.recyclerView.measuredWidth > event.rawX
        ) {
            return false
        }
        return super.shouldInterceptTouch(event, view)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture views stored for the viewer, so no reference to them outlives this
        // activity.
        imageCache.clear()
    }

    override fun onStart() {
        super.onStart()
    }
}
