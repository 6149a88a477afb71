/*
 * Swaps in a two-type adapter through RecyclerViewActivity's adapter hook and keeps that
 * activity's rows and layout manager. Each delegate claims the positions of one parity and
 * inflates its own layout.
 */
package test.newappprj;

import android.support.v7.widget.RecyclerView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ItemViewDelegate;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerViewActivity's list with two row types: even rows on the left, odd rows on the right.
 */
public class MultiItemRvActivity extends RecyclerViewActivity {

    @Override
    protected RecyclerView.Adapter adapter(List<String> datas) {
        MultiItemTypeAdapter<String> adapter = new MultiItemTypeAdapter<>(this, datas);
        // Parities 0 and 1 between them match every position exactly once.
        adapter.addItemViewDelegate(new TextDelegate(R.layout.item_test_text, 0));
        adapter.addItemViewDelegate(new TextDelegate(R.layout.item_test_text_right, 1));
        return adapter;
    }

    static class TextDelegate implements ItemViewDelegate<String> {
        private final int layoutId;
        private final int parity;

        TextDelegate(int layoutId, int parity) {
            this.layoutId = layoutId;
            this.parity = parity;
        }

        @Override
        public int getItemViewLayoutId() {
            return layoutId;
        }

        @Override
        public boolean isForViewType(String item, int position) {
            // Example: position 3 gives 3 % 2 = 1, so it goes to the item_test_text_right
            // delegate.
            return position % 2 == parity;
        }

        @Override
        public void convert(ViewHolder holder, String s, int position) {
            // One convert serves both layouts, so each layout must contain tv_test_text.
            holder.setText(R.id.tv_test_text, s);
        }
    }
}
