/*
 * A TextView that draws its text in a bold font loaded from the app's assets. Each constructor,
 * for views made in code or inflated from XML with or without a default style, calls the matching
 * TextView constructor and then sets the typeface.
 */
package com.solletor.omes.customText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomText_bold extends TextView {

    public CustomText_bold(Context context) {
        super(context);
        // createFromAsset throws if the font file is missing from assets, so the view cannot be
        // created then.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-bold.ttf");
        setTypeface(typeface);
    }

    public CustomText_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-bold.ttf");
        setTypeface(typeface);
    }

    public CustomText_bold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-bold.ttf");
        setTypeface(typeface);
    }

    /**
     * Adds nothing to TextView's drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
