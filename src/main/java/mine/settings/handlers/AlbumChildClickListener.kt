package mine.settings.handlers

import android.net.Uri
import android.view.View
import app.imageviewer.ImageLoadTracker
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.imageviewer.showImageViewer
import com.star.cosmo.mine.bean.ImageUrlEntity
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity
import databinding.EditPersonalProfileBinding

/**
 * The edit-profile album's tile buttons (the EditPersonalProfileActivity branch of
 * decoration.ChildClickListener, whose other branch needs the decoration shop's screens, not built):
 * remove a cover, add pictures, or open the viewer on a picture.
 */
class AlbumChildClickListener(private val activity: EditPersonalProfileActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.close -> {
                // Read before removal: a trailing entry with id -1 is the add placeholder.
                val lastItem = activity.getImages().last()
                activity.getAdapter().removeAt(position)
                val countText = (activity.getBinding() as EditPersonalProfileBinding).spaceNumber
                val size = activity.getImages().size
                // No placeholder means the list was full, so size counts only images and a
                // placeholder is re-added. Example: 6 images, remove one, shows 5/6.
                if (lastItem.id != -1) {
                    countText.text = "空间封面图 ($size/6)"
                    activity.getAdapter().addData(ImageUrlEntity(-1, Uri.EMPTY, ""))
                } else {
                    countText.text = "空间封面图 (${size - 1}/6)"
                }
                // Dropping pending callbacks makes quick deletes share one save, 800 ms after the last.
                activity.getHandler().removeCallbacksAndMessages(null)
                activity.getHandler().postDelayed({ activity.uploadAlbumUrls() }, 800)
            }
            R.id.addPanel -> activity.openImagePicker(18)
            R.id.ivImage -> {
                // The placeholder never opens the viewer.
                if (activity.getImages()[position].id != -1) {
                    val data = activity.getImages().map { it.url }.filter { it.startsWith("http") }
                    activity.showImageViewer(data, activity.getImages().take(position).count { it.url.startsWith("http") }, ImageLoadTracker())
                }
            }
        }
    }
}
