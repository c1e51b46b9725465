/*
 * Pager adapter whose pages are the fragments given to addFragments, in the order added. The page
 * count follows the list size, and no tab titles are supplied.
 */
package fenix.team.aln.mahan.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Items_Viewpager extends FragmentPagerAdapter {
    public List<Fragment> fragments ;



    public Items_Viewpager(FragmentManager fm ) {
        super(fm);
        fragments =new ArrayList<Fragment>();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // Reads the list size on each call, so a fragment added later counts once the pager
        // updates.
        return fragments.size();
    }

    public void addFragments(Fragment fragment) {
         fragments.add(fragment);
    }
}
