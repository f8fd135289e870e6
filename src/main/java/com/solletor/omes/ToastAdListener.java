package com.solletor.omes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * An AdListener with empty handlers for the ad life cycle events.
 */
public class ToastAdListener extends AdListener {
    /**
     * The context this listener was created with.
     */
    private Context mContext;

    /**
     * Creates a ToastAdListener with the given context.
     *
     * @param context the context to keep.
     */
    public ToastAdListener(Context context) {
        mContext = context;
    }

    /**
     * Called when an ad is loaded.
     */
    @Override
    public void onAdLoaded() {
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Every error code, known or not, falls to the default branch and is ignored.
        switch (errorCode) {
            default:
                break;
        }
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onAdOpened() {

    }

    /**
     * Called when the user is about to return to the app after tapping on an ad.
     */
    @Override
    public void onAdLeftApplication() {

    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public void onAdClosed() {
    }
}
