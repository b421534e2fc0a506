/*
 * An IInterface subtype with no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface SignalGenerator extends IInterface {}
