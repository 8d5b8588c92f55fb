/*
 * Holds the container layout, title text and image of one list row, looked up once by ID when the
 * holder is built so a RecyclerView adapter can rebind them cheaply.
 */
package com.quarelia.ghavanin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarelia.ghavanin.R;

public class ViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout listItem;
    TextView title;
    ImageView imga;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
        listItem  = itemView.findViewById(R.id.listItem);
        title     = itemView.findViewById(R.id.list_ghavnin_txt);
        imga = itemView.findViewById(R.id.imga);

    }
}
