/*
 * Collects a MIME type; build then makes a fresh MediaFormat whose only set key is KEY_MIME.
 */
package unnamed;

import android.media.MediaFormat;

public final class MediaFormatBuilder {
    public String mimeType;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public MediaFormat build() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mimeType);
        return format;
    }
}
