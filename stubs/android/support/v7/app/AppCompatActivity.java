/*
 * Stand-in for the support library's activity base. It hands the work on to android.app.Activity.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * The fragment manager of this activity.
     */
    public FragmentManager getSupportFragmentManager() {
        // Each call wraps anew; the library returns one manager.
        return new FragmentManager(getFragmentManager());
    }

    /**
     * Sets the toolbar as this activity's action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
