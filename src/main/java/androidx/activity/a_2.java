package androidx.activity;

/**
 * String helper the decompiled code calls for concatenation.
 */
public final class a_2 {

    private a_2() {
    }

    public static String n(String str, String str2) {
        return str + str2;
    }
}
