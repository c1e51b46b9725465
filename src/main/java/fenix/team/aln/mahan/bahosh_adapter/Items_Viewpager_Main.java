/*
 * Serves fragments to a view pager in the order addFragments received them. getCount is fixed at
 * 4, so four fragments must be added before the pager asks for pages, or getItem throws
 * IndexOutOfBoundsException.
 */
package fenix.team.aln.mahan.bahosh_adapter;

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
        return 4;
    }

    public void addFragments(Fragment fragment)
    {
        fragments.add(fragment);
    }


}
