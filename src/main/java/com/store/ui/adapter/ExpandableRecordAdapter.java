/*
 * Shows servers grouped by type in an expandable list, with groups kept in an ArrayMap from type
 * name to list. A group row shows the type's display name, its icon, an expanded or collapsed
 * indicator and its child count. A child row shows "type-Line n". Tapping a child copies that
 * server into the stored config, saves it and tells the listener. Tapping the child's action view
 * shows a loading dialog, loads an interstitial ad and opens a TipDialog for that server once the
 * ad is ready. Group and child positions are ArrayMap and list indexes, so they shift when entries
 * are added.
 */
package com.store.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.proxyclient.core.ServerResponse;
import com.proxy.model.TypeResources;
import com.evvedor.ads.formats.AdCallback;
import com.evvedor.ads.formats.InterstitialAdManager;
import com.dordezo.ruwd.dialog.LoadingDialog;
import com.dordezo.ruwd.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

import xmx.proxy.R;

public class ExpandableRecordAdapter extends BaseExpandableListAdapter {

    public interface OnItemClickListener {
        void onItemClicked(ServerResponse info);
    }

    Context context;
    LayoutInflater inflater;
    /**
     * Group positions used below are ArrayMap indexes, which need not follow the order in which
     * groups were put.
     */
    ArrayMap<String, List<ServerResponse>> groups;
    OnItemClickListener listener;

    public ExpandableRecordAdapter(Context context) {
        groups = new ArrayMap<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty or null name is ignored. An existing group of the same name has its list replaced.
     */
    public void putGroup(String groupName, List<ServerResponse> list) {
        if (TextUtils.isEmpty(groupName)) return;
        groups.put(groupName, list);
    }

    public void addChild(String groupName, ServerResponse info) {
        if (TextUtils.isEmpty(groupName)) return;
        List<ServerResponse> list = groups.get(groupName);
        // The first child of a new group creates its list; later children add to the stored list.
        if (list == null) list = new ArrayList<>();
        list.add(info);
        groups.put(groupName, list);
    }

    public void clearAll() {
        groups.clear();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list was put as null counts as having no children.
        List<ServerResponse> list = groups.valueAt(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.keyAt(groupPosition);
    }

    @Override
    public ServerResponse getChild(int groupPosition, int childPosition) {
        return groups.valueAt(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids do not follow an item
        // when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder viewHolder;
        // A new row is inflated only when there is no view to reuse; a reused view already holds
        // its view holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_tzulwsfev, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        String type = getGroup(groupPosition);
        String title = TypeResources.getDisplayName(type);
        viewHolder.indicatorView.setImageResource(isExpanded
                ? R.drawable.res_kytcbby
                : R.drawable.res_jrccsei);
        viewHolder.iconView.setImageResource(TypeResources.getIconRes(type));
        viewHolder.titleView.setText(title);
        // The count is shown in brackets, e.g. "(3)" for three children.
        viewHolder.countView.setText("(" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_rgubohcti, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        ServerResponse info = getChild(groupPosition, childPosition);
        // Active entries get a fixed icon; others take the icon from their type.
        int icResId = info.isActive() ? R.drawable.res_lfys : TypeResources.getIconRes(info.getType());
        viewHolder.iconView.setImageResource(icResId);
        String title = info.getType() + "-Line " + (childPosition + 1);
        viewHolder.titleView.setText(title);
        viewHolder.badgeView.setVisibility(info.isActive()
                ? View.VISIBLE
                : View.INVISIBLE);
        // The listener is set again on every bind, so it always captures the info and title of the
        // child now shown in this recycled row.
        viewHolder.itemView.setOnClickListener(v -> {
            try {
                AppConfig config = ConfigStore.load();
                // The displayed title string, not a separate field, is what gets saved as the
                // server name.
                config.setServerName(title);
                config.setPort(info.getPort());
                config.setNode(info.getNode());
                config.setSubtitle(info.getSubtitle());
                config.setImageUrl(info.getImageUrl());
                // 1 for an active line, 0 otherwise.
                config.setActive(info.isActive() ? 1 : 0);
                // expires two hours from now
                config.setExpireTime(System.currentTimeMillis() + 7200000);
                ConfigStore.save(config);
                if (listener != null) {
                    listener.onItemClicked(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The context is cast to Activity, so this adapter must be built with an Activity context.
        viewHolder.actionView.setOnClickListener(v -> {
            LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            new InterstitialAdManager((Activity) context, true, new AdCallback() {
                @Override
                public void onInterstitialReady(InterstitialAdManager interstitialAdManager) {
                    super.onInterstitialReady(interstitialAdManager);
                    // The loading dialog is dismissed, and the tip shown, only from
                    // onInterstitialReady; no other callback is overridden here.
                    loadingDialog.dismiss();
                    new TipDialog(context, title, info).show();
                }
            }).loadAd();
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable in the list sense; taps are handled by the click listeners
        // set on each child row.
        return false;
    }

    static class GroupViewHolder {
        View itemView;
        ImageView indicatorView;
        ImageView iconView;
        TextView titleView;
        TextView countView;

        public GroupViewHolder(View itemView) {
            this.itemView = itemView;
            this.indicatorView = itemView.findViewById(R.id.res_histuj);
            this.iconView = itemView.findViewById(R.id.res_nbiy);
            this.titleView = itemView.findViewById(R.id.res_ndifs);
            this.countView = itemView.findViewById(R.id.res_cuyuowyc);
        }
    }

    static class ChildViewHolder {
        View itemView;
        ImageView iconView;
        TextView titleView;
        ImageView badgeView;
        View actionView;

        public ChildViewHolder(View itemView) {
            this.itemView = itemView;
            this.iconView = itemView.findViewById(R.id.res_nbiy);
            this.titleView = itemView.findViewById(R.id.res_jcmxg);
            this.badgeView = itemView.findViewById(R.id.res_fdnw);
            this.actionView = itemView.findViewById(R.id.res_zkbjr);
        }
    }
}
