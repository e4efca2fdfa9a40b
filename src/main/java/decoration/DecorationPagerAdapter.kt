/*
 * Supplies ten fixed tabs to a ViewPager2: a gift list, a compose page, two routed pretty-number
 * pages and six goods pages.
 */
package decoration

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.mine.ui.decoration.MyGiftFragment
// DecorationGoodsFragment (left out) is a copy of the built MyBackpackFragment: my goods of a type.
import com.star.cosmo.mine.ui.decoration.MyBackpackFragment as DecorationGoodsFragment

class DecorationPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    /**
     * Built once in init, so createFragment returns the same instance for a position each time it
     * is asked.
     */
    private val fragments = mutableListOf<Fragment>()
    init {
        fragments.add(MyGiftFragment().apply {
            category = 1
        })
        fragments.add(ComposeFragment().apply {
            type = 1
        })

        // Resolved through ARouter with extraCommon 1 and then 2; the cast requires each route to
        // yield a Fragment.
        fragments.add(ARouter.getInstance()
            .build("/module_business/MyPrettyNumberFragment")
            .withInt("extraCommon", 1).navigation() as Fragment)
        fragments.add(ARouter.getInstance()
            .build("/module_business/MyPrettyNumberFragment")
            .withInt("extraCommon", 2).navigation() as Fragment)

        fragments.add(DecorationGoodsFragment.create(1))
        fragments.add(DecorationGoodsFragment.create(2))
        fragments.add(DecorationGoodsFragment.create(3))
        // Type 6 is added before 4 and 5, so tab positions 4 through 9 show types 1, 2, 3, 6, 4,
        // 5.
        fragments.add(DecorationGoodsFragment.create(6))
        fragments.add(DecorationGoodsFragment.create(4))
        fragments.add(DecorationGoodsFragment.create(5))
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
