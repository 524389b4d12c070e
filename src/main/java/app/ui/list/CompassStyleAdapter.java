/*
 * Shows CompassStyleModel items as cards, each holding the image that CompassUi.getDrawableId
 * returns for the item's name. The card whose position equals the saved STYLE_SELECTED_POSITION
 * gets a white stroke; every other card gets card_strock_color. onCreateViewHolder inflates
 * compass_list_item and wraps its views in an AdLoadingDialogBinding, and CompassStyleViewHolder
 * attaches click handling with this adapter. List diffs use ItemDiffCallback.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.billing2.PreferencesStore;

import app.ui.binding.AdLoadingDialogBinding;

import app.ui2.CompassUi;
import app.ui2.StyleSelectListener;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.card.MaterialCardView;

import app.style.CompassStyleModel;

import app.flags.AppFlags;


public final class CompassStyleAdapter extends ListAdapter {

    public final PreferencesStore preferences;
    public final Context context;
    /**
     * Not assigned in this class, so it stays null until code elsewhere sets it.
     */
    public StyleSelectListener styleSelectListener;

    public CompassStyleAdapter(Context context, final PreferencesStore preferences) {
        // Both checks in ItemDiffCallback use equality, so an edited model counts as a removal
        // plus an insertion, not a change.
        super(new ItemDiffCallback(1));
        // A null store fails here at construction, with a NullPointerException naming
        // mySharedPreference, rather than at the first bind.
        Intrinsics.checkNotNullParameter(preferences, "mySharedPreference");
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (CompassStyleViewHolder) holder;
        var item = (CompassStyleModel) getItem(position);
        AdLoadingDialogBinding binding = viewHolder.binding;
        ((ImageView) binding.animation).setImageResource(CompassUi.getDrawableId(context, item.name));

        // The selection is stored as an adapter position, not a style name, so the highlight
        // follows whichever item sits at that index. The default -1 matches no position, so no
        // card is highlighted.
        int selectedStylePos = preferences.prefs.getInt("STYLE_SELECTED_POSITION", -1);
        // The stroke is set in both branches because holders are recycled; a card that was once
        // white would otherwise stay white when rebound to another item.
        if (selectedStylePos == position) {
            ((MaterialCardView) binding.card).setStrokeColor(ContextCompat.getColor(context, R.color.white));
        } else {
            ((MaterialCardView) binding.card).setStrokeColor(ContextCompat.getColor(context, R.color.card_strock_color));
        }

        // The default background image is only shown on the first style
        if (AppFlags.isBackgroundList && position == 0)
            ((ImageView) binding.progressLayout).setVisibility(View.VISIBLE);
        else ((ImageView) binding.progressLayout).setVisibility(View.GONE);
    }


    @Override
    public CompassStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both images are required. id holds the id last looked up, so the exception names the view
        // that is missing.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compass_list_item, parent, false);
        int id = R.id.compass_style_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, id);
        if (imageView != null) {
            // The inflated root must itself be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView materialCardView = (MaterialCardView) itemView;
            id = R.id.defaulBgImg;
            ImageView defaultBackground = (ImageView) ViewBindings.findChildViewById(itemView, id);
            if (defaultBackground != null) {
                // The card is passed twice: the holder uses binding.group as its root, and
                // onBindViewHolder recolours binding.card's stroke.
                AdLoadingDialogBinding binding = new AdLoadingDialogBinding(materialCardView, imageView, materialCardView, defaultBackground, 1);
                return new CompassStyleViewHolder(this, binding);
            } else {
                String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
                throw new NullPointerException(s);
            }
        } else {
            String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(s);
        }
    }
}
