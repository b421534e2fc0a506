/*
 * One volatile static shared by all threads; instances hold no state.
 */
package unnamed;

public final class FetchConfig {
    /** 3 when the last result that arrived had status 7, 2 for any other arrived result. */
    public static volatile int resultState;
}
