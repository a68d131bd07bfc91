/*
 * Serves as a base adapter for paged lists. While the PagingRequest reports another page, it
 * appends a loading row after the loaded items, and it asks for that page when binding nears the
 * end. Subclasses create and bind normal rows through the request* hooks, and the loading row gets
 * its own type id. Callers report each delivered page with update(), which converts the loading
 * row and inserts the new rows before moving currentPage on.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationAdapter extends RecyclerView.Adapter {

    private int currentPage = 0;
    private int lastRequestedPage = -1;
    private int itemsCount = 0;
    private PagingRequest onPageRequest;
    private int offsetRequestNewPage;
    /**
     * Subclasses must not return 1000 from requestItemViewType, or their rows would be created as
     * loading rows.
     */
    private static final int LOADING_TYPE_ID = 1000;

    public PaginationAdapter(PagingRequest onPageRequest, int offsetRequestNewPage) {
        this.onPageRequest = onPageRequest;
        this.offsetRequestNewPage = offsetRequestNewPage;
    }


    protected int requestItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is the loading row only while a next page exists; otherwise it is a
        // normal item.
        if (position == getItemCount() - 1 && onPageRequest.hasMorePage(currentPage + 1)) {
            return LOADING_TYPE_ID;
        } else {
            return requestItemViewType(position);
        }
    }

    protected abstract RecyclerView.ViewHolder requestOnCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder requestOnCreateLoadingViewHolder(ViewGroup parent);

    protected abstract void requestOnBindViewHolder(RecyclerView.ViewHolder holder, int position);

    protected void requestOnBindLoadingViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE_ID) {
            return requestOnCreateLoadingViewHolder(parent);
        } else {
            return requestOnCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1 && onPageRequest.hasMorePage(currentPage + 1)) {
            requestOnBindLoadingViewHolder(holder);
        } else {
            requestOnBindViewHolder(holder, position);
        }
        // Example: 20 items, more pages and an offset of 5 give a count of 21, so binding
        // positions 17 to 20 qualifies. Only the first of those requests page currentPage + 1,
        // because lastRequestedPage blocks repeats until update() advances currentPage.
        if (onPageRequest.hasMorePage(currentPage + 1) && position > getItemCount() - offsetRequestNewPage) {
            if (currentPage != lastRequestedPage) {
                lastRequestedPage = currentPage;
                onPageRequest.requestNewPage(currentPage + 1);
            }
        }

    }

    @Override
    public final int getItemCount() {
        if (onPageRequest.hasMorePage(currentPage + 1) ) {

            return itemsCount + 1;
        } else {
            return itemsCount;
        }
    }

    public int getDataCount() {
        return itemsCount;
    }

    /**
     * addItemsCount is the number of rows the new page brings, and the slot at oldPos was the
     * loading row.
     */
    public void update(int addItemsCount) {
        boolean morePage = onPageRequest.hasMorePage(currentPage + 2);
        int oldPos = itemsCount;
        itemsCount += addItemsCount;
        if (morePage) {

            // The loading row's slot becomes the first new item, and the rest, plus the moved
            // loading row, are inserted after it. For example, 20 items plus 10 more changes
            // position 20 and inserts 21 to 30, leaving the loading row at 30.
            notifyItemChanged(oldPos);
            notifyItemRangeInserted(oldPos + 1, addItemsCount);
        } else if (addItemsCount == 0) {
            // An empty final page just removes the loading row.
            notifyItemRemoved(oldPos);
        } else {
            // On the final page, the loading row's slot becomes the first new item and only
            // addItemsCount - 1 rows are inserted, so no loading row remains.
            notifyItemChanged(oldPos);
            notifyItemRangeInserted(oldPos+1, addItemsCount - 1);
        }
        // currentPage advances only after notifying, so hasMorePage above is asked about the page
        // after the one just delivered.
        currentPage++;

    }

    public interface PagingRequest {
        void requestNewPage(int newPageNumber);

        boolean hasMorePage(int newPageNumber);
    }
}
