package g;

import com.evmevel.almanac.OaidFetchListener;
import com.evmevel.almanac.StartActivity;
import com.umeng.commonsdk.UMConfigure;

import j.PrivacyDialogHolder;

/**
 * Runs once the user agrees in the consent dialog: startup goes on as on a returning launch,
 * with the OAID fetch that leads to the config requests.
 */
public final class PrivacyResultListener {

    /**
     * Both the fetch and its listener get this screen, so activity must be set before the user can
     * agree.
     */
    public StartActivity activity;

    public PrivacyDialogHolder holder;

    public PrivacyResultListener() {
    }

    public final void onAgree() {
        UMConfigure.getOaid(activity, new OaidFetchListener(activity));
    }
}
