/*
 * Copies an executable asset to a destination file by writing a temporary file beside it, syncing
 * it, marking it executable and renaming it over the destination. extract throws IOException when
 * the asset is empty, cannot be made executable or cannot be renamed. installed separately checks
 * a folder for an executable named libovpnexec.so and returns it, or null.
 */
package de.blinkt.openvpn.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class NativeLauncher {

    public interface Asset {
        InputStream open() throws IOException;
    }

    public NativeLauncher() {
    }

    public static void extract(Asset asset, File destination) throws IOException {
        // The temporary file is created in the destination's own directory, so the final rename
        // stays on one filesystem.
        File tmp = File.createTempFile("vpn-launcher-", ".tmp", destination.getParentFile());
        try {
            InputStream input = asset.open();
            try {
                FileOutputStream output = new FileOutputStream(tmp);
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    // Syncing forces the bytes to storage before the rename makes the file visible
                    // under its real name.
                    output.getFD().sync();
                } catch (Throwable th) {
                    try {
                        output.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                output.close();
            } catch (Throwable th3) {
                // Any failure while copying closes the input too, and a close failure is attached
                // as suppressed so the first error is the one thrown.
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            input.close();
            if (tmp.length() == 0) {
                throw new IOException("Empty VPN launcher asset");
            }
            if (!tmp.setExecutable(true)) {
                throw new IOException("Cannot make VPN launcher executable");
            }
            if (!tmp.renameTo(destination)) {
                throw new IOException("Cannot replace VPN launcher atomically");
            }
        } finally {
            // After a successful rename the temporary path no longer exists. After any failure the
            // partial file is deleted, so it never lingers.
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }

    public static File installed(File folder) {
        File exec = new File(folder, "libovpnexec.so");
        // A missing file, a directory or a file without execute permission all give null.
        if (exec.isFile() && exec.canExecute()) {
            return exec;
        }
        return null;
    }
}
