/*
 * Holds the style settings that addTag applies to each new TagView: a layout resource, a
 * background and an optional four-value checked style. TagView calls uncheckOthers whenever one
 * tag becomes checked, which keeps only one tag checked. Measuring and layout share a single flow
 * pass: onMeasure runs it to find the size, and onLayout runs it again to place the children at
 * the same positions.
 */
package com.custom.tagGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out left to right, wrapping to a new line when a tag does not fit. At most one tag
 * is checked at a time.
 */
public class TagListView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(TagView tagView, Tag tag);
    }

    /**
     * 0 means unset: addTag then builds a plain TagView and leaves its default background.
     */
    private int tagLayout, tagBackground;
    /**
     * Order is checkedBg, uncheckedBg, textColor, checkedTextColor; null means new tags get no
     * checked style.
     */
    private int[] checkedStyle;
    private OnTagClickListener listener;
    /**
     * 8dp rounded to whole pixels, used both between tags on a line and between lines.
     */
    private final int spacing;

    public TagListView(Context context) {
        this(context, null);
    }

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Tags added after this are inflated from tagLayoutRes (its root a TagView) with backgroundRes,
     * and have no checked style until setCheckedStyle or setCheckedTag.
     */
    public void initStyle(int tagLayoutRes, int backgroundRes) {
        tagLayout = tagLayoutRes;
        tagBackground = backgroundRes;
        checkedStyle = null;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void addTag(final Tag tag) {
        // The inflated root must be a TagView or the cast fails; inflating with attach set to
        // false leaves adding to the addView call below.
        final TagView view = tagLayout != 0
                ? (TagView) LayoutInflater.from(getContext()).inflate(tagLayout, this, false)
                : new TagView(getContext());
        if (tagBackground != 0) {
            view.setBackgroundResource(tagBackground);
        }
        view.setText(tag.getTitle());
        view.setTagItem(tag);
        // The style is applied before setChecked, so a tag that starts checked is drawn with its
        // checked colours at once.
        if (checkedStyle != null) {
            view.setCheckedStyle(checkedStyle[0], checkedStyle[1], checkedStyle[2], checkedStyle[3]);
        }
        view.setChecked(tag.isChecked());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing. Checking the tag is the listener's job,
                // as TagGroup's listener does.
                if (listener != null) {
                    listener.onTagClick(view, tag);
                }
            }
        });
        addView(view);
    }

    public void clearAllTag() {
        removeAllViews();
    }

    /**
     * Checks tagView (checkedBg, checkedTextColor) and unchecks every other tag (uncheckedBg,
     * textColor).
     */
    public void setCheckedTag(TagView tagView, Tag tag, int checkedBg, int uncheckedBg, int textColor, int checkedTextColor) {
        // The style is applied first, so the checked view and the siblings it unchecks through
        // TagView.setChecked all take the new colours.
        setCheckedStyle(checkedBg, uncheckedBg, textColor, checkedTextColor);
        tagView.setChecked(true);
        tag.setChecked(true);
    }

    /** The look of checked and unchecked tags, for the current tags and later ones. */
    protected void setCheckedStyle(int checkedBg, int uncheckedBg, int textColor, int checkedTextColor) {
        // Kept so that tags added later get the same style.
        checkedStyle = new int[]{checkedBg, uncheckedBg, textColor, checkedTextColor};
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setCheckedStyle(checkedBg, uncheckedBg, textColor, checkedTextColor);
        }
    }

    /**
     * Called from TagView.setChecked(true). setChecked(false) does not call back here, so
     * unchecking does not recurse.
     */
    void uncheckOthers(TagView checked) {
        for (int i = 0; i < getChildCount(); i++) {
            TagView view = (TagView) getChildAt(i);
            if (view != checked && view.isChecked()) {
                view.setChecked(false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width means no limit, so every tag stays on one line.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured first because flow reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Padding is taken off the space the tags can use and added back to the result.
        // resolveSize then fits the result to what the parent allows.
        int[] size = flow(width - getPaddingLeft() - getPaddingRight(), false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually assigned, which can differ from the measured one; line breaks
        // follow it.
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Walks the visible children line by line; returns the used width and height. */
    private int[] flow(int available, boolean layout) {
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take neither space nor spacing.
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A line breaks only when it already holds a tag. For example, with available 100,
            // spacing 16 and tags 40 wide and 30 high: the second tag goes at x 56 and ends at 96.
            // The third would end at 152, so it wraps to x 0, y 46. A tag wider than the whole
            // width gets a line of its own.
            if (x > 0 && x + w > available) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x, top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            // Width runs to the right edge of the widest line, without trailing spacing.
            width = Math.max(width, x + w);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Height is the last line's top plus its tallest tag; with no visible children the result
        // is 0 by 0.
        return new int[]{width, y + lineHeight};
    }
}
