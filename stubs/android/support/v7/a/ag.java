/*
 * Stand-in for the support library's activity base, under the short name the app calls.
 * It hands the work on to android.app.Activity.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {

    /**
     * The fragment manager of this activity.
     */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    /**
     * Sets the toolbar as this activity's action bar.
     */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
