/*
 * Clicks HomePage's three buttons in turn on a single screen. The first two must start FirstPage
 * and PrivacyPolicy, and the captured policy intent is then launched to check its text. The exit
 * button must finish HomePage.
 */
package com.dormelor.ninth.english.learn.FirstPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dormelor.ninth.english.learn.PrivacyPolicy.PrivacyPolicy;
import com.dormelor.ninth.english.learn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void buttonsOpenTheCategoryListAndThePrivacyPolicyAndExit() {
        HomePage home = Robolectric.setupActivity(HomePage.class);

        home.findViewById(R.id.btn_homepage).performClick();
        assertEquals(FirstPage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btn_privacypolicy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        // The captured intent is launched for real to check the policy text that the layout shows.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        TextView text = policy.findViewById(R.id.tv_privacy_policy);
        assertTrue(text.getText().toString().contains("keeps no personal data"));

        // Exit is clicked last because it finishes the screen that the other clicks use.
        home.findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
