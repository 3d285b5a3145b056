/*
 * Holds three fixed integer identifiers, named for card view inset shadow, elevation and radius.
 */
package android.support.v7.c;

public final class c {

	public static final int cardview_compat_inset_shadow = 2131361900;

	public static final int cardview_default_elevation = 2131361901;
	public static final int cardview_default_radius = 2131361902;
}
