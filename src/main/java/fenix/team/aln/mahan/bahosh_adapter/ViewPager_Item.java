/*
 * Serves fragments to a view pager in the order addFragments received them. The page count follows
 * the list size, so the pager shows exactly as many pages as fragments were added.
 */
package fenix.team.aln.mahan.bahosh_adapter;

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

    public void addFragments(Fragment fragment)
    {
        fragments.add(fragment);
    }

}
