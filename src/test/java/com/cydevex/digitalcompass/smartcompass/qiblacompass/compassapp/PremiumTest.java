/*
 * Drives the premium screen from the main and settings screens through Phone, with BillingClient
 * reset before each test and purchases recorded through its test hooks before any screen opens.
 * Premium state is read back through PreferencesStore. The assertions cover which product ids were
 * launched, in which order, and which views a purchase hides.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.billing2.PreferencesStore;
import app.util.AppUtils;

/** The premium plans, their purchase through the billing stand-in and what premium hides. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void phone() {
        // Each test starts from a fresh device and empty billing records. AppUtils.locationName is
        // static, so it is cleared to keep one test's value out of the next.
        Device.setUp();
        BillingClient.resetForTest();
        AppUtils.locationName = "";
    }

    private static boolean premium() {
        return new PreferencesStore(Device.app()).isPurchased();
    }

    @Test
    public void fourPlansWithPricesEachLaunchItsOwnProductAndStayUnpaid() {
        Phone phone = Phone.open(MainActivity.class).tap("proImg");
        phone.front(PremiumActivity.class);
        // texts() reads only the visible text of the front window, so all four prices must be on
        // screen at once.
        assertTrue(phone.texts().containsAll(Arrays.asList("$1.99", "$4.99", "$19.99", "$39.99")));

        // Each plan is selected and then subscribed in this order, so the launched ids must come
        // back in the same order; none of these launches counts as a purchase.
        for (String plan : new String[]{"weeklyOfferRootLayout", "monthlyOfferRootLayout", "yearlyOfferRootLayout", "lifeTimeOfferRootLayout"}) {
            phone.tap(plan).tap("subscribeNowCardView");
        }
        assertEquals(Arrays.asList("weekly_subscription_id", "monthly_subscription", "yearly_subscription", "lifetime_subscription"),
                BillingClient.launchedProductIdsForTest());
        phone.front(PremiumActivity.class);
        assertFalse(premium());

        phone.tap("closeTextView");
        assertEquals(View.VISIBLE, phone.front(MainActivity.class).getBinding().proImg.getVisibility());
    }

    @Test
    public void aRecordedPurchaseTurnsPremiumOnAndHidesTheAdsAndTheProIcon() {
        BillingClient.recordPurchaseForTest("monthly_subscription");
        // With the purchase recorded before opening, tapping the pro icon leaves main in front
        // again rather than the premium screen.
        Phone phone = Phone.open(MainActivity.class).tap("proImg");

        MainActivity main = phone.front(MainActivity.class);
        assertTrue(premium());
        assertEquals(View.GONE, main.getBinding().adLayout.getVisibility());
        // A second, freshly opened main screen must come up with the pro icon already hidden.
        assertEquals(View.GONE, Phone.open(MainActivity.class).front(MainActivity.class).getBinding().proImg.getVisibility());
    }

    @Test
    public void aPurchaseMadeFromSettingsHidesThePremiumRow() {
        BillingClient.recordPurchaseForTest("weekly_subscription_id");
        Phone phone = Phone.open(SettingActivity.class).tap("premiumItem");

        assertEquals(View.GONE, phone.front(SettingActivity.class).binding.layoutPremium.getVisibility());
    }

    @Test
    public void aPurchaseOfAnotherProductIsNotPremium() {
        // Only the plan ids count: an unknown product keeps the premium screen in front and
        // premium off.
        BillingClient.recordPurchaseForTest("some_other_product");
        Phone phone = Phone.open(MainActivity.class).tap("proImg");

        phone.front(PremiumActivity.class);
        assertFalse(premium());
    }
}
