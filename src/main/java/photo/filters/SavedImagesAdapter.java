/*
 * Backs a RecyclerView in one of two modes fixed by the constructor used. Mode 0 shows a grid of
 * background images from a copy of the list, and insertAd can splice a native ad into it. Mode 1
 * shows text color rows with a picker in the first row and a marker on the selected row. Every
 * overridden method switches on mode. In mode 0 the view type comes from the item's class, and
 * onCreateViewHolder builds an ad holder or an image holder to match.
 */
package photo.filters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.cq;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import adclient.AdMediaInfo;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.listeners2.ClickDispatcher;
import app.dispatch.MultiTaskHandler;
import editor.BitmapSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import nativead.NativeAdItem;

import models.BackgroundItem;
import models.ColorItem;

import java.util.ArrayList;
import java.util.List;

public final class SavedImagesAdapter extends RecyclerView.Adapter {

    /**
     * In mode 0 this holds the displayed rows, a copy of items that insertAd rewrites; in mode 1
     * it holds the BitmapSource passed in.
     */
    public final Object data;
    public final Context context;
    /**
     * The caller's list; mode 1 reads rows from it directly, while mode 0 only copies it at
     * construction.
     */
    public final List items;
    /**
     * Set while binding an ad: 1 when the media aspect ratio is under 0.9, otherwise 0.
     */
    public int adType;
    /**
     * Index in data before which insertAd places the ad.
     */
    public int adPosition;
    public final Object floatingButton;

    // 0: image grid with native ads, 1: text color list
    public final int mode;
    /**
     * Mode 0 uses the value 2 to choose the profile row layout; mode 1 shows the marker card on
     * the row with this index, and -1 marks none.
     */
    public int selectedPosition;
    public int currentColor, selectedColor;

    /**
     * Mode 0 constructor: the first int becomes selectedPosition and the second becomes
     * adPosition.
     */
    public SavedImagesAdapter(MainActivity context, ArrayList items, int selectedPositions, int position, MultiTaskHandler floatingButton) {
        this.mode = 0;
        this.data = new ArrayList();
        this.adType = 0;
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPositions;
        this.adPosition = position;
        this.floatingButton = floatingButton;
        ((ArrayList) this.data).addAll(items);
    }

    /**
     * Mode 1 constructor; it starts with no row selected.
     */
    public SavedImagesAdapter(Activity context, List items, FloatingActionButton floatingButton, BitmapSource data) {
        this.mode = 1;
        this.selectedPosition = -1;
        this.context = context;
        this.items = items;
        this.floatingButton = floatingButton;
        this.data = data;
    }

