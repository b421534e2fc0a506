/*
 * Writes a Parcelable argument into a Parcel through Parcel.writeTypedObject with flags 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    /** Writes a binder call argument: 0 for null, else 1 and the value's parcel form. */
    public static void writeValue(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }
}
