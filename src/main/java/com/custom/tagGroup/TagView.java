package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * The view of one Tag. Once a checked style is set, setChecked also switches background and text
 * colour; checking a tag unchecks the other tags of its TagListView.
 */
public class TagView extends CheckedTextView {
    /**
     * Null until setTagItem; tags made by TagListView.addTag always get one.
     */
    private Tag tag;
    private int[] style;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagItem(Tag tag) {
        this.tag = tag;
    }

    public void setCheckedStyle(int checkedBg, int uncheckedBg, int textColor, int checkedTextColor) {
        style = new int[]{checkedBg, uncheckedBg, textColor, checkedTextColor};
        applyStyle();
    }

    @Override
    public void setChecked(boolean checked) {
        // Also runs from CheckedTextView's constructor, before this class's fields are set.
        super.setChecked(checked);
        if (tag != null) {
            // Keeps the Tag's checked flag in step with the view.
            tag.setChecked(checked);
        }
        applyStyle();
        // Only checking reaches the siblings; unchecking leaves them alone.
        if (checked && getParent() instanceof TagListView) {
            ((TagListView) getParent()).uncheckOthers(this);
        }
    }

    private void applyStyle() {
        if (style != null) {
            // Index 0 and 1 are the checked and unchecked backgrounds, 3 and 2 the checked and
            // unchecked text colours, as passed to setCheckedStyle.
            setBackgroundResource(isChecked() ? style[0] : style[1]);
            setTextColor(isChecked() ? style[3] : style[2]);
        }
    }
}
