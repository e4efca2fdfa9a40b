/*
 * ViewPager2 adapter for two fixed tabs, each a RelationshipListFragment built in the constructor
 * with tab type 0 or 1. createFragment hands back the prebuilt instance for a position instead of
 * creating a new one.
 */
package relationship;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RelationshipPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public RelationshipPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");

        RelationshipListFragment contact = new RelationshipListFragment();
        contact.setTabType(0);
        fragments.add(contact);

        RelationshipListFragment attention = new RelationshipListFragment();
        attention.setTabType(1);
        fragments.add(attention);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        Object obj = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2 to match the two fragments added in the constructor; any other position would
        // make fragments.get throw.
        return 2;
    }
}
