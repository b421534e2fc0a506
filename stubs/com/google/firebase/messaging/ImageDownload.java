// Stand-in for Firebase Messaging's ImageDownload: keeps the completion source it is handed.
package com.google.firebase.messaging;

import unnamed.CompletionSource;

public final class ImageDownload {
    public CompletionSource source;

    public static void a(ImageDownload download, CompletionSource source) {
        download.source = source;
    }
}
