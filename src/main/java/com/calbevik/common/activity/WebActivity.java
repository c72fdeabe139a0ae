package com.calbevik.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbevik.common.R;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.net.ApiUrls;

/**
 * Shows one agreement page. The extras name it: "title" for the title bar and "linkFlag"
 * (UserAgreement, PrivacyPolicy or SDKAgreement) for the page the server serves.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void setView() {
        webView = fvbi(R.id.web_view);
        // Links inside the page open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void setData() {
        // Both extras are required; with no extras at all getExtras() returns null and this
        // throws.
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("title"), Color.BLACK);
        // The flag goes into the query as given, e.g. agreement?linkFlag=PrivacyPolicy.
        webView.loadUrl(ApiUrls.agreementUrl + "?linkFlag=" + extras.getString("linkFlag"));
    }

    @Override
    public void setClick() {
        setBack();
    }
}
