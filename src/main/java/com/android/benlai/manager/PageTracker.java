package com.android.benlai.manager;

/** The page a screen's presenter tracks: the current one and the one before it. */
public class PageTracker {

    private String currentPage;
    private String previousPage;

    public void track(String page) {
        // Null, or the same page again, changes nothing, so a repeated track keeps the real
        // previous page.
        if (page != null && !page.equals(currentPage)) {
            previousPage = currentPage;
            currentPage = page;
        }
    }

    public String getPreviousPage() {
        return previousPage;
    }
}
