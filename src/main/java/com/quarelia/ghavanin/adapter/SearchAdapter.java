/*
 * RecyclerView adapter for search results. It binds each ListGhavanin text with fade animations
 * and takes its icons and tap behavior from the click and iimg values given at construction. With
 * click 1, tapping a row starts SContentActivity with the result's database ID, its displayed
 * text, and the search string read from the hosting activity's intent, so mContext has to be an
 * Activity. With click 0, the secondary icon shares the row text through the system chooser.
 * SearchActivity builds it with click 1 and iimg 0.
 */
package com.quarelia.ghavanin.adapter;

import android.app.Activity;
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

import com.quarelia.ghavanin.R;
import com.quarelia.ghavanin.SContentActivity;
import com.quarelia.ghavanin.model.ListGhavanin;

import java.util.Collections;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    List<ListGhavanin> items = Collections.emptyList();
    Context mContext;
    String title;
    int imga;

    int p1;
    int iimg;
    int click;
    private OnTapListener onTapListener;
    int positionMain;


    /**
     * Click values other than 0 and 1 leave both the row and the icon without listeners.
     */
    public SearchAdapter(Context mContext, List<ListGhavanin> items, int click, int iimg) {
        this.mContext = mContext;
        this.items = items;
        this.imga = imga;
        this.click = click;

        this.p1 = p1;
        this.iimg = iimg;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_ghavanin, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, final int position) {

        holder.txt_item_ghavanin.setText(items.get(position).getListGhavanin());
        holder.imga.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        holder.iimg.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        holder.relativeLayout.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_transition_animation));
        // Both branches set both images, so rebinding a recycled row resets its icons. iimg 0
        // clears the share icon and shows the court image; any other value shows the share and
        // file icons.
        if (iimg == 0) {
            holder.iimg.setImageResource(0);
            holder.imga.setImageResource(R.drawable.court);
        } else {
            holder.iimg.setImageResource(R.drawable.sharee);
            holder.imga.setImageResource(R.drawable.filesss);
        }

        if (click == 0) {

            holder.iimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // Unlike RulesAdapter's share, only the raw row text is sent, with nothing
                    // appended.
                    String content = items.get(position).getListGhavanin();
                    share.putExtra(Intent.EXTRA_TEXT, content);
                    mContext.startActivity(Intent.createChooser(share, "Share via..."));
                }
            });
        }
        if (click == 1) {
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                   Intent intent = new Intent(mContext, SContentActivity.class);
                    // The ID comes from the result item rather than from the adapter position. For
                    // example, a result at position 0 whose getId is 37 sends "posit" as 37, not
                    // 0.
                    intent.putExtra("posit", items.get(position).getId());

                    // The title is taken from the bound TextView at the moment of the tap.
                    title = holder.txt_item_ghavanin.getText().toString();
                    intent.putExtra("title",title);
                    // SContentActivity checks the hit against the search text of this screen.
                    intent.putExtra("search", ((Activity) mContext).getIntent().getStringExtra("search"));
                    mContext.startActivity(intent);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        ImageView imga,iimg;
        TextView txt_item_ghavanin;
        RelativeLayout relativeLayout;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relativeLayout);
            imga = itemView.findViewById(R.id.img_user);
            txt_item_ghavanin = itemView.findViewById(R.id.txt_item_ghavanin);
            iimg = itemView.findViewById(R.id.imageView3);


        }
    }
}
