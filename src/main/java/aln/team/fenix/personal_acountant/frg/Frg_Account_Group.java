/*
 * Hosts a two-page pager of cost and receive account groups, with a custom tab strip above it.
 * onCreateView binds the strip's views, wires the tab and back clicks, and then calls
 * initiFragments. initiFragments puts the cost page at index 0 and the receive page at index 1,
 * and highlights the cost tab. A tab click switches the page without animation, recolours the
 * strip through ChangeBtn and tells the matching child fragment to reload its list. This keeps the
 * page index, the highlighted tab and the child reference in step.
 */
package aln.team.fenix.personal_acountant.frg;

import aln.team.fenix.personal_acountant.Act_Main_personal;
import aln.team.fenix.personal_acountant.R;
import aln.team.fenix.personal_acountant.adapter.ViewPager_Item;
import aln.team.fenix.personal_acountant.component.ClsSharedPreference;
import aln.team.fenix.personal_acountant.dataBase.DbAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

public class Frg_Account_Group extends Fragment {


    /**
     * Both child fragments are created with this fragment and reused; after recreation they are
     * swapped for the restored instances in initiFragments. The tab click handlers
     * call initiList on them directly, so these references must be the same instances the pager
     * shows.
     */
    public Frg_Cost costFragment = new Frg_Cost();
    public Frg_Receive receiveFragment = new Frg_Receive();
    public View rootView;
    public ViewPager viewPager;
    public RelativeLayout costLayout;
    public LinearLayout costLinearLayout;
    public TextView costText;
    public ImageView costIcon;
    public View costIndicator;
    public RelativeLayout receiveLayout;
    public LinearLayout receiveLinearLayout;
    public TextView receiveText;
    public ImageView receiveIcon;
    public ImageView backIcon;
    public View receiveIndicator;
    public ClsSharedPreference sharedPreference;
    private FragmentActivity contInst;
    private DbAdapter dbInst;

    @SuppressLint("NewApi")
    public void ChangeBtn(RelativeLayout layoutMain) {
        if (layoutMain == costLayout) {
            costIcon.setImageResource(R.drawable.ic_cost_full);
            receiveIcon.setImageResource(R.drawable.ic_receive_gray);
            costText.setTextColor(getResources().getColor(R.color.green_16b59d));
            receiveText.setTextColor(getResources().getColor(R.color.gray_d9d9d9));
            costIndicator.setBackgroundColor(getResources().getColor(R.color.green_16b59d));
            receiveIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            costIcon.setImageResource(R.drawable.ic_cost_gray);
            receiveIcon.setImageResource(R.drawable.ic_receive_full);
            costText.setTextColor(getResources().getColor(R.color.gray_d9d9d9));
            receiveText.setTextColor(getResources().getColor(R.color.green_16b59d));
            costIndicator.setBackgroundColor(getResources().getColor(R.color.white));
            receiveIndicator.setBackgroundColor(getResources().getColor(R.color.green_16b59d));
        }

    }

    /**
     * Rebuilds the pager adapter for the current view. After the host is recreated, the child
     * fragment manager already holds restored Frg_Cost and Frg_Receive instances, and the loop
     * moves the fields onto them before they are added. The order in which they are added fixes
     * the indices the click handlers use: cost is 0 and receive is 1.
     */
    public void initiFragments() {
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof Frg_Cost) {
                costFragment = (Frg_Cost) restored;
            } else if (restored instanceof Frg_Receive) {
                receiveFragment = (Frg_Receive) restored;
            }
        }
        ViewPager_Item adapterViewPager = new ViewPager_Item(getChildFragmentManager());
        adapterViewPager.addFragments(costFragment);
        adapterViewPager.addFragments(receiveFragment);
        viewPager.setAdapter(adapterViewPager);
        // With two pages, a limit of one keeps the other page alive. Both children therefore keep
        // their views, which initiList needs when a tab is tapped.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0, false);
        ChangeBtn(costLayout);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_account_group, container, false);
        contInst = getActivity();
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);

        viewPager = rootView.findViewById(R.id.viewpager);
        costLayout = rootView.findViewById(R.id.rl_Cost);
        costLinearLayout = rootView.findViewById(R.id.ll_Cost);
        costText = rootView.findViewById(R.id.tv_cost);
        costIcon = rootView.findViewById(R.id.iv_cost);
        costIndicator = rootView.findViewById(R.id.view_cost);
        receiveLayout = rootView.findViewById(R.id.rl_Receive);
        receiveLinearLayout = rootView.findViewById(R.id.ll_Receive);
        receiveText = rootView.findViewById(R.id.tv_receive);
        receiveIcon = rootView.findViewById(R.id.iv_receive);
        receiveIndicator = rootView.findViewById(R.id.view_receive);
        backIcon = rootView.findViewById(R.id.ivBack);
        // Clicks are taken on the inner linear layouts, while ChangeBtn is passed the outer
        // relative layouts, because those are what it compares against.
        costLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, false);
                ChangeBtn(costLayout);
                // Reloads the cost list from the database on every tap. It uses the child's views,
                // so it relies on that page having been created.
                costFragment.initiList();
            }
        });

        receiveLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, false);
                ChangeBtn(receiveLayout);
                receiveFragment.initiList();
            }
        });
        // The cast assumes the host activity is Act_Main_personal; any other host throws
        // ClassCastException on tap.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Act_Main_personal) getActivity()).setCurrentItem();
            }
        });


        // Must run after the views above are bound, since it sets the adapter on viewPager and
        // calls ChangeBtn.
        initiFragments();
        return rootView;
    }

}
