/*
 * Shows a user's subscriptions in one list: the orders they already hold come first, followed by
 * the offered services they don't hold yet. The constructor builds both lists from the response,
 * getItemViewType splits positions between them, and onBindViewHolder maps a position back into
 * the right list. Clicking a row shows a short toast for a held order, or a longer one pointing to
 * buying on the site for a service.
 */
package com.privator.androidtv.fam.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.subscription.GetSubscriptionOutputResponseItems;
import com.privator.androidtv.fam.api.model.structure.subscription.Order;
import com.privator.androidtv.fam.api.model.structure.subscription.Service;
import com.privator.androidtv.fam.ui.custom.view.SubscriptionItemView;
import com.privator.androidtv.fam.util.AppToast;

import java.util.ArrayList;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Service> serviceArrayList;
    private ArrayList<Order> currentArrayList;
    private Context context;
    /**
     * Shared by every row. It reads the position that onBindViewHolder stored in the view's tag,
     * and any exception from a missing tag or from handling the click is swallowed.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int position = (Integer) v.getTag();
                handleClick(position);
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Value is what getItemViewType returns and what onCreateViewHolder compares against; Oops
     * covers positions outside both lists.
     */
    public enum SubscriptionType {
        Oops(0),
        CurrentService(1),
        Subscription(2);
        public final int Value;

        SubscriptionType(int value) {
            Value = value;
        }
    }

    public SubscriptionsAdapter(Context context, GetSubscriptionOutputResponseItems subscriptionResponseItems) {
        super();
        this.context = context;
        serviceArrayList = new ArrayList<>();
        // Keeps only services whose id matches no current order's service id, so a service the
        // user already has isn't listed twice; duplicates within the services list itself are
        // kept.
        for (Service service : subscriptionResponseItems.getServices()) {
            boolean isExist = false;
            for (Order order : subscriptionResponseItems.getCurrentService().getOrder()) {
                if (service.getServiceId().equals(order.getServiceId()))
                    isExist = true;
            }
            if (!isExist)
                serviceArrayList.add(service);
        }
        // A new list is built here, so the row count is fixed at construction rather than
        // following the response's own list.
        currentArrayList = new ArrayList<>(subscriptionResponseItems.getCurrentService().getOrder());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == SubscriptionType.CurrentService.Value)
            return new CurrentServiceHolder(new SubscriptionItemView(context));
        else if (viewType == SubscriptionType.Subscription.Value)
            return new SubscriptionsHolder(new SubscriptionItemView(context));
        else
            return new OopsHolder(new View(context));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        holder.itemView.setOnClickListener(onItemClickListener);

        if (holder instanceof OopsHolder) {
            holder.itemView.setVisibility(View.GONE);
        } else if (holder instanceof CurrentServiceHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            ((CurrentServiceHolder) holder).setData(currentArrayList.get(position));
        } else if (holder instanceof SubscriptionsHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Services start after the held orders: with 2 orders and 3 remaining services,
            // position 3 maps to service index 1.
            int itemPosition= position - currentArrayList.size();
            ((SubscriptionsHolder) holder).setData(serviceArrayList.get(itemPosition));
        }

    }

    @Override
    public int getItemCount() {
        return (currentArrayList != null && serviceArrayList != null) ? currentArrayList.size() + serviceArrayList.size()
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 orders and 3 services: positions 0 and 1 are CurrentService, 2 to 4 are
        // Subscription, and anything else is Oops.
        if (position >= 0 && position < currentArrayList.size())
            return SubscriptionType.CurrentService.Value;
        else if (position >= currentArrayList.size() && position < currentArrayList.size() + serviceArrayList.size())
            return SubscriptionType.Subscription.Value;
        else
            return SubscriptionType.Oops.Value;

    }

    /**
     * Casts its view to SubscriptionItemView, so only that view type may be passed in. Each row
     * gets full width, content height and the same activity vertical margin on all four sides.
     */
    private class BaseHolder extends RecyclerView.ViewHolder {
        SubscriptionItemView subscriptionItemView;

        BaseHolder(View itemView) {
            super(itemView);

            subscriptionItemView = (SubscriptionItemView) itemView;
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
            int margin = context.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
            lp.setMargins(margin, margin, margin, margin);
            subscriptionItemView.setLayoutParams(lp);
        }
    }

    /**
     * Wraps a plain empty view, which binding hides with GONE.
     */
    private class OopsHolder extends RecyclerView.ViewHolder {
        OopsHolder(View itemView) {
            super(itemView);
        }
    }

    private class SubscriptionsHolder extends BaseHolder {
        SubscriptionsHolder(View itemView) {
            super(itemView);
        }

        void setData(Service subscription) {
            subscriptionItemView.setData(subscription, false);
        }
    }

    private class CurrentServiceHolder extends BaseHolder {
        CurrentServiceHolder(View itemView) {
            super(itemView);
        }

        void setData(Order currentService) {
            subscriptionItemView.setData(currentService, true);
        }
    }

    /**
     * Uses the same split as getItemViewType; positions outside both ranges do nothing.
     */
    private void handleClick(int position) {
        if (position >= 0 && position < currentArrayList.size())
            AppToast.makeText(context, "اشتراک دارید", Toast.LENGTH_SHORT).show();
        else if (position < getItemCount() && position >= currentArrayList.size()) {
            AppToast.makeText(context, context.getString(R.string.buySubscriptionFromSite), Toast.LENGTH_LONG).show();
        }

    }

}
