/*
 * Inflates the weather screen's layout and requires all twenty of its named views before passing
 * them to the constructor as typed fields. inflate tries each id in turn inside a labeled block; a
 * missing view breaks out with id still set to the id that failed, and the code after the block
 * turns that id into its resource name and throws. Reaching the return means every lookup
 * succeeded. The lookup order decides which missing view is reported when several are absent, and
 * the constructor's argument order must match the field each value fills.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_weather_activty: the weather screen's current conditions, the hourly and
 * daily lists, the unit buttons, the search field and the two progress bars. cityName also
 * carries the screen's status and error messages.
 */
public final class WeatherBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adFrame;
    public final ImageView backButton;
    public final AppCompatImageView refreshButton;
    public final AppCompatImageView weatherIcon;
    public final ProgressBar progressbar;
    public final ProgressBar progressbar2;
    public final RecyclerView nextWeatherRecycler;
    public final RecyclerView weatherRecycler;
    public final AppCompatTextView dayText;
    public final AppCompatTextView cityName;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView pressure;
    public final AppCompatTextView cloudiness;
    public final AppCompatTextView feelsLike;
    public final AppCompatTextView humidity;
    public final AppCompatTextView windSpeed;
    public final MaterialTextView celsiusButton;
    public final MaterialTextView fahrenheitButton;
    public final AppCompatTextView smallTemperatureText;
    public final AppCompatTextView temperatureText;

    /**
     * Stores the views exactly as given, with no null checks; inflate is the path that guarantees
     * none of them is null.
     */
    public WeatherBinding(ConstraintLayout root, LinearLayout adFrame, ImageView backButton,
            AppCompatImageView refreshButton, AppCompatImageView weatherIcon, ProgressBar progressbar,
            ProgressBar progressbar2, RecyclerView nextWeatherRecycler, RecyclerView weatherRecycler,
            AppCompatTextView dayText, AppCompatTextView cityName, AppCompatEditText searchInput,
            AppCompatTextView pressure, AppCompatTextView cloudiness, AppCompatTextView feelsLike,
            AppCompatTextView humidity, AppCompatTextView windSpeed, MaterialTextView celsiusButton,
            MaterialTextView fahrenheitButton, AppCompatTextView smallTemperatureText,
            AppCompatTextView temperatureText) {
        this.root = root;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.weatherIcon = weatherIcon;
        this.progressbar = progressbar;
        this.progressbar2 = progressbar2;
        this.nextWeatherRecycler = nextWeatherRecycler;
        this.weatherRecycler = weatherRecycler;
        this.dayText = dayText;
        this.cityName = cityName;
        this.searchInput = searchInput;
        this.pressure = pressure;
        this.cloudiness = cloudiness;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.celsiusButton = celsiusButton;
        this.fahrenheitButton = fahrenheitButton;
        this.smallTemperatureText = smallTemperatureText;
        this.temperatureText = temperatureText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root view inflate created, the view a caller attaches to show the
        // screen.
        return root;
    }

    @NonNull
    public static WeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes get no LayoutParams here, and
        // attachToRoot false leaves attaching to the caller.
        View rootView = inflater.inflate(R.layout.activity_weather_activty, null, false);
        // Declared outside the block so its last value survives a break and reaches the error
        // message below.
        int id;
        // Each break leaves this block early; control cannot run off its end normally because the
        // block finishes with a return.
        missingId: {
            id = R.id.adFrame;
            // findChildViewById is generic, so its result takes the type of the variable it is
            // assigned to; a view with this id but another class fails with ClassCastException
            // here rather than yielding null.
            LinearLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            // Example: if adFrame is absent, id still equals R.id.adFrame and none of the other
            // nineteen views is looked up.
            if (adFrame == null) break missingId;
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.refreshButton;
            AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) break missingId;
            id = R.id.weatherIcon;
            AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) break missingId;
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) break missingId;
            // progressbar and progressbar2 are separate ids and both are required; a layout with
            // only one of them fails here or just above.
            id = R.id.progressbar2;
            ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar2 == null) break missingId;
            id = R.id.nextWeatherRecycler;
            RecyclerView nextWeatherRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nextWeatherRecycler == null) break missingId;
            id = R.id.weatherRecycler;
            RecyclerView weatherRecycler = ViewBindings.findChildViewById(rootView, id);
            if (weatherRecycler == null) break missingId;
            id = R.id.dayText;
            AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) break missingId;
            id = R.id.cityName;
            AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) break missingId;
            // The search field is an AppCompatEditText; a plain TextView under this id would pass
            // the null check but fail the cast.
            id = R.id.searchInput;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) break missingId;
            id = R.id.pressure;
            AppCompatTextView pressure = ViewBindings.findChildViewById(rootView, id);
            if (pressure == null) break missingId;
            id = R.id.cloudiness;
            AppCompatTextView cloudiness = ViewBindings.findChildViewById(rootView, id);
            if (cloudiness == null) break missingId;
            id = R.id.feelsLike;
            AppCompatTextView feelsLike = ViewBindings.findChildViewById(rootView, id);
            if (feelsLike == null) break missingId;
            id = R.id.humidity;
            AppCompatTextView humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) break missingId;
            id = R.id.windSpeed;
            AppCompatTextView windSpeed = ViewBindings.findChildViewById(rootView, id);
            if (windSpeed == null) break missingId;
            id = R.id.celsiusButton;
            // The two unit buttons are MaterialTextView, a narrower type than the
            // AppCompatTextView fields, so the layout must use that class for them.
            MaterialTextView celsiusButton = ViewBindings.findChildViewById(rootView, id);
            if (celsiusButton == null) break missingId;
            id = R.id.fahrenheitButton;
            MaterialTextView fahrenheitButton = ViewBindings.findChildViewById(rootView, id);
            if (fahrenheitButton == null) break missingId;
            id = R.id.smallTemperatureText;
            AppCompatTextView smallTemperatureText = ViewBindings.findChildViewById(rootView, id);
            if (smallTemperatureText == null) break missingId;
            id = R.id.temperatureText;
            AppCompatTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
            if (temperatureText == null) break missingId;
            // Reached only when all twenty lookups returned views; the root cast assumes the
            // layout's top element is a ConstraintLayout.
            return new WeatherBinding((ConstraintLayout) rootView, adFrame, backButton, refreshButton,
                    weatherIcon, progressbar, progressbar2, nextWeatherRecycler, weatherRecycler, dayText,
                    cityName, searchInput, pressure, cloudiness, feelsLike, humidity, windSpeed,
                    celsiusButton, fahrenheitButton, smallTemperatureText, temperatureText);
        }
        // getResourceName gives the failing id's full package, type and name for the message; it
        // throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Inflation of this screen fails as a whole; the caller gets no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
