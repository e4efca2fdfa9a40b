/*
 * Binds each moment card in a paged feed: author name, text, like and comment counts, follow
 * button, gift icon, relative time, gender icon, avatar and the card's images. Images use one of
 * three layouts chosen by how many there are: one large image, a pair, or a three-column grid
 * driven by the nested ImagesAdapter. convert stores the bound MomentsDetails on the item view as
 * both a keyed and a plain tag. convertAvatarPanel reads the keyed tag to check that the holder
 * still shows the same moment before it reveals the animated avatar. onViewAttachedToWindow reads
 * the plain tag to register single and paired image views with SimpleTransformer, and grid taps
 * open the image viewer through the shared transformer.
 */
package com.star.cosmo.square.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.imageviewer.ImageViewTransformer
import com.star.cosmo.common.imageviewer.SimpleTransformer
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.imageviewer.ViewerEntity
import com.star.cosmo.common.imageviewer.isVideoSource
import com.star.cosmo.common.imageviewer.ViewerHelper
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.square.R
import com.star.cosmo.square.data.MomentsDetails

class RecommendAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_recyclerview_card_item), LoadMoreModule {
    /**
     * Registering these ids lets taps on the images, avatars, like and comment panels, follow
     * button and gift icon reach the item-child click listener that the owner of this adapter
     * sets.
     */
    init {
        addChildClickViewIds(R.id.ivImage)
        addChildClickViewIds(R.id.ivImage1)
        addChildClickViewIds(R.id.ivImage2)

        addChildClickViewIds(R.id.userAvatar)
        addChildClickViewIds(R.id.avatar)

        addChildClickViewIds(R.id.likePanel)
        addChildClickViewIds(R.id.commentPanel)
        addChildClickViewIds(R.id.tvFollowState)
        addChildClickViewIds(R.id.ivGift)

    }

    /**
     * When true, convert hides the follow button whatever the follow state is, because this check
     * runs after the follow branch. It only affects items bound after it is set.
     */
    var isHideAttention = false


