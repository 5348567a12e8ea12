// Stand-in for one of the AVLoadingIndicatorView library's indicators (short name c): a solid blue shape.
package com.wang.avi.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class c extends ColorDrawable {
    public c() {
        super(Color.rgb(0x15, 0x65, 0xC0));
    }
}
