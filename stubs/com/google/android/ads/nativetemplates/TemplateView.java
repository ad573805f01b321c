/* Stand-in for the native-ads templates (not served): only what the app calls. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a plain placeholder for the native ad, on the style's main background. */
public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackgroundColor);
    }

    /**
     * The ad is ignored here; the library fills its views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setMinHeight((int) (80 * getResources().getDisplayMetrics().density));
    }
}
