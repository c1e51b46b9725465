/*
 * Supplies pager pages from a fragment list filled by addFragments, with the page count following
 * the list size.
 */
package aln.team.fenix.personal_acountant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Item extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager_Item(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Fragments should be added before the pager uses this adapter, since adding here does not
     * notify it.
     */
    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

}
