/*
 * Feeds a list of ListGhavanin to a grid or list widget, putting each entry's getListGhavanin text
 * into one inflated item_list_ghavanin row.
 */
package com.quarelia.ghavanin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarelia.ghavanin.R;
import com.quarelia.ghavanin.model.ListGhavanin;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<ListGhavanin> listGhavanins;

    public GridAdapter(Context applicationContext, List<ListGhavanin> listGhavanins) {
        this.listGhavanins = listGhavanins;
        inflater = LayoutInflater.from(applicationContext);
    }
    @Override
    public int getCount() {
        return listGhavanins.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the index itself, not the list element, so getItem(3) gives the Integer 3.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the recycled view passed in is replaced.
        view = inflater.inflate(R.layout.item_list_ghavanin, null);
        TextView title = view.findViewById(R.id.txt_item_ghavanin);
        title.setText(listGhavanins.get(i).getListGhavanin());
        return view;
    }
}
