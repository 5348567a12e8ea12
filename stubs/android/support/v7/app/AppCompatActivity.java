// Stand-in for the support library's AppCompatActivity: a framework Activity whose support action
// bar is the framework's own, under the short names the app calls.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The support action bar, or null when the window has none. */
    public ActionBar g() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
