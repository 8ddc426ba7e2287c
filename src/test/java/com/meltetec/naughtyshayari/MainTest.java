/*
 * Tests the launcher screen, main, and provides shared helpers. launch resolves the package's
 * launcher intent, checks that it names main, and starts it. click returns the intent that a
 * view's click started, and chosen unwraps a share chooser. The tests cover the button labels and
 * font, the Categories navigation, the Share text and the Rate target.
 */
package com.meltetec.naughtyshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * The package whose launcher intent is resolved. It is also the id in both expected store
	 * addresses.
	 */
	static final String PACKAGE = "com.meltetec.naughtyshayari";

	/** Starts what the launcher starts. */
	static main launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(PACKAGE);
		// Fails early, with a clear message, if the manifest's launcher activity changes.
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(main.class, launch).setup().get();
	}

	static Intent click(android.app.Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns null when the click starts nothing. Callers that then read the intent fail with
		// a NullPointerException, not an assertion.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Checks a chooser with this title over ACTION_SEND and returns the ACTION_SEND intent. */
	static Intent chosen(Intent chooser, String title) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void launcherShowsThreeButtonsInTheBundledFont() {
		main home = launch();
		// Checks that the manifest's application class is Analytics.
		assertTrue(home.getApplication() instanceof Analytics);
		int[] ids = { R.id.btn_c, R.id.btn_sr, R.id.btn_rt };
		String[] words = { "Categories", "Share", "Rate" };
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) home.findViewById(ids[i]);
			assertEquals(words[i], button.getText().toString());
			// assertSame requires the very same Typeface object on all three buttons, so main must
			// set them from its single myTypeface field.
			assertSame(home.myTypeface, button.getTypeface());
		}
	}

	@Test
	public void categoriesOpensMainActivityAndFinishesHome() {
		main home = launch();
		Intent next = click(home, R.id.btn_c);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// True because main finishes itself after starting the category screen.
		assertTrue(home.isFinishing());
	}

	@Test
	public void shareOffersTheStoreLinkInAChooser() {
		Intent send = chosen(click(launch(), R.id.btn_sr), "Share via");
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensTheStorePage() {
		Intent view = click(launch(), R.id.btn_rt);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// Rate uses the market scheme, unlike the web address that Share sends.
		assertEquals("market://details?id=" + PACKAGE, view.getDataString());
	}
}
