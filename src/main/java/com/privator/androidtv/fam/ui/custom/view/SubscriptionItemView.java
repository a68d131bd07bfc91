/*
 * A focusable card that shows one subscription, built either from an Order or from a Service. Both
 * public setData overloads store whether the subscription is active and build display strings from
 * it. They then delegate to one private setData, which picks the background, text colours and
 * texts and starts a Glide image load. The image reaches the ImageView through a hand-written
 * Glide Target held in a field, one per view. The view inflates its own layout and loads its font
 * in init.
 */
package com.privator.androidtv.fam.ui.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.subscription.Order;
import com.privator.androidtv.fam.api.model.structure.subscription.Service;

public class SubscriptionItemView extends RelativeLayout {
    /**
     * Text shown in the price slot in place of a price when the subscription is active.
     */
    public static final String hasService = "اشتراک دارید";
    private AppCompatTextView title;
    private AppCompatTextView desc;
    private AppCompatTextView price;
    private AppCompatImageView imageView;
    /**
     * Set by the public setData overloads before they delegate, because the private setData reads
     * it to choose colours and background.
     */
    private boolean isActive = false;

    /**
     * Only the load-start and resource-ready callbacks change the image. A failed load therefore
     * leaves the placeholder showing. The other callbacks do nothing.
     */
    private final Target<GlideDrawable> target = new Target<GlideDrawable>() {
        @Override
        public void onLoadStarted(final Drawable placeholder) {
            imageView.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> a) {
            imageView.setImageDrawable(resource);
        }

        @Override
        public void onLoadCleared(final Drawable placeholder) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy() {
        }


        @Override
        public void getSize(SizeReadyCallback cb) {
        }

        @Override
        public void setRequest(Request request) {
        }

        @Override
        public Request getRequest() {
            return null;
        }
    };

    public SubscriptionItemView(Context context) {
        super(context);
        init();
    }

    public SubscriptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubscriptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SubscriptionItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates item_subscription into this view. The card is made clickable and focusable so a
     * D-pad can select it.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_subscription, this);

        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        imageView = (AppCompatImageView) findViewById(R.id.subscriptionImage);
        title = (AppCompatTextView) findViewById(R.id.subscriptionTitle);
        desc = (AppCompatTextView) findViewById(R.id.subscriptionDesc);
        price = (AppCompatTextView) findViewById(R.id.subscriptionPrice);

        // Loads the typeface from assets each time a view is built, and all three text views share
        // it.
        Typeface regularFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanMobileRegular.ttf");
        title.setTypeface(regularFont);
        desc.setTypeface(regularFont);
        price.setTypeface(regularFont);
    }

    /**
     * When active, the description is shown as it is and the price slot holds the hasService
     * label. Otherwise the period and its unit come before the description, for example period 3
     * with unit "months" gives "3 months " plus the description. The price is followed by its
     * unit.
     */
    public void setData(final Order order, boolean isActive) {
        this.isActive = isActive;
        setData(order.getPosterThumbs(),
                order.getServiceName(),
                isActive ? order.getOrderDescription() : order.getServicePeriod() + " " + order.getServicePeriodUnit() + " " + order.getOrderDescription(),
                isActive ? hasService : order.getPrice() + " " + order.getPriceUnit()
        );
    }

    /**
     * Builds the same strings as the Order overload, but from a Service's fields.
     */
    public void setData(final Service service, boolean isActive) {
        this.isActive = isActive;
        setData(service.getPosterThumbs(),
                service.getServiceName(),
                isActive ? service.getDescription() : service.getServicePeriod() + " " + service.getServicePeriodUnit() + " " + service.getDescription(),
                isActive ? hasService : service.getPrice() + " " + service.getPriceUnit()
        );
    }

    /**
     * The parameters shadow the title, desc and price fields, so the fields are reached through
     * this.
     */
    private void setData(String imageUrl, String title, String desc, String price) {
        // Active cards get a white title and description and red price text. Inactive cards get a
        // blue title, grey description and black price.
        setBackgroundResource(isActive ? R.drawable.bg_subscription_current_selector : R.drawable.bg_subscription_service_selector);
        this.title.setTextColor(isActive ? Color.WHITE : getResources().getColor(R.color.colorPlayerBlue));
        this.desc.setTextColor(isActive ? Color.WHITE : Color.GRAY);
        this.price.setTextColor(isActive ? Color.RED : Color.BLACK);

        // The fitted, cross-faded image is delivered into the shared target rather than straight
        // into the ImageView. The launcher icon is the placeholder, which the target shows when
        // the load starts.
        Glide.with(getContext())
                .load(imageUrl)
                .fitCenter()
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(target);

        this.title.setText(title);
        this.desc.setText(desc);
        this.price.setText(price);
    }
}
