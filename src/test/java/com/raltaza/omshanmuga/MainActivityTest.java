/*
 * Launches MainActivity under Robolectric and answers its consent dialog by clicking buttons. The
 * tests check that the form shows the privacy URL and appears only on the first launch. They also
 * check that only the personalized choice permits personalized ads.
 */
package com.raltaza.omshanmuga;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The dialog delivers the click through a handler message, so idling the main looper runs
        // the chosen listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksForConsentOnce() {
        start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("http://localhost/privacypolicy", shadowOf(form).getMessage().toString());
        choose(AlertDialog.BUTTON_POSITIVE);
        start();
        // The same dialog object means the second launch opened no new form.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void personalizedAdsNeedAPersonalizedChoice() {
        Activity app = start();
        assertFalse(ConsentHelper.canShowPersonalizedAds(app));
        choose(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ConsentHelper.canShowPersonalizedAds(app));
    }

    @Test
    public void nonPersonalizedChoiceAllowsNoPersonalizedAds() {
        Activity app = start();
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ConsentHelper.canShowPersonalizedAds(app));
    }
}
