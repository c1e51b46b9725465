/*
 * Pager adapter showing two pages, taken in order from the fragments given to addFragments.
 */
package fenix.team.aln.mahan.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Profile extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager_Profile(FragmentManager fragmentManager){
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // Fixed at two, so the pager reads positions 0 and 1, and at least two fragments must be
        // added before it asks for pages.
        return 2;
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }
}