    /**
     * Shared by every grid's ImagesAdapter, which stores each grid ImageView here under the image
     * URL's hashCode. buildViewer uses the same hashCode as the entity id, so the ids match these
     * keys.
     */
    private val transformer = ImageViewTransformer()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * position is a layout position that includes header rows, so headerCount is subtracted to get
     * the data index; for example, headerCount 1 and position 3 read item 2. The method returns
     * silently if that row is not laid out or has no AvatarPanel. If the panel already holds this
     * user it is shown at once; otherwise the static avatar stays visible until play's callback
     * swaps them.
     */
    fun convertAvatarPanel(recyclerView: RecyclerView, position: Int, headerCount: Int) {
        val holder = recyclerView.findViewHolderForLayoutPosition(position) as BaseViewHolder? ?: return
        val view = holder.itemView
        val userAvatarPanel = holder.itemView.findViewById<AvatarPanel>(R.id.userAvatar) ?: return

        val avatar = holder.getView<ImageView>(R.id.avatar)
        val item = getItem(position - headerCount)
        val isAlready = userAvatarPanel.isAlready(item.userId)
        if (isAlready) {
            userAvatarPanel.visibility = View.VISIBLE
            avatar.visibility = View.GONE
            LogUtils.e("is already ==== ,item.userId:${item.userId}")
        } else {
            userAvatarPanel.visibility = View.GONE
            avatar.visibility = View.VISIBLE
        }

        holder.getView<AvatarPanel>(R.id.userAvatar).loadAvatar(item.simpleUserInfo.avatar)
        holder.getView<AvatarPanel>(R.id.userAvatar).play(item.userId) {
            // The holder may have been rebound to another item while the animation loaded
            if (
                view.getTag(com.star.cosmo.common.R.id.view_common) != item
            ) {
                LogUtils.e("tag diference ==== ")
                return@play
            }
            holder.getView<View>(R.id.avatar).visibility = View.GONE
            holder.getView<View>(R.id.userAvatar).visibility = View.VISIBLE
        }

    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        holder.getView<TextView>(R.id.username).text = item.simpleUserInfo.userNickname
        holder.getView<TextView>(R.id.content).text = item.textContent

        holder.getView<TextView>(R.id.tvLike).text = item.thumbsupCount.toString()
        holder.getView<TextView>(R.id.tvComment).text = item.commentCount.toString()

        // Holders are recycled, so every play overlay is hidden first and only the branch for the
        // current image count turns its own overlays back on.
        holder.getView<View>(R.id.play).visibility = View.GONE
        holder.getView<View>(R.id.play1).visibility = View.GONE
        holder.getView<View>(R.id.play2).visibility = View.GONE


        // If the card layout has no AvatarPanel, binding stops here, so the avatar, tags, follow
        // state, time, like icon, gender and images are not set.
        val userAvatarPanel = holder.itemView.findViewById<AvatarPanel>(R.id.userAvatar) ?: return

        val avatar = holder.getView<ImageView>(R.id.avatar)
        // Each bind starts with the static avatar showing and the panel hidden; only
        // convertAvatarPanel switches to the panel.
        userAvatarPanel.visibility = View.GONE
        avatar.visibility = View.VISIBLE

        holder.getView<ImageView>(R.id.avatar)
            .loadAvatar(item.simpleUserInfo.avatar)
        // The keyed tag is what convertAvatarPanel's play callback compares against, and the plain
        // tag below is what onViewAttachedToWindow reads.
        holder.itemView.setTag(com.star.cosmo.common.R.id.view_common, item)
        holder.itemView.tag = item

        // The gift icon is shown by default and hidden only for the user's own moments. The follow
        // button is hidden for own moments and for moments already followed, and shown with the
        // follow label otherwise.
        holder.getView<View>(R.id.ivGift).visibility = View.VISIBLE
        if (item.isMine){
            holder.getView<View>(R.id.tvFollowState).visibility = View.GONE
            holder.getView<View>(R.id.ivGift).visibility =View.GONE
        }else if (item.isAlreadyFollow){
            holder.getView<TextView>(R.id.tvFollowState).text = "已关注"
            holder.getView<View>(R.id.tvFollowState).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tvFollowState).text = "关注"
            holder.getView<View>(R.id.tvFollowState).visibility = View.VISIBLE
        }
        if (isHideAttention)
        {
            holder.getView<View>(R.id.tvFollowState).visibility =View.GONE

        }
        // createTime is multiplied by 1000 to get milliseconds, so 60 becomes 60000; the Long
        // literal makes the product a Long.
        holder.getView<TextView>(R.id.timeline).text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime * 1000L)

        val likeImageView = holder.getView<ImageView>(R.id.ivLike)
        val likeTextView = holder.getView<TextView>(R.id.tvLike)
        if (item.isAlreadyLike){
            likeImageView.setImageResource(R.mipmap.square_trends_icon_like_img_selected)
        }else{
            likeImageView.setImageResource(R.mipmap.square_trends_icon_like_img)
        }


        val ivGender = holder.getView<ImageView>(R.id.ivGender)
        ivGender.visibility = View.VISIBLE
        // Sex 1 shows the boy icon and 2 the girl icon; any other value hides the icon. That is
        // why visibility is reset to VISIBLE just above for recycled holders.
        when(item.simpleUserInfo.sex){
            1 ->{
                ivGender.setImageResource(R.mipmap.square_trends_icon_boy)
            }
            2 ->{
                ivGender.setImageResource(R.mipmap.square_trends_icon_girl)

            }
            else->{
                ivGender.visibility = View.GONE
            }
        }

        // No images hides the whole panel; one, two, or three or more images select the single,
        // pair or grid layout below.
        if (item.imageUrls.isEmpty()) {
            holder.getView<View>(R.id.imagesPanel).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.imagesPanel).visibility = View.VISIBLE

            item.imageUrls.forEach {

            }
            when (item.imageUrls.size) {
                1 -> {
                    holder.getView<View>(R.id.imagesRecyclerView).visibility = View.GONE
                    holder.getView<View>(R.id.twoImagePanel).visibility = View.GONE
                    val ivImage = holder.getView<ImageView>(R.id.ivImage)
                    ivImage.visibility = View.VISIBLE
                    ivImage.loadImage(item.imageUrls[0]) {

                    }

                    // For a video moment, the play overlay is drawn over the single image.
                    if (item.isVideoType){
                        holder.getView<View>(R.id.play).visibility = View.VISIBLE
                    }


                }
                2 -> {
                    holder.getView<View>(R.id.imagesRecyclerView).visibility = View.GONE
                    holder.getView<View>(R.id.twoImagePanel).visibility = View.VISIBLE
                    holder.getView<View>(R.id.ivImage).visibility = View.GONE
                    val ivImage1 = holder.getView<ImageView>(R.id.ivImage1)
                    val ivImage2 = holder.getView<ImageView>(R.id.ivImage2)
                    ivImage1.loadImage(item.imageUrls[0]) {

                    }
                    ivImage2.loadImage(item.imageUrls[1]) {

                    }
                    // A video moment with two images puts a play overlay on both halves.
                    if (item.isVideoType){
                        holder.getView<View>(R.id.play1).visibility = View.VISIBLE
                        holder.getView<View>(R.id.play2).visibility = View.VISIBLE
                    }

                }
                else -> {
                    val recyclerView = holder.getView<RecyclerView>(R.id.imagesRecyclerView)
                    holder.getView<View>(R.id.twoImagePanel).visibility = View.GONE
                    holder.getView<View>(R.id.ivImage).visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    // The nested adapter is created once per grid RecyclerView. Later binds of a
                    // recycled holder only refresh isVideo and the list, so the layout manager,
                    // click listener and spacing decoration are not added again. With three
                    // columns, five images fill rows of 3 and 2.
                    if (recyclerView.adapter == null) {
                        recyclerView.layoutManager = GridLayoutManager(activity, 3)
                        val imagesAdapter = ImagesAdapter().apply {
                            isVideo = item.isVideoType
                        }
                        recyclerView.adapter = imagesAdapter
                        recyclerView.addItemDecoration(SpaceItemDecoration(dp6.toInt()))
                        val adapter = recyclerView.adapter as ImagesAdapter
                        adapter.setList(item.imageUrls)
                        imagesAdapter.addChildClickViewIds(R.id.ivImage)
                        // A tap opens the viewer with the grid's whole URL list as the gallery,
                        // starting at the tapped URL.
                        imagesAdapter.setOnItemChildClickListener { adapter, view, position ->
                            val adapter = adapter as ImagesAdapter
                            val data = adapter.getItem(position)
                            val build = buildViewer(adapter.data, data)
                            show(build.first, build.second)
                        }

                    } else {
                        val adapter = recyclerView.adapter as ImagesAdapter
                        adapter.isVideo = item.isVideoType
                        adapter.setList(item.imageUrls)
                    }
                }
            }
        }
    }


    /**
     * Each entity id is the URL's hashCode, the same key ImagesAdapter used with transformer, and
     * each entity's video flag comes from isVideoSource. item must equal one of items, or the !!
     * throws; if it appears more than once, the last match is used.
     */
    private fun buildViewer(items: List<String>, item: String): Pair<ViewerEntity, List<ViewerEntity>> {
        val list = ArrayList<ViewerEntity>(items.count())
        var sourceData: ViewerEntity? = null
        items.forEachIndexed { index, imageUrl ->
            val momentsId = imageUrl.hashCode().toLong()
            val viewerEntity = ViewerEntity(momentsId, imageUrl, isVideo = isVideoSource(imageUrl))
            list.add(viewerEntity)
            if (imageUrl == item){
                sourceData = viewerEntity
            }
        }
        return sourceData!! to list
    }

    /**
     * The customizer is applied to the builder before show, so its settings are in place when the
     * viewer opens.
     */
    private fun show(sourceData: ViewerEntity, viewerEntities: List<ViewerEntity>) {
        val builder = ViewerHelper.provideImageViewersBuilder(
            activity,
            viewerEntities,
            sourceData,
            transformer
        )
        val customizer = SimpleViewerCustomizer()
        customizer.process(activity, builder)
        builder.show()
    }


    /**
     * The 6dp grid spacing converted to pixels once; it is only used in convert, after
     * construction has finished.
     */
    private val dp6 = ConvertUtils.dp2px(6f).toFloat()

    /**
     * An inner class, so its cells can register with the outer adapter's transformer. isVideo
     * applies to the whole grid, so every cell or no cell shows a play icon.
     */
    inner class ImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_recyclerview_item_image) {
        var isVideo = false
        init {
            addChildClickViewIds(R.id.ivImage)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<View>(R.id.play).visibility = if (isVideo) View.VISIBLE else View.GONE
            holder.itemView.tag = item
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            ivImage.visibility = View.VISIBLE
            // Cells load the URL's 100dp thumbnail variant, while the viewer entities built from
            // the same list use the full URL.
            ivImage.loadImage(item.imageThumbnail100dp()) {

            }
            // toString().toLong() gives the same value as hashCode().toLong(), for example -5
            // stays -5, so this key matches the id buildViewer assigns.
            val momentsId = item.hashCode().toString().toLong()
            transformer.put(momentsId, ivImage)
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders that have not been bound carry no tag and are skipped.
        val tag = holder.itemView.tag ?: return

        tag as MomentsDetails
        // Only single and paired layouts register here, with SimpleTransformer; grid cells are
        // registered with the instance transformer by ImagesAdapter.
        if (tag.imageUrls.size == 1) {
            val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)
            val momentsId = tag.momentsId.toString().toLong()
            SimpleTransformer.put(momentsId, ivImage)
        } else if (tag.imageUrls.size == 2) {
            val ivImage1 = holder.itemView.findViewById<ImageView>(R.id.ivImage1)
            val ivImage2 = holder.itemView.findViewById<ImageView>(R.id.ivImage2)
            // Keys are the moments id with the image index appended
            val momentsId1 = tag.momentsId.toString() + "0"
            val momentsId2 = tag.momentsId.toString() + "1"
            // With momentsId 42 the two images are stored under 420 and 421.
            SimpleTransformer.put(momentsId1.toLong(), ivImage1)
            SimpleTransformer.put(momentsId2.toLong(), ivImage2)
        }

    }
}
