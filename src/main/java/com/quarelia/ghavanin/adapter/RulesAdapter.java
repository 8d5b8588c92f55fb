/*
 * RecyclerView adapter for ListGhavanin rows with fade animations, whose behavior comes from click
 * and iimg values fixed at construction. Click mode 2 opens Main2Activity with the position and
 * the row text, and mode 1 opens descriptionActivity with the position only. Mode 0 makes the
 * secondary icon share the row text through the system chooser. An iimg of 0 clears that icon,
 * while any other value shows the share and file icons. descriptionActivity builds it with click 0
 * and iimg 1, which gives a shareable list of content text that opens nothing on row tap.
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

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RulesViewHolder> {

    List<ListGhavanin> items = Collections.emptyList();
    Context mContext;
    String title;
    int imga;
    int position;

    int iimg;
    int click;
    private OnTapListener onTapListener;
    int positionMain;

    /**
     * Unlike MainAdapter, there is no p1 argument, so mode 1 has no table index to forward.
     */
    public RulesAdapter(Context mContext, List<ListGhavanin> items, int imga, int click,int iimg) {
        this.mContext = mContext;
        this.items = items;
        this.imga = imga;
        this.click = click;

        this.iimg = iimg;
    }

    @NonNull
    @Override
    public RulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_ghavanin, parent, false);
        return new RulesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RulesViewHolder holder, final int position) {

        holder.txt_item_ghavanin.setText(items.get(position).getListGhavanin());
        holder.imga.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        holder.iimg.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        holder.relativeLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));

        if (click == 2) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, Main2Activity.class);
                    // position is the zero-based adapter index captured when the row was bound,
                    // and title is read from the row's TextView when it is tapped.
                    intent.putExtra("position", position);
                    title = holder.txt_item_ghavanin.getText().toString();
                    intent.putExtra("title",title);
                    mContext.startActivity(intent);

                }
            });
        }
        // With iimg 0, only the secondary icon is cleared, and the main icon keeps the image from
        // the layout.
        if (iimg == 0) {
            holder.iimg.setImageResource(0);

        } else {
            holder.iimg.setImageResource(R.drawable.sharee);
            holder.imga.setImageResource(R.drawable.filesss);
        }

        // Mode 0 wires only the share icon; the row itself gets no tap listener.
        if (click == 0) {

            holder.iimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The shared text is the row's content, a newline, and then a fixed store
                    // link.
                    String content = items.get(position).getListGhavanin() + "\n" + "https://play.google.com/store/apps/details?id=com.example.sharedapp" ;

                    share.putExtra(Intent.EXTRA_TEXT, content);
                    mContext.startActivity(Intent.createChooser(share, "Share via..."));
                }
            });
        }

        if (click == 1) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, descriptionActivity.class);
                    // Only the position is sent. descriptionActivity reads the missing "p1" as 0
                    // through Bundle.getInt, so it queries table S1 with ID position plus one, and
                    // it finds no "title" extra.
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RulesViewHolder extends RecyclerView.ViewHolder {

        ImageView imga,iimg;
        TextView txt_item_ghavanin;
        RelativeLayout relativeLayout;


        public RulesViewHolder(@NonNull View itemView) {
            super(itemView);

            iimg = itemView.findViewById(R.id.imageView3);
            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            imga = itemView.findViewById(R.id.img_user);
            txt_item_ghavanin = itemView.findViewById(R.id.txt_item_ghavanin);


        }
    }
}
