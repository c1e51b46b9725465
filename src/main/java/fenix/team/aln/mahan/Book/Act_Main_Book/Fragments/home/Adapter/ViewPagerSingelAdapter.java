/*
 * Serves a ViewPager a set of fragments with tab titles. addFragments appends a fragment and its
 * title at the same index, and getCount, getItem and getPageTitle read both lists by position.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerSingelAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are public; adding to one without the other breaks the index pairing that
     * getPageTitle depends on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public ViewPagerSingelAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragments(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
