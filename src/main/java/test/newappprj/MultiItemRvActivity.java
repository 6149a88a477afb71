package test.newappprj;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ItemViewDelegate;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with two row types: even rows on the left, odd rows on the right.
 */
public class MultiItemRvActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recycler_view);
    }

    @Override
    protected void init() {
        List<String> datas = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            datas.add(getString(R.string.main_test_item, i));
        }
        MultiItemTypeAdapter<String> adapter = new MultiItemTypeAdapter<>(this, datas);
        adapter.addItemViewDelegate(new TextDelegate(R.layout.item_test_text, 0));
        adapter.addItemViewDelegate(new TextDelegate(R.layout.item_test_text_right, 1));
        RecyclerView rvView = (RecyclerView) findViewById(R.id.rv_test);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter);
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
            return position % 2 == parity;
        }

        @Override
        public void convert(ViewHolder holder, String s, int position) {
            holder.setText(R.id.tv_test_text, s);
        }
    }
}
