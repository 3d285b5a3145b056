/*
 * Stand-in for the support library's FragmentTransaction: the transaction ai.
 */
package android.support.v4.app;

public class FragmentTransaction extends ai {
    FragmentTransaction(android.app.FragmentTransaction transaction) {
        super(transaction);
    }
}
