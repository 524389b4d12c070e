/*
 * Shows WeatherModel items either as rows or as cards, and hasCurrent picks one layout for the
 * whole list through getItemViewType. onCreateViewHolder inflates weather_row or row_weather and
 * wraps three views in an AdLoadingDialogBinding. onBindViewHolder fills in the date-time, icon
 * and temperature. Only the text before the first dot of the temperature is used, and it is shown
 * in Celsius or converted to Fahrenheit as useFahrenheit says; both holders read that flag back
 * through their adapter field.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel.WeatherModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.util.Collection;

import app.ui.binding.AdLoadingDialogBinding;

import kotlin.text.Regex;

public final class WeatherAdapter extends ListAdapter {
    /**
     * Read only at bind time, so rows already shown keep their unit until they are rebound.
     */
    public boolean useFahrenheit;
    /**
     * Decides the layout of every item at once rather than per position.
     */
    public boolean hasCurrent;
    /**
     * Always gives two decimals, and no leading zero below one: 69.8 becomes "69.80" and 0.5
     * becomes ".50". The decimal separator follows the default locale.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.00");

    public WeatherAdapter() {
        super(new ItemDiffCallback(2));
    }

    /**
     * The position is not used, so every item gets the same value. 0 makes onCreateViewHolder build rows;
     * anything else makes it build cards.
     */
    @Override
    public int getItemViewType(int position) {
        return hasCurrent ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        double v;

        // VIEW_TYPE is 0, the same value getItemViewType returns for rows and onCreateViewHolder
        // tests as a literal; all three must agree or the holder casts fail.
        if (holder.getItemViewType() == WeatherRowViewHolder.VIEW_TYPE) {
            WeatherRowViewHolder rowViewHolder = (WeatherRowViewHolder) holder;
            // In the row layout, animation takes the date-time, card the icon and progressLayout
            // the temperature; the card branch below maps these fields differently.
            WeatherModel item = (WeatherModel) getItem(position);

            ((AppCompatTextView) rowViewHolder.binding.animation).setText(item.getDateTime());
            ((AppCompatImageView) rowViewHolder.binding.card).setImageResource(item.getIcon());
            // Any exception inside is swallowed, and the temperature view keeps whatever text it
            // had.
            try {
                // Celsius shows the integer part as text without parsing it, so "21.7" becomes
                // "21° C" and non-numeric text appears as is; only the Fahrenheit branch can
                // throw.
                if (rowViewHolder.adapter.useFahrenheit) {
                    // Only the text before the first dot is parsed: "21.7" gives 21, then
                    // 21*9/5+32 = 69.8, shown as "69.80° F". A value such as ".5" or "n/a" throws
                    // NumberFormatException, which is caught below.
                    v = Double.parseDouble(((String[]) ((Collection) new Regex("\\.").split(item.getTemp(), 0)).toArray(new String[0]))[0]);
                    ((AppCompatTextView) rowViewHolder.binding.progressLayout).setText(rowViewHolder.adapter.decimalFormat.format((v * 9) / 5 + 32)  + "° F");
                } else {
                    ((AppCompatTextView) rowViewHolder.binding.progressLayout).setText(((String[]) ((Collection) new Regex("\\.").split(item.getTemp(), 0)).toArray(new String[0]))[0] + "° C");
                }
            } catch (Exception e) {
            }
        } else {
            WeatherCardViewHolder cardViewHolder = (WeatherCardViewHolder) holder;
            // In the card layout, progressLayout takes the date-time, card the icon and animation
            // the temperature; the temperature logic matches the row branch.
            WeatherModel item = (WeatherModel) getItem(position);

            ((MaterialTextView) cardViewHolder.binding.progressLayout).setText(item.getDateTime());
            ((ShapeableImageView) cardViewHolder.binding.card).setImageResource(item.getIcon());
            try {
                if (cardViewHolder.adapter.useFahrenheit) {
                    v = Double.parseDouble(((String[]) ((Collection) new Regex("\\.").split(item.getTemp(), 0)).toArray(new String[0]))[0]);
                    ((MaterialTextView) cardViewHolder.binding.animation).setText(cardViewHolder.adapter.decimalFormat.format((v * 9) / 5 + 32)  + "° F");
                } else {
                    ((MaterialTextView) cardViewHolder.binding.animation).setText(((String[]) ((Collection) new Regex("\\.").split(item.getTemp(), 0)).toArray(new String[0]))[0] + "° C");
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each layout needs three views. id holds the id last looked up, so the exception names the
        // missing one.
        if (viewType == 0) {
            // viewType 0 builds a row, whose root must be a ConstraintLayout, or the cast below
            // throws ClassCastException.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_row, parent, false);
            int id = R.id.iv_weather_condition;
            AppCompatImageView conditionIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, id);
            if (conditionIcon != null) {
                id = R.id.tv_time;
                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                if (timeText != null) {
                    id = R.id.tv_weather_condition;
                    AppCompatTextView conditionText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                    if (conditionText != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                        AdLoadingDialogBinding binding = new AdLoadingDialogBinding(constraintLayout, conditionIcon, timeText, conditionText, 3);
                        return new WeatherRowViewHolder(this, binding);
                    }
                }
            }
            String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(s);
        } else {
            // Any other viewType builds a card, whose root must be a CardView.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weather, parent, false);
            int id = R.id.ivIcon;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(itemView, id);
            if (icon != null) {
                id = R.id.tvTemperature;
                MaterialTextView temperature = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                if (temperature != null) {
                    id = R.id.tvTime;
                    MaterialTextView time = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                    if (time != null) {
                        CardView cardView = (CardView) itemView;
                        AdLoadingDialogBinding binding = new AdLoadingDialogBinding(cardView, icon, temperature, time, 2);
                        return new WeatherCardViewHolder(this, binding);
                    }
                }
            }
            String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(s);
        }
    }
}
