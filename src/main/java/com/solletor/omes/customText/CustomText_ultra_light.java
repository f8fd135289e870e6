/*
 * A TextView that draws its text in an ultra-light font loaded from the app's assets. Each
 * constructor, whether the view is made in code or inflated from layout XML with or without a
 * default style, calls the matching TextView constructor and then sets the typeface.
 */
package com.solletor.omes.customText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomText_ultra_light extends TextView {

    public CustomText_ultra_light(Context context) {
        super(context);
        // A missing font file makes createFromAsset throw, so the view cannot be built.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-ultra-light.ttf");
        setTypeface(typeface);
    }

    public CustomText_ultra_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-ultra-light.ttf");
        setTypeface(typeface);
    }

    public CustomText_ultra_light(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-ultra-light.ttf");
        setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
