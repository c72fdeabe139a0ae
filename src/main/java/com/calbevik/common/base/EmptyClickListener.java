/*
 * Stateless click listener set by BaseActivity.setBack(BackCallback); its onClick ends by throwing
 * a NullPointerException.
 */
package com.calbevik.common.base;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    

    public EmptyClickListener() {
    }



    @Override
    public final void onClick(View view) {
        throw null;
    }

}
