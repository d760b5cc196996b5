/*
 * Scroll listener for a RecyclerView with a LinearLayoutManager that asks its subclass to load the
 * next page once the last item is on screen. The page to load is named by a cursor string set
 * through nextPageID. The subclass reports loading and last-page state, and these gate every
 * request.
 */
package com.velbebex.runorstay.utlis;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    public static final int PAGE_START = 1;

    private static final int PAGE_SIZE = 20;


    private final LinearLayoutManager layoutManager;

    /**
     * Stays null until nextPageID is called; while it is null no load is ever requested.
     */
    private String nextPageId = null;


    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;


    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            if (nextPageId != null) {
                // Example: 8 visible children starting at position 32 with 40 items in total gives
                // 40 >= 40, so a load fires. A list with fewer than PAGE_SIZE (20) items never
                // loads more. firstVisibleItemPosition is -1 when nothing is shown.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                        // This can fire on every scroll callback at the bottom, so isLoading must
                        // turn true inside loadMoreItems or the same id is requested again.
                        loadMoreItems(nextPageId);
                }
            }

        }
    }

    public void nextPageID(String nextPageId) {
            this.nextPageId = nextPageId;
    }

    protected abstract void loadMoreItems(String nextPageId);

    public abstract boolean isLastPage();

    public abstract boolean isLoading();




}
