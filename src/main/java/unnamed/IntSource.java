/*
 * Declares one method that supplies an int value when asked.
 */
package unnamed;

public interface IntSource {
	int getIntValue();
}
