// Stand-in for the support library's ActionBar: hands the calls on to the framework's action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(String title) {
        bar.setTitle(title);
    }

    /** Shows or hides the up arrow. */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
