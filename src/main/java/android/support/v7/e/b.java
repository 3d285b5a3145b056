package android.support.v7.e;

/**
 * Each index constant is a position in the RecyclerView array, so reverseLayout 3 picks its fourth
 * entry.
 */
public final class b {

	// aapt resource value: { 0x010100c4, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074 }
	public static final int[] RecyclerView = {
	0x010100c4, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074 };

	// aapt resource value: 0
	public static final int RecyclerView_android_orientation = 0;

	// aapt resource value: 1
	public static final int RecyclerView_layoutManager = 1;

	// aapt resource value: 3
	public static final int RecyclerView_reverseLayout = 3;

	// aapt resource value: 2
	public static final int RecyclerView_spanCount = 2;

	// aapt resource value: 4
	public static final int RecyclerView_stackFromEnd = 4;
}
