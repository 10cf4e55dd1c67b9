// Stands in for CountdownView: a plain view (the app only casts it).
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CountdownView extends View {
    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
