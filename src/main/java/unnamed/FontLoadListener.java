/*
 * Receives the Typeface once a font has finished loading.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontLoadListener {
    void onFontLoaded(Typeface typeface);
}
