// Stand-in for the calendar library's listener on the slide view's translate animation; the
// animation needs no work done when it ends.
package app.calendar;

import android.animation.AnimatorListenerAdapter;

public final class TranslateAnimListener extends AnimatorListenerAdapter {
}
