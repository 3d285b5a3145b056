/*
 * Stand-in for the support library's navigation item listener, under the short name the app calls.
 */
package android.support.design.widget;

import android.view.MenuItem;

public interface ap {
    /**
     * Called when a navigation item is tapped; true shows it as selected.
     */
    boolean a(MenuItem item);
}
