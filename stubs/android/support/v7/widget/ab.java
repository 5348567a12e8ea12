// Stand-in for the support library's AppCompatTextView (short name ab): a framework TextView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ab extends TextView {
    public ab(Context context) {
        super(context);
    }

    public ab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
