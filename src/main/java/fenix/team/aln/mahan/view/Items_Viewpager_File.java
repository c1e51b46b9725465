/*
 * Pager adapter for titled fragment pages. addFragments appends a fragment and its title to two
 * parallel lists, and getItem and getPageTitle read the same index from them.
 */
package fenix.team.aln.mahan.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Items_Viewpager_File extends FragmentPagerAdapter {
    public List<Fragment> fragments ;
    public List<String> titles ;
    public Items_Viewpager_File(FragmentManager fm ) {
        super(fm);
        fragments =new ArrayList<Fragment>();
        titles =new ArrayList<String>();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count follows only the fragment list, so each fragment needs its title added with
        // it, or getPageTitle indexes past the end of titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragments(Fragment fragment,String title) {
         fragments.add(fragment);
        titles.add(title);
    }
}
