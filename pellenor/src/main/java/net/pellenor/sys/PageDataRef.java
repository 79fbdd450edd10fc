/*
 * Couples a view set of data with a PageMask that defines the page; the offset and width accessors
 * read and write through to that mask.
 */
package net.pellenor.sys;

import java.io.Serializable;

public class PageDataRef implements Serializable {
    private static final long serialVersionUID = 1L; // for Serializable
    /**
     * Page instructions
     */
    private PageMask mPageMask;
    /**
     * View set of data
     */
    private Object[] mViewSet;

    public PageDataRef() {
        // Empty DataRef array and a default PageMask, whose own constructor sets offset 0 and
        // width 20.
        this.mViewSet = new DataRef[0];
        this.mPageMask = new PageMask();
    }

    public PageDataRef(Object[] aViewSet, PageMask aPageMask) {
        this.mViewSet = aViewSet;
        this.mPageMask = aPageMask;
    }

    public PageDataRef(Object[] aViewSet, int aOffset, int aWidth) {
        this.mViewSet = aViewSet;
        // Builds a fresh mask so the given offset and width are not shared with any other
        // PageDataRef.
        this.mPageMask = new PageMask();
        this.mPageMask.setOffset(aOffset);
        this.mPageMask.setWidth(aWidth);
    }

    public Object[] getViewSet() {
        return this.mViewSet;
    }

    public void setViewSet(Object[] aViewSet) {
        this.mViewSet = aViewSet;
    }

    public PageMask getPageMask() {
        return this.mPageMask;
    }

    public void setPageMask(PageMask aPageMask) {
        this.mPageMask = aPageMask;
    }

    public int getOffset() {
        return this.mPageMask.getOffset();
    }

    /**
     * Changes the mask in place; a PageMask passed to the constructor or to setPageMask is the
     * caller's object, so the change shows there too.
     */
    public void setOffset(int aOffset) {
        this.mPageMask.setOffset(aOffset);
    }

    public int getWidth() {
        return this.mPageMask.getWidth();
    }

    public void setWidth(int aWidth) {
        this.mPageMask.setWidth(aWidth);
    }

}
