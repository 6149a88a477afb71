/*
 * Shows one form row: a key label, a value text that opens a wheel picker dialog, an arrow image
 * and a bottom divider. A caller hands over a list of ListItem entries through setList, optionally
 * with a default item and a picker title. setList picks the current item, shows its name and
 * installs a click handler on the value text. Choosing an entry in the picker updates current and
 * position, which getCurrent and getValue read. Each setList call replaces the handler, and the
 * new handler captures that call's list.
 */
package com.selmenex.tjt.view.coustiom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.dialog.WheelPickDialog;
import com.selmenex.tjt.view.wheelpick.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class ListLayout extends LinearLayoutCompat {
    private String title;
    private float titleWeight;
    private float listContentWeight;
    private boolean isGone;
    @Bind(R.id.tv_key)
    AppCompatTextView tvKey;
    @Bind(R.id.tv_value)
    AppCompatTextView tvValue;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.v_line)
    View vLine;
    private List<? extends ListItem> list;

    private ListItem current;
    //默认选中的item
    private ListItem listItem;
    private String wheelTile;
    private int position;

    /**
     * Without attributes, titleWeight and listContentWeight stay 0 and title stays null, so init
     * keeps the XML weights and sets no key text.
     */
    public ListLayout(Context context) {
        super(context);
        init();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads the fields the attribute constructor fills, so those must be assigned before init
     * runs.
     */
    private void init() {
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayoutCompat.VERTICAL);
        // Inflating with this row as root attaches the layout's children to the row and returns
        // the row itself, so ButterKnife binds against it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.list_layout, this);
        ButterKnife.bind(this, rootView);
        if (titleWeight > 0) {
            // The cast requires tv_key's layout params to be LinearLayout.LayoutParams, or it
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvKey.getLayoutParams();
            layoutParams.weight = titleWeight;
            tvKey.requestLayout();
        }

        if (listContentWeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvValue.getLayoutParams();
            layoutParams.weight = listContentWeight;
            tvValue.requestLayout();
        }
        if (!TextUtils.isEmpty(title)) {
            tvKey.setText(title);
        }
        setBottomLineGone(isGone);
    }

    public ListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Missing attributes fall back to weights 1 and 3, so by default the key and value split
        // the spare space one to three, and the divider stays visible.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.list_layout, 0, 0);
        title = ta.getString(R.styleable.list_layout_listTitle);
        titleWeight = ta.getFloat(R.styleable.list_layout_listTitleWeight, 1);
        listContentWeight = ta.getFloat(R.styleable.list_layout_listValueWeight, 3);
        isGone = ta.getBoolean(R.styleable.list_layout_listWithoutLine, false);
        ta.recycle();
        init();
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }

    /**
     * wheelTile is read only when the value is clicked, so setting it after setList still titles
     * the picker.
     */
    public void setList(List<? extends ListItem> list, String title) {
        setList(list);
        wheelTile = title;
    }

    /**
     * listItem is set before setList because setList reads it to choose the current item.
     */
    public void setList(List<? extends ListItem> list, ListItem defaultItem, String title) {
        this.listItem = defaultItem;
        this.wheelTile = title;
        setList(list);
    }

    public void setList(List<? extends ListItem> list, ListItem defaultItem) {
        this.listItem = defaultItem;
        setList(list);
    }

    /**
     * The anonymous default has a null name, and String.equals(null) is false, so it can match
     * only by value: with defultValue "2" and items valued "1" and "2", current becomes the second
     * item and position becomes 1.
     */
    public void setSelectList(List<? extends ListItem> list, final String defultValue) {
        listItem = new ListItem() {
            @Override
            public String getName() {
                return null;
            }

            @Override
            public String getValue() {
                return defultValue;
            }
        };
        setList(list);
    }

    /**
     * listItem is never cleared here, so a default given earlier is matched again against every
     * later list. An empty list leaves current null and the value no longer opens a picker.
     */
    public void setList(final List<? extends ListItem> list) {
        // Resetting first means a list with no match for listItem leaves current null and position
        // 0, rather than keeping the previous list's choice.
        current = null;
        position = 0;
        this.list = list;
        if (list.size() > 0) {
            if (listItem != null) {
                checkSelectItem(list);
            } else {
                // With no default, the first entry becomes current and position stays 0.
                current = list.get(0);
            }
            tvValue.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelPickDialog wheelPickDialog = new WheelPickDialog(v.getContext());
                    // Names are rebuilt from the captured list on every click, so the picker shows
                    // whatever getName returns at that moment.
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        names.add(list.get(i).getName());
                    }
                    wheelPickDialog.setList(names);
                    wheelPickDialog.show();
                    // wheelTile takes precedence over the row title; when both are empty, setTitle
                    // is not called.
                    if (!TextUtils.isEmpty(wheelTile)) {
                        wheelPickDialog.setTitle(wheelTile);
                    } else if (!TextUtils.isEmpty(title)) {
                        wheelPickDialog.setTitle(title);
                    }
                    // The wheel opens on the last chosen index, or on the index matched to the
                    // default.
                    wheelPickDialog.setCurrentPosition(position);
                    wheelPickDialog.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            // The listener's position parameter shadows the field, which is why
                            // the next line writes it through ListLayout.this.
                            current = list.get(position);
                            ListLayout.this.position = position;
                            setCurrentItem();
                        }
                    });
                }
            });
            // Shows the chosen name at once; if nothing matched listItem, current is null and the
            // text is left unchanged.
            setCurrentItem();
        } else {
            tvValue.setOnClickListener(null);
        }
    }

    /**
     * Scans in order and stops at the first item whose name or value equals the default's,
     * recording that item in current and its index in position. With no match, both keep the
     * values that setList reset them to.
     */
    private void checkSelectItem(List<? extends ListItem> list) {
        for (int i = 0; i < list.size(); i++) {
            ListItem item = list.get(i);
            if (item.getName().equals(listItem.getName())
                    || item.getValue().equals(listItem.getValue())) {
                current = item;
                position = i;
                break;
            }
        }
    }

    public ListItem getCurrent() {
        return current;
    }

    private void setCurrentItem() {
        if (current != null) {
            tvValue.setText(current.getName());
        }
    }

    /**
     * Returns an empty string when nothing is selected.
     */
    public String getValue() {
        return current != null ? current.getValue() : "";
    }

    /**
     * GONE also removes the divider's space, unlike the INVISIBLE that MapTextLayout uses.
     */
    public void setBottomLineGone(boolean isGone) {
        if (isGone) {
            vLine.setVisibility(GONE);
        } else {
            vLine.setVisibility(VISIBLE);
        }
    }

    /**
     * getName is the text the row and the picker show; getValue is what the row's getValue returns
     * and what a default can be matched on.
     */
    public interface ListItem {
        String getName();

        String getValue();
    }

}
