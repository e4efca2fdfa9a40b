package decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.renbetia.melody.R
import com.star.cosmo.mine.ui.decoration.DecorationActivity

 class DecorationTabAdapter(private val activity: DecorationActivity) : wn.a_2() {

    /**
     * The tab count is the size of tabTitles, and c() indexes that same list.
     */
    override fun a(): Int = activity.tabTitles.size

    override fun b(context: Context): wn.c_2 {
        val commonPagerIndicator = xn.a_2(context)
        commonPagerIndicator.mode = 2
        commonPagerIndicator.roundRadius = 3f
        commonPagerIndicator.setColors(Color.parseColor("#FFFFFFFF"))
        return commonPagerIndicator
    }

    @SuppressLint("MissingInflatedId")
    override fun c(index: Int, context: Context): wn.d_2 {
        val title = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context)
        val view = LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null)
        val title_img = view.findViewById<View>(R.id.title_img) as ImageView
        val title_text = view.findViewById<View>(R.id.title_text) as TextView
        title_text.textSize = 16f
        title_text.text = activity.tabTitles[index]
        title.contentView = view
        title.setOnPagerTitleChangeListener(PagerTitleChangeListener(title_text))
        // A click selects the pager page at the same index. The order of tabTitles must therefore
        // match the order of the pager's pages.
        title.setOnClickListener {
            activity.viewPager.currentItem = index
        }
        return title
    }
}
