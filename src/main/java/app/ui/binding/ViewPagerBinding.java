package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import l3.a_2;

/**
 * Has seven rows and seven dividers but only six TextView titles. The AppCompatTextView footerText
 * fills the seventh slot.
 */
public final class ViewPagerBinding implements a_2 {
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final ViewPager2 pager;
    public final LinearLayout rowFive;
    public final LinearLayout rowFour;
    public final LinearLayout rowOne;
    public final LinearLayout rowSeven;
    public final LinearLayout rowSix;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final HorizontalScrollView scroller;
    public final AppCompatTextView footerText;
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerSeven;
    public final View dividerSix;
    public final View dividerThree;
    public final View dividerTwo;
    public final TextView titleFive;
    public final TextView titleFour;
    public final TextView titleOne;
    public final TextView titleSix;
    public final TextView titleThree;
    public final TextView titleTwo;
    public final ConstraintLayout root;

    /**
     * The parameters interleave rows, titles and dividers in an order unlike the fields. Many
     * share a type (LinearLayout, TextView, View), so a misplaced argument compiles. dividerTwo
     * and dividerThree come back to back, just before iconOne and iconTwo.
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
        // The ttSeven argument is stored as footerText.
        this.footerText = ttSeven;
        this.pager = pager;
    }

    @Override
    public final View a() {
        return root;
    }
}
