/*
 * A Parcelable with no added methods, so it can travel in Bundles.
 */
package unnamed;

import android.os.Parcelable;

public interface GeneratorParams extends Parcelable {}
