/*
 * Lays out, top to bottom, a weighted fragment container, a one-pixel divider and a 50dp tab row,
 * all built in code. bindFragment rebuilds the tab views from the fragments list and selects a
 * starting tab. Taps go through onTabClick, where the listener may veto them. switchFragment is
 * the path for code. Both paths end in select, the one place that runs the fragment transaction,
 * recolours the tabs and updates currentPosition. select does nothing until bindFragment has given
 * it a FragmentManager.
 */
package com.baijiayun.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen frame: a fragment container above a row of tabs, one tab per fragment, each with an
 * icon over a title. The selected tab shows its select icon and select colour, and its fragment is
 * shown while the others are hidden. Set the icons, colours, titles and fragments, then call
 * bindFragment.
 */
public class BottomBarView extends LinearLayout {

    /**
     * Gets a generated id in the constructor because fragment transactions add fragments into it
     * by id.
     */
    private final FrameLayout fragmentContainer;
    private final LinearLayout tabLayout;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTitles = new ArrayList<>();
    /**
     * These start empty, not null, so the length checks in bindFragment and select work before any
     * setter runs.
     */
    private int[] noIcons = new int[0];
    private int[] selectIcons = new int[0];
    private String[] titles = new String[0];
    private int textSelectColor;
    private int textNoColor;
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabSelectListener onTabSelectListener;
    /**
     * -1 means no tab is selected yet. select reads it to find the fragment to hide, and
     * onTabClick reads it to ignore taps on the current tab.
     */
    private int currentPosition = -1;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textSelectColor = getResources().getColor(R.color.basic_widget_main);
        textNoColor = getResources().getColor(R.color.basic_widget_text);

        fragmentContainer = new FrameLayout(context);
        fragmentContainer.setId(View.generateViewId());
        // Height 0 with weight 1 makes the container fill whatever space the divider and tab row
        // leave.
        addView(fragmentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        View line = new View(context);
        line.setBackgroundColor(getResources().getColor(R.color.basic_widget_line));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(50)));
    }

    private int dp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 50dp at density 2.75 is 137.5,
        // plus 0.5 gives 138.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Icons of the tabs while not selected, in tab order.
     */
    public BottomBarView setBottomNoIcon(int... icons) {
        // Only stored here; the icons are drawn at the next select.
        this.noIcons = icons;
        return this;
    }

    /**
     * Icons of the tabs while selected, in tab order.
     */
    public BottomBarView setBottomSelectIcon(int... icons) {
        this.selectIcons = icons;
        return this;
    }

    /**
     * Title colour of the selected tab, as a colour resource.
     */
    public BottomBarView setBottomTextSelectColor(int colorRes) {
        this.textSelectColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    /**
     * Title colour of the other tabs, as a colour resource.
     */
    public BottomBarView setBottomTextNoColor(int colorRes) {
        this.textNoColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomBarView setBottomTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    /**
     * The list is kept as given. Call bindFragment again after changing it, since the tab views
     * are built from its size there.
     */
    public BottomBarView setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /**
     * Builds the tabs and shows the fragment at position; a position out of range shows the first.
     */
    public void bindFragment(FragmentManager fragmentManager, int position) {
        this.fragmentManager = fragmentManager;
        // Clearing first lets bindFragment run again without leaving old tabs behind.
        tabLayout.removeAllViews();
        tabIcons.clear();
        tabTitles.clear();
        for (int i = 0; i < fragments.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            // A missing title gives an empty label rather than an exception.
            title.setText(i < titles.length ? titles[i] : "");
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            tab.addView(title, titleParams);
            // The anonymous listener needs a final copy of the loop index.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(index);
                }
            });
            // Width 0 with weight 1 splits the row equally, so with 4 tabs each gets a quarter.
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabIcons.add(icon);
            tabTitles.add(title);
        }
        // Reset so select treats no fragment as the previous one, since the old position may not
        // fit the new list.
        currentPosition = -1;
        // For example, position 5 with 4 fragments selects tab 0. With an empty list, select
        // returns at once.
        select(position >= 0 && position < fragments.size() ? position : 0, null);
    }

    public void setBottomLister(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * Selects the tab at position. Non-null extras are added to the arguments of its fragment
     * before it is shown.
     */
    public void switchFragment(int position, Bundle extras) {
        // Out-of-range positions are ignored here, while bindFragment falls back to tab 0.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        // Unlike a tap, this skips the listener's veto and also runs for the current tab, so
        // extras can reach the fragment already showing.
        select(position, extras);
    }

    private void onTabClick(int position) {
        // Tapping the selected tab does nothing and does not notify the listener.
        if (position == currentPosition) {
            return;
        }
        // A true answer from the listener cancels the switch, and the tab styles stay as they
        // were.
        if (onTabSelectListener != null && onTabSelectListener.onInterruptSelect(position)) {
            return;
        }
        select(position, null);
    }

    private void select(int position, Bundle extras) {
        // Before bindFragment there is no manager, so a call changes nothing, currentPosition
        // included.
        if (fragmentManager == null || fragments.isEmpty()) {
            return;
        }
        Fragment target = fragments.get(position);
        if (extras != null) {
            // Merges the extras into existing arguments instead of replacing them. The first time,
            // a copy of the extras is set.
            if (target.getArguments() != null) {
                target.getArguments().putAll(extras);
            } else {
                target.setArguments(new Bundle(extras));
            }
        }
        Fragment previous = currentPosition >= 0 ? fragments.get(currentPosition) : null;
        // When the target is already showing, no transaction is made; only the tab styles and
        // hints are refreshed.
        if (previous != target) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Every other added fragment is hidden, not only the previous one, so target is the
            // only one left visible.
            for (Fragment fragment : fragments) {
                if (fragment != target && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                // The first selection adds the fragment with a tag built from its position, such
                // as "bottom_bar_2". Later selections only show it, so each fragment keeps its
                // views.
                transaction.add(fragmentContainer.getId(), target, "bottom_bar_" + position);
            }
            // Runs at once so isAdded is already true for the next select. Allowing state loss
            // lets it run after the state is saved without throwing.
            transaction.commitNowAllowingStateLoss();
        }
        currentPosition = position;
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean selected = i == position;
            int[] icons = selected ? selectIcons : noIcons;
            // Tabs beyond the icon array keep whatever image they had.
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTitles.get(i).setTextColor(selected ? textSelectColor : textNoColor);
        }
        // The previous fragment loses its visibility hint only when another fragment takes its
        // place.
        if (previous != null && previous != target) {
            previous.setUserVisibleHint(false);
        }
        target.setUserVisibleHint(true);
        // Called on every select that gets this far, including the one from bindFragment.
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }
}
