/*
 * Stand-in for the support library's DrawerLayout: a frame whose child with layout_gravity
 * "start" is the drawer, hidden until it is opened and drawn over the content while open.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before any listener is set, so the initial close reports to no one.
        closeDrawer(Gravity.START);
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((childGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        drawer.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(drawer);
    }

    public void closeDrawer(int gravity) {
        // With no child of that gravity this throws NullPointerException, where the library throws
        // IllegalArgumentException.
        View drawer = findDrawer(gravity);
        drawer.setVisibility(GONE);
        // The close is reported even if the drawer was already closed; the library reports only
        // real state changes.
        if (listener != null) listener.onDrawerClosed(drawer);
    }

    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }
}
