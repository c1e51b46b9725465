/*
 * Supplies pager pages from a fragment list filled through addFragments, while always reporting
 * four pages.
 */
package aln.team.fenix.personal_acountant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Items_Viewpager_Main extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public Items_Viewpager_Main(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed, so exactly four fragments must be added before paging, or getItem
        // throws IndexOutOfBoundsException.
        return 4;
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }
}
