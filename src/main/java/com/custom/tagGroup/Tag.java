/*
 * A plain data holder. When a TagView is bound to a Tag, it writes its checked state back here on
 * every change, so isChecked follows the view.
 */
package com.custom.tagGroup;

/**
 * One tag of a TagListView: its id, title and checked state.
 */
public class Tag {
    private int id;
    private String title;
    private boolean checked;

    public Tag() {
    }

    /**
     * A tag built this way starts unchecked.
     */
    public Tag(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
