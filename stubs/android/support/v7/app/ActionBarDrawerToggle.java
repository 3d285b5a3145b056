/*
 * Stand-in for the support library's drawer toggle. It puts a menu icon on the toolbar that opens
 * the drawer, and names the icon's action.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /**
     * Puts the toggle icon on the toolbar; a tap on it opens the drawer.
     */
    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(openDescription);
        // A tap always opens the drawer; the library's toggle closes it when it is already open.
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        toolbar.setNavigationContentDescription(closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        toolbar.setNavigationContentDescription(openDescription);
    }
}
