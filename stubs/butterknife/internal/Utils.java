// Stand-in for ButterKnife's internal Utils: finds a required view and casts it.
package butterknife.internal;

import android.view.View;

public final class Utils {
    /** The view with this id under source, as cls; who names the field that wants it. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + source.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was not found.");
        }
        return cls.cast(view);
    }
}
