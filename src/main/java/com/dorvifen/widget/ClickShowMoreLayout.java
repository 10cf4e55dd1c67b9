/*
 * Wraps one full-width TextView created in code. setText replaces its contents, while the add
 * methods append styled pieces to whatever is already there. A reused layout therefore needs
 * setText before new text is added. addTextHasSee is addTextNoSee followed by the underlined "查看"
 * piece in the same colour.
 */
package com.dorvifen.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The text of a moment: the author's name in bold blue, then the content, optionally followed by
 * a "查看" link. The text view takes no clicks, so taps reach this layout's own listener.
 */
public class ClickShowMoreLayout extends LinearLayout {
    private static final int LINK_COLOR = 0xFF3F6FB5;
    private final TextView textView;

    public ClickShowMoreLayout(Context context) {
        this(context, null);
    }

    public ClickShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextSize(15);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void addTextNoSee(String cname, String content, Context context) {
        // Bold and colour cover only the name. The content follows a space as plain text, and a
        // null content adds only the space.
        append(cname, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(LINK_COLOR));
        textView.append(" " + (content == null ? "" : content));
    }

    public void addTextHasSee(String cname, String content, Context context) {
        addTextNoSee(cname, content, context);
        append(" 查看", new ForegroundColorSpan(LINK_COLOR), new UnderlineSpan());
    }

    private void append(String text, Object... spans) {
        // A null text becomes an empty span, which appends nothing.
        SpannableString span = new SpannableString(text == null ? "" : text);
        for (Object s : spans) {
            // Every given span covers the whole piece; SPAN_EXCLUSIVE_EXCLUSIVE stops the style
            // from spreading to text appended after it.
            span.setSpan(s, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.append(span);
    }
}
