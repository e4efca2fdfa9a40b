/*
 * Pager adapter for the personal home page, with two fixed pages: a data page and a moments page.
 * Both fragments are created once in the constructor, and each gets the host activity in its
 * homePageActivity field. createFragment then returns those same instances by position.
 */
package app.relation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalHomePageAdapter extends FragmentStateAdapter {
    public final PersonalHomePageActivity activity;
    public final ArrayList<Fragment> fragments;

    public PersonalHomePageAdapter(PersonalHomePageActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        fragments = new ArrayList<>();
        int defaultIndex = PersonalDataFragment.DEFAULT_INDEX;
        fragments.add(new PersonalDataFragment());
        int defaultType = UserMomentsFragment.DEFAULT_TYPE;
        fragments.add(new UserMomentsFragment());
        // 把宿主 Activity 交给每个页面
        for (Fragment fragment : fragments) {
            if (fragment instanceof PersonalDataFragment) {
                PersonalDataFragment dataFragment = (PersonalDataFragment) fragment;
                PersonalHomePageActivity homePageActivity = this.activity;
                Intrinsics.checkNotNullParameter(homePageActivity, "<set-?>");
                dataFragment.homePageActivity = homePageActivity;
            }
            if (fragment instanceof UserMomentsFragment) {
                UserMomentsFragment momentsFragment = (UserMomentsFragment) fragment;
                PersonalHomePageActivity homePageActivity = this.activity;
                Intrinsics.checkNotNullParameter(homePageActivity, "<set-?>");
                momentsFragment.homePageActivity = homePageActivity;
            }
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 map to the data and moments fragments in the order they were added.
        // Any other position makes ArrayList.get throw IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment,
                "list[position]");
        return (Fragment) fragment;
    }

    @Override
    public int getItemCount() {
        // Fixed at 2 to match the two fragments added in the constructor, so adding a page means
        // changing both places.
        return 2;
    }
}
