// Stand-in for the support library's MultiDex: the host loads every class from one class path, so
// there is no secondary dex file to install.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
