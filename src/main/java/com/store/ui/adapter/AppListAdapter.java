/*
 * Shows installed-app style AppItem rows, each with a switch, and keeps the chosen titles in the
 * stored config as one comma separated list. Binding reads that list through isTagSelected to set
 * each switch. A tap on either the row or its switch reaches onClick through the view tag. onClick
 * adds or removes the title, saves the config and rebinds that one row so the switch matches what
 * was saved. Nothing about selection is cached in the adapter, because ConfigStore is loaded again
 * on every bind and click.
 */
package com.store.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.AppItem;
import com.proxyclient.core.ConfigStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xmx.proxy.R;

public class AppListAdapter extends BaseRecyclerAdapter<AppItem, AppListAdapter.TagViewHolder> {

    public AppListAdapter(Context context) {
        super(context);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new TagViewHolder(inflater.inflate(R.layout.res_dgygtonz, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        AppItem info = getItem(position);
        holder.iconView.setImageDrawable(info.getIcon());
        holder.summaryView.setText(info.getSummary());
        holder.titleView.setText(info.getTitle());
        // The row and the switch both carry the item as their tag, so the shared onClick finds the
        // same AppItem whichever of them was tapped.
        holder.itemView.setTag(info);
        holder.itemView.setOnClickListener(this);
        holder.switchView.setTag(info);
        holder.switchView.setOnClickListener(this);
        // The switch state comes from the stored list, not from the holder, so a recycled holder
        // shows the state of its new item.
        holder.switchView.setChecked(isTagSelected(info.getTitle()));
    }

    /**
     * A title matches only a whole entry of the stored comma separated list, never a part of
     * another entry.
     */
    private boolean isTagSelected(String packageName) {
        AppConfig config = ConfigStore.load();
        // An empty or null list means nothing is selected. Otherwise "a,b" splits to [a, b], so
        // "a" matches and "ab" does not.
        return !TextUtils.isEmpty(config.getSelectedApps())
                && Arrays.asList(config.getSelectedApps().split(",")).contains(packageName);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            AppItem tag = (AppItem) v.getTag();
            AppConfig config = ConfigStore.load();
            if (isTagSelected(tag.getTitle())) {
                // remove the whole entry and its comma from the comma separated list, e.g.
                // "a,b,c" without "a" gives "b,c", without "b" gives "a,c"
                List<String> selected = new ArrayList<>(Arrays.asList(config.getSelectedApps().split(",")));
                selected.remove(tag.getTitle());
                config.setSelectedApps(TextUtils.join(",", selected));
            } else {
                // The comma is added only when the list is not empty, so "" plus "x" gives "x" and
                // "a" plus "x" gives "a,x".
                StringBuilder builder = new StringBuilder(config.getSelectedApps());
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(tag.getTitle());
                config.setSelectedApps(builder.toString());
            }
            ConfigStore.save(config);
            // The row is found with indexOf, which uses AppItem equality, and only that row is
            // rebound so its switch flips.
            notifyItemChanged(getItems().indexOf(tag));
        } catch (Exception e) {
            // Any exception is printed and the click has no further effect; if it is thrown before
            // save, the stored list is unchanged.
            e.printStackTrace();
        }
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView summaryView;
        TextView titleView;
        SwitchCompat switchView;

        public TagViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.res_ovrwlaeu);
            this.summaryView = itemView.findViewById(R.id.res_jcmxg);
            this.titleView = itemView.findViewById(R.id.res_rlwb);
            this.switchView = itemView.findViewById(R.id.res_snisns);
        }
    }
}
