/*
 * Feeds a RecyclerView with one cdo_item_debug_network row per entry of a NetworkModelList.
 * onCreateViewHolder inflates the row and the holder looks up its four TextViews once, then
 * onBindViewHolder fills them from the entry at the bound position. setItems swaps the whole list
 * and redraws every row, and a null list shows no rows.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.android.R;
import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;

public class NetworkInfoAdapter extends RecyclerView.Adapter<NetworkInfoAdapter.NetworkViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never asked for a row.
     */
    private NetworkModelList networkModelList;

    public NetworkInfoAdapter(Context context, NetworkModelList networkModelList) {
        this.context = context;
        this.networkModelList = networkModelList;
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = inflater.inflate(R.layout.cdo_item_debug_network, viewGroup,
                false);
        return new NetworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder customViewHolder, int i) {
        NetworkViewHolder.getCallbackText(customViewHolder)
                .setText("Callback: " + networkModelList.get(i).e());

        // Both branches set visibility because holders are reused: a row hidden for a null b()
        // must be shown again when a later entry bound to it has a value.
        if (networkModelList.get(i).b() != null) {
            customViewHolder.setVisible(NetworkViewHolder.getNetworkInfoText(customViewHolder),true);
            NetworkViewHolder.getNetworkInfoText(customViewHolder)
                    .setText("Network info: " + networkModelList.get(i).b());
        } else {
            customViewHolder.setVisible(NetworkViewHolder.getNetworkInfoText(customViewHolder),false);
        }

        // Same rule as above, driven by a() for the additional-info line.
        if (networkModelList.get(i).a() != null) {
            customViewHolder.setVisible(NetworkViewHolder.getAdditionalInfoText(customViewHolder),true);
            NetworkViewHolder.getAdditionalInfoText(customViewHolder)
                    .setText("Additional info: " + networkModelList.get(i).a());
        } else {
            customViewHolder.setVisible(NetworkViewHolder.getAdditionalInfoText(customViewHolder),false);
        }

        NetworkViewHolder.getTimestampText(customViewHolder)
                .setText("Time: " + networkModelList.get(i).c());
    }

    public void setItems(NetworkModelList networkModelList) {
        this.networkModelList = networkModelList;
        // Every row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    public NetworkModelList getItems() {
        return networkModelList;
    }

    @Override
    public int getItemCount() {
        return networkModelList == null ? 0 : networkModelList.size();
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {

        private TextView callbackText, networkInfoText, additionalInfoText, timestampText;

        public NetworkViewHolder(View view) {
            super(view);
            // findViewById gives null for an id missing from the layout; setVisible skips null
            // views, but the setText calls in onBindViewHolder do not.
            callbackText = view.findViewById(R.id.item_debug_network_callback_tv);
            networkInfoText = view.findViewById(R.id.item_debug_network_info_tv);
            additionalInfoText = view.findViewById(R.id.item_debug_network_additional_tv);
            timestampText = view.findViewById(R.id.item_debug_network_timestamp_tv);
        }

        public static TextView getCallbackText(NetworkViewHolder holder) {
            return holder.callbackText;
        }

        /**
         * Hiding uses GONE, so a hidden line takes no room instead of leaving a blank gap.
         */
        public void setVisible(View view, boolean visible) {
            if (view != null) {
                if (visible) {
                    view.setVisibility(View.VISIBLE);

                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
        public static TextView getAdditionalInfoText(NetworkViewHolder holder) {
            return holder.additionalInfoText;
        }

        public static TextView getNetworkInfoText(NetworkViewHolder holder) {
            return holder.networkInfoText;
        }

        public static TextView getTimestampText(NetworkViewHolder holder) {
            return holder.timestampText;
        }
    }
}
