// Stand-in for androidx RecyclerView (not served on Maven Central): the adapter and view-holder
// contract that the app's lists and the multitype library use. No scrolling view is drawn.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

public final class RecyclerView {

    private RecyclerView() {
    }

    public abstract static class ViewHolder {
        public final android.view.View itemView;
        int position = -1;
        int itemViewType = -1;

        public ViewHolder(android.view.View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        /**
         * This body is empty here, so nothing hears of the change. In androidx it notifies
         * registered observers, such as an attached RecyclerView, which then rebinds its items.
         */
        public final void notifyDataSetChanged() {
        }
    }
}
