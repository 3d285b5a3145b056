/*
 * Stand-in for the support library's FragmentTransaction. It hands the work on to
 * android.app.FragmentTransaction.
 */
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Replaces the fragment in the container.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /**
     * Adds this transaction to the back stack.
     */
    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /**
     * Commits this transaction.
     */
    public int commit() {
        return transaction.commit();
    }
}
