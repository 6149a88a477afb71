/*
 * Fills a vertical RecyclerView with 30 strings from a format resource. Subclasses change only the
 * row binding, by overriding adapter, which receives the finished list.
 */
package test.newappprj;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.BaseActivity;
import com.selmenex.tjt.adapter.recyclerview.CommonAdapter;
import com.selmenex.tjt.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A CommonAdapter list of numbered rows.
 */
public class RecyclerViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_recycler_view);
    }

    @Override
    protected void init() {
        List<String> datas = new ArrayList<>();
        // Each number from 1 to 30 is passed as the argument of main_test_item.
        for (int i = 1; i <= 30; i++) {
            datas.add(getString(R.string.main_test_item, i));
        }
        RecyclerView rvView = (RecyclerView) findViewById(R.id.rv_test);
        // Without a layout manager, RecyclerView lays out no rows.
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter(datas));
    }

    /**
     * The default binding puts each string into tv_test_text of item_test_text;
     * MultiItemRvActivity returns a two-type adapter instead.
     */
    protected RecyclerView.Adapter adapter(List<String> datas) {
        return new CommonAdapter<String>(this, R.layout.item_test_text, datas) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_test_text, s);
            }
        };
    }
}
