// Stand-in for the Appodeal ad SDK's native ad: a test ad shown as one line of text. Being shown
// on screen and being tapped reach the native callbacks.
package com.appodeal.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class NativeAd {

    public View getView(Context context) {
        TextView view = new TextView(context);
        view.setText("Test native ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFF80DEEA);
        view.setPadding(24, 24, 24, 24);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (Appodeal.nativeCallbacks != null) {
                    Appodeal.nativeCallbacks.onNativeShown(NativeAd.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (Appodeal.nativeCallbacks != null) {
                Appodeal.nativeCallbacks.onNativeClicked(this);
            }
        });
        return view;
    }
}
