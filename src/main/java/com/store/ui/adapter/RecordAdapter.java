/*
 * Shows servers as a flat RecyclerView list, each row with its type icon and a
 * "type-location-node" title. A tap on a row reaches onClick through the row's tag. onClick copies
 * that server into the stored config with an expiry two hours ahead and saves it. It then reports
 * the row's index to the item select listener. Unlike the expandable list, it does not set the
 * active flag.
 */
package com.store.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.proxyclient.core.ServerResponse;
import com.proxy.model.TypeResources;

import xmx.proxy.R;

public class RecordAdapter extends BaseRecyclerAdapter<ServerResponse, RecordAdapter.RecordViewHolder> {

    public RecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new RecordViewHolder(inflater.inflate(R.layout.res_kmdrnlacy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        ServerResponse info = getItem(position);
        holder.iconView.setImageResource(TypeResources.getIconRes(info.getType()));
        // The row text is "type-location-node", the same string saved as the server name on click.
        holder.titleView.setText(info.getType() + "-" + info.getLocation() + "-" + info.getNode());
        // The tag carries the item to the shared onClick.
        holder.itemView.setTag(info);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            ServerResponse info = (ServerResponse) v.getTag();
            AppConfig config = ConfigStore.load();
            // Built the same way as the row title, so the saved name matches the text shown.
            config.setServerName(info.getType() + "-" + info.getLocation() + "-" + info.getNode());
            config.setPort(info.getPort());
            config.setNode(info.getNode());
            config.setSubtitle(info.getSubtitle());
            config.setImageUrl(info.getImageUrl());
            // expires two hours from now
            config.setExpireTime(System.currentTimeMillis() + 7200000);
            ConfigStore.save(config);
            if (itemSelectListener != null) {
                // The index comes from indexOf, which uses ServerResponse equality, so with equal
                // items it is the first match.
                itemSelectListener.itemSelected(this, getItems().indexOf(info));
            }
        } catch (Exception e) {
            // Any exception is printed; the listener is not called and the config is not saved if
            // the failure comes before save.
            e.printStackTrace();
        }
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.res_nbiy);
            this.titleView = itemView.findViewById(R.id.res_jcmxg);
        }
    }
}
