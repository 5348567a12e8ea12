// Stand-in for the crystalpreloaders library's CrystalPreloader: a plain busy mark, a solid amber square.
package com.crystal.crystalpreloaders.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CrystalPreloader extends View {
    public CrystalPreloader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xF9, 0xA8, 0x25));
    }
}
