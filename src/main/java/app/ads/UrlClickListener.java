package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Opens a native ad's app link (function, privacy or permission page) in the browser. kind 0 is
 * the only kind.
 */
public final class UrlClickListener implements View.OnClickListener {

    public final String url;
    public final View view;
    public final int kind;

    public UrlClickListener(String url, View view, int kind) {
        this.url = url;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The ad views are built on the application context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no installed app handles the url, the tap is only logged instead of crashing the
        // app.
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("UrlClickListener", "no app opens " + url, e);
        }
    }
}
