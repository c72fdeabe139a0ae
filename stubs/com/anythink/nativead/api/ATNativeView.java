// Stand-in for the AnyThink ad SDK's ATNativeView: the container a native ad is drawn into.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeView extends FrameLayout {

    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
