// Stand-in for AgentWeb (io.github.justson:agentweb-core): an android.webkit.WebView added to the given
// parent, JavaScript on, links without an http(s) scheme intercepted when asked, and the main-frame
// error layout shown in its place on a load error (a click on it reloads).
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    private final WebView webView;

    private AgentWeb(AgentBuilder b) {
        webView = new WebView(b.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        b.parent.addView(webView, b.index, b.layoutParams);
        webView.setWebViewClient(new WebViewClient() {
            private View errorView;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Non-http(s) links are just swallowed here, and no other app is opened. The
                // open-other-page setting plays no part, unlike AgentWeb.
                return b.interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // With no error layout set, nothing is shown in this stub, whereas AgentWeb falls
                // back to its own error page.
                if (!request.isForMainFrame() || b.errorLayout == 0 || errorView != null) return;
                errorView = LayoutInflater.from(b.activity).inflate(b.errorLayout, b.parent, false);
                View click = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
                (click != null ? click : errorView).setOnClickListener(v -> {
                    b.parent.removeView(errorView);
                    errorView = null;
                    view.setVisibility(View.VISIBLE);
                    view.reload();
                });
                view.setVisibility(View.GONE);
                b.parent.addView(errorView, b.parent.indexOfChild(view) + 1, b.layoutParams);
            }
        });
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayout;
        private int errorClickId = -1;
        private boolean interceptUnknownUrl;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        /**
         * Ignored: this stub has no progress indicator to hide. The security type and the
         * open-other-page ways below are ignored too.
         */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
