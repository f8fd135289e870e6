/*
 * A ListView with only the constructor that layout inflation calls, and no behaviour of its own.
 */
package com.solletor.omes.swipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of world clock rows.
 */
public class SwipListView extends ListView {

    public SwipListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
