/*
 * Stand-in for the support library's fragment base, under the short names the app calls.
 * It hands the work on to android.app.Fragment.
 */
package android.support.v4.app;

import android.content.res.Resources;
import android.support.v7.a.ag;

public class n extends android.app.Fragment {

    /**
     * The activity this fragment is attached to.
     */
    public ag b() {
        return (ag) getActivity();
    }

    public Resources c() {
        return getResources();
    }

    public String a(int resId) {
        return getString(resId);
    }

    /**
     * Called when the fragment resumes.
     */
    public void j() {
    }

    /**
     * Called when the fragment pauses.
     */
    public void k() {
    }

    /**
     * Called when the fragment is destroyed.
     */
    public void n() {
    }

    @Override
    public void onResume() {
        super.onResume();
        j();
    }

    @Override
    public void onPause() {
        k();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        n();
        super.onDestroy();
    }
}
