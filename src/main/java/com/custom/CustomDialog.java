/*
 * The Builder collects a message and up to two labelled buttons. create assembles the views in
 * code: a padded vertical column holding the message and a row of buttons. A button whose label
 * was never set is left out. The negative button is added first, so it sits on the left. Clicks
 * only forward to the listener and never dismiss the dialog by themselves.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a negative and a positive button. Each button calls its listener with the dialog
 * and its BUTTON_ constant; the listener decides whether to dismiss.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message, negativeText, positiveText;
        private DialogInterface.OnClickListener negativeListener, positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 16dp in pixels; the bottom edge gets half, for example 32px and 16px at density 2.0.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextSize(16);
            text.setPadding(0, 0, 0, pad);
            root.addView(text);
            LinearLayout buttons = new LinearLayout(context);
            // The row is attached before its buttons are added; a LinearLayout is horizontal by
            // default.
            root.addView(buttons);
            // The call order sets placement: negative on the left, positive on the right. If both
            // labels are null, the row stays empty.
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout buttons, String label,
                               final DialogInterface.OnClickListener listener, final int which) {
            // Only a null label omits the button; an empty string still creates one.
            if (label == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(label);
            // The listener is optional: a labelled button without a listener does nothing when
            // tapped, and the dialog stays open.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly among the buttons present: half each
            // for two buttons, full width for one.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
