// Stand-in for RichText (com.zzhoujay.richtext): HTML shown in a TextView via Html.fromHtml
// (images are not loaded).
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    /**
     * Does nothing here; the library sets its image cache directory in this call.
     */
    public static void initCacheDir(Context context) {
    }

    public static void recycle() {
    }

    public static class RichTextConfig {
        private final String source;

        RichTextConfig(String source) {
            this.source = source;
        }

        public void into(TextView textView) {
            textView.setText(source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
