package relationship

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.view.wish.WishView
import com.youth.banner.listener.OnBannerListener

// One listener shared by three owners; each callback casts the owner to the type it serves.
class WishViewListener(
    val owner: Any
) : SwipeRefreshLayout.OnRefreshListener, OnBannerListener<Any?>, okhttp3.EventListener.Factory {

    override fun OnBannerClick(data: Any?, position: Int) {
        // Throws ClassCastException unless owner is a WishView.
        val wishView = owner as WishView
        wishView.wishListener?.onWishClick(data as Wish)
    }

    override fun create(call: okhttp3.Call): okhttp3.EventListener {
        // Returns the owner itself, which must be an okhttp3.EventListener.
        return owner as okhttp3.EventListener
    }

    override fun onRefresh() {
        val fragment = owner as AttentionFragment
        // Resets to page 1 before reloading; owner must be an AttentionFragment.
        fragment.page = 1
        fragment.adapter.loadMoreModule.g()
        fragment.loadData()
    }
}
