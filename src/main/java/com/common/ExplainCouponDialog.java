/*
 * Builds a dialog with no title bar, entirely in code, each time initShow runs. It holds a padded
 * vertical column with the heading, the rule text and a close button. Nothing is kept between
 * calls, so every call creates and shows a new dialog.
 */
package com.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog that explains the coupon rules, with a close button.
 */
public class ExplainCouponDialog {
    private static final String EXPLAIN = "1. 优惠券须在有效期内使用，过期作废；\n"
            + "2. 每笔订单限用一张优惠券，满足使用条件方可抵扣；\n"
            + "3. 优惠券不能兑换现金，不设找零；\n"
            + "4. 即将过期的优惠券请尽快使用。";

    public void initShow(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp is converted to pixels by the screen density; at density 2.0 this is 32px, and the
        // cast truncates rather than rounds.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("优惠券使用说明");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#333333"));
        TextView content = new TextView(context);
        content.setText(EXPLAIN);
        // Only top and bottom padding, which keeps the rules apart from the heading above and the
        // button below.
        content.setPadding(0, pad, 0, pad);
        Button close = new Button(context);
        close.setText("关闭");
        // The listener captures the final local dialog, so closing dismisses exactly the dialog
        // built in this call.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(title);
        layout.addView(content);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
    }
}
