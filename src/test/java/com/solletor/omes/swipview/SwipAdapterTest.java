/*
 * Checks the row that SwipAdapter builds. An anonymous subclass supplies fixed left and right
 * views and a count of one. getView must then return a LinearLayout that holds those same view
 * objects, the left view first and the right view second.
 */
package com.solletor.omes.swipview;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SwipAdapterTest {

    @Test
    public void rowHoldsLeftViewThenRightView() {
        final View left = new View(RuntimeEnvironment.getApplication());
        final View right = new View(RuntimeEnvironment.getApplication());
        SwipAdapter adapter = new SwipAdapter(RuntimeEnvironment.getApplication()) {
            protected View generateRightView(int position) { return right; }
            protected View generateLeftView(int position) { return left; }
            protected void onActivityResult(int requestCode, int resultCode, Intent data) { }
            public int getCount() { return 1; }
            public Object getItem(int position) { return null; }
            public long getItemId(int position) { return position; }
        };

        // With a null convertView and a null parent, getView builds a new row; the cast fails
        // unless that row is a LinearLayout.
        LinearLayout row = (LinearLayout) adapter.getView(0, null, null);

        assertEquals(2, row.getChildCount());
        assertSame(left, row.getChildAt(0));
        assertSame(right, row.getChildAt(1));
    }
}
