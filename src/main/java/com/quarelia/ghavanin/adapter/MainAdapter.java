/*
 * RecyclerView adapter that shows ListGhavanin titles with a fade animation and, depending on the
 * click mode fixed at construction, opens another screen when a row is tapped. Mode 2 starts
 * Main2Activity with the row position. Mode 1 starts descriptionActivity with the row position,
 * the p1 value and the row's displayed text, which descriptionActivity uses to pick a table, a row
 * ID and a heading. Any other mode binds no tap listener. When iimg is 0, the secondary image is
 * cleared and the main icon becomes the court drawable.
 */
package com.quarelia.ghavanin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarelia.ghavanin.Main2Activity;
import com.quarelia.ghavanin.R;
import com.quarelia.ghavanin.descriptionActivity;
import com.quarelia.ghavanin.model.ListGhavanin;

import java.util.Collections;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {

    List<ListGhavanin> items = Collections.emptyList();
    Context mContext;
    String title;
    int imga;
    private OnTapListener onTapListener;
    int click ;
    int positionMain ;
    int p1;
    int iimg;


    /**
     * p1 is forwarded unchanged as the "p1" extra in mode 1, where descriptionActivity maps 0
     * through 18 to tables S1 through S19.
     */
    public MainAdapter(Context mContext, List<ListGhavanin> items, int imga, int click,int p1,int iimg) {
        this.mContext = mContext;
        this.items = items;
        this.imga = imga;
        this.click = click;

        this.p1 = p1;
        this.iimg = iimg;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_ghavanin, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MainViewHolder holder, final int position) {

        holder.txt_item_ghavanin.setText(items.get(position).getListGhavanin());
        // The fade animation is attached again every time a row is bound, including rows that are
        // recycled.
        holder.imga.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        holder.relativeLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));

        if (click == 2) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, Main2Activity.class);
                    // position is the zero-based adapter index captured when this row was bound.
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);

                }
            });
        }
        // Any iimg other than 0 leaves both images as the layout defines them.
        if (iimg == 0) {
            holder.iimg.setImageResource(0);
            holder.imga.setImageResource(R.drawable.court);
        }

        if (click == 1) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, descriptionActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("p1", p1);

                    // The title is read from the row's TextView at click time, so it is the text
                    // bound from items at this position.
                    title = holder.txt_item_ghavanin.getText().toString();
                    intent.putExtra("title",title);
                    mContext.startActivity(intent);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        ImageView imga,iimg;
        TextView txt_item_ghavanin;
        RelativeLayout relativeLayout;


        public MainViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            imga = itemView.findViewById(R.id.img_user);
            txt_item_ghavanin = itemView.findViewById(R.id.txt_item_ghavanin);
            iimg = itemView.findViewById(R.id.imageView3);


        }
    }
}
