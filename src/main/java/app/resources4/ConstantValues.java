/*
 * Names four final int constants, 0, 3, 4 and 8, which javac inlines into callers at compile time.
 */
package app.resources4;

public abstract class ConstantValues {

	public static final int ZERO = 0;
	public static final int THREE = 3;
	public static final int FOUR = 4;
	public static final int EIGHT = 8;

}
