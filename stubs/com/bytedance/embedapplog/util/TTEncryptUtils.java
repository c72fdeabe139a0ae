// Stand-in for ByteDance's TTEncryptUtils: its encryption is not available here, so a(...) gives
// null and callers send the data unencrypted.
package com.bytedance.embedapplog.util;

public class TTEncryptUtils {

    /** Encrypts the first length bytes of data; null: no encryption available. */
    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
