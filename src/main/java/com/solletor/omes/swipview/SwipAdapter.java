/*
 * Abstract adapter whose default row is a LinearLayout, horizontal by default, holding the
 * subclass's left view followed by its right view. Subclasses supply both views and
 * onActivityResult.
 */
package com.solletor.omes.swipview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public abstract  class SwipAdapter extends BaseAdapter {
    public Context mContext;

    protected abstract View generateRightView(int position);

    protected abstract View generateLeftView(int position);

    public SwipAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Leaves mContext null; the base getView passes mContext to LinearLayout, so this path suits
     * subclasses with their own getView, as WorldClockAdapter has.
     */
    protected SwipAdapter() {
        super();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout root = new LinearLayout(mContext);
        root.addView(generateLeftView(position));
        root.addView(generateRightView(position));
        return root;
    }



    protected abstract void onActivityResult(int requestCode, int resultCode, Intent data);

}