    // Inserts the ad into the displayed list at adPosition.
    public final void insertAd(cq cqVar) {
        // The list is rebuilt with the ad placed before the element at adPosition; for example,
        // adPosition 2 with [a, b, c] gives [a, b, ad, c]. If adPosition is negative or not less
        // than the size, no index matches and no ad is added. Each call adds one more ad.
        ArrayList arrayList = (ArrayList) this.data;
        if (arrayList.size() == 0) {
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            if (this.adPosition == i) {
                arrayList2.add(cqVar);
            }
            arrayList2.add(arrayList.get(i));
        }
        // Clearing and refilling keeps the same list object, so the other methods see the new
        // order.
        arrayList.clear();
        arrayList.addAll(arrayList2);
        System.out.println("yyyyyyyyyyyyyyyyyy999--=" + arrayList.size());
        // Every row from the insertion point onward moves, so the whole list is redrawn.
        notifyDataSetChanged();
    }


    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Rows come from data, so an ad added by insertAd is one more row.
                return ((ArrayList) this.data).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // Ids are positions, so they change for every row after an inserted ad.
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Type 0 is a NativeAdItem and type 1 is anything else; onCreateViewHolder and
                // onBindViewHolder both rely on these two values.
                return !(((ArrayList) this.data).get(i) instanceof NativeAdItem) ? 1 : 0;
            default:
                // Each position is its own view type, so RecyclerView never reuses a holder
                // between different rows; onCreateViewHolder ignores the type in this mode.
                return i;
        }
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                if (getItemViewType(i) == 0) {
                    NativeAdItem nativeAd = (NativeAdItem) ((ArrayList) this.data).get(i);
                    if (nativeAd != null) {
                        if (nativeAd.getMedia() != null) {
                            AdMediaInfo media = nativeAd.getMedia();
                            float aspectRatio = 0.0F;
                            try {
                                // If this remote call throws, the ratio stays 0, which is under
                                // 0.9, so adType becomes 1.
                                aspectRatio = media.delegate.getAspectRatio();
                            } catch (RemoteException e) {
                                av.e("", e);
                            }
                            // For example, a ratio of 0.75 gives adType 1 and a ratio of 1.78
                            // gives 0.
                            if (aspectRatio < 0.9d) {
                                this.adType = 1;
                            } else {
                                this.adType = 0;
                            }
                        } else {
                            this.adType = 0;
                        }
                        NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                        System.out.println("vvvvvvvvvvvvvvvvvvvvvvvtypeAds1-=" + this.adType);
                        TemplateView templateView = nativeAdViewHolder.adTemplate;
                        // adTemplate is set in onCreateViewHolder, and the check skips binding if
                        // that lookup found no view.
                        if (templateView != null) {
                            templateView.setNativeAd(nativeAd);
                        }
                    }
                } else {
                    DualImageHolder dualImageHolder = (DualImageHolder) holder;
                    BackgroundItem backgroundItem = (BackgroundItem) ((ArrayList) this.data).get(i);
                    if (backgroundItem != null) {
                        // Loads the path asynchronously into the primary image, with Glide's
                        // bitmap encoder quality option set to 75.
                        Glide.with(this.context).asBitmap().set(BitmapEncoder.COMPRESSION_QUALITY, 75).load(backgroundItem.path).into(dualImageHolder.primaryImage);
                        // A new dispatcher is attached on each bind, replacing the listener left
                        // on a recycled holder.
                        ClickDispatcher dispatcher = new ClickDispatcher(this, 3, dualImageHolder);
                        DualImageHolder dualImageHolder2 = dualImageHolder;
                        dualImageHolder2.primaryImage.setOnClickListener(dispatcher);
                    }
                }
                return;
            default:
                CardImageHolder cardImageHolder = (CardImageHolder) holder;
                ColorItem colorItem = (ColorItem) this.items.get(i);
                // Row 0 is always black with the picker icon visible. Other rows hide the icon and
                // show their own color.
                if (i == 0) {
                    cardImageHolder.container.setBackgroundColor(((Activity) this.context).getResources().getColor(R.color.black));
                    cardImageHolder.image.setVisibility(View.VISIBLE);
                } else {
                    cardImageHolder.image.setVisibility(View.GONE);
                    cardImageHolder.container.setBackgroundColor(colorItem.color);
                }
                // Only the row equal to selectedPosition shows the card; when it is -1, no row
                // does.
                if (this.selectedPosition == i) {
                    cardImageHolder.card.setVisibility(View.VISIBLE);
                } else {
                    cardImageHolder.card.setVisibility(View.GONE);
                }
                // A fresh listener is built on each bind, with the holder and this row's color
                // item.
                cardImageHolder.container.setOnClickListener(new com.applovin.impl.adview.activity.b.m_2(this, cardImageHolder, colorItem, 4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                // Type 0 is an ad row, as set by getItemViewType.
                if ((i == 0)) {
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_native_ad_template, viewGroup, false);
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) new NativeAdViewHolder(inflate);
                    nativeAdViewHolder.adTemplate = (TemplateView) inflate.findViewById(R.id.ad_template_sm);

                    // The template gets a style from a builder with no options set.
                    NativeTemplateStyle.Builder styleBuilder = new NativeTemplateStyle.Builder();
                    new ColorDrawable(Color.parseColor("#e6e6e6"));

                    nativeAdViewHolder.adTemplate.setStyles(styleBuilder.build());
                    return nativeAdViewHolder;
                } else {

                    View inflate2;
                    // The layout choice depends on selectedPosition, not on the view type; the
                    // value 2 picks the profile layout for every image row.
                    if (selectedPosition != 2) {
                        inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_select_images, viewGroup, false);
                    } else {
                        inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_select_img4_profile, viewGroup, false);
                    }
                    DualImageHolder dualImageHolder = (DualImageHolder) new DualImageHolder(inflate2);
                    dualImageHolder.primaryImage = (ImageView) inflate2.findViewById(R.id.imageView_gridview_row);
                    dualImageHolder.secondaryImage = (ImageView) inflate2.findViewById(R.id.iv_trp);
                    return dualImageHolder;
                }
            default:
                // All mode 1 rows inflate the same text color layout, whatever their view type.
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_row_text_colors, viewGroup, false);
                CardImageHolder cardImageHolder2 = new CardImageHolder(inflate3);
                cardImageHolder2.container = inflate3.findViewById(R.id.button_id_row_rv1);
                cardImageHolder2.card = (CardView) inflate3.findViewById(R.id.slv_icon);
                cardImageHolder2.image = (ImageView) inflate3.findViewById(R.id.iv_picker);
                return cardImageHolder2;
        }
    }
}
