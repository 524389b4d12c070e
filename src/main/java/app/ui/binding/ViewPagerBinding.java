/*
 * Inflates activity_compass_type, looks up twenty-five child views by id in a fixed order, and
 * hands them to a constructor whose parameters carry generic names (rows, titles, dividers, icons,
 * scroller, footer, pager). The constructor stores each view twice: once under its generic field
 * and once under an alias named after its layout id, so both names read the same object. scroller
 * is the one view with no alias. The first lookup that finds nothing stops the sequence and a
 * NullPointerException names that id; otherwise the root is cast to ConstraintLayout and the
 * binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Every public field is final and set once by the constructor, so the binding is a fixed record of
 * the views inflate found.
 */
public final class ViewPagerBinding implements ViewBinding {
    /**
     * iconOne is backButton and iconTwo is menuButton.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    /**
     * The same ViewPager2 object as viewPager.
     */
    public final ViewPager2 pager;
    public final LinearLayout rowFive;
    public final LinearLayout rowFour;
    /**
     * rowOne holds the adFrame view, not a tab; the tabs start at rowTwo.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowSeven;
    public final LinearLayout rowSix;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    /**
     * The only view without an alias field; it is the HorizontalScrollView found under the
     * scroller id.
     */
    public final HorizontalScrollView scroller;
    /**
     * Set from the ttSeven parameter, which is the screenName view; there is no titleSeven.
     */
    public final AppCompatTextView footerText;
    public final View dividerFive;
    public final View dividerFour;
    /**
     * Divider fields are typed View, matching inflate's locals for the Content views and
     * mapCompassIndicator. dividerThree is mapCompassIndicator, not a content view.
     */
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSix;
    public final View dividerThree;
    public final View dividerTwo;
    public final TextView titleFive;
    public final TextView titleFour;
    /**
     * Title numbering runs one behind row numbering: titleOne goes with rowTwo (cameraCompassText
     * with cameraCompassTab), and titleSix goes with rowSeven.
     */
    public final TextView titleOne;
    public final TextView titleSix;
    public final TextView titleThree;
    public final TextView titleTwo;
    public final ConstraintLayout root;
    // The same views under the names CompassTypeActivity uses (the layout ids).
    public final LinearLayout adFrame;
    public final LinearLayout cameraCompassTab;
    public final TextView cameraCompassText;
    public final View cameraCompassContent;
    public final LinearLayout digitalCompassTab;
    public final TextView digitalCompassText;
    public final View digitalCompassContent;
    public final View mapCompassIndicator;
    public final AppCompatImageView backButton;
    public final AppCompatImageView menuButton;
    public final LinearLayout mapCompassTab;
    public final TextView mapCompassText;
    public final View mapCompassContent;
    public final LinearLayout satelliteCompassTab;
    public final TextView satelliteCompassText;
    public final View satelliteCompassContent;
    public final LinearLayout standardCompassTab;
    public final TextView standardCompassText;
    public final View standardCompassContent;
    public final LinearLayout telescopeCompassTab;
    public final TextView telescopeCompassText;
    public final View telescopeCompassContent;
    public final AppCompatTextView screenName;
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional and many share a type (seven Views, six TextViews, seven
     * LinearLayouts), so a swapped pair still compiles; inflate's argument list must follow this
     * exact order. Example: the eighth argument after root, mapCompassIndicator, lands in
     * dividerThree and mapCompassIndicator, not in a title.
     */
    public ViewPagerBinding(ConstraintLayout root, LinearLayout rowOne, LinearLayout rowTwo, TextView titleOne, View dividerOne, LinearLayout rowThree, TextView titleTwo, View dividerTwo, View dividerThree, AppCompatImageView iconOne, AppCompatImageView iconTwo, LinearLayout rowFour, TextView titleThree, View dividerFour, LinearLayout rowFive, TextView titleFour, View dividerFive, HorizontalScrollView scroller, LinearLayout rowSix, TextView titleFive, View dividerSix, LinearLayout rowSeven, TextView titleSix, View dividerSeven, AppCompatTextView ttSeven, ViewPager2 pager) {
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.titleOne = titleOne;
        this.dividerOne = dividerOne;
        this.rowThree = rowThree;
        this.titleTwo = titleTwo;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.rowFour = rowFour;
        this.titleThree = titleThree;
        this.dividerFour = dividerFour;
        this.rowFive = rowFive;
        this.titleFour = titleFour;
        this.dividerFive = dividerFive;
        this.scroller = scroller;
        this.rowSix = rowSix;
        this.titleFive = titleFive;
        this.dividerSix = dividerSix;
        this.rowSeven = rowSeven;
        this.titleSix = titleSix;
        this.dividerSeven = dividerSeven;
        this.footerText = ttSeven;
        this.pager = pager;
        // Alias block: each assignment reuses a parameter already stored above, so changing what a
        // parameter receives changes both names at once.
        this.adFrame = rowOne;
        this.cameraCompassTab = rowTwo;
        this.cameraCompassText = titleOne;
        this.cameraCompassContent = dividerOne;
        this.digitalCompassTab = rowThree;
        this.digitalCompassText = titleTwo;
        this.digitalCompassContent = dividerTwo;
        // mapCompassIndicator and mapCompassContent are different views: dividerThree versus
        // dividerFour.
        this.mapCompassIndicator = dividerThree;
        this.backButton = iconOne;
        this.menuButton = iconTwo;
        this.mapCompassTab = rowFour;
        this.mapCompassText = titleThree;
        this.mapCompassContent = dividerFour;
        this.satelliteCompassTab = rowFive;
        this.satelliteCompassText = titleFour;
        this.satelliteCompassContent = dividerFive;
        this.standardCompassTab = rowSix;
        this.standardCompassText = titleFive;
        this.standardCompassContent = dividerSix;
        this.telescopeCompassTab = rowSeven;
        this.telescopeCompassText = titleSix;
        this.telescopeCompassContent = dividerSeven;
        // screenName and footerText both come from ttSeven.
        this.screenName = ttSeven;
        this.viewPager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * No parent is passed, so the returned top view is unattached and its own layout_ attributes
     * have no parent to apply to.
     */
    public static ViewPagerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_compass_type, null, false);
        int id;
        // Labeled block instead of nesting: each failed check breaks out with id naming the view
        // just sought. For example, a layout lacking menuButton throws with menuButton's resource
        // name even if later ids are also absent.
        missingId: {
            id = R.id.adFrame;
            // findChildViewById is used generically here, so no cast appears, but the assignment
            // still checks the type: a view of another class throws ClassCastException.
            LinearLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) break missingId;
            id = R.id.cameraCompassTab;
            LinearLayout cameraCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (cameraCompassTab == null) break missingId;
            id = R.id.cameraCompassText;
            TextView cameraCompassText = ViewBindings.findChildViewById(rootView, id);
            if (cameraCompassText == null) break missingId;
            id = R.id.cameraCompassContent;
            View cameraCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (cameraCompassContent == null) break missingId;
            id = R.id.digitalCompassTab;
            LinearLayout digitalCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (digitalCompassTab == null) break missingId;
            id = R.id.digitalCompassText;
            TextView digitalCompassText = ViewBindings.findChildViewById(rootView, id);
            if (digitalCompassText == null) break missingId;
            id = R.id.digitalCompassContent;
            View digitalCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (digitalCompassContent == null) break missingId;
            id = R.id.mapCompassIndicator;
            View mapCompassIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mapCompassIndicator == null) break missingId;
            id = R.id.backButton;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.menuButton;
            AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) break missingId;
            id = R.id.mapCompassTab;
            LinearLayout mapCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (mapCompassTab == null) break missingId;
            id = R.id.mapCompassText;
            TextView mapCompassText = ViewBindings.findChildViewById(rootView, id);
            if (mapCompassText == null) break missingId;
            id = R.id.mapCompassContent;
            View mapCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (mapCompassContent == null) break missingId;
            id = R.id.satelliteCompassTab;
            LinearLayout satelliteCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (satelliteCompassTab == null) break missingId;
            id = R.id.satelliteCompassText;
            TextView satelliteCompassText = ViewBindings.findChildViewById(rootView, id);
            if (satelliteCompassText == null) break missingId;
            id = R.id.satelliteCompassContent;
            View satelliteCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (satelliteCompassContent == null) break missingId;
            id = R.id.scroller;
            // scroller is looked up between the satellite and standard groups, matching its
            // constructor slot between rowFive's group and rowSix.
            HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) break missingId;
            id = R.id.standardCompassTab;
            LinearLayout standardCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (standardCompassTab == null) break missingId;
            id = R.id.standardCompassText;
            TextView standardCompassText = ViewBindings.findChildViewById(rootView, id);
            if (standardCompassText == null) break missingId;
            id = R.id.standardCompassContent;
            View standardCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (standardCompassContent == null) break missingId;
            id = R.id.telescopeCompassTab;
            LinearLayout telescopeCompassTab = ViewBindings.findChildViewById(rootView, id);
            if (telescopeCompassTab == null) break missingId;
            id = R.id.telescopeCompassText;
            TextView telescopeCompassText = ViewBindings.findChildViewById(rootView, id);
            if (telescopeCompassText == null) break missingId;
            id = R.id.telescopeCompassContent;
            View telescopeCompassContent = ViewBindings.findChildViewById(rootView, id);
            if (telescopeCompassContent == null) break missingId;
            id = R.id.screenName;
            AppCompatTextView screenName = ViewBindings.findChildViewById(rootView, id);
            if (screenName == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            // Argument order mirrors both the lookup order and the constructor's parameter order,
            // and the root is cast only after all twenty-five lookups pass.
            return new ViewPagerBinding((ConstraintLayout) rootView, adFrame, cameraCompassTab, cameraCompassText, cameraCompassContent,
                    digitalCompassTab, digitalCompassText, digitalCompassContent, mapCompassIndicator, backButton, menuButton,
                    mapCompassTab, mapCompassText, mapCompassContent, satelliteCompassTab, satelliteCompassText, satelliteCompassContent,
                    scroller, standardCompassTab, standardCompassText, standardCompassContent, telescopeCompassTab, telescopeCompassText,
                    telescopeCompassContent, screenName, viewPager);
        }
        // Reached only through a break. getResourceName throws its own exception if id has no
        // resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
