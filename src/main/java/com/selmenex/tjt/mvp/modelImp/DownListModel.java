/*
 * Turns Android string-array resources into ListLayout.ListItem entries for drop-down lists, and
 * maps a stored value back to its display name. Each item's value is its array index as a string,
 * shifted by one for the period array. Each lookup rebuilds the list from resources and scans it.
 */
package com.selmenex.tjt.mvp.modelImp;

import android.content.Context;

import com.selmenex.tjt.R;
import com.selmenex.tjt.view.coustiom.ListLayout;

import java.util.ArrayList;
import java.util.List;

public class DownListModel {
    private Context context;

    public DownListModel(Context context) {
        this.context = context;
    }

    public List<ListLayout.ListItem> getBuildTypeArray() {
        int stringArrayId = R.array.build_type_array;
        boolean addOneIndex = false;
        return getListItem(stringArrayId, addOneIndex);
    }

    public List<ListLayout.ListItem> getPriodArray() {
        int stringArrayId = R.array.period_type_array;
        boolean addOneIndex = true;
        return getListItem(stringArrayId, addOneIndex);
    }

    /**
     * Each item reads its name from the array captured at build time. With addOneIndex the values
     * start at 1, so index 0 of the period array has the value "1", while index 0 of the build
     * array has "0".
     */
    public List<ListLayout.ListItem> getListItem(int stringArrayId, final boolean addOneIndex) {
        List<ListLayout.ListItem> listItems = new ArrayList<ListLayout.ListItem>();
        final String[] stringArray = (context.getResources().getStringArray(stringArrayId));
        for (int i = 0; i < stringArray.length; i++) {
            final int finalI = i;
            ListLayout.ListItem listItem = new ListLayout.ListItem() {
                @Override
                public String getValue() {

                    return String.valueOf(finalI+(addOneIndex?1:0));
                }

                @Override
                public String getName() {
                    return stringArray[finalI];
                }
            };
            listItems.add(listItem);
        }
        return listItems;
    }

    /**
     * Returns the name whose value equals id, or "" when none matches. A null id throws inside the
     * try and also yields "".
     */
    public String getBuildNameById(String id) {
        try {
            List<ListLayout.ListItem> buildTypeArray = getBuildTypeArray();
            for (int i = 0; i < buildTypeArray.size(); i++) {
                ListLayout.ListItem listItem = buildTypeArray.get(i);
                if (id.equals(listItem.getValue())) {
                    return listItem.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }
    /**
     * Same lookup as getBuildNameById, but over the period array, whose values start at "1".
     */
    public String getPeriodNameById(String id) {
        try {
            List<ListLayout.ListItem> periodArray = getPriodArray();
            for (int i = 0; i < periodArray.size(); i++) {
                ListLayout.ListItem listItem = periodArray.get(i);
                if (id.equals(listItem.getValue())) {
                    return listItem.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }
}
