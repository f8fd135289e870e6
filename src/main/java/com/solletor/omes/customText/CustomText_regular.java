/*
 * A TextView that draws its text in a regular-weight font loaded from the app's assets. Each
 * constructor, whether the view is made in code or inflated from layout XML with or without a
 * default style, calls the matching TextView constructor and then sets the typeface.
 */
package com.solletor.omes.customText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

    public class CustomText_regular extends TextView {

        public CustomText_regular(Context context) {
            super(context);
            // Every instance loads its own Typeface from the asset file; a missing file makes
            // createFromAsset throw.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-regular.ttf");
            setTypeface(typeface);
        }

        public CustomText_regular(Context context, AttributeSet attrs) {
            super(context, attrs);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-regular.ttf");
            setTypeface(typeface);
        }

        public CustomText_regular(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "helvetica-neue-regular.ttf");
            setTypeface(typeface);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

    }
