/*
 * Builds a platform AlertDialog list from up to four groups of labels and reports taps back
 * through OnItemClickListener. The constructor flattens the groups into items once, so the
 * positions passed to the listener are fixed then; each show() call builds a new dialog from the
 * same items. Both styles show the same list and differ only in window gravity.
 */
package com.huisou.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of choices in a dialog, numbered from 0 in this order: destructive, others, cancels, then
 * cancel. Tapping one tells the listener its position and closes the dialog. ActionSheet shows
 * the list at the bottom of the screen.
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    private final Context context;
    private final String title;
    private final Style style;
    private final OnItemClickListener listener;
    private final List<String> items = new ArrayList<>();

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     String[] cancels, Context context, Style style, OnItemClickListener listener) {
        // Joins title and message with a newline when both exist, else keeps whichever is
        // non-null; when both are null there is no title, and show() then skips setTitle.
        this.title = title == null ? msg : msg == null ? title : title + "\n" + msg;
        this.context = context;
        this.style = style;
        this.listener = listener;
        // Null groups are skipped, so positions shift: with no destructive items and others
        // {"A","B"}, "A" is 0, "B" is 1 and cancel is 2.
        for (String[] group : new String[][]{destructive, others, cancels}) {
            if (group != null) {
                items.addAll(Arrays.asList(group));
            }
        }
        if (cancel != null) {
            items.add(cancel);
        }
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The dialog closes before the listener runs, so a listener that opens
                        // another dialog does not stack it over this one.
                        d.dismiss();
                        if (listener != null) {
                            listener.onItemClick(AlertView.this, which);
                        }
                    }
                });
        if (title != null) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        if (style == Style.ActionSheet) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
