/*
 * Page adapter with three fixed pages whose fragments are created once in the constructor and
 * handed out by position.
 */
package relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RankPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> list = new ArrayList<>();

    public RankPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Insertion order sets the positions: 0 is ContactFragment, 1 AttentionFragment, 2
        // RelationshipFragment.
        this.list.add(new ContactFragment());
        this.list.add(new AttentionFragment());
        this.list.add(new RelationshipFragment());
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions outside 0 to 2 throw IndexOutOfBoundsException.
        Object obj = this.list.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() { return 3; }
}
