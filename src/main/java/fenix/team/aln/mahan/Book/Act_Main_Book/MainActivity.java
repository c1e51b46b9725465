/*
 * Hosts the book section's three pages (search, category and home) in a ViewPager driven by a
 * bottom navigation bar, starting on home. The pager pages and the bar items are added in the same
 * order, so a tab's position is also its page index. When the activity is started with a nonzero
 * "book_id" extra, it also opens SingleBook_Activity for that book on top of itself right away.
 * attachBaseContext wraps the context with ViewPump before any view is inflated.
 */
package fenix.team.aln.mahan.Book.Act_Main_Book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.category.CategoryFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.Adapter.ViewPagerSingelAdapter;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.home.HomeFragment;
import fenix.team.aln.mahan.Book.Act_Main_Book.Fragments.search.SearchFragment;
import fenix.team.aln.mahan.Book.SingleBook_Activity.SingleBook_Activity;
import fenix.team.aln.mahan.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends AppCompatActivity {

    /*-------- Butterknife --------*/
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.bottom_navigation)
    public AHBottomNavigation bottomNavigation;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /*-------- Objects --------*/

    //--- ints ---//
    private int book_id;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates anything, lets views inflated by this activity
        // pass through ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_book);
        // Binding must follow setContentView, since the views are looked up in the layout it sets.
        ButterKnife.bind(this);

        setUpBottomNavigation();


        // 0 is the default for a missing extra, so an intent with book_id 15 opens book 15, while
        // one without the extra opens nothing more.
        int pushNotification = getIntent().getIntExtra("book_id", 0);
        if (pushNotification != 0){
            book_id = pushNotification;

            Intent intent = new Intent(MainActivity.this, SingleBook_Activity.class);
            intent.putExtra("book_id", book_id);
            startActivity(intent);
        }


    }
    private void setUpBottomNavigation() {
        // The order of addFragments sets the page indices: search 0, category 1, home 2.
        ViewPagerSingelAdapter myPagerAdapter = new ViewPagerSingelAdapter(getSupportFragmentManager(), ViewPagerSingelAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);

        myPagerAdapter.addFragments(SearchFragment.newInstance(),getResources().getString(R.string.search_title));
        myPagerAdapter.addFragments(CategoryFragment.newInstance(),getResources().getString(R.string.category));
        myPagerAdapter.addFragments(HomeFragment.newInstance(),getResources().getString(R.string.homePage));

        viewPager.setAdapter(myPagerAdapter);
        // Index 2 is the home page; the bar is set to the same item further down so the two agree
        // at start.
        viewPager.setCurrentItem(2);
        // With three pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not destroy the category page's view and make it load again.
        viewPager.setOffscreenPageLimit(3);

        // This local variable hides the bound field of the same name; both refer to the view with
        // this id.
        AHBottomNavigation bottomNavigation = findViewById(R.id.bottom_navigation);
        AHBottomNavigationItem item = new AHBottomNavigationItem(R.string.search, R.drawable.search1, R.color.gray);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.category, R.drawable.openmenu1, R.color.gray);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.homePage, R.drawable.browser1, R.color.gray);

        // Items are added in the same order as the pages, so position 0, 1 and 2 in the bar map
        // straight to the pager pages.
        bottomNavigation.addItem(item);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);

        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#ffffff"));
        bottomNavigation.setCurrentItem(2);
        bottomNavigation.setTitleTextSize(24, 22);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.textColor_darkGray_book));
        bottomNavigation.setInactiveColor(Color.parseColor("#CCCCCC"));

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // The tab's position is used directly as the page index; returning true lets the
                // bar mark the tab as selected.
                viewPager.setCurrentItem(position);
                return true;
            }
        });
    }
}
