/*
 * Pager adapter with four pages. The fragments come from addFragments in the order added, while
 * the four tab titles are fixed strings chosen by position in getPageTitle. The stored Context is
 * not read by any method here.
 */
package fenix.team.aln.mahan.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class fragmentAdaptor extends FragmentPagerAdapter {

    public List<Fragment> fragments ;
    private Context Mcontext;


    public fragmentAdaptor(Context context,FragmentManager fm ) {
        super(fm);
        this.fragments=new ArrayList<>();
        Mcontext=context;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // Fixed at four to match the four title cases, so at least four fragments must be added
        // before the pager asks for pages.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position){

            case 0:
                return "سود مرکب";
            case 1:
                return "سپرده";
            case 2:
                return "وام";
            case 3:
                return "طلا";

        }
        // Positions outside 0 to 3 get no title.
        return null;
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }
}
