package net.pellenor.sys;

import java.io.Serializable;

/**
 * Page selection given as a page offset and a page width.
 */
public class PageMask implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared mask with width 0, which isValid reports as invalid and so marks "no paging".
     */
    public static final PageMask NO_PAGING = new PageMask(0, 0);

    /**
     * The page
     */
    private int mOffset;
    /**
     * Nr of rows
     */
    private int mWidth;

    public PageMask() {
        this.mOffset = 0;
        // Default page size is 20 rows starting at page 0.
        this.mWidth = 20;
    }

    public PageMask(int aOffset, int aWidth) {
        this.mOffset = aOffset;
        this.mWidth = aWidth;
    }

    public int getOffset() {
        return this.mOffset;
    }

    public void setOffset(int aOffset) {
        this.mOffset = aOffset;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public void setWidth(int aWidth) {
        this.mWidth = aWidth;
    }

    /**
     * Compute the index of the first item on the 'page' defined by this
     * {@link PageMask}.
     */
    public int getFirstItemIndex() {
        // Offset counts pages, not rows; offset 2 with width 20 starts at item 40.
        return mOffset * mWidth;
    }

    /**
     * @return whether or not the pagemask is valid
     */
    public boolean isValid() {
        // Only the width is checked; a negative offset still counts as valid.
        return mWidth > 0;
    }
}
