/*
 * Binds ListGhavanin titles into list_ghavanin rows and reports each row tap to an optional
 * OnTapListener as the row position. What a tap does is left to whoever registers through
 * setOnTapListener.
 */
package com.quarelia.ghavanin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarelia.ghavanin.R;
import com.quarelia.ghavanin.model.ListGhavanin;

import java.util.Collections;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<ViewHolder> {

    Activity activity;
    List<ListGhavanin> items = Collections.emptyList();
    private OnTapListener onTapListener;
    int imga;
    public MyAdapter(Activity activity, List<ListGhavanin> items ,int imga) {
        this.activity = activity;
        this.items = items;
        this.imga = imga;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ghavanin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    // An imga of 0 clears the row's image; any other value leaves the layout's image in place.
    if (imga == 0){
        holder.imga.setImageResource(0);
    }

        holder.title.setText(items.get(position).getListGhavanin());


       holder.listItem.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // With no listener registered, the tap is ignored. The field is read at click time,
               // so a listener set after binding still receives taps.
               if (onTapListener != null)
                   onTapListener.onTapView(position);

           }
       });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }
}
