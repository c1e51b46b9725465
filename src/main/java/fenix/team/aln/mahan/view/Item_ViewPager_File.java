/*
 * Pager adapter for three fragment pages with tab titles. addFragments appends a fragment and its
 * title to two parallel lists, and getItem and getPageTitle read the same index from them.
 */
package fenix.team.aln.mahan.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Item_ViewPager_File extends FragmentPagerAdapter {


    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count is fixed at three, whatever the lists hold, so the pager asks for positions 0
        // to 2 and three fragment and title pairs must be added.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragments(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
