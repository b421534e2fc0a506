/*
 * Fills a Rect with a view's bounds on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class TransitionHelper {
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        // The location is the drawn top-left corner; the size is scaled by the view's own matrix.
        view.getLocationOnScreen(location);
        RectF size = new RectF(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(size);
        // For example, a view at (10, 20) that is 100 by 50 and scaled 2x gives the rect (10, 20,
        // 210, 120).
        rect.set(location[0], location[1], location[0] + Math.round(size.width()), location[1] + Math.round(size.height()));
    }
}
