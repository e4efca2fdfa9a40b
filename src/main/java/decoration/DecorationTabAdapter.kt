package decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.renbetia.melody.R
import app.databinding.ActivityDecorationBinding
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

 class DecorationTabAdapter(private val activity: DecorationActivity) : CommonNavigatorAdapter() {

    /**
     * The tab count is the size of getTabTitles() (the backpack's own ten titles in MyBackpackActivity), and
     * getTitleView indexes that same list.
     */
    override fun getCount(): Int = activity.getTabTitles().size

    override fun getIndicator(context: Context): IPagerIndicator {
        val commonPagerIndicator = LinePagerIndicator(context)
        commonPagerIndicator.mode = 2
        commonPagerIndicator.roundRadius = 3f
        commonPagerIndicator.setColors(Color.parseColor("#FFFFFFFF"))
        return commonPagerIndicator
    }

    @SuppressLint("MissingInflatedId")
    override fun getTitleView(index: Int, context: Context): IPagerTitleView {
        val title = net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context)
        val view = LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null)
        val title_img = view.findViewById<View>(R.id.title_img) as ImageView
        val title_text = view.findViewById<View>(R.id.title_text) as TextView
        title_text.textSize = 16f
        title_text.text = activity.getTabTitles()[index]
        title.contentView = view
        title.setOnPagerTitleChangeListener(PagerTitleChangeListener(title_text))
        // A click selects the pager page at the same index. The order of getTabTitles() must therefore
        // match the order of the pager's pages.
        title.setOnClickListener {
            (activity.mBinding as ActivityDecorationBinding).viewPager.currentItem = index
        }
        return title
    }
}
