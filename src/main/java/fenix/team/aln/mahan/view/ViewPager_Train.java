/*
 * Pager adapter for two pages, taken in order from the fragments added through addFragments.
 */
package fenix.team.aln.mahan.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Train extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public ViewPager_Train(FragmentManager fm ) {
        super(fm);
        this.fragments=new ArrayList<>();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count stays at two whatever the list holds, so two fragments must be added before
        // the pager asks for pages.
        return 2;
    }


    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }
}
