/*
 * Stand-in for the support library's Fragment: the fragment base n.
 */
package android.support.v4.app;

public class Fragment extends n {
}
