/*
 * Stand-in for the support library's fragment transaction, under the short names the app calls.
 * It hands the work on to android.app.FragmentTransaction.
 */
package android.support.v4.app;

public class ai {
    private final android.app.FragmentTransaction transaction;

    ai(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Replaces the fragment in the container.
     */
    public ai a(int containerViewId, n fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /**
     * Adds this transaction to the back stack.
     */
    public ai a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /**
     * Commits this transaction.
     */
    public int a() {
        return transaction.commit();
    }
}
